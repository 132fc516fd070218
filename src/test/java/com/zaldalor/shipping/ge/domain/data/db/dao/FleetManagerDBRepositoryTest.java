/*
 * Checks that refreshing the fleet managers of one depot with a newer scope removes only that
 * depot's managers missing from the new list, and leaves another depot's managers alone. Each test
 * starts from fresh process state, builds scopes with the scope helper, then reads results back by
 * id and through getAll.
 */
package com.zaldalor.shipping.ge.domain.data.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaldalor.shipping.gateexecutor.AndroidHost;
import com.zaldalor.shipping.ge.domain.models.DTO.FleetManagerDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.FleetManagersScopeDTO;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FleetManagerDBRepositoryTest {

    /**
     * Runs before every test so that rows written by one test cannot show up in another.
     */
    @Before
    public void startFreshProcess() throws Exception {
        AndroidHost.startFreshProcess();
    }

    @Test
    public void refreshingOneDepotDropsOnlyItsOwnManagersThatLeftTheScope() throws Exception {
        FleetManagerDBRepository repository = new FleetManagerDBRepository();
        assertTrue(repository.refreshWith(scope("1", "fm-ams"), "depot-ams"));
        assertTrue(repository.refreshWith(scope("1", "fm-rtm-1", "fm-rtm-2"), "depot-rtm"));

        // Second refresh of depot-rtm at version 2: fm-rtm-1 leaves the scope, fm-rtm-2 stays and
        // fm-rtm-3 is new, while fm-ams belongs to depot-ams and must survive.
        assertTrue(repository.refreshWith(scope("2", "fm-rtm-2", "fm-rtm-3"), "depot-rtm"));

        assertNotNull(repository.getFirstOrDefaultById("fm-ams"));
        assertNull(repository.getFirstOrDefaultById("fm-rtm-1"));
        assertNotNull(repository.getFirstOrDefaultById("fm-rtm-3"));
        // Expected rows are fm-ams, fm-rtm-2 and fm-rtm-3, so 3. Wiping every depot would give 2,
        // and keeping fm-rtm-1 would give 4.
        assertEquals(3, repository.getAll().size());
    }

    /**
     * Each id becomes one manager whose name is the id too. With no ids the list is empty rather
     * than null.
     */
    private static FleetManagersScopeDTO scope(String version, String... ids) {
        FleetManagersScopeDTO scope = new FleetManagersScopeDTO();
        scope.version = version;
        scope.fleetManagers = new ArrayList<>();
        for (String id : ids) {
            FleetManagerDTO fleetManager = new FleetManagerDTO();
            fleetManager.id = id;
            fleetManager.name = id;
            scope.fleetManagers.add(fleetManager);
        }
        return scope;
    }
}
