/*
 * Wraps a Callable so it runs through the DaoSession's callInTx and hands back its value. The
 * session is opened over the writable database when the builder is constructed, setCallable must
 * be called before execute, and getSession lets the callable's code use that same session's DAOs.
 */
package com.zaldalor.shipping.ge.domain.data.db.source;

import android.database.sqlite.SQLiteDatabase;

import com.zaldalor.shipping.ge.domain.models.DaoMaster;
import com.zaldalor.shipping.ge.domain.models.DaoSession;

import java.util.concurrent.Callable;

public class DaoCallableBuilder<V>
{
    private Callable<V> callable;
    private DaoSession session;

    public DaoCallableBuilder()
    {
        final SQLiteDatabase database = DatabaseManager.getInstance().getWritableDatabase();
        final DaoMaster daoMaster = new DaoMaster(database);
        session = daoMaster.newSession();
    }

    public void setCallable(Callable<V> callable)
    {
        this.callable = callable;
    }

    /**
     * Throws a RuntimeException if no callable was set; any exception from the callable
     * propagates, hence the checked throws clause.
     */
    public V execute() throws Exception
    {
        if (this.callable == null)
        {
            throw new RuntimeException("DaoCallableBuilder doesn't have callable. Use setCallable() before execute().");
        }
        return session.callInTx(callable);
    }

    public DaoSession getSession()
    {
        return session;
    }
}
