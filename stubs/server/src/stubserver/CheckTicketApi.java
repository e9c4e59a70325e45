package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The older offline ticket checker (activity/checkticket, UpdataService) and the staff passes. Data
 * (seed/checkticket.json): "ckShows" (per master: shows, their sessions, the orders of each session
 * and the tickets of each order, times as hours from the server's start) and "ckPermits" (passes).
 * Uploaded checks change the tickets' counts; uploads and check logs are kept in "ckUploads" and
 * "ckCheckLogs".
 */
public class CheckTicketApi implements StubServer.Module {

    /** The password DownLoadHelper and UpdataService hand to ZipManager for the ticket zip. */
    static final String ZIP_PASSWORD = "showstart";
    private static final long HOUR = 60L * 60 * 1000;

    @Override
    public void register(StubServer s) {
        long now = System.currentTimeMillis();
        for (Object o : s.db.getJSONArray("ckShows")) {
            JSONObject show = (JSONObject) o;
            show.put("showStartDate", now + show.getLongValue("startHours") * HOUR);
            show.put("showEndDate", now + show.getLongValue("endHours") * HOUR);
            for (Object se : show.getJSONArray("sessions")) {
                JSONObject session = (JSONObject) se;
                session.put("sessionStartTime", now + session.getLongValue("startHours") * HOUR);
                session.put("sessionEndTime", now + session.getLongValue("endHours") * HOUR);
            }
        }
        s.db.put("ckUploads", new JSONArray());
        s.db.put("ckCheckLogs", new JSONArray());
        s.function("/suapp/activity/session/check_list", true, this::checkList);
        s.function("/suapp/ticket/session/down_ticket", true, this::downTicket);
        s.function("/suapp/ticket/dynCode/up_ticket", true, this::upTicket);
        s.function("/suapp/ticket/upload-check-log", true, c -> {
            JSONArray logs = c.params.getJSONArray("ticketCheckLogs");
            if (logs == null || logs.isEmpty()) throw new StubServer.Fail("日志为空");
            c.server.db.getJSONArray("ckCheckLogs").addAll(logs);
            return null;
        });
        s.function("/suapp/permit/down", true, this::permitDown);
        s.function("/suapp/permit/update/avatar", true, c -> {
            JSONObject permit = permit(c, c.params.getString("id"));
            String avatar = c.params.getString("avatar");
            if (avatar == null || avatar.isEmpty()) throw new StubServer.Fail("请上传头像");
            permit.put("avatar", avatar);
            return null;
        });
    }

    /** Shows of the master, isOver 0: not ended yet, 1: ended; keyword in title, performer or venue. Paged. */
    private Object checkList(StubServer.Call c) {
        int pageNo = Math.max(1, c.params.getIntValue("pageNo"));
        int pageSize = c.params.getIntValue("pageSize") > 0 ? c.params.getIntValue("pageSize") : 10;
        boolean over = c.params.getIntValue("isOver") == 1;
        String keyword = c.params.getString("keyword");
        long now = System.currentTimeMillis();
        JSONArray all = new JSONArray();
        for (Object o : c.server.db.getJSONArray("ckShows")) {
            JSONObject show = (JSONObject) o;
            if (show.getIntValue("masterId") != master(c)) continue;
            if ((show.getLongValue("showEndDate") < now) != over) continue;
            if (keyword != null && !keyword.isEmpty() && !(show.getString("title") + show.getString("performerName")
                    + show.getString("siteName")).contains(keyword)) continue;
            all.add(showBean(show));
        }
        JSONArray page = new JSONArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) page.add(all.get(i));
        JSONObject result = new JSONObject(true);
        result.put("total", all.size());
        result.put("result", page);
        return result;
    }

    /** The show with the sessions asked for, each with the URL of its ticket zip (made now, from the current counts). */
    private Object downTicket(StubServer.Call c) {
        JSONObject show = show(c, c.params.getString("activityId"));
        JSONArray ids = c.params.getJSONArray("sessionIds");
        if (ids == null || ids.isEmpty()) throw new StubServer.Fail("请选择场次");
        JSONArray sessions = new JSONArray();
        for (Object id : ids) {
            JSONObject session = session(show, String.valueOf(id));
            JSONArray items = new JSONArray();
            int count = 0;
            int checked = 0;
            for (Object o : session.getJSONArray("orders")) {
                JSONObject item = ticketItem(show, (JSONObject) o);
                count += item.getIntValue("noCheckCount") + item.getIntValue("checkCount");
                checked += item.getIntValue("checkCount");
                items.add(item);
            }
            String url;
            try {
                url = c.server.putFile("ticket_" + session.getIntValue("id") + "_" + System.nanoTime() + ".zip",
                        zip("ticket.json", items.toJSONString().getBytes(StandardCharsets.UTF_8), ZIP_PASSWORD));
            } catch (IOException e) {
                throw new StubServer.Fail("生成验票文件失败");
            }
            JSONObject bean = new JSONObject(true);
            bean.put("activitySessionId", session.getIntValue("id"));
            bean.put("activitySessionName", session.getString("sessionName"));
            bean.put("startTime", String.valueOf(session.getLongValue("sessionStartTime")));
            bean.put("endTime", String.valueOf(session.getLongValue("sessionEndTime")));
            bean.put("ticketCount", count);
            bean.put("ticketCheckCount", checked);
            bean.put("ticketList", url);
            sessions.add(bean);
        }
        JSONObject result = new JSONObject(true);
        for (String k : new String[]{"id", "title", "siteName", "poster", "performerName", "qrCodeAddress"}) {
            result.put(k, show.get(k));
        }
        result.put("showStartDate", String.valueOf(show.getLongValue("showStartDate")));
        result.put("showEndDate", String.valueOf(show.getLongValue("showEndDate")));
        result.put("activitySessionList", sessions.toJSONString());
        return result;
    }

    /** The checks made offline (ticketList: AppAESUtils text of UploadTicketNewBean rows), applied to the tickets. */
    private Object upTicket(StubServer.Call c) {
        JSONObject show = show(c, c.params.getString("activityId"));
        JSONObject session = session(show, c.params.getString("sessionId"));
        String text = c.params.getString("ticketList");
        if (text == null || text.isEmpty()) throw new StubServer.Fail("没有验票数据");
        JSONArray rows = JSON.parseArray(StubServer.aesDecrypt(text));
        int applied = 0;
        for (Object o : rows) {
            JSONObject row = (JSONObject) o;
            JSONObject ticket = ticket(session, row.getString("ticketCodeId"));
            int n = ticket == null ? 0 : Math.min(row.getIntValue("checked"), ticket.getIntValue("noCheckCount"));
            if (n > 0) {
                ticket.put("noCheckCount", ticket.getIntValue("noCheckCount") - n);
                ticket.put("checkCount", ticket.getIntValue("checkCount") + n);
                applied += n;
            }
            row.put("applied", n);
            c.server.db.getJSONArray("ckUploads").add(row);
        }
        JSONObject result = new JSONObject();
        result.put("checked", applied);
        return result;
    }

    private Object permitDown(StubServer.Call c) {
        JSONArray list = new JSONArray();
        for (Object o : c.server.db.getJSONArray("ckPermits")) {
            JSONObject permit = (JSONObject) o;
            if (permit.getIntValue("masterId") != master(c)) continue;
            JSONObject bean = new JSONObject(true);
            for (String k : new String[]{"id", "userId", "name", "telephone", "areaCode", "remarks", "avatar"}) {
                bean.put(k, permit.get(k));
            }
            bean.put("permitActivityList", permit.getJSONArray("permitActivityList").toJSONString());
            list.add(bean);
        }
        return list;
    }

    /** TodayShowResultBean with its sessions (SessionInfo) and their ticket kinds (TicketInfo). */
    private static JSONObject showBean(JSONObject show) {
        JSONObject bean = new JSONObject(true);
        for (String k : new String[]{"id", "title", "performerName", "siteName", "poster", "qrCodeAddress", "showStartDate", "showEndDate"}) {
            bean.put(k, show.get(k));
        }
        JSONArray sessions = new JSONArray();
        for (Object se : show.getJSONArray("sessions")) {
            JSONObject session = (JSONObject) se;
            Map<String, JSONObject> kinds = new LinkedHashMap<>();
            int count = 0;
            int checked = 0;
            for (Object o : session.getJSONArray("orders")) {
                JSONObject order = (JSONObject) o;
                JSONObject kind = kinds.computeIfAbsent(order.getString("ticketName"), n -> {
                    JSONObject k = new JSONObject(true);
                    k.put("ticketName", n);
                    k.put("ticketCount", 0);
                    k.put("ticketCheckCount", 0);
                    k.put("ticketPriceType", order.getIntValue("ticketPriceType"));
                    return k;
                });
                for (Object t : order.getJSONArray("tickets")) {
                    JSONObject ticket = (JSONObject) t;
                    int all = ticket.getIntValue("noCheckCount") + ticket.getIntValue("checkCount");
                    kind.put("ticketCount", kind.getIntValue("ticketCount") + all);
                    kind.put("ticketCheckCount", kind.getIntValue("ticketCheckCount") + ticket.getIntValue("checkCount"));
                    count += all;
                    checked += ticket.getIntValue("checkCount");
                }
            }
            JSONObject info = new JSONObject(true);
            info.put("id", session.getIntValue("id"));
            info.put("sessionName", session.getString("sessionName"));
            info.put("sessionStartTime", session.getLongValue("sessionStartTime"));
            info.put("sessionEndTime", session.getLongValue("sessionEndTime"));
            info.put("totalTicketCount", count);
            info.put("totalTicketCheckCount", checked);
            info.put("isSellTicket", count > 0);
            info.put("ticketDetails", new JSONArray(new java.util.ArrayList<>(kinds.values())));
            sessions.add(info);
        }
        bean.put("sessionList", sessions);
        return bean;
    }

    /** One order as TicketItemNewBean: its counts summed over its tickets, the tickets as JSON text. */
    private static JSONObject ticketItem(JSONObject show, JSONObject order) {
        JSONObject item = new JSONObject(true);
        for (String k : new String[]{"orderId", "telephone", "ticketPriceId", "ticketName", "ticketPrice", "ticketPriceType",
                "source", "type", "amount", "orderTime"}) {
            item.put(k, order.get(k));
        }
        item.put("activityId", show.getString("id"));
        int no = 0;
        int checked = 0;
        JSONArray tickets = new JSONArray();
        for (Object t : order.getJSONArray("tickets")) {
            JSONObject ticket = (JSONObject) t;
            no += ticket.getIntValue("noCheckCount");
            checked += ticket.getIntValue("checkCount");
            tickets.add(ticket);
        }
        item.put("noCheckCount", no);
        item.put("checkCount", checked);
        item.put("ticketList", tickets.toJSONString());
        return item;
    }

    private static int master(StubServer.Call c) {
        return c.session.data.getIntValue("masterId");
    }

    private static JSONObject show(StubServer.Call c, String id) {
        for (Object o : c.server.db.getJSONArray("ckShows")) {
            JSONObject show = (JSONObject) o;
            if (show.getString("id").equals(id) && show.getIntValue("masterId") == master(c)) return show;
        }
        throw new StubServer.Fail("演出不存在");
    }

    private static JSONObject session(JSONObject show, String id) {
        for (Object o : show.getJSONArray("sessions")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        throw new StubServer.Fail("场次不存在");
    }

    private static JSONObject ticket(JSONObject session, String ticketCodeId) {
        for (Object o : session.getJSONArray("orders")) {
            for (Object t : ((JSONObject) o).getJSONArray("tickets")) {
                if (((JSONObject) t).getString("ticketCodeId").equals(ticketCodeId)) return (JSONObject) t;
            }
        }
        return null;
    }

    private static JSONObject permit(StubServer.Call c, String id) {
        for (Object o : c.server.db.getJSONArray("ckPermits")) {
            JSONObject permit = (JSONObject) o;
            if (permit.getString("id").equals(id) && permit.getIntValue("masterId") == master(c)) return permit;
        }
        throw new StubServer.Fail("通行证不存在");
    }

    /** A zip of one deflated entry encrypted with the zip format's standard (ZipCrypto) encryption. */
    static byte[] zip(String name, byte[] content, String password) {
        CRC32 crc = new CRC32();
        crc.update(content);
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        deflater.setInput(content);
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) packed.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        byte[] header = new byte[12];
        new Random().nextBytes(header);
        header[11] = (byte) (crc.getValue() >>> 24);
        int[] keys = {0x12345678, 0x23456789, 0x34567890};
        for (byte b : password.getBytes(StandardCharsets.UTF_8)) updateKeys(keys, b & 0xff);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (byte[] part : new byte[][]{header, packed.toByteArray()}) {
            for (byte b : part) {
                int temp = (keys[2] & 0xffff) | 2;
                data.write((b ^ ((temp * (temp ^ 1)) >>> 8)) & 0xff);
                updateKeys(keys, b & 0xff);
            }
        }
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] body = data.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // local file header
        int32(out, 0x04034b50);
        int16(out, 20);
        int16(out, 1);
        int16(out, 8);
        int16(out, 0);
        int16(out, 0x21);
        int32(out, (int) crc.getValue());
        int32(out, body.length);
        int32(out, content.length);
        int16(out, nameBytes.length);
        int16(out, 0);
        out.write(nameBytes, 0, nameBytes.length);
        out.write(body, 0, body.length);
        int cdOffset = out.size();
        // central directory
        int32(out, 0x02014b50);
        int16(out, 20);
        int16(out, 20);
        int16(out, 1);
        int16(out, 8);
        int16(out, 0);
        int16(out, 0x21);
        int32(out, (int) crc.getValue());
        int32(out, body.length);
        int32(out, content.length);
        int16(out, nameBytes.length);
        int16(out, 0);
        int16(out, 0);
        int16(out, 0);
        int16(out, 0);
        int32(out, 0);
        int32(out, 0);
        out.write(nameBytes, 0, nameBytes.length);
        int cdSize = out.size() - cdOffset;
        // end of central directory
        int32(out, 0x06054b50);
        int16(out, 0);
        int16(out, 0);
        int16(out, 1);
        int16(out, 1);
        int32(out, cdSize);
        int32(out, cdOffset);
        int16(out, 0);
        return out.toByteArray();
    }

    private static void updateKeys(int[] keys, int c) {
        keys[0] = crc32(keys[0], c);
        keys[1] = (keys[1] + (keys[0] & 0xff)) * 134775813 + 1;
        keys[2] = crc32(keys[2], keys[1] >>> 24);
    }

    private static int crc32(int crc, int b) {
        int c = (crc ^ b) & 0xff;
        for (int k = 0; k < 8; k++) c = (c & 1) != 0 ? (c >>> 1) ^ 0xEDB88320 : c >>> 1;
        return (crc >>> 8) ^ c;
    }

    private static void int16(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >>> 8) & 0xff);
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        int16(out, v & 0xffff);
        int16(out, (v >>> 16) & 0xffff);
    }
}
