/*
 * Lets the user set a text size with a seek bar and stores it under "size" in the private "text"
 * preferences. The stored size, default 18, seeds the bar, and moving the bar updates a label and
 * the pending size. Save clamps the size to at least 12, the default button stores 18, and both
 * set the five temp fields to 1 and close the screen. Cancel closes it without writing.
 */
package fentevo.hijab.saeidmohammad;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public class Sek extends Activity implements SeekBar.OnSeekBarChangeListener {

	Typeface face;
	private SeekBar sek1;
	private TextView txtsek1;
	int size;
	SharedPreferences shp;
	public String font = "byekan.ttf"; 

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sek);
		sek1 = (SeekBar) findViewById(R.id.sekbar1);
		sek1.setOnSeekBarChangeListener(this);
		// A SeekBar keeps a single change listener, so this anonymous one is the listener in
		// effect. It sets txtsek1 and tracks the value in size.
		sek1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				txtsek1 = (TextView) findViewById(R.id.txtsekbar1);
				// The label shows a fixed prefix followed by the current progress number.
				txtsek1.setText("اندازه نوشته:" + progress);
				size = progress;
			}
		});

		shp = getSharedPreferences("text", MODE_PRIVATE);
		size = shp.getInt("size", 18);
		// This setProgress call fires the listener above, which looks up txtsek1 and fills in the
		// label before the screen is shown.
		sek1.setProgress(size);
		// The bar's top value becomes 30 only after the stored size has been applied.
		sek1.setMax(30);
		font = shp.getString("coText", font);
		face = Typeface.createFromAsset(getAssets(), "font/" + font);
		TextView txtsekbar1 = (TextView) findViewById(R.id.txtsekbar1);
		txtsekbar1.setTypeface(face);
		Button btnsavesek = (Button) findViewById(R.id.btnsavesek);
		btnsavesek.setTypeface(face);
		btnsavesek.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Sizes below 12 are raised to 12. For example, dragging to 5 and saving stores
				// 12, while 20 is stored as 20.
				if (size < 12) {
					size = 12;
				}
				SharedPreferences.Editor shpE = shp.edit();
				shpE.putInt("size", size);
				shpE.commit();
				
        		temp.iv1=1;
				temp.iv2=1;
				temp.iv3=1;
				temp.ia1=1;
				temp.ia2=1;
				finish();
			}
		});
		Button btnpishsek = (Button) findViewById(R.id.btnpishsek);
		btnpishsek.setTypeface(face);
		btnpishsek.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SharedPreferences.Editor shpE = shp.edit();
				// Writes 18 straight away and ignores where the bar was left.
				shpE.putInt("size", 18);
				shpE.commit();
				
        		temp.iv1=1;
				temp.iv2=1;
				temp.iv3=1;
				temp.ia1=1;
				temp.ia2=1;
				finish();
			}
		});
		Button btncancelsek = (Button) findViewById(R.id.btncancelsek);
		btncancelsek.setTypeface(face);
		btncancelsek.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

	}

	public void onProgressChanged(SeekBar sekbar1, int progress,
			boolean fromUser) {
		if (sekbar1 == sek1) {

			txtsek1.setText("اندازه نوشته:" + progress);
		}

	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
