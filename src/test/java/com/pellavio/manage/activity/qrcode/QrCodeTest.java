/*
 * Checks the QR code screen by rendering it under Robolectric and reading back the bitmap it shows
 * with ZXing. Each test starts a TestEnv, records the privacy consent and logs in as master 2001;
 * the env is stopped after every test. One test reaches the screen the way a user does, from a row
 * of the show list, and expects the show's event link on the local server. The other opens the
 * screen with no intent and expects the fixed site code.
 */
package com.pellavio.manage.activity.qrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.show.ShowListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

/** A show's check-in QR code, made on the phone from the link the show list gives. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {
    private TestEnv env;

    @Before
    public void setUp() throws Exception {
        // consented and login act on the running env, so start has to come first.
        env = TestEnv.start();
        env.consented();
        env.login("xinghe", "xh123456", 2001);
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /**
     * Casts the drawable of iv_code to BitmapDrawable, so a screen showing any other drawable type
     * fails here with ClassCastException. The pixels are copied row by row with stride w into one
     * ARGB array. RGBLuminanceSource turns them into grey levels, HybridBinarizer thresholds them,
     * and MultiFormatReader tries every format it knows. If no code is found, decode throws and
     * the test fails.
     */
    private static String decode(QrCodeActivity a) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void aShowsQrCodeHoldsItsLink() throws Exception {
        // Six days back is a day the seed has a show on. The date goes into the "bean" extra
        // without zero padding, so March 7 is written with month 3 and day 7, not 03 and 07.
        LocalDate day = LocalDate.now().plusDays(-6);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowListActivity.class)
                .putExtra("bean", day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth());
        ShowListActivity list = Robolectric.buildActivity(ShowListActivity.class, intent).setup().get();
        // Idling one second of looper time covers the 800 ms delay before the list is requested.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the list is asked for 800 ms after
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        TestEnv.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_qr).performClick();

        // getNextStartedActivity only returns the intent the click asked for. Nothing is launched,
        // so the QR screen is built here from that intent.
        Intent next = shadowOf(list).getNextStartedActivity();
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, next).setup().get();
        // The expected link carries the local server's port, which shows the link came from the
        // server's answer and was not built on the phone.
        assertEquals("http://127.0.0.1:" + env.server.port() + "/event/9201", decode(qr));
    }

    @Test
    public void withoutAShowTheSiteCodeIsShown() throws Exception {
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        assertEquals("SH2001", decode(qr));
    }
}
