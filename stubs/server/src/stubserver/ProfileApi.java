package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * My public profile, announcements to fans and the password. Seed: profile.json "profiles" (one per
 * master: StationPerformerBean fields), "tagGroups" (the system tags), "fanMessages" (per master,
 * newest last) and "fanSendLimit" (announcements a month); cities come from venue.json
 * "venueCities", passwords from login.json "accounts". Every change is kept for the server's life.
 */
public class ProfileApi implements StubServer.Module {

    @Override
    public void register(StubServer s) {
        s.function("/suapp/user/profile", true, this::profile);
        s.function("/suapp/user/edit/userinfo", true, this::editUserInfo);
        s.function("/suapp/user/edit/other/userinfo", true, this::editOther);
        s.function("/suapp/performer/edit", true, this::editPerformer);
        s.function("/suapp/image/remove", true, this::removeImages);
        s.function("/suapp/tag/taggroups", true, c -> {
            JSONArray groups = new JSONArray();
            for (Object o : c.server.db.getJSONArray("tagGroups")) {
                if (((JSONObject) o).getString("pid").equals(c.params.getString("pid"))) groups.add(o);
            }
            return groups;
        });
        s.function("/suapp/msg/list", true, this::messages);
        s.function("/suapp/msg/fans/send", true, this::send);
        s.function("/suapp/user/modify/pwd", true, this::modifyPwd);
    }

    private static JSONObject profile(StubServer.Call c, boolean create) {
        JSONObject profiles = c.server.db.getJSONObject("profiles");
        String id = c.session.data.getString("masterId");
        JSONObject p = profiles.getJSONObject(id);
        if (p == null) {
            if (!create) throw new StubServer.Fail("资料不存在");
            p = new JSONObject();
            p.put("performerId", id);
            p.put("images", new JSONArray());
            profiles.put(id, p);
        }
        return p;
    }

    /** StationPerformerBean of the logged-in master, with its user type and preview page. */
    private Object profile(StubServer.Call c) {
        JSONObject p = (JSONObject) profile(c, true).clone();
        p.put("userType", master(c).getIntValue("userType"));
        p.put("wapUrl", "http://127.0.0.1:" + c.server.port() + "/wap/station/" + p.getString("performerId"));
        return p;
    }

    /** BasicActivity's baseUserJson; the name goes to the field of the user type. */
    private Object editUserInfo(StubServer.Call c) {
        JSONObject json = JSON.parseObject(c.params.getString("baseUserJson"));
        if (json == null || isEmpty(json.getString("name"))) throw new StubServer.Fail("请输入名称");
        JSONObject p = profile(c, true);
        int type = master(c).getIntValue("userType");
        p.put(type == 3 ? "siteName" : type == 5 ? "organizerName" : "performerName", json.getString("name"));
        for (String k : new String[]{"mail", "contactName", "telephone", "introduction", "avatar"}) p.put(k, json.get(k));
        setCity(c, p, json.getString("cityCode"));
        if (type == 2) {
            for (String k : new String[]{"birthday", "performerType", "performerCount"}) p.put(k, json.get(k));
            if (json.getJSONArray("style") != null) setStyle(c, p, json.getJSONArray("style"));
        } else if (type == 3) {
            for (String k : new String[]{"address", "longitude", "latitude", "contact", "siteCount", "businessStartDate", "businessEndDate", "cost"}) {
                p.put(k, json.get(k));
            }
        }
        return null;
    }

    /** Notice, poster and photos (upload names, comma separated); "0" leaves notice or poster as it is. */
    private Object editOther(StubServer.Call c) {
        JSONObject p = profile(c, true);
        String notice = c.params.getString("notice"), poster = c.params.getString("poster"), images = c.params.getString("images");
        if (notice != null && !notice.equals("0")) p.put("notice", notice);
        if (poster != null && !poster.equals("0")) p.put("poster", poster);
        if (!isEmpty(images)) {
            for (String name : images.split(",")) {
                JSONObject image = new JSONObject();
                int id = c.server.db.getIntValue("profileNextImageId");
                c.server.db.put("profileNextImageId", id + 1);
                image.put("imageId", String.valueOf(id));
                image.put("imageName", name);
                image.put("url", c.server.fileUrl(name));
                p.getJSONArray("images").add(image);
            }
        }
        return null;
    }

    /** ProfessionArtistActivity's performerJson; cityCode "0" keeps the city. */
    private Object editPerformer(StubServer.Call c) {
        JSONObject json = JSON.parseObject(c.params.getString("performerJson"));
        JSONObject p = profile(c, true);
        for (String k : new String[]{"birthday", "price"}) p.put(k, json.getString(k));
        p.put("performerCount", json.getLongValue("performerCount"));
        p.put("performerType", json.getIntValue("performerType"));
        p.put("showType", "1".equals(json.getString("showType")) ? "伴奏带" : "现场乐队");
        if (!"0".equals(json.getString("cityCode"))) setCity(c, p, json.getString("cityCode"));
        setStyle(c, p, json.getJSONArray("style"));
        return null;
    }

