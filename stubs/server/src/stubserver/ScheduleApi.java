package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Schedules (activity/gradeManagement): booking requests ("matters") between two parties, their
 * deposits and the tour plans. Seed: schedule.json "scheduleMatters" ({id, fromId = who books,
 * toId = who is booked, status 1 awaiting approval, 2 awaiting the deposit, 3 done, 4 closed with
 * "closed" refuse|cancel, deposit, times [{start, end}] in Beijing time, bookingId/bookingCityId
 * when part of a tour}), "scheduleOrders". A party is a master (login.json, its userType as
 * role), a venue site (venue.json, role 3) or a "scheduleUsers" entry. Tours are
 * VenueApi's "venueTours"; the calendar is EventApi's "calendarEvents". No pay service reports to
 * this server, so a deposit order stays unpaid.
 */
public class ScheduleApi implements StubServer.Module {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    @Override
    public void register(StubServer s) {
        s.function("/suapp/reserve/gradeList", true, this::gradeList);
        s.function("/suapp/reserve/gradeDetailList", true, this::gradeDetailList);
        s.function("/suapp/reserve/itemDeatil", true, this::detail);
        s.function("/suapp/reserve/itemOperation", true, this::operation);
        s.function("/suapp/reserve/markToCalendar", true, this::markToCalendar);
        s.function("/suapp/reserve/relevantApply", true, this::relevantApply);
        s.function("/suapp/reserve/tourList", true, this::tourList);
        s.function("/suapp/reserve/tourDetailList", true, this::tourDetailList);
        s.function("/suapp/order/order", true, this::order);
    }

    /** ScheduleBean page: the parties of my requests, sent (type 1) or received (type 2), latest first. */
    private Object gradeList(StubServer.Call c) {
        int type = c.params.getIntValue("type");
        List<Integer> parties = new ArrayList<>();
        for (JSONObject m : mine(c, type)) {
            int other = type == 1 ? m.getIntValue("toId") : m.getIntValue("fromId");
            if (!parties.contains(other)) parties.add(other);
        }
        List<Object> beans = new ArrayList<>();
        for (int id : parties) {
            JSONObject party = party(c, id);
            JSONObject bean = new JSONObject();
            bean.put("userId", id);
            bean.put("name", party.getString("name"));
            bean.put("avatar", party.getString("avatar"));
            bean.put("usertype", party.getIntValue("role"));
            int waiting = waiting(c, type, id);
            bean.put("statusCount", waiting);
            bean.put("waitName", waiting + "条待处理事项");
            beans.add(bean);
        }
        return c.page(beans, 10);
    }

    /** MatterListBean: the party targetId and my requests with it of type 1 (sent) or 2 (received). */
    private Object gradeDetailList(StubServer.Call c) {
        int type = c.params.getIntValue("type");
        int target = c.params.getIntValue("targetId");
        JSONObject party = party(c, target);
        List<Object> rows = new ArrayList<>();
        for (JSONObject m : mine(c, type)) {
            if ((type == 1 ? m.getIntValue("toId") : m.getIntValue("fromId")) != target) continue;
            JSONObject row = new JSONObject();
            row.put("id", m.getIntValue("id"));
            row.put("title", m.getString("title"));
            row.put("explain", explain(m));
            row.put("time", timeText(m));
            row.put("status", m.getIntValue("status"));
            row.put("statusView", statusView(m));
            rows.add(row);
        }
        JSONObject bean = new JSONObject();
        bean.put("userId", target);
        bean.put("userType", party.getIntValue("role"));
        bean.put("userName", party.getString("name"));
        bean.put("avatar", party.getString("avatar"));
        bean.put("waitName", waiting(c, type, target) + "条待处理事项");
        bean.put("page", c.page(rows, 10));
        return bean;
    }

