package com.valleno.android_digital_city;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.valleno.basekit.viewkit.util.Common;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import stubserver.Store;
import stubserver.StubServer;

/** Starts the stub server of stubs/ on a free loopback port and points the app at it (system property app.server). */
public class StubServerRule extends ExternalResource {
    private StubServer server;

    @Override
    protected void before() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server", server.url());
    }

    @Override
    protected void after() {
        System.clearProperty("app.server");
        server.stop();
    }

    public Store store() {
        return server.store();
    }

    /** Registers and signs in a user on the server, and stores the session the way the login screens do. */
    public String signIn(String phone) {
        String token = server.store().signUp(phone, "abc12345");
        MMKVUtil.putString("token", token);
        Common.setToken(token);
        return token;
    }

    /** Runs the main looper (moving its clock) until the condition holds; replies from the server arrive there. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met within 10 s");
    }
}
