/*
 * Robolectric tests drive MainActivity, its tab fragments, Webviewxml and
 * NotificationEventReceiver. Network reads go to the local NewsServer through the JVM proxy
 * settings. Work that finishes asynchronously, such as AsyncTask results and the receiver's
 * thread, is awaited with waitFor, which also runs the main looper. Intents are checked through
 * Robolectric's shadows instead of starting real activities.
 */
package com.fenreren.sevendaynews.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ListFragment;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fenreren.sevendaynews.R;
import com.fenreren.sevendaynews.Webview.Webviewxml;
import com.fenreren.sevendaynews.push.NotificationEventReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Every URL the app builds is expected to start with this prefix.
	 */
	private static final String SITE = "http://www.newsportal.example/";
	private final Context context = RuntimeEnvironment.getApplication();
	private MainActivity activity;

	/**
	 * NewsServer.start does nothing after its first call, so all tests share one server and one
	 * proxy port.
	 */
	@Before
	public void startNewsServer() throws Exception {
		NewsServer.start();
	}

	/**
	 * setupActivity takes the activity through create, start and resume, and keeps it for the
	 * helpers below.
	 */
	private MainActivity start() {
		return activity = Robolectric.setupActivity(MainActivity.class);
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls up to 100 times, 50 ms apart, which is about 5 seconds. It returns quietly on
		// timeout, so the assertion that follows reports the failure.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			// Idling the main looper lets onPostExecute and other posted work run.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private ListFragment latestTab() throws InterruptedException {
		// Takes fragment 0 to be the first tab, which lists "latest"; its adapter is set only once
		// the load completes.
		ListFragment tab = (ListFragment) start().getSupportFragmentManager().getFragments().get(0);
		waitFor(() -> tab.getListAdapter() != null);
		return tab;
	}

	private void select(int item) {
		Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
		// Runs the navigation menu's handler as a tap would.
		menu.performIdentifierAction(item, 0);
	}

	/** Robolectric draws no frames: this ends the drawer's animation as frames would. */
	private boolean drawerOpenAfterAnimation() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Lets the drawer's helper finish settling after the clock has been moved forward.
		activity.drawer.computeScroll();
		shadowOf(Looper.getMainLooper()).idle();
		return activity.drawer.isDrawerOpen(GravityCompat.START);
	}

	private void assertOpensWebviewxml(String url) {
		// getNextStartedActivity consumes the intent, so calls in a loop check each start in turn.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Webviewxml.class.getName(), intent.getComponent().getClassName());
		assertEquals(url, intent.getStringExtra("url"));
	}

	@Test
	public void launchShowsSeventeenTabsTitledByThePager() {
		TabLayout tabs = start().findViewById(R.id.tbl_pages);
		assertEquals(17, tabs.getTabCount());
		for (int i = 0; i < 17; i++) {
			assertEquals(activity.vp_pages.getAdapter().getPageTitle(i), tabs.getTabAt(i).getText());
		}
	}

	@Test
	public void offlineLaunchShowsToastAndFinishes() {
		// A null active network makes the activity behave as if offline.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertTrue(start().isFinishing());
		assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void drawerCategoryMovesPagerToItsTabAndClosesDrawer() {
		// Opening with animate false makes the drawer open at once; sports is expected to be page
		// 6.
		start().drawer.openDrawer(GravityCompat.START, false);
		select(R.id.sports);
		assertEquals(6, activity.vp_pages.getCurrentItem());
		assertFalse(drawerOpenAfterAnimation());
	}

	@Test
	public void drawerPageItemsOpenWebviewxmlOnTheirUrl() {
		start();
		// Menu items and page names pair by index.
		int[] items = {R.id.Privacy, R.id.terms, R.id.aboutus, R.id.contact};
		String[] pages = {"privacy-policy", "terms-conditions", "about-us", "contact-us"};
		for (int i = 0; i < items.length; i++) {
			select(items[i]);
			assertOpensWebviewxml(SITE + "app-data/" + pages[i] + ".aspx");
		}
	}

	@Test
	public void backClosesOpenDrawerThenFinishes() {
		// The first back press only closes the drawer; the second finishes the activity.
		start().drawer.openDrawer(GravityCompat.START, false);
		activity.onBackPressed();
		assertFalse(drawerOpenAfterAnimation());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void settingsIsConsumed() {
		Toolbar toolbar = start().findViewById(R.id.toolbar);
		// true means the menu item counted as handled.
		assertTrue(activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_settings)));
	}

	@Test
	public void tabListsItsCategoryInServerOrder() throws Exception {
		ListFragment tab = latestTab();
		// The two items are the "latest" entries in news.json, kept in file order.
		assertEquals(2, tab.getListAdapter().getCount());
		assertEquals("Budget session opens", tab.getListAdapter().getItem(0));
		assertEquals("Monsoon reaches the north", tab.getListAdapter().getItem(1));
	}

	@Test
	public void tapOnStoryOpensItInWebviewxml() throws Exception {
		// Taps position 1, the second headline, whose links value is the expected story URL.
		latestTab().getListView().performItemClick(null, 1, 1);
		assertOpensWebviewxml(SITE + "news/3.aspx");
	}

	@Test
	public void unreachableServerLeavesListEmpty() throws Exception {
		String port = System.getProperty("http.proxyPort");
		// Port 1 makes the connection fail, so load returns an empty list and the adapter is still
		// set, with 0 rows.
		System.setProperty("http.proxyPort", "1");
		try {
			assertEquals(0, latestTab().getListAdapter().getCount());
		} finally {
			// Restores the port that @Before set, since the server is never started again.
			System.setProperty("http.proxyPort", port);
		}
	}

	@Test
	public void webviewxmlLoadsItsUrlInside() {
		Webviewxml page = Robolectric.buildActivity(Webviewxml.class, new Intent().putExtra("url", SITE)).setup().get();
		// The content frame's first child is the WebView passed to setContentView.
		WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(SITE, shadowOf(webView).getLastLoadedUrl());
		assertNotNull(shadowOf(webView).getWebViewClient());
	}

	@Test
	public void alarmPostsNewestHeadline() throws Exception {
		NotificationEventReceiver.setupAlarm(context);
		// A second call must replace the first alarm instead of adding another.
		NotificationEventReceiver.setupAlarm(context);
		var alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
		assertEquals(1, alarms.getScheduledAlarms().size());
		// Firing the PendingIntent delivers the broadcast, and the receiver then works on its own
		// thread, hence the waitFor below.
		alarms.getNextScheduledAlarm().operation.send();
		var notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
		waitFor(() -> notifications.size() > 0);
		// The notification carries the name of the first "latest" item.
		assertEquals("Budget session opens", shadowOf(notifications.getAllNotifications().get(0)).getContentText());
	}
}
