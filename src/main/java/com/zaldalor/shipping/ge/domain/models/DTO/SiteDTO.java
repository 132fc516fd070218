/*
 * Holds a site's id, name, locode and version as public strings.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

public class SiteDTO {

	public String id;
	public String name;
	public String locode;
	public String version;
}
