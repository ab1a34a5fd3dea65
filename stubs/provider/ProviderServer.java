// Stand-in for the playlist provider's server, which can't be had here: a small HTTP server (JDK
// only) that serves a catalogue folder it is given - M3U and XMLTV files, and the Xtream Codes
// actions (player_api.php, xmltv.php and the stream URLs) answered from that folder, with a
// username/password check. Run it with:  java stubs/provider/ProviderServer.java <catalogue dir> <port>
// It listens on this machine only (loopback); the app reaches it through its own playlist settings.
//
// Catalogue layout:
//   <dir>/<any path but xtream/>     served as it is (e.g. list.m3u, guide.xml, guide.xml.gz, guide.xml.xz);
//                                    in .m3u/.m3u8 files "${SERVER}" becomes this server's address
//   <dir>/xtream/account.properties  username, password, exp_date (epoch seconds; status Expired once past),
//                                    timezone (default UTC)
//   <dir>/xtream/<action>.json       answer of player_api.php?action=<action> (get_live_categories,
//                                    get_live_streams, get_vod_categories, get_vod_streams,
//                                    get_series_categories, get_series)
//   <dir>/xtream/get_vod_info_<vod_id>.json, <dir>/xtream/get_series_info_<series_id>.json
//   <dir>/xtream/xmltv.xml           answer of xmltv.php
//   <dir>/streams/<id>.<ext>         the media of /live|movie|series/<user>/<pass>/<id>.<ext> and /<user>/<pass>/<id>
package provider;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProviderServer {

    private static final Pattern STREAM = Pattern.compile("^/(?:(live|movie|series)/)?([^/]+)/([^/]+)/(\\d+)(\\.\\w+)?$");

    private final Path catalogue;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public ProviderServer(Path catalogue, int port) throws IOException {
        this.catalogue = catalogue.toAbsolutePath().normalize();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java stubs/provider/ProviderServer.java <catalogue dir> <port>");
            System.exit(2);
        }
        ProviderServer server = new ProviderServer(Paths.get(args[0]), Integer.parseInt(args[1])).start();
        System.out.println("Provider server at " + server.address() + " serving " + server.catalogue);
    }

    public ProviderServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The address to give the app (playlist URL prefix or Xtream server field). */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            Path file = catalogue.resolve(path.substring(1)).normalize();
            if (path.endsWith("/player_api.php")) {
                playerApi(exchange, query);
            } else if (path.endsWith("/xmltv.php")) {
                if (loggedIn(query.get("username"), query.get("password"))) {
                    sendFile(exchange, catalogue.resolve("xtream/xmltv.xml"));
                } else {
                    denied(exchange);
                }
            } else if (file.startsWith(catalogue) && !file.startsWith(catalogue.resolve("xtream")) && Files.isRegularFile(file)) {
                sendFile(exchange, file);
            } else {
                Matcher stream = STREAM.matcher(path);
                if (stream.matches() && loggedIn(stream.group(2), stream.group(3))) {
                    sendFile(exchange, streamFile(stream.group(4), stream.group(5)));
                } else {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void playerApi(HttpExchange exchange, Map<String, String> query) throws IOException {
        if (!loggedIn(query.get("username"), query.get("password"))) {
            denied(exchange);
            return;
        }
        String action = query.getOrDefault("action", "");
        String answer;
        if (action.isEmpty()) {
            answer = accountInfo();
        } else if (action.equals("get_vod_info")) {
            answer = read("xtream/get_vod_info_" + query.get("vod_id") + ".json", "{\"info\":[]}");
        } else if (action.equals("get_series_info")) {
            answer = read("xtream/get_series_info_" + query.get("series_id") + ".json", "{\"info\":[],\"episodes\":[]}");
        } else if (action.matches("get_(live|vod)_(categories|streams)|get_series(_categories)?")) {
            answer = read("xtream/" + action + ".json", "[]");
        } else {
            answer = "[]";
        }
        send(exchange, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
    }

    private String accountInfo() throws IOException {
        Properties account = account();
        TimeZone zone = TimeZone.getTimeZone(account.getProperty("timezone", "UTC"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(zone);
        Date now = new Date();
        String expiry = account.getProperty("exp_date", "");
        boolean expired = !expiry.isEmpty() && Long.parseLong(expiry) * 1000 < now.getTime();
        return "{\"user_info\":{\"username\":\"" + account.getProperty("username") + "\",\"password\":\""
                + account.getProperty("password") + "\",\"auth\":1,\"status\":\"" + (expired ? "Expired" : "Active")
                + "\",\"exp_date\":\"" + expiry + "\"},\"server_info\":{\"url\":\"127.0.0.1\",\"port\":\""
                + server.getAddress().getPort() + "\",\"timezone\":\"" + zone.getID() + "\",\"timestamp_now\":"
                + now.getTime() / 1000 + ",\"time_now\":\"" + format.format(now) + "\"}}";
    }

    private boolean loggedIn(String username, String password) throws IOException {
        Properties account = account();
        return account.getProperty("username") != null && account.getProperty("username").equals(username)
                && account.getProperty("password", "").equals(password);
    }

    private Properties account() throws IOException {
        Properties account = new Properties();
        Path file = catalogue.resolve("xtream/account.properties");
        if (Files.isRegularFile(file)) {
            try (InputStream in = Files.newInputStream(file)) {
                account.load(in);
            }
        }
        return account;
    }

    private Path streamFile(String id, String extension) throws IOException {
        Path streams = catalogue.resolve("streams");
        if (extension != null && Files.isRegularFile(streams.resolve(id + extension))) {
            return streams.resolve(id + extension);
        }
        if (Files.isDirectory(streams)) {
            try (var files = Files.list(streams)) {
                return files.filter(f -> f.getFileName().toString().startsWith(id + ".")).findFirst()
                        .orElse(streams.resolve(id));
            }
        }
        return streams.resolve(id);
    }

    private String read(String relative, String fallback) throws IOException {
        Path file = catalogue.resolve(relative);
        return Files.isRegularFile(file) ? Files.readString(file) : fallback;
    }

    private void denied(HttpExchange exchange) throws IOException {
        send(exchange, 401, "application/json", "{\"user_info\":{\"auth\":0}}".getBytes(StandardCharsets.UTF_8));
    }

    private void sendFile(HttpExchange exchange, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
        byte[] body = Files.readAllBytes(file);
        if (name.endsWith(".m3u") || name.endsWith(".m3u8")) {
            body = new String(body, StandardCharsets.UTF_8).replace("${SERVER}", address()).getBytes(StandardCharsets.UTF_8);
        }
        SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        http.setTimeZone(TimeZone.getTimeZone("GMT"));
        exchange.getResponseHeaders().set("Last-Modified", http.format(new Date(Files.getLastModifiedTime(file).toMillis())));
        String type = name.endsWith(".gz") ? "application/gzip" : name.endsWith(".xz") ? "application/x-xz"
                : name.endsWith(".xml") || name.endsWith(".php") ? "application/xml"
                : name.endsWith(".m3u") || name.endsWith(".m3u8") ? "audio/x-mpegurl" : "application/octet-stream";
        send(exchange, 200, type, body);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equalsIgnoreCase("HEAD")) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
