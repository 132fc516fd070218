/*
 * Wraps a list of PortCallDTO together with one version string.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

import java.util.List;

public class PortCallScopeDTO {

	public List<PortCallDTO> portCalls;
	public String version;
	
}
