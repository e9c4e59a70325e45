/*
 * Robolectric tests for the main screen's update check against a stub server. Each test starts a
 * fresh environment with consent given and a user logged in. Most tests then edit the stub's
 * latestRelease record before building MainActivity, and poll until the offer dialog, an install
 * intent or the check's callback appears. The cases are a newer release being offered and
 * installed, a missing release file not being installed, and the current version not being
 * offered.
 */
package com.pellavio.manage.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The update check of the main screen against the update host (the app is version 1.0.0). */
@RunWith(RobolectricTestRunner.class)
public class CheckUpateTest {
    /**
     * Rebuilt before each test and stopped after it, so edits to the stub's data never leak
     * between tests.
     */
    private TestEnv env;

    @Before
    public void setUp() {
        // Consent and login come before any activity is built, so the main screen opens in its
        // logged-in state.
        env = TestEnv.start();
        env.consented();
        env.login("xinghe", "xh123456", 2001);
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void newerReleaseIsOfferedOnTheMainScreen() throws Exception {
        // The record is edited before the activity is built, because the check runs as the screen
        // sets up.
        JSONObject release = env.server.db.getJSONObject("latestRelease");
        release.put("versionCode", 1.1);
        release.put("versionName", "1.1.0");
        release.put("content", "修复验票问题");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The check is asynchronous, so this polls until the offer dialog is showing.
        TestEnv.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复验票问题", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        assertEquals("升级", offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("忽略", offer.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // 升级 downloads the release file the offer names and hands it to the installer
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Installation starts only after the download ends, so this waits until an activity has
        // been queued.
        TestEnv.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk field keeps its seeded value, so the downloaded file must match the seed file
        // byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/seed/files/manage-1.0.0.apk").toPath()),
                Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void aReleaseFileTheServerDoesNotHoldIsNotInstalled() {
        JSONObject release = env.server.db.getJSONObject("latestRelease");
        release.put("versionCode", 1.1);
        // Names a file the stub server does not hold.
        release.put("apk", "manage-1.1.0.apk");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestEnv.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        // Runs the queued main-thread work so the download can begin.
        shadowOf(Looper.getMainLooper()).idle(); // the download has started
        // Waits until either an install has been started or the download notification has cleared,
        // so the assertion sees the final outcome.
        TestEnv.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null || shadowOf(notifications).size() == 0);
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void sameVersionIsNotOffered() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An array lets the lambda set a result, and null means the callback has not run yet.
        Boolean[] need = new Boolean[1];
        new CheckUpate(main, false).checkVersionInfo((isNeed, info) -> need[0] = isNeed);
        TestEnv.waitFor(() -> need[0] != null);
        assertFalse(need[0]);
        Dialog latest = ShadowDialog.getLatestDialog();
        // Only an AlertDialog counts as an offer; other dialogs may still be showing.
        assertNull(latest instanceof AlertDialog ? latest : null);
    }
}
