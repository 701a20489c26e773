/*
 * Queues each listener answer as a pair of success flag and payload, and lets the test take the
 * answers one by one in arrival order.
 */
package com.telmetra.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telmetra.sdk.Api.Api;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * A listener that keeps what it is told, for a test to wait on: Retrofit calls back on OkHttp's
 * thread.
 */
public final class Replies implements Api.onResponseListener {

    /**
     * Unbounded and thread-safe, so callback threads can add answers while the test thread polls.
     */
    private final BlockingQueue<Object[]> replies = new LinkedBlockingQueue<Object[]>();

    @Override
    public void onResponse(Object object) {
        replies.add(new Object[] {true, object});
    }

    @Override
    public void onFailure(String error) {
        replies.add(new Object[] {false, error});
    }

    /**
     * Takes the next answer and fails the test with its error text if it was a failure; failure()
     * mirrors this for the other kind.
     */
    public Object success() throws InterruptedException {
        Object[] reply = next();
        assertTrue("failed: " + reply[1], (Boolean) reply[0]);
        return reply[1];
    }

    public String failure() throws InterruptedException {
        Object[] reply = next();
        assertEquals(false, reply[0]);
        return (String) reply[1];
    }

    /**
     * Doesn't wait: returns true only if no answer has arrived at the moment of the call.
     */
    public boolean none() {
        return replies.isEmpty();
    }

    private Object[] next() throws InterruptedException {
        // Waits up to 10 seconds for an answer and fails with "no reply" otherwise.
        Object[] reply = replies.poll(10, TimeUnit.SECONDS);
        assertTrue("no reply", reply != null);
        return reply;
    }

    /**
     * Waits for a call that reports to no listener to reach the server.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 200 times, 50 ms apart, about 10 seconds in all, then checks once more so a
        // condition met during the last sleep still passes.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
