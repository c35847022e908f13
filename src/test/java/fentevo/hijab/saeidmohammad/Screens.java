/*
 * Helpers the tests share to reach screens the way a user does. launch resets temp's static
 * counters and starts whatever the launcher intent names. tap, tapRow and back each make one
 * screen start another, pause or resume that screen, and build the started screen through start.
 * Every controller they return is therefore already created and resumed. menuKey and settle press
 * the menu key and let the drawer's slide finish.
 */
package fentevo.hijab.saeidmohammad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app's screens the way a user reaches them: the launcher, then taps and keys. */
class Screens {
	static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The screens keep their state in static fields, which live on from one test to the next. */
	static ActivityController<? extends Activity> launch() throws Exception {
		temp.menu = temp.iv1 = temp.iv2 = temp.iv3 = temp.ia1 = temp.ia2 = temp.ia3 = 0;
		temp.iv11 = temp.iv22 = temp.iv33 = temp.in = 0;
		// The launcher intent names the list activity, so launch needs no class of its own.
		return start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
	}

	static ActivityController<? extends Activity> start(Intent intent) throws Exception {
		Class<? extends Activity> screen =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the screen through create, start and resume, so its views are laid out
		// before any lookup.
		return Robolectric.buildActivity(screen, intent).setup();
	}

	/** Taps the view with this id and starts the screen the tap asks for; the screen below pauses. */
	static ActivityController<? extends Activity> tap(ActivityController<? extends Activity> below, int id)
			throws Exception {
		below.get().findViewById(id).performClick();
		// The click only records the intent on the shadow; pausing the screen below matches what
		// happens when the next screen opens.
		below.pause();
		return start(shadowOf(below.get()).getNextStartedActivity());
	}

	/** Taps a row of the list and starts the reading screen it opens; the list pauses. */
	static ActivityController<? extends Activity> tapRow(ActivityController<? extends Activity> list, int row)
			throws Exception {
		shadowOf((ListView) list.get().findViewById(android.R.id.list)).performItemClick(row);
		list.pause();
		return start(shadowOf(list.get()).getNextStartedActivity());
	}

	/** Comes back to the screen below and starts the screen that it asks for when it rebuilds. */
	static ActivityController<? extends Activity> back(ActivityController<? extends Activity> below)
			throws Exception {
		// Resuming the screen below lets it act on settings saved meanwhile. If it starts nothing,
		// the intent is null and start throws.
		below.resume();
		return start(shadowOf(below.get()).getNextStartedActivity());
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String font(TextView view) {
		// The family name is the asset path the typeface was made from, such as font/byekan.ttf.
		return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
	}

	/** Presses the menu key, then lets the drawer's slide run to its end. */
	static void menuKey(Activity screen) {
		View decor = screen.getWindow().getDecorView();
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		settle(screen);
	}

	/** The drawer slides as it is drawn, so each step of time draws the window once. */
	static void settle(Activity screen) {
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
		// Twenty steps of 50 ms give one second of looper time, and each step is followed by one
		// draw.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			screen.getWindow().getDecorView().draw(canvas);
		}
	}
}
