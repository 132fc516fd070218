package com.zaldalor.shipping.gateexecutor;

import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Process;

import com.zaldalor.shipping.gateexecutor.sync.SyncService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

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
        // The adapter takes sync requests from the system only, as the sync manager is.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        try {
            adapter.startSync(new ISyncContext.Stub() {
                @Override
                public void sendHeartbeat() {
                }

                @Override
                public void onFinished(SyncResult result) {
                    finished.countDown();
                }
            }, GateExecutorApplication.AUTHORITY, GateExecutorApplication.account, extras);
        } finally {
            ShadowBinder.setCallingUid(Process.myUid());
        }
        if (!finished.await(60, TimeUnit.SECONDS)) throw new AssertionError("sync did not finish");
        ShadowLooper.idleMainLooper();
    }
}
