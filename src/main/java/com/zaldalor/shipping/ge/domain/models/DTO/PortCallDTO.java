/*
 * Holds one port call with its dates kept as strings; isDeleted is a primitive that defaults to
 * false.
 */
package com.zaldalor.shipping.ge.domain.models.DTO;

public class PortCallDTO {

	public String id;
	public String vessel;
	public String arrivalDate;
	public String departureDate;
	public String voyageIn;
	public String voyageOut;
	public String fleetManagerId;
	public boolean isDeleted;
	
}
