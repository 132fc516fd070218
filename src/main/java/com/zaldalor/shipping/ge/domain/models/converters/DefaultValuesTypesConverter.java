/*
 * greenDAO converter that saves DefaultValuesType as text; a null property or column stays null.
 */
package com.zaldalor.shipping.ge.domain.models.converters;

import com.zaldalor.shipping.ge.domain.models.valueObjects.DefaultValuesType;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DefaultValuesTypesConverter implements PropertyConverter<DefaultValuesType, String> {
  @Override
  public DefaultValuesType convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) {
      return null;
    }
    // Parses with valueOf the text that toString produced on write; keep the two matched for rows
    // already stored.
    return DefaultValuesType.valueOf(databaseValue);
  }

  @Override
  public String convertToDatabaseValue(DefaultValuesType entityProperty) {
    return entityProperty == null ? null : entityProperty.toString();
  }
}
