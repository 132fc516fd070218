/*
 * Stand-in for the maker's OCR library (com.zaldalor.shipping.general.ocr): the intent extra names
 * that OcrActivity reads and answers with.
 */
package com.zaldalor.shipping.general.ocr;

public class OcrOptions {
    /** Request extra: the EntityRecognizerEnum to recognise. */
    public static final String OCR_OPTIONS_RECOGNIZER_TYPE = "com.zaldalor.shipping.general.ocr.RECOGNIZER_TYPE";
    /** Result extra: ArrayList of recognised strings, best first. */
    public static final String OCR_RESULTS_RECOGNIZED_TEXT = "com.zaldalor.shipping.general.ocr.RECOGNIZED_TEXT";
}
