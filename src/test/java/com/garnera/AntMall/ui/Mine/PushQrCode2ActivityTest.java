package com.garnera.AntMall.ui.Mine;

import android.os.Environment;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.net.reponse.PushQrCode;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushQrCode2ActivityTest extends AppTest {
    @Test
    public void showsTheCodeAndALongPressSavesAPng() {
        PushQrCode code = new Gson().fromJson("{\"nickname\":\"Alice\",\"invite_code\":\"A00001\",\"qrcode\":\"\",\"avatar\":\"\"}", PushQrCode.class);
        ARouter.getInstance().build(AliRoutePath.PushQRCode).withObject("mDetail", code).navigation();
        PushQrCode2Activity a = Robolectric.buildActivity(PushQrCode2Activity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView tvCode = a.findViewById(R.id.tv_code);
        assertEquals("A00001", tvCode.getText().toString());
        a.findViewById(R.id.rl_parent).performLongClick();
        String[] saved = Environment.getExternalStorageDirectory().list((dir, name) -> name.startsWith("我的推广") && name.endsWith(".PNG"));
        assertEquals(1, saved.length);
        assertTrue(new File(Environment.getExternalStorageDirectory(), saved[0]).length() > 0);
    }
}
