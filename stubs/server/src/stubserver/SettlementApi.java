package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/**
 * Settlement and sales of the logged-in master's shows. Seed: settlement.json "settlementShows"
 * (sessions with ticket tiers, sales and refunds by day, the settlement state "apply") and
 * "receivablesInfos" (payee accounts by recInfoId). Figures are summed from the sales; a show is
 * settled (list status 2) once its settlement was applied for (playPriceStatus 1) or paid
 * (playStatus 2); only the payee (apply.audiId) may apply, and only when the show allows it
 * (playStatus 1). An application persists for the server's life.
 */
public class SettlementApi implements StubServer.Module {
    private static final int UNSETTLED = 1, SETTLED = 2;

    @Override
    public void register(StubServer s) {
        s.function("/suapp/activity/receivables/pageList", true, this::pageList);
        s.function("/suapp/activity/receivables/getReceivablesInfo", true, this::receivablesInfo);
        s.function("/suapp/activity/receivables/submitAudiInfo", true, this::submit);
        s.function("/suapp/activity/receivables/sellDetail", true, this::sellDetail);
        s.function("/suapp/activity/receivables/curve/data", true, this::curve);
    }

    /** UserReceivableList: receivablesStatus 1 unsettled, 2 settled, absent both; keywords in title or performer. */
    private Object pageList(StubServer.Call c) {
        int status = c.params.getIntValue("receivablesStatus");
        String keywords = c.params.getString("keywords");
        int pageNo = Math.max(1, c.params.getIntValue("pageNo"));
        int pageSize = c.params.getIntValue("pageSize") > 0 ? c.params.getIntValue("pageSize") : 10;
        JSONArray all = new JSONArray();
        for (Object o : c.server.db.getJSONArray("settlementShows")) {
            JSONObject show = (JSONObject) o;
            if (show.getIntValue("masterId") != c.session.data.getIntValue("masterId")) continue;
            if (status != 0 && status(show) != status) continue;
            if (keywords != null && !keywords.isEmpty() && !show.getString("longTitle").contains(keywords)
                    && !show.getString("performerName").contains(keywords)) continue;
            JSONObject bean = base(show);
            JSONArray sessions = new JSONArray();
            for (int i = 0; i < show.getJSONArray("sessions").size(); i++) {
                Figures f = figures(show, i, -1);
                JSONObject detail = f.put(new JSONObject(true));
                detail.put("name", show.getJSONArray("sessions").getJSONObject(i).getString("name"));
                sessions.add(detail);
            }
            bean.put("sellDetailList", sessions);
            bean.put("receivablesApplyInfo", applyInfo(c, show));
            bean.put("isAudiUser", show.getJSONObject("apply").getIntValue("audiId") == c.session.data.getIntValue("accountId"));
            all.add(bean);
        }
        all.sort((a, b) -> ((JSONObject) b).getString("endTime").compareTo(((JSONObject) a).getString("endTime")));
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        JSONObject page = new JSONObject(true);
        page.put("totalCount", all.size());
        page.put("result", new JSONArray(all.subList(from, Math.min(all.size(), from + pageSize))));
        return page;
    }

    /** UserReceivableBean: the payee account of the settlement recInfoId (id). */
    private Object receivablesInfo(StubServer.Call c) {
        int id = c.params.getIntValue("id");
        for (Object o : c.server.db.getJSONArray("settlementShows")) {
            JSONObject show = (JSONObject) o;
            if (show.getIntValue("masterId") != c.session.data.getIntValue("masterId")
                    || show.getJSONObject("apply").getIntValue("recInfoId") != id) continue;
            for (Object p : c.server.db.getJSONArray("receivablesInfos")) {
                if (((JSONObject) p).getIntValue("id") == id) return p;
            }
        }
        throw new StubServer.Fail("结款信息不存在");
    }

