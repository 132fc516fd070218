/*
 * Holds the app-wide configuration record: sync and expiry intervals as Joda Periods, a chunk size
 * for container moves, on/off flags for OCR and capture features, an id and a version string. It
 * is a plain bean filled either by the all-arguments constructor or through setters. Two of the
 * intervals also accept a String, which PeriodFormatter.parse turns into a Period. Nothing is
 * validated, and after the no-argument constructor the Periods and id are null, the flags false
 * and the chunk size 0.
 */
package com.zaldalor.shipping.ge.domain.models;

import com.zaldalor.shipping.general.tools.PeriodFormatter;

import org.joda.time.Period;

public class SystemSetting {

    /**
     * A wrapper Long, so it is null until assigned, unlike the primitive chunk size and flags
     * below.
     */
    private Long id;
    private Period gpsSyncFrequency;
    private Period serverSyncFrequency;
    private Period gpsDataExpirationInterval;
    private Period moveUpdateInterval;
    /**
     * Primitive int, so it reads 0 rather than null when never set; nothing here rejects zero or
     * negative values.
     */
    private int containerMoveChunkSize;

    /**
     * Primitive booleans default to false, so every feature flag reads as disabled unless a
     * constructor or setter turns it on.
     */
    private boolean isContainerNumberOCREnabled;
    private boolean isOrderNumberOCREnabled;
    private boolean isTruckLicenceOCREnabled;
    private boolean isSealOCREnabled;

    private boolean isPhotoEnabled;
    private boolean isCommentsEnabled;
    private boolean isVoiceEnabled;
    private boolean isBarcodeEnabled;
    private boolean isMoveDateTimeFieldEnabled;
    private boolean isSitePoolingEnabled;

    private boolean isAlphanumericKeyboardForSearchEnabled;

    private String version;

    public SystemSetting() {
    }

