/*
 * A NewsFragment for category code "lifestyle", through a no-argument constructor.
 */
package com.fenreren.sevendaynews.fragment;

public class Lifestylenews extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public Lifestylenews() {
		super("lifestyle");
	}
}
