package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * Sales report (ReportBean) of the logged-in master. Seed: report.json "reportOrders", per master
 * the ticket and goods orders as [days before today, tickets, amount]. /suapp/report/order sums them
 * per day over the last 30 days, oldest first: "data" the tickets, "data2" the goods (empty when the
 * master sells none).
 */
public class ReportApi implements StubServer.Module {
    private static final int DAYS = 30;

    @Override
    public void register(StubServer s) {
        s.function("/suapp/report/order", true, this::order);
    }

    private Object order(StubServer.Call c) {
        JSONObject report = new JSONObject(true);
        JSONObject orders = null;
        for (Object o : c.server.db.getJSONArray("reportOrders")) {
            if (((JSONObject) o).getIntValue("masterId") == c.session.data.getIntValue("masterId")) orders = (JSONObject) o;
        }
        report.put("data", days(orders == null ? null : orders.getJSONArray("ticket")));
        report.put("data2", days(orders == null ? null : orders.getJSONArray("goods")));
        return report;
    }

    private static JSONArray days(JSONArray orders) {
        JSONArray days = new JSONArray();
        if (orders == null || orders.isEmpty()) return days;
        LocalDate today = LocalDate.now();
        for (int ago = DAYS - 1; ago >= 0; ago--) {
            int sell = 0;
            BigDecimal income = BigDecimal.ZERO;
            for (Object o : orders) {
                JSONArray order = (JSONArray) o;
                if (order.getIntValue(0) != ago) continue;
                sell += order.getIntValue(1);
                income = income.add(order.getBigDecimal(2));
            }
            JSONObject day = new JSONObject(true);
            day.put("time", today.minusDays(ago).toString());
            day.put("sell", sell);
            day.put("income", income);
            days.add(day);
        }
        return days;
    }
}
