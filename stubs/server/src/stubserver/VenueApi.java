package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Venues and tours (activity/BookingProcess). Seed: venue.json "venueCities", "venueSites" (a site's
 * "booked" slots and "shows" are "day" days from the server's today), "venueTours" (kept per master:
 * {id, masterId, name, cities: [{bookingCityId, cityCode}]}). Capacity codes are those of the app's
 * capacity.json: 0 any, 1 under 500, 2 500-1000, 3 1000-3000, 4 3000-10000, 5 over 10000.
 */
public class VenueApi implements StubServer.Module {
    private static final int[][] CAPACITY = {{0, Integer.MAX_VALUE}, {0, 499}, {500, 1000}, {1001, 3000}, {3001, 10000}, {10001, Integer.MAX_VALUE}};

    @Override
    public void register(StubServer s) {
        s.function("/suapp/city/group", true, this::cityGroup);
        s.function("/suapp/site/search", true, this::search);
        s.function("/suapp/site/detail", true, this::detail);
        s.function("/suapp/site/activityList", true, this::activityList);
        s.function("/suapp/site/calendar", true, this::calendar);
        s.function("/suapp/reserve/addTour", true, this::addTour);
        s.function("/suapp/reserve/removeCity", true, this::removeCity);
        s.function("/suapp/reserve/sort", true, this::sort);
        s.function("/suapp/reserve/tourDetail", true, this::tourDetail);
    }

    /** CityFieldBean list: the cities grouped by initial, groups in letter order. */
    private Object cityGroup(StubServer.Call c) {
        TreeMap<String, JSONArray> groups = new TreeMap<>();
        for (Object o : c.server.db.getJSONArray("venueCities")) {
            JSONObject city = (JSONObject) o;
            JSONObject entry = new JSONObject();
            entry.put("cityCode", city.getString("cityCode"));
            entry.put("cityName", city.getString("cityName"));
            groups.computeIfAbsent(city.getString("topc"), k -> new JSONArray()).add(entry);
        }
        JSONArray result = new JSONArray();
        groups.forEach((title, cities) -> {
            JSONObject group = new JSONObject();
            group.put("title", title);
            group.put("cityEntry", cities);
            result.add(group);
        });
        return result;
    }

    /** FieldBean page: the sites of cityCode whose name holds siteName, of the capacity class, free from startDate to endDate (ms, 0 = any). */
    private Object search(StubServer.Call c) {
        String cityCode = c.params.getString("cityCode");
        String siteName = c.params.getString("siteName");
        int capacity = c.params.getIntValue("siteCapacity");
        if (capacity < 0 || capacity >= CAPACITY.length) throw new StubServer.Fail("场地容量参数错误");
        long startDate = c.params.getLongValue("startDate");
        long endDate = c.params.getLongValue("endDate");
        List<Object> found = new ArrayList<>();
        for (Object o : c.server.db.getJSONArray("venueSites")) {
            JSONObject site = (JSONObject) o;
            if (cityCode != null && !cityCode.isEmpty() && !cityCode.equals(site.getString("cityCode"))) continue;
            if (siteName != null && !siteName.isEmpty() && !site.getString("name").contains(siteName)) continue;
            int count = site.getIntValue("capacityCount");
            if (count < CAPACITY[capacity][0] || count > CAPACITY[capacity][1]) continue;
            if (startDate > 0 && bookedBetween(site, day(startDate), day(endDate > 0 ? endDate : startDate))) continue;
            JSONObject bean = new JSONObject();
            bean.put("id", site.getString("id"));
            bean.put("name", site.getString("name"));
            bean.put("address", site.getString("address"));
            bean.put("avatar", "site/" + site.getString("id") + ".jpg");
            found.add(bean);
        }
        return c.page(found, 10);
    }

