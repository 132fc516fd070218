package com.zaldalor.shipping.ge.domain.models.DTO;

/**
 * A default value held as text, with a separate integer type.
 */
public class DefaultValueDTO {
	
	public String value;
	
	// TODO: The value is a string, but its type is an int.
	
	public Integer type;
}
