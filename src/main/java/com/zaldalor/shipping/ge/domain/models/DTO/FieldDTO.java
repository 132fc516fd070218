/*
 * Holds one field's settings in private fields exposed only through getters, with no setters, so
 * plain Java code outside the class cannot change them.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

public class FieldDTO{

	private String id;
	private String colour;
	private Integer type;
	private Boolean isReadOnly;
	private Boolean isMandatory;
	private Boolean isInUse;
	private Boolean isSelectOnly;
	private Boolean isSticky;
	private Boolean isKeepValue;
	private Integer order;
	private String version;

	public String getId() {
		return id;
	}

	public String getColour() {
		return colour;
	}

	public Integer getType() {
		return type;
	}

	public Boolean getReadonly() {
		return isReadOnly;
	}

	public Boolean getInUse() {
		return isInUse;
	}

	public Boolean getMandatory() {
		return isMandatory;
	}

	public Boolean getSelectOnly() {
		return isSelectOnly;
	}

	/**
	 * A null isSticky reads as false, and getKeepValue does the same, while the other Boolean
	 * getters pass null through.
	 */
	public Boolean getSticky() {
		return isSticky == null ? false : isSticky;
	}

	public Boolean getKeepValue() {
		return isKeepValue == null ? false : isKeepValue;
	}

	public Integer getOrder() {
		return order;
	}

	public String getVersion() {
		return version;
	}
}
