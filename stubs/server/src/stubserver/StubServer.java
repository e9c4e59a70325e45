package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend (not the real service): one in-process HTTP server on 127.0.0.1.
 * POST /terminal/request: JSON {"function","localKey","type","params"} dispatched to the handler a
 * module registered for "function"; sessions keyed by the CUSUT header. Multipart POST
 * /upload/&lt;function&gt;: files stored, then dispatched the same way; a form POST /update/&lt;function&gt; too.
 * GET /files/&lt;name&gt;: stored files, seed/files/* among them from the start.
 * GET /wap/app/help/entry?menuId=N: the help page seed/help/N.html (18 terms, 19 privacy), else 404.
 * Data: every stubs/server/seed/*.json object is merged into {@link #db} at start.
 */
public class StubServer {

    /** The modules; each registers the functions of its area. Add new ones here. */
    private static Module[] modules() {
        return new Module[]{new LoginApi(), new CommonApi(), new EventApi(), new CheckTicketApi(), new NewCheckTicketApi(), new RefundApi(), new ActivityEditApi(), new TicketQrCodeApi(), new SettlementApi(), new ReportApi(), new GoodsApi(), new ShowApi(), new VenueApi(), new UpdateApi(), new ScheduleApi(), new ProfileApi()};
    }

    public interface Module {
        void register(StubServer server);
    }

    public interface Handler {
        /** Returns the result: a String is sent as is, any other object as its JSON text. */
        Object handle(Call call);
    }

    /** A failed call: the answer carries this state (default "0") and message. */
    public static class Fail extends RuntimeException {
        final String state;

        public Fail(String msg) {
            this("0", msg);
        }

        public Fail(String state, String msg) {
            super(msg);
            this.state = state;
        }
    }

    public static class Session {
        public final String sign;
        /** What the module that logged the user in keeps about the user (account, master...). */
        public final JSONObject data = new JSONObject();

        Session(String sign) {
            this.sign = sign;
        }
    }

    /** One request as the handler sees it. */
    public static class Call {
        public final StubServer server;
        public final String function;
        public final JSONObject params;
        /** Null when the CUSUT header names no live session. */
        public final Session session;
        /** Uploads only: form field name to the stored file name. */
        public final Map<String, String> files = new HashMap<>();

        Call(StubServer server, String function, JSONObject params, Session session) {
            this.server = server;
            this.function = function;
            this.params = params;
            this.session = session;
        }

        /** BasePageBean of the asked page (pageNo, pageSize, else defaultSize): its items as a JSON array text in "result". */
        public JSONObject page(List<Object> all, int defaultSize) {
            int pageNo = Math.max(1, params.getIntValue("pageNo"));
            int pageSize = params.getIntValue("pageSize") > 0 ? params.getIntValue("pageSize") : defaultSize;
            int from = Math.min(all.size(), (pageNo - 1) * pageSize);
            int to = Math.min(all.size(), from + pageSize);
            JSONObject page = new JSONObject(true);
            page.put("pageNo", pageNo);
            page.put("pageSize", pageSize);
            page.put("previousPage", Math.max(1, pageNo - 1));
            page.put("nextPage", to < all.size() ? pageNo + 1 : pageNo);
            page.put("result", new JSONArray(all.subList(from, to)).toJSONString());
            return page;
        }
    }

    /** Key of the check-record upload (app's AppAESUtils): AES/ECB/PKCS5Padding, Base64. */
    private static final String AES_KEY = "PellavioSync2024";
    private static final String UPLOAD_PREFIX = "/upload";
    /** The update host's form posts (OkHttpHelper, Constants.SERVER_UPDATE). */
    private static final String UPDATE_PREFIX = "/update";
    /** The help pages (Constants.WAP + "app/help/entry?menuId=N"). */
    private static final String HELP_PATH = "/wap/app/help/entry";

    /** The data store: all seed objects merged; modules read and change it in place. */
    public final JSONObject db = new JSONObject(true);
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Boolean> needLogin = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final File filesDir;
    private final File helpDir;
    private HttpServer http;
    private ExecutorService executor;

    private StubServer(File seedDir) throws IOException {
        File[] seeds = seedDir.listFiles((d, n) -> n.endsWith(".json"));
        if (seeds == null) throw new IOException("no seed dir " + seedDir.getAbsolutePath());
        Arrays.sort(seeds);
        for (File f : seeds) {
            db.putAll(JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
        }
        filesDir = Files.createTempDirectory("stubserver-files").toFile();
        filesDir.deleteOnExit();
        File[] seedFiles = new File(seedDir, "files").listFiles();
        if (seedFiles != null) {
            for (File f : seedFiles) Files.copy(f.toPath(), new File(filesDir, f.getName()).toPath());
        }
        helpDir = new File(seedDir, "help");
        for (Module m : modules()) m.register(this);
    }

    public static StubServer start(int port, File seedDir) throws IOException {
        StubServer s = new StubServer(seedDir);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.executor = Executors.newCachedThreadPool();
        s.http.setExecutor(s.executor);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Registers a function; needsLogin: answered "USER_NOT_LOGIN_DEFAULT" without a live session. */
    public void function(String function, boolean needsLogin, Handler handler) {
        handlers.put(function, handler);
        needLogin.put(function, needsLogin);
    }

    public synchronized Session newSession() {
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""));
        sessions.put(s.sign, s);
        return s;
    }

