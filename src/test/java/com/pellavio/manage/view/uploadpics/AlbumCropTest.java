/*
 * Runs the avatar flow from start to end and checks what reaches the server. The flow goes from
 * the station main screen to BasicActivity, then the picture options dialog, AlbumActivity,
 * PicturesActivity and CropActivity, and ends with saving. PhoneMedia is set up as the media
 * provider and holds a single 300 x 200 picture, so the album list and the picture list each show
 * exactly one row. Activities opened through start() are kept in started and taken down in
 * tearDown. openAlbum and firstItem are public and static so they can drive the same dialog and
 * lists from other callers.
 */
package com.pellavio.manage.view.uploadpics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.waystation.BasicActivity;
import com.pellavio.manage.activity.waystation.StationMainActivity;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.uploadpics.crop.CropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** A picture picked from the phone's albums and cropped is the file the caller (the avatar) receives. */
@RunWith(RobolectricTestRunner.class)
public class AlbumCropTest {
    private TestEnv env;
    private PhoneMedia media;
    /**
     * Controllers of the activities this test started, in order, so tearDown can pause, stop and
     * destroy each one before the env stops.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        env = TestEnv.start();
        env.consented();
        env.login("xinghe", "xh123456", 0);
        // "media" is MediaStore's authority, so queries on MediaStore image URIs from the app
        // reach PhoneMedia.
        media = Robolectric.setupContentProvider(PhoneMedia.class, "media");
        // One picture in one album, 相机. Its 300 x 200 size gives the 200 x 200 square checked at
        // the end.
        media.add(RuntimeEnvironment.getApplication().getCacheDir(), "stage.png", 300, 200, "相机");
    }

    @After
    public void tearDown() {
        // The activities are taken down before env.stop, while the env they may still call is
        // running.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        env.stop();
    }

    @Test
    public void theCroppedPictureBecomesTheAvatar() throws Exception {
        StationMainActivity station = start(StationMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), StationMainActivity.class));
        // The station's data has to be loaded before the third ll_main row and its tv_add can be
        // clicked.
        TestEnv.waitFor(() -> station.getDataBean() != null);
        ((ViewGroup) station.findViewById(R.id.ll_main)).getChildAt(2).findViewById(R.id.tv_add).performClick();
        // BasicActivity is built from the intent that the row's tv_add started.
        BasicActivity basic = start(BasicActivity.class, shadowOf(station).getNextStartedActivity());

        // Clicking the avatar shows the options dialog that openAlbum picks up as the latest
        // AlertDialog.
        basic.findViewById(R.id.iv_avatar).performClick();
        PicturesActivity pictures = openAlbum(basic);
        firstItem(pictures).performClick();
        CropActivity crop = start(CropActivity.class, shadowOf(pictures).getNextStartedActivity());
        crop.findViewById(R.id.fab_crop).performClick();
        // CropActivity finishing is the sign that the crop is done, before the form is saved.
        TestEnv.waitFor(crop::isFinishing);

        ((MyToolBar) basic.findViewById(R.id.tool_bar)).tv_right.performClick();
        // BasicActivity finishing after tv_right marks the end of the save, so the server is only
        // read after that.
        TestEnv.waitFor(basic::isFinishing);
        // The saved avatar is read from the server's profile "2001".
        String avatar = env.server.db.getJSONObject("profiles").getJSONObject("2001").getString("avatar");
        BufferedImage uploaded = ImageIO.read(new URL(env.server.fileUrl(avatar)));
        // the 300 x 200 picture cropped to the square frame: its full height, 200 x 200
        assertEquals(uploaded.getWidth(), uploaded.getHeight());
        // A delta of 1 lets the width be off by one pixel from 200.
        assertEquals(200, uploaded.getWidth(), 1);
    }

    /** From the caller's picture options: 从相册选择, then the one album. */
    public static PicturesActivity openAlbum(Activity caller) {
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        // Item index 1 is the second entry in the options list.
        shadowOf(options).clickOnItem(1);
        // This AlbumActivity is built here and not through start(), so tearDown never takes it
        // down.
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // The test waits for exactly one row: the single 相机 album that setUp filed.
        TestEnv.waitFor(() -> ((RecyclerView) album.findViewById(R.id.rv_album)).getChildCount() == 1);
        firstItem(album).performClick();
        PicturesActivity pictures = Robolectric.buildActivity(PicturesActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        // The one picture in that album.
        TestEnv.waitFor(() -> ((RecyclerView) pictures.findViewById(R.id.rv_album)).getChildCount() == 1);
        return pictures;
    }

    public static android.view.View firstItem(Activity a) {
        // Both AlbumActivity and PicturesActivity use the rv_album id. The result is the first row
        // laid out, or null if the list has none yet.
        return ((RecyclerView) a.findViewById(R.id.rv_album)).getChildAt(0);
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        TestEnv.waitFor(() -> true);
        return c.get();
    }
}
