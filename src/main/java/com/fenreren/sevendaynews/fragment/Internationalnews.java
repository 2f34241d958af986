/*
 * A NewsFragment for category code "international", through a no-argument constructor.
 */
package com.fenreren.sevendaynews.fragment;

public class Internationalnews extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public Internationalnews() {
		super("international");
	}
}
