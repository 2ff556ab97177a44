/*
 * Runs the address book as user 1. The list starts with one seeded address, then two are added,
 * the middle one is edited, the last is made default and the edited one is deleted; rows and
 * stored addresses are checked at each step. The list controller is kept in a field so rows can
 * pause and resume it, which is how the list reloads after the add or edit screen closes. settle
 * advances the main looper in small steps while polling, because a reload requested while another
 * is still running is dropped.
 */
package com.garnera.AntMall.ui.address;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;

import org.junit.Test;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.garnera.AntMall.ui.product.ProductDetailActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressListActivityTest extends AppTest {
    private ActivityController<AddressListActivity> list;

    /** The list once it shows that many rows; back from another screen it reloads on resume. */
    private RecyclerView rows(int count, boolean back) {
        // Pausing then resuming runs the list's resume path, which reloads it after the other
        // screen closes.
        if (back) list.pause().resume();
        RecyclerView rv = list.get().findViewById(R.id.recyclerView);
        // Both counts are required, because the adapter can hold the new data before the rows are
        // laid out.
        settle(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() == count);
        return rv;
    }

    /** Waits for the condition, letting frames run; a refresh asked for while one runs is skipped, so each step waits for its own. */
    private static void settle(BooleanSupplier condition) {
        waitUntil(() -> {
            // Moving the main looper's clock 20 ms on each poll lets delayed posts run; without
            // this the condition could never change.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    private void fill(AddressAddActivity add, String name) {
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13900000000");
        // The region picker opens as a dialog; its positive button accepts the preselected region.
        add.findViewById(R.id.rl_address).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the dialog's callback, so the region is filled in before saving.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.et_detail)).setText("2 Lake Street");
        add.findViewById(R.id.btn_save).performClick();
        // Saving closes the add screen only on success, so the test waits for that.
        waitUntil(add::isFinishing);
    }

    @Test
    public void addEditSetDefaultAndDelete() {
        loginAs("13800000001");
        list = Robolectric.buildActivity(AddressListActivity.class).setup();
        // The list starts with one seeded address, which belongs to Alice.
        rows(1, false);
        list.get().findViewById(R.id.tv_addAddress).performClick();
        AddressAddActivity add = next(AddressAddActivity.class);
        add.findViewById(R.id.btn_save).performClick();
        // An empty form is refused with a toast, and the add screen stays open for the fill that
        // follows.
        waitUntil(() -> "请输入姓名".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        fill(add, "Carol");
        list.get().findViewById(R.id.tv_addAddress).performClick();
        fill(next(AddressAddActivity.class), "Dave");
        // Three rows are expected now: Alice, Carol and Dave; index 1 is Carol.
        rows(3, true).getChildAt(1).findViewById(R.id.tv_edit).performClick();
        AddressAddActivity edit = next(AddressAddActivity.class);
        assertEquals("Carol", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        // The edit screen is prefilled, and fill overwrites the name with Carola.
        fill(edit, "Carola");
        // The stored full address joins the picked region and the detail text with no separators.
        assertEquals("北京市北京市东城区2 Lake Street", server.find("shop_addresses", "contact", "Carola").get("full_address"));
        RecyclerView rv = rows(3, true);
        settle(() -> "Carola".equals(((TextView) rv.getChildAt(1).findViewById(R.id.tv_name)).getText().toString()));
        // Checking Dave's box at index 2 makes that address the default.
        rv.getChildAt(2).findViewById(R.id.cb_adress).performClick();
        // The old default at index 0 must become unchecked but stay enabled, so it can be chosen
        // again.
        settle(() -> !((CheckBox) rv.getChildAt(0).findViewById(R.id.cb_adress)).isChecked());
        assertTrue("the old default can be set again", rv.getChildAt(0).findViewById(R.id.cb_adress).isEnabled());
        // The stored flags swap: Dave now has "1" and Alice "2".
        assertEquals("1", server.find("shop_addresses", "contact", "Dave").get("is_default"));
        assertEquals("2", server.find("shop_addresses", "contact", "Alice").get("is_default"));
        // No reload is needed here, because the list never left the screen.
        rows(3, false).getChildAt(1).findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> server.find("shop_addresses", "contact", "Carola") == null);
        // After the delete, Dave moves up to index 1.
        assertEquals("Dave", ((TextView) rows(2, false).getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }
}
