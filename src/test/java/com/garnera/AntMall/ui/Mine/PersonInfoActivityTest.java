/*
 * Fills in and saves the profile screen and reads it back, checking that saving without an area is
 * refused and that a saved, complete profile is shown again read-only. A second test checks
 * TestActivity's first missing-field message.
 */
package com.garnera.AntMall.ui.Mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.entities.Picture;
import com.garnera.AntMall.ui.common.TestActivity;
import com.garnera.AntMall.utils.SPUtil;
import com.garnera.AntMall.wedgit.ImageListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PersonInfoActivityTest extends AppTest {
    private static PersonInfoActivity open() {
        // ARouter records the started intent on the application; Robolectric then builds the
        // activity from that intent, as the route would.
        ARouter.getInstance().build(AliRoutePath.PersonInfo).navigation();
        return Robolectric.buildActivity(PersonInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void profileSavedAndReadBack() throws Exception {
        loginAs("13800000002");
        // A real 4x4 PNG, so the avatar and both pictures point to a readable image file.
        File png = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PersonInfoActivity a = open();
        a.mPhoto.setPath(png.getPath());
        // Each pair holds a view id, as text, and the value typed into that field.
        String[][] fields = {{"" + R.id.et_nk_name, "Bobby"}, {"" + R.id.et_real_name, "张三"}, {"" + R.id.et_idCard, "110101199001010000"},
                {"" + R.id.et_weChat, "bob_wx"}, {"" + R.id.et_alipay, "bob@pay"}};
        for (String[] f : fields) ((EditText) a.findViewById(Integer.parseInt(f[0]))).setText(f[1]);
        // The first save has every field but the area, so the app must refuse it and ask for one.
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_chose_area).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The area text appears once the choice is handled.
        waitUntil(() -> ((TextView) a.findViewById(R.id.tv_diqu)).length() > 0);
        for (int id : new int[]{R.id.ilv_wx, R.id.ilv_ali}) {
            Picture p = new Picture();
            p.setPath(png.getPath());
            ((ImageListView) a.findViewById(id)).addPicture(p);
        }
        a.findViewById(R.id.btn_save).performClick();
        // A successful save closes the screen.
        waitUntil(a::isFinishing);
        // The saved profile marks the user as complete in preferences.
        assertEquals("1", SPUtil.getString("is_perfect", ""));

        PersonInfoActivity again = open();
        // For a complete profile the screen hides its save button once the data loads.
        waitUntil(() -> again.findViewById(R.id.btn_save).getVisibility() == View.GONE);
        assertEquals("张三", ((EditText) again.findViewById(R.id.et_real_name)).getText().toString());
        // The area reads back as province, city and district names joined with no separator.
        assertEquals("北京市北京市东城区", ((TextView) again.findViewById(R.id.tv_diqu)).getText().toString());
    }

    @Test
    public void theTestFormNamesWhatIsMissingOnSave() {
        // The avatar is the first thing checked, so an empty form names it.
        Robolectric.setupActivity(TestActivity.class).findViewById(R.id.btn_save).performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
    }
}
