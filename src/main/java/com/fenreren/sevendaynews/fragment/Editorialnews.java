/*
 * A NewsFragment for category code "editorial", through a no-argument constructor.
 */
package com.fenreren.sevendaynews.fragment;

public class Editorialnews extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public Editorialnews() {
		super("editorial");
	}
}
