/*
 * Builds a category picker screen. onCreate adds a banner ad to the advertise layout, opens the
 * database through DataBaseHelper and keeps its category cursor in c. setData then labels and
 * shows one preset button per row. category_click sends the tapped button's label as the
 * "category" extra to MainActivity and closes this screen. setData depends on the c and
 * category_count values set by onCreate, and onDestroy closes that same cursor and helper.
 */
package com.zaltetec.interviewQueAns;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class CatagoryTest extends Activity {
	ListView lst;
	
	View v;
	
	/**
	 * Preset category buttons. setData looks each one up only when the cursor has a row whose
	 * index matches its number; buttons with no matching row are left untouched.
	 */
	Button mButtonCat1;
	Button mButtonCat2;
	Button mButtonCat3;
	Button mButtonCat4;
	Button mButtonCat5;
	Button mButtonCat6;
	Button mButtonCat7;
	Button mButtonCat8;
	Button mButtonCat9;
	Button mButtonCat10;
	Button mButtonCat11;
	Button mButtonCat12;
	Button mButtonCat13;
	Button mButtonCat14;
	Button mButtonCat15;
	Button mButtonCat16;
	Button mButtonCat17;
		
	Button mButtonCat0;
			
	Intent intent;
			/////Initialize db helper class////
	DataBaseHelper dbh;
	////Initialize cursor to perform cursur opretion///
	Cursor c;
	/**
	 * Row count of the category cursor. setData loops from 0 up to this value, so zero rows means
	 * no button is touched.
	 */
	int category_count;	
	/////Global Object////
	private static final String AD_UNIT_ID = "YOUR_CATEGORY_AD_UNIT_ID";

	// Banner object.
	private AdView adView;
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The title feature must be requested before setContentView, so it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		setContentView(R.layout.activity_catagory);
		
		// Add the AdView.
		adView = new AdView(this);
		// Size and unit id are set before loadAd, since the banner cannot load without them.
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);

		LinearLayout layout = (LinearLayout) findViewById(R.id.advertise);
		layout.addView(adView);

		// Initiate a generic request.
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("TEST-DEVICE-ID-0000")
		.build();

		// Load the adView with the ad request.
		adView.loadAd(adRequest);
		
		v = findViewById(R.id.main);
		
			 try
		  		{
					 // Creation is requested before opening, and the category query runs only on
					 // the opened helper; an exception from any of these calls lands in the catch
					 // below.
					 dbh = new DataBaseHelper(getApplicationContext());
					 dbh.createDataBase();
					 dbh.openDataBase();
					 
				  /////get category name from category table//////
				  c=dbh.catagorydata();    
			 	     // On an empty result moveToFirst finds no row, getCount is 0 and setData's
			 	     // loop never runs.
			 	     c.moveToFirst();
				  ///////find category with upadated dataBase////
				  	category_count=c.getCount();
				  	
				  	Log.e("Data fetched","categories:"+category_count);
		  		}
		  	catch (Exception e)
		  		  {
		  			  // A failure here is shown as a toast, and setData is skipped, so no category
		  			  // button shows.
		  			  Toast.makeText(this, "Error In DataBase Creation Or Opening : "+e.getMessage(), Toast.LENGTH_LONG).show();
		  			  // Returning here leaves c null, so setData is not reached.
		  			  return;
		  		  }
		setData();
	}
	
	/**
	 * Walks the cursor by index: it moves to row k and copies that row's first column onto button
	 * btn_catk, then makes the button visible. For example, three categories label and show
	 * btn_cat0, btn_cat1 and btn_cat2. Only indexes 0 to 15 have a branch; later rows reach the
	 * final else and are only logged.
	 */
	public void setData()
	{
		c.moveToFirst();
		for(int k=0;k<category_count;k++) {
			c.moveToPosition(k);
			
			if(k==0)
			{
				mButtonCat0 = (Button) findViewById(R.id.btn_cat0);
				mButtonCat0.setText(c.getString(0));
				mButtonCat0.setVisibility(View.VISIBLE);
			}
			else if(k==1)
			{
				mButtonCat1 = (Button) findViewById(R.id.btn_cat1);
				mButtonCat1.setText(c.getString(0));
				mButtonCat1.setVisibility(View.VISIBLE);
				}
			else if(k==2)
			{
				mButtonCat2 = (Button) findViewById(R.id.btn_cat2);
				mButtonCat2.setText(c.getString(0));
				mButtonCat2.setVisibility(View.VISIBLE);
			}
			else if(k==3)
			{
				mButtonCat3 = (Button) findViewById(R.id.btn_cat3);
				mButtonCat3.setText(c.getString(0));
				mButtonCat3.setVisibility(View.VISIBLE);
				}
			else if(k==4)
			{
				mButtonCat4 = (Button) findViewById(R.id.btn_cat4);
				mButtonCat4.setText(c.getString(0));
				mButtonCat4.setVisibility(View.VISIBLE);
			}
			else if(k==5)
			{
				mButtonCat5 = (Button) findViewById(R.id.btn_cat5);
				mButtonCat5.setText(c.getString(0));
				mButtonCat5.setVisibility(View.VISIBLE);
				}
			else if(k==6)
			{
				mButtonCat6 = (Button) findViewById(R.id.btn_cat6);
				mButtonCat6.setText(c.getString(0));
				mButtonCat6.setVisibility(View.VISIBLE);
			}
			else if(k==7)
			{
				mButtonCat7 = (Button) findViewById(R.id.btn_cat7);
				mButtonCat7.setText(c.getString(0));
				mButtonCat7.setVisibility(View.VISIBLE);
				}
			else if(k==8)
			{
				mButtonCat8 = (Button) findViewById(R.id.btn_cat8);
				mButtonCat8.setText(c.getString(0));
				mButtonCat8.setVisibility(View.VISIBLE);
			}
			else if(k==9)
			{
				mButtonCat9 = (Button) findViewById(R.id.btn_cat9);
				mButtonCat9.setText(c.getString(0));
				mButtonCat9.setVisibility(View.VISIBLE);
				}
			else if(k==10)
			{
				mButtonCat10 = (Button) findViewById(R.id.btn_cat10);
				mButtonCat10.setText(c.getString(0));
				mButtonCat10.setVisibility(View.VISIBLE);
			}
			else if(k==11)
			{
				mButtonCat11 = (Button) findViewById(R.id.btn_cat11);
				mButtonCat11.setText(c.getString(0));
				mButtonCat11.setVisibility(View.VISIBLE);
				}
			else if(k==12)
			{
				mButtonCat12 = (Button) findViewById(R.id.btn_cat12);
				mButtonCat12.setText(c.getString(0));
				mButtonCat12.setVisibility(View.VISIBLE);
			}
			else if(k==13)
			{
				mButtonCat13 = (Button) findViewById(R.id.btn_cat13);
				mButtonCat13.setText(c.getString(0));
				mButtonCat13.setVisibility(View.VISIBLE);
				}
			else if(k==14)
			{
				mButtonCat14 = (Button) findViewById(R.id.btn_cat14);
				mButtonCat14.setText(c.getString(0));
				mButtonCat14.setVisibility(View.VISIBLE);
			}
			else if(k==15)
			{
				mButtonCat15 = (Button) findViewById(R.id.btn_cat15);
				mButtonCat15.setText(c.getString(0));
				mButtonCat15.setVisibility(View.VISIBLE);
				}
			else
			{
				// Rows from index 16 on get no button.
				Log.e("CategoryActivity","Add More Button in activity_category");
			}
			
		}// end of for loop
	}//end of setData()  
	
	/**
	 * Re-finds the clicked view by its id, casts it to Button and forwards its label to
	 * MainActivity, which passes it to showDataCat. finish is called before startActivity so this
	 * picker is not left behind MainActivity.
	 */
	public void category_click(View mView)
	{
		Button mButton=(Button) findViewById(mView.getId());
		Log.e("category_click", "Select:- "+mButton.getText());
		
		intent= new Intent(getApplicationContext(), MainActivity.class);
		intent.putExtra("category", mButton.getText());
		finish();
		this.startActivity(intent);
	}
	
	@Override
	public void onPause() {
		// The banner is paused with the activity here and destroyed with it in onDestroy.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		// The banner's resources, the category cursor and the database are released before the
		// activity goes away.
		if (adView != null) {
			adView.destroy();
		}
		if (c != null) {
			c.close();
		}
		dbh.close();
		super.onDestroy();
	}
	
}
