/*
 * Serves fleet managers and their per-depot default values from local storage and refreshes them
 * from the web API. The current depot id is read from the depot repository on each call and scopes
 * the default-value queries, the version lookup and the refresh. With no current depot, the
 * lookups give empty lists and the refresh reports failure. receiveFleetManagers fetches a scope
 * DTO with the stored version and hands it to repository.refreshWith, and the static helpers turn
 * DTOs into models. Errors are logged and become null, "" or false.
 */
package com.zaldalor.shipping.ge.domain.service;

import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.models.DTO.DefaultValueDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.FleetManagerDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.FleetManagersScopeDTO;
import com.zaldalor.shipping.ge.domain.models.DefaultValue;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.FleetManager;
import com.zaldalor.shipping.ge.domain.models.net.NetworkException;
import com.zaldalor.shipping.ge.domain.models.net.interfaces.ISyncCallback;
import com.zaldalor.shipping.ge.domain.models.valueObjects.DefaultValuesType;
import com.zaldalor.shipping.ge.domain.repository.IDepotRepository;
import com.zaldalor.shipping.ge.domain.repository.IFleetManagerRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

public class FleetManagerService {
    private static final Logger logger = LoggerFactory.getLogger(FleetManagerService.class);

    private IFleetManagerRepository repository;
    private IDepotRepository depotRepository;

    public FleetManagerService(IFleetManagerRepository repository, IDepotRepository depotRepository) {
        this.repository = repository;
        this.depotRepository = depotRepository;
    }

    /**
     * A repository error gives null, not an empty list.
     */
    public List<FleetManager> getAll() {
        try {
            return repository.getAll();
        } catch (Exception err) {
            logger.error("Error during getAll(): " + err.getMessage());
        }

        return null;
    }

    /**
     * Null when the list is empty or could not be read; otherwise the first entry in the order the
     * repository returns.
     */
    public FleetManager getFirstOrDefault() {
        List<FleetManager> fleetManagers = getAll();
        if (fleetManagers == null || fleetManagers.isEmpty()) {
            return null;
        }

        return fleetManagers.get(0);
    }

    public FleetManager getFirstOrDefaultByName(String name) {
        try {
            return repository.getFirstOrDefaultByName(name);
        } catch (Exception err) {
            logger.error("Error during getFirstOrDefaultByName(): " + err.getMessage());
            return null;
        }
    }

    public FleetManager getFirstOrDefaultById(String id) {
        try {
            return repository.getFirstOrDefaultById(id);
        } catch (Exception err) {
            logger.error("Error during getFirstOrDefaultById(): " + err.getMessage());
            return null;
        }
    }

    /**
     * Never returns null. getDefaultValues gives an empty list when an input is missing and null
     * on error, and both end here as an empty list.
     */
    public ArrayList<String> getDefaultValuesAsStrings(String carrierName, DefaultValuesType defaultValueType) {
        List<DefaultValue> defaultValues = getDefaultValues(carrierName, defaultValueType, getCurrentDepotId());

        ArrayList<String> result = new ArrayList<>();
        if (defaultValues == null) {
            return result;
        }

        for (DefaultValue defaultValue : defaultValues) {
            result.add(defaultValue.getValue());
        }

        return result;
    }

    /**
     * Same mapping as getDefaultValuesAsStrings but for several type values in one query; the
     * result is never null.
     */
    public ArrayList<String> getAllDefaultCarriersValuesAsStrings(String carrierId, List<Integer> typeValues) {
        List<DefaultValue> defaultValues = getAllDefaultCarriersValues(carrierId, typeValues, getCurrentDepotId());
        ArrayList<String> result = new ArrayList<>();

        if (defaultValues == null) {
            return result;
        }

        for (DefaultValue defaultValue : defaultValues) {
            result.add(defaultValue.getValue());
        }

        return result;
    }

    /**
     * A missing carrier name, type or current depot id gives an empty list without a query; a
     * repository error gives null.
     */
    private List<DefaultValue> getDefaultValues(String carrierName, DefaultValuesType defaultValueType, String currentDepotId) {
        try {
            if (carrierName == null || defaultValueType == null || currentDepotId == null) {
                return new ArrayList<>();
            }

            return repository.getDefaultsByType(carrierName, currentDepotId, defaultValueType.getValue());
        } catch (Exception err) {
            logger.error("Error during getDefaultValues(): " + err.getMessage());
        }

        return null;
    }