    /**
     * Takes eighteen arguments stored as given, eleven of them consecutive booleans. The compiler
     * cannot tell the flags apart, so each must be passed in exactly this position or a different
     * feature ends up switched.
     */
    public SystemSetting(Long id, Period gpsSyncFrequency, Period serverSyncFrequency, Period gpsDataExpirationInterval, Period moveUpdateInterval, int containerMoveChunkSize, boolean isContainerNumberOCREnabled, boolean isOrderNumberOCREnabled, boolean isTruckLicenceOCREnabled, boolean isSealOCREnabled, boolean isPhotoEnabled, boolean isCommentsEnabled, boolean isVoiceEnabled, boolean isBarcodeEnabled, boolean isMoveDateTimeFieldEnabled, boolean isSitePoolingEnabled, boolean isAlphanumericKeyboardForSearchEnabled, String version) {
        this.id = id;
        this.gpsSyncFrequency = gpsSyncFrequency;
        this.serverSyncFrequency = serverSyncFrequency;
        this.gpsDataExpirationInterval = gpsDataExpirationInterval;
        this.moveUpdateInterval = moveUpdateInterval;
        this.containerMoveChunkSize = containerMoveChunkSize;
        this.isContainerNumberOCREnabled = isContainerNumberOCREnabled;
        this.isOrderNumberOCREnabled = isOrderNumberOCREnabled;
        this.isTruckLicenceOCREnabled = isTruckLicenceOCREnabled;
        this.isSealOCREnabled = isSealOCREnabled;
        this.isPhotoEnabled = isPhotoEnabled;
        this.isCommentsEnabled = isCommentsEnabled;
        this.isVoiceEnabled = isVoiceEnabled;
        this.isBarcodeEnabled = isBarcodeEnabled;
        this.isMoveDateTimeFieldEnabled = isMoveDateTimeFieldEnabled;
        this.isSitePoolingEnabled = isSitePoolingEnabled;
        this.isAlphanumericKeyboardForSearchEnabled = isAlphanumericKeyboardForSearchEnabled;
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Period getGpsSyncFrequency() {
        return gpsSyncFrequency;
    }

    public void setGpsSyncFrequency(Period gpsSyncFrequency) {
        this.gpsSyncFrequency = gpsSyncFrequency;
    }

    public Period getGpsDataExpirationInterval() { return gpsDataExpirationInterval;}

    public void setGpsDataExpirationInterval(Period gpsDataExpirationInterval) { this.gpsDataExpirationInterval = gpsDataExpirationInterval; }

    /**
     * String overload of the setter above: the text goes to PeriodFormatter.parse and the result
     * is stored. The accepted format, and how bad or null text is handled, are those of that
     * parser. Both overloads take a reference type, so a bare null argument is ambiguous and does
     * not compile without a cast.
     */
    public void setGpsDataExpirationInterval(String secondsAndPeriod) { this.gpsDataExpirationInterval = PeriodFormatter.parse(secondsAndPeriod); }

    public Period getMoveUpdateInterval() { return moveUpdateInterval;}

    public void setMoveUpdateInterval(Period moveUpdateInterval) { this.moveUpdateInterval = moveUpdateInterval; }

    /**
     * Works like the String setter for the GPS expiry interval: the text is parsed by
     * PeriodFormatter.parse and the resulting Period replaces the current one.
     */
    public void setMoveUpdateInterval(String secondsAndPeriod) { this.moveUpdateInterval = PeriodFormatter.parse(secondsAndPeriod); }

    public int getContainerMoveChunkSize() {
        return containerMoveChunkSize;
    }

    public void setContainerMoveChunkSize(int containerMoveChunkSize) {
        this.containerMoveChunkSize = containerMoveChunkSize;
    }

    public Period getServerSyncFrequency() {
        return serverSyncFrequency;
    }

    /**
     * Unlike the expiry and move-update intervals, the two sync frequencies have only Period
     * setters, with no String overload.
     */
    public void setServerSyncFrequency(Period serverSyncFrequency) {
        this.serverSyncFrequency = serverSyncFrequency;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The flag getters use getIs... names and return primitive booleans, so they never yield null.
     */
    public boolean getIsContainerNumberOCREnabled() {
        return isContainerNumberOCREnabled;
    }

    public void setIsContainerNumberOCREnabled(boolean containerNumberOCREnabled) {
        isContainerNumberOCREnabled = containerNumberOCREnabled;
    }

    public boolean getIsOrderNumberOCREnabled() {
        return isOrderNumberOCREnabled;
    }

    public void setIsOrderNumberOCREnabled(boolean orderNumberOCREnabled) {
        isOrderNumberOCREnabled = orderNumberOCREnabled;
    }

    public boolean getIsTruckLicenceOCREnabled() {
        return isTruckLicenceOCREnabled;
    }

    public void setIsTruckLicenceOCREnabled(boolean truckLicenceOCREnabled) {
        isTruckLicenceOCREnabled = truckLicenceOCREnabled;
    }

    public boolean getIsSealOCREnabled() {
        return isSealOCREnabled;
    }

    public void setIsSealOCREnabled(boolean sealOCREnabled) {
        isSealOCREnabled = sealOCREnabled;
    }

    public boolean getIsPhotoEnabled() {
        return isPhotoEnabled;
    }

    public void setIsPhotoEnabled(boolean photoEnabled) {
        isPhotoEnabled = photoEnabled;
    }

    public boolean getIsCommentsEnabled() {
        return isCommentsEnabled;
    }

    public void setIsCommentsEnabled(boolean commentsEnabled) {
        isCommentsEnabled = commentsEnabled;
    }

    public boolean getIsVoiceEnabled() {
        return isVoiceEnabled;
    }

    public void setIsVoiceEnabled(boolean voiceEnabled) {
        isVoiceEnabled = voiceEnabled;
    }

    public boolean getIsBarcodeEnabled() {
        return isBarcodeEnabled;
    }

    public void setIsBarcodeEnabled(boolean barcodeEnabled) {
        isBarcodeEnabled = barcodeEnabled;
    }

    public boolean getIsMoveDateTimeFieldEnabled() {
        return isMoveDateTimeFieldEnabled;
    }

    public void setIsMoveDateTimeFieldEnabled(boolean moveDateTimeFieldEnabled) {
        isMoveDateTimeFieldEnabled = moveDateTimeFieldEnabled;
    }

    public void setIsSitePoolingEnabled(boolean enabled) {
        isSitePoolingEnabled = enabled;
    }

    public boolean getIsSitePoolingEnabled() {
        return isSitePoolingEnabled;
    }

    public void setIsAlphanumericKeyboardForSearchEnabled(boolean enabled) {
        isAlphanumericKeyboardForSearchEnabled = enabled;
    }

    /**
     * Returns false unless the constructor or setIsAlphanumericKeyboardForSearchEnabled has turned
     * the flag on.
     */
    public boolean getIsAlphanumericKeyboardForSearchEnabled() {
        return isAlphanumericKeyboardForSearchEnabled;
    }

}
