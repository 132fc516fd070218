/*
 * Holds the settings of one input field of a process. The DTO constructor copies the server's
 * values and attaches the id of the process the field belongs to, which the DTO does not give. The
 * twelve-argument constructor takes every value as it is. getFieldType turns the stored integer
 * back into a FieldType for callers that need the typed value.
 */
package com.zaldalor.shipping.ge.domain.models;

import com.zaldalor.shipping.ge.domain.models.DTO.FieldDTO;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;

/**
 * Configuration of one input field of a process. type holds the FieldType value. Flags missing in
 * the DTO are stored as false.
 */
public class Field {

    private String id;
    private String processId;
    private String colour;
    private Integer type;
    private boolean isReadOnly;
    private boolean isMandatory;
    private boolean isInUse;
    private boolean isSelectOnly;
    private boolean isSticky;
    private boolean isKeepValue;
    private Integer order;
    private String version;

    /**
     * processId comes from the caller, so every field built from one process DTO should be given
     * that process's id.
     */
    public Field(FieldDTO fieldDTO, String processId) {
        this.id = fieldDTO.getId();
        this.processId = processId;
        this.colour = fieldDTO.getColour();
        this.type = fieldDTO.getType();
        // Boolean.TRUE.equals turns both a null and a false from the DTO into false, so the four
        // flags set this way always hold a definite value.
        this.isReadOnly = Boolean.TRUE.equals(fieldDTO.getReadonly());
        this.isMandatory = Boolean.TRUE.equals(fieldDTO.getMandatory());
        this.isInUse = Boolean.TRUE.equals(fieldDTO.getInUse());
        this.isSelectOnly = Boolean.TRUE.equals(fieldDTO.getSelectOnly());
        // Unlike the four flags above, sticky and keepValue are taken as the DTO returns them,
        // without the Boolean.TRUE.equals step.
        this.isSticky = fieldDTO.getSticky();
        this.isKeepValue = fieldDTO.getKeepValue();
        // order and version stay boxed or nullable, so a field without them keeps null rather than
        // a default.
        this.order = fieldDTO.getOrder();
        this.version = fieldDTO.getVersion();
    }

    /**
     * Sets every value exactly as given, with no null-to-false step; the boolean parameters are
     * primitives and cannot be null.
     */
    public Field(String id, String processId, String colour, Integer type, boolean isReadOnly, boolean isMandatory,
                 boolean isInUse, boolean isSelectOnly, boolean isSticky, boolean isKeepValue, Integer order,
                 String version) {
        this.id = id;
        this.processId = processId;
        this.colour = colour;
        this.type = type;
        this.isReadOnly = isReadOnly;
        this.isMandatory = isMandatory;
        this.isInUse = isInUse;
        this.isSelectOnly = isSelectOnly;
        this.isSticky = isSticky;
        this.isKeepValue = isKeepValue;
        this.order = order;
        this.version = version;
    }

    public FieldType getFieldType() {
        // Passes the stored Integer to FieldType.valueOf; what comes back for a null or unmatched
        // number is decided by that method.
        return FieldType.valueOf(type);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public boolean getIsReadOnly() {
        return isReadOnly;
    }

    public void setIsReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public boolean getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public boolean getIsInUse() {
        return isInUse;
    }

    public void setIsInUse(boolean isInUse) {
        this.isInUse = isInUse;
    }

    public boolean getIsSelectOnly() {
        return isSelectOnly;
    }

    public void setIsSelectOnly(boolean isSelectOnly) {
        this.isSelectOnly = isSelectOnly;
    }

    public boolean getIsSticky() {
        return isSticky;
    }

    public void setIsSticky(boolean isSticky) {
        this.isSticky = isSticky;
    }

    public boolean getIsKeepValue() {
        return isKeepValue;
    }

    public void setIsKeepValue(boolean isKeepValue) {
        this.isKeepValue = isKeepValue;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
