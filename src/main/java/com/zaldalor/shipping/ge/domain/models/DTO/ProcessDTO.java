/*
 * Holds one process with its list of FieldDTO entries, read only through getters over private
 * fields.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

import java.util.List;

public class ProcessDTO{

	private String id;
	
	private Integer type;
	private Integer group;  
	private Boolean isEnabled;
	private List<FieldDTO> fields;
	private String version;
	
	public String getId() {
		return id;
	}
	public Integer getType() {
		return type;
	}
	public Integer getGroup() {
		return group;
	}
	public Boolean getEnabled() {
		return isEnabled;
	}
	public String getVersion() {
		return version;
	}
	/**
	 * Returns the stored list itself, so changes made by a caller show up in this object.
	 */
	public List<FieldDTO> getFields() {
		return fields;
	}
	
}
