package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * The update host (CheckUpate): the latest release in seed/update.json is offered when it is newer
 * than the versionCode the app sends; OkHttpHelper hands the result on, whose "result" CheckUpate reads.
 */
public class UpdateApi implements StubServer.Module {

    @Override
    public void register(StubServer s) {
        s.function("/suapp", false, c -> {
            JSONObject latest = c.server.db.getJSONObject("latestRelease");
            JSONObject answer = new JSONObject();
            if (latest.getFloatValue("versionCode") > c.params.getFloatValue("versionCode")) {
                JSONObject offer = (JSONObject) latest.clone();
                offer.put("url", c.server.fileUrl(latest.getString("apk")));
                answer.put("result", offer);
            } else {
                answer.put("result", "[]");
            }
            return answer;
        });
    }
}
