package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The newer ticket checker (NewPostApi): my shows and their sessions, a session's tickets for
 * offline checking (full download as a zip file, later changes inline), online check, exit for
 * re-entry, check history, upload of offline checks and the check log.
 * Seed: newcheckticket.json "nckShows" (sessions at hours from the server's start, ticket prices) and
 * "nckOrders" (tickets with codes, counts and the buyer's phone). Tickets change in place.
 */
public class NewCheckTicketApi implements StubServer.Module {
    private static final long HOUR = 60L * 60 * 1000;
    private final long start = System.currentTimeMillis();
    private int download;

    @Override
    public void register(StubServer s) {
        for (Object o : array(s.db, "nckOrders")) {
            JSONObject order = (JSONObject) o;
            order.put("updateTime", start - HOUR);
            for (Object t : order.getJSONArray("tickets")) {
                JSONObject ticket = (JSONObject) t;
                ticket.put("noCheckCount", ticket.getIntValue("count"));
                ticket.put("checkCount", 0);
                ticket.put("entranceStatus", 0);
                ticket.put("isCheck", false);
                if (!ticket.containsKey("status")) ticket.put("status", 1);
            }
        }
        s.function("/suapp/activity/v2/list", true, this::list);
        s.function("/suapp/activity/v2/detail", true, c -> show(c, show(c, c.params.getIntValue("id"))));
        s.function("/suapp/ticket/session/downTicket/v2", true, this::downTicket);
        s.function("/suapp/ticket/v2/checkTicket", true, this::checkTicket);
        s.function("/suapp/ticket/entryexit", true, this::entryExit);
        s.function("/suapp/ticket/ticketCheckRecord", true, this::checkRecord);
        s.function("/suapp/ticket/uploadCheckRecord", true, this::uploadCheckRecord);
        s.function("/suapp/ticket/oplog", true, c -> {
            JSONArray ops = c.params.getJSONArray("opList");
            if (ops == null || ops.isEmpty()) throw new StubServer.Fail("没有要上报的日志");
            array(c.server.db, "nckOpLogs").addAll(ops);
            return null;
        });
    }

    /** isOver: 0 all, 1 not ended, 2 ended; keyword in the title; a page (BasePageBean) of pageSize. */
    private Object list(StubServer.Call c) {
        int isOver = c.params.getIntValue("isOver");
        String keyword = c.params.getString("keyword");
        int pageNo = Math.max(1, c.params.getIntValue("pageNo"));
        int pageSize = c.params.getIntValue("pageSize") > 0 ? c.params.getIntValue("pageSize") : 20;
        JSONArray all = new JSONArray();
        for (Object o : array(c.server.db, "nckShows")) {
            JSONObject show = (JSONObject) o;
            if (show.getIntValue("masterId") != c.session.data.getIntValue("masterId")) continue;
            if (keyword != null && !keyword.isEmpty() && !show.getString("longTitle").contains(keyword)) continue;
            JSONObject bean = show(c, show);
            int status = bean.getIntValue("status");
            if ((isOver == 1 && status != 2) || (isOver == 2 && status != 3)) continue;
            all.add(bean);
        }
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        JSONObject page = new JSONObject(true);
        page.put("pageNo", pageNo);
        page.put("pageSize", pageSize);
        page.put("result", new JSONArray(all.subList(from, Math.min(all.size(), from + pageSize))));
        return page;
    }

    private JSONObject show(StubServer.Call c, int id) {
        for (Object o : array(c.server.db, "nckShows")) {
            JSONObject show = (JSONObject) o;
            if (show.getIntValue("id") == id && show.getIntValue("masterId") == c.session.data.getIntValue("masterId")) {
                return show;
            }
        }
        throw new StubServer.Fail("演出不存在");
    }

    /** The show as UserShowListBean, its sessions with the counts of their tickets now. */
    private JSONObject show(StubServer.Call c, JSONObject show) {
        long now = System.currentTimeMillis();
        JSONObject bean = new JSONObject(true);
        for (String k : new String[]{"id", "longTitle", "performerName", "cityName", "siteName", "poster", "tips", "isOnlyArtist"}) {
            bean.put(k, show.get(k));
        }
        JSONArray sessions = new JSONArray();
        long first = Long.MAX_VALUE, last = 0;
        int headcount = 0;
        for (Object o : show.getJSONArray("sessions")) {
            JSONObject se = (JSONObject) o;
            long st = start + se.getLongValue("startHours") * HOUR, end = start + se.getLongValue("endHours") * HOUR;
            first = Math.min(first, st);
            last = Math.max(last, end);
            JSONObject sb = new JSONObject(true);
            sb.put("id", se.getIntValue("id"));
            sb.put("sessionName", se.getString("sessionName"));
            sb.put("sessionStartTime", st);
            sb.put("sessionEndTime", end);
            sb.put("formatTime", format(st));
            sb.put("isToday", sameDay(st, now));
            sb.put("isSellTicket", se.getBooleanValue("isSellTicket"));
            sb.put("transfer", se.getIntValue("transfer"));
            int total = 0, checked = 0;
            JSONArray details = new JSONArray();
            for (Object p : se.getJSONArray("prices")) {
                JSONObject price = (JSONObject) p;
                int count = 0, check = 0;
                for (JSONObject t : tickets(c.server, se.getIntValue("id"))) {
                    if (price.getString("ticketPriceId").equals(t.getString("ticketPriceId"))) {
                        count += t.getIntValue("noCheckCount") + t.getIntValue("checkCount");
                        check += t.getIntValue("checkCount");
                    }
                }
                JSONObject d = new JSONObject(true);
                d.put("ticketPriceId", price.getString("ticketPriceId"));
                d.put("ticketName", price.getString("ticketName"));
                d.put("type", price.getIntValue("type"));
                d.put("ticketPriceType", 1);
                d.put("ticketCount", String.valueOf(count));
                d.put("ticketCheckCount", String.valueOf(check));
                details.add(d);
                total += count;
                checked += check;
            }
            sb.put("ticketDetails", details);
            sb.put("totalTicketCount", String.valueOf(total));
            sb.put("totalTicketCheckCount", String.valueOf(checked));
            headcount += total;
            sessions.add(sb);
        }
        bean.put("startTimestamp", first);
        bean.put("endTimestamp", last);
        bean.put("formatTime", format(first));
        bean.put("isToday", sameDay(first, now));
        bean.put("status", last >= now ? 2 : 3);
        bean.put("headcount", headcount);
        bean.put("sessionList", sessions);
        return bean;
    }

    /** Full download: the orders of each session in a zip file; with downTimestamp: the orders changed since, inline. */
    private Object downTicket(StubServer.Call c) {
        JSONObject show = show(c, c.params.getIntValue("activityId"));
        JSONArray ids = c.params.getJSONArray("sessionIds");
        if (ids == null || ids.isEmpty()) throw new StubServer.Fail("请选择场次");
        long since = c.params.getLongValue("downTimestamp");
        JSONObject result = new JSONObject(true);
        result.put("id", show.getIntValue("id"));
        JSONArray sessions = new JSONArray();
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (Object id : ids) {
                JSONObject se = session(show, ((Number) id).intValue());
                JSONArray orders = new JSONArray();
                for (Object o : array(c.server.db, "nckOrders")) {
                    JSONObject order = (JSONObject) o;
                    if (order.getIntValue("sessionId") == se.getIntValue("id") && order.getLongValue("updateTime") > since) {
                        orders.add(order(show, order));
                    }
                }
                JSONObject sb = new JSONObject(true);
                sb.put("activitySessionId", se.getIntValue("id"));
                sb.put("activitySessionName", se.getString("sessionName"));
                if (since > 0) {
                    sb.put("orderTicketList", orders);
                } else {
                    out.putNextEntry(new ZipEntry(se.getIntValue("id") + ".json"));
                    out.write(orders.toJSONString().getBytes(StandardCharsets.UTF_8));
                    out.closeEntry();
                }
                sessions.add(sb);
            }
            out.finish();
            if (since <= 0) {
                result.put("downUrl", c.server.putFile("tickets_" + show.getIntValue("id") + "_" + (++download) + ".zip", zip.toByteArray()));
            }
        } catch (IOException e) {
            throw new StubServer.Fail("门票文件生成失败");
        }
        result.put("activitySessionList", sessions);
        return result;
    }

    /** Each ticket is checked checkNum times; refused when unknown, void, used up or asked for more than remain. */
    private Object checkTicket(StubServer.Call c) {
        JSONObject show = show(c, c.params.getIntValue("activityId"));
        int sessionId = c.params.getIntValue("sessionId");
        JSONArray list = c.params.getJSONArray("ticketCheckList");
        if (list == null || list.isEmpty()) throw new StubServer.Fail("请选择要核验的门票");
        JSONArray answers = new JSONArray();
        for (Object o : list) {
            JSONObject req = (JSONObject) o;
            JSONObject t = ticket(c.server, sessionId, req.getIntValue("ticketCodeId"));
            int n = req.getIntValue("checkNum");
            JSONObject a = new JSONObject(true);
            a.put("ticketCodeId", req.getIntValue("ticketCodeId"));
            a.put("type", req.getIntValue("type"));
            String err = t == null ? "门票不存在" : t.getIntValue("status") != 1 && t.getIntValue("status") != 2 ? "门票已作废"
                    : t.getIntValue("noCheckCount") <= 0 ? "门票已核验" : n < 1 || n > t.getIntValue("noCheckCount")
                    ? "核验数量超过剩余可核验数量(剩余" + t.getIntValue("noCheckCount") + ")" : null;
            a.put("success", err == null);
            if (err != null) {
                a.put("errMsg", err);
            } else {
                JSONObject record = check(c, show, t, n, req.getIntValue("checkType"), 1, System.currentTimeMillis());
                a.put("id", record.getLongValue("id"));
                a.put("checkTime", record.getLongValue("checkTimestamp"));
            }
            answers.add(a);
        }
        return answers;
    }

    /** Offline checks: each record checks its ticket once, as long as the ticket has checks left. */
    private Object uploadCheckRecord(StubServer.Call c) {
        JSONObject show = show(c, c.params.getIntValue("activityId"));
        int sessionId = c.params.getIntValue("sessionId");
        JSONArray list = c.params.getJSONArray("uploadTicketList");
        if (list == null || list.isEmpty()) throw new StubServer.Fail("没有要上传的核验记录");
        int done = 0, repeat = 0;
        for (Object o : list) {
            JSONObject rec = (JSONObject) o;
            JSONObject t = ticket(c.server, sessionId, rec.getIntValue("ticketId"));
            if (t == null) throw new StubServer.Fail("门票不存在: " + rec.getString("ticketCode"));
            if (t.getIntValue("noCheckCount") > 0) {
                check(c, show, t, 1, rec.getIntValue("checkType"), 0, rec.getLongValue("checkTimestamp"));
                done++;
            } else {
                repeat++;
            }
        }
        JSONObject r = new JSONObject(true);
        r.put("successCount", done);
        r.put("repeatCount", repeat);
        return r;
    }

    /** Exit (type 2) of tickets that are inside: they may enter once more. All or none. */
    private Object entryExit(StubServer.Call c) {
        JSONArray list = c.params.getJSONArray("checkList");
        if (list == null || list.isEmpty()) throw new StubServer.Fail("请选择要离场的门票");
        java.util.List<JSONObject> tickets = new java.util.ArrayList<>();
        for (Object o : list) {
            JSONObject req = (JSONObject) o;
            JSONObject t = ticket(c.server, req.getIntValue("sessionId"), req.getIntValue("ticketId"));
            if (t == null) throw new StubServer.Fail("门票不存在: " + req.getString("ticketCode"));
            if (req.getIntValue("type") != 2 || t.getIntValue("entranceStatus") != 1) {
                throw new StubServer.Fail("门票未入场，不能离场: " + t.getString("ticketCode"));
            }
            show(c, t.getIntValue("activityId"));
            tickets.add(t);
        }
        for (JSONObject t : tickets) {
            t.put("entranceStatus", 0);
            t.put("noCheckCount", t.getIntValue("noCheckCount") + 1);
            t.put("isCheck", false);
            JSONObject order = order(c.server, t.getString("orderId"));
            order.put("updateTime", System.currentTimeMillis());
            JSONObject record = record(c, show(c, t.getIntValue("activityId")), t, 1, 1);
            record.put("isEntry", 0);
        }
        return null;
    }

    /** Records of the session checked after uploadTime (all without it), and the time of this answer. */
    private Object checkRecord(StubServer.Call c) {
        show(c, c.params.getIntValue("activityId"));
        int sessionId = c.params.getIntValue("sessionId");
        long since = c.params.getLongValue("uploadTime");
        JSONArray records = new JSONArray();
        for (Object o : array(c.server.db, "nckRecords")) {
            JSONObject r = (JSONObject) o;
            if (r.getIntValue("sessionId") == sessionId && r.getLongValue("addTime") > since) records.add(r);
        }
        JSONObject result = new JSONObject(true);
        result.put("uploadTime", System.currentTimeMillis());
        result.put("recordList", records);
        return result;
    }

    private JSONObject check(StubServer.Call c, JSONObject show, JSONObject t, int n, int checkType, int online, long when) {
        t.put("noCheckCount", t.getIntValue("noCheckCount") - n);
        t.put("checkCount", t.getIntValue("checkCount") + n);
        t.put("entranceStatus", 1);
        t.put("isCheck", t.getIntValue("noCheckCount") == 0);
        t.put("checkTime", when / 1000); // seconds, as the sheets read it
        order(c.server, t.getString("orderId")).put("updateTime", System.currentTimeMillis());
        JSONObject record = record(c, show, t, checkType, online);
        record.put("checkTimestamp", when);
        return record;
    }

    private JSONObject record(StubServer.Call c, JSONObject show, JSONObject t, int checkType, int online) {
        JSONArray records = array(c.server.db, "nckRecords");
        JSONObject order = order(c.server, t.getString("orderId"));
        JSONObject r = new JSONObject(true);
        long now = System.currentTimeMillis();
        r.put("id", String.valueOf(records.size() + 1));
        r.put("activityId", String.valueOf(show.getIntValue("id")));
        r.put("sessionId", t.getIntValue("sessionId"));
        r.put("ticketId", t.getIntValue("ticketCodeId"));
        r.put("ticketCode", t.getString("ticketCode"));
        r.put("ticketName", price(show, t).getString("ticketName"));
        r.put("ticketType", price(show, t).getIntValue("type"));
        r.put("telephone", order.getString("telephone"));
        r.put("areaCode", "86");
        r.put("checkType", checkType);
        r.put("checkOnline", online);
        r.put("checkTimestamp", now);
        r.put("addTime", now);
        r.put("isEntry", 1);
        r.put("terminal", 2);
        r.put("staffName", c.session.data.getString("accountId"));
        records.add(r);
        return r;
    }

    /** The order as UserTicketItemMsgBean with its tickets (UserTicketItemMsgTicketsBean). */
    private JSONObject order(JSONObject show, JSONObject order) {
        JSONObject price = null;
        JSONArray tickets = new JSONArray();
        int noCheck = 0, check = 0;
        for (Object o : order.getJSONArray("tickets")) {
            JSONObject t = (JSONObject) o;
            price = price(show, t);
            JSONObject tb = new JSONObject(true);
            for (String k : new String[]{"ticketCodeId", "ticketCode", "orderId", "sessionId", "ticketPriceId", "noCheckCount",
                    "checkCount", "status", "entranceStatus", "isCheck", "checkTime", "needRealName", "documentNumber", "documentName", "documentType"}) {
                if (t.containsKey(k)) tb.put(k, t.get(k));
            }
            tb.put("activityId", String.valueOf(show.getIntValue("id")));
            tb.put("type", price.getIntValue("type"));
            tb.put("ticketPriceType", 1);
            tb.put("areaCode", "86");
            JSONObject phone = new JSONObject(true);
            phone.put("telephone", order.getString("telephone"));
            phone.put("priTelephone", order.getString("telephone").replaceAll("(\\d{3})\\d{4}(\\d+)", "$1****$2"));
            JSONArray phones = new JSONArray();
            phones.add(phone);
            tb.put("telephones", phones);
            tickets.add(tb);
            noCheck += t.getIntValue("noCheckCount");
            check += t.getIntValue("checkCount");
        }
        JSONObject ob = new JSONObject(true);
        ob.put("orderId", order.getString("orderId"));
        ob.put("activityId", String.valueOf(show.getIntValue("id")));
        ob.put("sessionId", order.getIntValue("sessionId"));
        ob.put("telephone", order.getString("telephone"));
        ob.put("areaCode", "86");
        ob.put("orderTime", format(order.getLongValue("updateTime")));
        ob.put("noCheckCount", noCheck);
        ob.put("checkCount", check);
        if (price != null) {
            ob.put("ticketPriceId", price.getString("ticketPriceId"));
            ob.put("ticketName", price.getString("ticketName"));
            ob.put("ticketPrice", price.getString("ticketPrice"));
            ob.put("type", price.getIntValue("type"));
        }
        ob.put("ticketPriceType", 1);
        ob.put("ticketList", tickets);
        return ob;
    }

    private static JSONObject session(JSONObject show, int id) {
        for (Object o : show.getJSONArray("sessions")) {
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        }
        throw new StubServer.Fail("场次不存在");
    }

    private static JSONObject price(JSONObject show, JSONObject ticket) {
        for (Object p : session(show, ticket.getIntValue("sessionId")).getJSONArray("prices")) {
            if (((JSONObject) p).getString("ticketPriceId").equals(ticket.getString("ticketPriceId"))) return (JSONObject) p;
        }
        throw new StubServer.Fail("票价不存在");
    }

    private static java.util.List<JSONObject> tickets(StubServer s, int sessionId) {
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (Object o : array(s.db, "nckOrders")) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("sessionId") != sessionId) continue;
            for (Object t : order.getJSONArray("tickets")) {
                JSONObject ticket = (JSONObject) t;
                ticket.put("orderId", order.getString("orderId"));
                ticket.put("sessionId", sessionId);
                ticket.put("activityId", order.getIntValue("activityId"));
                list.add(ticket);
            }
        }
        return list;
    }

    private static JSONObject ticket(StubServer s, int sessionId, int ticketCodeId) {
        for (JSONObject t : tickets(s, sessionId)) {
            if (t.getIntValue("ticketCodeId") == ticketCodeId) return t;
        }
        return null;
    }

    private static JSONObject order(StubServer s, String orderId) {
        for (Object o : array(s.db, "nckOrders")) {
            if (((JSONObject) o).getString("orderId").equals(orderId)) return (JSONObject) o;
        }
        throw new StubServer.Fail("订单不存在");
    }

    private static JSONArray array(JSONObject db, String key) {
        JSONArray a = db.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            db.put(key, a);
        }
        return a;
    }

    private static String format(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t));
    }

    private static boolean sameDay(long a, long b) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        return f.format(new Date(a)).equals(f.format(new Date(b)));
    }
}
