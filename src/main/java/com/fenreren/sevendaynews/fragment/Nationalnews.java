/*
 * A NewsFragment for category code "national", through a no-argument constructor.
 */
package com.fenreren.sevendaynews.fragment;

public class Nationalnews extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public Nationalnews() {
		super("national");
	}
}
