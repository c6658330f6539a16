// AdMob stand-in.
package com.google.ads;

/**
 * Holds no width or height, unlike AdMob's sizes.
 */
public final class AdSize {
	public static final AdSize BANNER = new AdSize();
}
