/*
 * greenDAO converter that holds TemperatureUOM as the integer from getValue; null passes through
 * in both directions.
 */
package com.zaldalor.shipping.ge.domain.models.converters;

import com.zaldalor.shipping.ge.domain.models.valueObjects.TemperatureUOM;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TemperatureUOMConverter implements PropertyConverter<TemperatureUOM, Integer> {
  @Override
  public TemperatureUOM convertToEntityProperty(Integer databaseValue) {
    if (databaseValue == null) {
      return null;
    }
    // The stored integer is turned back by valueOf, so a unit's code must not change once rows use
    // it.
    return TemperatureUOM.valueOf(databaseValue);
  }

  @Override
  public Integer convertToDatabaseValue(TemperatureUOM entityProperty) {
    return entityProperty == null ? null : entityProperty.getValue();
  }
}
