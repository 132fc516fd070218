/*
 * Splits a container number string by fixed character positions: characters 0–3 are the owner
 * code, 4–9 the serial number and 10 the check digit of an 11-character value. Shorter strings
 * give partial slices or null, and nothing checks the characters or the check digit.
 */
package com.zaldalor.shipping.ge.domain.models;

public class ContainerNumber {

    private static final int ownerCodeEndIndex = 4;
    private static final int serialNumberStartIndex = 4;
    private static final int serialNumberEndIndex = 10;
    private static final int checkDigitStartIndex = serialNumberEndIndex;
    private static final int checkDigitEndIndex = 11;

    private String number;

    public ContainerNumber(String number){
        this.number = number;
    }

    /**
     * Strings of four or fewer characters are returned whole.
     */
    public CharSequence getOwnerCode(){
        if(number == null || number.isEmpty())
            return null;
        else if(number.length() > ownerCodeEndIndex)
            return number.substring(0, ownerCodeEndIndex);
        else
            return number;
    }

    /**
     * For "ABCU1234567" (11 characters) this returns "123456"; for "ABCU12" it returns "12";
     * strings under five characters give null.
     */
    public CharSequence getSerialNumber(){
        if(number == null || number.length() < serialNumberStartIndex + 1)
            return null;
        else if(number.length() == checkDigitEndIndex)
            return number.substring(serialNumberStartIndex, serialNumberEndIndex);
        else
            return number.substring(serialNumberStartIndex);
    }

    /**
     * Only an exactly 11-character number has a check digit, e.g. "7" for "ABCU1234567".
     */
    public CharSequence getCheckDigit(){
        if(number == null || number.length() != checkDigitEndIndex)
            return null;
        else
            return number.substring(checkDigitStartIndex, checkDigitEndIndex);
    }
}
