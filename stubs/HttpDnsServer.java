/*
 * Stand-in HTTP DNS server for the app's QiNiu and Ali resolvers (the real services are outside
 * this code). It answers each query by resolving the asked host with this machine's resolver:
 *   GET /d?ttl=1&dn=host          -> "ip1;ip2,60"                          (QiNiu / happy-dns)
 *   GET /{account}/d?host=host    -> {"host":"host","ips":["ip1"],"ttl":60} (Ali)
 * Run: java stubs/HttpDnsServer.java [port]   (default 8053, bound to 127.0.0.1)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class HttpDnsServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8053;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", HttpDnsServer::handle);
        server.start();
        System.out.println("HTTP DNS stand-in on 127.0.0.1:" + port);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body;
        int status = 200;
        if (path.equals("/d") && param(query, "dn") != null) {
            List<String> ips = resolve(param(query, "dn"));
            body = ips.isEmpty() ? "" : String.join(";", ips) + ",60";
        } else if (path.matches("/[^/]+/d") && param(query, "host") != null) {
            String host = param(query, "host");
            List<String> ips = resolve(host);
            body = "{\"host\":\"" + host + "\",\"ips\":[" + (ips.isEmpty() ? "" : "\"" + String.join("\",\"", ips) + "\"")
                    + "],\"ttl\":60}";
        } else {
            status = 404;
            body = "unknown query";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The IPv4 addresses of the host; both resolvers' answers carry A records. */
    private static List<String> resolve(String host) {
        List<String> ips = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (address instanceof Inet4Address) {
                    ips.add(address.getHostAddress());
                }
            }
        } catch (IOException e) {
            System.out.println("can't resolve " + host + ": " + e);
        }
        return ips;
    }

    private static String param(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
