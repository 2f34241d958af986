/*
 * A NewsFragment for category code "business", given the no-argument constructor fragments need.
 */
package com.fenreren.sevendaynews.fragment;

public class Businessnews extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public Businessnews() {
		super("business");
	}
}
