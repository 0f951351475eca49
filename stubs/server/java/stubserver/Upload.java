/*
 * Stands in for the file upload of the app's own backend (opc/auth/uploadFile), which can't be had
 * here: it reads the multipart parts named "file", keeps each file in memory and answers their keys
 * (files/<name>), comma-separated in the order the parts came; the app puts its image host in front of
 * a key, and a GET of files/<name> on any host answers the stored bytes.
 */
package stubserver;

import static stubserver.Server.ok;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class Upload {
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger next = new AtomicInteger();
    private final Server s;

    Upload(Server s, Path data) {
        this.s = s;
        s.route("opc/auth/uploadFile", this::upload);
        s.route("files/*", r -> {
            byte[] f = files.get(r.path.substring(6));
            if (f == null) throw new Server.Status(404, "no such file");
            return f;
        });
    }

    private Object upload(Server.Req r) {
        s.auth.user(r);
        String type = String.valueOf(r.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) return Server.fail("请选择文件");
        byte[] sep = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        List<String> urls = new ArrayList<>();
        for (int at = indexOf(r.body, sep, 0); at >= 0; ) {
            int head = at + sep.length + 2, end = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            int nextSep = end < 0 ? -1 : indexOf(r.body, sep, end);
            if (nextSep < 0) break;
            String headers = new String(r.body, head, end - head, StandardCharsets.UTF_8);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (headers.contains("name=\"file\"") && m.find()) {
                String name = next.incrementAndGet() + "-" + m.group(1).replaceAll("[^\\w.]", "_");
                byte[] content = java.util.Arrays.copyOfRange(r.body, end + 4, nextSep - 2);
                files.put(name, content);
                urls.add("files/" + name);
            }
            at = nextSep;
        }
        if (urls.isEmpty()) return Server.fail("请选择文件");
        return ok(String.join(",", urls));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
