/*
 * The team screen must list user 1's invited user, Bob, with a phone number, a direct count of 1
 * and user 1's own ID. A second test opens the screen without a login, waits for the failed load,
 * then taps the WeChat row with no team data loaded.
 */
package com.garnera.AntMall.ui.bonus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.ui.TradeTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class MyTeamActivityTest extends TradeTest {
    @Test
    public void listsInvitedUsers() {
        loginAs("13800000001");
        MyTeamActivity activity = open(ARouter.getInstance().build("/ui/bonus/myTeam"), MyTeamActivity.class);
        waitUntil(() -> row(activity.recyclerView, R.id.tv_nk_name, "Bob") != null);
        // The mobile row's text carries its label, so the full text is matched.
        assertNotNull(row(activity.recyclerView, R.id.tv_mobile, "手机号码：13800000002"));
        assertEquals("直推人数：1", activity.tvNumDirect.getText().toString());
        assertEquals("我的ID:1", activity.tvMyId.getText().toString());
    }

    @Test
    public void theWeChatCodeRowWithNoTeamLoadedDoesNotCrash() {
        MyTeamActivity activity = open(ARouter.getInstance().build("/ui/bonus/myTeam"), MyTeamActivity.class);
        // Without a login the team load fails.
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Passes as long as the click does not throw while the team is empty.
        activity.llSellWeChat.performClick();
    }
}
