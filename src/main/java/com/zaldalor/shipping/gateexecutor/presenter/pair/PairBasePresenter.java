/*
 * Drives device pairing against the server in two steps: a PIN is sent as a challenge, the view
 * confirms the returned result, and then a pair request carries the same PIN with the device's
 * hardware id and name. initServices must run before any other method, and one DepotDBRepository
 * instance is shared by the pair, depot, fleet manager, stock and announcement services. After a
 * successful pairing, local moves, photos and stock are removed unless site pooling is enabled.
 * Last-sync data and in-memory state are cleared either way before the view is told pairing
 * succeeded. The name getters return an empty string when no pairing or depot exists.
 */
package com.zaldalor.shipping.gateexecutor.presenter.pair;

import android.content.Context;

import com.zaldalor.shipping.gateexecutor.FlavorSettings;
import com.zaldalor.shipping.gateexecutor.presenter.BasePresenter;
import com.zaldalor.shipping.gateexecutor.view.interfaces.IPairBaseView;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerAnnouncementDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerMoveDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.FleetManagerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.LastSyncDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.MovePhotoDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PairingDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.StockContainerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.SystemServiceDBRepository;
import com.zaldalor.shipping.ge.domain.data.memory.repository.ApplicationContext;
import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.data.net.source.WebApiServiceCreator;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.Pairing;
import com.zaldalor.shipping.ge.domain.models.auth.ChallengeResponse;
import com.zaldalor.shipping.ge.domain.models.auth.interfaces.IChallengeCallback;
import com.zaldalor.shipping.ge.domain.models.auth.interfaces.IPairCallback;
import com.zaldalor.shipping.ge.domain.service.ContainerAnnouncementService;
import com.zaldalor.shipping.ge.domain.service.ContainerMoveService;
import com.zaldalor.shipping.ge.domain.service.DepotService;
import com.zaldalor.shipping.ge.domain.service.FleetManagerService;
import com.zaldalor.shipping.ge.domain.service.LastSyncService;
import com.zaldalor.shipping.ge.domain.service.MovePhotoService;
import com.zaldalor.shipping.ge.domain.service.PairService;
import com.zaldalor.shipping.ge.domain.service.PairingBackupService;
import com.zaldalor.shipping.ge.domain.service.StockService;
import com.zaldalor.shipping.ge.domain.service.SystemSettingService;
import com.zaldalor.shipping.general.tools.DeviceIdentity;

import java.util.List;

public class PairBasePresenter extends BasePresenter<IPairBaseView> {
    /**
     * Both backup settings come from FlavorSettings and are read once, when the class is loaded.
     */
    private final static String pairingBackupFileName = FlavorSettings.getPairingBackupFileName();
    private final static String pairingBackupFilePath = FlavorSettings.getPairingBackupFilePath();

    private ContainerMoveService moveService;
    private DepotService depotService;
    private PairService pairService;
    private LastSyncService lastSyncService;
    private MovePhotoService movePhotoService;
    private StockService stockService;
    private FleetManagerService fleetManagerService;
    private ContainerAnnouncementService containerAnnouncementService;
    private SystemSettingService systemSettingService;

    @Override
    public void initServices() {
        DepotDBRepository depotRepository = new DepotDBRepository();
        pairService = new PairService(new PairingDBRepository(), depotRepository, new FleetManagerDBRepository(), new SystemServiceDBRepository(), new StockContainerDBRepository());
        // Backup is enabled right after construction, so every later pairing call from this
        // presenter runs with the backup service attached.
        pairService.enableBackup(new PairingBackupService(pairingBackupFileName, pairingBackupFilePath));
        movePhotoService = new MovePhotoService(new MovePhotoDBRepository());
        moveService = new ContainerMoveService(new ContainerMoveDBRepository());
        depotService = new DepotService(depotRepository);
        fleetManagerService = new FleetManagerService(new FleetManagerDBRepository(), depotRepository);
        systemSettingService = new SystemSettingService(new SystemServiceDBRepository());
        lastSyncService = new LastSyncService(new LastSyncDBRepository());
        stockService = new StockService(new StockContainerDBRepository(), depotRepository);
        containerAnnouncementService = new ContainerAnnouncementService(new ContainerAnnouncementDBRepository(), depotRepository);
    }

    public Boolean isAuthenticated(Context context){
         // Only the presence of a token is checked here; its content or expiry is not examined.
         return pairService.getToken(context) != null;
    }

    public void sendChallengeRequest(String pinCode) {
        getView().showPairProgressDialog();
        // A fresh web API client is built for each request from the flavor's server base URL.
        IGateExecutorWebApi webApiService = WebApiServiceCreator.createBase(FlavorSettings.getServerApiBaseUrl());

        pairService.sendChallengeRequest(pinCode, webApiService, new IChallengeCallback() {
            @Override
            public void onResponse(ChallengeResponse response) {
                // A response can arrive but still be unsuccessful; that case ends pairing as
                // failed and shows the view's own challenge error text rather than a server
                // message.
                if(!response.isSuccessful()){
                    getView().finishPairing(false);
                    getView().showErrorMessage(getView().getChallengeRequestFailedString());
                } else
                    getView().showDepotConfirmationWindow(pinCode, response.getResult());
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().showErrorMessage(errorMessage);
                getView().finishPairing(false);
            }
        });
    }

    public void sendPairRequest(String pinCode, String pairingId, Context context) {
        getView().showPairProgressDialog();
        // The hardware id needs the Context, while the device name is read without one.
        String deviceHWId = DeviceIdentity.getDeviceHWId(context);
        String deviceName = DeviceIdentity.getDeviceNameBase();
        IGateExecutorWebApi webApiService = WebApiServiceCreator.createBase(FlavorSettings.getServerApiBaseUrl());

        pairService.sendPairRequest(context, pinCode, pairingId, deviceHWId, deviceName, webApiService, new IPairCallback() {
            @Override
            public void onResponse() {
                // The success callback carries no data; all follow-up work happens in
                // onPairResultReceived.
                onPairResultReceived();
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().showErrorMessage(errorMessage);
                getView().finishPairing(false);
            }
        });
    }

    private void onPairResultReceived() {
        // Old data is cleared before finishPairing(true), so the view learns of success only after
        // the local stores are emptied.
        removeOldData();
        getView().finishPairing(true);
    }

    public String getDeviceName(){
        Pairing pairing = pairService.getCurrentPairing();
        return pairing == null ? "" : pairing.getDeviceName();
    }

    public String getDepotName(){
        Depot depot = depotService.getCurrentDepot();
        return depot == null ? "" : depot.getName();
    }

    public String getPartnerName(){
        Pairing pairing = pairService.getCurrentPairing();
        return pairing == null ? "" : pairing.getPartner();
    }

    private boolean isSitePoolingEnabled(){
        return systemSettingService.isSitePoolingEnabled();
    }

    private void removeOldData(){
        // With site pooling enabled, moves, photos and stock survive the new pairing; otherwise
        // all three are deleted.
        if(!isSitePoolingEnabled()){
            movePhotoService.removeAllPhotos();
            moveService.clear();
            stockService.deleteAll();
        }
        // Last-sync data is removed whether or not site pooling is enabled.
        lastSyncService.remove();

        // The in-memory data is reset last, after the database deletions above.
        ApplicationContext.getInstance().resetInMemoryData();
    }

    public boolean isLogsOnlySyncNeeded(){
        List<ContainerMove> notSend = moveService.getNotSend();

        // A null list counts as nothing pending; the result is true as soon as one move is still
        // unsent.
        return notSend != null && notSend.size() > 0;
    }
}
