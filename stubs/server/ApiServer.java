/*
 * Stand-in for the app's server, which is not rebuilt. It listens on 127.0.0.1 and speaks the
 * app's wire contract with the app's own AesUtil: form values and the x-Fetch-site header come in
 * AES-encrypted, answers go out as {"code":200,"msg":"ok","data":"<AES of the JSON data>"} or, on
 * an error, {"code":-1,"msg":"<reason>"} unencrypted. Multipart bodies (the avatar upload) come in
 * unencrypted: their text parts are fields, and each file is kept and served under img/upload/,
 * its field being that URL. Each path is answered by its handler in Endpoints from the in-memory
 * data seeded from seed.json; other paths under img/ get a plain solid placeholder picture, paths
 * under video/ a placeholder clip. Every request is recorded for the tests.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landarex.xyyx.utils.AesUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class ApiServer {

    /**
     * One request as the server saw it: path without the leading slash, the decrypted form fields
     * and the decrypted x-Fetch-site header (null when absent or not decryptable).
     */
    public static class Received {
        public final String path;
        public final Map<String, String> fields;
        public final String site;

        Received(String path, Map<String, String> fields, String site) {
            this.path = path;
            this.fields = fields;
            this.site = site;
        }

        @Override
        public String toString() {
            return path + " " + fields + " " + site;
        }
    }

    private final HttpServer http;
    private final Endpoints endpoints;
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        endpoints = new Endpoints(loadSeed(baseUrl()));
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public List<Received> received() {
        return Collections.unmodifiableList(received);
    }

    /** The SMS code last sent to the phone and not yet used; null when there is none. */
    public String smsCode(String phone) {
        return endpoints.smsCodes.get(phone);
    }

    /** Reads seed.json beside this class; "{base}" in it becomes this server's base URL. */
    private static JSONObject loadSeed(String baseUrl) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JSON.parseObject(text.replace("{base}", baseUrl));
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (uploads.containsKey(path)) {
            send(exchange, "image/jpeg", uploads.get(path));
            return;
        }
        if (path.startsWith("img/")) {
            sendImage(exchange, path);
            return;
        }
        if (path.startsWith("video/")) {
            sendVideo(exchange, path);
            return;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String body = new String(bytes, StandardCharsets.UTF_8);
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            readMultipart(bytes, contentType.substring(contentType.indexOf("boundary=") + 9), fields);
        } else if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded") && !body.isEmpty()) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                fields.put(name, AesUtil.decrypt(value.replaceAll("\\s", "")));
            }
        }
        String site = exchange.getRequestHeaders().getFirst("x-Fetch-site");
        received.add(new Received(path, fields, site == null ? null : AesUtil.decrypt(site)));

        JSONObject answer = new JSONObject(true);
        Endpoints.Handler handler = endpoints.handlers.get(path);
        try {
            if (handler == null) {
                throw new Endpoints.ApiError("接口不存在: " + path);
            }
            String data = AesUtil.encrypt(JSON.toJSONString(handler.handle(fields)));
            answer.put("code", 200);
            answer.put("msg", "ok");
            answer.put("data", data);
        } catch (Endpoints.ApiError e) {
            answer.put("code", -1);
            answer.put("msg", e.getMessage());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        send(exchange, "application/json; charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The parts of a multipart/form-data body into fields: a text part's value is its text, a
     * file part is kept under img/upload/ and its value is the URL it is served at.
     */
    private void readMultipart(byte[] body, String boundary, Map<String, String> fields) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headersStart = start + delimiter.length() + 2;
            int next = text.indexOf("\r\n" + delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            String headers = text.substring(headersStart, headersEnd);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next);
            String name = headers.replaceAll("(?s).*?; name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                String path = "img/upload/" + (uploads.size() + 1) + ".jpg";
                uploads.put(path, content);
                fields.put(name, baseUrl() + path);
            } else {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next + 2;
        }
    }

    /** A small picture in one solid colour that differs from path to path. */
    private void sendImage(HttpExchange exchange, String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, 0x404040 | (path.hashCode() & 0xbfbfbf));
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        send(exchange, "image/png", out.toByteArray());
    }

    /**
     * A video: a play link (video/play/NAME) redirects once to the file video/NAME, as the
     * platforms' play links do; the file is a placeholder clip, the bare header box of an MP4.
     */
    private void sendVideo(HttpExchange exchange, String path) throws IOException {
        if (path.startsWith("video/play/")) {
            exchange.getResponseHeaders().set("Location", baseUrl() + "video/" + path.substring("video/play/".length()));
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        byte[] header = {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};
        send(exchange, "video/mp4", header);
    }

    private static void send(HttpExchange exchange, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8083);
        System.out.println(server.baseUrl());
    }
}