    /** MatterDetailBean: type 1 when I booked (I pay the deposit), 2 when I am booked. */
    private Object detail(StubServer.Call c) {
        JSONObject m = matter(c, c.params.getString("id"));
        int me = me(c);
        JSONObject other = party(c, m.getIntValue("fromId") == me ? m.getIntValue("toId") : m.getIntValue("fromId"));
        JSONObject bean = new JSONObject();
        bean.put("id", m.getIntValue("id"));
        bean.put("type", m.getIntValue("fromId") == me ? 1 : 2);
        bean.put("title", m.getString("title"));
        bean.put("instruction", m.getString("instruction"));
        bean.put("status", m.getIntValue("status"));
        bean.put("statusView", statusView(m));
        bean.put("explain", explain(m));
        bean.put("remark", m.getString("remark"));
        bean.put("deposit", m.getIntValue("deposit"));
        bean.put("userId", other.getIntValue("id"));
        bean.put("userName", other.getString("name"));
        bean.put("userType", other.getIntValue("role"));
        bean.put("avater", other.getString("avatar"));
        bean.put("telephone", other.getString("telephone"));
        bean.put("areaCode", "86");
        bean.put("isRelevantApply", m.getIntValue("toId") == me && !relevant(c, m).isEmpty());
        JSONArray times = new JSONArray();
        for (Object o : m.getJSONArray("times")) {
            JSONObject t = (JSONObject) o;
            JSONObject time = new JSONObject();
            time.put("time", t.getString("start") + "-" + t.getString("end").substring(11));
            time.put("startDate", millis(t.getString("start")));
            time.put("endDate", millis(t.getString("end")));
            times.add(time);
        }
        bean.put("detailTimes", times);
        return bean;
    }

    /** status 1: the booked party confirms with a deposit (none: done at once); 2: it refuses; 3: the booker cancels. */
    private Object operation(StubServer.Call c) {
        JSONObject m = matter(c, c.params.getString("id"));
        int me = me(c);
        int status = m.getIntValue("status");
        String remark = c.params.getString("remark");
        switch (c.params.getIntValue("status")) {
            case 1:
                if (m.getIntValue("toId") != me) throw new StubServer.Fail("只有被预定方可以确认预定");
                if (status == 4) throw new StubServer.Fail("refuse".equals(m.getString("closed")) ? "该预定已拒绝，不能再确认" : "该预定已取消，不能再确认");
                if (status != 1) throw new StubServer.Fail("该预定已确认");
                BigDecimal deposit;
                try {
                    deposit = new BigDecimal(c.params.getString("deposit"));
                } catch (RuntimeException e) {
                    throw new StubServer.Fail("请填写有效总定金");
                }
                if (deposit.signum() < 0 || deposit.stripTrailingZeros().scale() > 0) throw new StubServer.Fail("定金请填写整数金额");
                m.put("deposit", deposit.intValue());
                m.put("status", deposit.signum() > 0 ? 2 : 3);
                putInCalendar(c, m, m.getIntValue("fromId"), 1);
                putInCalendar(c, m, me, 1);
                break;
            case 2:
                if (m.getIntValue("toId") != me) throw new StubServer.Fail("只有被预定方可以拒绝预定");
                if (status != 1) throw new StubServer.Fail(status == 4 ? "该预定已结束" : "该预定已确认，不能拒绝");
                close(c, m, "refuse", remark);
                break;
            case 3:
                if (m.getIntValue("fromId") != me) throw new StubServer.Fail("只有预定方可以取消预定");
                if (status != 1 && status != 2) throw new StubServer.Fail("该预定已完成或已结束，不能取消");
                close(c, m, "cancel", remark);
                break;
            default:
                throw new StubServer.Fail("操作类型错误");
        }
        return null;
    }

    /** Puts the request in my calendar as a pending (unlocked) event, once. */
    private Object markToCalendar(StubServer.Call c) {
        JSONObject m = matter(c, c.params.getString("id"));
        if (m.getIntValue("status") == 4) throw new StubServer.Fail("该预定已结束，无法标记");
        if (!putInCalendar(c, m, me(c), 0)) throw new StubServer.Fail("该事项已在日历中");
        return null;
    }

    /** RelevantMatterBean page: other open requests to me on the same days as itemDetailId. */
    private Object relevantApply(StubServer.Call c) {
        JSONObject m = matter(c, c.params.getString("itemDetailId"));
        if (m.getIntValue("toId") != me(c)) throw new StubServer.Fail("事项不存在");
        List<Object> beans = new ArrayList<>();
        for (JSONObject r : relevant(c, m)) beans.add(relevantBean(c, r, r.getIntValue("fromId")));
        return c.page(beans, 10);
    }

