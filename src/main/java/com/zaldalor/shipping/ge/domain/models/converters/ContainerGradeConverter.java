/*
 * greenDAO converter that stores a ContainerGrade column as text; null maps to null in both
 * directions.
 */
package com.zaldalor.shipping.ge.domain.models.converters;

import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerGrade;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ContainerGradeConverter implements PropertyConverter<ContainerGrade, String> {
  @Override
  public ContainerGrade convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) {
      return null;
    }
    // Reads back through valueOf, which must accept exactly the text toString wrote into existing
    // rows.
    return ContainerGrade.valueOf(databaseValue);
  }

  @Override
  public String convertToDatabaseValue(ContainerGrade entityProperty) {
    return entityProperty == null ? null : entityProperty.toString();
  }
}
