package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Pick-up goods of the logged-in master. Seed: pickgoods.json "pickGoods" (goods with their SKUs and
 * stock) and "pickGoodsOrders" (orders with a pick-up code, a phone and pick-up tickets, each listing
 * SKUs and counts and the checkTime of its hand-over, "" while not handed over). An order is found by
 * its code (type 1) or phone (type 2); a ticket is handed over once, a second time is refused; the
 * statistics of a goods sum the sold and handed-over counts per SKU.
 */
public class GoodsApi implements StubServer.Module {

    @Override
    public void register(StubServer s) {
        s.function("/suapp/g_ticket/ticket", true, this::ticket);
        s.function("/suapp/g_ticket/check", true, this::check);
        s.function("/suapp/g_ticket/report", true, this::report);
    }

    /** PickUpGoodsBean list: one per pick-up ticket of the orders found. */
    private Object ticket(StubServer.Call c) {
        String code = c.params.getString("code");
        boolean byPhone = "2".equals(c.params.getString("type"));
        JSONArray list = new JSONArray();
        for (Object o : orders(c)) {
            JSONObject order = (JSONObject) o;
            if (code == null || !code.equals(order.getString(byPhone ? "telephone" : "code"))) continue;
            for (Object t : order.getJSONArray("tickets")) list.add(bean(c, order, (JSONObject) t));
        }
        if (list.isEmpty()) throw new StubServer.Fail(byPhone ? "未查找到该手机号\n的相关订单" : "无效的取货码");
        return list;
    }

    private Object check(StubServer.Call c) {
        for (Object o : orders(c)) {
            JSONObject order = (JSONObject) o;
            if (!order.getString("orderId").equals(c.params.getString("orderId"))) continue;
            for (Object t : order.getJSONArray("tickets")) {
                JSONObject ticket = (JSONObject) t;
                if (!ticket.getString("ticketId").equals(c.params.getString("ticketId"))) continue;
                if (!ticket.getString("checkTime").isEmpty()) {
                    throw new StubServer.Fail("该订单已于" + ticket.getString("checkTime") + "签收，请勿重复签收");
                }
                ticket.put("checkTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                return null;
            }
        }
        throw new StubServer.Fail("取货单不存在");
    }

    /** GoodsStoreMsgBean of goodsId. */
    private Object report(StubServer.Call c) {
        for (Object o : c.server.db.getJSONArray("pickGoods")) {
            JSONObject goods = (JSONObject) o;
            if (goods.getIntValue("masterId") != c.session.data.getIntValue("masterId")
                    || !goods.getString("goodsId").equals(c.params.getString("goodsId"))) continue;
            JSONArray data = new JSONArray();
            for (Object s : goods.getJSONArray("skus")) {
                JSONObject sku = (JSONObject) s;
                int sell = 0, finish = 0;
                for (Object or : orders(c)) {
                    for (Object t : ((JSONObject) or).getJSONArray("tickets")) {
                        JSONObject ticket = (JSONObject) t;
                        for (Object g : ticket.getJSONArray("goods")) {
                            JSONObject item = (JSONObject) g;
                            if (!item.getString("skuId").equals(sku.getString("skuId"))) continue;
                            sell += item.getIntValue("num");
                            if (!ticket.getString("checkTime").isEmpty()) finish += item.getIntValue("num");
                        }
                    }
                }
                JSONObject child = new JSONObject(true);
                child.put("skuName", sku.getString("skuName"));
                child.put("totalNum", sku.getIntValue("totalNum"));
                child.put("sellNum", sell);
                child.put("finishNum", finish);
                data.add(child);
            }
            JSONObject bean = new JSONObject(true);
            bean.put("goodsName", goods.getString("goodsName"));
            bean.put("goodsId", goods.getIntValue("goodsId"));
            bean.put("data", data);
            return bean;
        }
        throw new StubServer.Fail("未找到该商品");
    }

    private static JSONArray orders(StubServer.Call c) {
        JSONArray mine = new JSONArray();
        for (Object o : c.server.db.getJSONArray("pickGoodsOrders")) {
            if (((JSONObject) o).getIntValue("masterId") == c.session.data.getIntValue("masterId")) mine.add(o);
        }
        return mine;
    }

    private static JSONObject bean(StubServer.Call c, JSONObject order, JSONObject ticket) {
        JSONObject bean = new JSONObject(true);
        bean.put("ticketId", ticket.getString("ticketId"));
        bean.put("orderId", order.getString("orderId"));
        bean.put("orderSn", order.getString("orderSn"));
        bean.put("telephone", order.getString("telephone"));
        bean.put("areaCode", order.getString("areaCode"));
        bean.put("type", ticket.getIntValue("type"));
        bean.put("checkTime", ticket.getString("checkTime"));
        int num = 0;
        JSONArray infos = new JSONArray();
        for (Object g : ticket.getJSONArray("goods")) {
            JSONObject item = (JSONObject) g;
            num += item.getIntValue("num");
            for (Object o : c.server.db.getJSONArray("pickGoods")) {
                for (Object s : ((JSONObject) o).getJSONArray("skus")) {
                    if (!((JSONObject) s).getString("skuId").equals(item.getString("skuId"))) continue;
                    JSONObject info = new JSONObject(true);
                    info.put("goodsName", ((JSONObject) o).getString("goodsName"));
                    info.put("skuName", ((JSONObject) s).getString("skuName"));
                    info.put("num", item.getIntValue("num"));
                    infos.add(info);
                }
            }
        }
        bean.put("skuId", ticket.getJSONArray("goods").getJSONObject(0).getString("skuId"));
        bean.put("num", num);
        bean.put("goodsInfos", infos);
        return bean;
    }
}
