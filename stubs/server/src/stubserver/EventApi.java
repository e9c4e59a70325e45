package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Calendar area of the stand-in server. Data (seed/events.json): "calendarEvents" (each owned by a
 * master: "ownerId"; times in ms; "repeatRule" an RRULE whose UNTIL is local time as the app writes
 * it) and "systemMessages" (each for a master: "toUserId"). Editing or deleting one occurrence of a
 * repeating event splits the series: the old one ends before that occurrence and, for "only this
 * one", a copy goes on from the next occurrence the app sends.
 */
public class EventApi implements StubServer.Module {

    private static final String UNTIL = "yyyyMMdd'T'HHmmss'Z'";

    @Override
    public void register(StubServer s) {
        s.function("/suapp/event/list", true, this::list);
        s.function("/suapp/event/addOrUpdate", true, this::addOrUpdate);
        s.function("/suapp/event/delete", true, this::delete);
        s.function("/suapp/systemMessage/list", true, this::messages);
    }

    private Object list(StubServer.Call c) {
        JSONArray out = new JSONArray();
        for (Object o : events(c)) {
            JSONObject e = (JSONObject) o;
            if (e.getIntValue("ownerId") == c.session.data.getIntValue("masterId")) {
                JSONObject copy = (JSONObject) e.clone();
                copy.put("startTimeS", format("yyyy-MM-dd HH:mm", e.getLongValue("startTime")));
                copy.put("endTimeS", format("yyyy-MM-dd HH:mm", e.getLongValue("endTime")));
                out.add(copy);
            }
        }
        return out;
    }

    private Object addOrUpdate(StubServer.Call c) {
        JSONObject p = c.params;
        String title = p.getString("title");
        if (title == null || title.trim().isEmpty() || title.length() > 40) throw new StubServer.Fail("请填写有效标题，最多40个字符");
        long start = p.getLongValue("startTime");
        long end = p.getLongValue("endTime");
        if (start <= 0 || end < start) throw new StubServer.Fail("结束时间不能小于开始时间");
        String rule = p.getString("repeatRule") == null ? "" : p.getString("repeatRule");
        if (!rule.isEmpty() && !rule.contains("FREQ=")) throw new StubServer.Fail("重复规则错误");
        String remark = p.getString("remark");
        if (remark != null && remark.length() > 1000) throw new StubServer.Fail("请填写有效备注，最多1000个字符");

        JSONObject old = null;
        if (p.containsKey("id")) {
            old = find(c, p.getString("id"));
        } else if (p.containsKey("appEventId")) {
            // 导入系统日历：同一本机事件再导入时更新原来那条
            for (Object o : events(c)) {
                JSONObject e = (JSONObject) o;
                if (p.getString("appEventId").equals(e.getString("appEventId")) && owned(c, e)) old = e;
            }
        }
        JSONObject target = old;
        if (old != null && !old.getString("repeatRule").isEmpty() && p.containsKey("origStartTime")) {
            String type = p.getString("updateType");
            if ("2".equals(type) || "3".equals(type)) {
                split(c, old, p, "2".equals(type));
                target = null;
                if ("2".equals(type)) rule = "";
            }
        }
        if (target == null) {
            target = new JSONObject(true);
            target.put("id", nextId(events(c)));
            target.put("ownerId", c.session.data.getIntValue("masterId"));
            target.put("createUser", c.session.data.getIntValue("accountId"));
            target.put("createUserName", userName(c));
            target.put("createTime", System.currentTimeMillis());
            target.put("status", "1");
            if (old != null) {
                target.put("itemDetailId", old.get("itemDetailId"));
                target.put("itemDetail", old.get("itemDetail"));
            }
            events(c).add(target);
        }
        target.put("title", title);
        target.put("startTime", start);
        target.put("endTime", end);
        target.put("repeatRule", rule);
        target.put("remind", p.getString("remind") == null ? "0" : p.getString("remind"));
        target.put("remark", remark == null ? "" : remark);
        target.put("activityApproval", p.getIntValue("activityApproval"));
        target.put("contractStatus", p.getIntValue("contractStatus"));
        // 档期预定产生的事件，锁定状态随预定流程，不能手动改
        if (target.get("itemDetail") == null) target.put("eventLock", p.getIntValue("eventLock"));
        if (p.containsKey("appEventId")) target.put("appEventId", p.getString("appEventId"));
        target.put("modifyTime", System.currentTimeMillis());
        return target;
    }

    private Object delete(StubServer.Call c) {
        JSONObject old = find(c, c.params.getString("id"));
        String type = c.params.getString("deleteType");
        if (!old.getString("repeatRule").isEmpty() && c.params.containsKey("origStartTime") && ("2".equals(type) || "3".equals(type))) {
            split(c, old, c.params, "2".equals(type));
        } else {
            events(c).remove(old);
        }
        return null;
    }

    /**
     * Ends the series before the occurrence at origStartTime (removes it when that is the first);
     * keepRest: a copy goes on from nextStartTime/nextEndTime with the same rule.
     */
    private void split(StubServer.Call c, JSONObject series, JSONObject p, boolean keepRest) {
        long orig = p.getLongValue("origStartTime");
        String rule = series.getString("repeatRule");
        if (keepRest && p.containsKey("nextStartTime")) {
            JSONObject rest = (JSONObject) series.clone();
            rest.put("id", nextId(events(c)));
            rest.put("startTime", p.getLongValue("nextStartTime"));
            rest.put("endTime", p.getLongValue("nextEndTime"));
            events(c).add(rest);
        }
        if (orig <= series.getLongValue("startTime")) {
            events(c).remove(series);
        } else {
            String head = rule.replaceAll(";?UNTIL=[^;]*", "");
            series.put("repeatRule", head + ";UNTIL=" + format(UNTIL, orig - 1000));
            series.put("modifyTime", System.currentTimeMillis());
        }
    }

    private Object messages(StubServer.Call c) {
        JSONArray mine = new JSONArray();
        JSONArray all = c.server.db.getJSONArray("systemMessages");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.getJSONObject(i).getIntValue("toUserId") == c.session.data.getIntValue("masterId")) mine.add(all.get(i));
        }
        return c.page(mine, 20);
    }

    private static JSONArray events(StubServer.Call c) {
        return c.server.db.getJSONArray("calendarEvents");
    }

    private static boolean owned(StubServer.Call c, JSONObject e) {
        return e.getIntValue("ownerId") == c.session.data.getIntValue("masterId");
    }

    private static JSONObject find(StubServer.Call c, String id) {
        for (Object o : events(c)) {
            JSONObject e = (JSONObject) o;
            if (e.getString("id").equals(id) && owned(c, e)) return e;
        }
        throw new StubServer.Fail("事件不存在或已删除");
    }

    private static int nextId(JSONArray list) {
        int max = 0;
        for (Object o : list) max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        return max + 1;
    }

    private static String userName(StubServer.Call c) {
        JSONArray accounts = c.server.db.getJSONArray("accounts");
        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.getJSONObject(i).getIntValue("id") == c.session.data.getIntValue("accountId")) {
                return accounts.getJSONObject(i).getString("userName");
            }
        }
        return "";
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }
}
