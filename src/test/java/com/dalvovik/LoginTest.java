/*
 * Drives the launcher activity and Next through Robolectric and checks the balance text, toasts,
 * started intents and the log lines the ad stubs write. JUnit makes a new instance per test, so
 * each test gets a fresh login screen from the field initializer. The helpers click views by id,
 * read the balance TextView, count log entries per tag and take the next started intent off the
 * shadow's queue. ShadowLooper moves the clock so that delayed balance updates can be read at
 * exact moments.
 */
package com.dalvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The jobs of ../shared/JOBS.md, through login as the manifest's launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	/**
	 * Matches what opened() returns for a store link: the VIEW action, a space, then the store URL
	 * up to the package id.
	 */
	private static final String STORE = "android.intent.action.VIEW https://play.google.com/store/apps/details?id=";

	/**
	 * Built per test, so each test starts resumed with a balance of Rs.3 and one MobileCore line
	 * already logged.
	 */
	private final login screen = start(login.class, null);

	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup() runs create, start, resume and visible, so onCreate's work and the layout exist
		// before any click.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void click(Activity activity, int id) {
		// performClick runs the listener at once, but anything it posts with a delay stays queued
		// until the looper is idled.
		activity.findViewById(id).performClick();
	}

	private String balance() {
		return ((TextView) screen.findViewById(R.id.textView1)).getText().toString();
	}

	private static int logs(String tag) {
		return ShadowLog.getLogsForTag(tag).size();
	}

	private String opened(Activity activity) {
		// The intent is taken off the queue, so a second call gives the next one or null.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getAction() + " " + intent.getDataString();
	}

	@Test
	public void startShowsBalanceAndButtons() {
		assertEquals("Your Balance is Rs.3", balance());
		assertEquals(1, logs("MobileCore"));
		// Shows the interstitial loaded in setup, taking the InterstitialAd count from 0 to 1.
		screen.displayInterstitial();
		assertEquals(1, logs("InterstitialAd"));
		for (int id : new int[] {R.id.button11, R.id.button111, R.id.button21, R.id.bshare,
				R.id.brecharge, R.id.button1}) {
			assertTrue(screen.findViewById(id).isShown());
		}
	}

	@Test
	public void offersAddThreeAtOnceAndShowItAfterSixSeconds() {
		int[] ids = {R.id.button11, R.id.button111, R.id.button21};
		String[] toasts = {"Download the Displaying app", "Follow the app", "Download the Displaying app"};
		for (int i = 0; i < 3; i++) {
			click(screen, ids[i]);
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
			// After 5 s the balance still reads 3 + 3i, and by 6 s it reads 6 + 3i. For example,
			// when i = 2 it reads Rs.9, then Rs.12.
			ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
			assertEquals("Your Balance is Rs." + (3 + 3 * i), balance());
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			assertEquals("Your Balance is Rs." + (6 + 3 * i), balance());
		}
		// Of the three offers, only one queues a store intent, and the MobileCore count grows from
		// 1 to 3.
		assertEquals(STORE + "com.free.getrecharge", opened(screen));
		assertNull(opened(screen));
		assertEquals(3, logs("MobileCore"));
	}

	@Test
	public void shareSendsTheAppsText() {
		click(screen, R.id.bshare);
		Intent sent = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		// Only the tail is checked, so the rest of the share text may change.
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dalvovik"));
	}

	@Test
	public void rechargeOpensTheFormOnlyFromTwenty() {
		// Five offers make 3 + 5 × 3 = 18, which is below 20, so the recharge is refused. One more
		// offer makes 21, and the form opens.
		for (int i = 0; i < 5; i++) {
			click(screen, R.id.button111);
		}
		click(screen, R.id.brecharge);
		assertEquals("Share this app and Download any 2 apps", ShadowToast.getTextOfLatestToast());
		assertNull(opened(screen));
		click(screen, R.id.button111);
		click(screen, R.id.brecharge);
		assertEquals("android.intent.action.VIEW https://docs.google.com/forms/d/FORM_ID/viewform?usp=send_form",
				opened(screen));
	}

	private Intent next() {
		click(screen, R.id.button1);
		ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
		// Next must be started for a result with request code 0.
		assertEquals(0, started.requestCode);
		return started.intent;
	}

	@Test
	public void moreOffersOpensNext() {
		assertEquals(Next.class.getName(), next().getComponent().getClassName());
	}

	@Test
	public void nextOffersShowMobileCoreOrOpenTheStore() {
		Next next = start(Next.class, next());
		click(next, R.id.boffer1);
		click(next, R.id.boffer2);
		// Starting Next and clicking its first two offers add three lines to the one from login's
		// setup.
		assertEquals(4, logs("MobileCore"));
		click(next, R.id.boffer3);
		assertEquals(STORE + "com.jr.jamborecharge", opened(next));
	}

	@Test
	public void interstitialShowsOnceLoadedAndIsSkippedWhenNot() {
		click(screen, R.id.button11);
		click(screen, R.id.button11);
		// The second click finds no loaded ad and skips the show, yet both clicks still queue a
		// store intent.
		assertEquals(1, logs("InterstitialAd"));
		assertEquals(STORE + "com.free.getrecharge", opened(screen));
		assertEquals(STORE + "com.free.getrecharge", opened(screen));
		Next next = start(Next.class, next());
		click(next, R.id.boffer3);
		click(next, R.id.boffer3);
		// Next shows its own interstitial once, giving 2 in all.
		assertEquals(2, logs("InterstitialAd"));
		assertEquals(STORE + "com.jr.jamborecharge", opened(next));
		assertEquals(STORE + "com.jr.jamborecharge", opened(next));
	}
}
