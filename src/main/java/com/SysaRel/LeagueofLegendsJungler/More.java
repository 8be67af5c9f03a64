/*
 * Promotional screen: tapping an app icon stores a store link in tryit_link and shows that app's
 * description, and the "Try it!" button opens the stored link. tryit_link doubles as state:
 * "initial" means nothing has been chosen yet and "in development" marks an app without a link,
 * and both produce a toast instead of an intent. The "even more" button opens a publisher search
 * in the store directly.
 */
package com.SysaRel.LeagueofLegendsJungler;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class More extends Activity implements OnClickListener {
	
	// advertisements
	private AdView adView;
	
	// buttons
	Button btn_more_back, btn_champions, btn_items, btn_builder, btn_bubblob, btn_even_more, btn_tryit;
	
	// fields
	String tryit_link = "initial";
	/**
	 * Created once with empty text and reused, so repeated taps replace the message instead of
	 * stacking new toasts.
	 */
	Toast toast;
	TextView txt_description;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// set full screen and remove title bar
        Window win = getWindow();
        win.setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_PROGRESS);
        
        // set the layout
        setContentView(R.layout.more);
        
        // initialize buttons
    	btn_more_back = (Button)findViewById(R.id.btn_more_back);
    	btn_more_back.setOnClickListener(this);
    	
    	btn_champions = (Button)findViewById(R.id.btn_champions);
    	btn_champions.setOnClickListener(this);
    	
    	btn_items = (Button)findViewById(R.id.btn_items);
    	btn_items.setOnClickListener(this);
    	
    	btn_builder = (Button)findViewById(R.id.btn_builder);
    	btn_builder.setOnClickListener(this);
    	
    	btn_bubblob = (Button)findViewById(R.id.btn_bubblob);
    	btn_bubblob.setOnClickListener(this);
    	
    	btn_even_more = (Button)findViewById(R.id.btn_even_more);
    	btn_even_more.setOnClickListener(this);
    	
    	btn_tryit = (Button)findViewById(R.id.btn_tryit);
    	btn_tryit.setOnClickListener(this);
    	
    	// textview
    	txt_description = (TextView)findViewById(R.id.txt_description);
    	// set initial description
    	txt_description.setText("Please select an app icon above for more details. Click the \"Try it!\" button to give that app a try!");
    	
    	// toast message
        toast = Toast.makeText(this, "", 2000);
    	
    	// set text color
    	txt_description.setTextColor(Color.DKGRAY);
        
        // create ad view
        adView = new AdView(this, AdSize.BANNER, LeagueofLegendsJungler.MY_AD_UNIT_ID);
        
        // set up layout for advertisements
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.layout_more);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
			LayoutParams.FILL_PARENT,
			LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		// add the ad view to the layout
		layout.addView(adView, 0, lp);
		adView.loadAd(new AdRequest());
	}
	
	/**
	 * Each app button only changes the stored link and the description; nothing is launched until
	 * Try it is tapped.
	 */
	public void onClick(View v) {
		if(v.equals(btn_more_back)){
			finish();
		}else if(v.equals(btn_champions)){
			tryit_link = "market://details?id=com.SysaRel.LeagueofLegendsChampions";
			txt_description.setText("League of Legends Champions:\n" +
					"This app shows information of all champions currently playable in the League of Legends game. " +
					"This app can be used to study any champions to enhance your gaming. Read about your favorite " +
					"champion's information such as statistics, abilities, lore, and skins!");
		}else if(v.equals(btn_items)){
			tryit_link = "market://details?id=com.SysaRel.LeagueofLegendsItems";
			txt_description.setText("League of Legends Items:\n" +
					"Ever wanted to browse the items in League of Legends? This app allows you to look through the in game store. " +
					"You can look through the store anytime to read about all the items and come up with the most effective item " +
					"for your favorite champion!");
		}else if(v.equals(btn_builder)){
			// A marker word instead of a link; the Try it branch shows a notice when it sees it.
			tryit_link = "in development";
			txt_description.setText("League of Legends Builder:\n" +
					"If you want to try out a build on a champion in League of Legends, this app will let you do that! " +
					"Pick a champion and set their items, masteries, and runes to view the stats for your character. " +
					"Use this app to come up with the perfect build for your favorite champion!");
		}else if(v.equals(btn_bubblob)){
			tryit_link = "market://details?id=com.SysaRel.Bubblob";
			txt_description.setText("Bubblob:\n" +
					"Bubblob is a simple and addictive chain reaction game with bubbles.\n" +
					"The main goal is to pop the required amount of bubbles on the screen. Tap the screen to " +
					"create the initial explosion. Any bubble that touches the explosion will pop, which " +
					"creates another explosion, creating a chain reaction. Choose wisely on where you tap because " +
					"you are limited on the number of clicks for each level. (free version is also available)");
		}else if(v.equals(btn_even_more)){
			// Opens the store search at once and leaves tryit_link unchanged.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://search?q=pub:ExampleStudio"));
			startActivity(intent);
		}else if(v.equals(btn_tryit)){
			// Both marker words are checked before parsing, so neither is ever passed to
			// Uri.parse.
			if(tryit_link.equals("initial")){
				toast.setText("Please select an app");
				toast.show();
			}else if(tryit_link.equals("in development")){
				toast.setText("This app is currently in development");
				toast.show();
			}else{
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(tryit_link));
				startActivity(intent);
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
	
	/**
	 * Only closes this screen, which shows the screen beneath it again.
	 */
	@Override
    public void onBackPressed(){
        finish();
    }
}
