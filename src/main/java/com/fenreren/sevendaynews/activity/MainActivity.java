/*
 * Main screen of the news app: a navigation drawer and a tab strip both drive one ViewPager of
 * seventeen news category pages. onCreate locks portrait, checks connectivity, schedules
 * notifications on older Android versions, then wires the drawer, the pager adapter and the tabs.
 * Drawer choices either jump the pager to a page index or open Webviewxml with a "url" extra. The
 * indexes used in onNavigationItemSelected, FragmentAdapter.getItem and getPageTitle must stay
 * aligned.
 */
package com.fenreren.sevendaynews.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.fenreren.sevendaynews.R;
import com.fenreren.sevendaynews.Webview.Webviewxml;
import com.fenreren.sevendaynews.fragment.Businessnews;
import com.fenreren.sevendaynews.fragment.Chandigarhnews;
import com.fenreren.sevendaynews.fragment.Editorialnews;
import com.fenreren.sevendaynews.fragment.Educationnews1;
import com.fenreren.sevendaynews.fragment.Entertainmentnews2;
import com.fenreren.sevendaynews.fragment.Haryananews;
import com.fenreren.sevendaynews.fragment.Healthnews;
import com.fenreren.sevendaynews.fragment.Himachalnews;
import com.fenreren.sevendaynews.fragment.Internationalnews;
import com.fenreren.sevendaynews.fragment.Latestnews;
import com.fenreren.sevendaynews.fragment.Lifestylenews;
import com.fenreren.sevendaynews.fragment.Nationalnews;
import com.fenreren.sevendaynews.fragment.Photonews;
import com.fenreren.sevendaynews.fragment.Punjabnews;
import com.fenreren.sevendaynews.fragment.Religionnews;
import com.fenreren.sevendaynews.fragment.Sportsnews;
import com.fenreren.sevendaynews.fragment.Videonews;
import com.fenreren.sevendaynews.fragment.politicsnews;
import com.fenreren.sevendaynews.push.NotificationEventReceiver;

