/*
 * Covers the volunteer flow across two logged-in users. User 1 applies and is shown a code, user 2
 * scans that code from a generated image and is bound to user 1, and user 1 then sees the bound
 * user and the earnings. pickImage hands a real PNG file to the scanner as a gallery pick. Other
 * tests cover a picture with no code and a save of the QR code that fails.
 */
package com.garnera.AntMall.ui.worker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.ui.common.SimpleScannerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics make bitmap pixels, PNG compression and file decoding real, which the QR round
 * trip through a file needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TobeWorkerActivityTest extends AppTest {
    /** A PNG file of the text as a QR code, or a blank one for null, picked in the scanner's gallery. */
    private static void pickImage(String code) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // The matrix is requested at 200 by 200, the bitmap's size, so each matrix.get(x, y) is
        // read at the same pixel it sets.
        BitMatrix matrix = code == null ? null : new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        // The matrix != null test sits in the outer loop's condition, so a null code leaves the
        // image all white.
        for (int x = 0; matrix != null && x < 200; x++) for (int y = 0; y < 200; y++) if (matrix.get(x, y)) bitmap.setPixel(x, y, Color.BLACK);
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The scanner screen is set up first. The file then reaches the app through
        // PictureSelectionConfig's static result listener, with its path as the compressed path,
        // as a gallery pick would.
        Robolectric.setupActivity(SimpleScannerActivity.class);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    @Test
    public void volunteerIsBoundByQrCodeAndSeesTheUserAndEarnings() throws Exception {
        loginAs("13800000001");
        Activity worker = Robolectric.setupActivity(TobeWorkerActivity.class);
        // User 1 starts with no volunteer status. The button applies, after which the screen shows
        // the code that user 2 then scans.
        waitUntil(() -> text(worker, R.id.tv_seeFriend).equals("您还未申请志愿者"));
        worker.findViewById(R.id.tv_toBeWorker).performClick();
        waitUntil(() -> !text(worker, R.id.tv_antCode).isEmpty());

        loginAs("13800000002");
        pickImage(text(worker, R.id.tv_antCode));
        // Scanning as user 2 binds that user, so user 1's user list then counts 1.
        waitUntil(() -> server.find("volunteer_bindings", "user_id", "2") != null);

        loginAs("13800000001");
        Activity users = Robolectric.setupActivity(UserListActivity.class);
        waitUntil(() -> text(users, R.id.tv_allNum).equals("1"));
        assertEquals(1, ((RecyclerView) users.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        Activity earning = Robolectric.setupActivity(WorkerEarningActivity.class);
        waitUntil(() -> text(earning, R.id.tv_numZuan).equals("3.00"));
        assertEquals("1.50", text(earning, R.id.tv_numMa));
        RecyclerView earnings = earning.findViewById(R.id.recyclerView);
        assertEquals(1, earnings.getAdapter().getItemCount());
        // A pull down loads the first page again in place of the rows shown.
        server.table("volunteer_earnings").add(new HashMap<>(server.find("volunteer_earnings", "type", "1")));
        pull(earning.findViewById(R.id.refresh_layout), true);
        // The test waits for at least 2 rows and then asserts exactly 2. An appended page would
        // give 3 and fail instead of passing.
        waitUntil(() -> earnings.getAdapter().getItemCount() >= 2);
        assertEquals(2, earnings.getAdapter().getItemCount());
    }

    @Test
    public void imageWithoutQrCodeIsReported() throws Exception {
        loginAs("13800000002");
        pickImage(null);
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savingTheVolunteerQrCodeWithNoStorageReportsNoSuccess() {
        loginAs("13800000002");
        Map<String, Object> binding = new HashMap<>();
        binding.put("user_id", "2");
        binding.put("volunteer_id", "1");
        server.table("volunteer_bindings").add(binding);
        Activity worker = Robolectric.setupActivity(TobeWorkerActivity.class);
        waitUntil(() -> worker.findViewById(R.id.rl_seeWorker).getVisibility() == View.VISIBLE);
        worker.findViewById(R.id.tv_seeWorker).performClick();
        // The storage directory is pointed at a folder that was never created, so the save started
        // from the dialog fails.
        ShadowEnvironment.setExternalStorageDirectory(new File(worker.getCacheDir(), "unmounted").toPath());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // A failed save must send no broadcast.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }
}
