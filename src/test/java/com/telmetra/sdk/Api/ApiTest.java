/*
 * Drives the Api calls against a local ApiServer under Robolectric. Each test checks both what the
 * server recorded (requests, events, devices, guest users, user messages) and what ended up stored
 * in the default Realm. Calls that report through a listener are awaited with Replies, whose
 * success and failure block for the next answer. Calls with no listener are awaited with
 * Replies.await on the server's request or message lists. registerDevice is the shared setup for
 * tests that need a stored device, and it adds one request to server.requests.
 */
package com.telmetra.sdk.Api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telmetra.sdk.Models.Device;
import com.telmetra.sdk.Models.Geofence;
import com.telmetra.sdk.Models.Tenant;
import com.telmetra.sdk.Models.User;
import com.telmetra.sdk.Replies;
import com.telmetra.sdk.StoredRows;

import io.realm.Realm;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    private static final String AGENT = "ApiTest";
    private static final String DEVICE_ID = "device-7";
    private static final String BEACON = "F7826DA6-4FA2-4E98-8024-BC5B71E0893E";

    private ApiServer server;
    private String url;
    private String key;

    /**
     * Runs before each test: StoredRows.deleteAll() comes first so rows stored by an earlier test
     * aren't seen, then a new server supplies the url and key that every call below is given.
     */
    @Before
    public void startServer() throws Exception {
        StoredRows.deleteAll();
        server = ApiServer.start(0);
        url = server.baseUrl();
        key = server.apiKey();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Registers DEVICE_ID with a fixed body and returns the Device from the success reply; later
     * tests read the name and push_token back from the server and the Realm.
     */
    private Device registerDevice() throws InterruptedException {
        JsonObject body = new JsonObject();
        body.addProperty("name", "Pixel");
        body.addProperty("platform", "android");
        body.addProperty("push_token", "token-1");
        Replies replies = new Replies();
        Api.updateDevice(url, key, DEVICE_ID, body, AGENT, replies);
        return (Device) replies.success();
    }

    @Test
    public void getUserGuestAsksOnceThenAnswersFromTheStoredUserWithoutARequest() throws Exception {
        Replies first = new Replies();
        Api.getUserGuest(url, key, AGENT, first);
        User created = (User) first.success();
        // The first call reaches the server, which records exactly one guest id, the same one
        // handed back.
        assertEquals(server.guestUsers, Collections.singletonList(created.realmGet$id()));

        Replies second = new Replies();
        Api.getUserGuest(url, key, AGENT, second);
        // none() is checked right after the call returns, so the second answer must arrive
        // synchronously, and the request count stays at 1.
        assertTrue("answered before returning", !second.none());
        assertEquals(created.realmGet$id(), ((User) second.success()).realmGet$id());
        assertEquals(1, server.requests.size());
    }

    @Test
    public void getTenantStoresTheTenantAndAWrongKeyLeavesNoneStored() throws Exception {
        Replies replies = new Replies();
        Api.getTenant(url, key, AGENT, replies);
        Tenant tenant = (Tenant) replies.success();
        assertEquals("demo", tenant.realmGet$name());
        Realm realm = Realm.getDefaultInstance();
        Tenant stored = realm.where(Tenant.class).findFirst();
        assertEquals(BEACON, stored.realmGet$beaconUUID());
        assertEquals(Boolean.TRUE, stored.realmGet$allowsGuest());
        assertEquals(tenant.realmGet$refresh_time(), stored.realmGet$refresh_time());
        assertEquals(1, realm.getTable(Tenant.class).size());

        // The same Replies serves both calls, and each success or failure consumes the next queued
        // answer in order.
        Api.getTenant(url, "wrong-key", AGENT, replies);
        assertEquals("Unauthorized", replies.failure());
        // A rejected request also leaves no Tenant stored, not even the one stored by the first
        // call.
        assertNull(realm.where(Tenant.class).findFirst());
        realm.close();
    }

    @Test
    public void updateDeviceStoresTheDeviceTheServerRegistered() throws Exception {
        Device device = registerDevice();

        // server.devices is keyed by the identifier the client sent, while the stored Device keeps
        // the server's id and that identifier separately.
        JsonObject registered = server.devices.get(DEVICE_ID);
        assertEquals(registered.get("id").getAsString(), device.realmGet$id());
        assertEquals("token-1", registered.get("push_token").getAsString());
        Realm realm = Realm.getDefaultInstance();
        Device stored = realm.where(Device.class).findFirst();
        assertEquals(device.realmGet$id(), stored.realmGet$id());
        assertEquals(DEVICE_ID, stored.getIdentifier());
        assertEquals("Pixel", stored.realmGet$name());
        realm.close();
    }

    @Test
    public void getMessageHandsOnTheMessagesOfTheIdAndAnUnknownIdFails() throws Exception {
        Replies replies = new Replies();
        Api.getMessage(url, key, "welcome", DEVICE_ID, AGENT, replies);
        JsonArray messages = (JsonArray) replies.success();
        assertEquals(2, messages.size());
        assertEquals("Welcome", messages.get(0).getAsJsonObject().get("title").getAsString());

        Api.getMessage(url, key, "no-such-message", DEVICE_ID, AGENT, replies);
        assertEquals("Not Found", replies.failure());
    }

    @Test
    public void beaconEnterSendsNothingWithoutADeviceThenTheStoredDeviceAndUpperCasedUuid() throws Exception {
        Replies replies = new Replies();
        // Without a stored device, beaconEnter sends nothing and answers nothing; both are checked
        // with no wait, so this path must return at once.
        Api.beaconEnter(url, key, BEACON.toLowerCase(), "1", "2", AGENT, replies);
        assertTrue(server.requests.isEmpty());
        assertTrue(replies.none());

        registerDevice();
        // After registration, the event carries DEVICE_ID and the UUID in upper case even though
        // it was passed lower-cased; the reply is a success with a null payload.
        Api.beaconEnter(url, key, BEACON.toLowerCase(), "1", "2", AGENT, replies);
        assertNull(replies.success());
        assertEquals(Collections.singletonList("beacon enter " + DEVICE_ID + " " + BEACON + " 1 2"), server.events);
    }

    @Test
    public void beaconExitThroughTheService() throws Exception {
        // Bypasses Api and calls the Retrofit service directly; execute runs synchronously, so the
        // event is already recorded when it returns.
        assertEquals(200, ApiAdapter.getService(url).beaconExit(key, BEACON, "1", AGENT).execute().code());
        assertEquals(Collections.singletonList("beacon exit " + BEACON + " 1"), server.events);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void getGeofencesHandsOnTheNearbyOnesNearestFirst() throws Exception {
        Replies replies = new Replies();
        // Three geofences are near this point, ordered nearest first; a point far from all of them
        // gives an empty list rather than a failure.
        Api.getGeofences(url, key, 52.3600, 4.8852, AGENT, replies);
        List<Geofence> near = (List<Geofence>) replies.success();
        assertEquals(3, near.size());
        assertEquals("gf-museum", near.get(0).realmGet$id());
        assertEquals("gf-station", near.get(1).realmGet$id());
        assertEquals(200, near.get(0).realmGet$radius());

        Api.getGeofences(url, key, -33.86, 151.21, AGENT, replies);
        assertTrue(((List<Geofence>) replies.success()).isEmpty());
    }

    @Test
    public void geofenceEnterAndExitAreReportedWithTheStoredDevice() throws Exception {
        registerDevice();
        // An unknown geofence still makes a request, so the count reaches 2 together with the
        // registration, but it adds no event: only the museum enter and exit are recorded.
        Api.enterGeofence(url, key, "no-such-geofence", AGENT);
        Replies.await(() -> server.requests.size() == 2);
        Api.enterGeofence(url, key, "gf-museum", AGENT);
        Api.exitGeofence(url, key, "gf-museum", AGENT);
        Replies.await(() -> server.requests.size() == 4);

        assertTrue(server.events.contains("geofence enter " + DEVICE_ID + " gf-museum"));
        assertTrue(server.events.contains("geofence exit " + DEVICE_ID + " gf-museum"));
        assertEquals(2, server.events.size());
    }

    @Test
    public void userMessagesPostsTheBody() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("text", "hello");
        // userMessages takes no listener, so the test polls until the server has a body and then
        // compares the whole body.
        Api.userMessages(url, key, AGENT, body);
        Replies.await(() -> !server.userMessages.isEmpty());
        assertEquals(body, server.userMessages.get(0));
    }
}
