/*
 * Checks the promotion screens: the invite code is shown and survives recreation, and a long press
 * saves the screen as a PNG. When the storage folder cannot be written, PushQrCode2Activity,
 * PublicQrCodeActivity, QrCodeActivity and PushQrCodeActivity all show the failure toast, and no
 * media scan is requested.
 */
package com.garnera.AntMall.ui.Mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.net.reponse.PushQrCode;
import com.garnera.AntMall.ui.worker.QrCodeActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushQrCode2ActivityTest extends AppTest {
    /**
     * The promotion data as JSON, with empty qrcode and avatar fields.
     */
    private static final String CODE = "{\"nickname\":\"Alice\",\"invite_code\":\"A00001\",\"qrcode\":\"\",\"avatar\":\"\"}";

    /** The promotion pages, opened as the Mine tab's route opens them. */
    private static ActivityController<PushQrCode2Activity> pushQrCode2() {
        // The data travels through the PushQRCode route as the mDetail object, and the activity is
        // built from the intent that route recorded.
        ARouter.getInstance().build(AliRoutePath.PushQRCode).withObject("mDetail", new Gson().fromJson(CODE, PushQrCode.class)).navigation();
        return Robolectric.buildActivity(PushQrCode2Activity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    @Test
    public void showsTheCodeAndALongPressSavesAPng() {
        PushQrCode2Activity a = pushQrCode2().get();
        TextView tvCode = a.findViewById(R.id.tv_code);
        assertEquals("A00001", tvCode.getText().toString());
        // The long press should write one picture straight away.
        a.findViewById(R.id.rl_parent).performLongClick();
        // A matching file starts with 我的推广 and ends in upper-case .PNG.
        String[] saved = Environment.getExternalStorageDirectory().list((dir, name) -> name.startsWith("我的推广") && name.endsWith(".PNG"));
        assertEquals(1, saved.length);
        // The saved file is not empty.
        assertTrue(new File(Environment.getExternalStorageDirectory(), saved[0]).length() > 0);
    }

    @Test
    public void aRecreatedScreenStillShowsTheCode() {
        // Recreation makes a new activity from the same intent, and it must still show the code.
        Activity a = pushQrCode2().recreate().get();
        assertEquals("A00001", text(a, R.id.tv_code));
    }

    @Test
    public void aSaveThatFailsIsNotReportedAsSaved() throws Exception {
        // The storage folder is a plain file, so nothing can be written in it.
        ShadowEnvironment.setExternalStorageDirectory(File.createTempFile("storage", "").toPath());
        // Each of the four screens is long-pressed in turn, and each must show the failure toast.
        pushQrCode2().get().findViewById(R.id.rl_parent).performLongClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        Robolectric.setupActivity(PublicQrCodeActivity.class).findViewById(R.id.iv_publicQrCode).performLongClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        Robolectric.setupActivity(QrCodeActivity.class).findViewById(R.id.rl_parent).performLongClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // PushQrCodeActivity gets mDetail as the JSON string itself, not as an object.
        Robolectric.buildActivity(PushQrCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), PushQrCodeActivity.class)
                .putExtra("mDetail", CODE)).setup().get().findViewById(R.id.mcv_parent).performLongClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // A failed save must not ask the media scanner to add a file.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .noneMatch(sent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.getAction())));
    }
}
