/*
 * Runs the app's Android background sync: it decides whether a requested run may go ahead, pushes
 * pending container moves and photos to the web API, pulls settings, depot, fleet managers, stock,
 * announcements, process configuration, port calls and planned moves into local storage, then
 * reports the outcome and prunes old local data. Each step builds its own web API client from the
 * current pairing token and reports through a callback that sets per-run flags and collects error
 * messages in fields shared by the whole run. An HTTP 401 or 403 marks an auth error, removes the
 * data tied to that token and stops the remaining receive steps. An error-free run that reaches
 * the report stores a last-sync timestamp, which the automatic-sync gate later compares with the
 * server sync frequency.
 */
package com.zaldalor.shipping.gateexecutor.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.zaldalor.shipping.gateexecutor.FlavorSettings;
import com.zaldalor.shipping.gateexecutor.GateExecutorApplication;
import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.utils.NetworkHelper;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerAnnouncementDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerMoveDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.FleetManagerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.LastSyncDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.MovePhotoDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PairingDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PlannedMovesDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PortCallDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ProcessDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.StockContainerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.SystemServiceDBRepository;
import com.zaldalor.shipping.ge.domain.data.memory.repository.ApplicationContext;
import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.data.net.source.WebApiServiceCreator;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.Pairing;
import com.zaldalor.shipping.ge.domain.models.PortCall;
import com.zaldalor.shipping.ge.domain.models.net.NetworkException;
import com.zaldalor.shipping.ge.domain.models.net.SyncType;
import com.zaldalor.shipping.ge.domain.models.net.interfaces.ISyncCallback;
import com.zaldalor.shipping.ge.domain.models.net.interfaces.ISyncPlannedMovesCallback;
import com.zaldalor.shipping.ge.domain.service.ContainerAnnouncementService;
import com.zaldalor.shipping.ge.domain.service.ContainerMoveService;
import com.zaldalor.shipping.ge.domain.service.DepotService;
import com.zaldalor.shipping.ge.domain.service.FleetManagerService;
import com.zaldalor.shipping.ge.domain.service.LastSyncService;
import com.zaldalor.shipping.ge.domain.service.MovePhotoService;
import com.zaldalor.shipping.ge.domain.service.PairService;
import com.zaldalor.shipping.ge.domain.service.PairingBackupService;
import com.zaldalor.shipping.ge.domain.service.PlannedMoveService;
import com.zaldalor.shipping.ge.domain.service.PortCallService;
import com.zaldalor.shipping.ge.domain.service.ProcessService;
import com.zaldalor.shipping.ge.domain.service.StockService;
import com.zaldalor.shipping.ge.domain.service.SystemSettingService;
import com.zaldalor.shipping.general.timeAndLocation.location.ArlLocationProvider;
import com.zaldalor.shipping.general.timeAndLocation.location.ArlLocationProviderOptions;
import com.zaldalor.shipping.general.timeAndLocation.time.ArlTime;
import com.zaldalor.shipping.general.timeAndLocation.time.ArlTimeProvider;
import com.google.common.collect.Lists;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sync adapter whose per-run state lives in instance fields, so the flags and messages of one run
 * are reset in performSync before any step writes to them.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {
    private static final Logger logger = LoggerFactory.getLogger(SyncAdapter.class);
    /**
     * Backup file name and path come from the flavor settings once, when the class loads, and are
     * handed to the pairing backup in the constructor.
     */
    private static final String pairingBackupFileName = FlavorSettings.getPairingBackupFileName();
    private static final String pairingBackupFilePath = FlavorSettings.getPairingBackupFilePath();

    private Context context;
    private final BaseSync baseSync;
    private ContainerMoveService moveService;
    private MovePhotoService photosService;
    private DepotService depotService;
    private LastSyncService lastSyncService;
    private PairService pairService;
    private FleetManagerService fleetManagerService;
    private SystemSettingService systemSettingService;
    private ContainerAnnouncementService announcementsService;
    private StockService stockService;
    private ProcessService processService;
    private PortCallService portCallService;
    private PlannedMoveService plannedMoveService;

    /**
     * Messages gathered from every failing step in the current run; reportSyncResult joins them
     * into a single error text.
     */
    private List<String> errorMessages = new ArrayList<>();
    /**
     * Set by any failing step; it picks the error report and blocks the last-sync timestamp
     * update.
     */
    private boolean hasSyncFinishedWithError = false;
    /**
     * Set only when the server rejects the token with 401 or 403; performSync checks it after each
     * receive step and stops the run.
     */
    private boolean hasSyncFinishedWithAuthError = false;
    /**
     * Set when a receive step reports new data; it is passed to every BaseSync result so the UI
     * can tell whether local data changed.
     */
    private boolean hasSyncFinishedWithDataChanges = false;
    /**
     * Read from the request extras at the start of onPerformSync and set back to auto once the
     * result has been reported.
     */
    private SyncType syncType = SyncType.auto;

    /**
     * Builds every service up front, so each sync run reuses the same service and repository
     * objects.
     */
    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize, false);
        this.context = context;
        baseSync = new BaseSync(context);

        // One depot repository instance is shared by the depot, pairing, fleet manager,
        // announcement and stock services, while the other repositories get their own instances.
        DepotDBRepository depotDBRepository = new DepotDBRepository();

        MovePhotoDBRepository movePhotoDBRepository = new MovePhotoDBRepository();
        photosService = new MovePhotoService(movePhotoDBRepository);
        moveService = new ContainerMoveService(new ContainerMoveDBRepository());
        depotService = new DepotService(depotDBRepository, new PairingDBRepository());
        pairService = new PairService(new PairingDBRepository(), depotDBRepository, new FleetManagerDBRepository(), new SystemServiceDBRepository(), new StockContainerDBRepository());
        // The pairing service is given a backup writer for the flavor's backup file.
        pairService.enableBackup(new PairingBackupService(pairingBackupFileName, pairingBackupFilePath));
        lastSyncService = new LastSyncService(new LastSyncDBRepository());
        systemSettingService = new SystemSettingService(new SystemServiceDBRepository());
        fleetManagerService = new FleetManagerService(new FleetManagerDBRepository(), depotDBRepository);
        announcementsService = new ContainerAnnouncementService(new ContainerAnnouncementDBRepository(), depotDBRepository);
        stockService = new StockService(new StockContainerDBRepository(), depotDBRepository);
        processService = new ProcessService(new ProcessDBRepository());
        portCallService = new PortCallService(new PortCallDBRepository());
        plannedMoveService = new PlannedMoveService(new PlannedMovesDBRepository(), new PortCallDBRepository());
    }

    /**
     * Entry point called by the sync framework for each request; it moves from gating checks to
     * the sync steps and then to local cleanup.
     */
    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        logger.info("Request SYNC");
        // The sync type must be known before the gate below, because only automatic runs are
        // checked against the schedule.
        syncType = getSyncTypeFromBundle(extras);

        // Manual and logs-only requests skip this gate, so they run even without a token or an
        // expired interval.
        if (syncType == SyncType.auto
                && !isPeriodicSyncAllowed()) {
            logger.info("Auto sync is not allowed");
            return;
        }

        // Without a network the UI gets an offline error with no data-change flag, and nothing is
        // sent or cleaned up.
        if (!NetworkHelper.isNetworkAvailable(context)) {
            baseSync.sendError(false, context.getString(R.string.network_offline));
            logger.info("No network");
            return;
        }

        baseSync.sendInProgress();
        logSyncInfo();
        // A logs-only run still sends pending moves and photos and only skips the receive steps.
        performSync(syncType == SyncType.logs_only);
        // Cleanup runs after every online run, including runs that ended with errors or a rejected
        // token.
        startCleanupProcedure();
    }

    /**
     * Prunes local data after a sync. Old moves are deleted first because that step needs no time
     * source, and the three time-based cleanups depend on a successful time lookup.
     */
    private void startCleanupProcedure() {
        moveService.deleteOldMoves();

        ArlTime arlTime;
        try {
            // Any failure to get the time skips all three time-based cleanups but not the move
            // deletion above.
            arlTime = ArlTimeProvider.getInstance().get();
        } catch (Exception e) {
            logger.info("Can not receive arl time. Cleanup procedure for announcements was skipped");
            return;
        }

        // Each cleanup has its own try block, so a failure in one is logged and the remaining ones
        // still run.
        try {
            announcementsService.cleanupOrders(arlTime.getTime(), ContainerAnnouncementService.getKeepAnnouncementsPeriod());
        } catch (Exception e) {
            logger.error("Cannot cleanup announcements", e);
        }
        try {
            stockService.cleanupGatedOut(arlTime.getTime(), StockService.getKeepGatedOutPeriod());
        } catch (Exception e) {
            logger.error("Cannot cleanup gated out inventory", e);
        }
        try {
            stockService.cleanupContainersOnVessel(arlTime.getTime(), StockService.getKeepContainersOnVesselPeriod());
        } catch (Exception e) {
            logger.error("Cannot cleanup containers on vessel", e);
        }
    }

    private void logSyncInfo() {
        if (syncType == SyncType.auto) {
            logger.info("Perform AUTO SYNC");
        } else if (syncType == SyncType.manual) {
            logger.info("Perform MANUAL SYNC");
        } else if (syncType == SyncType.logs_only) {
            logger.info("Perform LOGS ONLY SYNC");
        }
    }

    /**
     * Maps the request extras to a sync type. The manual flag is checked first, so a bundle with
     * both flags set counts as manual, and a bundle with neither flag set counts as auto.
     */
    private SyncType getSyncTypeFromBundle(Bundle extras) {
        if (extras.getBoolean(getContext().getResources().getString(R.string.manual_sync_flag_extra))) {
            return SyncType.manual;
        } else if (extras.getBoolean(getContext().getResources().getString(R.string.send_logs_only_flag_extra))) {
            return SyncType.logs_only;
        } else {
            return SyncType.auto;
        }
    }

    /**
     * Decides whether an automatic run may proceed. It requires a token, then lets any pending
     * container move through at once, and otherwise requires the server-configured sync period to
     * have passed since the last successful sync.
     */
    private boolean isPeriodicSyncAllowed() {
        // Check if auth parameters are available
        if (!isAuthorized()) return false;

        // If there are container moves to send - prioritise it
        List<?> containerMovesNotSend = Lists.partition(moveService.getNotSend(), getChunkSize());
        // The partition is empty exactly when no moves are pending; for example, 5 pending moves
        // with a chunk size of 2 give 3 chunks, which is enough to allow the run.
        if (!containerMovesNotSend.isEmpty()) return true;

        ArlTime arlTime = null;
        try {
            arlTime = ArlTimeProvider.getInstance().get();
        } catch (Exception e) {
            logger.info("Can not receive arl time. IsPeriodicSyncAllowed procedure was skipped");
            return false;
        }
        // A missing time value blocks the run, the same way a failed lookup does.
        if (arlTime == null) return false;

        // Check whether the periodic synchronisation interval has expired
        Period period = systemSettingService.getServerSyncFrequency();
        // The current time and the configured period are passed to the last-sync service, which
        // decides whether the interval has elapsed.
        return lastSyncService.isSyncExpired(arlTime.getTime(), period);
    }

    /**
     * A stored token is the only sign of authorization checked here; its validity is only learned
     * from the server's response codes.
     */
    private Boolean isAuthorized() {
        return pairService.getToken(context) != null;
    }

    /**
     * Stores the current time as text in the last-sync record; this is what isPeriodicSyncAllowed
     * later compares against the sync frequency.
     */
    private void updateLastSuccessfulSyncTimestamp() {
        try {
            ArlTime arlTime = ArlTimeProvider.getInstance().get();
            lastSyncService.addOrUpdate(arlTime.getTime().toString());
        } catch (NullPointerException npe) {
            logger.info("Can not receive arl time. UpdateLastSuccessfulSyncTimestamp procedure was skipped");
        }
    }

    /**
     * Clears per-run state. The list is replaced with a new one rather than cleared, so the
     * previous run's messages start from an empty list.
     */
    private void resetSyncErrorStatus() {
        errorMessages = new ArrayList<>();
        hasSyncFinishedWithError = false;
        hasSyncFinishedWithAuthError = false;
        hasSyncFinishedWithDataChanges = false;
    }

    /**
     * Runs the sync steps in a fixed order: sends first, then the receive steps, with system
     * settings first and the depot before the depot-dependent steps. After each receive step it
     * checks the auth flag, and a rejection returns before the report and timestamp update,
     * leaving removeAuthInfo's unauthorized notice as the UI signal.
     */
    private void performSync(boolean sendLogOnly) {
        resetSyncErrorStatus();
        // The token is read once and used for every step in this run, even if an auth failure
        // removes it partway through.
        String token = pairService.getToken(context);

        sendContainerMoves(token);
        sendMovePhotos(token);

        // An auth failure in either send step skips the whole receive block, but the run still
        // reaches the report below.
        if (!sendLogOnly && !hasSyncFinishedWithAuthError) {
            receiveSystemSettings(token);
            if (hasSyncFinishedWithAuthError) return;

            receiveDepot(token);
            if (hasSyncFinishedWithAuthError) return;

            receiveFleetManagers(token);
            if (hasSyncFinishedWithAuthError) return;

            receiveStockSnapshot(token);
            if (hasSyncFinishedWithAuthError) return;

            receiveAnnouncements(token);
            if (hasSyncFinishedWithAuthError) return;

            receiveProcessConfiguration(token);
            if (hasSyncFinishedWithAuthError) return;

            receivePortCalls(token);
            if (hasSyncFinishedWithAuthError) return;

            receivePlannedMoves(token);
            if (hasSyncFinishedWithAuthError) return;
        }

        reportSyncResult();

        // The timestamp only advances on an error-free run, so a failed run leaves the last
        // successful time unchanged and the automatic-sync gate keeps treating the interval as
        // expired.
        if (!hasSyncFinishedWithError) {
            updateLastSuccessfulSyncTimestamp();
        }
    }

    /**
     * Sends pending moves in chunks of getChunkSize. The callback records failures only, because a
     * move upload returns no data to store.
     */
    private void sendContainerMoves(final String token) {
        IGateExecutorWebApi webApi = WebApiServiceCreator.create(token, FlavorSettings.getServerApiUrl());
        moveService.sendContainerMoves(webApi, getChunkSize(), new ISyncCallback() {
            @Override
            public void onNewDataReceived() {
                //there is no received data
            }

            @Override
            public void onFailure(Throwable t) {
                hasSyncFinishedWithError = true;
                errorMessages.add(t.getMessage());
            }

            @Override
            public void onNetworkException(NetworkException networkException) {
                hasSyncFinishedWithError = true;
                errorMessages.add(networkException.getMessage());
                // A 401 or 403 marks the run as unauthorized and removes the data bound to this
                // token before the next step runs.
                if (isAuthTokenRejected(networkException)) {
                    hasSyncFinishedWithAuthError = true;
                    removeAuthInfo(token);
                }
            }
        });
    }

    /**
     * Uploads move photos with the same error and auth handling as the move upload; a successful
     * photo upload changes no local data flag.
     */
    private void sendMovePhotos(final String token) {
        IGateExecutorWebApi webApi = WebApiServiceCreator.create(token, FlavorSettings.getServerApiUrl());
        photosService.sendMovePhotos(webApi, new ISyncCallback() {
            @Override
            public void onNewDataReceived() {
                //There is no received data in response
            }

            @Override
            public void onFailure(Throwable t) {
                hasSyncFinishedWithError = true;
                errorMessages.add(t.getMessage());
            }

            @Override
            public void onNetworkException(NetworkException networkException) {
                hasSyncFinishedWithError = true;
                errorMessages.add(networkException.getMessage());
                if (isAuthTokenRejected(networkException)) {
                    hasSyncFinishedWithAuthError = true;
                    removeAuthInfo(token);
                }
            }
        });
    }

    /**
     * Fetches the paired depot. New data sets the change flag, and failures are recorded like
     * every other step.
     */
    private void receiveDepot(final String token) {
        IGateExecutorWebApi webApi = WebApiServiceCreator.create(token, FlavorSettings.getServerApiUrl());
        depotService.receiveDepot(webApi, new ISyncCallback() {
            @Override
            public void onNewDataReceived() {
                hasSyncFinishedWithDataChanges = true;
            }

            @Override
            public void onFailure(Throwable t) {
                hasSyncFinishedWithError = true;
                errorMessages.add(t.getMessage());
            }

            @Override
            public void onNetworkException(NetworkException networkException) {
                hasSyncFinishedWithError = true;
                errorMessages.add(networkException.getMessage());
                if (isAuthTokenRejected(networkException)) {
                    hasSyncFinishedWithAuthError = true;
                    removeAuthInfo(token);
                }
            }
        });
    }

    /**
     * Fetches fleet managers for the current token; each failure is recorded and an auth rejection
     * triggers the same cleanup as the other steps.
     */
    private void receiveFleetManagers(final String token) {
        if (hasSyncFinishedWithAuthError) return;
        IGateExecutorWebApi webApi = WebApiServiceCreator.create(token, FlavorSettings.getServerApiUrl());
        fleetManagerService.receiveFleetManagers(webApi, new ISyncCallback() {

            @Override
            public void onNewDataReceived() {
                hasSyncFinishedWithDataChanges = true;
            }

            @Override
            public void onFailure(Throwable t) {
                hasSyncFinishedWithError = true;
                errorMessages.add(t.getMessage());
            }

            @Override
            public void onNetworkException(NetworkException networkException) {
                hasSyncFinishedWithError = true;
                errorMessages.add(networkException.getMessage());
                if (isAuthTokenRejected(networkException)) {
                    hasSyncFinishedWithAuthError = true;
                    removeAuthInfo(token);
                }
            }
        });
    }

    /**
     * Fetches system settings and, when new settings arrive, applies them to the GPS expiry time
     * and the periodic sync schedule.
     */
    private void receiveSystemSettings(final String token) {
        if (hasSyncFinishedWithAuthError) return;
        // The site pooling state is captured before the fetch so the callback can detect whether
        // the new settings switched it.
        Boolean isSitePoolingEnabled = isSitePoolingEnabled();
        IGateExecutorWebApi webApi = WebApiServiceCreator.create(token, FlavorSettings.getServerApiUrl());
        systemSettingService.receiveSystemSettings(webApi, new ISyncCallback() {

            @Override
            public void onNewDataReceived() {
                hasSyncFinishedWithDataChanges = true;
                // The new GPS data expiration interval is copied into the location provider's
                // current options and those options are stored again.
                Duration expirationInterval = systemSettingService.getGpsDataExpirationInterval();
                ArlLocationProviderOptions currentOptions = ArlLocationProvider.getInstance().getOptions()
                        .setExpirationTime(expirationInterval);
                ArlLocationProvider.getInstance().setOptions(currentOptions);
                // The sync frequency period is converted to seconds for the schedule; for example,
                // a 15-minute period gives 900.
                requestPeriodicSync(systemSettingService.getServerSyncFrequency().toStandardDuration().getStandardSeconds());

                Boolean isSitePoolingEnabledNow = isSitePoolingEnabled();
                // When site pooling is turned on or off, all local stock is deleted and depot
                // versions are reset, which discards data stored under the previous mode.
                if (isSitePoolingEnabled != isSitePoolingEnabledNow) {
                    stockService.deleteAll();
                    depotService.resetDepotVersions();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                hasSyncFinishedWithError = true;
                errorMessages.add(t.getMessage());
            }

            @Override
            public void onNetworkException(NetworkException networkException) {
                hasSyncFinishedWithError = true;
                errorMessages.add(networkException.getMessage());
                if (isAuthTokenRejected(networkException)) {
                    hasSyncFinishedWithAuthError = true;
                    removeAuthInfo(token);
                }
            }
        });
    }

    /**
     * Removes the existing periodic sync first, so the new period replaces the old schedule
     * instead of being added next to it, then turns on automatic sync and schedules it with the
     * given period.
     */
    private void requestPeriodicSync(long periodSeconds) {
        ContentResolver.removePeriodicSync(GateExecutorApplication.account, GateExecutorApplication.AUTHORITY, Bundle.EMPTY);
        ContentResolver.setSyncAutomatically(GateExecutorApplication.account, GateExecutorApplication.AUTHORITY, true);
        ContentResolver.addPeriodicSync(GateExecutorApplication.account, GateExecutorApplication.AUTHORITY, Bundle.EMPTY, periodSeconds);
    }

    /**
     * Fetches the stock snapshot; a successful result with new data sets the change flag.
     */
    private void receiveStockSnapshot(final String token) {
        if (hasSyncFinishedWithAuthError) return;
        IGateExecutorWebApi webApi = WebApiServiceCreator.create(token, FlavorSettings.getServerApiUrl());
        stockService.receiveStock(webApi, new ISyncCallback() {
            @Override
            public void onNewDataReceived() {
                hasSyncFinishedWithDataChanges = true;
            }

            @Override
            public void onFailure(Throwable t) {
                hasSyncFinishedWithError = true;
                errorMessages.add(t.getMessage());
            }

            @Override
            public void onNetworkException(NetworkException networkException) {
                hasSyncFinishedWithError = true;
                errorMessages.add(networkException.getMessage());
                if (isAuthTokenRejected(networkException)) {
                    hasSyncFinishedWithAuthError = true;
                    removeAuthInfo(token);
                }
            }
        });
    }

    /**
     * Fetches the container announcement change report; failures and auth rejections are handled
     * as in the other steps.
     */
    private void receiveAnnouncements(final String token) {
        if (hasSyncFinishedWithAuthError) return;
        IGateExecutorWebApi webApi = WebApiServiceCreator.create(token, FlavorSettings.getServerApiUrl());
        announcementsService.receiveContainerAnnouncementChangeReport(webApi, new ISyncCallback() {
            @Override
            public void onNewDataReceived() {
                hasSyncFinishedWithDataChanges = true;
            }

            @Override
            public void onFailure(Throwable t) {
                hasSyncFinishedWithError = true;
                errorMessages.add(t.getMessage());
            }

            @Override
            public void onNetworkException(NetworkException networkException) {
                hasSyncFinishedWithError = true;
                errorMessages.add(networkException.getMessage());
                if (isAuthTokenRejected(networkException)) {
                    hasSyncFinishedWithAuthError = true;
                    removeAuthInfo(token);
                }
            }
        });
    }

    /**
     * Fetches process configurations for the paired depot that is stored locally, which
     * receiveDepot updated earlier in the same run.
     */
    private void receiveProcessConfiguration(final String token) {
        if (hasSyncFinishedWithAuthError) return;
        IGateExecutorWebApi webApi = WebApiServiceCreator.create(token, FlavorSettings.getServerApiUrl());
        Depot pairedDepot = depotService.getCurrentDepot();

        processService.receiveConfigurationsOfProcesses(webApi, pairedDepot.getId(), new ISyncCallback() {
            @Override
            public void onNewDataReceived() {
                hasSyncFinishedWithDataChanges = true;
            }

            @Override
            public void onFailure(Throwable t) {
                hasSyncFinishedWithError = true;
                errorMessages.add(t.getMessage());
            }

            @Override
            public void onNetworkException(NetworkException networkException) {
                hasSyncFinishedWithError = true;
                errorMessages.add(networkException.getMessage());
                if (isAuthTokenRejected(networkException)) {
                    hasSyncFinishedWithAuthError = true;
                    removeAuthInfo(token);
                }
            }
        });
    }

    /**
     * Fetches port calls for the locally stored paired depot. The callback only records data
     * changes, so a failure in this step is counted only when receivePortCalls throws.
     */
    private void receivePortCalls(String token) {
        if (hasSyncFinishedWithAuthError) return;
        IGateExecutorWebApi webApi = WebApiServiceCreator.create(token, FlavorSettings.getServerApiUrl());
        Depot pairedDepot = depotService.getCurrentDepot();

        try {
            portCallService.receivePortCalls(webApi, pairedDepot.getId(), new ISyncCallback() {
                @Override
                public void onNewDataReceived() {
                    hasSyncFinishedWithDataChanges = true;
                }

                @Override
                public void onFailure(Throwable t) {
                }

                @Override
                public void onNetworkException(NetworkException networkException) {
                }
            });
        } catch (Exception e) {
            hasSyncFinishedWithError = true;
            errorMessages.add(e.getMessage());
            // A thrown NetworkException with code 401 or 403 gets the same token cleanup as a
            // callback-reported rejection.
            if ((e instanceof NetworkException) &&
                    isAuthTokenRejected((NetworkException) e)) {
                hasSyncFinishedWithAuthError = true;
                removeAuthInfo(token);
            }
        }
    }

    /**
     * Fetches planned moves for the current port call. With no current port call the step is
     * skipped without recording an error.
     */
    private void receivePlannedMoves(final String token) {
        if (hasSyncFinishedWithAuthError) return;
        PortCall portCall = portCallService.getCurrentPortCall();
        if (portCall == null) return;
        String portCallId = portCall.getId();
        IGateExecutorWebApi webApi = WebApiServiceCreator.create(token, FlavorSettings.getServerApiUrl());
        try {
            plannedMoveService.receivePlannedMoves(webApi, portCallId, new ISyncPlannedMovesCallback() {
                @Override
                public void onDataReceived() {
                    hasSyncFinishedWithDataChanges = true;
                }

                @Override
                public void onFailure(Throwable t) {
                    hasSyncFinishedWithError = true;
                    errorMessages.add(t.getMessage());
                }

                @Override
                public void onNetworkException(NetworkException networkException) {
                    hasSyncFinishedWithError = true;
                    errorMessages.add(networkException.getMessage());
                }
            });
        } catch (NetworkException networkException) {
            hasSyncFinishedWithError = true;
            errorMessages.add(networkException.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            hasSyncFinishedWithError = true;
            errorMessages.add(e.getMessage());
        }
    }

    /**
     * Treats only HTTP 401 and 403 as a rejected token; a NetworkException without a status code
     * counts as an ordinary failure.
     */
    private boolean isAuthTokenRejected(NetworkException networkException) {
        Integer code = networkException.getCode();
        if (code == null) return false;
        return  code.equals(HttpURLConnection.HTTP_UNAUTHORIZED) ||
                code.equals(HttpURLConnection.HTTP_FORBIDDEN);
    }

    /**
     * Sends exactly one result to the UI: an error if any step failed, otherwise not-synced if
     * moves are still waiting to be sent, otherwise success.
     */
    private void reportSyncResult() {
        if (hasSyncFinishedWithError) {
            StringBuilder errorMessagesStringBuilder = new StringBuilder();
            for (String error : errorMessages) {
                errorMessagesStringBuilder.append(error).append("\n");
            }
            // Every path that sets the error flag also adds a message, so the text has at least
            // one entry and this removes only the trailing newline.
            errorMessagesStringBuilder.deleteCharAt(errorMessagesStringBuilder.length() - 1);

            baseSync.sendError(hasSyncFinishedWithDataChanges, errorMessagesStringBuilder.toString());
        } else if (!moveService.getNotSend().isEmpty()) {
            baseSync.sendNotSynced(hasSyncFinishedWithDataChanges);
        } else {
            baseSync.sendSuccess(hasSyncFinishedWithDataChanges, syncType);
        }

        // Resets the type so a later run that does not go through getSyncTypeFromBundle reads
        // auto.
        syncType = SyncType.auto;
    }

    /**
     * Clears local state tied to a rejected token, moves to another pairing if there is one, and
     * tells the UI that authorization was lost.
     */
    private void removeAuthInfo(String authToken) {
        // The pairing is looked up before anything is deleted, because its scope id is needed to
        // remove the depot.
        Pairing pairing = pairService.getPairingByToken(authToken);

        photosService.removeAllPhotos();
        if (pairing != null) {
            depotService.removeDepot(pairing.getScopeId());
        }
        lastSyncService.remove();
        // Called even when no pairing matched the token, in which case null is passed.
        pairService.deletePairing(pairing, context);

        // If another pairing exists it becomes active and its shared data is kept; a null result
        // means no site is left, so site-wide settings and fleet managers are removed as well.
        Pairing currentPairing = pairService.setNextPairingAsActive(context);
        if (currentPairing == null) {
            //There are no other paired site
            fleetManagerService.deleteAll();
            systemSettingService.remove();
            lastSyncService.remove();
            stockService.deleteVersion();
        }

        // The stock version is deleted whether or not another pairing was activated.
        stockService.deleteVersion();
        // In-memory data is reset after the stored data, so the cached state does not keep values
        // from the removed pairing.
        ApplicationContext.getInstance().resetInMemoryData();
        //notify ui about changes
        baseSync.sendUnauthorized();
    }

    /**
     * Returns the configured chunk size for sending moves, or the default when the setting is
     * missing or zero; for example, a stored 0 falls back to the default chunk size.
     */
    private int getChunkSize() {
        Integer count = systemSettingService.getContainerMoveChunkSize();
        return (count != null && count != 0) ? count : SystemSettingService.getDefaultContainerMoveChunkSize();
    }

    /**
     * Reads the site pooling setting; receiveSystemSettings compares its values before and after a
     * settings update.
     */
    private boolean isSitePoolingEnabled() {
        return systemSettingService.isSitePoolingEnabled();
    }
}
