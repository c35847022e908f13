/*
 * Shows the about layout and nothing more; it keeps no state and reads no settings.
 */
package fentevo.hijab.saeidmohammad;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen, opened from the drawer of the list and reading screens.
 */
public class About extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
