package com.evtaro.testing;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import java.util.function.BooleanSupplier;
import org.robolectric.Shadows;

/** Runs the main looper (and lets the IO threads work) until a condition holds, at most ten seconds. */
public final class Wait {
    private Wait() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The looper is idled before each check so that results posted back from IO threads
            // are delivered.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met at the last moment
            // still passes.
            assertTrue("condition not reached in time", System.currentTimeMillis() < end);
            try {
                // The sleep gives background threads time to progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
