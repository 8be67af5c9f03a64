/*
 * Shows a full-screen, title-less menu with a back button, three buttons that start intents held
 * as static fields of LeagueofLegendsJungler, and a banner ad at the bottom. All four buttons
 * share this activity as their click listener, and onClick tells them apart by comparing the
 * clicked view with each stored field.
 */
package com.SysaRel.LeagueofLegendsJungler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Start extends Activity implements OnClickListener{
	
	Button btn_start_back, btn_summoners_rift, btn_twisted_treeline, btn_crystal_scar;
	private AdView adView;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before setContentView below, or Android throws, so
		// this order must stay.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.requestWindowFeature(Window.FEATURE_PROGRESS);
        
        setContentView(R.layout.start);

		btn_start_back = (Button) findViewById(R.id.btn_start_back);
		btn_start_back.setOnClickListener(this);

		btn_summoners_rift = (Button) findViewById(R.id.btn_summoners_rift);
		btn_summoners_rift.setOnClickListener(this);
		
		btn_twisted_treeline = (Button) findViewById(R.id.btn_twisted_treeline);
		btn_twisted_treeline.setOnClickListener(this);
		
		btn_crystal_scar = (Button) findViewById(R.id.btn_crystal_scar);
		btn_crystal_scar.setOnClickListener(this);
		
		// The banner is built in code with the ad unit ID from LeagueofLegendsJungler, so
		// layout_start must be a RelativeLayout for the cast below.
		adView = new AdView(this, AdSize.BANNER, LeagueofLegendsJungler.MY_AD_UNIT_ID);

		  RelativeLayout layout = (RelativeLayout)findViewById(R.id.layout_start);

		  RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		                 RelativeLayout.LayoutParams.FILL_PARENT,
		                 RelativeLayout.LayoutParams.WRAP_CONTENT);

		  // Full width and its own height, anchored to the layout's bottom edge.
		  params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		  
		layout.addView(adView, params);

	  // Initiate a generic request to load it with an ad
	  AdRequest request = new AdRequest();

	  adView.loadAd(request);
	}

	@Override
	public void onClick(View v) {
		// A view matching none of these fields is ignored; the back button and the system back key
		// both just finish the activity.
		if(v.equals(btn_start_back)){
			finish();
		}else if(v.equals(btn_summoners_rift)){
			startActivity(LeagueofLegendsJungler.intent_summoners_rift);
		}else if(v.equals(btn_twisted_treeline)){
			startActivity(LeagueofLegendsJungler.intent_twisted_treeline);
		}else if(v.equals(btn_crystal_scar)){
			startActivity(LeagueofLegendsJungler.intent_crystal_scar);
		}
	}
	
	@Override
	public void onResume(){
		super.onResume();
	}
	
	@Override
	public void onPause(){
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		finish();
	}
	

}
