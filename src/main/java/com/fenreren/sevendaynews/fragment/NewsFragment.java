/*
 * onActivityCreated runs load on a background AsyncTask, which reads the category's JSON array
 * into Anime items, and onPostExecute then keeps that list in news and shows each item's name.
 * onListItemClick maps a tapped row back to news by its position, so the list and the adapter must
 * keep the same order. Subclasses fix the category code through a no-argument constructor, which
 * is the one the framework calls when it recreates a fragment.
 */
package com.fenreren.sevendaynews.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenreren.sevendaynews.Webview.Webviewxml;
import com.fenreren.sevendaynews.activity.Anime;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The headlines of one category, loaded from the news server; a tap opens the story in Webviewxml.
 */
public class NewsFragment extends ListFragment {

	/**
	 * Sent as the categoriecode query value and fixed for the fragment's life.
	 */
	private final String categoriecode;
	/**
	 * Stays empty until the first load finishes, so no row exists to tap before then; it is only
	 * ever replaced whole.
	 */
	private List<Anime> news = new ArrayList<>();

	public NewsFragment(String categoriecode) {
		this.categoriecode = categoriecode;
	}

	/**
	 * Returns the category's items in the server's order, or an empty list when they can't be read.
	 */
	public static List<Anime> load(String categoriecode) {
		List<Anime> news = new ArrayList<>();
		try (InputStream in = new URL("http://www.newsportal.example/app-data/news.aspx?categoriecode="
				+ categoriecode).openStream()) {
			// With the \\A delimiter, next() returns the whole stream as one token; an empty body
			// throws, which ends in an empty list.
			JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				Anime anime = new Anime();
				// optString turns a missing key into an empty string instead of failing the item.
				anime.setName(object.optString("name"));
				anime.setLinks(object.optString("links"));
				anime.setImage_url(object.optString("image_url"));
				anime.setCategoriecode(object.optString("categoriecode"));
				news.add(anime);
			}
		} catch (Exception e) {
			// Drops any items parsed before the failure, so a caller gets every item or none.
			news.clear();
		}
		return news;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		new AsyncTask<Void, Void, List<Anime>>() {
			@Override
			protected List<Anime> doInBackground(Void... params) {
				return load(categoriecode);
			}

			@Override
			protected void onPostExecute(List<Anime> result) {
				// The fragment may have been detached while the request ran, and getActivity()
				// would then be null.
				if (!isAdded()) {
					return;
				}
				news = result;
				List<String> names = new ArrayList<>();
				for (Anime anime : news) {
					names.add(anime.getName());
				}
				setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
			}
		}.execute();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The position indexes news directly because the adapter's names were built from news in
		// the same order.
		startActivity(new Intent(getActivity(), Webviewxml.class).putExtra("url", news.get(position).getLinks()));
	}
}
