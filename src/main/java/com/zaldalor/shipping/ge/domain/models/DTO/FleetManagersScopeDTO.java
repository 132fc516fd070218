/*
 * Wraps a list of FleetManagerDTO together with one version string.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

import java.util.List;

public class FleetManagersScopeDTO {

	public List<FleetManagerDTO> fleetManagers;
	public String version;
	
}
