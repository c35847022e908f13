/*
 * Launches the app and prints each visible row and the drawer's three labels. It then prints the
 * title, text and link of any promotion notice posted after the first answer.
 */
package fentevo.hijab.saeidmohammad;

import static fentevo.hijab.saeidmohammad.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric through its launcher intent and prints what the first screen
 * shows, then, a minute of app time later, any promotion notice it posted (README: Start).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Activity list = launch().get();
		ListView rows = list.findViewById(android.R.id.list);
		for (int i = 0; i < rows.getChildCount(); i++) {
			System.out.println(((TextView) rows.getChildAt(i)).getText());
		}
		System.out.println("drawer: size " + text(list, R.id.textView8) + ", font " + text(list, R.id.textView9)
				+ ", screen on " + text(list, R.id.textView10));
		// The loop waits at most 30 times 100 ms, 3 s in all, for the answer to fill getdata.save.
		// With no answer the loop simply ends.
		for (int i = 0; i < 30 && getdata.save.isEmpty(); i++) Thread.sleep(100);
		// Idling the main looper is what runs posted work here, and 61 s reaches past a delay of
		// 60000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		NotificationManager notices = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		for (Notification n : shadowOf(notices).getAllNotifications()) {
			System.out.println("notice: " + n.extras.getString(Notification.EXTRA_TITLE) + " / "
					+ n.extras.getString(Notification.EXTRA_TEXT) + " -> "
					+ shadowOf(n.contentIntent).getSavedIntent().getDataString());
		}
	}
}
