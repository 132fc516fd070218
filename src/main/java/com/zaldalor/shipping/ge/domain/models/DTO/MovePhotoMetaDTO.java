/*
 * Holds one photo's metadata with its timestamp kept as a string; ContainerMoveDto carries a list
 * of these.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

public class MovePhotoMetaDTO {

	public String id;
	public String moveLogId;
	public String name;
	public String description;
	public Double latitude;
	public Double longitude;
	public String timestamp;
	
}
