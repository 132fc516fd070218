/*
 * Persists the photos attached to container moves and selects those still to be uploaded. Writes
 * wrap the greenDAO call in a lambda run by a DaoRunnableBuilder; reads query the session of a
 * DaoCallableBuilder directly. getPendingForSync ties a photo's sync state to its container move,
 * so a photo is returned only once its move has been sent. addOrUpdate, deleteAll, add and get by
 * specification throw NoSuchMethodException.
 */
package com.zaldalor.shipping.ge.domain.data.db.dao;

import com.zaldalor.shipping.ge.domain.data.db.source.DaoCallableBuilder;
import com.zaldalor.shipping.ge.domain.data.db.source.DaoRunnableBuilder;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.ContainerMoveDao;
import com.zaldalor.shipping.ge.domain.models.MovePhoto;
import com.zaldalor.shipping.ge.domain.models.MovePhotoDao;
import com.zaldalor.shipping.ge.domain.repository.IMovePhotoRepository;
import com.zaldalor.shipping.ge.domain.repository.ISpecification;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MovePhotoDBRepository implements IMovePhotoRepository {

    /**
     * Inserts each photo or replaces the row that already has its key, in one batch call; stored
     * photos absent from the list are kept.
     */
    @Override
    public void insertOrReplace(List<MovePhoto> movePhotos) throws Exception {
        DaoRunnableBuilder daoRunnableBuilder = new DaoRunnableBuilder();
        daoRunnableBuilder.setRunnable(() -> daoRunnableBuilder.getSession().getMovePhotoDao().insertOrReplaceInTx(movePhotos));
        daoRunnableBuilder.execute();
    }

    @Override
    public List<MovePhoto> getAll() throws Exception {
        DaoCallableBuilder<List<MovePhoto>> daoCallableBuilder = new DaoCallableBuilder<>();
        return daoCallableBuilder.getSession().getMovePhotoDao()
                .loadAll();
    }

    /**
     * Returns photos with IsSend 0 whose ContainerMove, joined through ContainerMoveId onto the
     * move's primary key, has IsSend 1; a photo whose move is still unsent, or whose move row is
     * missing, is left out by the inner join.
     */
    @Override
    public List<MovePhoto> getPendingForSync() throws Exception {
        DaoCallableBuilder<List<MovePhoto>> daoCallableBuilder = new DaoCallableBuilder<>();
        QueryBuilder<MovePhoto> queryBuilder = daoCallableBuilder.getSession().getMovePhotoDao()
                .queryBuilder()
                .where(MovePhotoDao.Properties.IsSend.eq(0));
        queryBuilder.join(MovePhotoDao.Properties.ContainerMoveId, ContainerMove.class)
                .where(ContainerMoveDao.Properties.IsSend.eq(1));
        return queryBuilder.list();
    }

    /**
     * Returns the photo with this id, or null when there is none.
     */
    @Override
    public MovePhoto getById(String id) throws Exception {
        DaoCallableBuilder<MovePhoto> daoCallableBuilder = new DaoCallableBuilder<>();
        return daoCallableBuilder.getSession().getMovePhotoDao()
                .queryBuilder()
                .where(MovePhotoDao.Properties.Id.eq(id))
                .limit(1)
                .unique();
    }

    /**
     * Writes the photo's current field values over its stored row, matched by key.
     */
    @Override
    public void update(MovePhoto movePhoto) throws Exception {
        DaoRunnableBuilder daoRunnableBuilder = new DaoRunnableBuilder();
        daoRunnableBuilder.setRunnable(() -> daoRunnableBuilder.getSession().getMovePhotoDao().updateInTx(movePhoto));
        daoRunnableBuilder.execute();
    }

    @Override
    public void addOrUpdate(MovePhoto movePhoto) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void deleteAll() throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void add(MovePhoto movePhoto) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void delete(MovePhoto movePhoto) throws Exception {
        DaoRunnableBuilder daoRunnableBuilder = new DaoRunnableBuilder();
        daoRunnableBuilder.setRunnable(() -> daoRunnableBuilder.getSession().getMovePhotoDao().delete(movePhoto));
        daoRunnableBuilder.execute();
    }

    @Override
    public List<MovePhoto> get(ISpecification specification) throws Exception {
        throw new NoSuchMethodException();
    }
}
