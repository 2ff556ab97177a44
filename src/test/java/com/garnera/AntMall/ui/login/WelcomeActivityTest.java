package com.garnera.AntMall.ui.login;

import android.Manifest;
import android.content.Intent;
import android.widget.Button;

import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.common.Consts;
import com.garnera.AntMall.ui.home.HomeActivity;
import com.garnera.AntMall.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeActivityTest extends AppTest {
    @Test
    public void launchSavesConfigWritesDeviceIdAndEnablesSkipThenOpensHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        Button skip = activity.findViewById(R.id.btn_jump);
        waitUntil(skip::isEnabled);
        assertEquals("Sign in every day; seven days in a row earn a bonus.", SPUtil.getString("sign_rule", ""));
        assertEquals("AntMall is a shopping mall and trading app.", SPUtil.getString("about", ""));
        assertTrue(new File(Consts.DeviceId).length() > 0);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
