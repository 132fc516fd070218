/*
 * Keeps stored depots and their pairings: it reads the current and paired depots, deletes them,
 * and syncs site data from the web API. receiveDepot sends the stored version string, empty when
 * there is none, builds a Depot from each returned site and writes it through addOrUpdate before
 * signalling new data. selectDepot and getDepotByAuthToken go through the pairing repository,
 * which only the two-argument constructor sets. Readers log errors and return null.
 */
package com.zaldalor.shipping.ge.domain.service;

import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.models.DTO.SiteDTO;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.Pairing;
import com.zaldalor.shipping.ge.domain.models.net.NetworkException;
import com.zaldalor.shipping.ge.domain.models.net.interfaces.ISyncCallback;
import com.zaldalor.shipping.ge.domain.repository.IDepotRepository;
import com.zaldalor.shipping.ge.domain.repository.IPairingRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

public class DepotService {
    private static final Logger logger = LoggerFactory.getLogger(DepotService.class);

    private IDepotRepository repository;
    private IPairingRepository pairingRepository;

    /**
     * With this constructor pairingRepository stays null, so selectDepot and getDepotByAuthToken
     * fail with a NullPointerException.
     */
    public DepotService(IDepotRepository repository){
        this.repository = repository;
    }

    public DepotService(IDepotRepository repository, IPairingRepository pairingRepository){
        this.repository = repository;
        this.pairingRepository = pairingRepository;
    }

    /**
     * Returns null both when no depot is current and when the repository throws.
     */
    public Depot getCurrentDepot(){
        try {
            return repository.getCurrent();
        } catch (Exception e) {
            logger.error("Error call getCurrentDepot: " + e.getMessage());
        }
        return null;
    }

    public List<Depot> getPairedDepotsOrderedByName(){
        try {
            return repository.getPairedDepots();
        } catch (Exception e) {
            logger.error("Error call getPairedDepotsOrderedByName: " + e.getMessage());
        }
        return null;
    }

    /**
     * Deletes all Depots in local database.
     */
    public void remove() {
        try {
            repository.deleteAll();
        } catch (Exception err) {
            logger.error("Error during remove(): " + err.getMessage());
        }
    }

    /**
     * An unknown id does nothing; errors are logged only.
     */
    public void removeDepot(String uuid) {
        try {
            Depot depot = repository.get(uuid);
            if (depot == null) {
                return;
            }
            repository.delete(depot);
        } catch (Exception err) {
            logger.error("Error during removeDepot(): " + err.getMessage());
        }
    }


    /**
     * A null response or body returns without any callback. Each depot is written as soon as it is
     * built, so a failure midway keeps the earlier ones; addOrUpdate logs its own errors, so
     * onNewDataReceived still fires after a failed write.
     */
    public void receiveDepot(IGateExecutorWebApi webApi, ISyncCallback syncCallback) {
        try {
            Response<List<SiteDTO>> response = webApi.getSites(getVersion()).execute();

            if (response == null) {
                return;
            }

            List<SiteDTO> sitesDTOs = response.body();

            if (sitesDTOs == null) {
                return;
            }

            List<Depot> depots = new ArrayList<>();

            for(SiteDTO siteDTO : sitesDTOs){
                Depot depot = new Depot(siteDTO);
                depots.add(depot);
                addOrUpdate(depot);
            }

            syncCallback.onNewDataReceived();
        } catch (NetworkException ex){
            syncCallback.onNetworkException(ex);
        }  catch (Exception e) {
            syncCallback.onFailure(e);
        }
    }

    /**
     * Requires exactly one pairing for the scope. Zero or two or more pairings throw with
     * different messages; only the single match is marked active.
     */
    public void selectDepot(String accountScopeId) throws Exception {
        List<Pairing> pairings = pairingRepository.getPairingsByScope(accountScopeId);

        if (pairings.size() > 1){
            throw new Exception("Few pairings for selected depot");
        } else if (pairings.size() == 0){
            throw new Exception("No pairing for selected depot");
        }

        Pairing pairing = pairings.get(0);
        pairingRepository.updatePairingAsActive(pairing);
    }

    /**
     * Finds the pairing for the token, then the depot keyed by that pairing's scope id; no pairing
     * gives null, and repository errors reach the caller.
     */
    public Depot getDepotByAuthToken(String authToken) throws Exception{

        Pairing pairing = pairingRepository.getPairingByToken(authToken);
        if (pairing != null){
            return repository.get(pairing.getScopeId());
        }

        return null;
    }

    public Depot getDepotById(String depotId) throws Exception{
        return repository.get(depotId);
    }

    public void addOrUpdate(Depot depot) {
        try {
            repository.addOrUpdate(depot);
        } catch (Exception err) {
            logger.error("Error during addOrUpdate(): " + err.getMessage());
        }
    }

    /**
     * A null stored version becomes "" so the sites request always gets a string.
     */
    private String getVersion() throws Exception {
        String version = repository.getVersion();

        if (version == null) {
            return "";
        }

        return version;
    }

    /**
     * Clears the version on each stored depot and writes it back. An error only prints a stack
     * trace, and depots handled before it keep the cleared version.
     */
    public void resetDepotVersions() {
        try {
            List<Depot> depots = repository.get();
            for(Depot depot : depots) {
                depot.setVersion(null);
                repository.addOrUpdate(depot);
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
