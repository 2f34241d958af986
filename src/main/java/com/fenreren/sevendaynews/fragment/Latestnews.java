/*
 * A NewsFragment for category code "latest", which the notification receiver also loads.
 */
package com.fenreren.sevendaynews.fragment;

public class Latestnews extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public Latestnews() {
		super("latest");
	}
}
