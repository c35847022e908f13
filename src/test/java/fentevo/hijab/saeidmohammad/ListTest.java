/*
 * Checks the list screen and the database helper against the bundled database. One test compares
 * the titles read straight from the asset with the rows the launched list shows. The other routes
 * the helper through a recording cursor factory to check that every cursor it opens gets closed.
 */
package fentevo.hijab.saeidmohammad;

import static fentevo.hijab.saeidmohammad.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
	@Test
	public void launcherListsEveryTitleOfTheShippedDatabase() throws Exception {
		File shipped = File.createTempFile("androiddb", null);
		// The asset is copied to a temp file because SQLiteDatabase opens a file path, not an
		// asset stream.
		Files.copy(app().getAssets().open("androiddb"), shipped.toPath(), StandardCopyOption.REPLACE_EXISTING);
		List<String> titles = new ArrayList<>();
		// Titles are column 0 of the table main, read in row order, and the equality check below
		// needs the list to show them in that same order.
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(shipped.getPath(), null, SQLiteDatabase.OPEN_READONLY);
				Cursor rows = db.query("main", null, null, null, null, null, null)) {
			while (rows.moveToNext()) titles.add(rows.getString(0));
		}

		Activity list = launch().get();

		ListView view = list.findViewById(android.R.id.list);
		List<String> shown = new ArrayList<>();
		// Only rows that were laid out are children, so this sees every title only while the whole
		// list fits on the screen.
		for (int i = 0; i < view.getChildCount(); i++) {
			TextView row = (TextView) view.getChildAt(i);
			shown.add(row.getText().toString());
			assertEquals(18, row.getTextSize(), 0);
			assertEquals("font/byekan.ttf", font(row));
		}
		assertEquals(titles, shown);
		assertEquals("18", text(list, R.id.textView8));
		assertEquals("Byekan", text(list, R.id.textView9));
		assertEquals("خاموش", text(list, R.id.textView10));
	}

	@Test
	public void aTopicIsReadThroughACursorThatIsClosed() {
		databse db = new databse(app());
		db.database();
		List<Cursor> made = new ArrayList<>();
		// Replacing mydb after database() sends every query the helper runs through this factory,
		// which records each cursor it makes.
		db.mydb = SQLiteDatabase.openDatabase(db.path + db.Name, (d, driver, table, query) -> {
			Cursor c = new SQLiteCursor(driver, table, query);
			made.add(c);
			return c;
		}, SQLiteDatabase.OPEN_READWRITE);

		assertEquals("موضوع نمونه ۲", db.Display(1, 0));

		assertTrue(made.size() > 0);
		for (Cursor c : made) assertTrue(c.isClosed());
		db.close();
	}
}
