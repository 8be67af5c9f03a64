/*
 * Runs a screen of eighteen respawn countdowns, one per button, each toggled by tapping that
 * button. All per-camp data lives in parallel arrays indexed 0–17, filled in onCreate along with
 * one CountDownTimer per index whose duration comes from time[]. A tap either starts the timer and
 * swaps in the pressed image, or cancels it and restores the idle image. Each tick writes
 * getTimeLeft's text onto the button and may call notifyAdvanced, and the finish callback calls
 * notifyEnd and resets the button. Display and notification choices come from static fields on
 * LeagueofLegendsJungler, and a banner ad is added at the bottom of the layout.
 */
package com.SysaRel.LeagueofLegendsJungler;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class SummonersRift extends Activity implements View.OnClickListener {
	Button btn_summoners_rift_back;
	/**
	 * Length of every parallel array below; index i means the same camp in btn_jungle, time,
	 * timer, timerRunning, jungleImage, jungleImageDown and jungleName.
	 */
	final int SIZE = 18;
	Button[] btn_jungle = new Button[SIZE];
	/**
	 * Countdown length per camp in milliseconds, handed to each CountDownTimer when it is built.
	 */
	int[] time = new int[SIZE]; 
	CountDownTimer[] timer = new CountDownTimer[SIZE];
	/**
	 * True from the tap that starts a timer until that timer is cancelled by a second tap or
	 * reaches onFinish; onClick uses it to decide between start and cancel.
	 */
	boolean[] timerRunning = new boolean[SIZE];
	int[] jungleImage = new int[SIZE];
	int[] jungleImageDown = new int[SIZE];
	String[] jungleName = new String[SIZE];
	Toast toast;
	/**
	 * Snapshots of the user's settings, copied once in onCreate, so later changes to the static
	 * fields are not seen by this screen until it is created again.
	 */
	boolean isMinutes, isPopup, isSound, isVibrate;
	Vibrator mVibrator;
	int advancedNotification;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //Make it full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before setContentView, which is why these calls come
        // ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_PROGRESS);
        
        setContentView(R.layout.summoners_rift);
        // Settings are read from static fields of LeagueofLegendsJungler rather than passed in
        // through the launching Intent.
        isMinutes = LeagueofLegendsJungler.min_format;
        isPopup = LeagueofLegendsJungler.popup;
        isSound = LeagueofLegendsJungler.sound;
        isVibrate = LeagueofLegendsJungler.vibrate;
        advancedNotification = LeagueofLegendsJungler.advanced_notice;
        
        btn_summoners_rift_back = (Button) findViewById(R.id.btn_summoners_rift_back);
        btn_summoners_rift_back.setOnClickListener(this);
        
        //Initialize Buttons to pull from layout
        btn_jungle[0] = (Button) findViewById(R.id.btn_purple_inhib1);
        // Indices 0–7 are the purple side, 8–15 the blue side in the same order, then 16 and 17;
        // the image and name arrays below must keep this exact order.
        btn_jungle[1] = (Button) findViewById(R.id.btn_purple_inhib2);
        btn_jungle[2] = (Button) findViewById(R.id.btn_purple_inhib3);
        btn_jungle[3] = (Button) findViewById(R.id.btn_purple_ancient_golem);
        btn_jungle[4] = (Button) findViewById(R.id.btn_purple_lizard_elder);
        btn_jungle[5] = (Button) findViewById(R.id.btn_purple_wolves);
        btn_jungle[6] = (Button) findViewById(R.id.btn_purple_wraiths);
        btn_jungle[7] = (Button) findViewById(R.id.btn_purple_golems);
        
        btn_jungle[8] = (Button) findViewById(R.id.btn_blue_inhib1);
        btn_jungle[9] = (Button) findViewById(R.id.btn_blue_inhib2);
        btn_jungle[10] = (Button) findViewById(R.id.btn_blue_inhib3);
        btn_jungle[11] = (Button) findViewById(R.id.btn_blue_ancient_golem);
        btn_jungle[12] = (Button) findViewById(R.id.btn_blue_lizard_elder);
        btn_jungle[13] = (Button) findViewById(R.id.btn_blue_wolves);
        btn_jungle[14] = (Button) findViewById(R.id.btn_blue_wraiths);
        btn_jungle[15] = (Button) findViewById(R.id.btn_blue_golems);
        
        btn_jungle[16] = (Button) findViewById(R.id.btn_baron);
        btn_jungle[17] = (Button) findViewById(R.id.btn_dragon);
        
        //Initialize the image IDs for buttons while counting down and while waiting
        jungleImage[0] = R.drawable.purple_inhib;
        // jungleImage is the idle background restored on cancel or finish, and jungleImageDown is
        // the background shown while that camp's countdown runs.
        jungleImageDown[0] = R.drawable.purple_inhib_down;
        
        jungleImage[1] = R.drawable.purple_inhib;
        jungleImageDown[1] = R.drawable.purple_inhib_down;
        
        jungleImage[2] = R.drawable.purple_inhib;
        jungleImageDown[2] = R.drawable.purple_inhib_down;
        
        jungleImage[3] = R.drawable.blue;
        jungleImageDown[3] = R.drawable.blue_down;
        
        jungleImage[4] = R.drawable.red;
        jungleImageDown[4] = R.drawable.red_down;
        
        jungleImage[5] = R.drawable.wolf;
        jungleImageDown[5] = R.drawable.wolf_down;
        
        jungleImage[6] = R.drawable.wraith;
        jungleImageDown[6] = R.drawable.wraith_down;
        
        jungleImage[7] = R.drawable.golem;
        jungleImageDown[7] = R.drawable.golem_down;
        
        jungleImage[8] = R.drawable.blue_inhib;
        jungleImageDown[8] = R.drawable.blue_inhib_down;
        
        jungleImage[9] = R.drawable.blue_inhib;
        jungleImageDown[9] = R.drawable.blue_inhib_down;
        
        jungleImage[10] = R.drawable.blue_inhib;
        jungleImageDown[10] = R.drawable.blue_inhib_down;
        
        jungleImage[11] = R.drawable.blue;
        jungleImageDown[11] = R.drawable.blue_down;
        
        jungleImage[12] = R.drawable.red;
        jungleImageDown[12] = R.drawable.red_down;
        
        jungleImage[13] = R.drawable.wolf;
        jungleImageDown[13] = R.drawable.wolf_down;
        
        jungleImage[14] = R.drawable.wraith;
        jungleImageDown[14] = R.drawable.wraith_down;
        
        jungleImage[15] = R.drawable.golem;
        jungleImageDown[15] = R.drawable.golem_down;
        
        jungleImage[16] = R.drawable.baron;
        jungleImageDown[16] = R.drawable.baron_down;
        
        jungleImage[17] = R.drawable.dragon;
        jungleImageDown[17] = R.drawable.dragon_down;
        
        // These names are only used to build the toast messages in notifyEnd and notifyAdvanced.
        jungleName[0] = "Purple Inhibitor";
        jungleName[1] = "Purple Inhibitor";
        jungleName[2] = "Purple Inhibitor";
        jungleName[3] = "Purple Ancient Golem";
        jungleName[4] = "Purple Lizard Elder";
        jungleName[5] = "Purple Wolf";
        jungleName[6] = "Purple Wraith";
        jungleName[7] = "Purple Golem";
        jungleName[8] = "Blue Inhibitor";
        jungleName[9] = "Blue Inhibitor";
        jungleName[10] = "Blue Inhibitor";
        jungleName[11] = "Blue Ancient Golem";
        jungleName[12] = "Blue Lizard Elder";
        jungleName[13] = "Blue Wolf";
        jungleName[14] = "Blue Wraith";
        jungleName[15] = "Blue Golem";
        jungleName[16] = "Baron";
        jungleName[17] = "Dragon";
        
        
        // One Toast is built here and reused for every message by changing its text before each
        // show.
        toast = Toast.makeText(this, "", 2000);
        
        //Set up buttons for clicks and listener
        for (int i = 0; i < SIZE; i++) {
        	btn_jungle[i].setTextColor(Color.RED);
        	btn_jungle[i].setTextSize(18);
        	btn_jungle[i].setOnClickListener(this);
        	// Every camp starts stopped, so the first tap on any button takes the start branch in
        	// onClick.
        	timerRunning[i] = false;
        	
        	//If it is a wolf, wraith or golem camp, baron or dragon
        	if (i >= 5 && (i >= 13 || i <= 7)) {
        		if (i == 16) {
        			time[i] = 420000;
        		}
        		else if (i == 17) {
        			time[i] = 360000;
        		}
        		else if (i != 5 && i != 7 && i != 13 && i != 15) {
        			// Both this branch and the else below give 50000 ms, so indices 5, 6, 7, 13,
        			// 14 and 15 all count down from 50 seconds.
        			time[i] = 50000;
        		}
        		else {
        			time[i] = 50000;
        		}
        	}
    		//If it is an inhibitor, or ancient, or lizard elder
        	else {
        		// Indices 0–4 and 8–12 count down from 300000 ms, which is 5:00 in minute format.
        		time[i] = 300000;
        	}
        }
        //Set up timers
        timer[0] = new CountDownTimer(time[0], 1000) {
        	
        	// Each timer fires every 1000 ms and takes its duration from time[] when constructed,
        	// so the loop above must run before these timers are built; the tick writes the
        	// formatted remaining time onto the matching button.
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[0].setText(getTimeLeft(millisUntilFinished, 0));
        		
        		//get time left and convert to minutes/seconds
        	}
        	
        	@Override
        	public void onFinish() {
        		// On natural expiry, notifies first, then clears the text, restores the idle image
        		// and clears the running flag so the next tap starts a fresh countdown.
        		notifyEnd(0);
        		btn_jungle[0].setText("");
        		btn_jungle[0].setBackgroundResource(jungleImage[0]);
        		timerRunning[0] = false;
        	}
        };
        
        // The remaining timers repeat the same pattern, each anonymous class naming its own fixed
        // index, so a new camp needs its own block here as well as entries in every array.
        timer[1] = new CountDownTimer(time[1], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[1].setText(getTimeLeft(millisUntilFinished, 1));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(1);
        		btn_jungle[1].setText("");
        		btn_jungle[1].setBackgroundResource(jungleImage[1]);
        		timerRunning[1] = false;
        	}
        };
        
        timer[2] = new CountDownTimer(time[2], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[2].setText(getTimeLeft(millisUntilFinished, 2));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(2);
        		btn_jungle[2].setText("");
        		btn_jungle[2].setBackgroundResource(jungleImage[2]);
        		timerRunning[2] = false;
        	}
        };
        
        timer[3] = new CountDownTimer(time[3], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[3].setText(getTimeLeft(millisUntilFinished, 3));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(3);
        		btn_jungle[3].setText("");
        		btn_jungle[3].setBackgroundResource(jungleImage[3]);
        		timerRunning[3] = false;
        	}
        };
        
        timer[4] = new CountDownTimer(time[4], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[4].setText(getTimeLeft(millisUntilFinished, 4));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(4);
        		btn_jungle[4].setText("");
        		btn_jungle[4].setBackgroundResource(jungleImage[4]);
        		timerRunning[4] = false;
        	}
        };
        
        timer[5] = new CountDownTimer(time[5], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[5].setText(getTimeLeft(millisUntilFinished, 5));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(5);
        		btn_jungle[5].setText("");
        		btn_jungle[5].setBackgroundResource(jungleImage[5]);
        		timerRunning[5] = false;
        	}
        };
        
        timer[6] = new CountDownTimer(time[6], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[6].setText(getTimeLeft(millisUntilFinished, 6));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(6);
        		btn_jungle[6].setText("");
        		btn_jungle[6].setBackgroundResource(jungleImage[6]);
        		timerRunning[6] = false;
        	}
        };
        
        timer[7] = new CountDownTimer(time[7], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[7].setText(getTimeLeft(millisUntilFinished, 7));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(7);
        		btn_jungle[7].setText("");
        		btn_jungle[7].setBackgroundResource(jungleImage[7]);
        		timerRunning[7] = false;
        	}
        };
        
        timer[8] = new CountDownTimer(time[8], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[8].setText(getTimeLeft(millisUntilFinished, 8));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(8);
        		btn_jungle[8].setText("");
        		btn_jungle[8].setBackgroundResource(jungleImage[8]);
        		timerRunning[8] = false;
        	}
        };
        
        timer[9] = new CountDownTimer(time[9], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[9].setText(getTimeLeft(millisUntilFinished, 9));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(9);
        		btn_jungle[9].setText("");
        		btn_jungle[9].setBackgroundResource(jungleImage[9]);
        		timerRunning[9] = false;
        	}
        };
        
        timer[10] = new CountDownTimer(time[10], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[10].setText(getTimeLeft(millisUntilFinished, 10));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(10);
        		btn_jungle[10].setText("");
        		btn_jungle[10].setBackgroundResource(jungleImage[10]);
        		timerRunning[10] = false;
        	}
        };
        
        timer[11] = new CountDownTimer(time[11], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[11].setText(getTimeLeft(millisUntilFinished, 11));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(11);
        		btn_jungle[11].setText("");
        		btn_jungle[11].setBackgroundResource(jungleImage[11]);
        		timerRunning[11] = false;
        	}
        };
        
        timer[12] = new CountDownTimer(time[12], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[12].setText(getTimeLeft(millisUntilFinished, 12));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(12);
        		btn_jungle[12].setText("");
        		btn_jungle[12].setBackgroundResource(jungleImage[12]);
        		timerRunning[12] = false;
        	}
        };
        
        timer[13] = new CountDownTimer(time[13], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[13].setText(getTimeLeft(millisUntilFinished, 13));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(13);
        		btn_jungle[13].setText("");
        		btn_jungle[13].setBackgroundResource(jungleImage[13]);
        		timerRunning[13] = false;
        	}
        };
        
        timer[14] = new CountDownTimer(time[14], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[14].setText(getTimeLeft(millisUntilFinished, 14));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(14);
        		btn_jungle[14].setText("");
        		btn_jungle[14].setBackgroundResource(jungleImage[14]);
        		timerRunning[14] = false;
        	}
        };
        
        timer[15] = new CountDownTimer(time[15], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[15].setText(getTimeLeft(millisUntilFinished, 15));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(15);
        		btn_jungle[15].setText("");
        		btn_jungle[15].setBackgroundResource(jungleImage[15]);
        		timerRunning[15] = false;
        	}
        };
        
        // With time[16] set to 420000, this timer covers seven minutes, the longest countdown on
        // the screen.
        timer[16] = new CountDownTimer(time[16], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[16].setText(getTimeLeft(millisUntilFinished, 16));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(16);
        		btn_jungle[16].setText("");
        		btn_jungle[16].setBackgroundResource(jungleImage[16]);
        		timerRunning[16] = false;
        	}
        };
        
        // With time[17] set to 360000, this timer covers six minutes.
        timer[17] = new CountDownTimer(time[17], 1000) {
        	
        	@Override
        	public void onTick(long millisUntilFinished) {
        		btn_jungle[17].setText(getTimeLeft(millisUntilFinished, 17));
        	}
        	
        	@Override
        	public void onFinish() {
        		notifyEnd(17);
        		btn_jungle[17].setText("");
        		btn_jungle[17].setBackgroundResource(jungleImage[17]);
        		timerRunning[17] = false;
        	}
        };
        
        // The banner is created in code rather than in the layout file and is then attached to the
        // root RelativeLayout.
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.layout_summoners_rift);
        
        // Add the adView
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, 
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the banner to the bottom edge of the parent, spanning its full width with height
        // fitted to the content.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(adView, params);

        // The ad request is made only after the view has been added to the layout.
        adView.loadAd(new AdRequest());
    }
	
	/**
	 * Formats the remaining time for button text and, as a side effect, fires the early-warning
	 * notice when the remaining whole seconds hit the chosen mark; i only selects the camp name
	 * for that notice.
	 */
	public String getTimeLeft(long millisUntilFinished, int i){
		String time;
		long minutes;
		long seconds;
		
		if (isMinutes) {
    		// Integer division drops any partial second; for 125000 ms, minutes = 125 / 60 = 2 and
    		// seconds = 125 - 120 = 5, which the next branch pads to "2:05".
    		minutes = millisUntilFinished/1000/60;
    		seconds = millisUntilFinished/1000 - minutes*60;
    		
    		// Pads single-digit seconds so the text reads "2:05" rather than "2:5".
    		if(seconds < 10) {
    			time = minutes + ":0" + seconds;
    		}
    		else {
    			time = minutes + ":" + seconds;
    		}

    	}
    	else{
    		// Seconds-only format: 125000 ms becomes "125".
    		time = millisUntilFinished/1000 + "";
    	}
		// Reads the static setting directly on each tick instead of the copy taken in onCreate.
		// Setting 1 warns at 5 s, 2 at 10 s, 3 at 30 s and 4 at 60 s; 0 or any other value gives
		// no warning. The warning fires on a tick whose remaining time, truncated to whole
		// seconds, equals the mark.
		if (LeagueofLegendsJungler.advanced_notice != 0){
			if (LeagueofLegendsJungler.advanced_notice==1 && (millisUntilFinished/1000==5)){
				notifyAdvanced(i);
			} else if (LeagueofLegendsJungler.advanced_notice==2 && (millisUntilFinished/1000==10)){
				notifyAdvanced(i);
			} else if (LeagueofLegendsJungler.advanced_notice==3 && (millisUntilFinished/1000==30)){
				notifyAdvanced(i);
			} else if (LeagueofLegendsJungler.advanced_notice==4 && (millisUntilFinished/1000==60)){
				notifyAdvanced(i);
			}
		}
		return time;
	}
	
	/**
	 * Respawn notice for camp i: each of the popup, sound and vibration settings adds its own
	 * output, and all three can fire together.
	 */
	public void notifyEnd(int i) {
		if (isPopup) {
			// Because the single shared toast is reused, this text replaces whatever message it
			// was last showing.
			toast.setText(jungleName[i] + " has respawned");
			toast.show();
		}
		
		if (isSound) {
			// Plays the player held statically on LeagueofLegendsJungler, shared by every camp.
			LeagueofLegendsJungler.mp.start();
		}
		
		if (isVibrate) {
			// The vibrator service is looked up on every notice and asked for a 1500 ms vibration.
			mVibrator = (Vibrator) getSystemService(android.content.Context.VIBRATOR_SERVICE);
			mVibrator.vibrate(1500);
		}
	}
	
	/**
	 * Early-warning counterpart of notifyEnd; it uses a different message, the second shared
	 * player mp2 and a shorter 1000 ms vibration.
	 */
	public void notifyAdvanced(int i) {
		if (isPopup) {
			toast.setText(jungleName[i] + " is respawning soon");
			toast.show();
		}
		
		if (isSound) {
			LeagueofLegendsJungler.mp2.start();
		}
		
		if (isVibrate) {
			mVibrator = (Vibrator) getSystemService(android.content.Context.VIBRATOR_SERVICE);
			mVibrator.vibrate(1000);
		}
	}

	@Override
	public void onClick(View v) {
		// The back button stops every countdown before closing, so no tick or finish callback
		// touches this screen's buttons after it is gone.
		if (v.equals(btn_summoners_rift_back)) {
			for (int i = 0; i < SIZE; i++) {
				timer[i].cancel();
			}
			finish();
		}
		else {
			for (int i = 0; i < SIZE; i++) {
				// Matches the tapped view against the camp buttons by index to find which timer to
				// toggle.
				if (v.equals(btn_jungle[i])) {
					//Stop the timer and change the button back to the 'non-pushed' image, switch the timer to stopped
					if (timerRunning[i]) {
						btn_jungle[i].setBackgroundResource(jungleImage[i]);
						timer[i].cancel();
						timerRunning[i] = false;
						btn_jungle[i].setText("");
					}
					//Start the timer, and change the button to the 'pushed' image, switch the timer to started
					else {
						// First tap or tap after a stop: shows the pressed image and starts
						// counting from the full duration in time[i], since start on a
						// CountDownTimer begins a fresh countdown.
						btn_jungle[i].setBackgroundResource(jungleImageDown[i]);
						timer[i].start();
						timerRunning[i] = true;
					}
					// Setting i to SIZE ends the loop once the tapped button is found, since each
					// view matches at most one camp.
					i = SIZE;
				}
			}
		}
	}
	
	@Override
	public void onResume() {
		// Nothing is paused or resumed here, so running countdowns and their notices keep going
		// while the screen is in the background.
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onBackPressed() {
		// Same shutdown as the on-screen back button: cancel all eighteen timers, then finish.
		for (int i = 0; i < SIZE; i++) {
			timer[i].cancel();
		}
		finish();
	}
	
	@Override
	public void onDestroy() {
		// Also cancels every timer when the screen is destroyed without a back press.
		for (int i = 0; i < SIZE; i++) {
			timer[i].cancel();
		}
		super.onDestroy();
	}
	
	//Banner ad shown at the bottom of the layout
	private AdView adView;
}
