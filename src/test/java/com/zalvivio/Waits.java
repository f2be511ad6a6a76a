package com.zalvivio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Lets the main looper run, as it does on a device, while the stand-in server answers. */
public final class Waits {

    /** A condition that throws, say on a row not laid out yet, counts as not met. */
    public static void until(Callable<Boolean> condition) throws Exception {
        // Gives up after 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            try {
                if (condition.call()) {
                    return;
                }
            } catch (RuntimeException notYet) {
                if (System.currentTimeMillis() > end) {
                    throw notYet;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The sleep gives network threads real time. idleFor then runs what they posted to the
            // main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
