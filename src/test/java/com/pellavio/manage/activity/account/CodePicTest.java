/*
 * Robolectric tests of the check-in QR screen. Each test starts the test environment, consents,
 * logs in and grants storage write permission. It then opens CodePicActivity and waits until its
 * pager holds one page. Tapping download should show the success toast and leave a PNG in the
 * public Downloads folder. If the server object's copy of the image is deleted first, no toast may
 * appear at all.
 */
package com.pellavio.manage.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import androidx.viewpager.widget.ViewPager;

import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** My check-in QR image: shown from the server's answer and saved to the downloads. */
@RunWith(RobolectricTestRunner.class)
public class CodePicTest {
    private TestEnv env;

    @Before
    public void setUp() throws Exception {
        env = TestEnv.start();
        env.consented();
        env.login("lijun", "lj123456", 2003);
        // The permission is granted on the shadowed application before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Stops the environment after every test, pass or fail.
        env.stop();
    }

    /** The screen, opened, once it shows the server's QR image. */
    private static CodePicActivity openWithItsImage() {
        CodePicActivity a = Robolectric.buildActivity(CodePicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CodePicActivity.class)).setup().get();
        ViewPager pager = a.findViewById(R.id.viewpager);
        // An adapter with exactly one page means the image answer has been shown.
        TestEnv.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        return a;
    }

    @Test
    public void theQrImageIsShownAndSaved() throws Exception {
        CodePicActivity a = openWithItsImage();

        a.findViewById(R.id.ivDownload).performClick();
        // The file is only read after the success toast, so the write has finished.
        TestEnv.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "checkin-2003-3002.png");
        byte[] png = Files.readAllBytes(saved.toPath());
        // A PNG file starts with byte 0x89 followed by the ASCII letters PNG.
        assertEquals((byte) 0x89, png[0]);
        assertTrue(new String(png, 1, 3).equals("PNG"));
    }

    @Test
    public void aQrImageTheServerNoLongerHoldsIsNotReportedSaved() throws Exception {
        CodePicActivity a = openWithItsImage();
        // Reflection reaches the server object's private filesDir, so the image can be deleted
        // while the screen still shows it.
        java.lang.reflect.Field files = env.server.getClass().getDeclaredField("filesDir");
        files.setAccessible(true);
        assertTrue(new File((File) files.get(env.server), "checkin-2003-3002.png").delete());

        a.findViewById(R.id.ivDownload).performClick();
        // a loopback download answers within this time
        long end = System.currentTimeMillis() + 2000;
        // There is no event to wait for when nothing happens, so the test pumps waitFor until 2
        // seconds of wall-clock time have passed.
        TestEnv.waitFor(() -> System.currentTimeMillis() > end);
        // Null means no toast of any kind was shown, not even a failure message.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
