/*
 * Gson target whose "geofences" JSON array becomes a list of Geofence; getGeofences returns null
 * if the member is missing.
 */
package com.telmetra.sdk.Models;

import java.util.List;

/**
 * The body of a response that carries the geofences under "geofences".
 */
public class GeofenceObject {

    private List<Geofence> geofences;

    public List<Geofence> getGeofences() {
        return geofences;
    }
}
