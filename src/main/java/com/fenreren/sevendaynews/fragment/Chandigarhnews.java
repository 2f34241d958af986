/*
 * A NewsFragment for category code "chandigarh", through a no-argument constructor.
 */
package com.fenreren.sevendaynews.fragment;

public class Chandigarhnews extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public Chandigarhnews() {
		super("chandigarh");
	}
}
