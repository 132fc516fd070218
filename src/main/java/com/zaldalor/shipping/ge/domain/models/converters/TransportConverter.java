/*
 * greenDAO converter that writes Transport as its getValue integer and reads null back as null.
 */
package com.zaldalor.shipping.ge.domain.models.converters;

import com.zaldalor.shipping.ge.domain.models.valueObjects.Transport;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TransportConverter implements PropertyConverter<Transport, Integer> {
  @Override
  public Transport convertToEntityProperty(Integer databaseValue) {
    if (databaseValue == null) {
      return null;
    }
    // valueOf rebuilds the Transport from the stored code, so codes are fixed by the rows already
    // saved.
    return Transport.valueOf(databaseValue);
  }

  @Override
  public Integer convertToDatabaseValue(Transport entityProperty) {
    return entityProperty == null ? null : entityProperty.getValue();
  }
}
