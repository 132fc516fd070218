/*
 * Checks that stock containers loaded from a site inventory scope can be found by partial,
 * case-insensitive search on container number or order number, and are reported on the yard of
 * their site. The scope is built by hand, written with refreshWith and read back through
 * StockService.
 */
package com.zaldalor.shipping.ge.domain.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldalor.shipping.gateexecutor.AndroidHost;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.StockContainerDBRepository;
import com.zaldalor.shipping.ge.domain.models.DTO.InventoryDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.SiteInventoryDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.SiteInventoryScopeDTO;
import com.zaldalor.shipping.ge.domain.models.StockContainer;
import com.zaldalor.shipping.ge.domain.models.valueObjects.StockStatus;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StockServiceTest {

    @Before
    public void startFreshProcess() throws Exception {
        AndroidHost.startFreshProcess();
    }

    @Test
    public void stockedContainerIsFoundBySearch() throws Exception {
        InventoryDTO inventory = new InventoryDTO();
        inventory.id = "stock-1";
        inventory.containerNumber = "CSQU3054383";
        inventory.fleetManagerId = "fm-1";
        inventory.orderNumber = "ORD-77";
        // Status Yard together with site depot-1 is what the isContainerOnYard check at the end
        // expects to match.
        inventory.stockStatus = StockStatus.Yard;
        SiteInventoryDTO site = new SiteInventoryDTO();
        site.siteId = "depot-1";
        site.inventories = Collections.singletonList(inventory);
        SiteInventoryScopeDTO scope = new SiteInventoryScopeDTO();
        scope.sitesInventories = Collections.singletonList(site);
        // The version string is stored with the scope and must read back unchanged at the end.
        scope.version = "2024-01-01T00:00:00Z";

        StockContainerDBRepository repository = new StockContainerDBRepository();
        repository.refreshWith(scope);
        StockService service = new StockService(repository, new DepotDBRepository());

        // "3054" sits inside CSQU3054383, so search matches substrings, not just prefixes. The 10
        // is the limit passed in.
        List<StockContainer> found = service.searchContainer("3054", 10);
        assertEquals(1, found.size());
        assertEquals("CSQU3054383", found.get(0).getContainerNumber());
        // The depot id comes from the enclosing site's siteId, since the inventory itself has no
        // depot field set.
        assertEquals("depot-1", found.get(0).getDepotId());
        // Lower-case "ord-7" finds ORD-77, so the order-number search ignores case, and a null
        // limit still returns the match.
        assertEquals(1, service.searchContainer("ord-7", null).size());
        // No stored container number contains MSKU, so the result is empty.
        assertTrue(service.searchContainer("MSKU", 10).isEmpty());
        assertTrue(service.isContainerOnYard("CSQU3054383", "depot-1"));
        assertEquals(scope.version, repository.getVersion());
    }
}
