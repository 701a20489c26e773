/*
 * Gson target that keeps "messages" as a raw JsonArray, so its entries are never mapped to a model
 * type.
 */
package com.telmetra.sdk.Models;

import com.google.gson.JsonArray;

/**
 * The body of a response that carries the messages under "messages", kept as JSON.
 */
public class MessageObject {

    private JsonArray messages;

    public JsonArray getMessages() {
        return messages;
    }
}
