/*
 * Stand-in for the game's login server, which is not in this project. It answers
 * POST /verify_uc_user (id = the client's timestamp, sid, gameId) with uid&timestamp&sign: a uid made
 * from the sid, the id as the timestamp and an md5 of them as the sign; an empty body when sid or id is
 * missing or empty. The client reaches it through Java's http.proxyHost=127.0.0.1 and
 * http.proxyPort=<port>, so the path is taken from the absolute request line.
 * Start: java stubs/java/loginserver/LoginServer.java <port>
 */
package loginserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

public class LoginServer {

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", LoginServer::handle);
		server.start();
		System.out.println("login server on port " + port);
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String answer = "";
		int status = 404;
		if ("POST".equals(exchange.getRequestMethod())
				&& "/verify_uc_user".equals(exchange.getRequestURI().getPath())) {
			Map<String, String> params = new HashMap<>();
			String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			for (String pair : form.split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv.length == 2) {
					params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
							URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
				}
			}
			String sid = params.getOrDefault("sid", "");
			String id = params.getOrDefault("id", "");
			if (!sid.isEmpty() && !id.isEmpty()) {
				String uid = String.valueOf(Math.abs((long) sid.hashCode()));
				answer = uid + "&" + id + "&" + md5(uid + id + params.getOrDefault("gameId", ""));
			}
			System.out.println("verify_uc_user " + params + " -> " + answer);
			status = 200;
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static String md5(String content) {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
