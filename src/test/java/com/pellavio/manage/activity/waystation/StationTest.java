/*
 * Robolectric tests of the public profile. Each test edits one block's screen and checks that the
 * saved value reappears when the profile is reopened, or reaches the server object's profile
 * "2001". Screens are built with start, which records each controller so tearDown can end them in
 * order. Blocks are found by their child index in ll_main, and each screen's save action is the
 * toolbar's right text. One further test checks that an invalid phone number is refused and that
 * nothing is stored.
 */
package com.pellavio.manage.activity.waystation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.station.StationSiteBean;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.TagCloudView;
import com.pellavio.manage.view.uploadpics.AlbumCropTest;
import com.pellavio.manage.view.uploadpics.PhoneMedia;
import com.pellavio.manage.view.uploadpics.PicturesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** My public profile: each part edited from its block is saved and shown again when the profile reopens. */
@RunWith(RobolectricTestRunner.class)
public class StationTest {
    /** The blocks' order in the profile screen. */
    static final int NOTICE = 0, PHOTOS = 1, BASIC = 2;

    private TestEnv env;
    /**
     * Every controller built through start, kept so tearDown can take each through pause, stop and
     * destroy.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        env = TestEnv.start();
        env.consented();
        env.login("xinghe", "xh123456", 0);
    }

    @After
    public void tearDown() {
        // Screens are torn down before the environment stops, so none runs against a stopped
        // environment.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        env.stop();
    }

    @Test
    public void theNoticeIsSavedAndShownOnReopen() {
        StationMainActivity station = openStation();
        block(station, NOTICE).findViewById(R.id.tv_add).performClick();
        // The next started intent is used to build the notice screen the way the app would open
        // it.
        NoticeActivity notice = start(NoticeActivity.class, shadowOf(station).getNextStartedActivity());
        ((EditText) notice.findViewById(R.id.et_notice)).setText("周末加演一场");
        right(notice).performClick();
        // Saving finishes the screen, so isFinishing marks the save as done.
        TestEnv.waitFor(notice::isFinishing);

        // A new profile screen loads from the server again. tv_edit being visible shows the block
        // now holds a notice.
        StationMainActivity again = openStation();
        View edit = block(again, NOTICE).findViewById(R.id.tv_edit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        NoticeActivity reopened = start(NoticeActivity.class, shadowOf(again).getNextStartedActivity());
        assertEquals("周末加演一场", ((EditText) reopened.findViewById(R.id.et_notice)).getText().toString());
    }

    @Test
    public void photosPickedFromTheAlbumAreSavedShownOnReopenAndRemoved() throws Exception {
        // Registers the PhoneMedia provider under the authority media and adds one image file from
        // the cache directory, so the album has something to pick.
        Robolectric.setupContentProvider(PhoneMedia.class, "media")
                .add(RuntimeEnvironment.getApplication().getCacheDir(), "stage.png", 120, 80, "相机");
        StationMainActivity station = openStation();
        block(station, PHOTOS).findViewById(R.id.tv_add).performClick();
        UpLoadActivity upload = start(UpLoadActivity.class, shadowOf(station).getNextStartedActivity());
        upload.findViewById(R.id.upload_btn).performClick();
        PicturesActivity pictures = AlbumCropTest.openAlbum(upload);
        AlbumCropTest.firstItem(pictures).performClick();
        // The album's toolbar action confirms the picked photo and returns it to the upload
        // screen.
        right(pictures).performClick();
        RecyclerView grid = upload.findViewById(R.id.recyclerView);
        TestEnv.waitFor(() -> grid.getAdapter().getItemCount() == 1);

        // The upload screen stays alive while a second profile screen is opened to check that the
        // photo was saved.
        StationMainActivity again = openStation();
        RecyclerView strip = block(again, PHOTOS).findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(1, strip.getAdapter().getItemCount());

        // Back on the upload screen, the test waits for one laid-out grid child so its checkbox
        // can be tapped before deleting.
        right(upload).performClick();
        TestEnv.waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.cb).performClick();
        upload.findViewById(R.id.delete_btn).performClick();
        TestEnv.waitFor(() -> grid.getAdapter().getItemCount() == 0);
        // After the delete, the server object's profile must hold no images.
        assertEquals(0, env.server.db.getJSONObject("profiles").getJSONObject("2001").getJSONArray("images").size());
    }

    @Test
    public void basicInfoIsSavedAndShownOnReopen() {
        BasicActivity basic = openBasic();
        ((EditText) basic.findViewById(R.id.station_name_edt)).setText("星河大剧场");
        ((EditText) basic.findViewById(R.id.charge_name)).setText("陈河");
        right(basic).performClick();
        TestEnv.waitFor(basic::isFinishing);

        // Each line of the block's content is one TextView, so the name and the person in charge
        // appear as labelled lines.
        String shown = texts(block(openStation(), BASIC).findViewById(R.id.ll_content));
        assertTrue(shown, shown.contains("名称：星河大剧场") && shown.contains("负责人：陈河"));
    }

    @Test
    public void aPlacePickedOnTheMapIsSaved() {
        BasicActivity basic = openBasic();
        basic.findViewById(R.id.area_name).performClick();
        // Takes the map request the screen started and answers it with a StationSiteBean under the
        // extra bean, as a picker would.
        ShadowActivity.IntentForResult pick = shadowOf(basic).getNextStartedActivityForResult();
        StationSiteBean place = new StationSiteBean();
        place.address = "上海市静安区南京西路2号";
        place.longitude = 121.45;
        place.latitude = 31.22;
        // receiveResult delivers the answer to the screen's result handling before it saves.
        shadowOf(basic).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("bean", place));
        right(basic).performClick();
        TestEnv.waitFor(basic::isFinishing);

        JSONObject saved = env.server.db.getJSONObject("profiles").getJSONObject("2001");
        assertEquals("上海市静安区南京西路2号", saved.getString("address"));
        assertEquals(121.45, saved.getDoubleValue("longitude"), 1e-9);
        assertEquals(31.22, saved.getDoubleValue("latitude"), 1e-9);
    }

    @Test
    public void professionAndTagsAreSavedAndShownOnReopen() {
        ProfessionArtistActivity profession = openProfession(openStation());
        profession.findViewById(R.id.station_music_style_lly).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profession).getNextStartedActivityForResult();
        // The tag screen is built from the for-result intent. Its result code and intent are
        // handed back to the profession screen as its answer.
        SelectTagActivity select = start(SelectTagActivity.class, pick.intent);
        TestEnv.waitFor(() -> withText(select.getWindow().getDecorView(), "民谣") != null);
        withText(select.getWindow().getDecorView(), "民谣").performClick();
        select.findViewById(R.id.finish_btn).performClick();
        shadowOf(profession).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        ((EditText) profession.findViewById(R.id.station_price_edt)).setText("9000");
        right(profession).performClick();
        TestEnv.waitFor(profession::isFinishing);

        ProfessionArtistActivity reopened = openProfession(openStation());
        assertEquals("9000", ((EditText) reopened.findViewById(R.id.station_price_edt)).getText().toString());
        // The picked tag is expected after the tag the profile already had, in that order.
        assertEquals(Arrays.asList("摇滚", "民谣"), ((TagCloudView) reopened.findViewById(R.id.tag_cloud_view)).getTags());
    }

    @Test
    public void aWrongPhoneOfTheResponsibleIsRefusedAndNothingSaved() {
        BasicActivity basic = openBasic();
        ((EditText) basic.findViewById(R.id.charge_phone)).setText("12345");
        ((EditText) basic.findViewById(R.id.charge_name)).setText("陈河");
        right(basic).performClick();
        // A five-digit number is refused with a toast, and the screen stays open.
        TestEnv.waitFor(() -> "请输入正确号码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(basic.isFinishing());
        // The contact name on the server keeps its old value even though a new name was typed too.
        assertEquals("陈星", env.server.db.getJSONObject("profiles").getJSONObject("2001").getString("contactName"));
    }

    private StationMainActivity openStation() {
        StationMainActivity a = start(StationMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), StationMainActivity.class));
        // A non-null data bean means the profile has loaded, so the blocks hold server data.
        TestEnv.waitFor(() -> a.getDataBean() != null);
        return a;
    }

    private BasicActivity openBasic() {
        StationMainActivity station = openStation();
        block(station, BASIC).findViewById(R.id.tv_add).performClick();
        return start(BasicActivity.class, shadowOf(station).getNextStartedActivity());
    }

    /** As the tags block opens it: with the profile the screen loaded. */
    private ProfessionArtistActivity openProfession(StationMainActivity station) {
        // Passes the loaded profile under the extra bean, as the block does when it opens this
        // screen.
        return start(ProfessionArtistActivity.class, new Intent(station, ProfessionArtistActivity.class).putExtra("bean", station.getDataBean()));
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        TestEnv.waitFor(() -> true);
        return c.get();
    }

    /**
     * Depends on the child order named by NOTICE, PHOTOS and BASIC.
     */
    static View block(StationMainActivity a, int index) {
        return ((ViewGroup) a.findViewById(R.id.ll_main)).getChildAt(index);
    }

    /**
     * The right-hand text of the screen's MyToolBar, used as the save or confirm action on every
     * screen here.
     */
    static View right(Activity a) {
        return ((MyToolBar) a.findViewById(R.id.tool_bar)).tv_right;
    }

    /**
     * One line per child, in order. A child that is not a TextView fails the cast.
     */
    private static String texts(ViewGroup g) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < g.getChildCount(); i++) sb.append(((TextView) g.getChildAt(i)).getText()).append('\n');
        return sb.toString();
    }

    /**
     * contentEquals compares characters, so styled text still matches plain text.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
