/*
 * Manages depot rows in the local greenDAO database and finds depots through their pairings.
 * getCurrent and getPairedDepots join Pairing on ScopeId against the depot key, and getCurrent
 * also requires an active pairing. Writes and deletes run inside a runnable executed by
 * DaoRunnableBuilder, and addOrUpdate checks whether the row exists before choosing insert or
 * update. getVersion returns the version of the depot that sorts highest. add, update and the
 * specification query throw NoSuchMethodException.
 */
package com.zaldalor.shipping.ge.domain.data.db.dao;

import com.zaldalor.shipping.ge.domain.data.db.source.DaoCallableBuilder;
import com.zaldalor.shipping.ge.domain.data.db.source.DaoRunnableBuilder;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.DepotDao;
import com.zaldalor.shipping.ge.domain.models.Pairing;
import com.zaldalor.shipping.ge.domain.models.PairingDao;
import com.zaldalor.shipping.ge.domain.repository.IDepotRepository;
import com.zaldalor.shipping.ge.domain.repository.ISpecification;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DepotDBRepository implements IDepotRepository {

    @Override
    public Depot getCurrent() throws Exception {
        DaoCallableBuilder<Depot> builder = new DaoCallableBuilder<>();
        QueryBuilder<Depot> queryBuilder = builder.getSession().getDepotDao().queryBuilder();
        // unique() expects at most one depot with an active pairing: none gives null, and more
        // than one makes greenDAO throw.
        queryBuilder.join(Pairing.class, PairingDao.Properties.ScopeId).where(PairingDao.Properties.IsActive.eq(1));
        return queryBuilder.unique();
    }

    @Override
    public Depot get(final String id) throws Exception {
        DaoCallableBuilder<Depot> builder = new DaoCallableBuilder<>();
        return builder.getSession().getDepotDao().load(id);
    }

    @Override
    public List<Depot> getPairedDepots() throws Exception {
        DaoCallableBuilder<List<Depot>> builder = new DaoCallableBuilder<>();
        QueryBuilder<Depot> queryBuilder = builder.getSession().getDepotDao().queryBuilder();
        // With no condition, this inner join keeps only depots that have at least one pairing. A
        // depot with two pairings appears twice, since no distinct is applied.
        queryBuilder.join(Pairing.class, PairingDao.Properties.ScopeId);
        return queryBuilder.orderAsc(DepotDao.Properties.Name).list();
    }

    @Override
    public List<Depot> get() throws Exception {
        DaoCallableBuilder<List<Depot>> builder = new DaoCallableBuilder<>();
        return builder.getSession().getDepotDao()
                .queryBuilder()
                .list();
    }

    @Override
    public String getVersion() throws Exception {
        DaoRunnableBuilder daoRunnableBuilder = new DaoRunnableBuilder();
        // The depot whose Version sorts first in descending order is taken; when no depot is
        // stored, the method returns null.
        Depot depot = daoRunnableBuilder.getSession().getDepotDao().queryBuilder()
                .orderDesc(DepotDao.Properties.Version).limit(1).unique();
        return depot == null ? null : depot.getVersion();
    }

    @Override
    public List<Depot> get(ISpecification specification) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void deleteAll() throws Exception {
        DaoRunnableBuilder containerBuilder = new DaoRunnableBuilder();
        containerBuilder.setRunnable(() -> containerBuilder.getSession().getDepotDao().deleteAll());
        containerBuilder.execute();
    }

    @Override
    public void addOrUpdate(Depot depot) throws Exception {
        DaoRunnableBuilder containerBuilder = new DaoRunnableBuilder();
        containerBuilder.setRunnable(() -> {
            DepotDao dao = containerBuilder.getSession().getDepotDao();
            // A null id goes straight to insert. Otherwise the key is loaded first, so depot "D1"
            // is updated if a row with that key exists and inserted if not.
            if(depot.getId() == null) {
                dao.insert(depot);
            }
            else {
                Depot persistanceDepot = dao.load(depot.getId());
                if(persistanceDepot == null) {
                    dao.insert(depot);
                }
                else {
                    dao.update(depot);
                }
            }
        });
        containerBuilder.execute();
    }

    @Override
    public void add(Depot entity) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void update(Depot entity) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void delete(Depot entity) throws Exception {
        DaoRunnableBuilder containerBuilder = new DaoRunnableBuilder();
        containerBuilder.setRunnable(() -> containerBuilder.getSession().getDepotDao().deleteInTx(entity));
        containerBuilder.execute();
    }

    @Override
    public void delete(String id) throws Exception {
        DaoRunnableBuilder daoRunnableBuilder = new DaoRunnableBuilder();
        daoRunnableBuilder.setRunnable(() -> {
            DepotDao dao = daoRunnableBuilder.getSession().getDepotDao();
            // Deletes by primary key, so no entity has to be loaded first.
            dao.deleteByKeyInTx(id);

        });
        daoRunnableBuilder.execute();
    }
}
