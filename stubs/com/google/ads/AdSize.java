// Stand-in for the ad SDK's banner size, which is not served here.
package com.google.ads;

public class AdSize {
	/** The standard banner, 50 dip high. */
	public static final AdSize BANNER = new AdSize(50);

	final int height;

	private AdSize(int height) {
		this.height = height;
	}
}
