/*
 * Stands in for the home part (keepMem/home/...) of the app's own backend, which can't be had here: endpoints
 * registered below, state in memory, seeded from stubs/server/data where a screen needs existing data.
 * stubs/server/data/home.json holds the home banners and the notices (with their attachments and the users who
 * have read each one); garageId 0 means every garage. The home page counts the garage's members still to be
 * completed from the members' state (s.members), and tells whether the user has a notice not read yet; opening
 * a notice (noticeInfo) marks it read for that user.
 */
package stubserver;

import static stubserver.Server.fail;
import static stubserver.Server.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

final class Home {
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> notices = new ArrayList<>();
    /** Per notice id, the ids of the users who have opened it. */
    private final Map<Long, Set<Long>> readBy = new ConcurrentHashMap<>();
    private final Server s;

    Home(Server s, Path data) throws IOException {
        this.s = s;
        JsonObject seed = Server.readJson(data.resolve("home.json")).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("banners")) banners.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            Set<Long> read = ConcurrentHashMap.newKeySet();
            if (n.has("readBy")) for (JsonElement u : n.getAsJsonArray("readBy")) read.add(u.getAsLong());
            readBy.put(n.get("id").getAsLong(), read);
            notices.add(n);
        }
        s.route("keepMem/home/getHomePage", this::homePage);
        s.route("keepMem/home/noticeList", this::noticeList);
        s.route("keepMem/home/noticeInfo", this::noticeInfo);
    }

    /** HomeBean.HomeBannerBean: the garage's banners, its members still to complete, and whether the user has an unread notice. */
    private Object homePage(Server.Req r) {
        JsonObject u = user(r);
        long garage = u.get("garageId").getAsLong();
        if (r.longField("garageId", garage) != garage) throw new Server.Status(403, "无权访问该门店");
        long userId = u.get("userId").getAsLong();
        List<Map<String, Object>> list = banners.stream().filter(b -> visible(b, garage))
                .sorted(Comparator.comparingInt(b -> b.get("sort").getAsInt()))
                .map(b -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", b.get("id").getAsLong());
                    m.put("title", b.get("title").getAsString());
                    m.put("img", b.get("img").getAsString());
                    return m;
                }).collect(Collectors.toList());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bannerList", list);
        m.put("noPerfectMemNum", s.members.notPerfected(garage).size());
        m.put("hasNoReadNotice", mine(garage).stream().filter(n -> !readBy.get(id(n)).contains(userId)).count());
        return ok(m);
    }

    /** NewsBean: one page of the user's notices, newest first; content is the body as plain text. */
    private Object noticeList(Server.Req r) {
        JsonObject u = user(r);
        List<Map<String, Object>> rows = mine(u.get("garageId").getAsLong()).stream().map(n -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id(n));
            m.put("title", n.get("title").getAsString());
            m.put("content", n.get("content").getAsString().replaceAll("<[^>]*>", "").trim());
            m.put("sendTime", n.get("sendTime").getAsString());
            m.put("pageImg", n.get("pageImg").getAsString());
            return m;
        }).collect(Collectors.toList());
        return ok(Members.page(rows, r));
    }

    /** NoticeBean: one notice with its attachments; it counts as read by the user from now on. */
    private Object noticeInfo(Server.Req r) {
        JsonObject u = user(r);
        long id = r.longField("id", 0);
        JsonObject n = mine(u.get("garageId").getAsLong()).stream().filter(o -> id(o) == id).findFirst().orElse(null);
        if (n == null) return fail("公告不存在");
        readBy.get(id).add(u.get("userId").getAsLong());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", n.get("title").getAsString());
        m.put("content", n.get("content").getAsString());
        m.put("sendTime", n.get("sendTime").getAsString());
        List<Map<String, Object>> files = new ArrayList<>();
        for (JsonElement a : n.getAsJsonArray("attachList")) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("fileName", a.getAsJsonObject().get("fileName").getAsString());
            files.add(f);
        }
        m.put("attachList", files);
        return ok(m);
    }

    /** The signed-in user; a userId the request names must be theirs. */
    private JsonObject user(Server.Req r) {
        JsonObject u = s.auth.user(r);
        long id = u.get("userId").getAsLong();
        if (r.longField("userId", id) != id) throw new Server.Status(403, "无权访问该用户");
        return u;
    }

    /** The notices sent to this garage, newest first. */
    private List<JsonObject> mine(long garage) {
        return notices.stream().filter(n -> visible(n, garage))
                .sorted(Comparator.comparing((JsonObject n) -> n.get("sendTime").getAsString()).reversed())
                .collect(Collectors.toList());
    }

    private static boolean visible(JsonObject o, long garage) {
        long g = o.get("garageId").getAsLong();
        return g == 0 || g == garage;
    }

    private static long id(JsonObject n) { return n.get("id").getAsLong(); }
}
