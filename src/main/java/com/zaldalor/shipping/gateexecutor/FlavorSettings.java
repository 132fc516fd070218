/*
 * Holds the per-flavor settings, all exposed through static getters: server endpoints, storage
 * file names, directory paths and broadcast action names. The server URL is read on every call,
 * from a system property when that is set and from the built-in value otherwise. The time-server
 * URL is derived from it. The pairing-backup file name and folder are both chosen by Android API
 * level, so the two always switch together.
 */
package com.zaldalor.shipping.gateexecutor;

import android.os.Build;

import com.zaldalor.shipping.gateexecutor.view.selectOperation.SelectOperationActivity;

public class FlavorSettings extends ServerFlavorSettings {

    private static final String applicationDirectory = "GE";
    private static final String systemDirectory = ".system";
    private static final String companyDirectory = "ARL";
    private static final String systemMediaStoreDirectory = "system";
    /**
     * Joins company, application and dot-prefixed system directories with leading slashes. A
     * dot-prefixed name is hidden on Unix-like file systems.
     */
    private static final String applicationSystemPath = "/" + companyDirectory + "/" + applicationDirectory + "/" + systemDirectory;
    /**
     * Same layout as applicationSystemPath but ends in the undotted system directory, for the
     * media-store variant of the pairing backup.
     */
    private static final String applicationMediaStoreSystemPath = "/" + companyDirectory + "/" + applicationDirectory + "/" + systemMediaStoreDirectory;
    private static final String companySystemPath = "/" + companyDirectory + "/" + systemDirectory;
    private static final String SERVER_API_URL = "https://ge.carrier-company.example/api/mobile/";
    /**
     * System property that points the app at another server, such as the back-office stand-in.
     */
    public static final String SERVER_API_URL_PROPERTY = "gateexecutor.server.url";
    private static final String DEMO_API_URL = "https://cloud.carrier-company.example/gate-executor/demo?code=%s&bo=prod";
    private static final String PRIVACY_POLICY_API_URL = "https://www.carrier-company.example/sites/default/files/file/Privacy.pdf";
    private static final String db_file_name = "GateExecutor.db";
    private static final String log_file_name = "GateExecutor.log";
    private static final String pairingBackupFileName = ".GateExecutor-pairing-backup";
    private static final String pairingBackupMediaStoreFileName = "GateExecutor-pairing-backup.jpg";
    /**
     * Same value as the application id. Senders and receivers match on the full action strings,
     * such as "com.zaldalor.shipping.gateexecutor.SYNC_SUCCESS", so changing a suffix breaks that
     * match.
     */
    private static final String intentPrefix = "com.zaldalor.shipping.gateexecutor";
    private static final String intent_sync_success = intentPrefix + ".SYNC_SUCCESS";
    private static final String intent_sync_error = intentPrefix + ".SYNC_ERROR";
    private static final String intent_sync_in_progress = intentPrefix + ".SYNC_IN_PROGRESS";
    private static final String intent_sync_not_synced = intentPrefix + ".NOT_SYNCED";
    private static final String intent_unauthorized = intentPrefix + ".INTENT_UNAUTHORIZED";
    private static final String intent_api_version_update = intentPrefix + ".API_VERSION_UPDATE";
    public static final Class next_screen_after_select_workplace = SelectOperationActivity.class;

    public FlavorSettings() {
        super();
    }

    /**
     * Appends "time/" to whatever getServerApiUrl returns, so it follows any override. An override
     * without a trailing slash, such as one ending in "mobile", gives "mobiletime/".
     */
    public static String getArlTimeServerUrl() {
        return getServerApiUrl() + "time/";
    }

    /**
     * Returns the template with its %s placeholder still in it; callers have to fill it with
     * String.format.
     */
    public static String getDemoApiUrl() {
        return DEMO_API_URL;
    }

    /**
     * System.getProperty is read on every call, so setting the property changes later calls; URLs
     * already built by callers keep the old value.
     */
    public static String getServerApiUrl() {
        return System.getProperty(SERVER_API_URL_PROPERTY, SERVER_API_URL);
    }

    /**
     * Same value as getServerApiUrl, override included.
     */
    public static String getServerApiBaseUrl() {
        return getServerApiUrl();

    }

    public static String getPrivacyPolicyApiUrl() {
        return PRIVACY_POLICY_API_URL;
    }

    public static String getDBFileName() {
        return db_file_name;
    }

    public static String getLogFileName() {
        return log_file_name;
    }

    public static String getSystemDirectory() {
        return systemDirectory;
    }

    /**
     * Q is API level 29, so this picks the ".jpg" media-store name on 30 and above and the hidden
     * dot-prefixed name on 29 and below. getPairingBackupFilePath uses the identical comparison so
     * that name and folder always match.
     */
    public static String getPairingBackupFileName() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? pairingBackupMediaStoreFileName : pairingBackupFileName;
    }

    public static String getPairingBackupFilePath() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? applicationMediaStoreSystemPath : applicationSystemPath;
    }

    public static String getApplicationDirectory() {
        return applicationDirectory;
    }

    public static String getCompanyDirectory() {
        return companyDirectory;
    }

    public static String getApplicationSystemPath() {
        return applicationSystemPath;
    }

    public static String getCompanySystemPath() {
        return companySystemPath;
    }

    /**
     * Each intent getter returns the full action string: the application-id prefix followed by its
     * suffix.
     */
    public static String getIntentSyncSuccess() {
        return intent_sync_success;
    }

    public static String getIntentSyncError() {
        return intent_sync_error;
    }

    public static String getIntentSyncInProgress() {
        return intent_sync_in_progress;
    }

    public static String getIntentSyncNotSynced() {
        return intent_sync_not_synced;
    }

    public static String getIntentUnauthorized() {
        return intent_unauthorized;
    }

    public static String getIntentApiVersionUpdate() {
        return intent_api_version_update;
    }
}
