/*
 * greenDAO converter that stores StockStatus as its toString text, with null kept as null.
 */
package com.zaldalor.shipping.ge.domain.models.converters;

import com.zaldalor.shipping.ge.domain.models.valueObjects.StockStatus;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StockStatusConverter implements PropertyConverter<StockStatus, String> {
  @Override
  public StockStatus convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) {
      return null;
    }
    // valueOf has to recognise the text toString wrote, or rows already saved cannot be read back.
    return StockStatus.valueOf(databaseValue);
  }

  @Override
  public String convertToDatabaseValue(StockStatus entityProperty) {
    return entityProperty == null ? null : entityProperty.toString();
  }
}
