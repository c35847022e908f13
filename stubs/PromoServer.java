/*
 * Stand-in for the promotion server (an ad service) that getdata polls at the fixed address
 * http://updates.example/android/pa.php. That server can't be had here. This small program answers
 * each POST to /android/pa.php with the promotion line it is given,
 * title,msg,ticker,package,timercode, and prints each post it gets. The app reaches it through
 * Java's http.proxyHost and http.proxyPort (pom.xml sets 127.0.0.1:8080).
 *
 * Run: java stubs/PromoServer.java PORT LINE
 */
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class PromoServer {
	public static void main(String[] args) throws Exception {
		byte[] line = args[1].getBytes(StandardCharsets.UTF_8);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/android/pa.php", exchange -> {
			String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + form);
			boolean post = "POST".equals(exchange.getRequestMethod());
			exchange.sendResponseHeaders(post ? 200 : 405, post ? line.length : -1);
			if (post) exchange.getResponseBody().write(line);
			exchange.close();
		});
		server.start();
	}
}
