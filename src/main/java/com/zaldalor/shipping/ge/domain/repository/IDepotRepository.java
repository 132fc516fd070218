/*
 * Declares storage for depots: single and full lookups, the current depot, paired depots, deletion
 * by id, and a version string.
 */
package com.zaldalor.shipping.ge.domain.repository;

import com.zaldalor.shipping.ge.domain.models.Depot;

import java.util.List;

public interface IDepotRepository extends IRepository<Depot> {
    Depot get(String id) throws Exception;

    List<Depot> get() throws Exception;

    /**
     * ContainerAnnouncementService reads this depot's id to tag the announcements it saves.
     */
    Depot getCurrent() throws Exception;

    List<Depot> getPairedDepots() throws Exception;

    void delete(String id) throws Exception;

    String getVersion() throws Exception;
}
