/*
 * setupAlarm schedules repeating broadcasts to this receiver. Each onReceive loads the "latest"
 * category through NewsFragment.load on a worker thread, and when any item comes back it posts a
 * notification that shows the first item's name and opens its links in Webviewxml. The alarm and
 * the tap action are both PendingIntents built with FLAGS.
 */
package com.fenreren.sevendaynews.push;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.fenreren.sevendaynews.R;
import com.fenreren.sevendaynews.Webview.Webviewxml;
import com.fenreren.sevendaynews.activity.Anime;
import com.fenreren.sevendaynews.fragment.NewsFragment;

import java.util.List;

/**
 * Every few hours, posts the newest headline as a notification that opens the story.
 */
public class NotificationEventReceiver extends BroadcastReceiver {

	/**
	 * FLAG_UPDATE_CURRENT makes a repeat call reuse the matching PendingIntent instead of creating
	 * another one.
	 */
	private static final int FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

	public static void setupAlarm(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Each call uses the same request code 0 and the same intent, so a second setupAlarm
		// replaces the earlier alarm instead of adding a second one.
		PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0
				, new Intent(context, NotificationEventReceiver.class), FLAGS);
		// The first broadcast comes about 15 minutes from now, then roughly every 3 hours;
		// RTC_WAKEUP wakes the device for it.
		alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP
				, System.currentTimeMillis() + AlarmManager.INTERVAL_FIFTEEN_MINUTES
				, 3 * AlarmManager.INTERVAL_HOUR, alarmIntent);
	}

	@Override
	public void onReceive(final Context context, Intent intent) {
		// goAsync keeps the broadcast alive after onReceive returns, which lets the network read
		// run off the main thread.
		final PendingResult pendingResult = goAsync();
		new Thread() {
			@Override
			public void run() {
				List<Anime> news = NewsFragment.load("latest");
				if (!news.isEmpty()) {
					// Every post uses notification id 1, so a new headline replaces the previous
					// notification instead of stacking. setAutoCancel removes it once it is
					// tapped.
					Intent story = new Intent(context, Webviewxml.class).putExtra("url", news.get(0).getLinks());
					((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1
							, new NotificationCompat.Builder(context, "news")
							.setSmallIcon(android.R.drawable.stat_notify_chat)
							.setContentTitle(context.getString(R.string.app_name))
							.setContentText(news.get(0).getName())
							.setContentIntent(PendingIntent.getActivity(context, 0, story, FLAGS))
							.setAutoCancel(true)
							.build());
				}
				// Runs whether or not anything was posted, so an empty result still ends the
				// broadcast.
				pendingResult.finish();
			}
		}.start();
	}
}