    private Object removeImages(StubServer.Call c) {
        String ids = "," + c.params.getString("imageIds") + ",";
        JSONArray images = profile(c, true).getJSONArray("images");
        int before = images.size();
        images.removeIf(o -> ids.contains("," + ((JSONObject) o).getString("imageId") + ","));
        if (images.size() == before) throw new StubServer.Fail("图片不存在");
        return null;
    }

    /** PushListBean: this month's sends left and a page of the announcements, newest first. */
    private Object messages(StubServer.Call c) {
        JSONArray all = messages(c.server, c.session);
        int pageNo = Math.max(1, c.params.getIntValue("pageNo"));
        int pageSize = c.params.getIntValue("pageSize") > 0 ? c.params.getIntValue("pageSize") : 10;
        JSONArray data = new JSONArray();
        for (int i = all.size() - 1 - (pageNo - 1) * pageSize; i >= 0 && data.size() < pageSize; i--) data.add(all.get(i));
        JSONObject bean = new JSONObject(true);
        bean.put("sendNo", sendsLeft(c.server, all));
        bean.put("data", data);
        return bean;
    }

    private Object send(StubServer.Call c) {
        String content = c.params.getString("content");
        if (content == null || content.trim().isEmpty()) throw new StubServer.Fail("请输入推送内容");
        if (content.length() > 100) throw new StubServer.Fail("推送内容不能超过100字");
        JSONArray all = messages(c.server, c.session);
        if (sendsLeft(c.server, all) <= 0) throw new StubServer.Fail("本月推送次数已用完");
        JSONObject msg = new JSONObject(true);
        msg.put("content", content);
        msg.put("userName", master(c).getString("name"));
        msg.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        all.add(msg);
        return null;
    }

    private static JSONObject master(StubServer.Call c) {
        for (Object o : c.server.db.getJSONArray("masters")) {
            if (((JSONObject) o).getString("id").equals(c.session.data.getString("masterId"))) return (JSONObject) o;
        }
        throw new StubServer.Fail("主账号不存在");
    }

    private static JSONArray messages(StubServer s, StubServer.Session session) {
        JSONObject byMaster = s.db.getJSONObject("fanMessages");
        String id = session.data.getString("masterId");
        if (!byMaster.containsKey(id)) byMaster.put(id, new JSONArray());
        return byMaster.getJSONArray(id);
    }

    private static int sendsLeft(StubServer s, JSONArray all) {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        int sent = 0;
        for (Object o : all) if (((JSONObject) o).getString("createDate").startsWith(month)) sent++;
        return Math.max(0, s.db.getIntValue("fanSendLimit") - sent);
    }

    /** The logged-in account's password: the old one must be right, the new one 6 to 16 long. */
    private Object modifyPwd(StubServer.Call c) {
        String newPassword = c.params.getString("newPassword");
        for (Object o : c.server.db.getJSONArray("accounts")) {
            JSONObject a = (JSONObject) o;
            if (!a.getString("id").equals(c.session.data.getString("accountId"))) continue;
            if (!a.getString("password").equals(c.params.getString("oldPassword"))) throw new StubServer.Fail("原密码错误");
            if (newPassword == null || newPassword.length() < 6 || newPassword.length() > 16) throw new StubServer.Fail("新密码应为6-16位");
            a.put("password", newPassword);
            return null;
        }
        throw new StubServer.Fail("账号不存在");
    }

    private static void setCity(StubServer.Call c, JSONObject p, String cityCode) {
        for (Object o : c.server.db.getJSONArray("venueCities")) {
            JSONObject city = (JSONObject) o;
            if (city.getString("cityCode").equals(cityCode)) {
                p.put("cityCode", cityCode);
                p.put("cityName", city.getString("cityName"));
                return;
            }
        }
        throw new StubServer.Fail("请选择城市");
    }

    /** Tag ids to the profile's style (descriptions) and styleId. */
    private static void setStyle(StubServer.Call c, JSONObject p, JSONArray ids) {
        JSONArray style = new JSONArray(), styleId = new JSONArray();
        for (Object id : ids == null ? new JSONArray() : ids) {
            for (Object g : c.server.db.getJSONArray("tagGroups")) {
                for (Object t : ((JSONObject) g).getJSONArray("tags")) {
                    if (((JSONObject) t).getString("id").equals(String.valueOf(id))) {
                        style.add(((JSONObject) t).getString("desc"));
                        styleId.add(String.valueOf(id));
                    }
                }
            }
        }
        p.put("style", style);
        p.put("styleId", styleId);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
