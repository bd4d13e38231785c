/*
 * Runs the home menu. onCreate wires five buttons to this activity's onClick and adds a banner ad;
 * then, like onResume, it finishes the screen when getSharedFlag reads true. onClick compares the
 * tapped view against the stored button references to start the question screen, the category
 * screen, a text share chooser or the store page, or to finish. Back is consumed in onKeyDown and
 * routed to a yes/no exit dialog.
 */
package com.zaltetec.interviewQueAns;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class HomeActivity extends Activity implements View.OnClickListener {

	private static final String AD_UNIT_ID = "YOUR_HOME_AD_UNIT_ID";

	// Banner object.
	private AdView adView;
	
	Button mBtnPlay;
	Button mBtnCategory;
	Button mBtnShare;
	Button mBtnRateUs;
	Button mBtnExit;
	
	Intent mIntent;
	
	/**
	 * Preference file and key of the flag. They match the names PlashActivity writes in
	 * setSharedFlag, so both screens share one stored value.
	 */
	String TableName = "ShareFlag";
	String ColumnName = "State";

	SharedPreferences m_SharedPreferences;
	SharedPreferences.Editor m_SharedEdit;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		
	super.onCreate(savedInstanceState);
	
	// Must precede setContentView for the title feature to take effect.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
	setContentView(R.layout.activity_home);
	
	mBtnPlay = (Button)findViewById(R.id.btnHomePlay);
	mBtnCategory = (Button)findViewById(R.id.btnHomeCategory);
	mBtnShare = (Button)findViewById(R.id.btnHomeShare);
	mBtnExit  = (Button)findViewById(R.id.btnHomeExit);
	mBtnRateUs = (Button)findViewById(R.id.btnHomeRateUs);
	
	// One listener serves all five buttons, and onClick tells them apart by object identity.
	mBtnPlay.setOnClickListener(this);
	mBtnCategory.setOnClickListener(this);
	mBtnShare.setOnClickListener(this);
	mBtnRateUs.setOnClickListener(this);
	mBtnExit.setOnClickListener(this);
	
	adView = new AdView(this);	
	adView.setAdSize(AdSize.BANNER);
	adView.setAdUnitId(AD_UNIT_ID);

	LinearLayout layout = (LinearLayout) findViewById(R.id.advertiseHome);
	layout.addView(adView);

	// Initiate a generic request to load it with an ad.
	AdRequest adRequest = new AdRequest.Builder()
	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	.addTestDevice("TEST-DEVICE-ID-0000")
	.build();

	// Load the adView with the ad request.
	adView.loadAd(adRequest);
	
		// The flag defaults to false when never written, so on a first run the menu stays open.
		if(getSharedFlag())
		{
			finish();
		}	
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
			// Checked again on every resume, so a flag set while another screen was in front
			// closes the menu on return.
			if(getSharedFlag())
			{
				finish();
			}
	}

	public boolean getSharedFlag()
	{
	 	m_SharedPreferences = getSharedPreferences(TableName, MODE_PRIVATE);
	 	// read the flag value from shared preferences.
	 	boolean state = m_SharedPreferences.getBoolean(ColumnName, false);
	 	return state;

	} // end of get flag


	@Override
	public void onClick(View mView) {
		// The cast holds because only the five buttons register this listener.
		Button mButton=(Button) mView;
		if(mButton==mBtnPlay)
		{
			mIntent = new Intent(getApplicationContext(), MainActivity.class);
			// MainActivity compares this label with equalsIgnoreCase and, on a match, uses
			// showData instead of filtering through showDataCat.
			mIntent.putExtra("category", "All in One");
			this.startActivity(mIntent);
		}
		else if(mButton==mBtnCategory)
		{
			// The category screen finishes itself when a category is picked and opens MainActivity
			// directly.
			mIntent = new Intent(getApplicationContext(), CatagoryTest.class);
			this.startActivity(mIntent);
		}
		else if(mButton==mBtnShare)
		{
			Intent share_app = new Intent(android.content.Intent.ACTION_SEND);
            String StringLink = "Hello friends"+
                    " download amazing Interview Q&A app from: \n\n"
                     + " http://interviewapp.example/download \n";

            share_app.setType("text/plain");
            share_app.putExtra(android.content.Intent.EXTRA_TEXT,
                    StringLink);
            startActivityForResult(Intent.createChooser(share_app,
                    "Share image using"), 1);
                    			
		}
		else if(mButton==mBtnRateUs)
		{
			// Without a connected or connecting network the tap does nothing.
			if(Tools.isNetworkConnectionAvailable(getApplicationContext()))
			{
			 // The market scheme opens the store page for this app's package.
			 startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=com.zaltetec.interviewQueAns"))); 
			}

		}
		else if(mButton==mBtnExit)
		{
			finish();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true for Back stops the default finish. The dialog's Yes button finishes
		// instead, and No only closes the dialog.
		boolean bReturn = false;
		// If it's the Back key then ask before exiting
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitByBackKey();
			bReturn = true;
		} else {
			// Otherwise bubble up to the default system behaviour
			bReturn = super.onKeyDown(keyCode, event);
		}
		return bReturn;
	}
	protected void exitByBackKey() {
		new AlertDialog.Builder(this)
		.setMessage("Do you want to exit this App?")
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			// do something when the button is clicked
			public void onClick(DialogInterface arg0, int arg1) {
				finish();
			}
		}) // setPositiveButton
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			// do something when the button is clicked
			public void onClick(DialogInterface arg0, int arg1) {
			}
		}) // setNegativeButton
		.show();
	} // end of exitByBackKey
	

	
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

}
