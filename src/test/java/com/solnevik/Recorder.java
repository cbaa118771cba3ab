/*
 * Keeps every answer a channel call gives, successes and failure messages in arrival order, for
 * tests to assert on; awaitAnswer and await idle the Robolectric main looper until an answer or
 * condition shows up.
 */
package com.solnevik;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solnevik.anycore.interfaces.AnyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Records what a channel API call answers the game. */
public class Recorder implements AnyCallBack {
    public final List<Object> successes = new ArrayList<>();
    public final List<String> failures = new ArrayList<>();

    @Override
    public void onSuccess(Object data) {
        successes.add(data);
    }

    @Override
    public void onFailure(String errMsg) {
        failures.add(errMsg);
    }

    public Recorder awaitAnswer() {
        // Any single answer ends the wait, success or failure; returning this lets a test chain
        // calls, as in recorder.awaitAnswer().successes.
        await(() -> successes.size() + failures.size() > 0);
        return this;
    }

    /** Runs the main looper until the condition holds: the SDK's requests answer from another thread. */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                // fail throws an AssertionError, which ends the loop once ten seconds pass without
                // the condition.
                fail("no answer in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
