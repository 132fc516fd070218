/*
 * Keeps the last sync date as one string entry in the key-value table under a fixed key, so
 * reading, writing and clearing all address that single row. The other repository operations are
 * unsupported and throw NoSuchMethodException.
 */
package com.zaldalor.shipping.ge.domain.data.db.dao;

import com.zaldalor.shipping.ge.domain.data.db.source.DaoCallableBuilder;
import com.zaldalor.shipping.ge.domain.data.db.source.DaoRunnableBuilder;
import com.zaldalor.shipping.ge.domain.models.KeyValue;
import com.zaldalor.shipping.ge.domain.models.KeyValueDao;
import com.zaldalor.shipping.ge.domain.repository.ILastSyncRepository;
import com.zaldalor.shipping.ge.domain.repository.ISpecification;

import java.util.List;

public class LastSyncDBRepository implements ILastSyncRepository {

    /**
     * Primary key of the one KeyValue row this repository reads and writes.
     */
    private static final String lastSyncKey = "lastSyncDate";

    /**
     * Loads the row by its key and returns its value, or null when no sync date has been stored.
     */
    @Override
    public String getFirstOrDefault() throws Exception {
        DaoCallableBuilder<KeyValue> daoRunnableBuilder = new DaoCallableBuilder<>();
        KeyValue keyValue = daoRunnableBuilder.getSession().getKeyValueDao().load(lastSyncKey);
        return keyValue == null ? null : keyValue.getValue();
    }

    /**
     * The current value is read before the write so the code can choose insert on a first sync and
     * update afterwards; a stored row whose value is null is also treated as absent and leads to
     * insert.
     */
    @Override
    public void addOrUpdate(String lastSyncDate) throws Exception {
        String existingValue = getFirstOrDefault();
        DaoRunnableBuilder daoRunnableBuilder = new DaoRunnableBuilder();
        daoRunnableBuilder.setRunnable( () -> {
            KeyValueDao keyValueDao = daoRunnableBuilder.getSession().getKeyValueDao();
            if (existingValue == null) {
                keyValueDao.insert(new KeyValue(lastSyncKey, lastSyncDate));
            } else {
                keyValueDao.update(new KeyValue(lastSyncKey, lastSyncDate));
            }
        });
        daoRunnableBuilder.execute();
    }

    /**
     * Deletes only the lastSyncDate entry; other rows in the key-value table stay.
     */
    @Override
    public void deleteAll() throws Exception {
        DaoRunnableBuilder daoCallableBuilder = new DaoRunnableBuilder();
        daoCallableBuilder.setRunnable(() -> daoCallableBuilder.getSession().getKeyValueDao().deleteByKey(lastSyncKey));
        daoCallableBuilder.execute();
    }

    @Override
    public void add(String entity) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void update(String entity) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void delete(String entity) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public List<String> get(ISpecification specification) throws Exception {
        throw new NoSuchMethodException();
    }
}
