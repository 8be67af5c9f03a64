/*
 * Tracks respawn countdowns for eleven map targets, each shown as a button that starts or cancels
 * its own CountDownTimer. onCreate copies the display and alert settings from static fields of
 * LeagueofLegendsJungler, then fills parallel arrays of buttons, images, names and durations that
 * share one index per target, builds one timer per index and adds a banner ad. Every tick goes
 * through getTimeLeft, which formats the label and may call notifyAdvanced. Every finish calls
 * notifyEnd and restores the normal image. The back button, a back press and onDestroy cancel all
 * timers.
 */
package com.SysaRel.LeagueofLegendsJungler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class TwistedTreeline extends Activity implements OnClickListener {
	private AdView adView;
	
	Vibrator mVibrator;
	MediaPlayer mMediaPlayer;
	
	/**
	 * These flags are copied once in onCreate, so later changes to the static settings are not
	 * seen by an open screen.
	 */
	boolean isMinutes;
	boolean isPopup;
	boolean isSound;
	boolean isVibrate;
	
	Toast toast;

	Button btn_twisted_treeline_back;
	/**
	 * SIZE bounds every parallel array, and index i names the same target in btn_jungle, time,
	 * timer, timerRunning, jungleImage, jungleImageDown and jungleName.
	 */
	final int SIZE = 11;
	Button [] btn_jungle = new Button[SIZE];
	int [] time = new int[SIZE];
	CountDownTimer [] timer = new CountDownTimer[SIZE];
	/**
	 * Lets onClick toggle between start and cancel. It is set true on start and false on cancel or
	 * onFinish.
	 */
	boolean [] timerRunning = new boolean[SIZE];
	int advancedNotification;
	int[] jungleImage = new int[SIZE];
	int[] jungleImageDown = new int[SIZE];
	String[] jungleName = new String[SIZE];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			       WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);    //hide main title bar
		// Window features must be requested before setContentView, or Android throws at runtime.
		requestWindowFeature(Window.FEATURE_PROGRESS); 
		setContentView(R.layout.twisted_treeline);
		
		isMinutes = LeagueofLegendsJungler.min_format;
		isPopup = LeagueofLegendsJungler.popup;
		isSound = LeagueofLegendsJungler.sound;
		isVibrate = LeagueofLegendsJungler.vibrate;
		advancedNotification = LeagueofLegendsJungler.advanced_notice;

		btn_twisted_treeline_back = (Button) findViewById(R.id.btn_twisted_treeline_back);
		btn_twisted_treeline_back.setOnClickListener(this);

		// create mobs
		btn_jungle[0] = (Button) findViewById(R.id.btn_blue_inhib1);
		// This order fixes the indices: 0 to 3 are inhibitors, 4 to 9 are camp pairs and 10 is
		// Vilemaw. The duration rule in the loop below depends on it.
		btn_jungle[1] = (Button) findViewById(R.id.btn_blue_inhib2);
		btn_jungle[2] = (Button) findViewById(R.id.btn_purple_inhib1);
		btn_jungle[3] = (Button) findViewById(R.id.btn_purple_inhib2);
		btn_jungle[4] = (Button) findViewById(R.id.btn_golem1);
		btn_jungle[5] = (Button) findViewById(R.id.btn_golem2);
		btn_jungle[6] = (Button) findViewById(R.id.btn_wraith1);
		btn_jungle[7] = (Button) findViewById(R.id.btn_wraith2);
		btn_jungle[8] = (Button) findViewById(R.id.btn_wolf1);
		btn_jungle[9] = (Button) findViewById(R.id.btn_wolf2);
		btn_jungle[10] = (Button) findViewById(R.id.btn_vilemaw);

		// create image arrays
		jungleImage[0] = R.drawable.tt_blue_inhib;
		jungleImageDown[0] = R.drawable.tt_blue_inhib_down;
		jungleImage[1] = R.drawable.tt_blue_inhib;
		jungleImageDown[1] = R.drawable.tt_blue_inhib_down;
		jungleImage[2] = R.drawable.tt_purple_inhib;
		jungleImageDown[2] = R.drawable.tt_purple_inhib_down;
		jungleImage[3] = R.drawable.tt_purple_inhib;
		jungleImageDown[3] = R.drawable.tt_purple_inhib_down;
		jungleImage[4] = R.drawable.golem;
		jungleImageDown[4] = R.drawable.golem_down;
		jungleImage[5] = R.drawable.golem;
		jungleImageDown[5] = R.drawable.golem_down;
		jungleImage[6] = R.drawable.wraith;
		jungleImageDown[6] = R.drawable.wraith_down;
		jungleImage[7] = R.drawable.wraith;
		jungleImageDown[7] = R.drawable.wraith_down;
		jungleImage[8] = R.drawable.wolf;
		jungleImageDown[8] = R.drawable.wolf_down;
		jungleImage[9] = R.drawable.wolf;
		jungleImageDown[9] = R.drawable.wolf_down;
		jungleImage[10] = R.drawable.crest_of_crushing_wrath;
		jungleImageDown[10] = R.drawable.crest_of_crushing_wrath_down;
		
		// These names only appear in toast text, so the duplicated inhibitor names give identical
		// messages for both buttons.
		jungleName[0] = "Blue Inhibitor";
		jungleName[1] = "Blue Inhibitor";
		jungleName[2] = "Purple Inhibitor";
		jungleName[3] = "Purple Inhibitor";
		jungleName[4] = "Blue Golem";
		jungleName[5] = "Purple Golem";
		jungleName[6] = "Blue Wraith";
		jungleName[7] = "Purple Wraith";
		jungleName[8] = "Blue Wolf";
		jungleName[9] = "Purple Wolf";
		jungleName[10] = "Vilemaw";
		
		// One Toast is reused by both notify methods, and setText swaps the message, so a new
		// alert replaces the old text instead of stacking.
		toast = Toast.makeText(this, "", 2000);
		
		for(int i = 0; i < SIZE; ++i) {
			btn_jungle[i].setTextColor(Color.RED);
			btn_jungle[i].setTextSize(18);
			btn_jungle[i].setOnClickListener(this);
			timerRunning[i] = false;
			// Indices 4 to 9 (golems, wraiths, wolves) get 50000 ms; 0 to 3 (inhibitors) and 10
			// (Vilemaw) get 300000 ms.
			if(i >= 4 && i != 10)
				time[i] = 50000;
			else
				time[i] = 300000;
		}
		
		// Each timer reads time[i] when it is built, so the duration loop must run first. The 1000
		// ms interval gives roughly one tick per second, and onTick passes its own index so alerts
		// name the right target.
		timer[0] = new CountDownTimer(time[0], 1000) {
			public void onTick(long millisUntilFinished) {
				btn_jungle[0].setText(getTimeLeft(millisUntilFinished, 0));
			}

			// cancel() never reaches onFinish, so only a countdown that runs out raises the
			// respawn alert and resets the button here.
			public void onFinish() {
				notifyEnd(0);
				btn_jungle[0].setText("");
				btn_jungle[0].setBackgroundResource(jungleImage[0]);
				timerRunning[0] = false;
			}
		};
		
		timer[1] = new CountDownTimer(time[1], 1000) {
			public void onTick(long millisUntilFinished) {
				btn_jungle[1].setText(getTimeLeft(millisUntilFinished, 1));
			}

			public void onFinish() {
				notifyEnd(1);
				btn_jungle[1].setText("");
				btn_jungle[1].setBackgroundResource(jungleImage[1]);
				timerRunning[1] = false;
			}
		};
		
		timer[2] = new CountDownTimer(time[2], 1000) {
			public void onTick(long millisUntilFinished) {
				btn_jungle[2].setText(getTimeLeft(millisUntilFinished, 2));
			}

			public void onFinish() {
				notifyEnd(2);
				btn_jungle[2].setText("");
				btn_jungle[2].setBackgroundResource(jungleImage[2]);
				timerRunning[2] = false;
			}
		};
		
		timer[3] = new CountDownTimer(time[3], 1000) {
			public void onTick(long millisUntilFinished) {
				btn_jungle[3].setText(getTimeLeft(millisUntilFinished, 3));
			}

			public void onFinish() {
				notifyEnd(3);
				btn_jungle[3].setText("");
				btn_jungle[3].setBackgroundResource(jungleImage[3]);
				timerRunning[3] = false;
			}
		};
		
		timer[4] = new CountDownTimer(time[4], 1000) {
			public void onTick(long millisUntilFinished) {
				btn_jungle[4].setText(getTimeLeft(millisUntilFinished, 4));
			}

			public void onFinish() {
				notifyEnd(4);
				btn_jungle[4].setText("");
				btn_jungle[4].setBackgroundResource(jungleImage[4]);
				timerRunning[4] = false;
			}
		};
		
		timer[5] = new CountDownTimer(time[5], 1000) {
			public void onTick(long millisUntilFinished) {
				btn_jungle[5].setText(getTimeLeft(millisUntilFinished, 5));
			}

			public void onFinish() {
				notifyEnd(5);
				btn_jungle[5].setText("");
				btn_jungle[5].setBackgroundResource(jungleImage[5]);
				timerRunning[5] = false;
			}
		};
		
		timer[6] = new CountDownTimer(time[6], 1000) {
			public void onTick(long millisUntilFinished) {
				btn_jungle[6].setText(getTimeLeft(millisUntilFinished, 6));
			}

			public void onFinish() {
				notifyEnd(6);
				btn_jungle[6].setText("");
				btn_jungle[6].setBackgroundResource(jungleImage[6]);
				timerRunning[6] = false;
			}
		};
		
		timer[7] = new CountDownTimer(time[7], 1000) {
			public void onTick(long millisUntilFinished) {
				btn_jungle[7].setText(getTimeLeft(millisUntilFinished, 7));
			}

			public void onFinish() {
				notifyEnd(7);
				btn_jungle[7].setText("");
				btn_jungle[7].setBackgroundResource(jungleImage[7]);
				timerRunning[7] = false;
			}
		};
		
		timer[8] = new CountDownTimer(time[8], 1000) {
			public void onTick(long millisUntilFinished) {
				btn_jungle[8].setText(getTimeLeft(millisUntilFinished, 8));
			}

			public void onFinish() {
				notifyEnd(8);
				btn_jungle[8].setText("");
				btn_jungle[8].setBackgroundResource(jungleImage[8]);
				timerRunning[8] = false;
			}
		};
		
		timer[9] = new CountDownTimer(time[9], 1000) {
			public void onTick(long millisUntilFinished) {
				btn_jungle[9].setText(getTimeLeft(millisUntilFinished, 9));
			}

			public void onFinish() {
				notifyEnd(9);
				btn_jungle[9].setText("");
				btn_jungle[9].setBackgroundResource(jungleImage[9]);
				timerRunning[9] = false;
			}
		};
		
		// Vilemaw uses the 300000 ms duration that the loop gives index 10.
		timer[10] = new CountDownTimer(time[10], 1000) {
			public void onTick(long millisUntilFinished) {
				btn_jungle[10].setText(getTimeLeft(millisUntilFinished, 10));
			}

			public void onFinish() {
				notifyEnd(10);
				btn_jungle[10].setText("");
				btn_jungle[10].setBackgroundResource(jungleImage[10]);
				timerRunning[10] = false;
			}
		};
		
		// Create the adView
	    adView = new AdView(this, AdSize.BANNER, LeagueofLegendsJungler.MY_AD_UNIT_ID);

	    RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout_twisted_treeline);
	    // The ad fills the layout width and is pinned to the bottom edge of the RelativeLayout.
	    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	    layout.addView(adView, lp);

	    // Initiate a generic request to load it with an ad
	    adView.loadAd(new AdRequest());
	}

	/**
	 * Returns the label for one tick. For 65432 ms, minutes mode gives min = 65432 / 1000 / 60 = 1
	 * and sec = 65 - 60 = 5, which shows "1:05". Seconds mode shows "65". As a side effect, it may
	 * raise the early warning.
	 */
	public String getTimeLeft(long millisUntilFinished, int index) {
		String time;
		if(isMinutes) {
			long min = millisUntilFinished / 1000 / 60;
			long sec = millisUntilFinished / 1000 - (60 * min);
			// Pads single-digit seconds, so 5 s shows as ":05" instead of ":5".
			if(sec < 10)
				time = min + ":0" + sec;
			else
				time = min + ":" + sec;
		} else {
			time = millisUntilFinished / 1000 + "";
		}
		// Settings 1 to 4 map to thresholds of 5, 10, 30 and 60 whole seconds, and any other value
		// gives no warning. A warning fires on any tick whose whole seconds equal the threshold.
		// With a 50000 ms timer and setting 4, the first tick is already under 60 s, so the
		// warning never fires.
		if(LeagueofLegendsJungler.advanced_notice != 0) {
			if(LeagueofLegendsJungler.advanced_notice == 1 && millisUntilFinished / 1000 == 5)
				notifyAdvanced(index);
			else if(LeagueofLegendsJungler.advanced_notice == 2 && millisUntilFinished / 1000 == 10)
				notifyAdvanced(index);
			else if(LeagueofLegendsJungler.advanced_notice == 3 && millisUntilFinished / 1000 == 30)
				notifyAdvanced(index);
			else if(LeagueofLegendsJungler.advanced_notice == 4 && millisUntilFinished / 1000 == 60)
				notifyAdvanced(index);
		}
		return time;
	}
	
	/**
	 * Each enabled channel fires on its own: popup, the shared player LeagueofLegendsJungler.mp,
	 * and a 1500 ms vibration. The Vibrator is fetched again on every call.
	 */
	public void notifyEnd(int index) {
		if(isPopup) {
			toast.setText(jungleName[index] + " has respawned");
			toast.show();		
		}
		if(isSound) {
			LeagueofLegendsJungler.mp.start();
		}
		if(isVibrate) {
			mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			mVibrator.vibrate(1500);
		}
	}
	
	/**
	 * Works like notifyEnd but with the "soon" text, the second shared player mp2 and a shorter
	 * 1000 ms vibration.
	 */
	public void notifyAdvanced(int index) {
		if(isPopup) {
			toast.setText(jungleName[index] + " is respawning soon");
			toast.show();		
		}
		if(isSound) {
			LeagueofLegendsJungler.mp2.start();
		}
		if(isVibrate) {
			mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			mVibrator.vibrate(1000);
		}
	}
	
	public void onClick(View v) {
		// Leaving cancels every countdown first, so no tick or finish callback reaches this
		// finished screen.
		if (v.equals(btn_twisted_treeline_back)) {
			for(int i = 0; i < SIZE; ++i) {
				timer[i].cancel();
			}
			finish();
		} else {
			// Finds the clicked target by identity. The break stops the scan after the first
			// match, since each button holds one index.
			for(int i = 0; i < SIZE; ++i) {
				if(v.equals(btn_jungle[i])) {
					if(timerRunning[i]) {
						btn_jungle[i].setBackgroundResource(jungleImage[i]);
						timer[i].cancel();
						timerRunning[i] = false;
						// cancel() skips onFinish, so without this the label would keep the last
						// countdown value.
						btn_jungle[i].setText("");
					} else {
						btn_jungle[i].setBackgroundResource(jungleImageDown[i]);
						// start() always counts from the full duration again. A cancelled timer
						// does not resume where it stopped.
						timer[i].start();
						timerRunning[i] = true;
					}
					break;
				}
			}
		}
	}

	@Override
	public void onResume() {
		// Nothing is paused here, so countdowns keep ticking and alerting while the screen is in
		// the background.
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();
	}
	
	/**
	 * Replaces the default back handling so all timers stop before the screen closes.
	 */
	public void onBackPressed() {
		for(int i = 0; i < SIZE; ++i) {
			timer[i].cancel();
		}
		finish();
	}

	@Override
	public void onDestroy() {
		// Also stops all countdowns when the screen is destroyed without a back press.
		for(int i = 0; i < SIZE; ++i) {
			timer[i].cancel();
		}
		// Cancelling before super.onDestroy stops pending ticks from touching views of a destroyed
		// screen.
		super.onDestroy();
	}

}
