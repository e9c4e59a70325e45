package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The show calendar and show lists of the logged-in master. Seed: showlist.json "showList"; a show's
 * date is "day" days from the server's today at "time", lasting "hours"; "audit" pass / audit /
 * reject / cancel; "settlement" none / applied / paid. The list level: 1 in audit, 3 rejected,
 * 7 cancelled, else 2 on sale, 5 playing, 6 over. Settlement can be applied for once a show is over,
 * once; the ticket-detail report is sent only for a show with sales, at most once a minute.
 * Sales figures (isShowHeader) are shown to accounts holding permission 3 for the master.
 */
public class ShowApi implements StubServer.Module {
    private static final long RESEND_MILLIS = 60 * 1000;
    private static final DateTimeFormatter SHOW_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SECTION = DateTimeFormatter.ofPattern("yyyy年MM月dd日 EEEE", Locale.CHINA);
    private static final DateTimeFormatter DAY_PARAM = DateTimeFormatter.ofPattern("yyyy-M-d");

    @Override
    public void register(StubServer s) {
        s.function("/suapp/activity/calendar", true, this::calendar);
        s.function("/suapp/activity/list", true, this::list);
        s.function("/suapp/activity/apply_settlement", true, this::applySettlement);
        s.function("/suapp/activity/ticket_detail", true, this::ticketDetail);
    }

    /** {"data": the days ("yyyy-MM-dd") of month ("yyyy-M") that hold a show}. */
    private Object calendar(StubServer.Call c) {
        String[] month = c.params.getString("month").split("-");
        JSONArray days = new JSONArray();
        for (Object o : shows(c)) {
            LocalDate day = start((JSONObject) o).toLocalDate();
            if (day.getYear() == Integer.parseInt(month[0]) && day.getMonthValue() == Integer.parseInt(month[1])
                    && !days.contains(day.toString())) days.add(day.toString());
        }
        JSONObject result = new JSONObject();
        result.put("data", days);
        return result;
    }

    /** ShowListBean page: the shows from startDate ("yyyy-M-d") on, or those whose name, performer or site holds keyword. */
    private Object list(StubServer.Call c) {
        String startDate = c.params.getString("startDate");
        String keyword = c.params.getString("keyword");
        JSONArray all = new JSONArray();
        for (Object o : shows(c)) {
            JSONObject show = (JSONObject) o;
            if (startDate != null && start(show).toLocalDate().isBefore(LocalDate.parse(startDate, DAY_PARAM))) continue;
            if (keyword != null && !(show.getString("activityName") + show.getString("performer") + show.getString("siteName"))
                    .toLowerCase().contains(keyword.toLowerCase())) continue;
            all.add(show);
        }
        all.sort((a, b) -> start((JSONObject) a).compareTo(start((JSONObject) b)));
        int pageNo = Math.max(1, c.params.getIntValue("pageNo"));
        int pageSize = c.params.getIntValue("pageSize") > 0 ? c.params.getIntValue("pageSize") : 20;
        JSONArray page = new JSONArray();
        boolean figures = hasPermission(c, 3);
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            page.add(bean(c, all.getJSONObject(i), figures));
        }
        return page;
    }

    private Object applySettlement(StubServer.Call c) {
        JSONObject show = show(c, c.params.getString("activityId"));
        if (!"none".equals(show.getString("settlement"))) throw new StubServer.Fail("已提交结算申请，请勿重复提交");
        if (level(show) != 6) throw new StubServer.Fail("演出尚未结束，暂不能申请结算");
        show.put("settlement", "applied");
        return null;
    }

    private Object ticketDetail(StubServer.Call c) {
        JSONObject show = show(c, c.params.getString("activityId"));
        if (show.getIntValue("sellTickets") <= 0) throw new StubServer.Fail("该演出暂无售票记录");
        long now = System.currentTimeMillis();
        if (now - show.getLongValue("detailSentAt") < RESEND_MILLIS) throw new StubServer.Fail("发送过于频繁，请60秒后再试");
        show.put("detailSentAt", now);
        return "售票详单已发送至您的邮箱";
    }

    private static JSONObject bean(StubServer.Call c, JSONObject show, boolean figures) {
        JSONObject bean = new JSONObject(true);
        int level = level(show);
        bean.put("activityId", show.getString("id"));
        bean.put("sequence", show.getString("id"));
        bean.put("activityCode", "http://127.0.0.1:" + c.server.port() + "/event/" + show.getString("id"));
        bean.put("activityName", show.getString("activityName"));
        bean.put("performer", show.getString("performer"));
        bean.put("cityName", show.getString("cityName"));
        bean.put("siteName", show.getString("siteName"));
        bean.put("avatar", show.getString("avatar"));
        bean.put("showStartTime", start(show).format(SHOW_TIME));
        bean.put("modelTime", start(show).format(SECTION));
        bean.put("level", level);
        bean.put("isEnd", level == 6 ? 1 : 0);
        bean.put("isShowHeader", figures ? 1 : 0);
        bean.put("sellTickets", show.getIntValue("sellTickets"));
        bean.put("sellPrice", show.getIntValue("sellPrice"));
        bean.put("isShowDownButton", level == 2 || level == 5 || level == 6 ? "1" : "0");
        String settlement = show.getString("settlement");
        bean.put("applySettlementStatus", "none".equals(settlement) ? (level == 6 ? 0 : -1) : 1);
        bean.put("isBalance", "applied".equals(settlement) ? "1" : "paid".equals(settlement) ? "2" : "0");
        return bean;
    }

    private static int level(JSONObject show) {
        switch (show.getString("audit")) {
            case "audit":
                return 1;
            case "reject":
                return 3;
            case "cancel":
                return 7;
        }
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(start(show))) return 2;
        return now.isBefore(start(show).plusHours(show.getIntValue("hours"))) ? 5 : 6;
    }

    private static LocalDateTime start(JSONObject show) {
        return LocalDate.now().plusDays(show.getIntValue("day")).atTime(LocalTime.parse(show.getString("time")));
    }

    private static JSONArray shows(StubServer.Call c) {
        JSONArray mine = new JSONArray();
        for (Object o : c.server.db.getJSONArray("showList")) {
            if (((JSONObject) o).getIntValue("masterId") == c.session.data.getIntValue("masterId")) mine.add(o);
        }
        return mine;
    }

    private static JSONObject show(StubServer.Call c, String id) {
        for (Object o : shows(c)) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        throw new StubServer.Fail("演出不存在");
    }

    private static boolean hasPermission(StubServer.Call c, int key) {
        for (Object a : c.server.db.getJSONArray("accounts")) {
            JSONObject account = (JSONObject) a;
            if (account.getIntValue("id") != c.session.data.getIntValue("accountId")) continue;
            for (Object m : account.getJSONArray("masters")) {
                JSONObject link = (JSONObject) m;
                if (link.getIntValue("id") == c.session.data.getIntValue("masterId")) return link.getJSONArray("priList").contains(key);
            }
        }
        return false;
    }
}