    /** FieldDetailBean: numbers as strings, the album as a JSON array text. */
    private Object detail(StubServer.Call c) {
        JSONObject site = site(c);
        JSONObject bean = new JSONObject();
        for (String key : new String[]{"id", "name", "address", "longitude", "latitude", "telephone", "businessTime", "cost",
                "heatCount", "fanCount", "notice", "introduction"}) {
            bean.put(key, site.getString(key));
        }
        bean.put("capacityCount", site.getString("capacityCount"));
        bean.put("avatar", "site/" + site.getString("id") + ".jpg");
        bean.put("appImgUrl", "site/" + site.getString("id") + "_bg.jpg");
        bean.put("albumList", site.getJSONArray("albumList").toJSONString());
        return bean;
    }

    /** FieldShowBean page: the site's shows from today on, soonest first. */
    private Object activityList(StubServer.Call c) {
        JSONObject site = site(c);
        List<JSONObject> shows = new ArrayList<>();
        for (Object o : site.getJSONArray("shows")) {
            if (((JSONObject) o).getIntValue("day") >= 0) shows.add((JSONObject) o);
        }
        shows.sort((a, b) -> a.getIntValue("day") - b.getIntValue("day"));
        List<Object> beans = new ArrayList<>();
        for (JSONObject show : shows) {
            JSONObject bean = new JSONObject();
            bean.put("title", show.getString("title"));
            bean.put("performerName", show.getString("performerName"));
            bean.put("time", LocalDate.now().plusDays(show.getIntValue("day")) + " " + show.getString("time"));
            bean.put("poster", "poster/" + site.getString("id") + "_" + show.getIntValue("day") + ".jpg");
            beans.add(bean);
        }
        return c.page(beans, 10);
    }

    /** {"yyyy-MM-dd": FieldDetailBDayBean} for the booked days of month ("yyyy-MM"). */
    private Object calendar(StubServer.Call c) {
        JSONObject site = site(c);
        String month = c.params.getString("month");
        TreeMap<String, JSONObject> days = new TreeMap<>();
        for (Object o : site.getJSONArray("booked")) {
            JSONObject slot = (JSONObject) o;
            String day = LocalDate.now().plusDays(slot.getIntValue("day")).toString();
            if (month != null && !day.startsWith(month)) continue;
            JSONObject bean = days.computeIfAbsent(day, k -> new JSONObject());
            bean.put(slot.getString("slot") + "Status", 1);
        }
        JSONObject result = new JSONObject(true);
        days.forEach((day, bean) -> {
            bean.put("morningTime", "09:00-12:00");
            bean.put("afternoonTime", "13:00-17:00");
            bean.put("eveningTime", "18:00-22:00");
            result.put(day, bean);
        });
        return result;
    }

    /** TourAddBean: adds cityCode to tour bookingId, or to a new tour named name when there is no bookingId. */
    private Object addTour(StubServer.Call c) {
        String cityCode = c.params.getString("cityCode");
        if (city(c, cityCode) == null) throw new StubServer.Fail("城市不存在");
        JSONObject tour;
        if (c.params.getIntValue("bookingId") == 0) {
            String name = c.params.getString("name");
            if (name == null || name.trim().isEmpty()) throw new StubServer.Fail("请填写巡演名称");
            tour = new JSONObject(true);
            tour.put("id", nextId(c));
            tour.put("masterId", c.session.data.getIntValue("masterId"));
            tour.put("name", name);
            tour.put("cities", new JSONArray());
            c.server.db.getJSONArray("venueTours").add(tour);
        } else {
            tour = tour(c);
        }
        for (Object o : tour.getJSONArray("cities")) {
            if (cityCode.equals(((JSONObject) o).getString("cityCode"))) throw new StubServer.Fail("该城市已在巡演中");
        }
        JSONObject city = new JSONObject(true);
        city.put("bookingCityId", nextId(c));
        city.put("cityCode", cityCode);
        tour.getJSONArray("cities").add(city);
        JSONObject bean = new JSONObject();
        bean.put("bookingId", tour.getIntValue("id"));
        bean.put("bookingCityId", city.getIntValue("bookingCityId"));
        bean.put("cityCode", cityCode);
        return bean;
    }

