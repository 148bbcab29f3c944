/*
 * Stand-in for the servers that the app calls, JDK only, on this machine:
 * - the config server: POST /m/api/queryConfigByKey with form field key answers the JSON that
 *   config.properties (or the file given) holds for that key, or code 0 for a key it does not hold;
 * - the wallpaper site: every /<folder>/<page>.html lists three images of its own in div.listM
 *   li a img[bigpic], and /img/<name>.png is a small PNG, one solid colour taken from the name;
 * - the article page: /article.html is article.html beside this file; files holds the pages
 *   that are served as they are, by path, and failing the paths answered 500.
 * Start: java stubs/server/StubServer.java [port] [config file]. Each request is printed.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class StubServer {
    static final Path DIR = Paths.get("stubs", "server");
    public final Properties configs = new Properties();
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Set<String> failing = ConcurrentHashMap.newKeySet();
    private final HttpServer http;

    public StubServer(int port, Path configFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(configFile, StandardCharsets.UTF_8)) {
            configs.load(reader);
        }
        files.put("/article.html", Files.readAllBytes(DIR.resolve("article.html")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                args.length > 1 ? Paths.get(args[1]) : DIR.resolve("config.properties"));
        System.out.println("stand-in server on http://127.0.0.1:" + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String request = exchange.getRequestMethod() + " " + path + (form.isEmpty() ? "" : " " + form);
        requests.add(request);
        System.out.println(request);
        if (failing.contains(path)) {
            send(exchange, 500, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/m/api/queryConfigByKey")) {
            String key = "";
            for (String field : form.split("&")) {
                if (field.startsWith("key=")) {
                    key = URLDecoder.decode(field.substring(4), StandardCharsets.UTF_8);
                }
            }
            String answer = configs.getProperty(key, "{\"code\":0,\"msg\":\"no config for key " + key + "\"}");
            send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        } else if (files.containsKey(path)) {
            send(exchange, 200, "text/html; charset=utf-8", files.get(path));
        } else if (path.matches("/img/[\\w-]+\\.png")) {
            send(exchange, 200, "image/png", png(path));
        } else if (path.matches("/\\w+/\\w+\\.html")) {
            String page = path.substring(1, path.length() - 5).replace('/', '-');
            StringBuilder html = new StringBuilder("<html><body><div class=\"listM\"><ul>");
            for (int i = 1; i <= 3; i++) {
                String image = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/img/" + page + "-" + i + ".png";
                html.append("<li><a href=\"#\"><img src=\"").append(image).append("\" bigpic=\"").append(image).append("\"></a></li>");
            }
            send(exchange, 200, "text/html; charset=utf-8", html.append("</ul></div></body></html>").toString().getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(path.hashCode() & 0xFFFFFF));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