    /** Applies for the settlement of show id with remark. */
    private Object submit(StubServer.Call c) {
        JSONObject show = show(c, c.params.getString("id"));
        JSONObject apply = show.getJSONObject("apply");
        if (apply.getIntValue("audiId") != c.session.data.getIntValue("accountId")) throw new StubServer.Fail("仅收款方可申请结款");
        if (status(show) == SETTLED) throw new StubServer.Fail("已申请结款，请勿重复提交");
        if (apply.getIntValue("playStatus") != 1) throw new StubServer.Fail("演出尚未结束，暂不能申请结款");
        apply.put("playPriceStatus", 1);
        apply.put("applyDesc", c.params.getString("remark") == null ? "" : c.params.getString("remark"));
        apply.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return null;
    }

    /** UserSaleDetail: the show's totals and, per session, the figures of each ticket tier. */
    private Object sellDetail(StubServer.Call c) {
        JSONObject show = show(c, c.params.getString("activityId"));
        JSONObject bean = base(show);
        JSONArray sessions = new JSONArray();
        JSONArray seeded = show.getJSONArray("sessions");
        for (int i = 0; i < seeded.size(); i++) {
            JSONObject session = figures(show, i, -1).put(new JSONObject(true));
            session.put("name", seeded.getJSONObject(i).getString("name"));
            int total = 0;
            JSONArray tiers = new JSONArray();
            for (int t = 0; t < seeded.getJSONObject(i).getJSONArray("tiers").size(); t++) {
                JSONObject tier = seeded.getJSONObject(i).getJSONArray("tiers").getJSONObject(t);
                JSONObject detail = figures(show, i, t).put(new JSONObject(true));
                detail.put("name", tier.getString("name"));
                detail.put("price", tier.getString("price"));
                detail.put("totalNum", String.valueOf(tier.getIntValue("totalNum")));
                total += tier.getIntValue("totalNum");
                tiers.add(detail);
            }
            session.put("totalNum", String.valueOf(total));
            session.put("totalSellNum", session.remove("sellNum"));
            session.put("totalRevenue", session.remove("income"));
            session.put("totalRefundNum", session.remove("refundNum"));
            session.put("totalRefundFeeStr", session.remove("refundFeeStr"));
            session.put("sellDetailList", tiers);
            sessions.add(session);
        }
        bean.put("sessionSellDetailList", sessions);
        return bean;
    }

