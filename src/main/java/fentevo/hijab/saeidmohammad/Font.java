/*
 * Lets the user choose one of three bundled font files and stores the chosen file name under
 * "coText" in the private "text" preferences. On start it loads the current name, styles the
 * buttons with that font and checks the radio button that matches it. Each change of the radio
 * selection attaches a new click handler to the save button, and that handler holds the chosen id.
 * On save the handler writes the matching file name, sets the five temp fields to 1 and closes the
 * screen.
 */
package fentevo.hijab.saeidmohammad;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class Font extends Activity implements RadioGroup.OnCheckedChangeListener 
{
	public String font = "byekan.ttf"; 
	    RadioGroup rg ; 
	    Typeface face;
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.font); 
			rg=(RadioGroup)findViewById(R.id.radioGroup);
			// The listener is registered before the stored font's radio button is checked. That
			// programmatic check therefore runs onCheckedChanged, so the save button already has a
			// handler for the current font before the user touches anything.
			rg.setOnCheckedChangeListener(this);
			SharedPreferences shp = getSharedPreferences("text", MODE_PRIVATE);
			// When "coText" is absent, the default "byekan.ttf" comes back, which checks radio1
			// below.
			font=shp.getString("coText",font);
			// Fonts are read from the assets "font/" folder, so a stored name with no matching
			// asset there makes createFromAsset fail.
			face=Typeface.createFromAsset(getAssets(),"font/"+font);
			Button btnfont1=(Button) findViewById(R.id.btnsavefont);
			btnfont1.setTypeface(face);
            // If the stored name matches none of the three files, no radio button gets checked.
            // The save button then has no click handler until the user picks one.
            if("byekan.ttf".equals(font))
            {
            	RadioButton radi1= (RadioButton)findViewById(R.id.radio1);
            	radi1.setChecked(true);
            }
            else if("bzar.ttf".equals(font))
            {
            	RadioButton radi2= (RadioButton)findViewById(R.id.radio2);
            	radi2.setChecked(true);
            }
            else if("bnazanin.ttf".equals(font))
            {
            	RadioButton radi3= (RadioButton)findViewById(R.id.radio3);
            	radi3.setChecked(true);
            }
            else if (font == null)
            {
            	RadioButton radi1= (RadioButton)findViewById(R.id.radio1);
            	radi1.setChecked(true);
            }
            
            Button btncancelfont=(Button) findViewById(R.id.btncancelfont);

    		btncancelfont.setTypeface(face);
    		btncancelfont.setOnClickListener(new View.OnClickListener() {
    			public void onClick(View v)
    			{
    				finish();
    			}
    		});
            

		}
		@Override
		public void onCheckedChanged(RadioGroup group, final int checkedId)
		{
			
			// Each call replaces the save button's previous click listener, so only the latest
			// selection is acted on when the button is pressed.
			Button btnsavefont=(Button)findViewById(R.id.btnsavefont);
			btnsavefont.setOnClickListener(new View.OnClickListener() {
				// The preferences handle is a field of the anonymous listener and is fetched once,
				// when that listener is created.
				SharedPreferences shp = getSharedPreferences("text", MODE_PRIVATE);
					@Override
					public void onClick(View v)
					{
						// If the group is cleared, checkedId is -1, no case matches, and pressing
						// save neither writes nor closes.
						switch(checkedId){
		                    case R.id.radio1:
		                        SharedPreferences.Editor editor = shp.edit();
		                        // For example, choosing radio2 and pressing save stores
		                        // "bzar.ttf", which the screens then load as "font/bzar.ttf" on
		                        // their next onCreate.
		                        editor.putString("coText","byekan.ttf");
		                        editor.commit();
		                        
		                        temp.iv1=1;
		        				temp.iv2=1;
		        				temp.iv3=1;
		        				temp.ia1=1;
		        				temp.ia2=1;
		                        finish();
		                        break;
		                    case R.id.radio2:
		                        SharedPreferences.Editor editor2 = shp.edit();
		                        editor2.putString("coText","bzar.ttf");
		                        editor2.commit();
		                        
		                        temp.iv1=1;
		        				temp.iv2=1;
		        				temp.iv3=1;
		        				temp.ia1=1;
		        				temp.ia2=1;
		                        finish();
		                        break;
		                    case R.id.radio3:
		                        SharedPreferences.Editor editor3 = shp.edit();
		                        editor3.putString("coText","bnazanin.ttf");
		                        editor3.commit();
		                        
		                        temp.iv1=1;
		        				temp.iv2=1;
		        				temp.iv3=1;
		        				temp.ia1=1;
		        				temp.ia2=1;
		                        finish();
		                        break;
		                    
		                }
					}
				});
			}
			
		/**
		 * Returns the name read in onCreate, or "byekan.ttf" if onCreate has not run yet.
		 */
		protected String getFont(){return font;}
}
