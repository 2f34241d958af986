/*
 * A NewsFragment for category code "sports", through a no-argument constructor.
 */
package com.fenreren.sevendaynews.fragment;

public class Sportsnews extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public Sportsnews() {
		super("sports");
	}
}
