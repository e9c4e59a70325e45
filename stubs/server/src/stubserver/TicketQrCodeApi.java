package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * My check-in QR image (CodePicActivity): a PNG QR code naming the logged-in account and the
 * master it acts for, stored by the server; the answer is its URL.
 */
public class TicketQrCodeApi implements StubServer.Module {

    @Override
    public void register(StubServer s) {
        s.function("/suapp/common/ticket/qrcode", true, c -> {
            int accountId = c.session.data.getIntValue("accountId");
            int masterId = c.session.data.getIntValue("masterId");
            try {
                BitMatrix m = new QRCodeWriter().encode("checkin:" + masterId + ":" + accountId, BarcodeFormat.QR_CODE, 300, 300);
                BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < m.getWidth(); x++) {
                    for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "png", out);
                return c.server.putFile("checkin-" + masterId + "-" + accountId + ".png", out.toByteArray());
            } catch (WriterException | IOException e) {
                throw new UncheckedIOException(new IOException(e));
            }
        });
    }
}