    /** TourPlanBean page: my tours, a row per city with the state of its latest request (5: no venue booked yet). */
    private Object tourList(StubServer.Call c) {
        List<Object> beans = new ArrayList<>();
        for (Object o : c.server.db.getJSONArray("venueTours")) {
            JSONObject tour = (JSONObject) o;
            if (tour.getIntValue("masterId") != me(c)) continue;
            JSONArray detail = new JSONArray();
            for (Object ci : tour.getJSONArray("cities")) {
                JSONObject city = (JSONObject) ci;
                JSONObject latest = latest(c, city.getIntValue("bookingCityId"));
                int status = latest == null ? 5 : latest.getIntValue("status");
                JSONObject row = new JSONObject();
                row.put("id", city.getIntValue("bookingCityId"));
                row.put("name", cityName(c, city.getString("cityCode")) + "站 · " + (latest == null ? "待选场地" : statusView(latest)));
                row.put("status", status);
                detail.add(row);
            }
            JSONObject bean = new JSONObject();
            bean.put("id", tour.getIntValue("id"));
            bean.put("name", tour.getString("name"));
            bean.put("detailList", detail);
            beans.add(bean);
        }
        return c.page(beans, 10);
    }

    /** The latest request for a tour's city, or null while no venue is booked for it. */
    static JSONObject latest(StubServer.Call c, int bookingCityId) {
        JSONObject latest = null;
        for (Object o : matters(c)) {
            if (((JSONObject) o).getIntValue("bookingCityId") == bookingCityId) latest = (JSONObject) o;
        }
        return latest;
    }

    /** RelevantMatterBean page: the requests of my tour bookingId in state status (0: all). */
    private Object tourDetailList(StubServer.Call c) {
        int bookingId = c.params.getIntValue("bookingId");
        boolean found = false;
        for (Object o : c.server.db.getJSONArray("venueTours")) {
            JSONObject tour = (JSONObject) o;
            found |= tour.getIntValue("id") == bookingId && tour.getIntValue("masterId") == me(c);
        }
        if (!found) throw new StubServer.Fail("巡演不存在");
        int status = c.params.getIntValue("status");
        List<Object> beans = new ArrayList<>();
        for (Object o : matters(c)) {
            JSONObject m = (JSONObject) o;
            if (m.getIntValue("bookingId") != bookingId || status != 0 && m.getIntValue("status") != status) continue;
            beans.add(relevantBean(c, m, m.getIntValue("toId")));
        }
        return c.page(beans, 10);
    }

