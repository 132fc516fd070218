/*
 * Holds only a photoId string, in a public field that is null until set.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

public class MovePhotoResultDTO {
	
	public String photoId;

}
