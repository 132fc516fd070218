/*
 * greenDAO converter that keeps GensetFuelLevel in an integer column through its getValue code;
 * null stays null.
 */
package com.zaldalor.shipping.ge.domain.models.converters;

import com.zaldalor.shipping.ge.domain.models.valueObjects.GensetFuelLevel;

import org.greenrobot.greendao.converter.PropertyConverter;

public class GensetFuelLevelConverter implements PropertyConverter<GensetFuelLevel, Integer> {
  @Override
  public GensetFuelLevel convertToEntityProperty(Integer databaseValue) {
    if (databaseValue == null) {
      return null;
    }
    // valueOf maps the stored code back to a level, so existing codes must keep their meaning.
    return GensetFuelLevel.valueOf(databaseValue);
  }

  @Override
  public Integer convertToDatabaseValue(GensetFuelLevel entityProperty) {
    return entityProperty == null ? null : entityProperty.getValue();
  }
}
