/*
 * Declares the backend endpoints as a Retrofit interface, and Api enqueues the Call that each
 * method returns. Every endpoint carries the API-KEY and User-Agent headers. Paths begin with "/",
 * so Retrofit resolves them from the host root of the base URL and drops any path segment the base
 * URL has.
 */
package com.telmetra.sdk.Api;

import com.telmetra.sdk.Models.DeviceObject;
import com.telmetra.sdk.Models.GeofenceObject;
import com.telmetra.sdk.Models.MessageObject;
import com.telmetra.sdk.Models.TenantObject;
import com.telmetra.sdk.Models.UserObject;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    @POST("/api/users/guest")
    Call<UserObject> getUserGuest(
        @Header("API-KEY") String apiKey,
        @Header("User-Agent") String userAgent
    );

    @GET("/api/config")
    Call<TenantObject> getTenant(
        @Header("API-KEY") String apiKey,
        @Header("User-Agent") String userAgent
    );

    /**
     * The JsonObject body is serialized by the adapter's converter. The Content-Type header is
     * fixed here.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @PUT("/api/devices")
    Call<DeviceObject> updateDevice(
        @Header("API-KEY") String apiKey,
        @Header("DEVICE-ID") String deviceId,
        @Body JsonObject jsonBody,
        @Header("User-Agent") String userAgent
    );

    /**
     * messageId fills {messageID}, and the value passed as device becomes the "type" query
     * parameter.
     */
    @GET("/api/messages/{messageID}")
    Call<MessageObject> getMessage(
        @Header("API-KEY") String apiKey,
        @Path("messageID") String messageId,
        @Query("type") String device,
        @Header("User-Agent") String userAgent
    );

    /**
     * FormUrlEncoded sends the uuid, major and minor fields as a form body.
     */
    @FormUrlEncoded
    @POST("/api/beacons/enter")
    Call<Void> beaconEnter(
        @Header("API-KEY") String apiKey,
        @Header("DEVICE-ID") String deviceId,
        @Field("uuid") String beaconUuid,
        @Field("major") String beaconMajor,
        @Field("minor") String beaconMinor,
        @Header("User-Agent") String userAgent
    );

    /**
     * Unlike beaconEnter, this call carries no DEVICE-ID header and no minor field.
     */
    @FormUrlEncoded
    @POST("/api/beacons/exit")
    Call<Void> beaconExit(
        @Header("API-KEY") String apiKey,
        @Field("uuid") String beaconUuid,
        @Field("major") String beaconMajor,
        @Header("User-Agent") String userAgent
    );

    @GET("/api/geofences/nearby")
    Call<GeofenceObject> getGeofences(
        @Header("API-KEY") String apiKey,
        @Query("lat") Double latitude,
        @Query("lng") Double longitude,
        @Header("User-Agent") String userAgent
    );

    /**
     * A POST with no body, identified only by the geofence id in the path and the DEVICE-ID
     * header.
     */
    @POST("/api/geofences/{geofenceID}/enter")
    Call<Void> geofenceEnter(
        @Header("API-KEY") String apiKey,
        @Header("DEVICE-ID") String deviceId,
        @Path("geofenceID") String geofenceId,
        @Header("User-Agent") String userAgent
    );

    @POST("/api/geofences/{geofenceID}/exit")
    Call<Void> geofenceExit(
        @Header("API-KEY") String apiKey,
        @Header("DEVICE-ID") String deviceId,
        @Path("geofenceID") String geofenceId,
        @Header("User-Agent") String userAgent
    );

    /**
     * The header order differs from the other methods, which is harmless because Retrofit binds
     * parameters by annotation, not position.
     */
    @POST("/api/user-messages")
    Call<Void> userMessages(
        @Header("API-KEY") String apiKey,
        @Header("User-Agent") String userAgent,
        @Body JsonObject body
    );
}
