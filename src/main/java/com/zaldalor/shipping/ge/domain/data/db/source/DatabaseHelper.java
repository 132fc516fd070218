/*
 * Builds the app's SQLite schema by replaying numbered SQL scripts from raw resources, one per
 * version step. onCreate and onUpgrade share one path: each step reads its script, splits it into
 * statements, runs them, and then runs any Java data migrator tied to that step. Foreign-key
 * enforcement is switched on in onConfigure, which Android calls each time a connection is
 * configured. Raising DATABASE_VERSION requires a matching script resource for every new step.
 */
package com.zaldalor.shipping.ge.domain.data.db.source;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zaldalor.shipping.ge.domain.data.db.migrator.DepotToFleetManagerDataMigrator;
import com.zaldalor.shipping.ge.domain.data.db.migrator.FromKeyValueDataMigrator;
import com.zaldalor.shipping.ge.domain.data.db.migrator.ToKeyValueDBDataMigrator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatabaseHelper extends SQLiteOpenHelper
{
    /**
     * Database Version
     */
    public static final int DATABASE_VERSION = 58; // migration script

    private static final Logger logger = LoggerFactory.getLogger(DatabaseHelper.class);
    private final String dbParameterForeignKey = "ON";
    private Context context;

    public DatabaseHelper(Context context, String databaseName)
    {
        // call the default class constructor
        super(context, databaseName, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Android calls onConfigure before onCreate and onUpgrade, so foreign keys are already
     * enforced while migration scripts run.
     */
    @Override
    public void onConfigure(SQLiteDatabase db)
    {
        super.onConfigure(db);
        // Activate the foreign keys
        db.execSQL(String.format(Locale.ROOT, "PRAGMA foreign_keys=%s;", dbParameterForeignKey));
    }

    @Override
    public void onCreate(SQLiteDatabase database)
    {
        // A fresh install is treated as an upgrade from version 0, so steps 1 through 58 all run
        // in order.
        onUpgrade(database, 0, DATABASE_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        logger.debug(String.format("Current version %d, new version %d", oldVersion, newVersion));

        // Steps run in ascending order, since later scripts may depend on tables created by
        // earlier ones.
        for (int i = oldVersion + 1; i <= newVersion; i++)
        {
            // For example, step 7 becomes dbmigration_007 and step 58 becomes dbmigration_058;
            // Locale.ROOT keeps the digits ASCII.
            String scriptName = String.format(Locale.ROOT, "dbmigration_%03d", i);
            int resId = context.getResources().getIdentifier(scriptName, "raw", context.getPackageName());

            // getIdentifier returns 0 when no such resource exists; that step is logged and
            // skipped, and the loop continues with the next one.
            if (resId != 0)
            {
                List<String> scripts = readSQLScriptsFromResource(context, resId);
                logger.info(String.format("Execute migration script %s", scriptName));
                executeSQLScripts(db, scripts);
                // Data migration runs after that step's schema statements, so a migrator sees the
                // schema as of its own step.
                migrateData(i, db);
            }
            else
            {
                logger.error(String.format("Migration script %s not found!", scriptName));
            }
        }
    }

    /**
     * Splits a script into statements at the end of any line ending in ';', keeping line breaks
     * inside multi-line statements. Text after the last such line is never added, and a line with
     * trailing spaces after its ';' does not end a statement.
     */
    private List<String> readSQLScriptsFromResource(Context context, Integer resourceId)
    {
        List<String> statements = new ArrayList<>();

        Resources resources = context.getResources();
        InputStream is = null;
        BufferedReader reader = null;
        try
        {
            is = resources.openRawResource(resourceId);
            reader = new BufferedReader(new InputStreamReader(is));

            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = reader.readLine()) != null)
            {
                sb.append(line).append("\n");

                if (line.endsWith(";"))
                {
                    statements.add(sb.toString());
                    sb = new StringBuilder();
                }
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException("Unable to read SQL script", e);
        }
        finally
        {
            try
            {
                if (reader != null)
                {
                    reader.close();
                }
                if (is != null)
                {
                    is.close();
                }
            }
            catch (IOException e)
            {
                throw new RuntimeException("Unable to release resource", e);
            }
        }

        return statements;
    }

    private void executeSQLScripts(SQLiteDatabase db, List<String> statements)
    {
        // Any failing statement is logged and rethrown unchecked; SQLiteOpenHelper runs onCreate
        // and onUpgrade inside a transaction, so the whole upgrade is then rolled back.
        try
        {
            for (String sql : statements)
            {
                logger.info("Executing script: " + sql);
                db.execSQL(sql);
            }
        }
        catch (Exception e)
        {
            logger.error("Exec sql script exception", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Only steps 4, 12 and 36 carry a data migration; every other step changes the schema alone.
     */
    private void migrateData(int i, SQLiteDatabase db)
    {
        if (i == 4)
        {
            new ToKeyValueDBDataMigrator(context, db).startMigration();
        }
        else if (i == 12)
        {
            new FromKeyValueDataMigrator(db).startMigration();
        }
        else if (i == 36)
        {
            new DepotToFleetManagerDataMigrator(db).startMigration();
        }
    }
}
