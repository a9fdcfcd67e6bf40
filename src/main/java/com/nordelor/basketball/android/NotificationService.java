/*
 * Background service that reminds the player to come back: onStartCommand starts a timer that
 * checks every 30 seconds whether the launcher has set SHOW_PROMPT, which it does while it is
 * stopped. The days since PROMPT_TIME are compared with a growing wait from DAYS, and once that
 * wait has passed a notification is posted and the clock restarts.
 */
package com.nordelor.basketball.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.widget.RemoteViews;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class NotificationService extends Service {

	public static final String PROMPT_TIME = "prompt_time";
	public static final String SHOW_PROMPT = "lock_hp_prompt";
	public static final String PROMPT_DAY = "prompt_day";
	/**
	 * Waits in days between reminders, indexed by PROMPT_DAY: 1, 1, 2, then 2 for every later
	 * reminder.
	 */
	public static final int[] DAYS = new int[] { 1, 1, 2, 2 };
	/**
	 * Static, so it lasts only for this process; the launcher reads it to avoid starting the
	 * service again.
	 */
	public static boolean has_start = false;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int startCommend = super.onStartCommand(intent, flags, startId);
		has_start = true;
		sharedPreferences = getSharedPreferences(AndroidLauncher.strSharePref,
				MODE_PRIVATE);
		editor = sharedPreferences.edit();
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				boolean show = sharedPreferences.getBoolean(SHOW_PROMPT, false);
				if (show) {
					long current = System.currentTimeMillis();
					long prompt = sharedPreferences.getLong(PROMPT_TIME, 0);
					// With no stored time, the first check stores now as the start of the wait.
					if (prompt == 0) {
						editor.putLong(PROMPT_TIME, current);
						editor.commit();
						prompt = current;
					}
					// Whole days by integer division: a gap of 36 hours counts as 1 and 47 hours
					// also as 1.
					int past_days = (int) ((current - prompt) / (24 * 3600 * 1000));
					int prompt_day = sharedPreferences.getInt(PROMPT_DAY, 0);
					// A negative stored index is treated as 0 and the wait restarts from now.
					if (prompt_day < 0) {
						editor.putLong(PROMPT_TIME, current);
						editor.commit();
						prompt_day = 0;
					}
					if (past_days >= DAYS[prompt_day]) {

						prompt_day++;
						// Example: index 3 raised to 4 is capped back to 3, so reminders settle at
						// one every DAYS[3] days.
						if (prompt_day > DAYS.length - 1)
							prompt_day = DAYS.length - 1;
						editor.putInt(PROMPT_DAY, prompt_day);
						editor.putLong(PROMPT_TIME, current);
						editor.commit();
						addNotificaction();
					}
				}
			}
		}, new Date(), 30 * 1000);
		return startCommend;
	}

	@SuppressWarnings("deprecation")
	final void addNotificaction() {
		String title = getString(R.string.app_name) + "!";
		NotificationManager mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Notification notification = new Notification();

		notification.icon = R.drawable.ic_launcher;
		notification.tickerText = title;
		notification.defaults = Notification.DEFAULT_SOUND;
		notification.audioStreamType = -1;
		notification.flags = Notification.FLAG_AUTO_CANCEL;

		Intent notificationIntent = new Intent(this, AndroidLauncher.class);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, PendingIntent.FLAG_ONE_SHOT);
		notification.contentView = new RemoteViews(getPackageName(),
				R.layout.custom);
		notification.contentIntent = contentIntent;
		mManager.notify(1, notification);
	}


}
