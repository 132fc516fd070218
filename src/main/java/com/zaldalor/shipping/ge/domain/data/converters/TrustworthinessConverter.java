/*
 * Stores Trustworthiness in a greenDAO integer column: getValue gives the number that is written,
 * and Trustworthiness.resolve turns a stored number back into the value.
 */
package com.zaldalor.shipping.ge.domain.data.converters;

import com.zaldalor.shipping.ge.domain.models.timeAndLocation.Trustworthiness;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TrustworthinessConverter implements PropertyConverter<Trustworthiness, Integer> {
    @Override
    public Trustworthiness convertToEntityProperty(Integer databaseValue) {
        return Trustworthiness.resolve(databaseValue);
    }

    @Override
    public Integer convertToDatabaseValue(Trustworthiness entityProperty) {
        return entityProperty.getValue();
    }


}
