/*
 * Main menu screen that also holds the state the other screens read: the notification settings,
 * the two notification sound players and explicit intents for each screen. Settings are reloaded
 * from the shared preferences file only when Start or Options is tapped, so until then the static
 * fields keep their built-in defaults. This onCreate must run before any map screen, because those
 * screens play mp and mp2 directly.
 */
package com.SysaRel.LeagueofLegendsJungler;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class LeagueofLegendsJungler extends Activity implements OnClickListener {
	// advertisements and music definition
	static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	private AdView adView;
	/**
	 * Shared sound players: mp for respawn alerts, mp2 for early warnings; static so the map
	 * screens can start them.
	 */
	public static MediaPlayer mp, mp2;
	
	// preference settings
	public static boolean popup = true, sound = true, vibrate = true, min_format = false;
	/**
	 * Index of the early-warning choice: 0 is off, and 1 to 4 select 5, 10, 30 or 60 seconds in
	 * CrystalScar.
	 */
	public static int advanced_notice = 0;
	
	// intent definitions
	public static Intent intent_main, intent_start,
	intent_options, intent_more, intent_summoners_rift,
	intent_twisted_treeline, intent_crystal_scar;
	
	// buttons
	Button btn_start, btn_options, btn_more, btn_exit;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set full screen and remove title bar
        Window win = getWindow();
        win.setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_PROGRESS);
        
        // set the layout
        setContentView(R.layout.main);
        
        // set up the intents
        intent_main = new Intent();
        // Explicit component names; each target class must be declared in the app manifest for
        // startActivity to resolve it.
        intent_main.setClassName("com.SysaRel.LeagueofLegendsJungler", "com.SysaRel.LeagueofLegendsJungler.LeagueofLegendsJungler");
        
        intent_start = new Intent();
        intent_start.setClassName("com.SysaRel.LeagueofLegendsJungler", "com.SysaRel.LeagueofLegendsJungler.Start");
        
        intent_options = new Intent();
        intent_options.setClassName("com.SysaRel.LeagueofLegendsJungler", "com.SysaRel.LeagueofLegendsJungler.Options");
        
        intent_more = new Intent();
        intent_more.setClassName("com.SysaRel.LeagueofLegendsJungler", "com.SysaRel.LeagueofLegendsJungler.More");
        
        intent_summoners_rift = new Intent();
        intent_summoners_rift.setClassName("com.SysaRel.LeagueofLegendsJungler", "com.SysaRel.LeagueofLegendsJungler.SummonersRift");
        
        intent_twisted_treeline = new Intent();
        intent_twisted_treeline.setClassName("com.SysaRel.LeagueofLegendsJungler", "com.SysaRel.LeagueofLegendsJungler.TwistedTreeline");
        
        intent_crystal_scar = new Intent();
        intent_crystal_scar.setClassName("com.SysaRel.LeagueofLegendsJungler", "com.SysaRel.LeagueofLegendsJungler.CrystalScar");
        
        // initialize the buttons
        btn_start = (Button)findViewById(R.id.btn_start);
        btn_start.setOnClickListener(this);
        
        btn_options = (Button)findViewById(R.id.btn_options);
        btn_options.setOnClickListener(this);
        
        btn_more = (Button)findViewById(R.id.btn_more);
        btn_more.setOnClickListener(this);
        
        btn_exit = (Button)findViewById(R.id.btn_exit);
        btn_exit.setOnClickListener(this);
        
        // set up the media player, releasing those of an earlier main screen
		if(mp != null){
			mp.release();
			mp2.release();
		}
		mp = MediaPlayer.create(this, R.raw.notify);
		mp.setLooping(false);
		// second media player
		mp2 = MediaPlayer.create(this, R.raw.advanced);
		mp2.setLooping(false);
        
        // create ad view
        adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);
        
        // set up layout for advertisements
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.layout_main);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
			LayoutParams.FILL_PARENT,
			LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		// add the ad view to the layout
		layout.addView(adView, lp);
		adView.loadAd(new AdRequest());
    }
	
	/**
	 * Reads the saved settings into the static fields; the file name and key names must match
	 * those Options writes in its onDestroy.
	 */
	public void loadPreferences(){
		SharedPreferences options_settings = getSharedPreferences("OptionsDefinitions", MODE_PRIVATE);
    	popup = options_settings.getBoolean("options_popup", true);
    	sound = options_settings.getBoolean("options_sound", true);
    	vibrate = options_settings.getBoolean("options_vibrate", true);
    	min_format = options_settings.getBoolean("options_min_format", false);
    	advanced_notice = options_settings.getInt("options_advanced", 0);
	}
    
    /**
     * Start and Options reload settings first so the next screen sees the latest saved values; any
     * other button, including exit, closes this screen.
     */
    public void onClick(View v) {
		if(v.equals(btn_start)){
			loadPreferences();
			startActivity(intent_start);
		}else if(v.equals(btn_options)){
			loadPreferences();
			startActivity(intent_options);
		}else if(v.equals(btn_more)){
			startActivity(intent_more);		
		}else{
			finish();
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
	
	// back button will activate this code:
    public void onBackPressed(){
    	// stop notification sounds
    	mp.stop();
		mp2.stop();
		
    	finish();
    }
}
