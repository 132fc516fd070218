/*
 * Runs a Runnable through a DaoSession's runInTx, with no result. The session is opened over the
 * writable database in the constructor, setRunnable must come before execute, and getSession
 * exposes that same session so the runnable can reach its DAOs.
 */
package com.zaldalor.shipping.ge.domain.data.db.source;

import android.database.sqlite.SQLiteDatabase;

import com.zaldalor.shipping.ge.domain.models.DaoMaster;
import com.zaldalor.shipping.ge.domain.models.DaoSession;

public class DaoRunnableBuilder
{
    private Runnable runnable;
    private DaoSession session;

    public DaoRunnableBuilder()
    {
        final SQLiteDatabase database = DatabaseManager.getInstance().getWritableDatabase();
        final DaoMaster daoMaster = new DaoMaster(database);
        session = daoMaster.newSession();
    }

    public void setRunnable(Runnable runnable)
    {
        this.runnable = runnable;
    }

    /**
     * Fails with a RuntimeException when setRunnable was never called; otherwise the runnable is
     * passed straight to runInTx.
     */
    public void execute()
    {
        if (this.runnable == null)
        {
            throw new RuntimeException("DaoRunnableBuilder doesn't have runnable. Use setRunnable() before execute().");
        }
        session.runInTx(runnable);
    }

    public DaoSession getSession()
    {
        return session;
    }
}
