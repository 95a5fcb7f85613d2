package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Stand-in for the content server that both programs call (the real one is outside and can't be had).
 * It listens on 127.0.0.1 and serves made-up data files from stubs/content-server/:
 * <ul>
 * <li>a request with a body answers the record that the body names in the path's JSON object, or 404:
 * {@code POST /sso/auth/login} with {@code EMAIL:PASSWORD} answers that key of {@code sso/auth/login.json};</li>
 * <li>the value of the request's one query parameter, where the path's JSON object holds it as a key, picks
 * that record: {@code /validate?token=abc} answers key {@code "abc"} of {@code validate.json};</li>
 * <li>else a path that names a file under the folder (e.g. {@code /v2/ladder} -> {@code v2/ladder.json},
 * {@code /Config/Feed.xml} -> {@code Config/Feed.xml}) answers with that file; in an XML file, the query's
 * parameters keep only the items tagged with one of their values ({@code /Media/Filter?team=Swifts});</li>
 * <li>else the last path segment is an id: {@code /v2/player/42} looks up key {@code "42"} in the JSON object
 * of {@code v2/player.json};</li>
 * <li>else a file {@code <path>.401.xml} answers 401 with its content: the sign-on server's refusal, such as
 * {@code /sso/subscription/videotoken}, which grants no video token;</li>
 * <li>anything else answers 404.</li>
 * </ul>
 * It also stands in for the smart-link server, which is outside too: a request for the host {@value #SMART_LINK_HOST}
 * (the JVM's proxy for that host points at this server) answers with the program link that {@code smartlinks.json} names
 * for the link's path in the {@code X-BelraVel-YCURL} header ({@code http://smartlinks.example/squads} ->
 * {@code yc://feature/TEAM_LIST}), or 404 without it for a path that file doesn't name.
 * Start it with {@code java -cp ... stubs.ContentServer [port] [folder]}; the environments' base URLs point at it.
 */
public final class ContentServer {
    public static final int DEFAULT_PORT = 8765;
    public static final String SMART_LINK_HOST = "smartlinks.example";

    private final HttpServer server;
    private final File root;

    public ContentServer(int port, File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public ContentServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] sent = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
        String query = exchange.getRequestURI().getRawQuery();
        if (SMART_LINK_HOST.equals(String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d*$", ""))) {
            JsonObject links = JsonParser.parseString(new String(Files.readAllBytes(new File(root, "smartlinks.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            if (links.has(path)) {
                exchange.getResponseHeaders().set("X-BelraVel-YCURL", links.get(path).getAsString());
            }
            exchange.sendResponseHeaders(links.has(path) ? 200 : 404, -1);
            exchange.close();
            return;
        }
        byte[] body = sent.length > 0 ? record(file(path), new String(sent, StandardCharsets.UTF_8)) : find(path, query);
        File refusal = body == null ? file(path + ".401.xml") : null;
        if (refusal != null) {
            body = Files.readAllBytes(refusal.toPath());
            path = refusal.getName();
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".xml") ? "text/xml" : "application/json");
            exchange.sendResponseHeaders(refusal != null ? 401 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private byte[] find(String path, String query) throws IOException {
        String[] params = query == null ? new String[0] : query.replaceAll("^&+|&+$", "").split("&+");
        if (params.length == 1 && params[0].indexOf('=') > 0) {
            String value = URLDecoder.decode(params[0].substring(params[0].indexOf('=') + 1), StandardCharsets.UTF_8.name());
            byte[] record = record(file(path), value);
            if (record != null) {
                return record;
            }
        }
        File exact = file(path);
        if (exact != null) {
            byte[] body = Files.readAllBytes(exact.toPath());
            return exact.getName().endsWith(".json") ? body : narrow(body, params);
        }
        int slash = path.lastIndexOf('/');
        return slash > 0 ? record(file(path.substring(0, slash)), path.substring(slash + 1)) : null;
    }

    /**
     * An XML feed without the items that the query rules out: an item tagged {@code <Filter Key="team" Value="Swifts"/>}
     * stays for {@code team=Swifts,Firebirds} only when one of its values is asked for; untagged items stay.
     */
    private static byte[] narrow(byte[] feed, String[] params) {
        try {
            List<Map.Entry<String, List<String>>> wanted = new ArrayList<>();
            for (String param : params) {
                int eq = param.indexOf('=');
                if (eq > 0) {
                    wanted.add(new AbstractMap.SimpleEntry<>(URLDecoder.decode(param.substring(0, eq), StandardCharsets.UTF_8.name()),
                            Arrays.asList(URLDecoder.decode(param.substring(eq + 1), StandardCharsets.UTF_8.name()).split(","))));
                }
            }
            if (wanted.isEmpty()) {
                return feed;
            }
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(feed));
            boolean narrowed = false;
            NodeList items = doc.getElementsByTagName("Item");
            for (int i = items.getLength() - 1; i >= 0; i--) {
                Element item = (Element) items.item(i);
                for (Map.Entry<String, List<String>> filter : wanted) {
                    boolean tagged = false;
                    boolean matches = false;
                    for (org.w3c.dom.Node child = item.getFirstChild(); child != null; child = child.getNextSibling()) {
                        if (child instanceof Element && child.getNodeName().equals("Filter") && filter.getKey().equals(((Element) child).getAttribute("Key"))) {
                            tagged = true;
                            matches |= filter.getValue().contains(((Element) child).getAttribute("Value"));
                        }
                    }
                    if (tagged && !matches) {
                        item.getParentNode().removeChild(item);
                        narrowed = true;
                        break;
                    }
                }
            }
            if (!narrowed) {
                return feed;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
            return out.toByteArray();
        } catch (Exception notXml) {
            return feed;
        }
    }

    private File file(String path) {
        if (path.isEmpty() || path.contains("..")) {
            return null;
        }
        for (String name : new String[]{path, path + ".json"}) {
            File f = new File(root, name);
            if (f.isFile()) {
                return f;
            }
        }
        return null;
    }

    private static byte[] record(File table, String id) throws IOException {
        if (table == null || !table.getName().endsWith(".json")) {
            return null;
        }
        JsonElement all = JsonParser.parseString(new String(Files.readAllBytes(table.toPath()), StandardCharsets.UTF_8));
        if (!all.isJsonObject()) {
            return null;
        }
        JsonObject records = all.getAsJsonObject();
        return records.has(id) ? records.get(id).toString().getBytes(StandardCharsets.UTF_8) : null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File root = new File(args.length > 1 ? args[1] : "stubs/content-server");
        new ContentServer(port, root).start();
        System.out.println("content server on http://127.0.0.1:" + port + "/ serving " + root.getAbsolutePath());
    }
}
