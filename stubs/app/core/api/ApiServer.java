package app.core.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's API server, which is not part of this project: a small HTTP server on
 * this machine's loopback address answering the endpoints that the app calls, as form posts:
 * generate_link_preview (link_url: the page's title and og:image when the page can be fetched,
 * else the URL's host) and create_post (stores the post with all its fields, answers its id, type
 * and content; needs a signed-in user's auth_token). Names under .localhost are fetched from loopback (RFC 6761). Point the app
 * at it with the "api" preferences' "base_url"; start it alone with `main(port)`.
 */
public final class ApiServer {
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>([^<]*)</title>", Pattern.CASE_INSENSITIVE);
    private static final Pattern OG_IMAGE = Pattern.compile("<meta[^>]*(?:property=[\"']og:image[\"'][^>]*content=[\"']([^\"']+)|content=[\"']([^\"']+)[\"'][^>]*property=[\"']og:image)", Pattern.CASE_INSENSITIVE);

    private final HttpServer server;
    private final List<JsonObject> posts = new ArrayList<>();

    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/generate_link_preview", exchange -> answer(exchange, preview(form(exchange).get("link_url"))));
        server.createContext("/create_post", exchange -> answer(exchange, createPost(form(exchange))));
        server.start();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in on http://127.0.0.1:" + server.getPort() + "/");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The posts stored so far, oldest first.
     */
    public synchronized List<JsonObject> getPosts() {
        return new ArrayList<>(posts);
    }

    private static JsonObject preview(String url) {
        if (url == null) {
            return null;
        }
        JsonObject preview = new JsonObject();
        preview.addProperty("content", url);
        preview.addProperty("name", URI.create(url).getHost());
        try {
            String html = fetch(url);
            Matcher title = TITLE.matcher(html);
            if (title.find()) {
                preview.addProperty("name", title.group(1).trim());
            }
            Matcher image = OG_IMAGE.matcher(html);
            if (image.find()) {
                String src = image.group(1) != null ? image.group(1) : image.group(2);
                preview.addProperty("image_url", URI.create(url).resolve(src).toString());
            }
        } catch (IOException | IllegalArgumentException e) {
            // Unreachable page: the preview is the URL itself.
        }
        return preview;
    }

    private synchronized JsonObject createPost(Map<String, String> form) {
        if (form.get("auth_token") == null) {
            return null;
        }
        JsonObject post = new JsonObject();
        post.addProperty("id", String.valueOf(posts.size() + 1));
        post.addProperty("type", "post");
        post.addProperty("post_type", form.get("type"));
        post.addProperty("content", form.get("status"));
        post.addProperty("category_id", form.get("category_id"));
        post.addProperty("repost_of", form.get("post_id"));
        post.addProperty("author_token", form.get("auth_token"));
        if (form.get("link") != null) {
            post.add("link", JsonParser.parseString(form.get("link")));
        }
        if (form.get("media") != null) {
            post.add("media", JsonParser.parseString(form.get("media")));
        }
        posts.add(post);
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"id", "type", "content"}) {
            answer.add(key, post.get(key));
        }
        return answer;
    }

    private static String fetch(String address) throws IOException {
        URL url = new URL(address);
        if (!url.getProtocol().startsWith("http")) {
            throw new IOException("Not a web address: " + address);
        }
        if (url.getHost().equals("localhost") || url.getHost().endsWith(".localhost")) {
            url = new URL(url.getProtocol(), InetAddress.getLoopbackAddress().getHostAddress(), url.getPort(), url.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(3000);
        try (InputStream in = connection.getInputStream()) {
            return read(in);
        } finally {
            connection.disconnect();
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : read(exchange.getRequestBody()).split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(URLDecoder.decode(parts[0], "UTF-8"), URLDecoder.decode(parts[1], "UTF-8"));
            }
        }
        return form;
    }

    /**
     * 200 with the JSON, or 400 (401 for create_post) when the request could not be answered.
     */
    private static void answer(HttpExchange exchange, JsonObject json) throws IOException {
        byte[] body = (json != null ? new Gson().toJson(json) : "{}").getBytes(StandardCharsets.UTF_8);
        int status = json != null ? 200 : exchange.getHttpContext().getPath().equals("/create_post") ? 401 : 400;
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
