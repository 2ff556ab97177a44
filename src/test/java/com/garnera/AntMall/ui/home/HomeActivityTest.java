/*
 * Checks the home screen's three bottom tabs and its update prompt, which appears only when the
 * server's app_version entry names a newer version than the installed one. By default the server
 * reports 1.1.3, and the first two tests wait for the dialog to appear. The last two must prove
 * that no dialog shows, so they run RxJava's io work inline and drain the main looper before
 * checking once. They reset the plugins in finally so later tests keep real schedulers.
 */
package com.garnera.AntMall.ui.home;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends AppTest {
    /** The version the update dialog shows, or null while none shows. */
    static String updateShown() {
        // Matching on the tv_version view and requiring isShowing skips other dialogs and ones
        // already dismissed, so a stale update prompt does not count.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView version = d.findViewById(R.id.tv_version);
            if (version != null && d.isShowing()) return version.getText().toString();
        }
        return null;
    }

    @Test
    public void showsThreeTabsAndTheUpdateDialogForANewerVersion() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        TabLayout tabs = activity.findViewById(R.id.homeTab);
        assertEquals(3, tabs.getTabCount());
        String[] titles = {"首页", "领现金", "个人中心"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tabtext)).getText().toString());
        }
        waitUntil(() -> updateShown() != null);
        assertEquals("V1.1.3", updateShown());
    }

    @Test
    public void aNewerVersionWithFewerDigitsShowsTheUpdateDialog() {
        ((Map<String, Object>) server.state.get("app_version")).put("version_num", "2.0");
        Robolectric.setupActivity(HomeActivity.class);
        waitUntil(() -> updateShown() != null);
        assertEquals("V2.0", updateShown());
    }

    @Test
    public void theInstalledVersionIsComparedWithTheServers() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.1.3";
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            Robolectric.setupActivity(HomeActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(updateShown());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void anEqualVersionShowsNoUpdateDialog() {
        ((Map<String, Object>) server.state.get("app_version")).put("version_num", "1.1.2");
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            Robolectric.setupActivity(HomeActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(updateShown());
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
