/*
 * Checks the message list screen, reached through its ARouter path, against the server's messages
 * table. Paging reaches every row, a tap opens the detail and marks the message read, and a
 * rejected load is reported and can be retried by pulling. Robolectric only records activities the
 * router starts, so each test builds the screen from that recorded intent.
 */
package com.garnera.AntMall.ui.trade;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.common.AliRoutePath;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessageActivityTest extends AppTest {
    @Test
    public void everyMessageIsReachableAndOpensADetail() {
        loginAs("13800000001");
        // Ten copies of message 2 join the rows already there, and the list later shows 12
        // children. The first load fills 10, so only the load after the pull can reach 12.
        for (int i = 0; i < 10; i++) server.table("messages").add(new HashMap<>(server.find("messages", "message_id", "2")));
        ARouter.getInstance().build(AliRoutePath.MessageList).navigation();
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        pull(a.findViewById(R.id.smartRefreshLayout), false);
        waitUntil(() -> list.getChildCount() == 12);
        list.getChildAt(0).performClick();
        // The detail is started after the tap rather than at once, so the test waits for a
        // recorded start before taking it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("Welcome", ((TextView) detail.findViewById(R.id.tv_msgtitle)).getText().toString());
        assertEquals("1", server.find("messages", "message_id", "1").get("is_read"));
    }

    @Test
    public void aFailedLoadIsToldAndAPullTriesAgain() {
        Map<String, Object> user = loginAs("13800000001");
        // The server does not hold this token, so each load fails. The first load and the retry by
        // pull each raise one toast, which makes 2.
        user.put("token", "signed in on another phone");
        ARouter.getInstance().build(AliRoutePath.MessageList).navigation();
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        pull(a.findViewById(R.id.smartRefreshLayout), true);
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        // Logging in again restores a valid token, so the next pull loads the list.
        loginAs("13800000001");
        pull(a.findViewById(R.id.smartRefreshLayout), true);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
    }
}
