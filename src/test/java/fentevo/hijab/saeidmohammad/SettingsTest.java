/*
 * Checks the three settings screens opened from the drawer: text size, font and keep screen on.
 * Each save writes to the preferences file text and finishes the settings screen. Resuming the
 * screen below then makes it start a rebuilt copy of itself that shows the new setting. Cancel
 * finishes the settings screen without writing anything.
 */
package fentevo.hijab.saeidmohammad;

import static fentevo.hijab.saeidmohammad.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private static SharedPreferences saved() {
		// Mode 0 is MODE_PRIVATE, and the file holds the keys size, coText and chk.
		return app().getSharedPreferences("text", 0);
	}

	private static TextView firstRow(Activity list) {
		return (TextView) ((ListView) list.findViewById(android.R.id.list)).getChildAt(0);
	}

	/** Opens the size screen from the list, moves the slider and presses one of its buttons. */
	private static Activity slideAndPress(ActivityController<? extends Activity> list, int size, int button)
			throws Exception {
		Activity sek = tap(list, R.id.Layout2).get();
		((SeekBar) sek.findViewById(R.id.sekbar1)).setProgress(size);
		sek.findViewById(button).performClick();
		return sek;
	}

	@Test
	public void savedSizeRebuildsTheList() throws Exception {
		ActivityController<? extends Activity> list = launch();
		Activity sek = tap(list, R.id.Layout2).get();
		SeekBar slider = sek.findViewById(R.id.sekbar1);
		// The slider tops out at 30, so setting 40 reads back as 30.
		slider.setProgress(40);
		assertEquals(30, slider.getProgress());
		slider.setProgress(25);
		sek.findViewById(R.id.btnsavesek).performClick();
		assertTrue(sek.isFinishing());

		Activity rebuilt = back(list).get();

		// Resuming after a new size is saved makes the old list finish and start the rebuilt one.
		assertTrue(list.get().isFinishing());
		assertEquals(25, saved().getInt("size", 0));
		assertEquals(25, firstRow(rebuilt).getTextSize(), 0);
		assertEquals("25", text(rebuilt, R.id.textView8));
	}

	@Test
	public void savedFontRebuildsTheReadingScreen() throws Exception {
		ActivityController<? extends Activity> list = launch();
		ActivityController<? extends Activity> reading = tapRow(list, 0);
		Activity font = tap(reading, R.id.Layout3).get();
		// radio1 starts checked, matching the default Byekan, and choosing radio2 stores bzar.ttf.
		assertTrue(((RadioButton) font.findViewById(R.id.radio1)).isChecked());
		((RadioButton) font.findViewById(R.id.radio2)).setChecked(true);
		font.findViewById(R.id.btnsavefont).performClick();

		Activity rebuilt = back(reading).get();

		assertEquals("bzar.ttf", saved().getString("coText", null));
		assertEquals("font/bzar.ttf", font(rebuilt.findViewById(R.id.textview)));
		assertEquals("Bzar", text(rebuilt, R.id.textView9));
		// The list below the reading screen also rebuilds with the new font once it is resumed.
		assertEquals("Bzar", text(back(list).get(), R.id.textView9));
	}

	@Test
	public void keepScreenOnRebuildsTheList() throws Exception {
		ActivityController<? extends Activity> list = launch();
		Activity chek = tap(list, R.id.Layout4).get();
		((CheckBox) chek.findViewById(R.id.check1)).setChecked(true);
		chek.findViewById(R.id.btnsavechek).performClick();

		Activity rebuilt = back(list).get();

		assertTrue(saved().getBoolean("chk", false));
		int flags = rebuilt.getWindow().getAttributes().flags;
		// The saved check sets FLAG_KEEP_SCREEN_ON on the rebuilt window and changes the
		// textView10 label.
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals("روشن", text(rebuilt, R.id.textView10));
	}

	@Test
	public void sizeIsRaisedToTwelveAndDefaultIsEighteen() throws Exception {
		ActivityController<? extends Activity> list = launch();
		// A slider value of 5 is stored as 12, the lowest size kept.
		slideAndPress(list, 5, R.id.btnsavesek);
		assertEquals(12, saved().getInt("size", 0));

		// btnpishsek stores 18 whatever the slider shows, here 28.
		slideAndPress(back(list), 28, R.id.btnpishsek);
		assertEquals(18, saved().getInt("size", 0));
	}

	@Test
	public void cancelStoresNothing() throws Exception {
		ActivityController<? extends Activity> list = launch();
		Activity sek = slideAndPress(list, 25, R.id.btncancelsek);
		// Each tap pauses the list, so the list is resumed before the next tap.
		list.resume();
		Activity font = tap(list, R.id.Layout3).get();
		((RadioButton) font.findViewById(R.id.radio3)).setChecked(true);
		font.findViewById(R.id.btncancelfont).performClick();
		list.resume();
		Activity chek = tap(list, R.id.Layout4).get();
		((CheckBox) chek.findViewById(R.id.check1)).setChecked(true);
		chek.findViewById(R.id.btncancelchek).performClick();
		list.resume();

		assertTrue(sek.isFinishing() && font.isFinishing() && chek.isFinishing());
		assertTrue(saved().getAll().isEmpty());
		assertFalse(list.get().isFinishing());
		// With nothing saved the list is not rebuilt, and textView10 keeps its starting label.
		assertEquals("خاموش", text(list.get(), R.id.textView10));
	}
}
