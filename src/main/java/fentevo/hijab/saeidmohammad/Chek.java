/*
 * Lets the user pick an on/off setting with a single checkbox and keep it under the key "chk" in
 * the private "text" preferences. The stored font name styles the box and both buttons. Saving
 * writes the box's state, sets the five shared fields of temp to 1 and closes the screen. Cancel
 * closes it without writing.
 */
package fentevo.hijab.saeidmohammad;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class Chek extends Activity implements CompoundButton.OnCheckedChangeListener
{
	public String font = "byekan.ttf"; 
	SharedPreferences shp;
	Typeface face;
	CheckBox chb;
	boolean chbt;
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chek);
		chb=(CheckBox)findViewById(R.id.check1);
		shp = getSharedPreferences("text", MODE_PRIVATE);
		// A missing "chk" key reads as false, so the box starts unchecked on first run.
		chbt=shp.getBoolean("chk",false);
		chb.setChecked(chbt);
		font=shp.getString("coText",font);
		face=Typeface.createFromAsset(getAssets(),"font/"+font);
		CheckBox check1=(CheckBox) findViewById(R.id.check1);
		check1.setTypeface(face);
		Button btnsavechek=(Button) findViewById(R.id.btnsavechek);
		btnsavechek.setTypeface(face);
		btnsavechek.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v)
			{
				// The box's state is only written here, so toggling it and then pressing cancel
				// leaves the stored value as it was.
				SharedPreferences.Editor shpE=shp.edit();
				shpE.putBoolean("chk",chb.isChecked());
				shpE.commit();
				// These are the same five temp fields that the Font and Sek save buttons also set
				// to 1 before they close.
				temp.iv1=1;
				temp.iv2=1;
				temp.iv3=1;
				temp.ia1=1;
				temp.ia2=1;
				finish();
			}
		});
		Button btncancelchek=(Button) findViewById(R.id.btncancelchek);
		btncancelchek.setTypeface(face);
		btncancelchek.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				finish();
			}
		});
		
	}
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
	}
	

}
