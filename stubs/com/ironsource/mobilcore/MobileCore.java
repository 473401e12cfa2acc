// Stand-in for the MobileCore ad SDK (an ad service, not served here): it logs what it is asked.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public final class MobileCore {
	public enum LOG_TYPE { DEBUG }

	public enum AD_UNITS { INTERSTITIAL }

	public enum AD_UNIT_SHOW_TRIGGER { BUTTON_CLICK }

	/**
	 * The hash and log type are ignored and no ad is prepared, unlike the SDK. Each call only
	 * writes one MobileCore log line.
	 */
	public static void init(Activity activity, String hash, LOG_TYPE logType, AD_UNITS adUnit) {
		Log.i("MobileCore", "init " + adUnit + " for " + activity.getLocalClassName());
	}

	/**
	 * The trigger and the third argument have no effect and no ad appears, unlike the SDK. The
	 * call only writes one log line.
	 */
	public static void showInterstitial(Activity activity, AD_UNIT_SHOW_TRIGGER trigger, Object unused) {
		Log.i("MobileCore", "showInterstitial on " + trigger + " in " + activity.getLocalClassName());
	}
}
