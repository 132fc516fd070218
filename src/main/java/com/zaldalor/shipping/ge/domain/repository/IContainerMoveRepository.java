/*
 * Declares storage for container moves. It can look moves up by id or by container number, and
 * list unsent moves or moves whose process is known. getOldMoves takes an int count and declares
 * no checked exception.
 */
package com.zaldalor.shipping.ge.domain.repository;

import com.zaldalor.shipping.ge.domain.models.ContainerMove;

import java.util.List;

public interface IContainerMoveRepository extends IRepository<ContainerMove> {

    List<ContainerMove> getAllWithKnownProcess(int maxAmount) throws Exception;

    ContainerMove getFirstOrDefaultById(String id) throws Exception;

    ContainerMove getLastMoveForContainer(String containerNumber) throws Exception;

    List<ContainerMove> getOldMoves(int excess);

    List<ContainerMove> getNotSend() throws Exception;

    /**
     * Kept apart from the inherited update(T), which this interface also has.
     */
    void updateEditMove(ContainerMove containerMove) throws Exception;
}
