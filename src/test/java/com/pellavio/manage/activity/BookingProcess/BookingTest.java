/*
 * Runs booking screens end to end against the local server, with a consented session logged in
 * before each test. Tests open activities with Robolectric, click real views, pass started intents
 * and results between activities by hand, and wait on the main looper for server answers. They
 * then check both the screens and the server's db JSON. addCity drives the full pick-a-city round
 * trip that the tour tests share.
 */
package com.pellavio.manage.activity.BookingProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elrolin.calendar.widget.calendar.month.MonthCalendarViewXiu;
import com.elrolin.calendar.widget.calendar.month.MonthView;
import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.waystation.CityListActivity;
import com.pellavio.manage.activity.waystation.MapSetPositionActivity;
import com.pellavio.manage.view.MyToolBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** Venue booking: a tour with its cities, the venue search and its filters, a venue's detail. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    private TestEnv env;

    @Before
    public void setUp() throws Exception {
        env = TestEnv.start();
        env.consented();
        // Logs in for master 2001, so an account with several masters is switched to that one
        // before each test.
        env.login("xinghe", "xh123456", 2001);
    }

    @After
    public void tearDown() {
        env.stop();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first requests are sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView list(Activity a) {
        RecyclerView list = a.findViewById(R.id.swipe_target);
        // Robolectric does not lay out views on its own. Measuring and laying out at 1080 x 1920
        // makes the RecyclerView bind its visible rows, which findViewHolderForAdapterPosition
        // needs.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Adds a city to the tour screen through the city list it opens. */
    private static void addCity(TourFailedActivity tour, String cityName) {
        // The tour screen shows one of two add buttons, and the visible one is clicked.
        tour.findViewById(tour.findViewById(R.id.add_city).isShown() ? R.id.add_city : R.id.add_city_new).performClick();
        Intent pick = shadowOf(tour).getNextStartedActivityForResult().intent;
        assertEquals(CityListActivity.class.getName(), pick.getComponent().getClassName());
        CityListActivity cities = open(CityListActivity.class, pick);
        ListView view = cities.findViewById(R.id.list_view);
        // The city list is loaded from the server, so the search runs only after rows have
        // arrived.
        TestEnv.waitFor(() -> view.getAdapter().getCount() > 0);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            if (cityName.equals(((com.pellavio.manage.model.IndexModel) view.getAdapter().getItem(i)).cityName)) {
                view.performItemClick(null, i, i);
            }
        }
        // Picking a city is expected to close the city list with a result.
        assertTrue(cities.isFinishing());
        int before = list(tour).getAdapter().getItemCount();
        // The activities are separate, so the city list's result is handed to the tour screen by
        // hand. The wait then holds until the tour's list has exactly one more row.
        shadowOf(tour).receiveResult(pick, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        TestEnv.waitFor(() -> list(tour).getAdapter().getItemCount() == before + 1);
    }

    private static MyToolBar toolBar(android.view.View v) {
        // Depth-first search of the view tree, returning the first MyToolBar found, or null.
        if (v instanceof MyToolBar) return (MyToolBar) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                MyToolBar t = toolBar(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private JSONArray tourCities() {
        JSONArray tours = env.server.db.getJSONArray("venueTours");
        // The newest tour is taken to be the last entry in the server's venueTours.
        return tours.getJSONObject(tours.size() - 1).getJSONArray("cities");
    }

    private static TextView rowText(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aTourIsCreatedWithItsCitiesInTheChosenOrder() {
        CreateTourActivity create = open(CreateTourActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateTourActivity.class).putExtra("USER_TYPE", 3));
        ((EditText) create.findViewById(R.id.tour_name)).setText("2027春季巡演");
        // The tool bar's right-hand text acts as the submit button for the tour name.
        toolBar(create.getWindow().getDecorView()).tv_right.performClick();
        Intent next = shadowOf(create).getNextStartedActivity();
        assertEquals("2027春季巡演", next.getStringExtra("TOUR_NAME"));
        TourFailedActivity tour = open(TourFailedActivity.class, next);

        addCity(tour, "北京");
        addCity(tour, "成都");
        JSONArray tours = env.server.db.getJSONArray("venueTours");
        assertEquals("2027春季巡演", tours.getJSONObject(tours.size() - 1).getString("name"));
        RecyclerView list = list(tour);
        assertEquals("北京", rowText(list, 0, R.id.city_name).getText().toString());
        assertEquals("成都", rowText(list, 1, R.id.city_name).getText().toString());

        tour.findViewById(R.id.save_tour).performClick();
        TestEnv.waitFor(tour::isFinishing);
        // The first city saved is expected to carry code 10, the code the duplicate test below
        // gives 北京.
        assertEquals("10", tourCities().getJSONObject(0).getString("cityCode"));
    }

    @Test
    public void aRemovedCityLeavesTheTourAndTheOthersStay() {
        TourFailedActivity tour = open(TourFailedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TourFailedActivity.class).putExtra("TOUR_NAME", "秋季巡演"));
        addCity(tour, "北京");
        addCity(tour, "上海");
        RecyclerView list = list(tour);
        // Deleting the first row, 北京, should leave only 上海 both on screen and on the server.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        TestEnv.waitFor(() -> list(tour).getAdapter().getItemCount() == 1);
        assertEquals("上海", rowText(list(tour), 0, R.id.city_name).getText().toString());
        assertEquals(1, tourCities().size());
        assertEquals("21", tourCities().getJSONObject(0).getString("cityCode"));
    }

    @Test
    public void aCityIsAddedToATourOnlyOnce() {
        TourFailedActivity tour = open(TourFailedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TourFailedActivity.class).putExtra("TOUR_NAME", "冬季巡演"));
        addCity(tour, "北京");
        tour.findViewById(R.id.add_city_new).performClick();
        Intent pick = shadowOf(tour).getNextStartedActivityForResult().intent;
        com.pellavio.manage.model.IndexModel beijing = new com.pellavio.manage.model.IndexModel();
        beijing.cityCode = "10";
        beijing.cityName = "北京";
        // Sends back the same city without going through the city list, so the server's duplicate
        // check is what gets tested.
        shadowOf(tour).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("bean", beijing));
        // The request is asynchronous, so the wait lasts until its failure toast shows. The server
        // must still hold one city.
        TestEnv.waitFor(() -> "添加城市失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(1, tourCities().size());
    }

    @Test
    public void theVenueSearchFiltersNarrowTheListAndAVenueOpensItsDetail() {
        SelectFieldActivity select = open(SelectFieldActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectFieldActivity.class));
        // With no filter the seed data gives three venues.
        TestEnv.waitFor(() -> list(select).getAdapter().getItemCount() == 3);

        // capacity: 10000人以上
        select.findViewById(R.id.search_more).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView grid = pop.getContentView().findViewById(R.id.grid_view);
        // The grid rows are built with getView and clicked directly. Position 5 is the capacity
        // option named above.
        grid.getAdapter().getView(5, null, grid).findViewById(R.id.content).performClick();
        pop.getContentView().findViewById(R.id.search_submit).performClick();
        TestEnv.waitFor(() -> list(select).getAdapter().getItemCount() == 1);
        assertEquals("北京星光体育馆", rowText(list(select), 0, R.id.title).getText().toString());

        // name search on top of any capacity
        select.findViewById(R.id.search_more).performClick();
        // Position 0 resets the capacity, which brings the three venues back. The test goes on
        // using the popup and grid found earlier.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.content).performClick();
        pop.getContentView().findViewById(R.id.search_submit).performClick();
        TestEnv.waitFor(() -> list(select).getAdapter().getItemCount() == 3);
        select.findViewById(R.id.search_area).performClick();
        ((EditText) pop.getContentView().findViewById(R.id.search_edit_input)).setText("剧场");
        pop.getContentView().findViewById(R.id.search_submit).performClick();
        TestEnv.waitFor(() -> list(select).getAdapter().getItemCount() == 1);
        assertEquals("胡同小剧场", rowText(list(select), 0, R.id.title).getText().toString());

        // another city
        select.findViewById(R.id.search_city).performClick();
        PopupWindow area = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView cities = area.getContentView().findViewById(R.id.cityList);
        TestEnv.waitFor(() -> cities.getAdapter().getCount() > 0);
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            if ("上海".equals(((com.pellavio.manage.model.IndexModel) cities.getAdapter().getItem(i)).cityName)) {
                cities.performItemClick(null, i, i);
            }
        }
        // The old list already has one row, so the wait also checks the title to be sure the list
        // now holds the new city's venue.
        TestEnv.waitFor(() -> list(select).getAdapter().getItemCount() == 1
                && "星河剧场".equals(rowText(list(select), 0, R.id.title).getText().toString()));

        list(select).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_p).performClick();
        Intent detail = shadowOf(select).getNextStartedActivity();
        assertEquals(FieldDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The venue's id travels to the detail screen as the FieldId extra.
        assertEquals("5201", detail.getStringExtra("FieldId"));
    }

    private FieldDetailActivity detail(String id) {
        FieldDetailActivity a = open(FieldDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FieldDetailActivity.class).putExtra("FieldId", id));
        // The detail is ready once its name has been filled in from the server's answer.
        TestEnv.waitFor(() -> ((TextView) a.findViewById(R.id.failed_name)).getText().length() > 0);
        return a;
    }

    @Test
    public void aVenueShowsItsDetailPhotosShowsCalendarAndPlace() {
        FieldDetailActivity a = detail("5101");
        assertEquals("北辰音乐厅", ((TextView) a.findViewById(R.id.failed_name)).getText().toString());
        assertEquals("2.5", ((TextView) a.findViewById(R.id.hot_num)).getText().toString());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.photo_detail)).getAdapter().getItemCount());

        a.findViewById(R.id.show_menu).performClick();
        FieldShowActivity shows = open(FieldShowActivity.class, shadowOf(a).getNextStartedActivity());
        TestEnv.waitFor(() -> list(shows).getAdapter().getItemCount() == 2);
        assertEquals("北辰之夜室内乐", rowText(list(shows), 0, R.id.title).getText().toString());

        a.findViewById(R.id.failed_add).performClick();
        FieldDetailCalendarActivity cal = open(FieldDetailCalendarActivity.class, shadowOf(a).getNextStartedActivity());
        // Three days ahead can fall in the next month, and then the calendar is moved on one page
        // first.
        LocalDate booked = LocalDate.now().plusDays(3);
        MonthCalendarViewXiu view = cal.findViewById(R.id.calendarView);
        if (booked.getMonthValue() != LocalDate.now().getMonthValue()) {
            view.switchToNextItem();
        }
        TextView pm = cal.findViewById(R.id.pm);
        TestEnv.waitFor(() -> pm.getText().length() > 0);
        // clicked until the month's bookings have arrived
        TestEnv.waitFor(() -> {
            MonthView month = view.getCurrentMonthView();
            // The month passed in counts from 0, so one is subtracted from LocalDate's month
            // value.
            month.clickThisMonth(booked.getYear(), booked.getMonthValue() - 1, booked.getDayOfMonth());
            return pm.getText().toString().endsWith("已预订");
        });
        assertTrue(((TextView) cal.findViewById(R.id.am)).getText().toString().endsWith("可预订"));

        a.findViewById(R.id.loc).performClick();
        MapSetPositionActivity map = open(MapSetPositionActivity.class, shadowOf(a).getNextStartedActivity());
        // The map screen is expected to start with the venue's address filled in.
        assertEquals("北京市朝阳区北辰东路8号", ((EditText) map.findViewById(R.id.et)).getText().toString());
    }

    @Test
    public void aVenueWithoutAlbumOrPhoneHidesThem() {
        FieldDetailActivity a = detail("5102");
        assertEquals(android.view.View.GONE, a.findViewById(R.id.photo_p).getVisibility());
        assertEquals("暂无", ((TextView) a.findViewById(R.id.phone)).getText().toString());
        // Without a phone number the call button opens no dialog.
        a.findViewById(R.id.tell).performClick();
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    @Test
    public void aTapOnAVenueWhoseDetailDidNotLoadIsIgnored() {
        // the stand-in knows no venue 5999, so its detail never arrives
        FieldDetailActivity a = open(FieldDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FieldDetailActivity.class).putExtra("FieldId", "5999"));
        a.findViewById(R.id.failed_add).performClick();
        // Without loaded detail, the button opens no calendar and the screen stays open.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
