package com.zaldalor.shipping.ge.domain.data.db.source;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Gives each test its own DatabaseManager on the test's application context, as the application
 * does once at start. The database itself is opened on first use.
 */
public class FreshDatabaseRule extends ExternalResource {

    @Override
    protected void before() throws Throwable {
        setInstance(null);
        DatabaseManager.initializeInstance(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        try {
            DatabaseManager.getInstance().getWritableDatabase().close();
            setInstance(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void setInstance(DatabaseManager manager) throws Exception {
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, manager);
    }
}
