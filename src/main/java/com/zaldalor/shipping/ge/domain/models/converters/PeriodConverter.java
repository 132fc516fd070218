/*
 * greenDAO converter that stores a Joda-Time Period as text through the shared PeriodFormatter;
 * null stays null.
 */
package com.zaldalor.shipping.ge.domain.models.converters;

import com.zaldalor.shipping.general.tools.PeriodFormatter;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.joda.time.Period;

public class PeriodConverter implements PropertyConverter<Period, String> {
  @Override
  public Period convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;
    // Only text that PeriodFormatter.parse accepts can be loaded, which ties stored rows to what
    // format writes.
    return PeriodFormatter.parse(databaseValue);
  }

  @Override
  public String convertToDatabaseValue(Period entityProperty) {
    return entityProperty == null ? null : PeriodFormatter.format(entityProperty);
  }
}
