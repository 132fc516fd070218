/*
 * Maps LocationSource values to the integer from getValue for the greenDAO column, and turns
 * stored integers back into values through LocationSource.resolve; null passes through unchanged
 * in both directions.
 */
package com.zaldalor.shipping.ge.domain.data.converters;

import com.zaldalor.shipping.ge.domain.models.timeAndLocation.location.LocationSource;

import org.greenrobot.greendao.converter.PropertyConverter;

public class LocationSourceConverter implements PropertyConverter<LocationSource, Integer> {
    @Override
    public LocationSource convertToEntityProperty(Integer databaseValue) {
        return databaseValue == null ? null : LocationSource.resolve(databaseValue);
    }

    @Override
    public Integer convertToDatabaseValue(LocationSource entityProperty) {
        return entityProperty == null ? null : entityProperty.getValue();
    }
}
