/*
 * A NewsFragment for category code "punjab", through a no-argument constructor.
 */
package com.fenreren.sevendaynews.fragment;

public class Punjabnews extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public Punjabnews() {
		super("punjab");
	}
}
