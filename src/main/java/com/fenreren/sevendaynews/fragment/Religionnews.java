/*
 * A NewsFragment for category code "religion", through a no-argument constructor.
 */
package com.fenreren.sevendaynews.fragment;

public class Religionnews extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public Religionnews() {
		super("religion");
	}
}
