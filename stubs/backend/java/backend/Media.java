// Stand-in for the app's backend server (the real one can't be had here): the media and pictures
// it serves itself - small HLS master and media playlists, tiny placeholder MPEG-TS segments
// (PAT, PMT and one PES packet with SPS/PPS; no decodable picture), WebVTT subtitles, solid-colour PNG
// placeholders for every image path, and the plain pages (game, app store, invite) its URLs name.
package backend;

import static backend.BackendServer.Halt;
import static backend.BackendServer.Resp;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Media {
    private Media() {}

    static final int SEGMENT_SECONDS = 4, SEGMENTS = 3, PROGRAMME_SECONDS = 3600;
    static final int[][] QUALITIES = {{360, 640, 800_000}, {720, 1280, 2_400_000}};

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("GET", "/media/{kind}/{id}/{file}", r -> {
            String kind = r.p("kind"), file = r.p("file");
            int id = r.pi("id");
            List<String> langs = languages(st, kind, id);
            String start = r.q("start");
            if (file.equals("master.m3u8")) return Resp.text("application/vnd.apple.mpegurl", master(langs, start));
            if (file.matches("\\d+\\.m3u8")) {
                quality(file.substring(0, file.indexOf('.')));
                boolean live = kind.equals("live") && start == null;
                int count = start == null ? SEGMENTS : PROGRAMME_SECONDS / SEGMENT_SECONDS;
                return Resp.text("application/vnd.apple.mpegurl", mediaPlaylist(file.substring(0, file.indexOf('.')), live, st.now(), count));
            }
            if (file.matches("\\d+_\\d+\\.ts")) {
                String[] parts = file.substring(0, file.length() - 3).split("_");
                quality(parts[0]);
                return Resp.raw(200, "video/mp2t", segment(Long.parseLong(parts[1])));
            }
            if (file.matches("sub_[a-z]{2}\\.vtt") && kind.equals("vod")) {
                String lang = file.substring(4, 6);
                if (!st.movies.get(id).subs.contains(lang)) throw new Halt(Resp.err(404, "no such subtitle"));
                return Resp.text("text/vtt; charset=utf-8", vtt(st.movies.get(id), lang));
            }
            return Resp.err(404, "not found");
        });
        s.on("GET", "/assets/{path*}", r -> {
            String path = r.p("path");
            int[] size = size(r.q("size"), path.startsWith("menus/") ? new int[] {48, 48} : new int[] {200, 200});
            String key = path + ("selected".equals(r.q("mode")) ? "#selected" : "");
            return Resp.raw(200, "image/png", png(size[0], size[1], color(key)));
        });
        s.on("GET", "/stub/play/{id}", r -> {
            Store.Game g = LiveRoutes.game(st, r);
            return Resp.text("text/html; charset=utf-8", "<!doctype html><html><head><meta charset=utf-8><title>" + g.en()
                    + "</title></head><body><h1>" + g.fa() + "</h1><p>" + g.descFa() + "</p><canvas id=c width=300 height=300></canvas>"
                    + "</body></html>");
        });
        s.on("GET", "/stub/app", r -> Resp.text("text/html; charset=utf-8",
                "<!doctype html><html><body><h1>App download</h1><p>Stand-in store page.</p></body></html>"));
        s.on("GET", "/stub/invite/{id}", r -> Resp.text("text/html; charset=utf-8",
                "<!doctype html><html><body><h1>Invitation</h1><p>Invited by user " + r.p("id") + ".</p></body></html>"));
    }

    /** Audio languages of a stream; 404 when the stream names nothing in the store. */
    static List<String> languages(Store st, String kind, int id) {
        switch (kind) {
            case "vod" -> { if (st.movies.containsKey(id)) return st.movies.get(id).voices; }
            case "trailer" -> {
                if (st.movies.containsKey(id)) return st.movies.get(id).voices;
                if (st.series.containsKey(id)) return st.voicesOf(st.series.get(id));
            }
            case "live" -> { if (st.channels.containsKey(id)) return List.of("fa"); }
            case "event" -> {
                Store.Event e = st.events.get(id / 100);
                if (e != null && id % 100 >= 1 && id % 100 <= e.chapters().size()) return List.of("fa");
            }
            default -> { }
        }
        throw new Halt(Resp.err(404, "no such stream"));
    }

    static void quality(String q) {
        for (int[] x : QUALITIES) if (String.valueOf(x[0]).equals(q)) return;
        throw new Halt(Resp.err(404, "no such quality"));
    }

    static String master(List<String> langs, String start) {
        String suffix = start == null ? "" : "?start=" + start;
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n");
        for (int i = 0; i < langs.size(); i++)
            b.append("#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"").append(langs.get(i)).append("\",LANGUAGE=\"").append(langs.get(i))
                    .append("\",DEFAULT=").append(i == 0 ? "YES" : "NO").append(",AUTOSELECT=YES\n");
        for (int[] q : QUALITIES)
            b.append("#EXT-X-STREAM-INF:PROGRAM-ID=1,BANDWIDTH=").append(q[2]).append(",RESOLUTION=").append(q[1]).append('x').append(q[0])
                    .append(",AUDIO=\"aud\"\n").append(q[0]).append(".m3u8").append(suffix).append('\n');
        return b.toString();
    }

    /** VOD: a few segments (catch-up: a programme's length) and an end tag; live: a sliding window numbered by the clock. */
    static String mediaPlaylist(String q, boolean live, long now, int segments) {
        long first = live ? now / SEGMENT_SECONDS - segments : 0;
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n");
        b.append("#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
        if (!live) b.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (long n = first; n < first + segments; n++)
            b.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(q).append('_').append(n).append(".ts\n");
        if (!live) b.append("#EXT-X-ENDLIST\n");
        return b.toString();
    }

    static String vtt(Store.Movie m, String lang) {
        String[] lines = lang.equals("fa") ? new String[] {m.fa, "زیرنویس آزمایشی"} : new String[] {m.en, "Test subtitle"};
        StringBuilder b = new StringBuilder("WEBVTT\n\n");
        for (int i = 0; i < SEGMENTS * SEGMENT_SECONDS / 2; i++)
            b.append(String.format("00:00:%02d.000 --> 00:00:%02d.800\n%s\n\n", i * 2, i * 2 + 1, lines[i % 2]));
        return b.toString();
    }

    // ---- MPEG-TS: PAT, PMT (one H.264 stream on PID 0x101) and one PES packet with PTS/PCR, SPS and PPS ----

    static byte[] segment(long n) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(section(0x0000, new byte[] {0x00, (byte) 0xB0, 0x0D, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                0x00, 0x01, (byte) 0xE1, 0x00}));
        out.writeBytes(section(0x0100, new byte[] {0x02, (byte) 0xB0, 0x12, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                (byte) 0xE1, 0x01, (byte) 0xF0, 0x00, 0x1B, (byte) 0xE1, 0x01, (byte) 0xF0, 0x00}));
        long pts = 90_000L * (1 + n * SEGMENT_SECONDS);
        byte[] payload = {0x00, 0x00, 0x01, (byte) 0xE0, 0x00, 0x00, (byte) 0x80, (byte) 0x80, 0x05,
                (byte) (0x21 | ((pts >> 29) & 0x0E)), (byte) (pts >> 22), (byte) (0x01 | ((pts >> 14) & 0xFE)), (byte) (pts >> 7),
                (byte) (0x01 | ((pts << 1) & 0xFE)), 0x00, 0x00, 0x00, 0x01, 0x09, (byte) 0xF0,
                // SPS (baseline, 640x360) and PPS, so a player's H.264 reader learns the format, then an IDR slice start
                0x00, 0x00, 0x00, 0x01, 0x67, 0x42, (byte) 0xC0, 0x1E, (byte) 0xDA, 0x02, (byte) 0x80, (byte) 0xBF, (byte) 0xE5, 0x40,
                0x00, 0x00, 0x00, 0x01, 0x68, (byte) 0xCE, 0x3C, (byte) 0x80, 0x00, 0x00, 0x00, 0x01, 0x65, (byte) 0x88, (byte) 0x84, 0x21, (byte) 0xA0};
        ByteBuffer p = ByteBuffer.allocate(188);
        p.put((byte) 0x47).put((byte) 0x41).put((byte) 0x01).put((byte) 0x30);
        int afLength = 188 - 5 - payload.length;
        long pcr = pts - 9000;
        p.put((byte) afLength).put((byte) 0x50)
                .put((byte) (pcr >> 25)).put((byte) (pcr >> 17)).put((byte) (pcr >> 9)).put((byte) (pcr >> 1))
                .put((byte) (((pcr & 1) << 7) | 0x7E)).put((byte) 0x00);
        while (p.position() < 5 + afLength) p.put((byte) 0xFF);
        p.put(payload);
        out.writeBytes(p.array());
        return out.toByteArray();
    }

    /** One TS packet carrying a PSI section (pointer field, section, CRC, 0xFF fill). */
    static byte[] section(int pid, byte[] section) {
        ByteBuffer p = ByteBuffer.allocate(188);
        p.put((byte) 0x47).put((byte) (0x40 | (pid >> 8))).put((byte) pid).put((byte) 0x10).put((byte) 0x00);
        p.put(section).putInt(crc32Mpeg(section));
        while (p.hasRemaining()) p.put((byte) 0xFF);
        return p.array();
    }

    static int crc32Mpeg(byte[] data) {
        int crc = 0xFFFFFFFF;
        for (byte d : data) {
            crc ^= (d & 0xFF) << 24;
            for (int i = 0; i < 8; i++) crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
        }
        return crc;
    }

    // ---- PNG placeholders ----

    static int[] size(String param, int[] def) {
        if (param == null || !param.matches("\\d{1,4}x\\d{1,4}")) return def;
        String[] p = param.split("x");
        return new int[] {Math.max(1, Math.min(1280, Integer.parseInt(p[0]))), Math.max(1, Math.min(1280, Integer.parseInt(p[1])))};
    }

    static final int[] PALETTE = {0x1E88E5, 0xE53935, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00ACC1, 0x6D4C41, 0x3949AB,
            0xC0CA33, 0xD81B60, 0x00897B, 0x546E7A};

    /** A colour per image path; a selected menu icon is a lighter shade of its default one. */
    static int color(String key) {
        boolean selected = key.endsWith("#selected");
        int c = PALETTE[Math.floorMod(key.replace("#selected", "").hashCode(), PALETTE.length)];
        if (!selected) return c;
        int r = (c >> 16) + 0xFF >> 1, g = ((c >> 8) & 0xFF) + 0xFF >> 1, b = (c & 0xFF) + 0xFF >> 1;
        return r << 16 | g << 8 | b;
    }

    static byte[] png(int w, int h, int rgb) {
        byte[] row = new byte[1 + w * 3];
        for (int x = 0; x < w; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        Deflater d = new Deflater(Deflater.BEST_COMPRESSION);
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int y = 0; y < h; y++) {
            d.setInput(row);
            while (!d.needsInput()) z.write(buf, 0, d.deflate(buf));
        }
        d.finish();
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
