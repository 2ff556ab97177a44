/*
 * Checks the daily sign-in screen against the server's signs table. Opening the screen signs today
 * in and shows the streak and a dialog. Its month grid, spread over ViewPager pages, follows the
 * server after a pull and again after the activity is recreated. The second test checks that the
 * home screen sends a logged-out user to login instead.
 */
package com.garnera.AntMall.ui.trade;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.ui.home.HomeActivity;
import com.garnera.AntMall.ui.login.LoginActivity;
import com.garnera.AntMall.wedgit.SignDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInActivityTest extends AppTest {
    /** What the day grid's pages show for the day of the month, or null where no cell shows it. */
    private static String shown(ViewGroup pages, int day) {
        for (int p = 0; p < pages.getChildCount(); p++) {
            RecyclerView grid = pages.getChildAt(p).findViewById(R.id.recyclerView);
            // Only cells that RecyclerView has laid out are children, so a day not yet bound reads
            // as null and the waits below keep retrying.
            for (int i = 0; i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                if (((TextView) cell.findViewById(R.id.tv_day)).getText().toString().equals(day + "天")) {
                    return ((TextView) cell.findViewById(R.id.tv_qian)).getText().toString();
                }
            }
        }
        return null;
    }

    @Test
    public void signInShowsTheStreakTheServerKeepsAndARefreshedGrid() {
        loginAs("13800000001");
        // Yesterday and the day before are seeded, so today's sign-in makes a streak of 3 and a
        // third row in the table.
        for (int daysAgo : new int[]{1, 2}) {
            Map<String, Object> day = new HashMap<>();
            day.put("user_id", "1");
            day.put("date", LocalDate.now().minusDays(daysAgo).toString());
            server.table("signs").add(day);
        }
        ARouter.getInstance().build(AliRoutePath.SignIn).navigation();
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        SignInActivity a = controller.get();
        TextView days = a.findViewById(R.id.tv_sign_day);
        waitUntil(() -> days.length() > 0);
        assertEquals("已连续签到3天", days.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignDialog);
        assertEquals(3, server.table("signs").size());

        // Picks a day of this month that is neither today nor one of the two seeded days. After
        // the 3rd it is the 1st (on the 10th, the 1st); otherwise it is the 28th, which every
        // month has and which is still ahead. Either way it starts unsigned.
        LocalDate other = LocalDate.now().withDayOfMonth(LocalDate.now().getDayOfMonth() > 3 ? 1 : 28);
        ViewGroup pages = a.findViewById(R.id.viewPager);
        waitUntil(() -> "未签到".equals(shown(pages, other.getDayOfMonth())));
        Map<String, Object> day = new HashMap<>();
        day.put("user_id", "1");
        day.put("date", other.toString());
        server.table("signs").add(day);
        pull(a.findViewById(R.id.smartRefreshLayout), true);
        waitUntil(() -> "已签到".equals(shown(pages, other.getDayOfMonth())));

        // Recreation gives a new activity with its own ViewPager, so the last check reads the new
        // grid and not the old one.
        controller.recreate();
        ViewGroup recreated = controller.get().findViewById(R.id.viewPager);
        waitUntil(() -> "已签到".equals(shown(recreated, other.getDayOfMonth())));
    }

    @Test
    public void signInWhileLoggedOutOpensLoginAndNotTheSignInScreen() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.rl_sign_in).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
