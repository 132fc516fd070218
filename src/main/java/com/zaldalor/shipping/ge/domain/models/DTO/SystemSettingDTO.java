/*
 * Holds system settings as public fields: feature switches are boxed Booleans that start as null,
 * and intervals and frequencies stay strings, leaving parsing to whoever reads them.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

public class SystemSettingDTO {

	public Boolean isAlphanumericKeyboardForSearchEnabled;
	public String gpsDataExpirationInterval;
	public String gpsSyncFrequency;
	public String dataSyncFrequency;
	public String moveUpdateInterval;
	public Boolean isVoiceEnabled;
	public Boolean isPhotoEnabled;
	public Boolean isBarcodeEnabled;
	public Boolean isContainerNumberOCREnabled;
	public Boolean isSealOCREnabled;
	public Boolean isOrderNumberOCREnabled;
	public Boolean isTruckLicenceOCREnabled;
	public Boolean isMoveDateTimeFieldEnabled;
	public Boolean isCommentsEnabled;
	/**
	 * Primitive int, so it reads 0 when never set.
	 */
	public int containerMoveChunkSize;
    public Boolean isSitePoolingEnabled;
    public String version;
}