    public synchronized void endSession(String sign) {
        sessions.remove(sign);
    }

    /** Issues a 6-digit SMS code for the phone; it replaces the one issued before. */
    public synchronized String issueCode(String phone) {
        String code = String.format("%06d", (int) (Math.random() * 1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** Test hook: the SMS code last issued for this phone (null if none or already used). */
    public synchronized String lastCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True and the code used up when it is the one issued for the phone. */
    public synchronized boolean useCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** Stores a file that GET /files/&lt;name&gt; then serves; returns its full URL. */
    public String putFile(String name, byte[] content) throws IOException {
        Files.write(new File(filesDir, name).toPath(), content);
        return fileUrl(name);
    }

    public String fileUrl(String name) {
        return "http://127.0.0.1:" + port() + "/files/" + name;
    }

    public static String aesDecrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail("数据解密失败");
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                File f = new File(filesDir, new File(path.substring(7)).getName());
                if (f.isFile()) {
                    send(ex, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } else if ("GET".equals(ex.getRequestMethod()) && path.equals(HELP_PATH)) {
                String query = ex.getRequestURI().getQuery();
                java.util.regex.Matcher menuId = java.util.regex.Pattern.compile("(?:^|&)menuId=(\\d+)(?:&|$)").matcher(query == null ? "" : query);
                File page = menuId.find() ? new File(helpDir, menuId.group(1) + ".html") : null;
                if (page != null && page.isFile()) {
                    send(ex, 200, "text/html;charset=UTF-8", Files.readAllBytes(page.toPath()));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } else if ("POST".equals(ex.getRequestMethod()) && path.equals("/terminal/request")) {
                JSONObject body = JSON.parseObject(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                JSONObject params = body.getJSONObject("params");
                answer(ex, body.getString("function"), params == null ? new JSONObject() : params, null);
            } else if ("POST".equals(ex.getRequestMethod()) && path.startsWith(UPLOAD_PREFIX + "/")) {
                JSONObject params = new JSONObject();
                Map<String, String> files = new HashMap<>();
                readMultipart(ex, params, files);
                answer(ex, path.substring(UPLOAD_PREFIX.length()), params, files);
            } else if ("POST".equals(ex.getRequestMethod()) && path.startsWith(UPDATE_PREFIX + "/")) {
                JSONObject params = new JSONObject();
                for (String pair : new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2) params.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                }
                answer(ex, path.substring(UPDATE_PREFIX.length()), params, null);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void answer(HttpExchange ex, String function, JSONObject params, Map<String, String> files) throws IOException {
        JSONObject reply = new JSONObject(true);
        synchronized (this) {
            Handler handler = handlers.get(function);
            Session session = sessions.get(ex.getRequestHeaders().getFirst("CUSUT"));
            if (handler == null) {
                reply.put("state", "0");
                reply.put("msg", "接口不存在: " + function);
            } else if (needLogin.get(function) && session == null) {
                reply.put("state", "USER_NOT_LOGIN_DEFAULT");
                reply.put("msg", "登录失效,请重新登录");
            } else {
                Call call = new Call(this, function, params, session);
                if (files != null) call.files.putAll(files);
                try {
                    Object result = handler.handle(call);
                    reply.put("state", "1");
                    reply.put("msg", "成功");
                    if (result != null) {
                        reply.put("result", result instanceof String ? result : JSON.toJSONString(result));
                    }
                } catch (Fail f) {
                    reply.put("state", f.state);
                    reply.put("msg", f.getMessage());
                }
            }
        }
        send(ex, 200, "application/json;charset=UTF-8", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** Form fields go to params; each file part is stored under a new name, recorded in files. */
    private void readMultipart(HttpExchange ex, JSONObject params, Map<String, String> files) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = type == null ? null : type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        if (boundary == null || boundary.equals(type)) throw new Fail("不是文件上传请求");
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String stored = UUID.randomUUID().toString().replace("-", "") + fileName.replaceAll("^[^.]*", "");
                putFile(stored, content.getBytes(StandardCharsets.ISO_8859_1));
                files.put(name, stored);
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Runs the server by hand: [port (default 8321)] [seed dir (default stubs/server/seed)]. */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8321,
                new File(args.length > 1 ? args[1] : "stubs/server/seed"));
        System.out.println("stand-in server on http://127.0.0.1:" + s.port());
    }
}
