/*
 * Stand-in for the app's API server, which can't be had here: it answers the requests that
 * IdentifyPresenter sends, on this machine, computing every answer from the JSON data file it is
 * started with (stubs/api-sample.json is a sample): the appraisal count, the categories of a
 * type, the reports of a tab page by page, and the report image.
 */
package apistub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class ApiServer {
    private final JSONObject data;
    private final HttpServer server;

    private ApiServer(JSONObject data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Serves the data file on the given port of this machine (0: any free port).
     */
    public static ApiServer start(String dataFile, int port) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        return new ApiServer(JSON.parseObject(text), port);
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Answers {"data": ...}, or 404 for a path it does not serve.
     */
    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
        }
        Object answer = answer(exchange.getRequestURI().getPath(), query);
        byte[] body = (answer == null ? "{}" : JSON.toJSONString(new JSONObject().fluentPut("data", answer)))
                .getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Object answer(String path, Map<String, String> query) {
        JSONArray reports = data.getJSONArray("reports");
        switch (path) {
            case "/authen/num":
                return new JSONObject().fluentPut("title", data.getString("title"))
                        .fluentPut("num", String.valueOf(reports.size()));
            case "/navigation":
                int categoryType = Integer.parseInt(query.get("type"));
                return filter(data.getJSONArray("categories"), c -> c.getIntValue("type") == categoryType);
            case "/authen/img":
                return new JSONObject().fluentPut("img", url() + data.getString("authen_img"));
            case "/authen/reports":
                int type = Integer.parseInt(query.get("type"));
                int basePicsId = Integer.parseInt(query.get("basePicsId"));
                int page = Integer.parseInt(query.get("page"));
                int size = Integer.parseInt(query.get("size"));
                List<JSONObject> list;
                if (type == 0) {
                    list = filter(reports, r -> r.getIntValue("is_recommend") == 1);
                } else if (type == 1) {
                    list = filter(reports, r -> true);
                    list.sort(Comparator.comparing((JSONObject r) -> r.getString("apply_time")).reversed());
                } else {
                    list = filter(reports, r -> r.getIntValue("base_pics_id") == basePicsId);
                }
                int from = Math.min((page - 1) * size, list.size());
                return new JSONObject().fluentPut("report", list.subList(from, Math.min(from + size, list.size())));
            default:
                return null;
        }
    }

    private static List<JSONObject> filter(JSONArray array, Predicate<JSONObject> keep) {
        List<JSONObject> kept = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            if (keep.test(array.getJSONObject(i))) {
                kept.add(array.getJSONObject(i));
            }
        }
        return kept;
    }
}
