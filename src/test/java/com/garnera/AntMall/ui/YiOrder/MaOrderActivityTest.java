/*
 * Exercises the order screens for both sides of a trade between two seeded users. The payer pays
 * with a proof and cancels a second order, the seller confirms receipt, and an appeal is filed and
 * answered in its thread. Each step logs in as the acting user and opens the orders list through
 * openRow, with the side tag and tab, then clicks the row by its text and builds the detail screen
 * the click starts. After each action the server's order rows and per-user amounts are checked.
 * One test opens the trade screen directly from a detail passed as a route extra.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.entities.Picture;
import com.garnera.AntMall.net.request.YiOrderDetail;
import com.google.gson.Gson;
import com.garnera.AntMall.ui.TradeTest;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MaOrderActivityTest extends TradeTest {
    /** Opens the user's orders on one side, and the order or appeal of the tab whose row reads the text. */
    private static <T extends Activity> T openRow(int tag, int tab, String text, Class<T> type) {
        // The route carries "tag" to pick the side; openRow is called with 1 and 2.
        MaOrderActivity orders = open(ARouter.getInstance().build("/ui/myCheck/MyCheck").withInt("tag", tag), MaOrderActivity.class);
        // The list is taken from the tab's fragment before switching to it; the wait below covers
        // its load.
        RecyclerView list = ((MaOrderFragment) ((FragmentPagerAdapter) orders.viewPager.getAdapter()).getItem(tab)).rvCommon;
        orders.viewPager.setCurrentItem(tab);
        waitUntil(() -> row(list, R.id.tv_orderSN, text) != null);
        // Clicking the row queues the detail screen's start, which started consumes and checks by
        // class.
        row(list, R.id.tv_orderSN, text).performClick();
        return started(type);
    }

    /**
     * Writes a three-byte temporary file with a .jpg suffix; the upload only needs a path that
     * exists.
     */
    private static String image() throws Exception {
        File file = File.createTempFile("proof", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file.getPath();
    }

    @Test
    public void paysConfirmsAndCancelsOrders() throws Exception {
        loginAs("13800000001");
        // Built directly with tag 1 and recreated, so the first tab must reload order Z000901
        // after recreation.
        ActivityController<MaOrderActivity> controller = Robolectric.buildActivity(MaOrderActivity.class, new Intent().putExtra("tag", 1)).setup();
        controller.recreate();
        RecyclerView recreated = ((MaOrderFragment) ((FragmentPagerAdapter) controller.get().viewPager.getAdapter()).getItem(0)).rvCommon;
        waitUntil(() -> row(recreated, R.id.tv_orderSN, "Z000901") != null);

        YiMaTradeActivity trade = openRow(1, 0, "Z000901", YiMaTradeActivity.class);
        // Read with no wait, so after the first pay tap order 1 must already read status "2".
        trade.tvPay.performClick();
        assertEquals("2", server.find("ant_orders", "order_id", "1").get("order_status"));
        // The upload tap must launch the picture selector, which the next assertion consumes from
        // the start queue.
        trade.opvUp.findViewById(R.id.iv_upload).performClick();
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        LocalMedia proof = new LocalMedia();
        proof.setCompressPath(image());
        // The result is fed through the static listener as if a file had been picked, so the
        // selector activity is never built.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(proof));
        // With a proof attached, paying finishes the screen and the server stores a voucher path
        // that points at the temporary file.
        trade.tvPay.performClick();
        waitUntil(trade::isFinishing);
        assertTrue(new File((String) server.find("ant_orders", "order_id", "1").get("payment_voucher_url")).exists());

        trade = openRow(1, 0, "Z000902", YiMaTradeActivity.class);
        // Cancelling order 2 finishes the screen, sets status "6" and leaves user 2's bricks at
        // 208.
        trade.tvCancel.performClick();
        waitUntil(trade::isFinishing);
        assertEquals("6", server.find("ant_orders", "order_id", "2").get("order_status"));
        assertEquals("208", amount("2", "bricks"));

        loginAs("13800000002");
        // As user 2, the same order Z000901 is reached from the other side, tag 2.
        trade = openRow(2, 0, "Z000901", YiMaTradeActivity.class);
        trade.tvConfirmPay.performClick();
        waitUntil(trade::isFinishing);
        // Confirming payment sets order 1 to status "5", after which user 1's bricks read 505.
        assertEquals("5", server.find("ant_orders", "order_id", "1").get("order_status"));
        assertEquals("505", amount("1", "bricks"));
    }

    @Test
    public void payerActsOnAnOrderWithoutRemainingTime() {
        loginAs("13800000001");
        // The stored row is round-tripped through Gson into the detail type, so only fields the
        // server holds are set.
        YiOrderDetail detail = new Gson().fromJson(new Gson().toJson(server.find("ant_orders", "order_id", "1")), YiOrderDetail.class);
        // The detail goes in as an object extra with mTag 1, so no list is involved.
        YiMaTradeActivity trade = open(ARouter.getInstance().build("/ui/myCheck/YiMaTrade").withObject("yiOrderDetail", detail).withInt("mTag", 1), YiMaTradeActivity.class);
        assertEquals("市场编号：Z000901", ((TextView) trade.findViewById(R.id.tv_31)).getText().toString());
        // The pay button must still show for an order built this way.
        assertEquals(View.VISIBLE, trade.tvPay.getVisibility());
    }

    @Test
    public void filesAppealAndRepliesInItsThread() throws Exception {
        loginAs("13800000001");
        // User 1 appeals order M000903 from side 2, tab 2, through the trade screen's appeal
        // button.
        openRow(2, 2, "M000903", YiMaTradeActivity.class).tvAppeal.performClick();
        AppealActivity appeal = started(AppealActivity.class);
        appeal.tvSure.performClick();
        // An empty remark is refused locally with a toast.
        assertEquals("请填写留言", ShadowToast.getTextOfLatestToast());
        // etRemark is a compound view; its inner et holds the text.
        appeal.etRemark.et.setText("没有收到付款");
        appeal.tvSure.performClick();
        waitUntil(appeal::isFinishing);

        loginAs("13800000002");
        // row matches tv_orderSN, which on the appeals tab (index 4) shows the remark, so the
        // appeal is found by its message.
        AppelDetailActivity detail = openRow(1, 4, "没有收到付款", AppelDetailActivity.class);
        assertEquals("未收到付款", detail.tvAppealType.getText().toString());
        detail.etRemark.et.setText("已付款，见截图");
        Picture picture = new Picture();
        picture.setName("pay.jpg");
        picture.setPath(image());
        // The picture is added straight to the image list view, with no selector involved.
        detail.ilv.addPicture(picture);
        detail.tvUpLoad.performClick();
        waitUntil(detail::isFinishing);

        loginAs("13800000001");
        AppelDetailActivity thread = openRow(2, 4, "没有收到付款", AppelDetailActivity.class);
        // The reply may load after the screen opens, so the test waits for its row.
        waitUntil(() -> row(thread.recyclerView, R.id.tv_content, "已付款，见截图") != null);
        // The first thread entry is the reply from user 2, shown by the name "Bob".
        assertEquals("Bob", ((TextView) thread.recyclerView.getChildAt(0).findViewById(R.id.tv_nk_name)).getText().toString());
    }
}
