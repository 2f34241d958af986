/*
 * A NewsFragment for category code "haryana", through a no-argument constructor.
 */
package com.fenreren.sevendaynews.fragment;

public class Haryananews extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public Haryananews() {
		super("haryana");
	}
}
