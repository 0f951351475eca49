/*
 * Stands in for the app's own backend servers (gateway.shop-api.example and the other app hosts named
 * in the code), which can't be had here. It runs on loopback as an HTTP proxy: the JVM's standard
 * proxy properties point at it (useAsProxy), plain-http requests arrive in absolute form, and https
 * hosts are reached by CONNECT, answered by terminating TLS with a key pair and self-signed
 * certificate made at start, which the same JVM is told to trust. Requests are then handled by a
 * com.sun.net.httpserver.HttpServer on another loopback port and dispatched by path (and host where
 * a route names one) to handlers that compute each answer from the request and the state in memory.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class Server {
    /** The https hosts the app names (its own placeholders; real public sites are left out). */
    static final List<String> TLS_HOSTS = List.of("gateway.shop-api.example", "gateway.shop.example",
            "gateway.store.example", "gateway.mall.example", "gateway.service.example", "api.storefront.example",
            "api.shop.example", "gateway.mall-api.example");
    static final String PASS = "changeit";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static Path keys, trust; // made once per class loader
    private static volatile Server current;
    /** The device's SIM number, as the carrier knows it (for the one-key login); null: none. */
    static volatile String simNumber;

    public interface Handler { Object handle(Req r) throws Exception; }

    /** Thrown by a handler to answer with a bare HTTP status (401 for an unknown token, ...). */
    public static final class Status extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        public Status(int status, String message) { super(message); this.status = status; }
    }

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t;
    });
    private final ServerSocket front;
    private final HttpServer inner;
    private final KeyManager[] keyManagers;
    final Auth auth;
    final Upload upload;
    final Members members;
    final Stock stock;
    final Bills bills;
    final Home home;
    final Mine mine;
    final RepairShop repairShop;
    final Belrivel belrivel;
    final DriverOrders driverOrders;
    final Mall mall;
    final BelrivelLogin belrivelLogin;

    private Server(int port) throws Exception {
        makeKeys();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys)) { ks.load(in, PASS.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        keyManagers = kmf.getKeyManagers();
        auth = new Auth(this, dataDir());
        upload = new Upload(this, dataDir());
        members = new Members(this, dataDir());
        stock = new Stock(this, dataDir());
        bills = new Bills(this, dataDir());
        home = new Home(this, dataDir());
        mine = new Mine(this, dataDir());
        repairShop = new RepairShop(this, dataDir());
        new RepairMine(this, dataDir());
        belrivel = new Belrivel(this, dataDir());
        driverOrders = new DriverOrders(this, dataDir());
        mall = new Mall(this, dataDir());
        belrivelLogin = new BelrivelLogin(this, dataDir());
        inner = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        inner.createContext("/", this::dispatch);
        inner.setExecutor(pool);
        inner.start();
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        pool.execute(this::acceptLoop);
    }

    public static synchronized Server start() throws Exception { return start(0); }

    public static synchronized Server start(int port) throws Exception {
        current = new Server(port);
        System.out.println("[stubserver] listening on 127.0.0.1:" + current.port() + ", trust store " + trust);
        return current;
    }

    public int port() { return front.getLocalPort(); }

    public void stop() {
        try { front.close(); } catch (IOException ignored) { }
        inner.stop(0);
        for (Socket s : open) close(s);
        pool.shutdownNow();
        if (current == this) current = null;
    }

    /** The last SMS code made for this mobile by the running server, or null. */
    public static String lastSmsCode(String mobile) {
        Server s = current;
        return s == null ? null : s.auth.lastSmsCode(mobile);
    }

    /** The carrier learns the device's SIM number (AppRunner.setPhoneNumber hands it on). */
    public static void setSimNumber(String phone) { simNumber = phone; }

    /** The trust store (PKCS12, password "changeit") that holds the certificate this server shows. */
    public static Path trustStore() { return trust; }

    /**
     * Points this JVM's http and https traffic at the running server and makes it trust the
     * server's certificate through the standard trust store properties; call it before any HTTP or
     * TLS client is built. Loopback stays direct through the JDK's default http.nonProxyHosts
     * (localhost|127.*|[::1]), left as it is. The default SSLContext is not replaced: under
     * Robolectric, Conscrypt is the first security provider, and the JDK's TLS (SunJSSE) then
     * fails for good in this JVM on first use (its NamedGroup table asks Conscrypt for EC
     * parameters it can't make); both Conscrypt's trust manager and the JDK's read these properties.
     */
    public static void useAsProxy() {
        Server s = current;
        if (s == null) throw new IllegalStateException("start() the server first");
        String port = String.valueOf(s.port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("javax.net.ssl.trustStore", trust.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /**
     * Adds an endpoint: a path without leading slash, or "host/path" to answer one host only; a path
     * ending in "/*" answers every path in that folder that has no endpoint of its own. A handler
     * answers an object (sent as JSON) or a byte[] (sent as it is).
     */
    public void route(String path, Handler h) { routes.put(path, h); }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Thread.currentThread().join();
    }

    // ---- front end: proxy requests, CONNECT + TLS, both piped to the inner HttpServer ----

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket s = front.accept();
                pool.execute(() -> serve(s));
            } catch (IOException e) {
                if (!front.isClosed()) e.printStackTrace();
            }
        }
    }

    private void serve(Socket s) {
        open.add(s);
        try {
            InputStream in = s.getInputStream();
            String line = readLine(in);
            if (line == null) return;
            if (line.startsWith("CONNECT ")) {
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) { }
                s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                s.getOutputStream().flush();
                // A context of the TLS provider first at this moment: under Robolectric that is
                // Conscrypt, and the JDK's own TLS then fails (see useAsProxy).
                SSLContext ctx = SSLContext.getInstance("TLS");
                ctx.init(keyManagers, null, null);
                SSLSocket ssl = (SSLSocket) ctx.getSocketFactory().createSocket(s, "127.0.0.1", s.getPort(), true);
                ssl.setUseClientMode(false);
                open.add(ssl);
                pipe(ssl, ssl.getInputStream(), new byte[0]);
            } else {
                pipe(s, in, (line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            }
        } catch (IOException ignored) {
            // client went away
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } finally {
            close(s);
        }
    }

    private void pipe(Socket client, InputStream in, byte[] head) throws IOException {
        Socket back = new Socket(Proxy.NO_PROXY);
        back.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), inner.getAddress().getPort()));
        open.add(back);
        try {
            pool.execute(() -> {
                try { back.getInputStream().transferTo(client.getOutputStream()); } catch (IOException ignored) { }
                close(client);
            });
            OutputStream out = back.getOutputStream();
            out.write(head);
            in.transferTo(out);
        } finally {
            close(back);
            close(client);
        }
    }

    private void close(Socket s) {
        open.remove(s);
        try { s.close(); } catch (IOException ignored) { }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) return null;
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    // ---- dispatch ----

    private void dispatch(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        Req r = null;
        try {
            r = new Req(ex);
            Handler h = routes.getOrDefault(r.host + "/" + r.path, routes.get(r.path));
            if (h == null) h = routes.get(r.path.replaceFirst("/[^/]*$", "/*"));
            if (h == null) { status = 404; body = result(404, null, "no such endpoint: " + r.path); }
            else body = h.handle(r);
        } catch (Status e) {
            status = e.status;
            body = result(e.status, null, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = result(500, null, String.valueOf(e));
        }
        byte[] b = body instanceof byte[] ? (byte[]) body : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        System.out.println("[stubserver] " + ex.getRequestMethod() + " " + (r == null ? ex.getRequestURI() : r.host + "/" + r.path) + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "application/octet-stream" : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(b); }
    }

    /** The app's reply envelope HttpResult: {code, data, message}. */
    public static Map<String, Object> result(int code, Object data, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("data", data);
        m.put("message", message);
        return m;
    }

    public static Map<String, Object> ok(Object data) { return result(200, data, "成功"); }

    public static Map<String, Object> fail(String message) { return result(400, null, message); }

    /** One request: host, path (no leading slash), headers, and fields from the query, a form or a JSON object body. */
    public static final class Req {
        public final String method, host, path;
        public final byte[] body;
        public final JsonElement json;
        private final HttpExchange ex;
        private final Map<String, String> fields = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            URI u = ex.getRequestURI();
            String h = u.getHost() != null ? u.getHost() : String.valueOf(ex.getRequestHeaders().getFirst("Host"));
            host = h.replaceFirst(":\\d+$", "");
            path = u.getPath().replaceFirst("^/+", "");
            method = ex.getRequestMethod();
            body = ex.getRequestBody().readAllBytes();
            parse(u.getRawQuery());
            String type = String.valueOf(header("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) parse(text);
            json = type.startsWith("application/json") && !text.isBlank() ? JsonParser.parseString(text) : null;
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
                fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        public String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** A form or query field, else a top-level member of a JSON object body; null if absent. */
        public String field(String name) {
            String v = fields.get(name);
            if (v == null && json != null && json.isJsonObject()) {
                JsonElement e = ((JsonObject) json).get(name);
                if (e != null && !e.isJsonNull()) v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return v;
        }

        public long longField(String name, long dflt) {
            String v = field(name);
            try { return v == null || v.isEmpty() ? dflt : Long.parseLong(v.trim()); } catch (NumberFormatException e) { return dflt; }
        }
    }

    // ---- key pair, certificate, trust store; data folder ----

    private static synchronized void makeKeys() throws Exception {
        if (keys != null) return;
        Path dir = Files.createTempDirectory("stubserver");
        Path k = dir.resolve("keys.p12"), t = dir.resolve("trust.p12");
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1,dns:localhost");
        for (String h : TLS_HOSTS) san.append(",dns:").append(h);
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=" + TLS_HOSTS.get(0), "-ext", san.toString(),
                "-storetype", "PKCS12", "-keystore", k.toString(), "-storepass", PASS, "-keypass", PASS)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(k)) { ks.load(in, PASS.toCharArray()); }
        Certificate cert = ks.getCertificate("stub");
        // The trust store holds this certificate plus the JDK's CAs, so other TLS in the JVM is unharmed.
        KeyStore ts = KeyStore.getInstance("PKCS12");
        File cacerts = Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts").toFile();
        try (InputStream in = Files.newInputStream(cacerts.toPath())) { ts.load(in, PASS.toCharArray()); }
        catch (Exception e) { ts.load(null, null); }
        ts.setCertificateEntry("stubserver", cert);
        try (OutputStream o = Files.newOutputStream(t)) { ts.store(o, PASS.toCharArray()); }
        for (Path f : new Path[] {k, t, dir}) f.toFile().deleteOnExit();
        keys = k;
        trust = t;
    }

    /** stubs/server/data: the system property stubserver.data, else found from the working folder upwards. */
    static Path dataDir() {
        String p = System.getProperty("stubserver.data");
        if (p != null) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path c = d.resolve("stubs/server/data");
            if (Files.isDirectory(c)) return c;
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dstubserver.data");
    }

    static JsonElement readJson(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }
}
