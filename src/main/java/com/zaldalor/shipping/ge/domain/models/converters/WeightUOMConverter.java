/*
 * greenDAO converter that stores WeightUOM as its integer getValue code; null stays null.
 */
package com.zaldalor.shipping.ge.domain.models.converters;

import com.zaldalor.shipping.ge.domain.models.valueObjects.WeightUOM;

import org.greenrobot.greendao.converter.PropertyConverter;

public class WeightUOMConverter implements PropertyConverter<WeightUOM, Integer> {
  @Override
  public WeightUOM convertToEntityProperty(Integer databaseValue) {
    if (databaseValue == null) {
      return null;
    }
    // valueOf reverses getValue, so renumbering a unit changes how existing rows are read.
    return WeightUOM.valueOf(databaseValue);
  }

  @Override
  public Integer convertToDatabaseValue(WeightUOM entityProperty) {
    return entityProperty == null ? null : entityProperty.getValue();
  }
}
