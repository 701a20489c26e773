/*
 * Gson target whose "user" member becomes one User; null when absent.
 */
package com.telmetra.sdk.Models;

/**
 * The body of a response that carries one User under "user".
 */
public class UserObject {

    private User user;

    public User getUser() {
        return user;
    }
}