/**
 * Implements the fragments' interaction listener interfaces so each listed category fragment can
 * call back into this activity.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
		, Latestnews.OnFragmentInteractionListener
		, Internationalnews.OnFragmentInteractionListener
		, Businessnews.OnFragmentInteractionListener
		, Chandigarhnews.OnFragmentInteractionListener
		, Healthnews.OnFragmentInteractionListener
		, Editorialnews.OnFragmentInteractionListener
		, Religionnews.OnFragmentInteractionListener
		, Haryananews.OnFragmentInteractionListener
		, Himachalnews.OnFragmentInteractionListener
		, Lifestylenews.OnFragmentInteractionListener
		, Nationalnews.OnFragmentInteractionListener
		, Photonews.OnFragmentInteractionListener
		, Punjabnews.OnFragmentInteractionListener
		, Educationnews1.OnFragmentInteractionListener
		, politicsnews.OnFragmentInteractionListener
		, Sportsnews.OnFragmentInteractionListener
		, Videonews.OnFragmentInteractionListener {

	/**
	 * Drawer layout looked up in onCreate.
	 */
	DrawerLayout drawer;
	/**
	 * Only read in onPause, which cancels it if it is showing.
	 */
	ProgressDialog progressDialog;
	/**
	 * Pager shared by the tabs and the drawer handler; onNavigationItemSelected switches pages
	 * through it.
	 */
	ViewPager vp_pages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Fixes the screen to portrait regardless of how the device is held.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);


		// With no active network a short red "No Internet Connection" toast appears and finish()
		// is requested. finish() does not return from onCreate, so the setup below still runs in
		// this call.
		if (!internet_connection()) {


			SpannableString ss1 = new SpannableString("No Internet Connection");
			// Colors the whole message, from index 0 to its length, in the platform's dark red.
			ss1.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.holo_red_dark)), 0, ss1.length(), 0);
			Toast.makeText(MainActivity.this, ss1, Toast.LENGTH_SHORT).show();

			finish();
		}

		// The alarm-based notification setup runs only below Android O (API 26).
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			NotificationEventReceiver.setupAlarm(getApplicationContext());
		}

		drawer = findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar
				, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.setDrawerListener(toggle);
		// Tints the hamburger/arrow icon black; syncState then draws it to match the drawer's
		// current open or closed state.
		toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorblack));
		toggle.syncState();

		NavigationView nv = findViewById(R.id.nav_view);
		nv.setNavigationItemSelectedListener(this);
		// A null tint list shows the menu icons in their own colors instead of a uniform tint.
		nv.setItemIconTintList(null);

		vp_pages = findViewById(R.id.vp_pages);
		FragmentAdapter fa = new FragmentAdapter(getSupportFragmentManager());
		vp_pages.setAdapter(fa);

		TabLayout tbl = findViewById(R.id.tbl_pages);
		// The tabs take their labels from FragmentAdapter.getPageTitle and stay in step with page
		// swipes.
		tbl.setupWithViewPager(vp_pages);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cancels the dialog only when one exists and is visible, so a null dialog is skipped.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.cancel();
		}
	}

	@Override
	public void onBackPressed() {
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		// Back first closes an open drawer; only with the drawer closed does it fall through to
		// the default back behavior.
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		// The settings item is consumed here with no further action.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		int id = item.getItemId();

		// Each category id selects the matching pager position, for example R.id.sports gives 6,
		// and getItem(6) builds Sportsnews. Reordering pages means changing both switches and the
		// titles.
		if (id == R.id.latest) {
			vp_pages.setCurrentItem(0);
		} else if (id == R.id.nation) {
			vp_pages.setCurrentItem(1);
		} else if (id == R.id.international) {
			vp_pages.setCurrentItem(2);
		} else if (id == R.id.punjab) {
			vp_pages.setCurrentItem(3);
		} else if (id == R.id.haryana) {
			vp_pages.setCurrentItem(4);
		} else if (id == R.id.chd) {
			vp_pages.setCurrentItem(5);
		} else if (id == R.id.sports) {
			vp_pages.setCurrentItem(6);
		} else if (id == R.id.business) {
			vp_pages.setCurrentItem(7);
		} else if (id == R.id.editorial) {
			vp_pages.setCurrentItem(8);
		} else if (id == R.id.politics) {
			vp_pages.setCurrentItem(9);
		} else if (id == R.id.entertainment) {
			vp_pages.setCurrentItem(10);
		} else if (id == R.id.life) {
			vp_pages.setCurrentItem(11);
		} else if (id == R.id.health) {
			vp_pages.setCurrentItem(12);
		} else if (id == R.id.religion) {
			vp_pages.setCurrentItem(13);
		} else if (id == R.id.education) {
			vp_pages.setCurrentItem(14);
		} else if (id == R.id.photo) {
			vp_pages.setCurrentItem(15);
		} else if (id == R.id.video) {
			vp_pages.setCurrentItem(16);
		} else if (id == R.id.Privacy) {
			// The four info items below each open Webviewxml with a "url" extra pointing to a
			// different page.
			Intent intent = new Intent(this, Webviewxml.class);
			intent.putExtra("url", "http://www.newsportal.example/app-data/privacy-policy.aspx");
			startActivity(intent);
		} else if (id == R.id.terms) {
			Intent intent = new Intent(this, Webviewxml.class);
			intent.putExtra("url", "http://www.newsportal.example/app-data/terms-conditions.aspx");
			startActivity(intent);
		} else if (id == R.id.aboutus) {
			Intent intent = new Intent(this, Webviewxml.class);
			intent.putExtra("url", "http://www.newsportal.example/app-data/about-us.aspx");
			startActivity(intent);
		} else if (id == R.id.contact) {
			Intent intent = new Intent(this, Webviewxml.class);
			intent.putExtra("url", "http://www.newsportal.example/app-data/contact-us.aspx");
			startActivity(intent);
		}

		// The drawer closes after every item, including ids not matched above.
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		drawer.closeDrawer(GravityCompat.START);

		// Returning true marks the item as handled.
		return true;
	}

	/**
	 * Returns true only when the system reports an active network that is connected or still
	 * connecting. A missing ConnectivityManager or null network info both give false.
	 */
	public boolean internet_connection() {
		//Check if connected to internet
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = null;
		if (cm != null) {
			netInfo = cm.getActiveNetworkInfo();
		}
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}

	/**
	 * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager. getItem is
	 * called only when no fragment exists yet for a position, so each page is built once and
	 * reused.
	 */
	class FragmentAdapter extends FragmentPagerAdapter {

		public FragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Positions 0 to 16 map one-to-one to category fragments; any other position yields
			// null.
			switch (position) {
				case 0:
					return new Latestnews();
				case 1:
					return new Nationalnews();

				case 2:
					return new Internationalnews();
				case 3:
					return new Punjabnews();
				case 4:
					return new Haryananews();
				case 5:
					return new Chandigarhnews();
				case 6:
					return new Sportsnews();
				case 7:
					return new Businessnews();
				case 8:
					return new Editorialnews();
				case 9:
					return new politicsnews();
				case 10:
					return new Entertainmentnews2();
				case 11:
					return new Lifestylenews();
				case 12:
					return new Healthnews();
				case 13:
					return new Religionnews();
				case 14:
					return new Educationnews1();
				case 15:
					return new Photonews();
				case 16:
					return new Videonews();
				default:
					return null;
			}
		}

		@Override
		public int getCount() {
			// Must equal the number of cases handled in getItem and getPageTitle; a larger count
			// would ask getItem for a position it returns null for.
			return 17;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Returns a fixed title string for each position, in the same order as getItem;
			// positions outside 0 to 16 return null.
			switch (position) {
				case 0:
					return "\u0a24\u0a3e\u0a1c\u0a3e \u0a16\u0a2c\u0a30\u0a3e\u0a02";
				case 1:
					return "\u0a26\u0a47\u0a36";

				case 2:
					return "\u0a2a\u0a4d\u0a30\u0a26\u0a47\u0a36";
				case 3:
					return "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c";
				case 4:
					return "\u0a39\u0a30\u0a3f\u0a06\u0a28\u0a3e";
				case 5:
					return "\u0a1a\u0a70\u0a21\u0a40\u0a17\u0a5c\u0a4d\u0a39";
				case 6:
					return "\u0a16\u0a47\u0a21\u0a3e\u0a02";
				case 7:
					return "\u0a15\u0a3e\u0a30\u0a4b\u0a2c\u0a3e\u0a30";
				case 8:
					return "\u0a38\u0a70\u0a2a\u0a3e\u0a26\u0a15\u0a40";
				case 9:
					return "\u0a30\u0a3e\u0a1c\u0a28\u0a40\u0a24\u0a40";
				case 10:
					return "\u0a2e\u0a28\u0a4b\u0a30\u0a70\u0a1c\u0a28";
				case 11:
					return "\u0a1c\u0a40\u0a35\u0a28 \u0a38\u0a3c\u0a48\u0a32\u0a40";
				case 12:
					return "\u0a38\u0a3f\u0a39\u0a24";
				case 13:
					return "\u0a27\u0a30\u0a2e";
				case 14:
					return "\u0a38\u0a3f\u0a71\u0a16\u0a3f\u0a06";
				case 15:
					return "\u0a2b\u0a4b\u0a1f\u0a4b \u0a17\u0a48\u0a32\u0a30\u0a40";
				case 16:
					return "\u0a35\u0a40\u0a21\u0a40\u0a13 \u0a17\u0a48\u0a32\u0a30\u0a40";
				default:
					return null;
			}
		}
	}

}