    /** SaleLineData: lineInfo = tickets sold and income on every day from the first sale to the last; pageInfo = the days with sales, newest first. */
    private Object curve(StubServer.Call c) {
        JSONObject show = show(c, c.params.getString("activityId"));
        TreeMap<LocalDate, int[]> nums = new TreeMap<>();
        Map<LocalDate, BigDecimal> incomes = new TreeMap<>();
        for (Object o : show.getJSONArray("sales")) {
            JSONObject sale = (JSONObject) o;
            LocalDate day = LocalDate.parse(sale.getString("date"));
            nums.computeIfAbsent(day, d -> new int[1])[0] += sale.getIntValue("num");
            incomes.merge(day, price(show, sale).multiply(BigDecimal.valueOf(sale.getIntValue("num"))), BigDecimal::add);
        }
        JSONArray line = new JSONArray();
        JSONArray page = new JSONArray();
        if (!nums.isEmpty()) {
            LocalDate last = nums.lastKey();
            for (LocalDate d = nums.firstKey(); !d.isAfter(last); d = d.plusDays(1)) {
                JSONObject day = new JSONObject(true);
                day.put("year", String.valueOf(d.getYear()));
                day.put("time", String.format("%02d-%02d", d.getMonthValue(), d.getDayOfMonth()));
                day.put("sellNum", String.valueOf(nums.containsKey(d) ? nums.get(d)[0] : 0));
                day.put("income", money(incomes.getOrDefault(d, BigDecimal.ZERO)));
                line.add(day);
                if (nums.containsKey(d)) page.add(0, day.clone());
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("pageInfo", page);
        data.put("lineInfo", line);
        return data;
    }

    /** Sums of the sales and refunds of a session (-1: all) and tier (-1: all). */
    private static Figures figures(JSONObject show, int session, int tier) {
        Figures f = new Figures();
        for (Object o : show.getJSONArray("sales")) {
            JSONObject sale = (JSONObject) o;
            if (!matches(sale, session, tier)) continue;
            f.sold += sale.getIntValue("num");
            f.income = f.income.add(price(show, sale).multiply(BigDecimal.valueOf(sale.getIntValue("num"))));
        }
        for (Object o : show.getJSONArray("refunds")) {
            JSONObject refund = (JSONObject) o;
            if (!matches(refund, session, tier)) continue;
            f.refunded += refund.getIntValue("num");
            f.refundFee = f.refundFee.add(new BigDecimal(refund.getString("fee")));
        }
        return f;
    }

    private static boolean matches(JSONObject row, int session, int tier) {
        return (session < 0 || row.getIntValue("session") == session) && (tier < 0 || row.getIntValue("tier") == tier);
    }

    private static BigDecimal price(JSONObject show, JSONObject sale) {
        return new BigDecimal(show.getJSONArray("sessions").getJSONObject(sale.getIntValue("session"))
                .getJSONArray("tiers").getJSONObject(sale.getIntValue("tier")).getString("price"));
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int status(JSONObject show) {
        JSONObject apply = show.getJSONObject("apply");
        return apply.getIntValue("playStatus") == 2 || apply.getIntValue("playPriceStatus") == 1 ? SETTLED : UNSETTLED;
    }

    /** UserReceivableBase: the show's fields and its totals. */
    private static JSONObject base(JSONObject show) {
        JSONObject bean = new JSONObject(true);
        for (String k : new String[]{"id", "longTitle", "poster", "performerName", "audiName", "cityName", "siteName", "endTime"}) {
            bean.put(k, show.get(k));
        }
        Figures f = figures(show, -1, -1);
        bean.put("totalSellNum", String.valueOf(f.sold));
        bean.put("totalRevenue", money(f.income));
        bean.put("totalRefundNum", f.refunded);
        bean.put("totalRefundFeeStr", money(f.refundFee));
        bean.put("status", status(show));
        return bean;
    }

    /** ReceivablesApplyInfo: the settlement state, the fees taken from the revenue, the payment once paid. */
    private static JSONObject applyInfo(StubServer.Call c, JSONObject show) {
        JSONObject apply = show.getJSONObject("apply");
        JSONObject info = new JSONObject(true);
        for (String k : new String[]{"recInfoId", "audiId", "playStatus", "playPriceStatus", "createTime", "applyDesc",
                "playPriceNo", "playTime", "playPriceTicketStr", "playDesc"}) {
            if (apply.containsKey(k)) info.put(k, apply.get(k));
        }
        BigDecimal revenue = figures(show, -1, -1).income;
        JSONArray fees = new JSONArray();
        for (Object o : apply.getJSONArray("fees")) {
            JSONObject fee = (JSONObject) o;
            JSONObject vo = new JSONObject(true);
            vo.put("feeName", fee.getString("feeName"));
            vo.put("feeAmount", money(revenue.multiply(new BigDecimal(fee.getString("rate")))));
            fees.add(vo);
        }
        info.put("feeVOS", fees);
        if (apply.containsKey("playPic")) {
            JSONArray urls = new JSONArray();
            for (Object name : apply.getJSONArray("playPic")) urls.add(picture(c.server, (String) name));
            info.put("playPic", urls);
        }
        return info;
    }

    private static String picture(StubServer s, String name) {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
            return s.putFile(name, out.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JSONObject show(StubServer.Call c, String id) {
        for (Object o : c.server.db.getJSONArray("settlementShows")) {
            JSONObject show = (JSONObject) o;
            if (show.getString("id").equals(id) && show.getIntValue("masterId") == c.session.data.getIntValue("masterId")) return show;
        }
        throw new StubServer.Fail("演出不存在");
    }

    private static class Figures {
        int sold, refunded;
        BigDecimal income = BigDecimal.ZERO, refundFee = BigDecimal.ZERO;

        JSONObject put(JSONObject o) {
            o.put("sellNum", String.valueOf(sold));
            o.put("income", money(income));
            o.put("refundNum", String.valueOf(refunded));
            o.put("refundFeeStr", money(refundFee));
            return o;
        }
    }
}
