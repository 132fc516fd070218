/*
 * Declares storage for move photos: bulk insert-or-replace, lookup by id, and the photos still
 * pending sync.
 */
package com.zaldalor.shipping.ge.domain.repository;

import com.zaldalor.shipping.ge.domain.models.MovePhoto;

import java.util.List;

public interface IMovePhotoRepository extends IRepository<MovePhoto> {

    List<MovePhoto> getAll() throws Exception;

    List<MovePhoto> getPendingForSync() throws Exception;

    void insertOrReplace(final List<MovePhoto> photoList) throws Exception;

    MovePhoto getById(String id) throws Exception;
}
