// Part of the API replacement for the shop's backend (a stand-in: the real backend can't be had
// here). The HTTP side: the JDK's HttpServer on the loopback address, one endpoint per SuperGoodApi
// method (POST /<methodName>, form fields named after the Kotlin parameters, JSON answer),
// GET /img/<anything> (one placeholder picture) and GET /receipt/<salesid> (a plain receipt page).
//
// Settings (system properties):
//   supergood.api.port   port for main() (or the first argument), default 8765
//   supergood.stub.data  data directory, default "stubs/data" (relative to the working directory)
//   supergood.stub.outbox          SMS outbox file, default target/sms-outbox.txt
//   supergood.stub.corporate       corporate requests file, default target/corporate-requests.txt
//   supergood.stub.minversion      overrides settings.json minVersion (read on every request)
//   supergood.stub.kitchen         "open" or "closed" forces every kitchen (read on every request)
//   supergood.stub.statusStepSeconds  seconds between order statuses (read on every request)
//
// In a test: ApiServer s = ApiServer.start(0); point the app at "http://127.0.0.1:" + s.getPort() + "/"
// (System property supergood.api.url); read codes with s.lastSmsCode(phone); s.stop() at the end.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, Method> ENDPOINTS = new HashMap<>();

    static {
        for (Method m : Api.class.getDeclaredMethods()) {
            if (Modifier.isPublic(m.getModifiers()) && m.getParameterCount() == 1 && m.getParameterTypes()[0] == Form.class) {
                ENDPOINTS.put(m.getName(), m);
            }
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;
    private final AtomicInteger answered = new AtomicInteger();

    private ApiServer(int port) throws IOException {
        Path dataDir = Path.of(System.getProperty("supergood.stub.data", "stubs/data"));
        SmsOutbox sms = new SmsOutbox(Path.of(System.getProperty("supergood.stub.outbox", "target/sms-outbox.txt")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        api = new Api(new Data(dataDir), sms, http.getAddress().getPort());
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "apistub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with fresh state from the data files; port 0 picks any free port. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL the app should use (SuperGoodApi reads it from supergood.api.url). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public SmsOutbox getSmsOutbox() {
        return api.sms;
    }

    /** The last SMS code this server sent to the phone (any format), or null. */
    public String lastSmsCode(String phone) {
        return api.sms.lastCode(phone);
    }

    /** Confirms the e-mail saved by the user with this phone, as the mailed link would; false if none. */
    public boolean confirmEmail(String phone) {
        synchronized (api) {
            return api.confirmEmail(phone);
        }
    }

    /** How many requests this server has taken: a test waits until the app stops asking. */
    public int answered() {
        return answered.get();
    }

    /** Puts a menu item on the stop list or takes it off, as the kitchen does when it runs out. */
    public void setStopped(int itemId, boolean stopped) {
        synchronized (api) {
            api.data.items.get(itemId).stop = stopped;
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("supergood.api.port", 8765);
        ApiServer s = start(port);
        System.out.println("[apistub] API replacement listening on " + s.getBaseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        answered.incrementAndGet();
        long t0 = System.currentTimeMillis();
        String path = ex.getRequestURI().getPath();
        int code = 200;
        try {
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", api.data.picture);
            } else if (path.startsWith("/receipt/")) {
                send(ex, 200, "text/html; charset=utf-8", api.receipt(path.substring(9)).getBytes(StandardCharsets.UTF_8));
            } else {
                String name = path.replaceAll("^/+|/+$", "");
                Method m = ENDPOINTS.get(name);
                Object answer;
                if (m == null) {
                    code = 404;
                    answer = Api.o("status", "error", "msg", "unknown method " + name);
                } else {
                    Form form = new Form();
                    form.parse(ex.getRequestURI().getRawQuery());
                    form.parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    synchronized (api) {
                        answer = m.invoke(api, form);
                    }
                }
                send(ex, code, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            code = 500;
            cause.printStackTrace(System.out);
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(Api.o("status", "error", "msg", String.valueOf(cause))).getBytes(StandardCharsets.UTF_8));
        } finally {
            System.out.println("[apistub] " + ex.getRequestMethod() + " " + path + " -> " + code
                    + " (" + (System.currentTimeMillis() - t0) + " ms)");
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The form fields (and query parameters) of one request; absent fields read as "" or 0. */
    public static final class Form {
        private final Map<String, String> fields = new HashMap<>();

        void parse(String encoded) {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        String s(String k) {
            String v = fields.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
