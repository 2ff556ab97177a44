/*
 * Drives buying product 1 from its detail page through SKU choice, order confirmation and payment
 * by pay password, plus the refusals and two SKU-matching cases. toPay takes a logged-in user 1
 * with 1000.00 to the pay screen for two items in Red and L, total 223.00, and opens the password
 * dialog. Callers then type a password and check the dialog message, the server balance and the
 * order. The static next helper is shared with other screen tests to open whatever screen the app
 * started last.
 */
package com.garnera.AntMall.ui.product;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.ui.myorder.OrderDetailActivity;
import com.garnera.AntMall.utils.SPUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductDetailActivityTest extends AppTest {
    /** The next screen the app opened, started as Robolectric starts activities. */
    public static <T extends Activity> T next(Class<T> type) {
        // A one-element array lets the lambda store the intent it polls for, since a lambda may
        // only capture effectively final locals.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so each call waits for a new
        // start and never builds a screen twice from the same intent.
        waitUntil(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Under Robolectric, startActivity only records an intent, so the screen is built and set
        // up from that intent here.
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** From product detail to the pay screen: Red, L, two of them, to the default address. */
    static OrderPayActivity toPay(String payPassword) {
        Map<String, Object> user = loginAs("13800000001");
        user.put("pay_password", payPassword);
        // The server's pay_password decides what the dialog answers; set_pay_pwd is stored locally
        // as a set pay password would leave it.
        SPUtil.putString("set_pay_pwd", "1");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, new Intent().putExtra("productId", "1")).setup().get();
        waitUntil(() -> "Canvas backpack".equals(text(detail, R.id.tv_name)));
        detail.findViewById(R.id.btn_pay).performClick();
        Dialog sku = ShadowDialog.getLatestDialog();
        // Draining the main looper lets the dialog's RecyclerView bind its rows before getChildAt
        // is used.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView groups = sku.findViewById(R.id.rv_sku);
        ((ViewGroup) groups.getChildAt(1).findViewById(R.id.lb_sku)).getChildAt(1).performClick();
        // iv_add raises the quantity from 1 to 2.
        sku.findViewById(R.id.iv_add).performClick();
        sku.findViewById(R.id.btn_login).performClick();
        OrderConfirmActivity confirm = next(OrderConfirmActivity.class);
        // 223.00 is the confirm screen's total for the two items chosen.
        waitUntil(() -> "223.00".equals(text(confirm, R.id.tv_all_code)));
        assertEquals("Red、L", text(confirm, R.id.tv_discount));
        confirm.findViewById(R.id.btn_submit).performClick();
        OrderPayActivity pay = next(OrderPayActivity.class);
        // tv_describe showing 1000.00 means the balance has loaded before pay opens the password
        // dialog.
        waitUntil(() -> "1000.00".equals(text(pay, R.id.tv_describe)));
        pay.findViewById(R.id.btn_pay).performClick();
        return pay;
    }

    @Test
    public void buyingPaysWithThePayPasswordAndListsTheOrderPaid() {
        toPay("123456");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd)).setText("123456");
        waitUntil(() -> "支付密码正确".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString()));
        // The success message shows first and the next screen follows later, so one second of
        // looper time runs before looking for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PaySuccessActivity success = next(PaySuccessActivity.class);
        // 1000.00 minus the 223.00 total leaves 777.00.
        assertEquals("777.00", server.find("users", "user_id", "1").get("balance"));
        success.findViewById(R.id.btn_left).performClick();
        OrderDetailActivity order = next(OrderDetailActivity.class);
        waitUntil(() -> "待发货".equals(text(order, R.id.tv_status)));
        assertEquals("223.00", text(order, R.id.tv_all_code));
    }

    @Test
    public void aSkuIsMatchedByWholeAttributeIds() {
        Map<String, Object> backpack = server.find("shop_products", "product_id", "1");
        // Rewriting attribute ids 101, 102, 201 and 202 to 1, 2, 12 and 22 puts "1" inside "12"
        // and "2" inside "22", so matching ids as substrings would pick the wrong SKU.
        String ids = new Gson().toJson(backpack).replace("101", "1").replace("102", "2").replace("201", "12").replace("202", "22");
        // putAll writes the rewritten fields back over the same map the server serves.
        backpack.putAll(new Gson().fromJson(ids, Map.class));
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, new Intent().putExtra("productId", "1")).setup().get();
        waitUntil(() -> "Canvas backpack".equals(text(detail, R.id.tv_name)));
        detail.findViewById(R.id.btn_pay).performClick();
        Dialog sku = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) ((RecyclerView) sku.findViewById(R.id.rv_sku)).getChildAt(0).findViewById(R.id.lb_sku)).getChildAt(1).performClick();
        // Choosing the first group's second option must find the SKU with stock 5, which only
        // happens when ids are compared whole.
        assertEquals("库存5件", ((TextView) sku.findViewById(R.id.tv_stock)).getText().toString());
    }

    /**
     * Shared body of the refusal tests: after the dialog's message, order 4 must keep status "1"
     * and the balance must stay at 1000.00.
     */
    private static void refused(String payPassword, String typed, String msg) {
        toPay(payPassword);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText(typed);
        waitUntil(() -> msg.equals(((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", server.find("shop_orders", "id", "4").get("status"));
        assertEquals("1000.00", server.find("users", "user_id", "1").get("balance"));
    }

    @Test
    public void aWrongPayPasswordIsRefused() {
        refused("123456", "654321", "支付密码错误");
    }

    @Test
    public void noPayPasswordSetRefusesPayment() {
        // An empty pay_password on the server yields 请先设置支付密码 even though set_pay_pwd is flagged
        // locally.
        refused("", "123456", "请先设置支付密码");
    }

    @Test
    public void withNoSkuForTheFirstCombinationAnotherCanStillBeChosen() {
        loginAs("13800000001");
        ((List<?>) server.find("shop_products", "product_id", "1").get("sku_list")).remove(0);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, new Intent().putExtra("productId", "1")).setup().get();
        waitUntil(() -> "Canvas backpack".equals(text(detail, R.id.tv_name)));
        detail.findViewById(R.id.btn_pay).performClick();
        Dialog sku = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // With no SKU for the default choices, the dialog shows 库存不足 instead of failing.
        assertEquals("库存不足", ((TextView) sku.findViewById(R.id.tv_stock)).getText().toString());
        RecyclerView groups = sku.findViewById(R.id.rv_sku);
        ((ViewGroup) groups.getChildAt(1).findViewById(R.id.lb_sku)).getChildAt(1).performClick();
        // Picking the second group's second option finds a SKU, which shows the quantity controls
        // and enables confirm.
        assertEquals(View.VISIBLE, sku.findViewById(R.id.view_add).getVisibility());
        assertTrue(sku.findViewById(R.id.btn_login).isEnabled());
    }
}
