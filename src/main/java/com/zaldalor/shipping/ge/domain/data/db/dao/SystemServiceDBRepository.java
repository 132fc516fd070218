/*
 * Keeps system settings as the first row read through a DAO session and reads every value from
 * that row. Reads and writes each build their own DAO builder. A write is wrapped in a runnable
 * and applied only when execute is called on that builder. addOrUpdate first reads the current
 * row, then inserts when none exists or updates the existing row, so repeated saves do not pile up
 * new rows while an existing row can be found.
 */
package com.zaldalor.shipping.ge.domain.data.db.dao;

import com.zaldalor.shipping.ge.domain.data.db.source.DaoCallableBuilder;
import com.zaldalor.shipping.ge.domain.data.db.source.DaoRunnableBuilder;
import com.zaldalor.shipping.ge.domain.models.SystemSetting;
import com.zaldalor.shipping.ge.domain.models.SystemSettingDao;
import com.zaldalor.shipping.ge.domain.repository.ISpecification;
import com.zaldalor.shipping.ge.domain.repository.ISystemSettingRepository;

import java.util.List;

public class SystemServiceDBRepository implements ISystemSettingRepository {

    @Override
    public SystemSetting getFirstOrDefault() throws Exception {
        DaoCallableBuilder<SystemSetting> builder = new DaoCallableBuilder<>();
        // limit(1) keeps unique() from failing when several rows exist. An empty table yields
        // null, which every caller in this class treats as "no settings stored yet".
        return builder.getSession().getSystemSettingDao().queryBuilder().limit(1).unique();
    }

    @Override
    public void addOrUpdate(SystemSetting systemSetting) throws Exception {
        // The existing row is read before the write runnable is built, so the lambda decides
        // between insert and update from this captured snapshot.
        final SystemSetting firstOrDefault = getFirstOrDefault();
        final DaoRunnableBuilder builder = new DaoRunnableBuilder();
        builder.setRunnable(() -> {

            final SystemSettingDao dao = builder.getSession().getSystemSettingDao();
            if (firstOrDefault == null) {
                dao.insert(systemSetting);
            } else {
                // A setting passed without an id takes the stored row's id, so update overwrites
                // that row. A caller-supplied id is kept as given and decides which row update
                // targets.
                if (systemSetting.getId() == null) {
                    systemSetting.setId(firstOrDefault.getId());
                }
                dao.update(systemSetting);
            }
        });
        // Nothing is written to the database until this call runs the runnable.
        builder.execute();

    }

    @Override
    public void add(SystemSetting item) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void update(SystemSetting item) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void delete(SystemSetting item) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public List<SystemSetting> get(ISpecification specification) throws Exception {
        throw new NoSuchMethodException();
    }

    @Override
    public void deleteAll() throws Exception {
        final DaoRunnableBuilder builder = new DaoRunnableBuilder();
        // Removes every settings row; afterwards getFirstOrDefault returns null until addOrUpdate
        // inserts again.
        builder.setRunnable(() -> builder.getSession().getSystemSettingDao().deleteAll());
        builder.execute();
    }

    @Override
    public String getVersion() throws Exception {
        final SystemSetting systemSetting = getFirstOrDefault();
        // Returns null both when no settings row exists and when the stored version is null, so
        // callers cannot tell these apart.
        return systemSetting == null ? null : systemSetting.getVersion();
    }

    @Override
    public Boolean isSitePoolingEnabled() throws Exception {
        final SystemSetting systemSetting = getFirstOrDefault();
        // The boxed Boolean is returned unchanged, so null means either no row or an unset flag.
        return systemSetting == null ? null : systemSetting.getIsSitePoolingEnabled();
    }
}
