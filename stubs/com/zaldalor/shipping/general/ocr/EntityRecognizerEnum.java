/*
 * Stand-in for the maker's OCR library (com.zaldalor.shipping.general.ocr): the kinds of text the
 * recogniser is told to look for.
 */
package com.zaldalor.shipping.general.ocr;

public enum EntityRecognizerEnum {
    None,
    ContainerNumber
}
