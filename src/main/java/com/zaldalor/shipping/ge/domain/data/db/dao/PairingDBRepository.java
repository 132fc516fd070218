/*
 * Manages pairings and the depots they reference, including which pairing is flagged active. The
 * two activation methods first clear the flag on every active row and only then mark the given
 * pairing, so it ends up active. refresh stores incoming pairings together with their depots by
 * insert-or-replace, and the lookups filter pairings by active flag, token, scope or partner.
 * Writes are lambdas run through DaoRunnableBuilder.execute(); reads query the session of a
 * DaoCallableBuilder.
 */
package com.zaldalor.shipping.ge.domain.data.db.dao;

import com.zaldalor.shipping.ge.domain.data.db.source.DaoCallableBuilder;
import com.zaldalor.shipping.ge.domain.data.db.source.DaoRunnableBuilder;
import com.zaldalor.shipping.ge.domain.models.DepotDao;
import com.zaldalor.shipping.ge.domain.models.Pairing;
import com.zaldalor.shipping.ge.domain.models.PairingDao;
import com.zaldalor.shipping.ge.domain.repository.IPairingRepository;
import com.zaldalor.shipping.ge.domain.repository.ISpecification;

import java.util.List;

public class PairingDBRepository implements IPairingRepository {

    @Override
    public void addOrUpdate(Pairing pairing) throws Exception {
        throw new NoSuchMethodException();
    }

    /**
     * Clears every pairing row but no depot rows.
     */
    @Override
    public void deleteAll() throws Exception {
        DaoRunnableBuilder daoRunnableBuilder = new DaoRunnableBuilder();
        daoRunnableBuilder.setRunnable(() -> daoRunnableBuilder.getSession().getPairingDao().deleteAll());
        daoRunnableBuilder.execute();
    }

    /**
     * All active rows are deactivated in one batch before the insert, so the new pairing is the
     * only row this call leaves flagged active.
     */
    @Override
    public void addNewActivePairing(Pairing pairing) throws Exception {
        DaoRunnableBuilder daoRunnableBuilder = new DaoRunnableBuilder();
        daoRunnableBuilder.setRunnable(() -> {
            PairingDao dao = daoRunnableBuilder.getSession().getPairingDao();
            List<Pairing> activePairings = dao.queryBuilder()
                    .where(PairingDao.Properties.IsActive.eq(true)).list();
            for(Pairing activePairing : activePairings) {
                activePairing.setIsActive(false);
            }
            dao.updateInTx(activePairings);
            pairing.setIsActive(true);
            dao.insertInTx(pairing);
        });
        daoRunnableBuilder.execute();
    }

    /**
     * Same ordering as addNewActivePairing for a stored pairing: if it was already active it is
     * cleared along with the others, but its own update with the flag set to true runs last, so
     * the final row is active.
     */
    @Override
    public void updatePairingAsActive(Pairing pairing) throws Exception {
        DaoRunnableBuilder daoRunnableBuilder = new DaoRunnableBuilder();
        daoRunnableBuilder.setRunnable(() -> {
            PairingDao dao = daoRunnableBuilder.getSession().getPairingDao();
            List<Pairing> activePairings = dao.queryBuilder()
                    .where(PairingDao.Properties.IsActive.eq(true)).list();
            for(Pairing activePairing : activePairings) {
                activePairing.setIsActive(false);
            }
            dao.updateInTx(activePairings);
            pairing.setIsActive(true);
            dao.updateInTx(pairing);
        });
        daoRunnableBuilder.execute();
    }

    /**
     * True when at least one stored pairing has a PartnerId different from the given one; stored
     * partners [A, B] with partnerId A give true, [A] alone gives false.
     */
    @Override
    public boolean isPairingToAnotherPartner(String partnerId) throws Exception {
        DaoCallableBuilder<List<Pairing>> daoCallableBuilder = new DaoCallableBuilder<>();
        List<Pairing> pairings = daoCallableBuilder.getSession().getPairingDao()
                .queryBuilder()
                .where(PairingDao.Properties.PartnerId.notEq(partnerId))
                .list();
        return pairings != null && !pairings.isEmpty();
    }

