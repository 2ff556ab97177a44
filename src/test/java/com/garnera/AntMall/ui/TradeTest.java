/*
 * Shared helpers for the trade screens' tests. A route or a click only queues an intent on the
 * shadow application; these helpers take that intent and drive it through Robolectric's setup into
 * a live activity. open is for route-driven starts, while started serves starts triggered by a
 * click, so each call consumes exactly one queued start. row looks up list rows by the text of one
 * view, and amount reads a per-user value from the test server's users table.
 */
package com.garnera.AntMall.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.garnera.AntMall.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the trade screens' tests. */
public abstract class TradeTest extends AppTest {
    /** Navigates as the app does and starts the screen the route opened. */
    protected static <T extends Activity> T open(Postcard postcard, Class<T> type) {
        // navigation must run before started, or there is no queued intent for it to take.
        postcard.navigation();
        return started(type);
    }

    /** Starts the screen the app navigates to next. */
    protected static <T extends Activity> T started(Class<T> type) {
        // The start may be posted rather than immediate, so this peeks without consuming until
        // something is queued.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails at once if the route or click opened another screen, instead of building the wrong
        // class from that intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The intent is passed in so the screen sees the same extras the app put on it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown row of the list whose view with that id reads the text, or null. */
    protected static View row(RecyclerView list, int id, String text) {
        // Only rows currently attached as children are searched; rows scrolled out of view are not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every attached row must contain a TextView with that id, since the result is cast
            // and read without a null check.
            if (((TextView) list.getChildAt(i).findViewById(id)).getText().toString().equals(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** A per-user amount in the server's trade state. */
    protected static String amount(String userId, String key) {
        // String.valueOf turns an absent value into the text "null", so comparing against it fails
        // the assertion instead of throwing.
        return String.valueOf(server.find("users", "user_id", userId).get(key));
    }
}
