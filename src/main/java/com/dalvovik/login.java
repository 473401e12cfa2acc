/*
 * Runs the main screen, where a counter shown as a rupee balance starts at 3 and rises by 3 on
 * each tap of one of three offer buttons, with the new value written to the text view six seconds
 * later. Most buttons first try to show an AdMob interstitial loaded in onCreate, and some also
 * show a MobileCore interstitial or open a Play Store page. The recharge button opens a web form
 * only once the counter reaches 20, the share button sends a plain-text invitation, and the next
 * button starts Next.
 */
package com.dalvovik;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;

public class login extends Activity {
	Button share, recharge, help, offer, next, Offer1, Offer2;
	TextView balanceText;

	/**
	 * Held only in memory, so it starts again at 3 whenever a new instance of the activity is
	 * created; a tap is counted without checking that any app was installed.
	 */
	int counter = 3;

	private InterstitialAd interstitial;

	// Shows the updated balance after a 6 second delay
	protected void delay() {
		// Each call starts its own timer, so several taps within six seconds start overlapping
		// timers. Each one prints the counter as it is when that timer finishes, so the last to
		// finish shows the latest sum.
		new CountDownTimer(6000, 1000) {

			public final void onFinish() {
				balanceText.setText("Your Balance is Rs." + counter);
			}

			public final void onTick(long millisUntilFinished) {
			}
		}.start();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobileCore.init(this, "MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG,
				MobileCore.AD_UNITS.INTERSTITIAL);
		setContentView(R.layout.login);
		new AdRequest.Builder().build();

		interstitial = new InterstitialAd(this);

		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Load ads into Interstitial Ads
		interstitial.loadAd(new AdRequest.Builder().build());

		balanceText = findViewById(R.id.textView1);
		Offer1 = findViewById(R.id.button11);
		Offer1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
					displayInterstitial();

					Intent in = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=com.free.getrecharge"));
					startActivity(in);
					counter += 3;
					delay();
					Toast.makeText(getApplicationContext(),
							"Download the Displaying app", Toast.LENGTH_LONG)
							.show();
				
			
			}
		});

		Offer2 = findViewById(R.id.button111);

		Offer2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
					displayInterstitial();
					MobileCore.showInterstitial(login.this, MobileCore.AD_UNIT_SHOW_TRIGGER.BUTTON_CLICK, null);

					counter += 3;
					delay();
					Toast.makeText(getApplicationContext(), "Follow the app",
							Toast.LENGTH_LONG).show();
				
			}
		});
		offer = findViewById(R.id.button21);
		offer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
					displayInterstitial();
					 MobileCore.showInterstitial(login.this, MobileCore.AD_UNIT_SHOW_TRIGGER.BUTTON_CLICK, null);
					counter += 3;
					delay();
					Toast.makeText(getApplicationContext(),
							"Download the Displaying app", Toast.LENGTH_LONG)
							.show();
			}
		});
		share = findViewById(R.id.bshare);
		share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			
					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setAction(android.content.Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					shareIntent
							.putExtra(
									Intent.EXTRA_TEXT,
									"Hi friends just now i found a New app called Earn recharge Get unlimied Recharge daily with New usefull apps...https://play.google.com/store/apps/details?id=com.dalvovik");
					startActivity(shareIntent);
				
			}
		});
		recharge = findViewById(R.id.brecharge);
		recharge.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				displayInterstitial();
				  // Reaching 20 from the starting value of 3 takes six offer taps: 3 plus 6 times
				  // 3 gives 21, while five taps give only 18.
				  if (counter<20) {
					Toast.makeText(getApplicationContext(),
							"Share this app and Download any 2 apps",
							Toast.LENGTH_LONG).show();
				} else {
					Intent in = new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://docs.google.com/forms/d/FORM_ID/viewform?usp=send_form"));
					startActivity(in);
				}
			}
		});
		
		next = findViewById(R.id.button1);
		next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				displayInterstitial();
				// Next is opened with startActivityForResult and request code 0, but this class
				// does not override onActivityResult, so no result is read.
				Intent i = new Intent(login.this, Next.class);
				startActivityForResult(i, 0);
			}
		});

		
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	public void displayInterstitial() {

		// A tap before the ad finishes loading skips the ad without any message, and the caller's
		// later steps, such as adding to the counter, still run.
		if (interstitial.isLoaded()) {

			interstitial.show();

		}

	}

}
