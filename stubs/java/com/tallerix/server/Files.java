/*
 * Part of the backend stand-in: the file host. It keeps what the app uploads and answers other
 * image names with a plain placeholder picture, one solid colour per name.
 */
package com.tallerix.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Files {
    static final String PREFIX = "/files/";
    private static final Map<String, byte[]> stored = new HashMap<>();

    /** Keeps an upload and returns its path under /files/. */
    static synchronized String put(String name, byte[] bytes) {
        String path = PREFIX + System.nanoTime() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "");
        stored.put(path, bytes);
        return path;
    }

    static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] bytes;
        String type;
        synchronized (Files.class) {
            bytes = stored.get(path);
        }
        if (bytes != null) {
            type = "application/octet-stream";
        } else if (path.endsWith(".html")) {
            bytes = ("<html><body><h3>" + (path.contains("privacy") ? "隐私政策" : "用户协议") + "</h3></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            bytes = png(path.hashCode());
            type = "image/png";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A 64x64 picture of one colour picked from the seed. */
    private static byte[] png(int seed) throws IOException {
        int size = 64;
        java.awt.Color c = java.awt.Color.getHSBColor((seed & 0xffff) / 65535f, 0.45f, 0.9f);
        byte[] raw = new byte[size * (size * 3 + 1)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int i = y * (size * 3 + 1) + 1 + x * 3;
                raw[i] = (byte) c.getRed();
                raw[i + 1] = (byte) c.getGreen();
                raw[i + 2] = (byte) c.getBlue();
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        java.nio.ByteBuffer h = java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put(new byte[3]);
        chunk(out, "IHDR", h.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
