/*
 * Stores container moves and their photos in the local greenDAO database and answers queries over
 * them. Inserts and updates run in a runnable through DaoRunnableBuilder.execute, and the move row
 * is written before its photos. The reads and delete(entity) use a session from DaoCallableBuilder
 * directly. The IsSend flag is stored as 0 or 1 and separates unsent moves from sent ones, and
 * getOldMoves offers only sent moves for trimming.
 */
package com.zaldalor.shipping.ge.domain.data.db.dao;

import com.zaldalor.shipping.ge.domain.data.db.source.DaoCallableBuilder;
import com.zaldalor.shipping.ge.domain.data.db.source.DaoRunnableBuilder;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.ContainerMoveDao;
import com.zaldalor.shipping.ge.domain.repository.IContainerMoveRepository;
import com.zaldalor.shipping.ge.domain.repository.ISpecification;

import java.util.ArrayList;
import java.util.List;

public class ContainerMoveDBRepository implements IContainerMoveRepository {

    @Override
    public List<ContainerMove> get(ISpecification specification) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public List<ContainerMove> getNotSend() throws Exception {
        DaoCallableBuilder<List<ContainerMove>> builder = new DaoCallableBuilder<>();
        // IsSend is compared with 0, so the flag is kept as a number; the result is every move not
        // yet sent.
        return builder.getSession().getContainerMoveDao().queryBuilder()
                .where(ContainerMoveDao.Properties.IsSend.eq(0)).list();
    }

    @Override
    public List<ContainerMove> getAllWithKnownProcess(int count) throws Exception {

        // A count of 0 returns an empty list without a query. Otherwise it returns the newest
        // count moves that have a ProcessId, ordered by ActionTime descending.
        return count == 0 ? new ArrayList<>() :
                (new DaoCallableBuilder<List<ContainerMove>>()).getSession().getContainerMoveDao().queryBuilder()
                .where(ContainerMoveDao.Properties.ProcessId.isNotNull())
                .orderDesc(ContainerMoveDao.Properties.ActionTime).limit(count).list();
    }

    @Override
    public void add(ContainerMove entity) throws Exception {
        DaoRunnableBuilder daoRunnableBuilder = new DaoRunnableBuilder();
        daoRunnableBuilder.setRunnable(() -> {
            daoRunnableBuilder.getSession().getContainerMoveDao().insert(entity);
            // The move row is inserted before its photo list, and both inserts happen inside the
            // same runnable.
            daoRunnableBuilder.getSession().getMovePhotoDao().insertInTx(entity.getMovePhotos());
        });
        daoRunnableBuilder.execute();
    }

    @Override
    public void update(ContainerMove entity) throws Exception {
        DaoRunnableBuilder containerBuilder = new DaoRunnableBuilder();
        containerBuilder.setRunnable(() -> containerBuilder.getSession().getContainerMoveDao().update(entity));
        containerBuilder.execute();
    }

    @Override
    public void updateEditMove(ContainerMove entity) throws Exception {
        DaoRunnableBuilder containerBuilder = new DaoRunnableBuilder();
        containerBuilder.setRunnable(() -> {
            containerBuilder.getSession().getContainerMoveDao().update(entity);
            // insertOrReplace writes photos added during editing and overwrites existing photos
            // that have the same key.
            containerBuilder.getSession().getMovePhotoDao().insertOrReplaceInTx(entity.getMovePhotos());
        });
        containerBuilder.execute();
    }

    @Override
    public void addOrUpdate(ContainerMove entity) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void delete(ContainerMove entity) {
        new DaoCallableBuilder<List<ContainerMove>>().getSession().getContainerMoveDao().deleteInTx(entity);
    }

    @Override
    public ContainerMove getFirstOrDefaultById(String id) throws Exception {
        // A null id returns null without a query, and an unknown id also gives null.
        return id == null ? null : new DaoCallableBuilder<ContainerMove>().getSession().getContainerMoveDao().queryBuilder()
                .where(ContainerMoveDao.Properties.Id.eq(id)).limit(1).unique();
    }

    @Override
    public ContainerMove getLastMoveForContainer(final String containerNumber) throws Exception {
        // Returns the newest move for the container by ActionTime, or null if the container has no
        // move.
        return new DaoCallableBuilder<ArrayList<ContainerMove>>().getSession().getContainerMoveDao().queryBuilder()
                .where(ContainerMoveDao.Properties.ContainerNumber.eq(containerNumber))
                .orderDesc(ContainerMoveDao.Properties.ActionTime).limit(1).unique();
    }

    @Override
    public List<ContainerMove> getOldMoves(final int excess) {
        ContainerMoveDao moveDao = new DaoCallableBuilder<ContainerMove>().getSession().getContainerMoveDao();
        // excess is the number of moves to keep. With 120 rows and excess 100, count is 20 and up
        // to the 20 oldest sent moves are returned. With 100 rows or fewer the list is empty.
        long count = moveDao.queryBuilder().count() - excess;
        if (count <= 0) {
            return new ArrayList<>();
        } else {
            // Because only sent moves qualify, fewer than count rows come back when older moves
            // are still unsent.
            return moveDao.queryBuilder().orderAsc(ContainerMoveDao.Properties.ActionTime)
                    .where(ContainerMoveDao.Properties.IsSend.eq(1))
                    .limit((int) count).list();
        }
    }

    @Override
    public void deleteAll() throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        builder.setRunnable(() -> builder.getSession().getContainerMoveDao().deleteAll());
        builder.execute();
    }
}
