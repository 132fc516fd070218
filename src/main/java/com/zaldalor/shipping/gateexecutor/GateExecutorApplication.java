/*
 * Runs once per app process start. It sets up the database and location provider with the
 * application context, then registers one fixed account and turns on automatic and periodic sync
 * for the app's content authority under that account.
 */
package com.zaldalor.shipping.gateexecutor;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.os.Bundle;

import com.zaldalor.shipping.ge.domain.data.db.source.DatabaseManager;
import com.zaldalor.shipping.general.timeAndLocation.location.ArlLocationProvider;

/**
 * Sets up the database, the location provider and the account that the sync runs
 * under.
 */
public class GateExecutorApplication extends Application {

    public static final String ACCOUNT_TYPE = "com.zaldalor.shipping.gateexecutor";
    public static final String AUTHORITY = "com.zaldalor.shipping.gateexecutor.provider";
    /**
     * One shared Account instance. AccountManager and ContentResolver identify an account by its
     * name and type, so every call below refers to the same account.
     */
    public static final Account account = new Account("GateExecutor", ACCOUNT_TYPE);
    /**
     * Until the server's settings arrive, the periodic sync runs once an hour.
     */
    private static final long DEFAULT_SYNC_PERIOD_SECONDS = 60 * 60;

    @Override
    public void onCreate() {
        super.onCreate();
        DatabaseManager.initializeInstance(this);
        ArlLocationProvider.initialize(this);

        AccountManager accountManager = AccountManager.get(this);
        // The password and user data are null. If the account already exists, the call returns
        // false and keeps the existing one. The result is not checked, so the sync settings below
        // are applied on every start.
        accountManager.addAccountExplicitly(account, null, null);
        ContentResolver.setIsSyncable(account, AUTHORITY, 1);
        ContentResolver.setSyncAutomatically(account, AUTHORITY, true);
        // The period is in seconds: 60 * 60 = 3600, one run per hour. A periodic sync is
        // identified by its account, authority and extras, so repeating this call with
        // Bundle.EMPTY updates the existing entry rather than adding another.
        ContentResolver.addPeriodicSync(account, AUTHORITY, Bundle.EMPTY, DEFAULT_SYNC_PERIOD_SECONDS);
    }
}
