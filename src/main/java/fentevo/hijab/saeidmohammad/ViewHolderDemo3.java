/*
 * Shows one entry's full text, the second column of the database row whose position ViewHolderDemo
 * stored in temp.in, in the saved font and size. Its setup mirrors the list screen: settings come
 * from the same preferences file, and a seven-row drawer records the tapped row in temp.iv33. The
 * drawer rows go back to the list, open other screens, share the text, or exit the app. onResume
 * uses temp.iv3 and temp.ia3 to restart the screen when either is 1, and un-highlights the last
 * tapped drawer row; temp.menu is shared with the list screen for the drawer toggle.
 */
package fentevo.hijab.saeidmohammad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class ViewHolderDemo3 extends Activity {
	private DrawerLayout drawerLayout;
	private View drawerView;
	public View v1, v2, v3, v4, v5, v6, v7;private databse db;
	boolean chbt;String chbtt;
	public String name;TextView matn;
	public String font = "byekan.ttf";
	public String fontm="mjtitrdf.ttf";
	Typeface face, facem;int sizee;
	String fonts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main3);
								// An Exit extra finishes at once and skips setup, the same guard
								// as on the list screen.
								if (getIntent().getBooleanExtra("Exit", false)) {
    				finish();
								}
								else {getIntent().setAction("Already created");
								drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
								drawerView = findViewById(R.id.drawer);
								// Declared final so the share listener can read the displayed text
								// when tapped.
								final TextView textview = (TextView) findViewById(R.id.textview);
						// close menu
						v1 = findViewById(R.id.Layout1);
						v1.setOnClickListener(new Button.OnClickListener() {
							public void onClick(View v) {
								v1.setBackgroundColor(Color.parseColor("#992416"));
								drawerLayout.closeDrawers();temp.iv33=1;temp.menu=0;
								// Finishing returns to whatever started this screen, normally the
								// list.
								finish();
							}});
			v2 = findViewById(R.id.Layout2);
			v2.setOnClickListener(new Button.OnClickListener() {
							public void onClick(View v) {
								v2.setBackgroundColor(Color.parseColor("#992416"));
								drawerLayout.closeDrawers();
								temp.iv33 = 2;temp.menu=0;
								Intent i = new Intent(ViewHolderDemo3.this,Sek.class);
								startActivity(i);
							}});
						v3 = findViewById(R.id.Layout3);
						v3.setOnClickListener(new Button.OnClickListener() {
							public void onClick(View v) {
								v3.setBackgroundColor(Color.parseColor("#992416"));
								drawerLayout.closeDrawers();
								temp.iv33 = 3;temp.menu=0;
								Intent i = new Intent(ViewHolderDemo3.this,Font.class);
								startActivity(i);
							}});
						v4 = findViewById(R.id.Layout4);
						v4.setOnClickListener(new Button.OnClickListener() {
							public void onClick(View v) {
								v4.setBackgroundColor(Color.parseColor("#992416"));
								drawerLayout.closeDrawers();
								temp.iv33 = 4;temp.menu=0;
								Intent i = new Intent(ViewHolderDemo3.this,Chek.class);
								startActivity(i);
							}});
						v5 = findViewById(R.id.Layout5);
						v5.setOnClickListener(new Button.OnClickListener() {
							public void onClick(View v) {
								v5.setBackgroundColor(Color.parseColor("#992416"));
								drawerLayout.closeDrawers();
								temp.iv33 = 5;temp.menu=0;
								Intent shareIntent = new Intent(Intent.ACTION_SEND);
					            shareIntent.setType("text/plain");
					            // Shares whatever textview shows at tap time, which is the entry
					            // loaded by refresh, as plain text through the system chooser.
					            String shareBody = textview.getText().toString();
					            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "hijab");
					            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
					            startActivity(Intent.createChooser(shareIntent, "share"));
					       }});
						v6 = findViewById(R.id.Layout6);
						v6.setOnClickListener(new Button.OnClickListener() {
							public void onClick(View v) {
								v6.setBackgroundColor(Color.parseColor("#992416"));
								drawerLayout.closeDrawers();temp.iv33 = 6;temp.menu=0;
								Intent i = new Intent(ViewHolderDemo3.this,About.class);
								startActivity(i);
							}
						});
						v7 = findViewById(R.id.Layout7);
						v7.setOnClickListener(new Button.OnClickListener() {
							public void onClick(View v) {
								v7.setBackgroundColor(Color.parseColor("#992416"));
								drawerLayout.closeDrawers();
								temp.iv33 = 7;temp.menu=0;
								// Targets ViewHolderDemo rather than this class, so CLEAR_TOP
								// clears back to the list instance, which finishes on the Exit
								// extra; this screen finishes as well.
								Intent intent = new Intent(ViewHolderDemo3.this,ViewHolderDemo.class); 
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								intent.putExtra("Exit", true);
								startActivity(intent);
								finish();
							}
						});
			// Check Setting
			SharedPreferences shp = getSharedPreferences("text",
					Context.MODE_PRIVATE);
			chbt = shp.getBoolean("chk", false);
			// Same keys and defaults as the list screen, so a size or font saved once applies to
			// both screens.
			sizee = shp.getInt("size", 18);
			font = shp.getString("coText", font);
			face =Typeface.createFromAsset(getAssets(),"font/"+font);
			facem =Typeface.createFromAsset(getAssets(),"font/"+fontm);
			if (chbt) {
				getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
			// for Menu
			TextView txv1 = (TextView) findViewById(R.id.textView8);
			txv1.setText(String.valueOf(sizee));
			txv1.setTypeface(facem);
			// Same mapping as the list screen; a font file name not listed here shows "Byekan".
			if ("byekan.ttf".equals(font)) {
				fonts = "Byekan";
			} else if ("bzar.ttf".equals(font)) {
				fonts = "Bzar";
			} else if ("bnazanin.ttf".equals(font)) {
				fonts = "Bnazanin";
			} else if (fonts == null) {
				fonts = "Byekan";
			}
			TextView txv2 = (TextView) findViewById(R.id.textView9);
			txv2.setText(fonts);
			txv2.setTypeface(facem);
			if (chbt) {
				chbtt = "روشن";
			} else if (chbt == false) {
				chbtt = "خاموش";
			}
			TextView txv3 = (TextView) findViewById(R.id.textView10);
			txv3.setText(chbtt);
			txv3.setTypeface(facem);
			TextView txm1 = (TextView) findViewById(R.id.textView1);
			txm1.setTypeface(facem);
			TextView txm2 = (TextView) findViewById(R.id.textView2);
			txm2.setTypeface(facem);
			TextView txm3 = (TextView) findViewById(R.id.textView3);
			txm3.setTypeface(facem);
			TextView txm4 = (TextView) findViewById(R.id.textView4);
			txm4.setTypeface(facem);
			TextView txm5 = (TextView) findViewById(R.id.textView5);
			txm5.setTypeface(facem);
			TextView txm6 = (TextView) findViewById(R.id.textView6);
			txm6.setTypeface(facem);
			// This layout has a seventh drawer label, matching the extra share row.
			TextView txm7 = (TextView) findViewById(R.id.textView7);
			txm7.setTypeface(facem);
		db=new databse(this);
		// database() makes sure the file exists before refresh() opens it and reads the entry text
		// into name.
		db.database();		refresh();
        textview.setText(name);
        textview.setTextSize(sizee);
        textview.setTypeface(face);
   }
}
  @Override
  protected void onResume() {
	// A 1 in temp.iv3 or temp.ia3 asks for a reload. A resume right after onCreate still sees
	// "Already created" and only clears it, while a later one starts a new ViewHolderDemo3 and
	// finishes this one; the new copy reads temp.in again, so it shows the same entry.
	if (temp.iv3==1||temp.ia3==1) {
		temp.iv3=0;temp.ia3=0;
		String action = getIntent().getAction(); 
		if(action == null || !action.equals("Already created")){
          	  Intent intent = new Intent(this,ViewHolderDemo3.class);
          	  startActivity(intent);
          	  finish();
		}else getIntent().setAction(null);
	} else getIntent().setAction(null);
    super.onResume(); 
		  // Resets the drawer row recorded in temp.iv33 from the tapped colour #992416 to #303030;
		  // any other value, such as 0, changes nothing.
		  switch(temp.iv33){
		   case 1: v1.setBackgroundColor(Color.parseColor("#303030"));
	               break;
	       case 2: v2.setBackgroundColor(Color.parseColor("#303030"));
           	       break;
	       case 3: v3.setBackgroundColor(Color.parseColor("#303030"));
	               break;
	       case 4: v4.setBackgroundColor(Color.parseColor("#303030"));
	               break;
	       case 5: v5.setBackgroundColor(Color.parseColor("#303030"));
	               break;
	       case 6: v6.setBackgroundColor(Color.parseColor("#303030"));
                   break;
	       case 7: v7.setBackgroundColor(Color.parseColor("#303030"));
                   break;
		}		
	}
	@Override
	public boolean onCreateOptionsMenu (Menu menu){
		// Toggles the drawer with the temp.menu flag it shares with the list screen; returning
		// false keeps an options menu from showing.
		if (temp.menu==0) {		drawerLayout.openDrawer(drawerView);temp.menu=1;	
		}else if (temp.menu==1){	drawerLayout.closeDrawers();temp.menu=0;
		}			return false;
	}
	public void refresh(){
		db.open();
	       // Reads column 1 of the row at position temp.in; after a tap on the fifth list item
	       // temp.in is 4, the query limit is "4,1", and the text comes from that single row.
	       name=db.Display(temp.in,1);
	       db.close();
	}
}
