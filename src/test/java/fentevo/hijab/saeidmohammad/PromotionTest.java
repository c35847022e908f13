/*
 * Drives the promotion poll in getdata against an HttpServer started inside the test. The
 * http.proxyHost and http.proxyPort properties send the app's plain HTTP to that server, whatever
 * host the app names. Each test sets the line the server answers and starts a poll. It then waits
 * for the answer to reach getdata.save and advances the main looper past the next run. Finally it
 * checks the posted notices, the stored preference save and the interval getdata.timer.
 */
package fentevo.hijab.saeidmohammad;

import static fentevo.hijab.saeidmohammad.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The promotion poll against a server in the test, reached through the http proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
	private HttpServer server;
	private String line;
	private final AtomicInteger posts = new AtomicInteger();

	@Before
	public void serve() throws Exception {
		// Port 0 lets the system pick a free port, and the proxy port below reads the port that
		// was actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/android/pa.php", exchange -> {
			posts.incrementAndGet();
			byte[] body = line.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		// getdata keeps its state in static fields, so each test starts again from an empty answer
		// and a 60000 ms interval.
		getdata.context1 = null;
		getdata.save = "";
		getdata.reset = getdata.month = false;
		getdata.timer = 60000;
	}

	@After
	public void stop() {
		server.stop(0);
	}

	private static List<Notification> notices() {
		return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications();
	}

	private static String saved() {
		return PreferenceManager.getDefaultSharedPreferences(app()).getString("save", null);
	}

	/** Waits for the server's answer, which the first run fetches after queuing the next run. */
	private static void tickAfterAnswer() throws InterruptedException {
		// The loop waits at most 100 times 50 ms, 5 s in all, for the answer from the background
		// to fill getdata.save.
		for (int i = 0; i < 100 && getdata.save.isEmpty(); i++) Thread.sleep(50);
		tick();
	}

	private static void tick() {
		// Advancing by timer + 1 ms (60001 ms with the starting interval) runs the work that was
		// queued with that delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(getdata.timer + 1));
	}

	@Test
	public void startedAppPostsTheServersNotice() throws Exception {
		// The fields, in order, are the title, the text, the ticker and the package placed in the
		// bazaar details link.
		line = "عنوان,پیام,خبر,com.other.app,0";
		launch();

		tickAfterAnswer();

		assertEquals(1, posts.get());
		Notification notice = notices().get(0);
		assertEquals("عنوان", notice.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("پیام", notice.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("خبر", notice.tickerText);
		assertEquals("bazaar://details?id=com.other.app",
				shadowOf(notice.contentIntent).getSavedIntent().getDataString());
		assertEquals(line, saved());
		// After an answer the interval becomes 1800000 ms, which is half an hour.
		assertEquals(1800000, getdata.timer);
	}

	@Test
	public void noNoticeForTheSampleAppOrAnEmptyField() throws Exception {
		for (String answer : new String[] {"t,m,a,fentevo.hijab.sampleapp,0", "t,,a,com.other.app,0"}) {
			line = answer;
			// With no launch, each answer gets its own poll started by Delay, on a cleared save
			// and with context1 set to the app.
			getdata.context1 = app();
			getdata.save = "";
			getdata.Delay();
			tickAfterAnswer();
			assertEquals(answer, saved());
			assertTrue(answer, notices().isEmpty());
		}
	}

	@Test
	public void theSameLineTwiceGivesOneNotice() throws Exception {
		line = "t,m,a,com.other.app,0";
		launch();
		tickAfterAnswer();
		assertEquals(1, notices().size());
		((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

		// tick runs the poll that the first answer queued, and the server answers the same line
		// again.
		tick();
		tickAfterAnswer();

		assertEquals(2, posts.get());
		assertTrue(notices().isEmpty());
	}

	@Test
	public void aLineStoredBeforeARestartKeepsItsInterval() throws Exception {
		line = "t,m,a,com.other.app,0";
		PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("save", line).commit();
		// The line is stored and saveitems cleared before launch, as after a restart. Receiving
		// that same line still sets the half-hour interval but posts no notice.
		getdata.saveitems = null;
		launch();

		tickAfterAnswer();

		assertEquals(1800000, getdata.timer);
		assertTrue(notices().isEmpty());
	}

	@Test
	public void noConnectionMeansNoPost() throws Exception {
		line = "t,m,a,com.other.app,0";
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
		launch();

		// With the default network inactive, no request reaches the server and the interval
		// becomes 600000 ms (ten minutes); the loop waits up to 5 s for that.
		for (int i = 0; i < 100 && getdata.timer != 600000; i++) Thread.sleep(50);
		assertEquals(600000, getdata.timer);
		assertEquals(0, posts.get());
		assertTrue(notices().isEmpty());
	}
}
