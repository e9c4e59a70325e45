package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Refund audit: shows of the logged-in master with refund requests waiting for review, a show's
 * waiting requests, approving or refusing one, and settling all waiting ones of a show at once.
 * Seed: refund.json "refundActivities" (orders with status 1 waiting, 2 approved, 3 refused).
 * An audited request keeps its new status and remark for the server's life. The proof photos
 * (attachList, file names) are answered as URLs of small images the server stores.
 */
public class RefundApi implements StubServer.Module {
    private static final int WAITING = 1, APPROVED = 2, REFUSED = 3;

    @Override
    public void register(StubServer s) {
        s.function("/suapp/activity/refund/list", true, this::list);
        s.function("/suapp/activity/refund/detail", true, this::detail);
        s.function("/suapp/activity/refund/audit", true, this::audit);
        s.function("/suapp/activity/refund/batch_audit", true, this::batchAudit);
    }

    /** UserRefundList: the shows with waiting requests whose title holds keyWord, a page of pageSize. */
    private Object list(StubServer.Call c) {
        String keyWord = c.params.getString("keyWord");
        int pageNo = Math.max(1, c.params.getIntValue("pageNo"));
        int pageSize = c.params.getIntValue("pageSize") > 0 ? c.params.getIntValue("pageSize") : 10;
        JSONArray all = new JSONArray();
        for (Object o : c.server.db.getJSONArray("refundActivities")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("masterId") != c.session.data.getIntValue("masterId")) continue;
            if (keyWord != null && !keyWord.isEmpty() && !a.getString("title").contains(keyWord)) continue;
            int waiting = count(a, WAITING);
            if (waiting == 0) continue;
            JSONObject bean = new JSONObject(true);
            for (String k : new String[]{"activityId", "title", "poster", "performers", "cityName", "siteName", "endTimeFormat", "endTimestamp"}) {
                bean.put(k, a.get(k));
            }
            bean.put("auditOrderCount", waiting);
            all.add(bean);
        }
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        JSONObject page = new JSONObject(true);
        page.put("pageNo", pageNo);
        page.put("pageSize", pageSize);
        page.put("result", new JSONArray(all.subList(from, Math.min(all.size(), from + pageSize))));
        return page;
    }

    /** UserRefundDetailBean: counts of the show's audited and waiting requests, and the waiting ones. */
    private Object detail(StubServer.Call c) {
        JSONObject a = activity(c, c.params.getIntValue("activityId"));
        JSONArray waiting = new JSONArray();
        for (Object o : a.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("status") != WAITING) continue;
            JSONObject bean = (JSONObject) order.clone();
            JSONArray urls = new JSONArray();
            for (Object name : order.getJSONArray("attachList")) urls.add(photo(c.server, (String) name));
            bean.put("attachList", urls);
            waiting.add(bean);
        }
        JSONObject bean = new JSONObject(true);
        bean.put("auditCount", waiting.size());
        bean.put("checkedCount", a.getJSONArray("orders").size() - waiting.size());
        bean.put("orderAfterSalesList", waiting);
        return bean;
    }

    /** id: afterSalesId; status 2 approve, 3 refuse (remark = the reason, required). */
    private Object audit(StubServer.Call c) {
        int status = status(c);
        int id = c.params.getIntValue("id");
        for (Object o : c.server.db.getJSONArray("refundActivities")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("masterId") != c.session.data.getIntValue("masterId")) continue;
            for (Object p : a.getJSONArray("orders")) {
                JSONObject order = (JSONObject) p;
                if (order.getIntValue("afterSalesId") != id) continue;
                if (order.getIntValue("status") != WAITING) throw new StubServer.Fail("该退票申请已审核，请勿重复操作");
                settle(order, status, c.params.getString("remark"));
                return null;
            }
        }
        throw new StubServer.Fail("退票申请不存在");
    }

    /** Every waiting request of the show activityId gets status (2 approve, 3 refuse with remark). */
    private Object batchAudit(StubServer.Call c) {
        int status = status(c);
        JSONObject a = activity(c, c.params.getIntValue("activityId"));
        if (count(a, WAITING) == 0) throw new StubServer.Fail("没有待审核的退票申请");
        for (Object o : a.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("status") == WAITING) settle(order, status, c.params.getString("remark"));
        }
        return null;
    }

    private static String photo(StubServer s, String name) {
        // In this stub every proof photo is the same plain light-grey 64×64 PNG, handed to putFile
        // under the attachment's name whatever was uploaded, unlike the real service, which
        // returns the photos the user sent.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, Color.LIGHT_GRAY.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
            return s.putFile(name, out.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int status(StubServer.Call c) {
        int status = c.params.getIntValue("status");
        if (status != APPROVED && status != REFUSED) throw new StubServer.Fail("审核状态不正确");
        String remark = c.params.getString("remark");
        if (status == REFUSED && (remark == null || remark.trim().isEmpty())) throw new StubServer.Fail("拒绝理由必须输入");
        return status;
    }

    private static void settle(JSONObject order, int status, String remark) {
        order.put("status", status);
        order.put("auditRemark", remark == null ? "" : remark);
    }

    private static int count(JSONObject activity, int status) {
        int n = 0;
        for (Object o : activity.getJSONArray("orders")) {
            if (((JSONObject) o).getIntValue("status") == status) n++;
        }
        return n;
    }

    private static JSONObject activity(StubServer.Call c, int id) {
        for (Object o : c.server.db.getJSONArray("refundActivities")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("activityId") == id && a.getIntValue("masterId") == c.session.data.getIntValue("masterId")) return a;
        }
        throw new StubServer.Fail("演出不存在");
    }
}
