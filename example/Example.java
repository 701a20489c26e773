// The example: an app's part, run under Robolectric (Android's host here) with
//     mvn -B test -Dtest=Example
// It starts the API server stand-in, registers MyLifecycleHandler on the application, calls each
// Api method once against the stand-in and prints what each listener got. It asserts nothing.

import android.app.Activity;

import apiserver.ApiServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telmetra.sdk.Api.Api;
import com.telmetra.sdk.Api.ApiAdapter;
import com.telmetra.sdk.Models.AppInBackground;
import com.telmetra.sdk.MyLifecycleHandler;

import io.realm.Realm;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner supplies a host Android application, so the activity lifecycle and Realm
 * calls below run on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * One Gson instance is shared by every listener to render replies as JSON.
     */
    private static final Gson GSON = new Gson();

    /**
     * Makes the call with a listener that prints its reply, and waits for that reply.
     */
    private static void call(final String name, Consumer<Api.onResponseListener> call) throws InterruptedException {
        // The latch starts at one and is released by whichever callback fires first, success or
        // failure.
        final CountDownLatch replied = new CountDownLatch(1);
        call.accept(new Api.onResponseListener() {
            @Override
            public void onResponse(Object object) {
                System.out.println(name + " -> " + GSON.toJson(object));
                replied.countDown();
            }

            @Override
            public void onFailure(String error) {
                System.out.println(name + " failed: " + error);
                replied.countDown();
            }
        });
        // The await result is ignored: with no reply within 10 seconds the run moves on, and a
        // reply that arrives later prints out of order.
        replied.await(10, TimeUnit.SECONDS);
    }

    @Test
    public void run() throws Exception {
        // Passes port 0 and reads the server's real address and key back, so every call below
        // targets this server.
        ApiServer server = ApiServer.start(0);
        final String url = server.baseUrl();
        final String key = server.apiKey();
        final String agent = "Example/1.0";

        // Registering before the activity is built lets the handler see the lifecycle callbacks
        // driven on the next line.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new MyLifecycleHandler());
        // setup() takes the activity through create, start and resume; pause() and stop() then
        // leave no started activity.
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        Realm realm = Realm.getDefaultInstance();
        // Reads whichever AppInBackground row the handler stored; findFirst returns null when
        // there is none.
        AppInBackground background = realm.where(AppInBackground.class).findFirst();
        System.out.println("app in background after its only activity stopped: " + background.realmGet$inBackground());
        realm.close();

        final JsonObject device = new JsonObject();
        device.addProperty("name", "Example phone");
        device.addProperty("platform", "android");
        device.addProperty("push_token", "example-push-token");
        call("getUserGuest", listener -> Api.getUserGuest(url, key, agent, listener));
        call("getTenant", listener -> Api.getTenant(url, key, agent, listener));
        call("updateDevice", listener -> Api.updateDevice(url, key, "example-device", device, agent, listener));
        call("getMessage", listener -> Api.getMessage(url, key, "welcome", "example-device", agent, listener));
        call("beaconEnter", listener -> Api.beaconEnter(url, key, "f7826da6-4fa2-4e98-8024-bc5b71e0893e", "1", "2", agent, listener));
        // beaconExit goes straight to the Retrofit service and runs synchronously with execute(),
        // printing only the HTTP status code, never a body.
        System.out.println("beaconExit -> HTTP "
            + ApiAdapter.getService(url).beaconExit(key, "F7826DA6-4FA2-4E98-8024-BC5B71E0893E", "1", agent).execute().code());
        call("getGeofences", listener -> Api.getGeofences(url, key, 52.3600, 4.8852, agent, listener));

        JsonObject message = new JsonObject();
        message.addProperty("text", "Hello from the example");
        // These three calls take no listener, so their outcome shows only in what the server
        // records.
        Api.enterGeofence(url, key, "gf-museum", agent);
        Api.exitGeofence(url, key, "gf-museum", agent);
        Api.userMessages(url, key, agent, message);
        // Waits until the server has logged at least 10 requests, the number of calls made above,
        // or gives up after 100 sleeps of 50 ms, about 5 seconds.
        for (int i = 0; i < 100 && server.requests.size() < 10; i++) {
            Thread.sleep(50);
        }
        System.out.println("the server's requests: " + server.requests);
        System.out.println("the server's events: " + server.events);
        System.out.println("the server's user messages: " + server.userMessages);
        server.stop();
    }
}
