/*
 * Wraps per-site inventory groups together with one version string.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

import java.util.List;

public class SiteInventoryScopeDTO {

	public List<SiteInventoryDTO> sitesInventories;
	public String version;
}
