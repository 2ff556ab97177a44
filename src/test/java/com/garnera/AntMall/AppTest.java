/*
 * Base class for Robolectric tests that talk to a MallServer. Before each test the server is
 * started once for the class's lifetime, its address is put where the app reads its base URL, and
 * its data is reset; after each test the ARouter state is torn down. The helpers read screen text,
 * pump the main looper until a condition holds, fake a login in preferences and simulate pull
 * gestures.
 */
package com.garnera.AntMall;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import mallserver.MallServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in server runs on a free loopback port and the app points at
 * it; each test starts from the server's seed state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so every test running in the same class loader uses one server.
     */
    protected static MallServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, so parallel runs do not clash.
            server = new MallServer().start(0);
            // Set before any activity starts, so the app finds the server's address when it builds
            // its requests.
            System.setProperty("mall.base_url", server.url());
        }
        // Runs before every test, so no test sees what an earlier one wrote.
        server.reset();
    }

    @After
    public void resetRouter() {
        // ARouter's destroy only acts in debug mode, so debug is switched on first.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** The text the screen's view with that id shows. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds, as the app's replies arrive. */
    protected static void waitUntil(BooleanSupplier condition) {
        // A 10-second deadline, so a reply that never comes fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Runs every task queued on the main looper, so callbacks posted from network threads
            // reach the screen.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause gives background threads time to deliver before the looper runs again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Stores a session for the seeded user with that mobile, as a login does. */
    protected static Map<String, Object> loginAs(String mobile) {
        // The seeded user is found by mobile number; the token is set on the returned map and the
        // same value stored as USER_TOKEN.
        Map<String, Object> user = server.find("users", "mobile", mobile);
        user.put("token", UUID.randomUUID().toString());
        // Each pair is a preference key and the user field whose value it takes.
        for (String[] key : new String[][]{{"USER_TOKEN", "token"}, {"USER_ID", "user_id"}, {"USER_ACCOUNT", "mobile"},
                {"USER_NAME", "nickname"}, {"is_perfect", "is_perfect"}, {"set_pay_pwd", "set_pay_pwd"}}) {
            // String.valueOf turns a missing field into the text "null".
            SPUtil.putString(key[0], String.valueOf(user.get(key[1])));
        }
        return user;
    }

    /** Pulls a refresh layout down at its top (refresh), or up at its content's end (load more), as a user does. */
    protected static void pull(View refresh, boolean down) {
        // Loading more needs the content at its end, so the first child is scrolled far past its
        // length.
        if (!down) ((ViewGroup) refresh).getChildAt(0).scrollBy(0, 100000);
        // A pull down moves the finger from y 100 to 400; a pull up moves it from 400 to 100.
        int from = down ? 100 : 400, to = down ? 400 : 100;
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, from}, {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_UP, to}}) {
            // obtain takes down time, event time, action, x and y, and meta state; every event
            // uses x 100.
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 100, step[1], 0));
        }
    }
}
