/*
 * Keeps the local store of port calls in step with the server and answers queries over it, such as
 * the current port call and vessel/voyage labels for a depot and fleet manager. receivePortCalls
 * fetches synchronously with the depot's stored version. It rebuilds PortCall objects in
 * refreshWith, hands them to the repository, and then marks as active again the port call that was
 * active before the refresh. The query methods catch repository errors, log them and return null
 * or an empty list, so callers see a fallback value instead of an exception.
 */
package com.zaldalor.shipping.ge.domain.service;

import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.models.DTO.PortCallDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.PortCallScopeDTO;
import com.zaldalor.shipping.ge.domain.models.PortCall;
import com.zaldalor.shipping.ge.domain.models.net.interfaces.ISyncCallback;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.repository.IPortCallRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

public class PortCallService {

    private static final Logger logger = org.slf4j.LoggerFactory.getLogger(PortCallService.class);

    private IPortCallRepository repository;

    /**
     * Constructor
     *
     * @param iPortCallRepository
     */
    public PortCallService(IPortCallRepository iPortCallRepository){
        repository = iPortCallRepository;
    }

    public PortCall getPortCall(final String portCallDataBaseId){
        try {
            return repository.getPortCall(portCallDataBaseId);
        }catch (Exception ex){
            logger.error("Error call getPortCall: "+ex.getMessage());
            return null;
        }
    }

    /**
     * A repository error is returned as null, the same value receivePortCalls treats as having no
     * active port call.
     */
    public PortCall getCurrentPortCall(){
        try {
            return repository.getActive();
        }catch (Exception ex){
            logger.error("Error call getCurrentPortCall: "+ex.getMessage());
            return null;
        }
    }

    public void setCurrentPortCall(final PortCall portCall){
        try {
            repository.setCurrent(portCall);
        }catch (Exception ex){
            logger.error("Error call setCurrentPortCall: "+ex.getMessage());
        }
    }

    /**
     * Sincronizza i portcalls dal server.
     *
     * @param api
     * @param depotId
     * @param iSyncCallback
     * @throws Exception
     */
    public void receivePortCalls(IGateExecutorWebApi api, final String depotId, final ISyncCallback iSyncCallback ) throws Exception {

        Response<PortCallScopeDTO> response;

        // execute() blocks the calling thread until the reply arrives; errors from it and from
        // getVersion are thrown to the caller.
        response = api.getPortCalls(getVersion(depotId)).execute();

        // A null response or null body ends the sync without calling iSyncCallback.
        if (response == null)
            return;

        PortCallScopeDTO dataForm = response.body();

        if (dataForm == null)
            return;

        // se non c'e' portcall attuale salvo i portcall.
        if (getCurrentPortCall() == null) {

            refreshWith(dataForm, depotId);

            // notify UI
            iSyncCallback.onNewDataReceived();

        } else {

            // Ottieni id attuale portcall.
            String activePortCallId = getCurrentPortCall().getId();

            // refreshWith swallows repository errors, so the callback below is still called when
            // storing failed.
            refreshWith(dataForm, depotId);

            // Ripristina la portcall attuale.
            repository.setCurrentPortCallIsActive(activePortCallId);

            // notify UI
            iSyncCallback.onNewDataReceived();
        }
    }

    /**
     * Torna la lista di viaggi sotto forma di "Vessel1,Voyage1"
     *
     * @param depotId
     * @param fleetManagerId
     * @param clientWorkOrderMoveType
     */
    public ArrayList<String> getVesselVoyages(final String depotId, final String fleetManagerId, final ContainerMoveType clientWorkOrderMoveType) {
        try {

            // With no fleet manager the repository is not queried and an empty list is returned.
            if (fleetManagerId == null) {
                return new ArrayList<>();
            }

            final List<PortCall> portCalls = repository.getAll(depotId, fleetManagerId);
            int numberOfItem = portCalls.size();
            ArrayList<String> vessels = new ArrayList<>(numberOfItem);

            for (PortCall pc : portCalls) {
                // Each entry pairs vessel and voyage. For example, vessel ALPHA with voyageIn 12E
                // and voyageOut 12W gives "ALPHA,12W", or "ALPHA,12E" when the move type is
                // DISCHARGE.
                vessels.add(getVesselVoyage(pc, clientWorkOrderMoveType));
            }

            return vessels;

        } catch (Exception ex) {
            logger.error(String.format("Error in getVesselVoyages(String depotId, String fleetManageId). DepotId %s FleetManager %s", depotId, fleetManagerId), ex);
            return new ArrayList<>();
        }
    }

    public List<PortCall> getPortCalls(final String depotId) {
        try {

            return repository.getList(depotId);
        } catch (Exception ex) {
            logger.error("Error in getPortCalls(). Cause: " + ex.getMessage());
            return new ArrayList<>();
        }
    }

    public String getPortCallId(final String currentDepotId, final String currentFleetManagerId, final String vesselCode, final String voyageCode) {
        try {

            return repository.getPortCallId(currentDepotId, currentFleetManagerId, vesselCode, voyageCode);
        } catch (Exception ex) {
            logger.error(String.format("Error in getPortCallId(String depotId, String fleetManageId, String vessel, String voyage). DepotId %s FleetManager %s Vessel %s Voyage %s", currentDepotId, currentFleetManagerId, vesselCode, voyageCode), ex);
            return null;
        }
    }

    /**
     * Torna un stringa nel formato "Vessel2,Voyage2"
     *
     * @param pc
     * @param clientWorkOrderMoveType
     */
    private String getVesselVoyage(PortCall pc, ContainerMoveType clientWorkOrderMoveType) {
        // Only DISCHARGE uses the inbound voyage; any other type, including null, uses the
        // outbound voyage.
        if (clientWorkOrderMoveType == ContainerMoveType.DISCHARGE)
            return pc.getVessel() + "," + pc.getVoyageIn();

        return pc.getVessel() + "," + pc.getVoyageOut();
    }

    /**
     * Salva i portcall ricevuti
     *
     * @param scopePortCall
     */
    private void refreshWith(PortCallScopeDTO scopePortCall, final String depotId) {

        // scopePortCall.portCalls is read outside the try, so a null list throws out to the caller
        // of receivePortCalls instead of being caught.
        final List<PortCall> portCalls = new ArrayList<>(scopePortCall.portCalls.size());

        for (PortCallDTO dto : scopePortCall.portCalls) {
            // Each PortCall gets the scope-wide version and the caller's depotId alongside its own
            // DTO.
            PortCall pc = new PortCall(dto, scopePortCall.version, depotId);
            portCalls.add(pc);
        }

        try {
            repository.refreshWith(portCalls);

        } catch (Exception ex) {
            // Errors are only printed to standard error; they are neither logged nor rethrown.
            ex.printStackTrace();
        }
    }

    private String getVersion(final String depotId) throws Exception {
        String version = repository.getVersion(depotId);

        // With no stored version the request is sent with an empty string instead of null.
        if (version == null) {
            return "";
        }

        return version;
    }

}
