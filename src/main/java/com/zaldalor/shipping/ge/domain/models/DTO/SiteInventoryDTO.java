/*
 * Groups the InventoryDTO records of one site under its siteId.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

import java.util.List;

public class SiteInventoryDTO {

	public List<InventoryDTO> inventories;
	public String siteId;
	
}
