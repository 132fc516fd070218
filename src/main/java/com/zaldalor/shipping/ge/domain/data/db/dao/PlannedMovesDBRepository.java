/*
 * Stores the planned container moves of port calls and serves searches over the unprocessed ones.
 * insertOrReplace maps a port call's DTOs to entities and writes them in one batch, getVersion
 * reports the highest version held for a port call, and the search methods match a term anywhere
 * inside order or container numbers. Reads and single-entity writes call the DAO straight from a
 * builder's session, while insertOrReplace runs its work through DaoRunnableBuilder.execute().
 */
package com.zaldalor.shipping.ge.domain.data.db.dao;

import com.zaldalor.shipping.ge.domain.data.db.source.DaoCallableBuilder;
import com.zaldalor.shipping.ge.domain.data.db.source.DaoRunnableBuilder;
import com.zaldalor.shipping.ge.domain.models.DTO.PlannedMoveDTO;
import com.zaldalor.shipping.ge.domain.models.PlannedMove;
import com.zaldalor.shipping.ge.domain.models.PlannedMoveDao;
import com.zaldalor.shipping.ge.domain.repository.IPlannedMoveRepository;
import com.zaldalor.shipping.ge.domain.repository.ISpecification;
import com.zaldalor.shipping.ge.domain.service.PlannedMoveService;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class PlannedMovesDBRepository implements IPlannedMoveRepository {

    /**
     * The raw condition compares each row's version with MAX(version) over the rows of this port
     * call, so the row found carries that maximum and its version is returned; with no rows for
     * the port call MAX is NULL, nothing matches and null comes back. A null portCallId is bound
     * as the text "null" by String.valueOf.
     */
    @Override
    public String getVersion(String portCallId) {
        DaoCallableBuilder<PlannedMove> daoCallableBuilder = new DaoCallableBuilder<>();
        PlannedMove plannedMove = daoCallableBuilder.getSession().getPlannedMoveDao()
                .queryBuilder()
                .where(new WhereCondition.StringCondition("version" +
                        "=(SELECT MAX(" + PlannedMoveDao.Properties.Version.columnName + ") FROM PlannedMoves WHERE " +
                        "portCallId=?)", String.valueOf(portCallId)))
                .orderDesc(PlannedMoveDao.Properties.Version)
                .limit(1)
                .unique();
        return plannedMove == null ? null : plannedMove.getVersion();
    }

    /**
     * Every incoming DTO is mapped with the given portCallId and inserted, or replaces the stored
     * row when its key already exists; stored moves missing from the list are kept.
     */
    @Override
    public void insertOrReplace(List<PlannedMoveDTO> plannedMoves, String portCallId) throws Exception {
        DaoRunnableBuilder daoCallableBuilder = new DaoRunnableBuilder();
        daoCallableBuilder.setRunnable(() -> {
            List<PlannedMove> toInsert = PlannedMoveService.mapPlannedMoveDTOsToPlannedMoves(plannedMoves, portCallId);
            daoCallableBuilder.getSession().getPlannedMoveDao().insertOrReplaceInTx(toInsert);
        });
        daoCallableBuilder.execute();
    }

    /**
     * The term is wrapped as %term%, so "4512" matches container "TCLU4512" or order "X4512", and
     * % or _ inside the term act as LIKE wildcards. Only rows with IsProcessed 0 qualify, and a
     * null limit returns every match.
     */
    @Override
    public List<PlannedMove> searchContainer(String searchTerm, Integer limit) throws Exception {
        DaoRunnableBuilder daoCallableBuilder = new DaoRunnableBuilder();
        QueryBuilder<PlannedMove> queryBuilder = daoCallableBuilder.getSession().getPlannedMoveDao()
                .queryBuilder();

        WhereCondition whereConditions = queryBuilder.or(
                PlannedMoveDao.Properties.OrderNumber.like("%" + searchTerm + "%"),
                PlannedMoveDao.Properties.ContainerNumber.like("%" + searchTerm + "%"));

        queryBuilder.where(PlannedMoveDao.Properties.IsProcessed.eq(0), whereConditions);

        if (limit != null) {
            queryBuilder.limit(limit);
        }

        return queryBuilder.list();
    }

    /**
     * Same matching as searchContainer, further restricted to rows of the given port call.
     */
    @Override
    public List<PlannedMove> searchContainerByPortCallId(String portCallId, String searchTerm, Integer limit) throws Exception {
        DaoRunnableBuilder daoCallableBuilder = new DaoRunnableBuilder();
        QueryBuilder<PlannedMove> queryBuilder = daoCallableBuilder.getSession().getPlannedMoveDao()
                .queryBuilder();

        WhereCondition whereConditions = queryBuilder.or(
                PlannedMoveDao.Properties.OrderNumber.like("%" + searchTerm + "%"),
                PlannedMoveDao.Properties.ContainerNumber.like("%" + searchTerm + "%"));

        queryBuilder.where(PlannedMoveDao.Properties.IsProcessed.eq(0),
                PlannedMoveDao.Properties.PortCallId.eq(portCallId),
                whereConditions);

        if (limit != null) {
            queryBuilder.limit(limit);
        }

        return queryBuilder.list();
    }

    /**
     * Returns the first move with exactly this container number, or null; processed state is not
     * filtered here.
     */
    @Override
    public PlannedMove getFirstOrDefaultByContainerNumber(String containerNumber) throws Exception {
        DaoCallableBuilder<PlannedMove> daoCallableBuilder = new DaoCallableBuilder<>();
        return daoCallableBuilder.getSession().getPlannedMoveDao()
                .queryBuilder()
                .where(PlannedMoveDao.Properties.ContainerNumber.eq(containerNumber))
                .limit(1)
                .unique();
    }

    /**
     * Looks the move up by its id; an absent row leads to add, while a present one has its stored
     * id copied onto the move before update.
     */
    @Override
    public void addOrUpdate(PlannedMove plannedMove) throws Exception {
        DaoRunnableBuilder daoCallableBuilder = new DaoRunnableBuilder();
        PlannedMove existingMove = daoCallableBuilder.getSession().getPlannedMoveDao()
                .queryBuilder()
                .where(PlannedMoveDao.Properties.Id.eq(plannedMove.getId()))
                .limit(1)
                .unique();
        if (existingMove == null) {
            add(plannedMove);
        } else {
            plannedMove.setId(existingMove.getId());
            update(plannedMove);
        }
    }

    @Override
    public void add(PlannedMove plannedMove) throws Exception {
        DaoRunnableBuilder daoCallableBuilder = new DaoRunnableBuilder();
        daoCallableBuilder.getSession().getPlannedMoveDao().insert(plannedMove);
    }

    @Override
    public void update(PlannedMove plannedMove) throws Exception {
        DaoRunnableBuilder daoCallableBuilder = new DaoRunnableBuilder();
        daoCallableBuilder.getSession().getPlannedMoveDao().update(plannedMove);
    }

    @Override
    public void delete(PlannedMove plannedMove) throws Exception {
        DaoRunnableBuilder daoCallableBuilder = new DaoRunnableBuilder();
        daoCallableBuilder.getSession().getPlannedMoveDao().delete(plannedMove);
    }

    /**
     * Unsupported; throws NoSuchMethodException.
     */
    @Override
    public void deleteAll() throws Exception {
        throw new NoSuchMethodException();
    }

    /**
     * Loads the move by primary key, returning null when absent.
     */
    @Override
    public PlannedMove get(String plannedMoveId) throws Exception {
        DaoCallableBuilder<PlannedMove> daoCallableBuilder = new DaoCallableBuilder<>();
        return daoCallableBuilder.getSession().getPlannedMoveDao().load(plannedMoveId);
    }

    /**
     * Always returns null; no query is run.
     */
    @Override
    public List<PlannedMove> get(ISpecification specification) throws Exception {
        return null;
    }
}
