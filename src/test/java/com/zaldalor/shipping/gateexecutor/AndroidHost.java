package com.zaldalor.shipping.gateexecutor;

import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Process;

import com.zaldalor.shipping.gateexecutor.sync.SyncService;
import com.zaldalor.shipping.ge.domain.data.db.source.DatabaseManager;
import com.zaldalor.shipping.ge.domain.data.memory.repository.ApplicationContext;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Does the device's part that Robolectric lacks. The sync manager: takes the last recorded sync
 * request and runs it through the app's sync service on the adapter's own worker thread, then
 * idles the main looper so the sync broadcasts reach the screens. Retrofit: on a device it hands
 * its callbacks to the main thread, which it detects by the VM's name.
 */
public final class AndroidHost {

    private AndroidHost() {
    }

    /**
     * A device starts each launch as a new process; Robolectric keeps static state between tests.
     * Clears the app's singletons and gives the database manager this test's application.
     */
    public static void startFreshProcess() throws Exception {
        setStatic(SyncService.class, "syncAdapter", null);
        setStatic(ApplicationContext.class, "instance", null);
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object previous = instance.get(null);
        if (previous != null) {
            Field helper = DatabaseManager.class.getDeclaredField("databaseHelper");
            helper.setAccessible(true);
            ((SQLiteOpenHelper) helper.get(previous)).close();
            instance.set(null, null);
        }
        DatabaseManager.initializeInstance(RuntimeEnvironment.getApplication());
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Call before the app first makes a Retrofit call. */
    public static void deliverRetrofitCallbacksOnMainThread() throws Exception {
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AndroidHost.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
    }

    /** Idles the main looper until the condition holds, while background calls finish. */
    public static void idleUntil(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            Thread.sleep(20);
        }
    }

    /** Runs the sync last requested with ContentResolver.requestSync; false when none is new. */
    public static boolean runRequestedSync() throws Exception {
        ShadowContentResolver.Status status = ShadowContentResolver.getStatus(GateExecutorApplication.account, GateExecutorApplication.AUTHORITY);
        if (status.syncRequests == 0) return false;
        status.syncRequests = 0;
        runSync(status.syncExtras);
        return true;
    }

    public static void runSync(Bundle extras) throws Exception {
        SyncService service = Robolectric.setupService(SyncService.class);
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(service.onBind(new Intent()));
        CountDownLatch finished = new CountDownLatch(1);
        Thread[] syncThread = new Thread[1];
        SyncResult[] syncResult = new SyncResult[1];
        // The adapter only takes requests from the system's sync manager.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        adapter.startSync(new ISyncContext.Stub() {
            @Override
            public void sendHeartbeat() {
            }

            @Override
            public void onFinished(SyncResult result) {
                syncThread[0] = Thread.currentThread();
                syncResult[0] = result;
                finished.countDown();
            }
        }, GateExecutorApplication.AUTHORITY, GateExecutorApplication.account, extras);
        ShadowBinder.setCallingUid(Process.myUid());
        if (!finished.await(60, TimeUnit.SECONDS)) throw new AssertionError("sync did not finish");
        if (syncResult[0] == SyncResult.ALREADY_IN_PROGRESS) throw new AssertionError("a sync was still running");
        // The adapter's thread reports the end before it deregisters; the next request must come
        // after that, as the sync manager's would.
        syncThread[0].join(60000);
        ShadowLooper.idleMainLooper();
    }
}
