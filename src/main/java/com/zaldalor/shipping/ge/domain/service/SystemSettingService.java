/*
 * Keeps the stored system settings in step with the server and answers setting queries with
 * fallbacks. receiveSystemSettings sends the stored version, maps the returned DTO into a
 * SystemSetting, stores it through addOrUpdate, then signals the callback. The getters reread the
 * stored settings on every call. They fall back to static defaults (15-minute sync, two-hour GPS
 * expiry, chunk size 100) when nothing is stored or the read fails. Repository errors are logged
 * with their message only and are swallowed.
 */
package com.zaldalor.shipping.ge.domain.service;

import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.models.DTO.SystemSettingDTO;
import com.zaldalor.shipping.ge.domain.models.SystemSetting;
import com.zaldalor.shipping.ge.domain.models.net.NetworkException;
import com.zaldalor.shipping.ge.domain.models.net.interfaces.ISyncCallback;
import com.zaldalor.shipping.ge.domain.repository.ISystemSettingRepository;
import com.zaldalor.shipping.general.tools.PeriodFormatter;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class SystemSettingService {

    private static final Logger logger = org.slf4j.LoggerFactory.getLogger(SystemSettingService.class);
    private ISystemSettingRepository repository;

    public SystemSettingService(ISystemSettingRepository repository) {
        this.repository = repository;
    }

    /**
     * Used when no settings are stored. Each call builds a new 15-minute Period.
     */
    public static Period getDefaultSystemSyncFrequency() {
        return Period.minutes(15);
    }

    public static Duration getDefaultGpsDataExpirationInterval() {
        return Duration.standardHours(2);
    }

    public static int getDefaultContainerMoveChunkSize() {
        return 100;
    }

    /**
     * Copies each DTO field across. The two sync frequencies arrive as text and are parsed by
     * PeriodFormatter, while the other values are assigned as they are. This mapping runs before
     * addOrUpdate's try block, so a parse error is not caught there; it reaches
     * receiveSystemSettings and goes to onFailure.
     */
    private SystemSetting getSystemSettingFromDTO(SystemSettingDTO systemSettingDTO) {
        SystemSetting systemSetting = new SystemSetting();
        systemSetting.setGpsDataExpirationInterval(systemSettingDTO.gpsDataExpirationInterval);
        systemSetting.setMoveUpdateInterval(systemSettingDTO.moveUpdateInterval);
        systemSetting.setGpsSyncFrequency(PeriodFormatter.parse(systemSettingDTO.gpsSyncFrequency));
        systemSetting.setServerSyncFrequency(PeriodFormatter.parse(systemSettingDTO.dataSyncFrequency));
        systemSetting.setContainerMoveChunkSize(systemSettingDTO.containerMoveChunkSize);
        systemSetting.setVersion(systemSettingDTO.version);
        systemSetting.setIsCommentsEnabled(systemSettingDTO.isCommentsEnabled);
        systemSetting.setIsContainerNumberOCREnabled(systemSettingDTO.isContainerNumberOCREnabled);
        systemSetting.setIsPhotoEnabled(systemSettingDTO.isPhotoEnabled);
        systemSetting.setIsVoiceEnabled(systemSettingDTO.isVoiceEnabled);
        systemSetting.setIsTruckLicenceOCREnabled(systemSettingDTO.isTruckLicenceOCREnabled);
        systemSetting.setIsSealOCREnabled(systemSettingDTO.isSealOCREnabled);
        systemSetting.setIsOrderNumberOCREnabled(systemSettingDTO.isOrderNumberOCREnabled);
        systemSetting.setIsBarcodeEnabled(systemSettingDTO.isBarcodeEnabled);
        systemSetting.setIsMoveDateTimeFieldEnabled(systemSettingDTO.isMoveDateTimeFieldEnabled);
        systemSetting.setIsSitePoolingEnabled(systemSettingDTO.isSitePoolingEnabled);
        systemSetting.setIsAlphanumericKeyboardForSearchEnabled(systemSettingDTO.isAlphanumericKeyboardForSearchEnabled);
        return systemSetting;
    }

    /**
     * Returns null on failure, which the getters below treat the same as having no stored
     * settings.
     */
    public SystemSetting getSettings() {
        try {
            return repository.getFirstOrDefault();
        } catch (Exception e) {
            logger.error("Error during getSettings(): " + e.getMessage());
        }
        return null;
    }

    public Period getServerSyncFrequency() {
        SystemSetting systemSetting = getSettings();
        // The default applies only when no settings object is returned; a stored object's
        // frequency is returned as it is.
        return systemSetting == null ? getDefaultSystemSyncFrequency() : systemSetting.getServerSyncFrequency();
    }

    public Duration getGpsDataExpirationInterval() {
        SystemSetting systemSetting = getSettings();
        // The stored interval is converted with toStandardDuration, which counts a day as 24
        // hours; a stored one-day interval becomes 86,400,000 ms. An exception from that
        // conversion is not caught here.
        return systemSetting == null ? getDefaultGpsDataExpirationInterval() : systemSetting.getGpsDataExpirationInterval().toStandardDuration();
    }

    public Integer getContainerMoveChunkSize() {
        SystemSetting systemSetting = getSettings();
        // Falls back to 100 only when no settings are stored; otherwise the stored Integer is
        // returned directly.
        return systemSetting == null ? getDefaultContainerMoveChunkSize() : systemSetting.getContainerMoveChunkSize();
    }

    /**
     * A null DTO is ignored, so nothing is stored and no exception is raised.
     */
    private void addOrUpdate(final SystemSettingDTO systemSettingDTO) {
        if (systemSettingDTO == null) {
            return;
        }
        SystemSetting systemSetting = getSystemSettingFromDTO(systemSettingDTO);
        try {
            repository.addOrUpdate(systemSetting);
        } catch (Exception e) {
            logger.error("Error during addOrUpdate(): " + e.getMessage());
        }
    }

    public void remove() {
        try {
            repository.deleteAll();
        } catch (Exception e) {
            logger.error("Error during remove(): " + e.getMessage());
        }
    }

    public void receiveSystemSettings(IGateExecutorWebApi apiService, final ISyncCallback callback) {
        try {
            Call<SystemSettingDTO> call = apiService.getSystemSettings(getURLVersion());

            // The call executes synchronously on the calling thread.
            final Response<SystemSettingDTO> response = call.execute();

            // A null response or null body ends the method without notifying the callback.
            if (response == null) {
                return;
            }

            final SystemSettingDTO systemSetting = response.body();

            if (systemSetting == null) {
                return;
            }

            // addOrUpdate swallows repository errors, so onNewDataReceived still fires when
            // storing failed.
            addOrUpdate(systemSetting);
            callback.onNewDataReceived();
        } catch (NetworkException mde) {
            callback.onNetworkException(mde);
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    private String getURLVersion() {
        try {
            String version = repository.getVersion();
            return version != null ? version : "";
        } catch (Exception e) {
            logger.error("Error during getURLVersion(): " + e.getMessage());
        }
        return "";
    }

    public Boolean isSitePoolingEnabled() {
        try {
            Boolean isSitePoolingEnabled = repository.isSitePoolingEnabled();
            // A null from the repository maps to false, and so does any exception caught below.
            return isSitePoolingEnabled != null ? isSitePoolingEnabled : false;
        } catch (Exception e) {
            logger.error("Error during isSitePoolingEnabled(): " + e.getMessage());
        }
        return false;
    }
}
