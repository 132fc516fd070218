/*
 * Holds an id and a version string as public fields, nothing more.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

public class ContainerMoveResultDTO {

	public String id;
	public String version;
	
}
