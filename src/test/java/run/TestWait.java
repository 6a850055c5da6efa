package run;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** Waiting in tests: the app's answers come from other threads (requests, IM, ARouter's interceptor chain) to the main looper. */
public final class TestWait {
    private TestWait() {
    }

    public static void until(BooleanSupplier condition) {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 1000 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000);
            met = condition.getAsBoolean();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no answer in time", met);
    }

    /** The next activity that the app or this page starts; a route goes through the interceptors on ARouter's pool first. */
    public static Intent started(Application app, Activity page) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = page != null ? shadowOf(page).getNextStartedActivity() : null) != null
                || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }
}
