/*
 * Checks that selecting a depot through DepotService switches which stored pairing is active,
 * leaves exactly one pairing active, and makes the current depot follow that pairing. Two depots
 * and two pairings are stored first, and the pairing added last is current before the switch.
 */
package com.zaldalor.shipping.ge.domain.service;

import static org.junit.Assert.assertEquals;

import com.zaldalor.shipping.gateexecutor.AndroidHost;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PairingDBRepository;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.Pairing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DepotServiceTest {

    @Before
    public void startFreshProcess() throws Exception {
        AndroidHost.startFreshProcess();
    }

    @Test
    public void selectingDepotMakesItsPairingTheOnlyActiveOne() throws Exception {
        DepotDBRepository depotRepository = new DepotDBRepository();
        PairingDBRepository pairingRepository = new PairingDBRepository();
        DepotService service = new DepotService(depotRepository, pairingRepository);
        service.addOrUpdate(new Depot("depot-a", "Antwerp", "BEANR", "1"));
        service.addOrUpdate(new Depot("depot-r", "Rotterdam", "NLRTM", "1"));
        // Each addNewActivePairing call is expected to make its pairing the active one, so after
        // both calls depot-r is current.
        pairingRepository.addNewActivePairing(pairing("depot-a", "token-a"));
        pairingRepository.addNewActivePairing(pairing("depot-r", "token-r"));
        assertEquals("depot-r", service.getCurrentDepot().getId());

        service.selectDepot("depot-a");

        // depot-a's token is now the active one, so the switch happened through the pairing, not
        // only through the depot.
        assertEquals("token-a", pairingRepository.getActive().getToken());
        assertEquals("depot-a", service.getCurrentDepot().getId());
        // Scanning every stored pairing and counting 1 proves depot-r's pairing was deactivated,
        // not just that depot-a's was activated.
        int active = 0;
        for (Pairing pairing : pairingRepository.getPairings()) {
            active += pairing.getIsActive() ? 1 : 0;
        }
        assertEquals(1, active);
        // Both depots have a pairing, so both are listed as paired.
        assertEquals(2, service.getPairedDepotsOrderedByName().size());
    }

    /**
     * Builds an unsaved pairing whose scope id is the depot id, with fixed partner fields.
     */
    private static Pairing pairing(String scopeId, String token) {
        Pairing pairing = new Pairing();
        pairing.setScopeId(scopeId);
        pairing.setToken(token);
        pairing.setPartner("Carrier Company");
        pairing.setPartnerId("partner-1");
        return pairing;
    }
}
