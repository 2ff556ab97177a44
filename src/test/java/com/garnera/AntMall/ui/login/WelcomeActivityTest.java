/*
 * Covers the splash screen. With storage permissions granted, it saves server config into SPUtil,
 * writes the device id file and enables the skip button, which must open home exactly once. A
 * second test checks that a permission result carrying no permissions, as after a cancelled
 * request, closes the splash.
 */
package com.garnera.AntMall.ui.login;

import android.Manifest;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeActivityTest extends AppTest {
    @Test
    public void launchSavesConfigWritesDeviceIdAndEnablesSkipThatOpensHomeOnce() {
        // Granting storage permissions up front keeps the splash from stopping at a permission
        // request, so the device id file can be written.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        Button skip = activity.findViewById(R.id.btn_jump);
        // An enabled skip button signals that the launch work is done; the config and file checks
        // below rely on that.
        waitUntil(skip::isEnabled);
        assertEquals("Sign in every day; seven days in a row earn a bonus.", SPUtil.getString("sign_rule", ""));
        assertEquals("AntMall is a shopping mall and trading app.", SPUtil.getString("about", ""));
        assertTrue(new File(Consts.DeviceId).length() > 0);
        skip.performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Waiting 4.5 seconds of wall time after skipping gives any countdown still running time
        // to fire; a second home start would then fail the null check.
        long countdownEnd = System.currentTimeMillis() + 4500;
        waitUntil(() -> System.currentTimeMillis() > countdownEnd);
        assertNull("home opens once", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aCancelledPermissionRequestClosesTheSplash() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        // Empty arrays are what a cancelled request delivers, so no grant result is there to read.
        activity.onRequestPermissionsResult(201, new String[0], new int[0]);
        assertTrue(activity.isFinishing());
    }
}
