/*
 * A NewsFragment for category code "health", through a no-argument constructor.
 */
package com.fenreren.sevendaynews.fragment;

public class Healthnews extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public Healthnews() {
		super("health");
	}
}
