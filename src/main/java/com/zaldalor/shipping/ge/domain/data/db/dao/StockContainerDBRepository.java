/*
 * Keeps a local copy of container stock, plus the version of the last stock sync stored under a
 * fixed key in the key-value table. refreshWith applies a sync scope: each inventory entry becomes
 * a StockContainer tagged with its site id and is either deleted or inserted-or-replaced, and then
 * the scope's version is saved. deleteAll clears the stock and that version together. Reads cover
 * loading all containers or one, a substring search over order and container numbers, a
 * stock-status check, and removing rows of a given status whose Version is at or before a date.
 */
package com.zaldalor.shipping.ge.domain.data.db.dao;

import com.zaldalor.shipping.ge.domain.data.db.source.DaoCallableBuilder;
import com.zaldalor.shipping.ge.domain.data.db.source.DaoRunnableBuilder;
import com.zaldalor.shipping.ge.domain.models.DTO.InventoryDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.SiteInventoryDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.SiteInventoryScopeDTO;
import com.zaldalor.shipping.ge.domain.models.KeyValue;
import com.zaldalor.shipping.ge.domain.models.KeyValueDao;
import com.zaldalor.shipping.ge.domain.models.StockContainer;
import com.zaldalor.shipping.ge.domain.models.StockContainerDao;
import com.zaldalor.shipping.ge.domain.models.valueObjects.StockStatus;
import com.zaldalor.shipping.ge.domain.repository.ISpecification;
import com.zaldalor.shipping.ge.domain.repository.IStockContainerRepository;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.joda.time.DateTime;

public class StockContainerDBRepository implements IStockContainerRepository {
    /**
     * Key for the single KeyValue row that holds the stock sync version; the save, delete and read
     * methods all use it.
     */
    private static final String stockVersionKey = "stockVersion";

    //region Stock
    @Override
    public List<StockContainer> getStock() throws Exception {
        // Every stock row, with no filter or ordering.
        DaoCallableBuilder<List<StockContainer>> builder = new DaoCallableBuilder<>();
        return builder.getSession().getStockContainerDao().loadAll();
    }

    @Override
    public StockContainer getFirstOrDefaultByContainerNumber(String containerNumber) throws Exception {
        // limit(1) stops unique() from throwing when a container number appears more than once and
        // returns the first match, or null when there is none.
        DaoCallableBuilder<StockContainer> builder = new DaoCallableBuilder<>();
        QueryBuilder<StockContainer> queryBuilder = builder.getSession().getStockContainerDao().queryBuilder();
        queryBuilder.where(StockContainerDao.Properties.ContainerNumber.eq(containerNumber));
        queryBuilder.limit(1);
        return queryBuilder.unique();
    }

    @Override
    public StockContainer get(String id) throws Exception {
        // Loads by primary key and returns null when no row has this id.
        DaoCallableBuilder<StockContainer> builder = new DaoCallableBuilder<>();
        return builder.getSession().getStockContainerDao().load(id);
    }

    @Override
    public List<StockContainer> searchContainer(String search, Integer limit) throws Exception {
        // Matches the search text anywhere in either the order number or the container number
        // (OR), so "AB" finds "XAB1" as well as "AB9". A null limit returns every match.
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        QueryBuilder queryBuilder = builder.getSession().getStockContainerDao().queryBuilder();
        queryBuilder.whereOr(StockContainerDao.Properties.OrderNumber.like("%" + search + "%"),
                StockContainerDao.Properties.ContainerNumber.like("%" + search + "%"));
        return limit != null ? queryBuilder.limit(limit).list() : queryBuilder.list();
    }

    @Override
    public void deleteAll() throws Exception {
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        builder.setRunnable(() -> {
            builder.getSession().getStockContainerDao().deleteAll();
            deleteVersion();
        });
        builder.execute();
    }

