/*
 * Sends a map of parameters as a URL-encoded form in a POST request and returns the response body
 * decoded with the same charset, or "" when the status is not 200 or any I/O step fails.
 */
package com.dalvedex.game;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class Http {

	/**
	 * 以表单形式POST参数，返回服务器的应答；请求失败时返回""
	 */
	public static String submitPostData(String url, Map<String, String> params, String encode) {
		try {
			// Joins key=value pairs with &, each key and value URL-encoded in the given charset,
			// so {a: "x y"} becomes a=x+y; an empty map sends an empty body.
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (body.length() > 0) {
					body.append("&");
				}
				body.append(URLEncoder.encode(entry.getKey(), encode)).append("=")
						.append(URLEncoder.encode(entry.getValue(), encode));
			}
			byte[] data = body.toString().getBytes(encode);

			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			connection.setRequestProperty("Content-Length", String.valueOf(data.length));
			OutputStream out = connection.getOutputStream();
			out.write(data);
			out.close();

			// Any status but 200, other 2xx codes included, gives "" just as a failure does, so a
			// caller cannot tell an empty reply from an error.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return "";
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream response = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = in.read(buffer)) != -1) {
				response.write(buffer, 0, len);
			}
			in.close();
			// The whole body is decoded only once it is all read, so a multi-byte character split
			// across two 1024-byte chunks stays intact.
			return new String(response.toByteArray(), encode);
		} catch (IOException e) {
			// An unknown charset name raises UnsupportedEncodingException, which is an
			// IOException, so it also ends here with "".
			e.printStackTrace();
			return "";
		}
	}
}
