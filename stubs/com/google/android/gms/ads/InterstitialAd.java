// Stand-in for the AdMob SDK's InterstitialAd (an ad service, not served here): loadAd makes it
// loaded at once, and show() logs the ad unit's interstitial and uses the ad up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
	private String adUnitId;
	private boolean loaded;

	/**
	 * The context is ignored here, while the SDK's InterstitialAd keeps it to open the ad.
	 */
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * This show() works even when nothing is loaded and opens no screen, while the SDK shows a
	 * full-screen ad only once one has loaded.
	 */
	public void show() {
		Log.i("InterstitialAd", "showing interstitial of " + adUnitId);
		loaded = false;
	}
}
