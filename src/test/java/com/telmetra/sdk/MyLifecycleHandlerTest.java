/*
 * Registers MyLifecycleHandler on the Robolectric application, drives activities through their
 * lifecycle, and reads the AppInBackground row to see which state the handler stored.
 */
package com.telmetra.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.telmetra.sdk.Models.AppInBackground;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyLifecycleHandlerTest {

    @Before
    public void registerHandler() {
        StoredRows.deleteAll();
        Application application = RuntimeEnvironment.getApplication();
        application.registerActivityLifecycleCallbacks(new MyLifecycleHandler());
    }

    /**
     * Asserts that exactly one AppInBackground row exists, with id 1, so each state change
     * overwrites that row rather than adding another.
     */
    private static boolean storedInBackground() {
        Realm realm = Realm.getDefaultInstance();
        AppInBackground row = realm.where(AppInBackground.class).findFirst();
        boolean inBackground = row.realmGet$inBackground();
        assertEquals("1", row.realmGet$id());
        assertEquals(1, realm.getTable(AppInBackground.class).size());
        realm.close();
        return inBackground;
    }

    @Test
    public void stoppingTheOnlyActivityStoresBackgroundAndOpeningAnotherFirstStoresForeground() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        first.pause().stop();
        assertTrue(storedInBackground());

        // The opener pauses, a second activity starts, and only then does the opener stop, as when
        // one activity opens another; that stop must not store background.
        ActivityController<Activity> opener = Robolectric.buildActivity(Activity.class).setup().pause();
        Robolectric.buildActivity(Activity.class).setup();
        opener.stop();
        assertFalse(storedInBackground());
    }

    @Test
    public void startingAnActivityAfterTheAppWentToTheBackgroundStoresForeground() {
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        assertTrue(storedInBackground());

        // Starting a new activity after the app went to the background sets the stored flag back
        // to false.
        Robolectric.buildActivity(Activity.class).setup();
        assertFalse(storedInBackground());
    }
}