    @Override
    public void refreshWith(SiteInventoryScopeDTO stockScopeDTO) throws Exception {
        // A null sitesInventories ends the runnable early, so no row is touched and the version is
        // not saved.
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        builder.setRunnable(() -> {
            StockContainerDao stockContainerDao = builder.getSession().getStockContainerDao();
            if (stockScopeDTO.sitesInventories == null)
                return;
            for (SiteInventoryDTO site : stockScopeDTO.sitesInventories) {
                for (InventoryDTO inventory : site.inventories) {
                    StockContainer stockContainer = new StockContainer(inventory);
                    // The depot id comes from the enclosing site, not from the inventory entry.
                    stockContainer.setDepotId(site.siteId);
                    // Deleted entries are removed by the key of the newly built entity. Other
                    // entries use insertOrReplace, which overwrites any existing row with the same
                    // key.
                    if (inventory.isDeleted)
                        stockContainerDao.delete(stockContainer);
                    else
                        stockContainerDao.insertOrReplace(stockContainer);
                }
            }
            // The version is written only after every entry has been applied.
            addOrUpdateVersion(stockScopeDTO.version);
        });
        builder.execute();
    }

    @Override
    public void delete(StockContainer stockContainer) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void add(StockContainer stockContainer) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void update(StockContainer stockContainer) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void addOrUpdate(StockContainer stockContainer) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public List<StockContainer> get(ISpecification specification) throws Exception {
        throw new NoSuchMethodException();
    }
    //endregion

    //region KeyValue
    private void addOrUpdateVersion(String version) {
        // Loads the row by key to choose between update and insert, so exactly one row is kept
        // under the stock version key.
        final DaoRunnableBuilder builder = new DaoRunnableBuilder();
        builder.setRunnable(() -> {
            KeyValueDao keyValueDao = builder.getSession().getKeyValueDao();
            KeyValue keyValue = keyValueDao.load(stockVersionKey);
            if (keyValue != null)
                keyValueDao.update(new KeyValue(stockVersionKey, version));
            else
                keyValueDao.insert(new KeyValue(stockVersionKey, version));
        });
        builder.execute();
    }

    @Override
    public void deleteVersion() {
        // Removes the stored stock version by key; with no version stored there is nothing to
        // delete.
        final DaoRunnableBuilder builder = new DaoRunnableBuilder();
        builder.setRunnable(() -> builder.getSession().getKeyValueDao().deleteByKey(stockVersionKey));
        builder.execute();
    }

    @Override
    public String getVersion() throws Exception {
        // Looks up the same key as addOrUpdateVersion and returns its value, or null when no
        // version has been saved.
        DaoCallableBuilder<KeyValue> runnableBuilder = new DaoCallableBuilder<>();
        QueryBuilder<KeyValue> queryBuilder = runnableBuilder.getSession().getKeyValueDao().queryBuilder();
        KeyValue keyValue = queryBuilder
                .where(KeyValueDao.Properties.Key.eq(stockVersionKey))
                .limit(1)
                .unique();
        return keyValue == null ? null : keyValue.getValue();
    }
    //endregion

    @Override
    public boolean isContainerEqualsStockStatus(String containerNumber, String depotId, StockStatus status) throws Exception {
        // The three where() calls are ANDed; returns true when at least one row has this container
        // number, depot and status.
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        long count = builder.getSession().getStockContainerDao().queryBuilder()
                .where(StockContainerDao.Properties.ContainerNumber.eq(containerNumber))
                .where(StockContainerDao.Properties.DepotId.eq(depotId))
                .where(StockContainerDao.Properties.StockStatus.eq(status))
                .count();
        return count != 0;
    }

    @Override
    public void deleteOlderThan(StockStatus status, DateTime date) throws Exception {
        // Selects rows of the given status whose Version is at or before the given date and
        // deletes them in one deleteInTx call.
        DaoRunnableBuilder builder = new DaoRunnableBuilder();
        StockContainerDao dao = builder.getSession().getStockContainerDao();
        QueryBuilder<StockContainer> queryBuilder = dao.queryBuilder();
        queryBuilder
                .where(StockContainerDao.Properties.Version.le(date),
                        StockContainerDao.Properties.StockStatus.eq(status));
        List<StockContainer> list = queryBuilder.distinct().list();
        dao.deleteInTx(list);
    }
}
