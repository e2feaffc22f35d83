/*
 * Stand-in search suggestion server (the real one is outside this code). For GET /su?wd=keyword
 * it answers a JSON array of the words in its own word list below that contain the keyword, at
 * most ten, those starting with the keyword first.
 * Run: java stubs/SuggestServer.java [port]   (default 8090, bound to 127.0.0.1)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SuggestServer {
    private static final String[] WORDS = {
            "天气预报", "天气预报一周", "天气查询", "今日新闻", "新闻联播", "热点新闻", "手机清理", "清理垃圾",
            "清理内存", "浏览器下载", "视频播放器", "短视频", "小说排行榜", "小说免费阅读", "音乐播放器", "流行音乐",
            "地图导航", "火车票查询", "机票查询", "快递查询", "翻译", "计算器", "菜谱大全", "健康饮食",
            "android", "android studio", "java", "javascript", "weather", "news", "music", "video",
    };

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/su", SuggestServer::handle);
        server.start();
        System.out.println("suggestion stand-in on http://127.0.0.1:" + port + "/su");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String keyword = "";
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("wd=")) {
                    keyword = URLDecoder.decode(pair.substring(3), StandardCharsets.UTF_8);
                }
            }
        }
        List<String> first = new ArrayList<>();
        List<String> rest = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (String word : WORDS) {
                if (word.startsWith(keyword)) {
                    first.add(word);
                } else if (word.contains(keyword)) {
                    rest.add(word);
                }
            }
        }
        first.addAll(rest);
        StringBuilder json = new StringBuilder("[");
        for (String word : first.subList(0, Math.min(10, first.size()))) {
            json.append(json.length() > 1 ? "," : "").append('"').append(word.replace("\"", "\\\"")).append('"');
        }
        byte[] bytes = json.append(']').toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
