/*
 * Lets the user edit the notification settings: the controls start from the main screen's static
 * values, and all of them are written to the shared preferences file in onDestroy. The static
 * fields are not changed here; the main screen picks up the new values through loadPreferences the
 * next time Start or Options is tapped.
 */
package com.SysaRel.LeagueofLegendsJungler;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Options extends Activity implements OnClickListener, OnItemSelectedListener {
	
	// advertisements
	private AdView adView;
	
	// spinners
	Spinner spn_timer_format, spn_advanced_notification;
	
	// toggle buttons
	ToggleButton tgl_popup, tgl_sound, tgl_vibrate;
	
	// regular buttons
	Button btn_options_back;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// set full screen and remove title bar
        Window win = getWindow();
        win.setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_PROGRESS);
        
        // set the layout
        setContentView(R.layout.options);
        
        // initialize buttons
    	btn_options_back = (Button)findViewById(R.id.btn_options_back);
    	btn_options_back.setOnClickListener(this);
    	
    	// assign toggle button listeners
    	tgl_popup = (ToggleButton)findViewById(R.id.tgl_popup);
    	// Seeded from the static settings, which the main screen reloads from preferences just
    	// before opening this screen.
    	tgl_popup.setChecked(LeagueofLegendsJungler.popup);
    	tgl_popup.setOnClickListener(this);
    	
    	tgl_sound = (ToggleButton)findViewById(R.id.tgl_sound);
    	tgl_sound.setChecked(LeagueofLegendsJungler.sound);
    	tgl_sound.setOnClickListener(this);
    	
    	tgl_vibrate = (ToggleButton)findViewById(R.id.tgl_vibrate);
    	tgl_vibrate.setChecked(LeagueofLegendsJungler.vibrate);
    	tgl_vibrate.setOnClickListener(this);
    	
    	// assign spinners
    	spn_advanced_notification = (Spinner)findViewById(R.id.spn_advanced_notification);
    	// The array's order must match the advanced_notice indices: position 0 is off and
    	// positions 1 to 4 are the four lead times used by CrystalScar.
    	ArrayAdapter<CharSequence> advancedAdapter = ArrayAdapter.createFromResource(
				this, R.array.advanced_notification_items, android.R.layout.simple_spinner_item);
		advancedAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
		spn_advanced_notification.setAdapter(advancedAdapter);
		// Restores the saved index directly as a position, so it must be smaller than the array's
		// length.
		spn_advanced_notification.setSelection(LeagueofLegendsJungler.advanced_notice);
		spn_advanced_notification.setOnItemSelectedListener(this);
		
    	spn_timer_format = (Spinner)findViewById(R.id.spn_timer_format);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.timer_format_items, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
		spn_timer_format.setAdapter(adapter);
		// Position 1 is the minutes entry; otherwise the spinner stays at its default position 0.
		if(LeagueofLegendsJungler.min_format)
			spn_timer_format.setSelection(1);
		spn_timer_format.setOnItemSelectedListener(this);
        
        // create ad view
        adView = new AdView(this, AdSize.BANNER, LeagueofLegendsJungler.MY_AD_UNIT_ID);
        
        // set up layout for advertisements
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.layout_options);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
			LayoutParams.FILL_PARENT,
			LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		// add the ad view to the layout
		layout.addView(adView, lp);
		adView.loadAd(new AdRequest());
	}
	
	public void onClick(View v) {
		if(v.equals(btn_options_back)){
			finish();
		}else if(v.equals(tgl_popup)){
			
		}else if(v.equals(tgl_sound)){
			
		}else if(v.equals(tgl_vibrate)){
			
		}
	}
	
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		
	}
	
	public void onNothingSelected(AdapterView<?> parent) {
		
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
        finish();
    }
	
	/**
	 * Saving here means the settings are stored however the screen is closed; commit writes them
	 * synchronously before super.onDestroy runs.
	 */
	@Override
    public void onDestroy(){
		// finalize all options
		SharedPreferences options_settings = getSharedPreferences("OptionsDefinitions", MODE_PRIVATE);
		SharedPreferences.Editor options_editor = options_settings.edit();
		options_editor.putBoolean("options_popup", tgl_popup.isChecked());
		options_editor.putBoolean("options_sound", tgl_sound.isChecked());
		options_editor.putBoolean("options_vibrate", tgl_vibrate.isChecked());
		// Matches on the displayed text, so this string must equal the minutes entry in the
		// timer_format_items resource.
		boolean min_f = (spn_timer_format.getSelectedItem().toString().equals("Minutes"));
		options_editor.putBoolean("options_min_format", min_f);
		// For an ArrayAdapter the item id equals the position, so the stored int is the selected
		// index read back by loadPreferences.
		options_editor.putInt("options_advanced", (int)spn_advanced_notification.getSelectedItemId());
		
		options_editor.commit();
		
		super.onDestroy();
	}
	
}
