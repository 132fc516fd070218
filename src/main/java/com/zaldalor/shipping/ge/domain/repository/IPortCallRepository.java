/*
 * Declares storage for port calls. Several of its lookups take a depot and fleet manager. It
 * tracks one current, active port call and keeps a version per depot. Several methods declare no
 * checked exception.
 */
package com.zaldalor.shipping.ge.domain.repository;

import com.zaldalor.shipping.ge.domain.models.PortCall;

import java.util.List;

public interface IPortCallRepository extends IRepository<PortCall> {
    void refreshWith(List<PortCall> portCalls) throws Exception;

    List<PortCall> getAll(String depotId, String fleetManagerId);

    List<PortCall> getList(String depotId);

    PortCall getActive() throws Exception;

    /**
     * Resolves an id from the depot, fleet manager, vessel and voyage code together.
     */
    String getPortCallId(String depotId, String fleetManagerId, String vesselId, String voyageCode);

    PortCall getPortCall(String portCallId) throws Exception;

    /**
     * setCurrent takes the whole port call, and the next method takes only its id.
     */
    void setCurrent(PortCall portCall) throws Exception;

    void setCurrentPortCallIsActive(String portCallId);

    String getVersion(String depotId);
}
