/*
 * Gson fills device from the JSON body; getDevice returns null when that member is absent.
 */
package com.telmetra.sdk.Models;

/**
 * The body of a response that carries one Device under "device".
 */
public class DeviceObject {

    private Device device;

    public Device getDevice() {
        return device;
    }
}
