package stubserver;

/**
 * Common functions of the stand-in server: the image upload (UploadFileUtil), which answers the
 * stored file name, served by GET /files/&lt;name&gt; (Constants.SERVER_IMG + name).
 */
public class CommonApi implements StubServer.Module {

    @Override
    public void register(StubServer s) {
        s.function("/suapp/common/upload/image", true, c -> {
            String stored = c.files.get("file");
            if (stored == null) throw new StubServer.Fail("请选择要上传的图片");
            return stored;
        });
    }
}
