/*
 * Runs PairService's pair request against a local back-office server started for each test, and
 * checks that success is reported only once the pairing can be read back from storage.
 * BackOfficePairing.challenge runs the challenge step on one service and returns a pairing id. The
 * pair helper then sends the request and waits until a callback sets the outcome. Setup order
 * matters: the process is reset and callback delivery is set before the server and API client are
 * created.
 */
package com.zaldalor.shipping.ge.domain.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.zaldalor.shipping.backoffice.BackOfficeServer;
import com.zaldalor.shipping.gateexecutor.AndroidHost;
import com.zaldalor.shipping.gateexecutor.BackOfficePairing;
import com.zaldalor.shipping.gateexecutor.FlavorSettings;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.FleetManagerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PairingDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.StockContainerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.SystemServiceDBRepository;
import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.data.net.source.WebApiServiceCreator;
import com.zaldalor.shipping.ge.domain.models.auth.interfaces.IPairCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PairServiceTest {

    /**
     * The same code is used for the challenge and for every pair request.
     */
    private static final String CODE = "246810";

    private BackOfficeServer server;
    private IGateExecutorWebApi api;

    @Before
    public void setUp() throws Exception {
        AndroidHost.startFreshProcess();
        // Set before any request, so that pair can wait for the callbacks with
        // AndroidHost.idleUntil.
        AndroidHost.deliverRetrofitCallbacksOnMainThread();
        server = BackOfficeServer.start();
        // The API client targets the local server's URL, so requests never leave the test.
        api = WebApiServiceCreator.createBase(server.url());
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, so no server is left running.
        server.stop();
    }

    @Test
    public void pairReportsSuccessOnlyOnceThePairingIsStored() throws Exception {
        PairService challenged = newService();
        String pairingId = BackOfficePairing.challenge(challenged, api, CODE);

        // A service without the challenge's result has nothing to store the pairing with.
        assertEquals("failed", pair(newService(), pairingId, challenged));
        // The failed attempt must leave no pairing in storage.
        assertNull(challenged.getCurrentPairing());

        // The same pairing id succeeds with the service that ran the challenge, and onResponse
        // must already see the pairing stored.
        assertEquals("stored", pair(challenged, pairingId, challenged));
    }

    private String pair(PairService service, String pairingId, PairService reader) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array holds the result because the anonymous callback can only capture
        // effectively final locals. Null means no callback has fired yet.
        String[] outcome = new String[1];
        service.sendPairRequest(context, CODE, pairingId, "hw-1", "Gate 1", api, new IPairCallback() {
            @Override
            public void onResponse() {
                // Storage is checked through reader, the service that ran the challenge, which can
                // differ from the service sending the request.
                outcome[0] = reader.getCurrentPairing() == null ? "not stored" : "stored";
            }

            @Override
            public void onFailure(String reason) {
                outcome[0] = "failed";
            }
        });
        // Waits until either callback fires. A result of "not stored" would mean success was
        // reported before the pairing was saved.
        AndroidHost.idleUntil(() -> outcome[0] != null);
        return outcome[0];
    }

    /**
     * Each call builds new repositories, so a new service holds no challenge result from another
     * service, and the failing case relies on that.
     */
    private static PairService newService() {
        return new PairService(new PairingDBRepository(), new DepotDBRepository(), new FleetManagerDBRepository(),
                new SystemServiceDBRepository(), new StockContainerDBRepository());
    }
}
