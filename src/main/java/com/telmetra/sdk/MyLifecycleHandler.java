/*
 * Tracks whether the app is in the background by counting activity starts and stops, and stores
 * the result in Realm as the AppInBackground row with id "1". Each start or stop overwrites that
 * row. The resume and pause counts are only logged.
 */
package com.telmetra.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.telmetra.sdk.Models.AppInBackground;

import io.realm.Realm;

public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * The counters only grow and are never reset. Only their differences matter: started > stopped
     * means some activity is visible.
     */
    private int resumed;
    private int paused;
    private int started;
    private int stopped;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++resumed;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++paused;
        Log.w("test", "application is in foreground: " + (resumed > paused));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++started;
        // A start brings the app back to the foreground (after leaving it, or after a rotation,
        // which stops the old activity before the new one starts), so it clears the flag that the
        // last stop wrote.
        Realm realm = Realm.getDefaultInstance();
        AppInBackground background = new AppInBackground();
        background.setId("1");
        // Example: the first activity starts, so started=1 and stopped=0, and false is stored.
        background.setInBackground(started <= stopped);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(background);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stopped;
        Log.w("test", "application is visible: " + (started > stopped));
        // Example: moving from A to B starts B first (2 vs 0), then stops A (2 vs 1), so true is
        // never stored. Leaving the app gives 2 vs 2, and true is stored.
        boolean inBackground = (started <= stopped);

        Realm realm = Realm.getDefaultInstance();
        AppInBackground background = new AppInBackground();
        background.setId("1");
        background.setInBackground(inBackground);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(background);
        realm.commitTransaction();
        realm.close();
    }

}
