/*
 * Runs two independent three-minute countdowns, one per relic button, for one map screen. A tap on
 * a relic button toggles its timer: starting shows the pressed image, while cancelling or
 * finishing restores the normal image and clears the text. Each tick draws the remaining time
 * through getTimeLeft, which may also fire the early warning, and the end of a countdown fires
 * notifyEnd. The notification flags are copied from the main screen's static settings at creation,
 * and each exit path here cancels all timers so no callback runs after the screen closes.
 */
package com.SysaRel.LeagueofLegendsJungler;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class CrystalScar extends Activity implements OnClickListener{
	
	// advertisements
	private AdView adView;
	
	// vibrator
	Vibrator mVibrator;
	
	// toast
	Toast toast;
	
	MediaPlayer mMediaPlayer;
	
	// buttons
	Button btn_crystal_scar_back;
	/**
	 * Number of relic slots; every per-relic array below is indexed 0 to SIZE-1, so index i always
	 * refers to the same button, images, name and timer.
	 */
	final int SIZE = 2;
	Button[] btn_jungle = new Button[SIZE];
	
	// fields
	int[] time = new int[SIZE],
			jungleImage = new int[SIZE],
			jungleImageDown = new int[SIZE];
	CountDownTimer[] timer = new CountDownTimer[SIZE];
	/**
	 * True from start() until the timer is cancelled or finishes; onClick reads it to decide
	 * whether a tap starts or stops that timer.
	 */
	boolean[] timerRunning = new boolean[SIZE];
	String[] jungleName = new String[SIZE];
	/**
	 * Copies of the main screen's settings taken in onCreate; later changes are not seen until
	 * this screen is created again.
	 */
	boolean isMinutes, isPopup, isSound, isVibrate;
	int advancedNotification;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// set full screen and remove title bar
        Window win = getWindow();
        // Window flags and features are set before setContentView, since feature requests must
        // come before content is added.
        win.setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_PROGRESS);
        
        // set the layout
        setContentView(R.layout.crystal_scar);
        
        // load options preferences
        isMinutes = LeagueofLegendsJungler.min_format;
    	isPopup = LeagueofLegendsJungler.popup;
    	isSound = LeagueofLegendsJungler.sound;
    	isVibrate = LeagueofLegendsJungler.vibrate;
    	advancedNotification = LeagueofLegendsJungler.advanced_notice;
        
        // initialize buttons
    	btn_crystal_scar_back = (Button)findViewById(R.id.btn_crystal_scar_back);
    	btn_crystal_scar_back.setOnClickListener(this);
    	
    	btn_jungle[0] = (Button)findViewById(R.id.btn_green_greater_relic);
    	btn_jungle[1] = (Button)findViewById(R.id.btn_red_greater_relic);
        
        // assign initial images
        jungleImage[0] = R.drawable.green_greater_relic;
        jungleImageDown[0] = R.drawable.green_greater_relic_down;
        
        jungleImage[1] = R.drawable.red_greater_relic;
        jungleImageDown[1] = R.drawable.red_greater_relic_down;
        
        // jungle names
        jungleName[0] = "Green Greater Relic";
        jungleName[1] = "Red Greater Relic";
        
        // toast message
        toast = Toast.makeText(this, "", 2000);
        
        // timers for each jungle
        for(int i = 0; i < SIZE; ++i){
        	btn_jungle[i].setTextColor(Color.RED);
        	btn_jungle[i].setTextSize(18.0f);
        	btn_jungle[i].setOnClickListener(this);
        	
        	timerRunning[i] = false;
        	// 3 * 60 * 1000 = 180000 ms, the countdown length given to each CountDownTimer below.
        	time[i] = 3 * 60 * 1000;
        }
        
        // counters
        timer[0] = new CountDownTimer(time[0], 1000){
			public void onTick(long millisUntilFinished) {
				btn_jungle[0].setText(getTimeLeft(millisUntilFinished, 0));
			}
			// Restores the idle look and clears the running flag so the next tap starts a fresh
			// countdown.
			public void onFinish(){
				notifyEnd(0);
				btn_jungle[0].setText("");
				btn_jungle[0].setBackgroundResource(jungleImage[0]);
				timerRunning[0] = false;
			}
        };
        
        timer[1] = new CountDownTimer(time[1], 1000){
			public void onTick(long millisUntilFinished) {
				btn_jungle[1].setText(getTimeLeft(millisUntilFinished, 1));
			}
			public void onFinish(){
				notifyEnd(1);
				btn_jungle[1].setText("");
				btn_jungle[1].setBackgroundResource(jungleImage[1]);
				timerRunning[1] = false;
			}
        };
        
        // create ad view
        adView = new AdView(this, AdSize.BANNER, LeagueofLegendsJungler.MY_AD_UNIT_ID);
        
        // set up layout for advertisements
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.layout_crystal_scar);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
			LayoutParams.FILL_PARENT,
			LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		// add the ad view to the layout
		layout.addView(adView, lp);
		adView.loadAd(new AdRequest());
	}
	
	/**
	 * Formats the remaining time for button i and, as a side effect, fires the early warning when
	 * the whole-second count equals the threshold chosen by advanced_notice. In minutes format,
	 * 125400 ms gives 2 minutes and 5 seconds, padded to "2:05"; otherwise the text is "125".
	 */
	public String getTimeLeft(long millisUntilFinished, int i){
		String time;
		
		if(isMinutes){
			// convert to seconds and minutes
			long minutes, seconds;
			minutes = millisUntilFinished / 1000 / 60;
			seconds = (millisUntilFinished / 1000) - (minutes * 60);
			
			// set the text for the button
			if(seconds < 10)
				time = minutes + ":0" + seconds;
			else
				time = minutes + ":" + seconds;
		}else
			time = (millisUntilFinished / 1000) + "";
		
		// advanced notice
		if(LeagueofLegendsJungler.advanced_notice != 0){
			if(LeagueofLegendsJungler.advanced_notice == 1 && (millisUntilFinished / 1000) == 5){
				notifyAdvanced(i);
			}else if(LeagueofLegendsJungler.advanced_notice == 2 && (millisUntilFinished / 1000) == 10){
				notifyAdvanced(i);
			}else if(LeagueofLegendsJungler.advanced_notice == 3 && (millisUntilFinished / 1000) == 30){
				notifyAdvanced(i);
			}else if(LeagueofLegendsJungler.advanced_notice == 4 && (millisUntilFinished / 1000) == 60){
				notifyAdvanced(i);
			}
		}
		
		return time;
	}
	
	/**
	 * Respawn alert for relic i: the toast, the shared notify sound and a 1500 ms vibration are
	 * each gated by their own flag.
	 */
	public void notifyEnd(int i){
		// display toast
		if(isPopup){
			toast.setText(jungleName[i] + " has respawned");
			toast.show();
		}
		
		// play sound
		if(isSound){
			// Uses the player created by the main screen, so that screen's onCreate must already
			// have run.
			LeagueofLegendsJungler.mp.start();
		}
		
		// vibrate
		if(isVibrate){
			mVibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
			mVibrator.vibrate(1500);
		}
	}
	
	/**
	 * Same flow as notifyEnd but with the "soon" text, the second sound and a shorter 1000 ms
	 * vibration.
	 */
	public void notifyAdvanced(int i){
		// display toast
		if(isPopup){
			toast.setText(jungleName[i] + " is respawning soon");
			toast.show();
		}
		
		// play sound
		if(isSound){
			LeagueofLegendsJungler.mp2.start();
		}
		
		// vibrate
		if(isVibrate){
			mVibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
			mVibrator.vibrate(1000);
		}
	}
	
	/**
	 * The back button cancels every timer before closing; any other view is compared with the
	 * relic buttons and only the first match is toggled.
	 */
	public void onClick(View v) {
		if(v.equals(btn_crystal_scar_back)){
			// stop all timers
			for(int i = 0; i < SIZE; ++i)
				timer[i].cancel();
			finish();
		}else{
			for(int i = 0; i < SIZE; ++i){
				if(v.equals(btn_jungle[i])){
					// Running timer: cancel it and restore the idle look. Stopped timer: show the
					// pressed image and start from the full duration.
					if(timerRunning[i]){
						btn_jungle[i].setBackgroundResource(jungleImage[i]);
						timer[i].cancel();
						timerRunning[i] = false;
						btn_jungle[i].setText("");
					}else{
						btn_jungle[i].setBackgroundResource(jungleImageDown[i]);
						timer[i].start();
						timerRunning[i] = true;
					}
					break;
				}
			}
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
    public void onBackPressed(){
        // stop all timers
    	for(int i = 0; i < SIZE; ++i)
			timer[i].cancel();
        finish();
    }
	
	/**
	 * Cancels all timers once more on destroy, covering ways of leaving the screen that bypass the
	 * back handlers.
	 */
	@Override
	public void onDestroy(){
		// stop all timers, however the screen is destroyed
		for(int i = 0; i < SIZE; ++i)
			timer[i].cancel();
		super.onDestroy();
	}
}
