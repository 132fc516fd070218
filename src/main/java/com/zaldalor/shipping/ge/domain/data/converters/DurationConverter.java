/*
 * Stores Joda Duration values as their ISO period text and parses them back, so 1500 ms is stored
 * as "PT1.5S"; null stays null in both directions.
 */
package com.zaldalor.shipping.ge.domain.data.converters;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.joda.time.Duration;

public class DurationConverter implements PropertyConverter<Duration, String> {
    @Override
    public Duration convertToEntityProperty(String databaseValue) {
        return databaseValue == null ? null : Duration.parse(databaseValue);
    }

    @Override
    public String convertToDatabaseValue(Duration entityProperty) {
        return entityProperty == null ? null : entityProperty.toString();
    }
}
