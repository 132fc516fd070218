/*
 * Stand-in for the maker's photo logging library (com.zaldalor.shipping.photologging): the outcome
 * of handing an activity result to ArlPhotoLoggingControl.
 */
package com.zaldalor.shipping.photologging.photoLoggingResponse;

public class PhotoLoggingResponse {
    /** imageLimitResult when more images were picked than the control's image limit allows. */
    public static final int IMAGE_LIMIT_EXCEEDED = 200;
    /** imageLimitResult when the image limit was respected. */
    public static final int IMAGE_LIMIT_OK = 0;

    private final boolean success;
    private final int imageLimitResult;
    private final String errorMessage;

    public PhotoLoggingResponse(boolean success, int imageLimitResult, String errorMessage) {
        this.success = success;
        this.imageLimitResult = imageLimitResult;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getImageLimitResult() {
        return imageLimitResult;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