    /** PayParameterBean: an unpaid order for the deposit of itemDetailId, with the parameters the pay service takes. */
    private Object order(StubServer.Call c) {
        JSONObject m = matter(c, c.params.getString("itemDetailId"));
        if (m.getIntValue("fromId") != me(c) || m.getIntValue("status") != 2) throw new StubServer.Fail("该事项当前无需支付定金");
        String plat = c.params.getString("payPlatName");
        if (!"WEIXIN".equals(plat) && !"ALIPAY".equals(plat)) throw new StubServer.Fail("不支持的支付方式");
        if (c.params.getDoubleValue("money") != m.getIntValue("deposit")) throw new StubServer.Fail("支付金额与定金不符");
        String orderId = "D" + m.getIntValue("id") + "-" + (c.server.db.getJSONArray("scheduleOrders").size() + 1);
        JSONObject order = new JSONObject(true);
        order.put("orderId", orderId);
        order.put("itemDetailId", m.getIntValue("id"));
        order.put("payPlatName", plat);
        order.put("money", m.getIntValue("deposit"));
        order.put("paid", false);
        c.server.db.getJSONArray("scheduleOrders").add(order);
        JSONArray params = new JSONArray();
        if ("WEIXIN".equals(plat)) {
            // In this stub appid, partnerid and sign are fixed strings and prepayid is built from
            // the local order id rather than issued by WeChat Pay, so the WeChat SDK cannot start
            // a payment with these values.
            param(params, "appid", "stand-in");
            param(params, "partnerid", "stand-in");
            param(params, "prepayid", "wx" + orderId);
            param(params, "package", "Sign=WXPay");
            param(params, "noncestr", UUID.randomUUID().toString().replace("-", ""));
            param(params, "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            param(params, "sign", "stand-in");
        } else {
            // In this stub the Alipay orderInfo holds only the trade number, amount and subject,
            // with no app_id or sign, so the Alipay SDK cannot pay it; Alipay takes only a signed
            // order string.
            param(params, "orderInfo", "out_trade_no=" + orderId + "&total_amount=" + m.getIntValue("deposit") + "&subject=" + m.getString("title"));
        }
        JSONObject bean = new JSONObject();
        bean.put("orderId", orderId);
        bean.put("totalAmount", m.getIntValue("deposit"));
        bean.put("PayParamses", params);
        return bean;
    }

    private static void param(JSONArray params, String key, String value) {
        JSONObject p = new JSONObject();
        p.put("key", key);
        p.put("value", value);
        params.add(p);
    }

    private static void close(StubServer.Call c, JSONObject m, String how, String remark) {
        m.put("status", 4);
        m.put("closed", how);
        m.put("remark", remark == null ? "" : remark);
        c.server.db.getJSONArray("calendarEvents").removeIf(e -> m.getString("id").equals(((JSONObject) e).getString("itemDetailId")));
    }

    /** Adds the request's times to owner's calendar (lock 1) or locks the events already there; false when they were there. */
    private static boolean putInCalendar(StubServer.Call c, JSONObject m, int owner, int lock) {
        JSONArray events = c.server.db.getJSONArray("calendarEvents");
        boolean there = false;
        for (Object o : events) {
            JSONObject e = (JSONObject) o;
            if (e.getIntValue("ownerId") == owner && m.getString("id").equals(e.getString("itemDetailId"))) {
                there = true;
                if (lock == 1) e.put("eventLock", 1);
            }
        }
        if (there) return false;
        JSONObject booker = party(c, m.getIntValue("fromId"));
        for (Object o : m.getJSONArray("times")) {
            JSONObject t = (JSONObject) o;
            int id = 0;
            for (Object e : events) id = Math.max(id, ((JSONObject) e).getIntValue("id"));
            JSONObject detail = new JSONObject(true);
            detail.put("itemDetailId", m.getString("id"));
            detail.put("bookingEventTitle", m.getString("title"));
            detail.put("bookingUserId", booker.getString("id"));
            detail.put("bookingUserName", booker.getString("name"));
            JSONObject e = new JSONObject(true);
            e.put("id", id + 1);
            e.put("ownerId", owner);
            e.put("title", m.getString("title"));
            e.put("startTime", millis(t.getString("start")));
            e.put("endTime", millis(t.getString("end")));
            e.put("repeatRule", "");
            e.put("remind", "0");
            e.put("remark", m.getString("instruction"));
            e.put("eventLock", lock);
            e.put("activityApproval", 0);
            e.put("contractStatus", 0);
            e.put("createUser", c.session.data.getIntValue("accountId"));
            e.put("createUserName", party(c, me(c)).getString("name"));
            e.put("createTime", System.currentTimeMillis());
            e.put("modifyTime", System.currentTimeMillis());
            e.put("status", "1");
            e.put("itemDetailId", m.getString("id"));
            e.put("itemDetail", detail);
            events.add(e);
        }
        return true;
    }

    /** The other open requests to the same party with a time on a day of m's. */
    private static List<JSONObject> relevant(StubServer.Call c, JSONObject m) {
        List<String> days = new ArrayList<>();
        for (Object o : m.getJSONArray("times")) days.add(((JSONObject) o).getString("start").substring(0, 10));
        List<JSONObject> found = new ArrayList<>();
        for (Object o : matters(c)) {
            JSONObject r = (JSONObject) o;
            if (r == m || r.getIntValue("toId") != m.getIntValue("toId") || r.getIntValue("status") > 2) continue;
            for (Object t : r.getJSONArray("times")) {
                if (days.contains(((JSONObject) t).getString("start").substring(0, 10)) && !found.contains(r)) found.add(r);
            }
        }
        return found;
    }

    private static JSONObject relevantBean(StubServer.Call c, JSONObject m, int partyId) {
        JSONObject party = party(c, partyId);
        JSONObject bean = new JSONObject();
        bean.put("id", m.getIntValue("id"));
        bean.put("title", m.getString("title"));
        bean.put("instruction", m.getString("instruction"));
        bean.put("time", timeText(m));
        bean.put("status", m.getIntValue("status"));
        bean.put("statusView", statusView(m));
        bean.put("explain", explain(m));
        bean.put("deposit", m.getIntValue("deposit"));
        bean.put("userId", partyId);
        bean.put("userName", party.getString("name"));
        bean.put("userType", party.getIntValue("role"));
        bean.put("avatar", party.getString("avatar"));
        return bean;
    }

    /** My requests, sent (type 1) or received (type 2), latest first. */
    private static List<JSONObject> mine(StubServer.Call c, int type) {
        if (type != 1 && type != 2) throw new StubServer.Fail("档期类型错误");
        List<JSONObject> list = new ArrayList<>();
        for (Object o : matters(c)) {
            JSONObject m = (JSONObject) o;
            if ((type == 1 ? m.getIntValue("fromId") : m.getIntValue("toId")) == me(c)) list.add(0, m);
        }
        return list;
    }

    /** Requests with the party waiting on me: approval of those I received, the deposit of those I sent. */
    private static int waiting(StubServer.Call c, int type, int party) {
        int n = 0;
        for (JSONObject m : mine(c, type)) {
            if ((type == 1 ? m.getIntValue("toId") : m.getIntValue("fromId")) == party && m.getIntValue("status") == (type == 1 ? 2 : 1)) n++;
        }
        return n;
    }

    static String statusView(JSONObject m) {
        switch (m.getIntValue("status")) {
            case 1:
                return "等待审批";
            case 2:
                return "等待支付";
            case 3:
                return "已完成";
            default:
                return "refuse".equals(m.getString("closed")) ? "已拒绝" : "已取消";
        }
    }

    private static String explain(JSONObject m) {
        String remark = m.getString("remark");
        if (m.getIntValue("status") != 4 || remark == null || remark.isEmpty()) return "";
        return ("refuse".equals(m.getString("closed")) ? "拒绝原因：" : "取消原因：") + remark;
    }

    static String timeText(JSONObject m) {
        JSONArray times = m.getJSONArray("times");
        JSONObject first = times.getJSONObject(0);
        return first.getString("start") + "-" + first.getString("end").substring(11) + (times.size() > 1 ? " 等" + times.size() + "个时段" : "");
    }

    static long millis(String dayTime) {
        return LocalDateTime.parse(dayTime, DAY_TIME).atZone(ZONE).toInstant().toEpochMilli();
    }

    private static JSONArray matters(StubServer.Call c) {
        return c.server.db.getJSONArray("scheduleMatters");
    }

    /** A request I am a party of. */
    private static JSONObject matter(StubServer.Call c, String id) {
        for (Object o : matters(c)) {
            JSONObject m = (JSONObject) o;
            if (m.getString("id").equals(id) && (m.getIntValue("fromId") == me(c) || m.getIntValue("toId") == me(c))) return m;
        }
        throw new StubServer.Fail("事项不存在");
    }

    private static int me(StubServer.Call c) {
        return c.session.data.getIntValue("masterId");
    }

    /** {id, name, avatar, role, telephone} of a master, a venue site or a schedule user. */
    static JSONObject party(StubServer.Call c, int id) {
        JSONObject p = new JSONObject();
        p.put("id", id);
        for (Object o : c.server.db.getJSONArray("masters")) {
            JSONObject master = (JSONObject) o;
            if (master.getIntValue("id") != id) continue;
            p.put("name", master.getString("name"));
            p.put("avatar", master.getString("avatar"));
            p.put("telephone", master.getString("telephone"));
            p.put("role", master.getIntValue("userType"));
            return p;
        }
        for (Object o : c.server.db.getJSONArray("venueSites")) {
            JSONObject site = (JSONObject) o;
            if (site.getIntValue("id") != id) continue;
            p.put("name", site.getString("name"));
            p.put("avatar", "site/" + id + ".jpg");
            p.put("telephone", site.getString("telephone"));
            p.put("role", 3);
            return p;
        }
        for (Object o : c.server.db.getJSONArray("scheduleUsers")) {
            JSONObject user = (JSONObject) o;
            if (user.getIntValue("id") != id) continue;
            p.putAll(user);
            p.put("avatar", "avatar/u" + id + ".jpg");
            return p;
        }
        throw new StubServer.Fail("用户不存在");
    }

    private static String cityName(StubServer.Call c, String cityCode) {
        for (Object o : c.server.db.getJSONArray("venueCities")) {
            if (((JSONObject) o).getString("cityCode").equals(cityCode)) return ((JSONObject) o).getString("cityName");
        }
        return "";
    }
}
