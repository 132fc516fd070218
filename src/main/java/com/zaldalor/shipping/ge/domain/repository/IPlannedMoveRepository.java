/*
 * Declares storage for planned moves, versioned per port call. Moves are written as DTO batches
 * for one port call. They are read by id or container number, or searched with a result limit,
 * either across all port calls or within one.
 */
package com.zaldalor.shipping.ge.domain.repository;

import com.zaldalor.shipping.ge.domain.models.DTO.PlannedMoveDTO;
import com.zaldalor.shipping.ge.domain.models.PlannedMove;

import java.util.List;

public interface IPlannedMoveRepository extends IRepository<PlannedMove> {

    /**
     * Versions are kept per port call, and unlike insertOrReplace this method declares no checked
     * exception.
     */
    String getVersion(String portCallId);

    void insertOrReplace(List<PlannedMoveDTO> plannedMoves, String portCallId) throws Exception;

    PlannedMove get(String id) throws Exception;

    PlannedMove getFirstOrDefaultByContainerNumber(String containerNumber) throws Exception;

    List<PlannedMove> searchContainer(String searchTerm, Integer limit) throws Exception;

    /**
     * Same as searchContainer but narrowed to one port call. The limit is a boxed Integer, like
     * searchContainer's.
     */
    List<PlannedMove> searchContainerByPortCallId(String portCallId, String searchTerm, Integer limit) throws Exception;

}
