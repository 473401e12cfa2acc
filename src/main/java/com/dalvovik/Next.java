/*
 * Builds a screen with three buttons, and each one first tries to show the AdMob interstitial that
 * onCreate starts loading. The first two buttons then ask MobileCore to show its own interstitial,
 * and the third opens a Play Store listing through an ACTION_VIEW intent. All three click handlers
 * share the interstitial field through displayInterstitial, so onCreate must assign it before any
 * click can arrive.
 */
package com.dalvovik;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;

public class Next extends Activity {
	Button ad1, ad2, ad3;
	private InterstitialAd interstitial;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobileCore.init(this, "MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG,
				MobileCore.AD_UNITS.INTERSTITIAL);
		setContentView(R.layout.next);
		new AdRequest.Builder().build();


		interstitial = new InterstitialAd(this);

		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Load ads into Interstitial Ads
		interstitial.loadAd(new AdRequest.Builder().build());
		
		
		ad1 = findViewById(R.id.boffer1);
		ad1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				 
					Next.this.displayInterstitial();
					 MobileCore.showInterstitial(Next.this,
					 MobileCore.AD_UNIT_SHOW_TRIGGER.BUTTON_CLICK, null);
				
			}
		});

		ad2 = findViewById(R.id.boffer2);

		ad2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				  displayInterstitial();
				  MobileCore.showInterstitial(Next.this, MobileCore.AD_UNIT_SHOW_TRIGGER.BUTTON_CLICK, null);
			}
		});
		ad3 = findViewById(R.id.boffer3);

		ad3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				   displayInterstitial();
					Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jr.jamborecharge"));
					startActivity(in);
				  
			}
		});
		
	}
	
	public void displayInterstitial() {

	      // The ad is shown only when isLoaded is true, so a click before loading finishes skips
	      // the AdMob ad and the handler still goes on to its next step.
	      if (interstitial.isLoaded()) {

	            interstitial.show();

	         }

	   }

}
