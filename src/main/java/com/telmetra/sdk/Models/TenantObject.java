/*
 * Gson target whose "tenant" member becomes one Tenant; null when that member is absent.
 */
package com.telmetra.sdk.Models;

/**
 * The body of a response that carries one Tenant under "tenant".
 */
public class TenantObject {

    private Tenant tenant;

    public Tenant getTenant() {
        return tenant;
    }
}
