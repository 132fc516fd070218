/*
 * Declares storage for fleet managers and their default values. Each default lookup is scoped to a
 * fleet manager and a depot. The version is kept per depot, and refreshWith replaces the data for
 * one depot from a scope DTO.
 */
package com.zaldalor.shipping.ge.domain.repository;

import com.zaldalor.shipping.ge.domain.models.DTO.FleetManagersScopeDTO;
import com.zaldalor.shipping.ge.domain.models.DefaultValue;
import com.zaldalor.shipping.ge.domain.models.FleetManager;

import java.util.List;

public interface IFleetManagerRepository extends IRepository<FleetManager> {

    /**
     * Reports its outcome as a boolean instead of throwing, although it can still throw.
     */
    boolean refreshWith(FleetManagersScopeDTO fleetManagersScopeDTO, String depotId) throws Exception;

    List<FleetManager> getAll() throws Exception;

    FleetManager getFirstOrDefaultById(String id) throws Exception;

    FleetManager getFirstOrDefaultByName(String name) throws Exception;

    /**
     * The type is a plain int code. The plural form below takes several codes at once.
     */
    List<DefaultValue> getDefaultsByType(String fleetManagerId, String depotId, int defaultValueType) throws Exception;

    /**
     * Plural form of getDefaultsByType: the default value types come as a list.
     */
    List<DefaultValue> getDefaultsByTypes(String fleetManagerId, String depotId, List<Integer> defaultValueTypes) throws Exception;

    /**
     * Unlike the other repositories' getVersion, this one takes a depot id.
     */
    String getVersion(String depotId) throws Exception;

}
