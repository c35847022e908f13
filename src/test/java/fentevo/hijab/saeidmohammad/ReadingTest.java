/*
 * Checks the reading screen opened from a row of the list: its text, size and font, sharing,
 * about, the drawer and exit. read keeps the list's controller in list, so a test can still check
 * the list once the reading screen is on top.
 */
package fentevo.hijab.saeidmohammad;

import static fentevo.hijab.saeidmohammad.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
	private ActivityController<? extends Activity> list;

	private ActivityController<? extends Activity> read(int row) throws Exception {
		list = launch();
		return tapRow(list, row);
	}

	private static boolean drawerOpen(Activity screen) {
		DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
		return drawer.isDrawerOpen(screen.findViewById(R.id.drawer));
	}

	@Test
	public void tappedRowShowsItsText() throws Exception {
		// Row 1 is the second topic, and its text shows at the default size 18 in Byekan.
		TextView text = read(1).get().findViewById(R.id.textview);

		assertEquals("متن نمونه موضوع ۲. این نوشته جای متن اصلی است.", text.getText().toString());
		assertEquals(18, text.getTextSize(), 0);
		assertEquals("font/byekan.ttf", font(text));
	}

	@Test
	public void shareSendsTheShownText() throws Exception {
		Activity reading = read(2).get();

		// On the reading screen Layout5 shares the text; on the list the same id opens about.
		reading.findViewById(R.id.Layout5).performClick();

		Intent chooser = shadowOf(reading).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(text(reading, R.id.textview), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aboutOpensFromBothScreens() throws Exception {
		ActivityController<? extends Activity> reading = read(0);
		// The drawer entries differ by screen: about is Layout6 here but Layout5 on the list.
		assertEquals(About.class, tap(reading, R.id.Layout6).get().getClass());
		assertEquals(About.class, tap(list, R.id.Layout5).get().getClass());
	}

	@Test
	public void menuKeyTogglesTheDrawerAndFirstEntryLeavesIt() throws Exception {
		Activity screen = launch().get();
		menuKey(screen);
		assertTrue(drawerOpen(screen));
		menuKey(screen);
		assertFalse(drawerOpen(screen));
		menuKey(screen);
		// Layout1 on the list closes the drawer with a slide, so settle has to run before the
		// drawer is checked.
		screen.findViewById(R.id.Layout1).performClick();
		settle(screen);
		assertFalse(drawerOpen(screen));
		menuKey(screen);
		assertTrue("after Layout1 one press opens it again", drawerOpen(screen));

		Activity reading = read(0).get();
		menuKey(reading);
		assertTrue(drawerOpen(reading));
		// On the reading screen Layout1 finishes only that screen and leaves the list below it
		// running.
		reading.findViewById(R.id.Layout1).performClick();
		assertTrue(reading.isFinishing());
		assertFalse(list.get().isFinishing());
	}

	@Test
	public void exitClosesEveryScreen() throws Exception {
		Activity reading = read(0).get();
		// Exit is Layout7 on the reading screen and Layout6 on the list. Each finishes its screen
		// and starts the list with CLEAR_TOP.
		reading.findViewById(R.id.Layout7).performClick();
		assertTrue(reading.isFinishing());
		assertExitThroughList(shadowOf(reading).getNextStartedActivity());

		Activity first = launch().get();
		first.findViewById(R.id.Layout6).performClick();
		assertTrue(first.isFinishing());
		assertExitThroughList(shadowOf(first).getNextStartedActivity());
	}

	/** CLEAR_TOP closes every screen above the list, and the list it starts closes at once. */
	private static void assertExitThroughList(Intent exit) throws Exception {
		assertEquals(ViewHolderDemo.class.getName(), exit.getComponent().getClassName());
		assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		// Building the list from the exit intent shows that it finishes during create, so no
		// screen stays open.
		assertTrue(org.robolectric.Robolectric.buildActivity(ViewHolderDemo.class, exit).create().get().isFinishing());
	}
}
