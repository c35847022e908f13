/*
 * Polls a server for a comma-separated record and turns it into a notification that opens a market
 * details page. Delay() starts a self-rescheduling loop that shares static state with the
 * AsyncTask. The task posts a username and stores the reply in save. The next loop pass parses
 * save, shows a notification when the record changed, and picks the wait before the next pass from
 * field 4. context1 must already be set, by constructing a getdata, before Delay runs, since the
 * loop reads preferences through it.
 */
package fentevo.hijab.saeidmohammad;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * The result is always an empty string; the reply is handed over only through the static save
 * field.
 */
public class getdata extends AsyncTask<Object, Object, String>
{
	public static Context context1;
	public static Intent intent1;
	private String Link="";
	private String User="";
	/**
	 * Raw reply of the last fetch; an empty value makes the next loop pass start a new fetch.
	 */
	public static String save="";
	public static boolean look=false;
	/**
	 * Set after each parsed reply so the following pass clears save and timer and fetches again.
	 */
	public static boolean reset=false;
	/**
	 * Delay in milliseconds passed to postDelayed for the next loop pass.
	 */
	public static int timer=60000;
	public static String[]	saveitems;
	/**
	 * Set by interval code 37; the next pass skips all work, waits 999999999 ms again and clears
	 * it.
	 */
	public static boolean month=false;
	
