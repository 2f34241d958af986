/*
 * A NewsFragment for category code "entertainment"; unlike its siblings it declares no listener
 * interface.
 */
package com.fenreren.sevendaynews.fragment;

public class Entertainmentnews2 extends NewsFragment {

	public Entertainmentnews2() {
		super("entertainment");
	}
}
