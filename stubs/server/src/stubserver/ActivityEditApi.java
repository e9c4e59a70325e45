package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Ticket-stock edits: the logged-in master's shows, a show's sessions with each ticket price's
 * stock (total, sold, awaiting payment, remaining; status "1" sale paused, "2" on sale), and a
 * signed change of a price's total stock, refused when the total would fall below what is sold
 * or held for payment. Seed: refund.json "editActivities"; changes persist for the server's life.
 */
public class ActivityEditApi implements StubServer.Module {

    @Override
    public void register(StubServer s) {
        s.function("/suapp/activity/editList", true, this::list);
        s.function("/suapp/activity/editDetail", true, this::detail);
        s.function("/suapp/activity/editAdjustStock", true, this::adjustStock);
    }

    /** {"result": [UserShowListBean...]}: the shows whose title holds keyword, a page of pageSize. */
    private Object list(StubServer.Call c) {
        String keyword = c.params.getString("keyword");
        int pageNo = Math.max(1, c.params.getIntValue("pageNo"));
        int pageSize = c.params.getIntValue("pageSize") > 0 ? c.params.getIntValue("pageSize") : 10;
        JSONArray all = new JSONArray();
        for (Object o : c.server.db.getJSONArray("editActivities")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("masterId") != c.session.data.getIntValue("masterId")) continue;
            if (keyword != null && !keyword.isEmpty() && !a.getString("longTitle").contains(keyword)) continue;
            JSONObject bean = new JSONObject(true);
            for (String k : new String[]{"id", "longTitle", "performerName", "cityName", "siteName", "poster", "formatTime"}) {
                bean.put(k, a.get(k));
            }
            all.add(bean);
        }
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        JSONObject page = new JSONObject(true);
        page.put("pageNo", pageNo);
        page.put("pageSize", pageSize);
        page.put("result", new JSONArray(all.subList(from, Math.min(all.size(), from + pageSize))));
        return page;
    }

    /** ActivityEditDetail of the show id. */
    private Object detail(StubServer.Call c) {
        int id = c.params.getIntValue("id");
        for (Object o : c.server.db.getJSONArray("editActivities")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("id") != id || a.getIntValue("masterId") != c.session.data.getIntValue("masterId")) continue;
            JSONArray sessions = new JSONArray();
            for (Object so : a.getJSONArray("sessions")) {
                JSONObject se = (JSONObject) so;
                JSONArray prices = new JSONArray();
                for (Object po : se.getJSONArray("prices")) {
                    JSONObject p = (JSONObject) po;
                    JSONObject price = new JSONObject(true);
                    price.put("id", p.getString("id"));
                    price.put("name", p.getString("name"));
                    price.put("status", p.getString("status"));
                    price.put("totalNum", String.valueOf(p.getIntValue("totalNum")));
                    price.put("soldNum", String.valueOf(p.getIntValue("soldNum")));
                    price.put("occupyNum", String.valueOf(p.getIntValue("occupyNum")));
                    price.put("sellNum", String.valueOf(p.getIntValue("totalNum") - p.getIntValue("soldNum") - p.getIntValue("occupyNum")));
                    prices.add(price);
                }
                JSONObject session = new JSONObject(true);
                session.put("id", se.getString("id"));
                session.put("name", se.getString("name"));
                session.put("startTime", se.getString("startTime"));
                session.put("priceList", prices);
                sessions.add(session);
            }
            JSONObject bean = new JSONObject(true);
            bean.put("id", a.getString("id"));
            bean.put("title", a.getString("longTitle"));
            bean.put("sessionList", sessions);
            return bean;
        }
        throw new StubServer.Fail("演出不存在");
    }

    /** ticketId: the price id; stockNum: added to (or, negative, taken from) the total stock. */
    private Object adjustStock(StubServer.Call c) {
        String ticketId = c.params.getString("ticketId");
        int stockNum = c.params.getIntValue("stockNum");
        if (stockNum == 0) throw new StubServer.Fail("调整数量不能为0");
        for (Object o : c.server.db.getJSONArray("editActivities")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("masterId") != c.session.data.getIntValue("masterId")) continue;
            for (Object so : a.getJSONArray("sessions")) {
                for (Object po : ((JSONObject) so).getJSONArray("prices")) {
                    JSONObject p = (JSONObject) po;
                    if (!p.getString("id").equals(ticketId)) continue;
                    int total = p.getIntValue("totalNum") + stockNum;
                    int taken = p.getIntValue("soldNum") + p.getIntValue("occupyNum");
                    if (total < taken) {
                        throw new StubServer.Fail("库存不能少于已售出和待支付的数量（" + taken + "张），最多可减少"
                                + (p.getIntValue("totalNum") - taken) + "张");
                    }
                    p.put("totalNum", total);
                    return null;
                }
            }
        }
        throw new StubServer.Fail("票品不存在");
    }
}