    private Object removeCity(StubServer.Call c) {
        int id = c.params.getIntValue("bookingCityId");
        for (Object t : c.server.db.getJSONArray("venueTours")) {
            JSONObject tour = (JSONObject) t;
            if (tour.getIntValue("masterId") != c.session.data.getIntValue("masterId")) continue;
            if (tour.getJSONArray("cities").removeIf(o -> ((JSONObject) o).getIntValue("bookingCityId") == id)) return null;
        }
        throw new StubServer.Fail("巡演城市不存在");
    }

    /** Puts the tour's cities in the order of bookingCityIds ("3,7,5"), which must name each of them once. */
    private Object sort(StubServer.Call c) {
        JSONObject tour = tour(c);
        JSONArray cities = tour.getJSONArray("cities");
        String ids = c.params.getString("bookingCityIds");
        String[] order = ids == null || ids.isEmpty() ? new String[0] : ids.split(",");
        JSONArray sorted = new JSONArray();
        for (String id : order) {
            for (Object o : cities) {
                if (((JSONObject) o).getString("bookingCityId").equals(id.trim()) && !sorted.contains(o)) sorted.add(o);
            }
        }
        if (sorted.size() != cities.size() || order.length != cities.size()) throw new StubServer.Fail("城市顺序与巡演不符");
        tour.put("cities", sorted);
        return null;
    }

    /** TourDetailBean list: the tour's cities in order, each in the state, venue and time of its latest request, as the tour plans show it. */
    private Object tourDetail(StubServer.Call c) {
        JSONObject tour = tour(c);
        JSONArray result = new JSONArray();
        for (Object o : tour.getJSONArray("cities")) {
            JSONObject city = (JSONObject) o;
            JSONObject bean = new JSONObject(true);
            bean.put("bookingId", tour.getIntValue("id"));
            bean.put("bookingCityId", city.getIntValue("bookingCityId"));
            bean.put("cityCode", city.getString("cityCode"));
            bean.put("cityName", city(c, city.getString("cityCode")).getString("cityName"));
            JSONObject latest = ScheduleApi.latest(c, city.getIntValue("bookingCityId"));
            bean.put("status", latest == null ? 5 : latest.getIntValue("status"));
            bean.put("statusView", latest == null ? "待选场地" : ScheduleApi.statusView(latest));
            if (latest != null) {
                JSONObject first = latest.getJSONArray("times").getJSONObject(0);
                bean.put("siteId", latest.getIntValue("toId"));
                bean.put("siteName", ScheduleApi.party(c, latest.getIntValue("toId")).getString("name"));
                bean.put("time", ScheduleApi.timeText(latest));
                bean.put("startDate", ScheduleApi.millis(first.getString("start")));
                bean.put("endDate", ScheduleApi.millis(first.getString("end")));
            }
            result.add(bean);
        }
        return result;
    }

    private static boolean bookedBetween(JSONObject site, LocalDate from, LocalDate to) {
        for (Object o : site.getJSONArray("booked")) {
            LocalDate day = LocalDate.now().plusDays(((JSONObject) o).getIntValue("day"));
            if (!day.isBefore(from) && !day.isAfter(to)) return true;
        }
        return false;
    }

    private static LocalDate day(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }


    private static JSONObject site(StubServer.Call c) {
        for (Object o : c.server.db.getJSONArray("venueSites")) {
            if (((JSONObject) o).getString("id").equals(c.params.getString("id"))) return (JSONObject) o;
        }
        throw new StubServer.Fail("场地不存在");
    }

    private static JSONObject city(StubServer.Call c, String cityCode) {
        for (Object o : c.server.db.getJSONArray("venueCities")) {
            if (((JSONObject) o).getString("cityCode").equals(cityCode)) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject tour(StubServer.Call c) {
        int id = c.params.getIntValue("bookingId");
        for (Object o : c.server.db.getJSONArray("venueTours")) {
            JSONObject tour = (JSONObject) o;
            if (tour.getIntValue("id") == id && tour.getIntValue("masterId") == c.session.data.getIntValue("masterId")) return tour;
        }
        throw new StubServer.Fail("巡演不存在");
    }

    private static synchronized int nextId(StubServer.Call c) {
        int id = c.server.db.getIntValue("venueNextId") + 1;
        c.server.db.put("venueNextId", id);
        return id;
    }
}
