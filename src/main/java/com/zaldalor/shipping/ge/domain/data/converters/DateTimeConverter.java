/*
 * Converts Joda DateTime values to and from their ISO text for a greenDAO string column, with null
 * mapping to null both ways.
 */
package com.zaldalor.shipping.ge.domain.data.converters;

import com.zaldalor.shipping.general.tools.DateHelper;

import java.util.Date;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.joda.time.DateTime;

public class DateTimeConverter implements PropertyConverter<DateTime, String> {
    @Override
    public DateTime convertToEntityProperty(String databaseValue) {
        try {
            return databaseValue == null ? null : DateTime.parse(databaseValue);
        }
        catch(Exception exp) {
            // Strings that DateTime.parse rejects are read through DateHelper.parseUTCDate
            // instead.
            Date date = DateHelper.parseUTCDate(databaseValue);
            return new DateTime(date);
        }
    }

    @Override
    public String convertToDatabaseValue(DateTime entityProperty) {
        return entityProperty == null ? null : entityProperty.toString();
    }
}
