// Stand-in for ZipManager (com.leo618.zip): unzips an archive into a folder; entries with the zip format's
// standard (ZipCrypto) encryption are decrypted with the given password, plain entries are copied as they are.
package com.leo618.zip;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipException;

public final class ZipManager {

    private ZipManager() {
    }

    /** Unzips on the calling thread; the callback runs on the main thread. */
    public static void unzip(String zipPath, String destDir, String password, IZipCallback callback) {
        post(callback::onStart);
        boolean ok;
        try {
            extract(new File(zipPath), new File(destDir), password, p -> post(() -> callback.onProgress(p)));
            ok = true;
        } catch (IOException | RuntimeException e) {
            ok = false;
        }
        boolean success = ok;
        post(() -> callback.onFinish(success));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    interface Progress {
        void percent(int p);
    }

    /** Reads the central directory at the end of the file, then each entry from its local header. */
    static void extract(File zip, File dest, String password, Progress progress) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(zip, "r")) {
            long eocd = findEndOfCentralDirectory(raf);
            raf.seek(eocd + 10);
            int count = readShort(raf);
            raf.skipBytes(4);
            long cdOffset = readInt(raf);
            long pos = cdOffset;
            for (int i = 0; i < count; i++) {
                raf.seek(pos);
                if (readInt(raf) != 0x02014b50L) {
                    throw new ZipException("bad central directory");
                }
                raf.skipBytes(4);
                int flags = readShort(raf);
                int method = readShort(raf);
                int dosTime = readShort(raf);
                raf.skipBytes(2);
                long crc = readInt(raf);
                long compSize = readInt(raf);
                raf.skipBytes(4);
                int nameLen = readShort(raf);
                int extraLen = readShort(raf);
                int commentLen = readShort(raf);
                raf.skipBytes(8);
                long localOffset = readInt(raf);
                byte[] nameBytes = new byte[nameLen];
                raf.readFully(nameBytes);
                String name = new String(nameBytes, StandardCharsets.UTF_8);
                pos = raf.getFilePointer() + extraLen + commentLen;

                File out = new File(dest, name);
                if (!out.getCanonicalPath().startsWith(dest.getCanonicalPath())) {
                    throw new ZipException("entry outside the target folder: " + name);
                }
                if (name.endsWith("/")) {
                    out.mkdirs();
                } else {
                    raf.seek(localOffset + 26);
                    int localNameLen = readShort(raf);
                    int localExtraLen = readShort(raf);
                    raf.seek(localOffset + 30 + localNameLen + localExtraLen);
                    byte[] data = new byte[(int) compSize];
                    raf.readFully(data);
                    if ((flags & 1) != 0) {
                        int check = (flags & 8) != 0 ? (dosTime >>> 8) & 0xff : (int) (crc >>> 24) & 0xff;
                        data = decrypt(data, password, check);
                    }
                    out.getParentFile().mkdirs();
                    write(method, data, out, crc);
                }
                progress.percent((i + 1) * 100 / count);
            }
        }
    }

    private static void write(int method, byte[] data, File out, long crc) throws IOException {
        InputStream in;
        if (method == 0) {
            in = new ByteArrayInputStream(data);
        } else if (method == 8) {
            in = new InflaterInputStream(new ByteArrayInputStream(data), new Inflater(true));
        } else {
            throw new ZipException("unsupported compression method " + method);
        }
        CRC32 check = new CRC32();
        try (InputStream src = in; OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = src.read(buf)) > 0) {
                check.update(buf, 0, n);
                os.write(buf, 0, n);
            }
        }
        if (check.getValue() != crc) {
            throw new ZipException("crc mismatch in " + out.getName());
        }
    }

    /** Traditional PKWARE encryption: 12-byte header, then the entry data. */
    private static byte[] decrypt(byte[] data, String password, int checkByte) throws ZipException {
        if (password == null || data.length < 12) {
            throw new ZipException("encrypted entry needs a password");
        }
        int[] keys = {0x12345678, 0x23456789, 0x34567890};
        for (byte b : password.getBytes(StandardCharsets.UTF_8)) {
            updateKeys(keys, b & 0xff);
        }
        byte[] plain = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            int temp = (keys[2] & 0xffff) | 2;
            int c = (data[i] ^ ((temp * (temp ^ 1)) >>> 8)) & 0xff;
            updateKeys(keys, c);
            plain[i] = (byte) c;
        }
        if ((plain[11] & 0xff) != checkByte) {
            throw new ZipException("wrong password");
        }
        byte[] body = new byte[data.length - 12];
        System.arraycopy(plain, 12, body, 0, body.length);
        return body;
    }

    private static void updateKeys(int[] keys, int c) {
        keys[0] = crc32(keys[0], c);
        keys[1] = (keys[1] + (keys[0] & 0xff)) * 134775813 + 1;
        keys[2] = crc32(keys[2], keys[1] >>> 24);
    }

    private static int crc32(int crc, int b) {
        int c = (crc ^ b) & 0xff;
        for (int k = 0; k < 8; k++) {
            c = (c & 1) != 0 ? (c >>> 1) ^ 0xEDB88320 : c >>> 1;
        }
        return (crc >>> 8) ^ c;
    }

    private static long findEndOfCentralDirectory(RandomAccessFile raf) throws IOException {
        for (long p = raf.length() - 22; p >= Math.max(0, raf.length() - 22 - 65535); p--) {
            raf.seek(p);
            if (readInt(raf) == 0x06054b50L) {
                return p;
            }
        }
        throw new ZipException("not a zip file");
    }

    private static int readShort(RandomAccessFile raf) throws IOException {
        return raf.read() | (raf.read() << 8);
    }

    private static long readInt(RandomAccessFile raf) throws IOException {
        return (readShort(raf) | ((long) readShort(raf) << 16)) & 0xffffffffL;
    }
}
