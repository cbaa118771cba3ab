// Stand-in for the union server (a sign-in and billing service that can't be had here): a small
// HTTP server on loopback that keeps its accounts in memory. Tests and the example start it
// in-process; alone: java -cp target/classes com.solnevik.stub.UnionServer PORT
package com.solnevik.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Takes form-encoded POSTs to /init, /login and /pay and answers {"code":0,"msg":…,"data":{…}},
 * or a non-zero code with the reason in msg. /init answers any non-empty app_id. /login registers
 * an unknown username, refuses a known one with another password, and gives each login a fresh
 * authorize code. /pay answers unpaid unless setPaid(true) was called; paid, its data is the order
 * as received.
 */
public class UnionServer {
    private final HttpServer server;
    private final Map<String, String> passwords = new ConcurrentHashMap<String, String>();
    private volatile boolean paid;

    public UnionServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] answer = answer(exchange.getRequestURI().getPath(), form(exchange.getRequestBody()))
                        .getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, answer.length);
                OutputStream out = exchange.getResponseBody();
                out.write(answer);
                out.close();
            }
        });
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new UnionServer(Integer.parseInt(args[0]));
        System.out.println("union server stand-in on 127.0.0.1:" + args[0]);
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void stop() {
        server.stop(0);
    }

    private String answer(String path, Map<String, String> params) {
        String appId = params.get("app_id");
        if (appId == null || appId.isEmpty()) {
            return failure("no app_id");
        }
        if (path.equals("/init")) {
            Map<String, String> data = new LinkedHashMap<String, String>();
            data.put("app_id", appId);
            return success(data);
        }
        if (path.equals("/login")) {
            String username = params.get("username");
            String password = params.get("password");
            if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
                return failure("账号或密码为空");
            }
            String known = passwords.putIfAbsent(username, password);
            if (known != null && !known.equals(password)) {
                return failure("密码错误");
            }
            Map<String, String> data = new LinkedHashMap<String, String>();
            data.put("authorize_code", UUID.randomUUID().toString());
            data.put("union_user_account", username);
            return success(data);
        }
        if (path.equals("/pay")) {
            return paid ? success(params) : failure("未支付");
        }
        return failure("no such request: " + path);
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            body.write(buffer, 0, n);
        }
        Map<String, String> params = new LinkedHashMap<String, String>();
        for (String pair : body.toString("UTF-8").split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                params.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
            }
        }
        return params;
    }

    private static String success(Map<String, String> data) {
        StringBuilder json = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"data\":{");
        for (Map.Entry<String, String> entry : data.entrySet()) {
            json.append(json.charAt(json.length() - 1) == '{' ? "" : ",")
                    .append(quote(entry.getKey())).append(':').append(quote(entry.getValue()));
        }
        return json.append("}}").toString();
    }

    private static String failure(String msg) {
        return "{\"code\":1,\"msg\":" + quote(msg) + "}";
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + '"';
    }
}