	/**
	 * The first pass runs on a new thread; later passes run on the looper of the thread that
	 * called Delay, because the handler is created there.
	 */
	public static void Delay()
	{
		final Handler handler = new Handler();
		Thread r = new Thread()
		{
			@Override
			public void run()
			{  
				if (!getdata.month)
				{
					SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context1);
					final SharedPreferences.Editor editor = pref.edit();
					if (getdata.reset) 
					{
						getdata.timer=60000;
						getdata.save="";
					}
					// With no connection the loop retries after 600000 ms without touching save or
					// reset.
					if (isConnectingToInternet(context1)) 
					{
						if (getdata.save.equals("")) 
						{
							// The fetch is asynchronous, so save is still empty here; the reply is
							// parsed on the pass 60000 ms later.
							new getdata("http://updates.example/android/pa.php", "1", context1, intent1).execute();
							getdata.timer=60000;
							getdata.reset=false;
						}
						else 
						{
							try
							{
								// Comparing with the stored copy means an unchanged record gives
								// no repeated notification, even across restarts.
								String savee=pref.getString("save", "");
								getdata.saveitems=getdata.save.split(",");
								if (!savee.equals(getdata.save)) 
								{
									editor.putString("save",getdata.save);
									editor.commit();
									// Field 3 is the package id put in the market link. The
									// notification is skipped for one fixed id or when any of
									// fields 0 to 3 is empty.
									if(!getdata.saveitems[3].equals("fentevo.hijab.sampleapp"))
										if((!getdata.saveitems[0].equals("")&!getdata.saveitems[1].equals("")&!getdata.saveitems[2].equals("")&!getdata.saveitems[3].equals("")))
											NotifierHelper.sendNotification(context1,ViewHolderDemo.class,getdata.saveitems[0],getdata.saveitems[1],getdata.saveitems[2],getdata.saveitems[3],1,true,true);
								}
								// A reply with fewer than five fields or a non-numeric field 4
								// throws, and the catch sets 600000 ms and reset.
								getdata.timer=Integer.parseInt(getdata.saveitems[4]);
								switch (getdata.timer) 
								{
								case 0: getdata.timer=1800000; getdata.reset=true; break;
								// Codes 1 to 24 scale by 3600000 ms; for example, code 3 gives
								// 3*60*60000 = 10800000.
								case 1: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 2: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 3: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 4: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 5: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 6: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 7: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 8: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 9: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 10: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 11: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 12: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 13: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 14: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 15: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 16: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 17: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 18: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 19: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 20: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 21: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 22: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 23: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 24: getdata.timer=getdata.timer*60*60000; getdata.reset=true; break;
								case 25: getdata.timer=86400000; getdata.reset=true; break;
								case 26: getdata.timer=172800000; getdata.reset=true; break;
								case 27: getdata.timer=259200000; getdata.reset=true; break;
								case 28: getdata.timer=345600000; getdata.reset=true; break;
								case 29: getdata.timer=432000000; getdata.reset=true; break;
								case 30: getdata.timer=518400000; getdata.reset=true; break;
								case 31: getdata.timer=604800000; getdata.reset=true; break;
								case 32: getdata.timer=691200000; getdata.reset=true; break;
								case 33: getdata.timer=777600000; getdata.reset=true; break;
								case 34: getdata.timer=864000000; getdata.reset=true; break;
								case 35: getdata.timer=950400000; getdata.reset=true; break;
								case 36: getdata.timer=999999999; getdata.reset=true; break;
								case 37: getdata.timer=999999999; getdata.reset=true; month=true; break;
								// Any code outside 0 to 37, including a negative one, waits 600000
								// ms.
								default: getdata.timer=600000; getdata.reset=true; break;
								}
							}
							catch (Exception e) {getdata.timer=600000; getdata.reset=true;}
						}
					}
					else getdata.timer=600000;
				}
				else
				{
					getdata.timer=999999999;
					month=false;
				}
				// Reposts this same Runnable, so the loop runs until the process ends.
				handler.postDelayed(this, getdata.timer); 
			} 
		};
		r.start();
	}
	public static class NotifierHelper
	{
		/**
		 * The fixed id makes each new notification replace the previous one.
		 */
		private static final int NOTIFY_1 = 0x1001;
		public static void sendNotification(Context caller,Class<?> activityToLaunch, String title,String msg, String alerts, String urlmarket, int numberOfEvents, boolean flashLed, boolean vibrate)
		{
			// Get the Notification manager service and create a
			// new notification
			NotificationManager notifier = (NotificationManager)caller.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notify = new Notification(R.drawable.icon, "", System.currentTimeMillis());
			notify.icon = R.drawable.icon;
			notify.tickerText = alerts;
			notify.when = System.currentTimeMillis();
			// Flag bitmask for the notification
			notify.flags |= Notification.FLAG_AUTO_CANCEL; // this is to clear the notification when Click
			if (flashLed)
			{
				notify.flags |= Notification.FLAG_SHOW_LIGHTS;
				notify.ledARGB = 0xff00ffff;
				notify.ledOnMS = 500;
				notify.ledOffMS = 500;
			}

			if (vibrate)
				notify.vibrate = new long[] { 100, 200, 200, 200, 200, 200, 1000, 200, 200, 200, 1000, 200 };

			Intent toLaunch = new Intent(Intent.ACTION_VIEW);
			toLaunch.setData(Uri.parse("bazaar://details?id="+urlmarket));
			PendingIntent intentBack = PendingIntent.getActivity(caller, 0, toLaunch, 0);
			notify.setLatestEventInfo(caller, title, msg, intentBack);
			// this is the ID you'd use to cancel this notification

			notifier.notify(NOTIFY_1, notify);
		}
	}


	/**
	 * Returns true as soon as any reported network is in the CONNECTED state; a missing service or
	 * network list gives false.
	 */
	public static boolean isConnectingToInternet(Context context) 
	{
		ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) 
		{
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) 
				for (int i = 0; i < info.length; i++) 
					if (info[i].getState() == NetworkInfo.State.CONNECTED)
					{
						return true;
					}
		}
		return false;
	}

	/**
	 * Overwrites the shared static context and intent that Delay and later tasks use.
	 */
	public getdata(String link, String user, Context c, Intent i)
	{
		this.Link=link;
		this.User=user;
		getdata.context1=c;
		getdata.intent1=i;
	}

	@Override
	protected String doInBackground(Object... Params)
	{
		try
		{
			// Construct data
			String data = URLEncoder.encode("username", "UTF8") + "="
					+ URLEncoder.encode(this.User, "UTF8");

			// Send data
			URL mylink = new URL(this.Link);
			URLConnection connect = mylink.openConnection();
			// Enabling output makes the connection send the encoded "username=<user>" body as the
			// request body.
			connect.setDoOutput(true);
			OutputStreamWriter wr = new OutputStreamWriter(connect.getOutputStream());
			wr.write(data);
			wr.flush();

			// Get the response
			BufferedReader reader = new BufferedReader(new InputStreamReader(connect.getInputStream()));
			StringBuilder sb = new StringBuilder();	
			// Lines are joined without separators, so a multi-line reply becomes one string before
			// it is split on commas.
			for (String line = null; (line = reader.readLine()) != null;)
				sb.append(line);
			wr.close();
			reader.close();

			// Any failure leaves save unchanged, so the next pass triggers another fetch.
			save=sb.toString();
		}
		catch(Exception ex){}
		return "";
	}
}
