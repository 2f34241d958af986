/*
 * Holds only an empty nested interface; it extends nothing and loads no news.
 */
package com.fenreren.sevendaynews.fragment;

public class Himachalnews {

	public interface OnFragmentInteractionListener {
	}
}
