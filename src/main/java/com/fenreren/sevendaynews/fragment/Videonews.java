/*
 * A NewsFragment for category code "video", through a no-argument constructor.
 */
package com.fenreren.sevendaynews.fragment;

public class Videonews extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public Videonews() {
		super("video");
	}
}
