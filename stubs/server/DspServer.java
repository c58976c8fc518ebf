package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the DSP and report server, which is not served here. It listens on loopback and
 * answers each ad request (/dspapi/ad/getSplashAd, getRewardAd, getRewardVideoAd,
 * getExitInterceptAd, form field posId) with the JSON array of sources that its data file holds for
 * that pos id, or [] for an unknown one; "{base}" in the data becomes this server's own address.
 * A GET serves a file from the data file's folder, such as a placeholder creative. Every other
 * request, a tracking event or a tb report, is logged and answered "ok". Each ad request, event
 * and report is kept in received as "path {field=value, ...}" and printed.
 *
 * Run: java stubs/server/DspServer.java PORT DATA.json
 */
public class DspServer {
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final Path folder;
    private final Map<String, String> sources;
    private final HttpServer http;

    public DspServer(int port, Path data) throws IOException {
        folder = data.toAbsolutePath().getParent();
        sources = readSources(Files.readString(data));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        DspServer server = new DspServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("DSP stand-in on http://127.0.0.1:" + server.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        byte[] answer;
        if ("GET".equals(exchange.getRequestMethod())) {
            Path file = folder.resolve(path.substring(1)).normalize();
            boolean found = file.startsWith(folder) && Files.isRegularFile(file);
            status = found ? 200 : 404;
            answer = found ? Files.readAllBytes(file) : new byte[0];
        } else {
            Map<String, String> fields = new TreeMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] field = pair.split("=", 2);
                if (field.length == 2) {
                    fields.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8), URLDecoder.decode(field[1], StandardCharsets.UTF_8));
                }
            }
            received.add(path + " " + fields);
            System.out.println(path + " " + fields);
            String text = !path.startsWith("/dspapi/ad/get") ? "ok"
                    : sources.getOrDefault(fields.get("posId"), "[]").replace("{base}", "http://" + exchange.getRequestHeaders().getFirst("Host"));
            answer = text.getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /**
     * The data file is one JSON object: each pos id names the array of sources to answer with.
     */
    static Map<String, String> readSources(String json) {
        Map<String, String> map = new HashMap<>();
        int at = json.indexOf('{') + 1;
        for (int keyStart = json.indexOf('"', at); keyStart >= 0; keyStart = json.indexOf('"', at)) {
            int keyEnd = endOfString(json, keyStart);
            int valueStart = json.indexOf('[', keyEnd);
            at = endOfArray(json, valueStart);
            map.put(json.substring(keyStart + 1, keyEnd - 1), json.substring(valueStart, at));
        }
        return map;
    }

    // The index just past the string whose opening quote is at i.
    private static int endOfString(String s, int i) {
        for (i++; s.charAt(i) != '"'; i++) {
            if (s.charAt(i) == '\\') {
                i++;
            }
        }
        return i + 1;
    }

    // The index just past the array or object that opens at i.
    private static int endOfArray(String s, int i) {
        int depth = 0;
        do {
            char c = s.charAt(i);
            if (c == '"') {
                i = endOfString(s, i);
                continue;
            }
            depth += c == '[' || c == '{' ? 1 : c == ']' || c == '}' ? -1 : 0;
            i++;
        } while (depth > 0);
        return i;
    }
}
