/*
 * Holds one fleet manager and its DefaultValueDTO list; the primitive flag defaults to false.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

import java.util.List;

public class FleetManagerDTO {

	public String id;
	public String name;
	public String code;
	public boolean isSupportInternalTransfer;
	public List<DefaultValueDTO> defaultValues;
	
}
