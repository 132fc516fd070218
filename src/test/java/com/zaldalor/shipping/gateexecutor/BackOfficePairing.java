/*
 * Pairs the app with the locally running BackOfficeServer in two asynchronous steps. First a
 * challenge is sent for the code. Its pairing id then goes out with the device's hardware id and
 * name in the pair request. Each step keeps its callback's result in a one-element array and idles
 * the main looper through AndroidHost.idleUntil until that result is set. A failure callback from
 * either call becomes an AssertionError.
 */
package com.zaldalor.shipping.gateexecutor;

import android.content.Context;

import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.FleetManagerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PairingDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.StockContainerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.SystemServiceDBRepository;
import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.data.net.source.WebApiServiceCreator;
import com.zaldalor.shipping.ge.domain.models.auth.ChallengeResponse;
import com.zaldalor.shipping.ge.domain.models.auth.interfaces.IChallengeCallback;
import com.zaldalor.shipping.ge.domain.models.auth.interfaces.IPairCallback;
import com.zaldalor.shipping.ge.domain.service.PairService;
import com.zaldalor.shipping.ge.domain.service.PairingBackupService;
import com.zaldalor.shipping.general.tools.DeviceIdentity;

import org.robolectric.RuntimeEnvironment;

/**
 * Pairs the device with the back-office stand-in as PairBasePresenter does: the challenge, then
 * the pair request with the challenge's pairing id.
 */
public final class BackOfficePairing {

    private BackOfficePairing() {
    }

    public static void pair(String code) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PairService pairService = new PairService(new PairingDBRepository(), new DepotDBRepository(),
                new FleetManagerDBRepository(), new SystemServiceDBRepository(), new StockContainerDBRepository());
        // Gives the service the flavor's backup file name and path, as the app configures it.
        pairService.enableBackup(new PairingBackupService(FlavorSettings.getPairingBackupFileName(), FlavorSettings.getPairingBackupFilePath()));
        // createBase carries no token: the device only holds one once the pair request below has
        // succeeded.
        IGateExecutorWebApi api = WebApiServiceCreator.createBase(FlavorSettings.getServerApiBaseUrl());
        String pairingId = challenge(pairService, api, code);

        // The anonymous callback cannot assign a captured local, so it sets the single slot of
        // this array instead, and the lambda below reads it.
        boolean[] paired = new boolean[1];
        pairService.sendPairRequest(context, code, pairingId, DeviceIdentity.getDeviceHWId(context),
                DeviceIdentity.getDeviceNameBase(), api, new IPairCallback() {
                    @Override
                    public void onResponse() {
                        paired[0] = true;
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // With Retrofit callbacks delivered to the main thread, this is thrown
                        // while idleUntil idles the looper, so the caller's test fails there.
                        throw new AssertionError(errorMessage);
                    }
                });
        // Gives up with an AssertionError after idleUntil's 20-second limit if onResponse never
        // runs.
        AndroidHost.idleUntil(() -> paired[0]);
    }

    /** Sends the challenge for the code through the service and returns its pairing id. */
    public static String challenge(PairService pairService, IGateExecutorWebApi api, String code) throws Exception {
        ChallengeResponse[] challenge = new ChallengeResponse[1];
        pairService.sendChallengeRequest(code, api, new IChallengeCallback() {
            @Override
            public void onResponse(ChallengeResponse response) {
                challenge[0] = response;
            }

            @Override
            public void onFailure(String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        });
        AndroidHost.idleUntil(() -> challenge[0] != null);
        // A response can arrive and still refuse the code. Only an accepted challenge has a result
        // that holds a pairing id.
        if (!challenge[0].isSuccessful()) throw new AssertionError("challenge refused for " + code);
        return challenge[0].getResult().getPairingId();
    }
}
