/*
 * Opens HomeActivity, selects the tab at index 2 and checks what that screen shows, once for a
 * seeded user whose profile and totals load from the server, and once with no session, when the
 * app sends the user to login and fills nothing.
 */
package com.garnera.AntMall.ui.Mine;

import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.ui.home.HomeActivity;
import com.garnera.AntMall.ui.login.LoginActivity;
import com.garnera.AntMall.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends AppTest {
    @Test
    public void loggedInShowsTheProfileAndTotals() {
        // Stores a session for the seeded user with this mobile before the activity is made.
        loginAs("13800000001");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ((TabLayout) home.findViewById(R.id.homeTab)).getTabAt(2).select();
        // The nickname is the first thing waited for; once it shows, the profile reply has
        // arrived.
        waitUntil(() -> !text(home, R.id.tv_nk_name).isEmpty());
        assertEquals("Alice", text(home, R.id.tv_nk_name));
        assertEquals("Gold", text(home, R.id.tv_level));
        assertEquals("ID:1", text(home, R.id.tv_id));
        // Both money amounts are shown with two decimal places.
        assertEquals("1000.00", text(home, R.id.tv_money_can));
        assertEquals("30.50", text(home, R.id.tv_money_waitCheck));
        assertEquals("1", text(home, R.id.tv_all_team));
        assertEquals("上级微信：", text(home, R.id.tv_wechat));
        // The member level is also saved to preferences under membership_levela.
        assertEquals("Gold", SPUtil.getString("membership_levela", ""));
    }

    @Test
    public void loggedOutSendsToLoginAndLoadsNothing() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ((TabLayout) home.findViewById(R.id.homeTab)).getTabAt(2).select();
        // With no session, the next started activity is the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Runs any pending tasks first, so the empty fields below are not just a reply not yet
        // handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(home, R.id.tv_nk_name));
        assertEquals("", text(home, R.id.tv_money_can));
        // With no profile loaded, the customer service entry has nothing to show and must not crash.
        home.findViewById(R.id.ll_service).performClick();
    }
}
