/*
 * A NewsFragment for category code "photo", through a no-argument constructor.
 */
package com.fenreren.sevendaynews.fragment;

public class Photonews extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public Photonews() {
		super("photo");
	}
}
