package com.garnera.AntMall.ui.trade;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.wedgit.SignDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInActivityTest extends AppTest {
    @Test
    public void signInShowsTheStreakTheServerKeeps() {
        loginAs("13800000001");
        for (int daysAgo : new int[]{1, 2}) {
            Map<String, Object> day = new HashMap<>();
            day.put("user_id", "1");
            day.put("date", LocalDate.now().minusDays(daysAgo).toString());
            server.table("signs").add(day);
        }
        ARouter.getInstance().build(AliRoutePath.SignIn).navigation();
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView days = a.findViewById(R.id.tv_sign_day);
        waitUntil(() -> days.length() > 0);
        assertEquals("已连续签到3天", days.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignDialog);
        assertEquals(3, server.table("signs").size());
    }
}
