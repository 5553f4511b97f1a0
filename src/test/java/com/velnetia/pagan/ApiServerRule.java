package com.velnetia.pagan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apistub.ApiServer;
import com.velnetia.pagan.constants.Constants;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/**
 * Serves stubs/api-sample.json on a free port of this machine and points the app's API at it.
 */
public class ApiServerRule extends ExternalResource {
    private ApiServer server;

    @Override
    protected void before() throws Throwable {
        server = ApiServer.start("stubs/api-sample.json", 0);
        Constants.BASE_URL = server.url();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Runs the main looper, its clock going on, until done holds: for answers that arrive from
     * other threads and for animations.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }
}