    /**
     * Returns the first row whose IsActive column equals 1, or null when no pairing is active.
     */
    @Override
    public Pairing getActive() throws Exception {
        DaoCallableBuilder<Pairing> daoCallableBuilder = new DaoCallableBuilder<>();
        return daoCallableBuilder.getSession().getPairingDao()
                .queryBuilder()
                .where(PairingDao.Properties.IsActive.eq(1))
                .limit(1)
                .unique();
    }

    /**
     * Returns the pairing with exactly this token, or null when none matches.
     */
    @Override
    public Pairing getPairingByToken(String token) throws Exception {
        DaoCallableBuilder<Pairing> daoCallableBuilder = new DaoCallableBuilder<>();
        return daoCallableBuilder.getSession().getPairingDao()
                .queryBuilder()
                .where(PairingDao.Properties.Token.eq(token))
                .limit(1)
                .unique();
    }

    /**
     * Returns every pairing of the scope; an unknown scope gives an empty list.
     */
    @Override
    public List<Pairing> getPairingsByScope(String scopeId) throws Exception {
        DaoCallableBuilder<List<Pairing>> daoCallableBuilder = new DaoCallableBuilder<>();
        return daoCallableBuilder.getSession().getPairingDao()
                .queryBuilder()
                .where(PairingDao.Properties.ScopeId.eq(scopeId))
                .list();
    }

    @Override
    public List<Pairing> getPairings() throws Exception {
        DaoCallableBuilder<List<Pairing>> daoCallableBuilder = new DaoCallableBuilder<>();
        return daoCallableBuilder.getSession().getPairingDao()
                .queryBuilder()
                .list();
    }

    /**
     * No ordering is applied, so this returns whichever pairing row the database yields first, or
     * null for an empty table.
     */
    @Override
    public Pairing getFirstOrDefault() throws Exception {
        DaoCallableBuilder<Pairing> daoCallableBuilder = new DaoCallableBuilder<>();
        return daoCallableBuilder.getSession().getPairingDao()
                .queryBuilder()
                .limit(1)
                .unique();
    }

    @Override
    public void update(Pairing pairing) throws Exception {
        DaoRunnableBuilder daoRunnableBuilder = new DaoRunnableBuilder();
        daoRunnableBuilder.setRunnable(() -> daoRunnableBuilder.getSession().getPairingDao().updateInTx(pairing));
        daoRunnableBuilder.execute();
    }

    /**
     * Each pairing is rebuilt through the Pairing constructor that takes a Pairing and written
     * after its depot, both by insert-or-replace, so rows with matching keys are overwritten and
     * stored pairings absent from the list are kept.
     */
    @Override
    public void refresh(List<Pairing> pairings) throws Exception {
        DaoRunnableBuilder daoCallableBuilder = new DaoRunnableBuilder();
        daoCallableBuilder.setRunnable(() -> {
            DepotDao depotDao = daoCallableBuilder.getSession().getDepotDao();
            PairingDao pairingDao = daoCallableBuilder.getSession().getPairingDao();
            for(Pairing pairing : pairings) {
                Pairing p = new Pairing(pairing);
                depotDao.insertOrReplaceInTx(p.getDepot());
                pairingDao.insertOrReplaceInTx(p);
            }
        });
        daoCallableBuilder.execute();
    }

    /**
     * add, addOrUpdate and get by specification are unsupported and throw NoSuchMethodException.
     */
    @Override
    public void add(Pairing entity) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void delete(Pairing entity) throws Exception {
        DaoRunnableBuilder daoRunnableBuilder = new DaoRunnableBuilder();
        daoRunnableBuilder.setRunnable(() -> daoRunnableBuilder.getSession().getPairingDao().delete(entity));
        daoRunnableBuilder.execute();
    }

    @Override
    public List<Pairing> get(ISpecification specification) throws Exception {
        throw new NoSuchMethodException();
    }
}
