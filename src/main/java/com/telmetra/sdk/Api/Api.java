/*
 * Wraps each backend call in a static method that reports the result through an
 * onResponseListener, and keeps the latest guest user, tenant config and device in the default
 * Realm. The methods that cache follow the same order: read or clear Realm, close it, enqueue the
 * request, then open a new Realm in the callback to store the response body before notifying the
 * listener. The device stored by updateDevice supplies the DEVICE-ID header for beaconEnter,
 * enterGeofence and exitGeofence. Those three send nothing while no Device is stored.
 * enterGeofence, exitGeofence and userMessages take no listener, so their outcome reaches only the
 * log.
 */
package com.telmetra.sdk.Api;

import android.util.Log;

import com.telmetra.sdk.Models.Device;
import com.telmetra.sdk.Models.DeviceObject;
import com.telmetra.sdk.Models.GeofenceObject;
import com.telmetra.sdk.Models.MessageObject;
import com.telmetra.sdk.Models.Tenant;
import com.telmetra.sdk.Models.TenantObject;
import com.telmetra.sdk.Models.User;
import com.telmetra.sdk.Models.UserObject;
import com.google.gson.JsonObject;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Api {

    /**
     * onResponse receives a single model, the list a response body returns, or null for
     * beaconEnter. onFailure receives either the HTTP reason phrase or the Throwable's message,
     * which may be null.
     */
    public interface onResponseListener{
        void onResponse(Object object);
        void onFailure(String error);
    }

    /**
     * Checks the cache first. If a User is stored, the listener gets a detached copy from
     * copyFromRealm, which stays readable after realm.close(), and the call returns synchronously.
     * The guest endpoint is called only when no User is stored, and the listener then runs later
     * from the Retrofit callback.
     */
    public static void getUserGuest(String BASE_URL, String apiKey, String userAgent, final onResponseListener listener) {
        final Realm realm = Realm.getDefaultInstance();

        User user = realm.where(User.class).findFirst();
        if(user != null) {
            listener.onResponse(realm.copyFromRealm(user));
            realm.close();
        } else {
            // The instance is closed before enqueueing because the callback runs later and opens
            // its own instance.
            realm.close();

            // Fetching the guest user from the API
            ApiAdapter.getService(BASE_URL).getUserGuest(apiKey, userAgent).enqueue(new Callback<UserObject>() {
                @Override
                public void onResponse(Call<UserObject> call, Response<UserObject> response) {
                    Log.d("ApiUserGuest:", String.valueOf(response.code()));
                    if(response.isSuccessful()) {
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        // copyToRealmOrUpdate replaces any stored row that has the same primary
                        // key, so repeated fetches do not create duplicates.
                        realm.copyToRealmOrUpdate(response.body().getUser());
                        realm.commitTransaction();
                        realm.close();
                        // The listener gets the unmanaged object from the response body, not the
                        // managed copy stored in Realm.
                        listener.onResponse(response.body().getUser());
                    } else {
                        // On a non-2xx status, only the raw reason phrase is passed on, not the
                        // error body.
                        listener.onFailure(response.raw().message());
                    }
                }

                @Override
                public void onFailure(Call<UserObject> call, Throwable t) {
                    t.printStackTrace();
                    listener.onFailure(t.getMessage());
                }
            });

        }
    }

    /**
     * Always goes to the network. The stored Tenant is deleted before the request is sent, so
     * after a failed response no tenant remains until a later call succeeds.
     */
    public static void getTenant(String BASE_URL, String apiKey, String userAgent, final onResponseListener listener) {
        final Realm realm = Realm.getDefaultInstance();

        // Delete config if exists
        Tenant tenantObj = realm.where(Tenant.class).findFirst();
        if(tenantObj != null){
            realm.beginTransaction();
            tenantObj.deleteFromRealm();
            realm.commitTransaction();
        }
        realm.close();

        // Fetching tenants from the API
        ApiAdapter.getService(BASE_URL).getTenant(apiKey, userAgent).enqueue(new Callback<TenantObject>() {
            @Override
            public void onResponse(Call<TenantObject> call, Response<TenantObject> response) {
                if(response.isSuccessful()) {
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(response.body().getTenant());
                    realm.commitTransaction();
                    realm.close();
                    listener.onResponse(response.body().getTenant());
                } else {
                    listener.onFailure(response.raw().message());
                }
            }

            @Override
            public void onFailure(Call<TenantObject> call, Throwable t) {
                t.printStackTrace();
                listener.onFailure(t.getMessage());
            }
        });

    }

    /**
     * Deletes the stored Device before sending the update. Until a successful response stores the
     * new one, the beacon and geofence calls find no device and skip their request.
     */
    public static void updateDevice(String BASE_URL, String apiKey, String deviceId, JsonObject jsonBody, String userAgent,
                                    final onResponseListener listener){
        final Realm realm = Realm.getDefaultInstance();

        // Delete device if exists
        Device deviceObj = realm.where(Device.class).findFirst();
        if(deviceObj != null){
            realm.beginTransaction();
            deviceObj.deleteFromRealm();
            realm.commitTransaction();
        }
        realm.close();

        // Update device from the API
        ApiAdapter.getService(BASE_URL).updateDevice(apiKey, deviceId, jsonBody, userAgent).enqueue(new Callback<DeviceObject>() {
            @Override
            public void onResponse(Call<DeviceObject> call, Response<DeviceObject> response) {
                if (response.isSuccessful()) {
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(response.body().getDevice());
                    realm.commitTransaction();
                    realm.close();
                    listener.onResponse(response.body().getDevice());
                } else {
                    listener.onFailure(response.raw().message());
                }
            }

            @Override
            public void onFailure(Call<DeviceObject> call, Throwable t) {
                t.printStackTrace();
                listener.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Nothing is cached here. The argument named deviceId is sent as the "type" query parameter,
     * as ApiService declares.
     */
    public static void getMessage(String BASE_URL, String apiKey, String id, String deviceId, String userAgent,
                                  final onResponseListener listener){
        ApiAdapter.getService(BASE_URL).getMessage(apiKey, id, deviceId, userAgent).enqueue(new Callback<MessageObject>() {
            @Override
            public void onResponse(Call<MessageObject> call, Response<MessageObject> response) {
                if (response.isSuccessful()) {
                    // The listener receives whatever getMessages() returns, not the wrapper
                    // object.
                    listener.onResponse(response.body().getMessages());
                } else {
                    listener.onFailure(response.raw().message());
                }
            }

            @Override
            public void onFailure(Call<MessageObject> call, Throwable t) {
                t.printStackTrace();
                listener.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Needs a stored Device. Without one, it only closes Realm, and the listener is never called.
     * A null uuid throws a NullPointerException at toUpperCase before any request is made.
     */
    public static void beaconEnter(String BASE_URL, String apiKey, String uuid, String major, String minor,
                                   String userAgent, final onResponseListener listener){
        final Realm realm = Realm.getDefaultInstance();
        Device deviceObj = realm.where(Device.class).findFirst();
        if (deviceObj != null) {
            // The identifier is copied into a String before close, because a managed object cannot
            // be read once its Realm is closed.
            final String deviceId = deviceObj.getIdentifier();
            realm.close();

            ApiAdapter.getService(BASE_URL).beaconEnter(apiKey, deviceId, uuid.toUpperCase(), major, minor, userAgent).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        // A Void call has no body, so success is reported as null.
                        listener.onResponse(null);
                    } else {
                        listener.onFailure(response.raw().message());
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    t.printStackTrace();
                    listener.onFailure(t.getMessage());
                }
            });
        } else {
            realm.close();
        }
    }

    /**
     * The response is not stored. With Retrofit, a null lat or lng omits that query parameter
     * instead of sending it empty.
     */
    public static void getGeofences(String BASE_URL, String apiKey, Double lat, Double lng, String userAgent,
                                    final onResponseListener listener){
        ApiAdapter.getService(BASE_URL).getGeofences(apiKey, lat, lng, userAgent).enqueue(new Callback<GeofenceObject>() {
            @Override
            public void onResponse(Call<GeofenceObject> call, Response<GeofenceObject> response) {
                if (response.isSuccessful()) {
                    listener.onResponse(response.body().getGeofences());
                } else {
                    listener.onFailure(response.raw().message());
                }
            }

            @Override
            public void onFailure(Call<GeofenceObject> call, Throwable t) {
                t.printStackTrace();
                listener.onFailure(t.getMessage());
            }
        });

    }

    /**
     * Sends the geofence enter event with the stored device's identifier and no listener. A
     * failure is only printed, and when no Device is stored nothing is sent.
     */
    public static void enterGeofence(String BASE_URL, String apiKey, String geofenceId, String userAgent){
        final Realm realm = Realm.getDefaultInstance();
        Device deviceObj = realm.where(Device.class).findFirst();
        if (deviceObj != null) {
            final String deviceId = deviceObj.getIdentifier();
            realm.close();

            ApiAdapter.getService(BASE_URL).geofenceEnter(apiKey, deviceId, geofenceId, userAgent).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        // Success
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } else {
            realm.close();
        }
    }

    /**
     * Mirrors enterGeofence, but calls the exit endpoint.
     */
    public static void exitGeofence(String BASE_URL, String apiKey, String geofenceId, String userAgent){
        final Realm realm = Realm.getDefaultInstance();
        Device deviceObj = realm.where(Device.class).findFirst();
        if (deviceObj != null) {
            final String deviceId = deviceObj.getIdentifier();
            realm.close();
            ApiAdapter.getService(BASE_URL).geofenceExit(apiKey, deviceId, geofenceId, userAgent).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        // Success
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } else {
            realm.close();
        }
    }

    /**
     * Posts the JSON body with only the key and user-agent headers. It uses no Realm and no device
     * identifier, and it reports no result.
     */
    public static void userMessages(String BASE_URL, String apiKey, String userAgent, JsonObject jsonBody){
        ApiAdapter.getService(BASE_URL).userMessages(apiKey, userAgent, jsonBody).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // Success
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

}
