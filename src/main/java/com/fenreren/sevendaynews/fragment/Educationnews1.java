/*
 * A NewsFragment for category code "education", through a no-argument constructor.
 */
package com.fenreren.sevendaynews.fragment;

public class Educationnews1 extends NewsFragment {

	public interface OnFragmentInteractionListener {
	}

	public Educationnews1() {
		super("education");
	}
}
