package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Login area of the stand-in server. Data (seed/login.json): "loginSwitch" (the verificationSwitch
 * answer), "permissions" (key to name), "masters" (the organiser accounts one works for) and
 * "accounts" (login name, phone, password, and per master the permission keys it grants). A login
 * session keeps "accountId" and, once a master is chosen, "masterId".
 */
public class LoginApi implements StubServer.Module {

    private static final long DAY = 24L * 60 * 60 * 1000;

    @Override
    public void register(StubServer s) {
        s.function("/suapp/common/common/verificationSwitch", false, c -> c.server.db.getJSONObject("loginSwitch"));
        s.function("/suapp/common/code", false, this::code);
        s.function("/suapp/user/login/v2", false, this::login);
        s.function("/suapp/user/switchUser/v2", true, this::switchUser);
        s.function("/suapp/user/logout", true, c -> {
            c.server.endSession(c.session.sign);
            return null;
        });
    }

    private Object code(StubServer.Call c) {
        String phone = c.params.getString("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new StubServer.Fail("请输入正确的手机号");
        if (c.server.db.getJSONObject("loginSwitch").getIntValue("suduProLogin") == 1
                && (isEmpty(c.params.getString("randStr")) || isEmpty(c.params.getString("ticket")))) {
            throw new StubServer.Fail("请先完成安全验证");
        }
        if (account(c.server, "telephone", phone) == null) throw new StubServer.Fail("该手机号未注册");
        c.server.issueCode(phone);
        return null;
    }

    private Object login(StubServer.Call c) {
        String name = c.params.getString("name");
        String password = c.params.getString("password");
        JSONObject account;
        if (c.params.getIntValue("loginType") == 1) {
            account = account(c.server, "loginName", name);
            if (account == null) account = account(c.server, "telephone", name);
            if (account == null || !account.getString("password").equals(password)) {
                throw new StubServer.Fail("用户名或密码错误");
            }
        } else if (c.params.getIntValue("loginType") == 2) {
            account = account(c.server, "telephone", name);
            if (account == null || !c.server.useCode(name, password)) throw new StubServer.Fail("验证码错误或已失效");
        } else {
            throw new StubServer.Fail("不支持的登录方式");
        }
        JSONArray links = account.getJSONArray("masters");
        if (links.size() == 1) {
            return loginBean(c.server, account, links.getJSONObject(0));
        }
        StubServer.Session session = c.server.newSession();
        session.data.put("accountId", account.getIntValue("id"));
        JSONArray masterUsers = new JSONArray();
        for (int i = 0; i < links.size(); i++) {
            masterUsers.add(master(c.server, links.getJSONObject(i).getIntValue("id")));
        }
        JSONObject pre = new JSONObject();
        pre.put("sign", session.sign);
        pre.put("isChoose", 1);
        pre.put("userName", account.getString("userName"));
        JSONObject bean = new JSONObject();
        bean.put("isMaster", account.getIntValue("isMaster"));
        bean.put("isChoose", 1);
        bean.put("masterUsers", masterUsers);
        bean.put("session", pre);
        return bean;
    }

    private Object switchUser(StubServer.Call c) {
        JSONObject account = account(c.server, "id", c.session.data.getString("accountId"));
        int masterId = c.params.getIntValue("masterId");
        JSONArray links = account == null ? new JSONArray() : account.getJSONArray("masters");
        for (int i = 0; i < links.size(); i++) {
            if (links.getJSONObject(i).getIntValue("id") == masterId) {
                c.server.endSession(c.session.sign);
                return loginBean(c.server, account, links.getJSONObject(i));
            }
        }
        throw new StubServer.Fail("无权登录该账号");
    }

    /** A full login for the account acting for the master of this link: new session, LoginBean. */
    private JSONObject loginBean(StubServer s, JSONObject account, JSONObject link) {
        JSONObject master = master(s, link.getIntValue("id"));
        StubServer.Session session = s.newSession();
        session.data.put("accountId", account.getIntValue("id"));
        session.data.put("masterId", master.getIntValue("id"));
        long now = System.currentTimeMillis();
        JSONArray priList = new JSONArray();
        JSONObject names = s.db.getJSONObject("permissions");
        for (Object key : link.getJSONArray("priList")) {
            JSONObject p = new JSONObject();
            p.put("key", key);
            p.put("value", names.getString(String.valueOf(key)));
            priList.add(p);
        }
        boolean self = account.getIntValue("id") == master.getIntValue("id");
        JSONObject se = new JSONObject();
        se.put("sign", session.sign);
        se.put("isChoose", 0);
        se.put("isAdmin", account.getIntValue("isAdmin"));
        se.put("userName", account.getString("userName"));
        se.put("userId", master.getIntValue("id"));
        se.put("childId", self ? 0 : account.getIntValue("id"));
        se.put("childName", self ? null : account.getString("userName"));
        se.put("loginTime", now);
        se.put("expireTime", now + 7 * DAY);
        se.put("userType", master.getIntValue("userType"));
        se.put("isRealName", account.getIntValue("isRealName"));
        se.put("areaCode", account.getString("areaCode"));
        se.put("avatar", account.getString("avatar"));
        se.put("telephone", account.getString("telephone"));
        se.put("priList", priList);
        JSONObject bean = new JSONObject();
        bean.put("isMaster", account.getIntValue("isMaster"));
        bean.put("isChoose", 0);
        bean.put("cityName", master.getString("userCity"));
        bean.put("siteCode", master.getString("siteCode"));
        bean.put("session", se);
        return bean;
    }

    private static JSONObject account(StubServer s, String field, String value) {
        JSONArray accounts = s.db.getJSONArray("accounts");
        for (int i = 0; i < accounts.size(); i++) {
            if (value != null && value.equals(accounts.getJSONObject(i).getString(field))) return accounts.getJSONObject(i);
        }
        return null;
    }

    private static JSONObject master(StubServer s, int id) {
        JSONArray masters = s.db.getJSONArray("masters");
        for (int i = 0; i < masters.size(); i++) {
            if (masters.getJSONObject(i).getIntValue("id") == id) return masters.getJSONObject(i);
        }
        throw new StubServer.Fail("主账号不存在: " + id);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
