/*
 * greenDAO converter that persists ContainerMoveType as text and passes null through unchanged.
 */
package com.zaldalor.shipping.ge.domain.models.converters;

import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ContainerMoveTypeConverter implements PropertyConverter<ContainerMoveType, String> {
  @Override
  public ContainerMoveType convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) {
      return null;
    }
    // Rows written by toString are parsed with valueOf, so the two must stay in step or stored
    // move types cannot be read back.
    return ContainerMoveType.valueOf(databaseValue);
  }

  @Override
  public String convertToDatabaseValue(ContainerMoveType entityProperty) {
    return entityProperty == null ? null : entityProperty.toString();
  }
}