    /**
     * Public variant: missing inputs give an empty list, but a repository error gives null, so
     * callers must handle both.
     */
    public List<DefaultValue> getAllDefaultCarriersValues(String carrierId, List<Integer> typeValues, String currentDepotId) {
        try {
            if (carrierId == null || typeValues == null || currentDepotId == null) {
                return new ArrayList<>();
            }

            return repository.getDefaultsByTypes(carrierId, currentDepotId, typeValues);
        } catch (Exception err) {
            logger.error("Error during getAllDefaultCarriersValues(): " + err.getMessage());
        }

        return null;
    }

    /**
     * A null list gives an empty one; names keep the input order, duplicates included.
     */
    public ArrayList<String> getNames(List<FleetManager> carriers){
        if (carriers == null) {
            return new ArrayList<>();
        }
        ArrayList<String> names = new ArrayList<>();
        for (FleetManager carrier : carriers) {
            names.add(carrier.getName());
        }
        return names;
    }

    public void deleteAll() {
        try {
            repository.deleteAll();
        } catch (Exception err) {
            logger.error("Error during deleteAll(): " + err.getMessage());
        }
    }


    /**
     * There are three outcomes. A null response or body returns without a callback. A successful
     * refresh calls onNewDataReceived. A failed refresh, including having no current depot, calls
     * onFailure with a RuntimeException. Network and other errors go to their own callbacks.
     */
    public void receiveFleetManagers(IGateExecutorWebApi webApi, ISyncCallback syncCallback) {
        try {
            Response<FleetManagersScopeDTO> response = webApi.getFleetManagers(getURLVersion()).execute();
            if (response == null) {
                return;
            } else {
                FleetManagersScopeDTO fleetManagersScopeDTO = response.body();
                if (fleetManagersScopeDTO == null)
                    return;
                else if (this.refreshWith(fleetManagersScopeDTO, getCurrentDepotId())) {
                    syncCallback.onNewDataReceived();
                } else {
                    syncCallback.onFailure(new RuntimeException("Could not refresh fleet managers or default values."));
                }
            }
        } catch (NetworkException ex) {
            syncCallback.onNetworkException(ex);
        } catch (Exception e) {
            syncCallback.onFailure(e);
        }
    }

    /**
     * A missing depot id is thrown and caught here, so it is logged and returns false exactly like
     * a repository failure.
     */
    private boolean refreshWith(FleetManagersScopeDTO fleetManagersScopeDTO, String currentDepotId) {
        try {
            if (currentDepotId == null) {
                throw new Exception();
            }

            return repository.refreshWith(fleetManagersScopeDTO, currentDepotId);
        } catch (Exception err) {
            logger.error("Error during refreshWith(): " + err.getMessage());
        }

        return false;
    }

    /**
     * The scope DTO itself must be non-null; a null or empty manager list gives an empty result.
     */
    public static List<FleetManager> getFleetManagersFromDTO(FleetManagersScopeDTO fleetManagersScopeDTO) {
        List<FleetManagerDTO> fleetManagerDTOs = fleetManagersScopeDTO.fleetManagers;
        List<FleetManager> fleetManagers = new ArrayList<>();

        if (fleetManagerDTOs == null || fleetManagerDTOs.isEmpty()) {
            return fleetManagers;
        }

        for (FleetManagerDTO fleetManagerDTO : fleetManagerDTOs) {
            FleetManager fleetManager = new FleetManager(fleetManagerDTO);
            fleetManagers.add(fleetManager);
        }

        return fleetManagers;
    }

    /**
     * Every default is tagged with the given depot id; no depot id or no DTOs gives an empty list.
     */
    public static List<DefaultValue> getDefaultValuesFromDTO(List<DefaultValueDTO> defaultValuesDTOs, String currentDepotId) {
        List<DefaultValue> defaultValues = new ArrayList<>();

        if (defaultValuesDTOs == null || defaultValuesDTOs.isEmpty() || currentDepotId == null) {
            return defaultValues;
        }

        for (DefaultValueDTO defaultValueDTO : defaultValuesDTOs) {
            DefaultValue defaultValue = new DefaultValue(defaultValueDTO, currentDepotId);
            defaultValues.add(defaultValue);
        }

        return defaultValues;
    }

    /**
     * A null version and a lookup error both give "", so the request then goes out with an empty
     * version.
     */
    private String getURLVersion() {
        try {
            String version = repository.getVersion(getCurrentDepotId());
            return version == null ? "" : version;

        } catch (Exception err) {
            logger.error("Error during getVersion(): " + err.getMessage());
        }

        return "";
    }

    /**
     * Null when no depot is current or the lookup throws; callers treat both as having no depot.
     */
    private String getCurrentDepotId() {
        try {
            Depot currentDepot = depotRepository.getCurrent();
            return currentDepot == null ? null : currentDepot.getId();
        } catch (Exception err) {
            logger.error("Error call getCurrentDepot: " + err.getMessage());
        }

        return null;
    }

}
