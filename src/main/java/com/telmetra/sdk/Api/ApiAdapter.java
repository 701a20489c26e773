/*
 * Builds a Retrofit ApiService for a base URL, with Gson converting bodies; each call creates a
 * fresh Retrofit instance.
 */
package com.telmetra.sdk.Api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for a back end.
 */
public class ApiAdapter {

    public static ApiService getService(String BASE_URL) {
        // Retrofit rejects a base URL whose path does not end with a slash.
        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build();
        return retrofit.create(ApiService.class);
    }
}
