/*
 * A NewsFragment for category code "politics", through a no-argument constructor.
 */
package com.fenreren.sevendaynews.fragment;

public class politicsnews extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public politicsnews() {
		super("politics");
	}
}
