// Stand-in for the news server, which can't be had here: an HTTP server on this machine that answers
// news.aspx?categoriecode=CODE with the items of news.json beside it whose categoriecode is CODE.
package stubs;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class NewsServer {

	private static HttpServer server;

	/** Starts the server once, on a free port, and points the JVM's HTTP proxy at it. */
	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/app-data/news.aspx", exchange -> {
			String code = exchange.getRequestURI().getQuery().replace("categoriecode=", "");
			JSONArray items = new JSONArray();
			try {
				JSONArray all = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/news.json")), "UTF-8"));
				for (int i = 0; i < all.length(); i++) {
					if (all.getJSONObject(i).getString("categoriecode").equals(code)) {
						items.put(all.get(i));
					}
				}
			} catch (JSONException e) {
				throw new IOException(e);
			}
			byte[] body = items.toString().getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}
}
