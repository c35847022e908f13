/*
 * Shows a full-screen list of entries read from the bundled SQLite database and opens a detail
 * screen for the tapped one. onCreate applies the saved settings (text size, font file,
 * keep-screen-on) and builds a side drawer whose rows highlight, record their index in temp.iv11
 * and launch other screens. It then loads every first-column value through databse into name for
 * AdaptereMan to render. Static fields on temp are shared with other activities: temp.in carries
 * the tapped position to ViewHolderDemo3, temp.menu tracks the drawer state, and temp.iv1 or
 * temp.ia1 ask onResume to restart this activity.
 */
package fentevo.hijab.saeidmohammad;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

public class ViewHolderDemo extends ListActivity {
	private DrawerLayout drawerLayout;
	private View drawerView;
	public View v1,v2,v3,v4,v5,v6;
	private databse db;
	boolean chbt;String chbtt;
	public String[] name;TextView matn;
	public String font="byekan.ttf";
	public String fontm="mjtitrdf.ttf";
	Typeface face,facem;int sizee;
	String fonts; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature must be requested before setContentView adds content, or Android
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);	
								// A launch carrying Exit true, sent by the last drawer row here
								// and in ViewHolderDemo3, finishes at once and skips all of the
								// setup below.
								if (getIntent().getBooleanExtra("Exit", false)) {
				    					finish();
								}
								else { getIntent().setAction("Already created");
									// The promotion poll starts once per app process, its context set first.
									if (getdata.context1 == null) { getdata.context1 = getApplicationContext(); getdata.Delay(); }
									drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
									drawerView = findViewById(R.id.drawer);	
						// close menu
						v1=findViewById(R.id.Layout1);
						v1.setOnClickListener(new Button.OnClickListener() {				
							public void onClick(View v) {
								v1.setBackgroundColor(Color.parseColor("#992416"));
								// The row's own index goes to temp.iv11 so onResume knows which
								// row to un-highlight; temp.menu=0 keeps the menu-key toggle in
								// step with the now closed drawer.
								drawerLayout.closeDrawers();temp.iv11=1;temp.menu=0;
								// This row opens no other screen, so its highlight is reset right
								// here instead of in onResume.
								v1.setBackgroundColor(Color.parseColor("#303030"));		
							}
						});
						v2=findViewById(R.id.Layout2);
						v2.setOnClickListener(new Button.OnClickListener() {				
							public void onClick(View v) {
								v2.setBackgroundColor(Color.parseColor("#992416"));
								drawerLayout.closeDrawers();temp.iv11=2;temp.menu=0;
								Intent i =new Intent(ViewHolderDemo.this,Sek.class);
								startActivity(i);		
							}
						});
						v3=findViewById(R.id.Layout3);
						v3.setOnClickListener(new Button.OnClickListener() {				
							public void onClick(View v) {
								v3.setBackgroundColor(Color.parseColor("#992416"));
								drawerLayout.closeDrawers();temp.iv11=3;temp.menu=0;
								Intent i =new Intent(ViewHolderDemo.this,Font.class);	
								startActivity(i);		
							}
						});
						v4=findViewById(R.id.Layout4);
						v4.setOnClickListener(new Button.OnClickListener() {				
							public void onClick(View v) {
								v4.setBackgroundColor(Color.parseColor("#992416"));
								drawerLayout.closeDrawers();temp.iv11=4;temp.menu=0;
								Intent i =new Intent(ViewHolderDemo.this,Chek.class);	
								startActivity(i);		
							}
						});
						v5=findViewById(R.id.Layout5);
						v5.setOnClickListener(new Button.OnClickListener() {				
							public void onClick(View v) {
								v5.setBackgroundColor(Color.parseColor("#992416"));
								drawerLayout.closeDrawers();temp.iv11=5;temp.menu=0;
								Intent i =new Intent(ViewHolderDemo.this,About.class);	
								startActivity(i);		
							}
						});
				
						v6=findViewById(R.id.Layout6);
						v6.setOnClickListener(new Button.OnClickListener() {				
							public void onClick(View v) {
								v6.setBackgroundColor(Color.parseColor("#992416"));
								drawerLayout.closeDrawers();temp.iv11=6;temp.menu=0;
								// CLEAR_TOP removes the activities above ViewHolderDemo on the
								// task, and the instance that receives the Exit extra finishes in
								// onCreate, so the app closes.
								Intent intent = new Intent(ViewHolderDemo.this,ViewHolderDemo.class); 
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								intent.putExtra("Exit", true);
								startActivity(intent);
								finish();
							}
						});
			// Check Setting
			SharedPreferences shp = getSharedPreferences("text", Context.MODE_PRIVATE);
			chbt = shp.getBoolean("chk", false);
			// When a key was never saved the defaults are keep-screen-on off, size 18, and the
			// font file from the field initialiser; ViewHolderDemo3 reads the same file "text" and
			// keys.
			sizee = shp.getInt("size", 18);
			font = shp.getString("coText", font);
			// The stored value is a file name under the assets font folder; face styles the list
			// rows and facem styles the drawer labels.
			face =Typeface.createFromAsset(getAssets(),"font/"+font);
			facem =Typeface.createFromAsset(getAssets(),"font/"+fontm);
			if (chbt) {
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
			// for Menu
	    TextView txv1=(TextView)findViewById(R.id.textView8); 
	    txv1.setText(String.valueOf(sizee));
		txv1.setTypeface(facem);
	    // Maps the font file to the label shown in the drawer, e.g. "bzar.ttf" gives "Bzar"; any
	    // other name reaches the last branch, because fonts is null in a new instance, and shows
	    // "Byekan".
	    if ("byekan.ttf".equals(font)) {
			fonts = "Byekan";
		} else if ("bzar.ttf".equals(font)) {
			fonts = "Bzar";
		} else if ("bnazanin.ttf".equals(font)) {
			fonts = "Bnazanin";
		}else if (fonts == null) {
			fonts = "Byekan";
		}
	    TextView txv2=(TextView)findViewById(R.id.textView9); 
	    txv2.setText(fonts);
		txv2.setTypeface(facem);
		// Picks one of two fixed labels for the drawer's keep-screen-on entry from the chk
		// setting.
		if (chbt) {
			chbtt = "روشن";
		} else if (chbt == false) {
			chbtt = "خاموش";
		}
	    TextView txv3=(TextView)findViewById(R.id.textView10); 
	    txv3.setText(chbtt);
		txv3.setTypeface(facem);
	    TextView txm1=(TextView)findViewById(R.id.textView1); 
				txm1.setTypeface(facem);
	    TextView txm2=(TextView)findViewById(R.id.textView2); 
				txm2.setTypeface(facem);
	    TextView txm3=(TextView)findViewById(R.id.textView3); 
				txm3.setTypeface(facem);
	    TextView txm4=(TextView)findViewById(R.id.textView4); 
				txm4.setTypeface(facem);
	    TextView txm5=(TextView)findViewById(R.id.textView5); 
				txm5.setTypeface(facem);
	    TextView txm6=(TextView)findViewById(R.id.textView6); 
				txm6.setTypeface(facem);
		db=new databse(this);
		// database() must run before refresh(), because it copies the asset database into place
		// when the file cannot be opened, and refresh opens that file directly.
		db.database();	refresh();
		setListAdapter(new AdaptereMan(this,R.layout.row, R.id.label,name));
		ListView lv=(ListView)findViewById(android.R.id.list);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {temp.in=position;
			Intent j=new Intent(ViewHolderDemo.this,ViewHolderDemo3.class);
			startActivity(j);
		}});			
	}
		}
	@Override
	protected void onResume() {
		// A 1 in temp.iv1 or temp.ia1 asks for a reload. If the action still reads "Already
		// created", this resume directly follows onCreate, so settings are fresh and only the
		// marker is cleared; otherwise the activity starts a new copy of itself and finishes, so
		// onCreate applies the settings again.
		if (temp.iv1==1||temp.ia1==1) {
			temp.iv1=0;temp.ia1=0;
			String action = getIntent().getAction(); 
			if(action == null || !action.equals("Already created")){
            	  Intent intent = new Intent(this,ViewHolderDemo.class);
            	  startActivity(intent);
            	  finish();
			}else getIntent().setAction(null);
		} else getIntent().setAction(null);
		super.onResume(); 
		  // Rows turn #992416 when tapped; on return the row recorded in temp.iv11 goes back to
		  // #303030, and values outside 1 to 6, such as an initial 0, change nothing.
		  switch(temp.iv11){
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
		}
	}
	@Override
	public boolean onCreateOptionsMenu (Menu menu){
		// The menu key toggles the drawer instead of showing a menu: temp.menu 0 opens it, 1
		// closes it, and returning false keeps the options menu from appearing.
		if (temp.menu==0) {		drawerLayout.openDrawer(drawerView);temp.menu=1;	
		}else if (temp.menu==1){	drawerLayout.closeDrawers();temp.menu=0;
		}			return false;
	}
	/**
	 * Builds name with one entry per row of table main, each taken from the first column of the
	 * row at that position; with 3 rows it calls Display(0,0), Display(1,0) and Display(2,0), all
	 * between one open and one close.
	 */
	public void refresh(){
		db.open();
		int count=db.count();
		name=new String[count];
		for (int i = 0; i < count; i++) {
			name[i]=db.Display(i,0);
		}
		db.close();
	}	
	/**
	 * Draws each list row in the saved size and font, with getView reading the text from the name
	 * field by position.
	 */
	private class AdaptereMan extends ArrayAdapter<String> {
		@Override
		public View getView(int makan,View convertView,ViewGroup parent){
			LayoutInflater inflater=(LayoutInflater)
					getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call and convertView is not reused; matn is
			// overwritten each time and ends up pointing at the last row drawn.
			View radif=inflater.inflate(R.layout.row, parent, false);
			matn=(TextView)	radif.findViewById(R.id.label);
			matn.setText(name[makan]);
			// setTextSize with a single argument takes the value in scaled pixels.
			matn.setTextSize(sizee);
		    matn.setTypeface(face);
			return radif;
			}
		public AdaptereMan(Context context,int resource,
				int textViewResourceId, String[] objects) {
			super(context, resource, textViewResourceId, objects);
		}	
	}
}
