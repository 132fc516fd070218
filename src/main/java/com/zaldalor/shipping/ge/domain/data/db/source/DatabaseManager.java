package com.zaldalor.shipping.ge.domain.data.db.source;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zaldalor.shipping.gateexecutor.FlavorSettings;

/**
 * Holds the one DatabaseHelper of the application. initializeInstance must be called once, with
 * the application context, before getInstance is used.
 */
public class DatabaseManager
{
    private static DatabaseManager instance;

    private final DatabaseHelper databaseHelper;

    private DatabaseManager(Context context)
    {
        databaseHelper = new DatabaseHelper(context, FlavorSettings.getDBFileName());
    }

    public static synchronized void initializeInstance(Context context)
    {
        if (instance == null)
        {
            instance = new DatabaseManager(context.getApplicationContext());
        }
    }

    public static synchronized DatabaseManager getInstance()
    {
        if (instance == null)
        {
            throw new IllegalStateException(DatabaseManager.class.getSimpleName() + " is not initialized, call initializeInstance(Context) first.");
        }
        return instance;
    }

    /**
     * Opens the database on first use, creating or upgrading it to DatabaseHelper.DATABASE_VERSION.
     */
    public SQLiteDatabase getWritableDatabase()
    {
        return databaseHelper.getWritableDatabase();
    }
}
