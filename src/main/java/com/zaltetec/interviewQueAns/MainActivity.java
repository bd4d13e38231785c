package com.zaltetec.interviewQueAns;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Shows one random question at a time for the category in the "category" extra. Next and Prev
 * buttons and swipes move through arrayNo, a 30-slot history of drawn cursor positions; no is the
 * current slot and noOfQue is the row count.
 */
public class MainActivity extends Activity implements SimpleGestureFilter.SimpleGestureListener, View.OnClickListener {

	Button mBtnShowAnswer;
	Button mBtnShare;
	Button mBtnNext;
	Button mBtnPrev;
	
	TextView mTxtQuestion;
	TextView mTxtAnswer;
	TextView mTxtCategory;
	
	////Initialize db helper class////
	DataBaseHelper mDatabaseHelper;
	////Initialize cursor to perform cursur opretion///
	Cursor mCursor;
	String category = null;
	
	////Global Object for no of question///
	int no,noOfQue,randomNo,arrayNo[];
	
	//Ad Object
	private static final String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
		
	// Interstitial object.
	private PublisherInterstitialAd interstitialAd;
		
	// For banner ad.
	private AdView adView;
		
	// interstitial ad counter.
	public int adCount = 0;
		
	
	private SimpleGestureFilter detector;
    
   
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		setContentView(R.layout.activity_main);
		
		// Create the InterstitialAd and set the adUnitId.
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);
		interstitialAd.setAdListener(new InterstitialAdListener());

		mTxtQuestion = (TextView)findViewById(R.id.textViewQuestion);
		mTxtAnswer = (TextView)findViewById(R.id.textViewAnswer);
		mTxtCategory = (TextView)findViewById(R.id.textViewCategoryName);
		
		mBtnNext = (Button)findViewById(R.id.buttonNext);
		mBtnPrev = (Button)findViewById(R.id.buttonPrev);
		mBtnShare = (Button)findViewById(R.id.buttonShare);
		mBtnShowAnswer = (Button)findViewById(R.id.buttonShowAns);
		
		mBtnNext.setOnClickListener(this);
		mBtnPrev.setOnClickListener(this);
		mBtnShare.setOnClickListener(this);
		mBtnShowAnswer.setOnClickListener(this);
		
		Intent i = getIntent();
        category = i.getStringExtra("category"); 
    
		mTxtCategory.setText(category);
        // The gesture filter receives touches from dispatchTouchEvent and calls onSwipe here.
        detector = new SimpleGestureFilter(this,this);
		
		bindDatabase();
		// bindDatabase finishes the screen when the database fails, and then there is nothing to show.
		if(!isFinishing())
		{
			setData();
		}
		
	}// End of onCreate Function
	
	
	
	 /////To open the database//////       
    public void bindDatabase()
    {
    	mDatabaseHelper = new DataBaseHelper(getApplicationContext());
    	 try 
    	 {  	 	  		 
    		 mDatabaseHelper.createDataBase();
    			
    		 mDatabaseHelper.openDataBase();
    		    
    		 	 
    		 // "All in One" loads every question; any other value loads only that category.
    		 if(category.equalsIgnoreCase("All in One"))
    		 {
    			 mCursor=mDatabaseHelper.showData();
    		 }
    		 else
    		 {
    			 mCursor=mDatabaseHelper.showDataCat(category);
    		 }
    		 
 	     	 
 	     
 	     ////find category with upadated dataBase////
 	     	noOfQue = mCursor.getCount();
 	     	Log.e("bind Database", "Records are : "+noOfQue);
 	      
 	     	// There are 30 history slots, each holding 999 until a question is drawn for it, so
 	     	// 999 marks an empty slot.
 	     	arrayNo = new int[30];
 	       	for(int i = 0; i<30;i++)
 	       	{
 	   			arrayNo[i]=999;
 	   		}
 	     	// The first question goes into slot 1, so Prev from the start lands on empty slot 0
 	     	// and draws a fresh question.
 	     	no = 1;
 	     	// This gives a uniform position from 0 to noOfQue-1; for example, 40 rows and a random
 	     	// 0.5 give row 20.
 	     	randomNo = (int) ( Math.random()*noOfQue);
 	     	arrayNo[no]= randomNo;
 	     	
 	     	
 	     	
 	     	mCursor.moveToPosition(arrayNo[no]);
      
    	 } 
    	 catch (Exception e)
    	 {
        	e.printStackTrace();      		
        	// Without the database there is no question to show, so the screen closes with a message.
        	Toast.makeText(this, "Error In DataBase Creation Or Opening : "+e.getMessage(), Toast.LENGTH_LONG).show();
        	finish();
    	 }     	
    }
    
	
	
    public void setData()
    {	
    	// Cursor columns 1 and 2 are read as the question text and the answer text.
    	mCursor.moveToPosition(arrayNo[no]);
    	mTxtQuestion.setText("Que- "+mCursor.getString(1));
    	mTxtAnswer.setText("Ans:-  "+mCursor.getString(2));
    	////for ShowAnswer Button Visible and gone
    	mTxtAnswer.setVisibility(View.GONE);
    	mBtnShowAnswer.setVisibility(View.VISIBLE);
    	
    }
    
    
    
    /**
     * Loads an interstitial on the first call and then on every sixth call after it (calls 1, 7,
     * 13 and so on). The listener shows the ad once it has loaded.
     */
    public void adDisplay() {
			////To load Interstitial ad every 6th call or on the first one;
    		if((adCount>=6)||(adCount==0)) 
    		{
	    		interstitialAd.loadAd(new PublisherAdRequest.Builder()
	    		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    		.addTestDevice("TEST-DEVICE-ID-0000")
	    		.build());
	    		adCount = 0;

    		}
    		adCount++;
    }
    
 
    
    /**
     * Returns true when newRandNo is already in the history, so a draw can be rejected as a
     * repeat.
     */
    public boolean inArr(int[] arrays, int newRandNo)
    {
    	boolean checkNo = false;
    	try {
    			for(int i=0; i<arrays.length; i++)
    			{
    					if(arrays[i]==newRandNo)
    					{
    					checkNo = true;
    					return checkNo;
    					}
    			}
    	} catch (Exception e) {
    		Log.e("Problem in inArr Function:", "Exception : "+e.getMessage());
    		}
    
    	return checkNo;
    }
	
    public void next()
    {
    	no++;
   		// Moving forward past slot 28 wraps to slot 0.
   		if(no>=29)
   		{no=0;}
   		
   		// A filled slot replays the same question; only an empty slot draws a new one.
   		if(arrayNo[no]==999)
   		{
   			int count=0;
   			randomNo = (int) (Math.random()*noOfQue);
   			while(inArr(arrayNo, randomNo))
   			{
   				randomNo = (int) (Math.random()*noOfQue);
   				count++;
   				
   				// Redraws are capped at twice the row count; for example, 10 rows allow 20 tries.
   				// After that the last draw is kept even if it repeats.
   				if(count==(noOfQue*2))
   				{
   					break;
   				}
   			}// end of while
   			
   			arrayNo[no] = randomNo;
   		}
   		setData();
    }
    
    public void prev()
    {
    	no--;
   		// Moving back past slot 0 wraps to slot 29.
   		if(no<=-1)
   		{no=29;}
   		
   		if(arrayNo[no]==999)
   		{
   			int count=0;
   			randomNo = (int) (Math.random()*noOfQue);
   			while(inArr(arrayNo, randomNo))
   			{
   				randomNo = (int) (Math.random()* noOfQue);
   				count++;
   				if(count==(noOfQue*2))
   				{
   					break;
   				}
   			}// end of while
   			
   			arrayNo[no] = randomNo;
   		}
   		setData();
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent me) 
    {
      // Call onTouchEvent of SimpleGestureFilter class
      this.detector.onTouchEvent(me);
      // The detector sees every touch first and normal dispatch still follows, so swipes register
      // over buttons and clicks keep working.
      return super.dispatchTouchEvent(me);
    }
   
 
   @Override
   public void onSwipe(int direction) {
    
    switch (direction) {
     
    // Only left and right swipes move; any other direction is ignored.
    case SimpleGestureFilter.SWIPE_LEFT :
          	next(); 
                                          break;
    case SimpleGestureFilter.SWIPE_RIGHT :
          	prev();
                                          break;    
                                         
    }
    
   }
   
   
   @Override
   public void onDoubleTap() {
    
   }

   
   @Override
	public void onClick(View mView) {
		switch (mView.getId())
		{
		
		case R.id.buttonNext:
		{	
				next();
				break;
		}	
		case R.id.buttonPrev:
		{	
				prev();
				break;
		}
		
		case R.id.buttonShowAns:
		{	Log.e("Main", "Show Answer click");
				mTxtAnswer.setVisibility(View.VISIBLE);
				mBtnShowAnswer.setVisibility(View.GONE);
				break;
		}
		
		case R.id.buttonShare:
		{			
			Intent share_app = new Intent(android.content.Intent.ACTION_SEND);
            String StringLink = "Hello friend read this questions : \n\n\n "
            					+mTxtQuestion.getText() +"\n\n  "+mTxtAnswer.getText()
                   + "\n\n Read more question answer from http://interviewapp.example/download.\n";

            share_app.setType("text/plain");
            share_app.putExtra(android.content.Intent.EXTRA_TEXT,StringLink);
            startActivityForResult(Intent.createChooser(share_app,"Share image using"), 1);

			break;
		}

		default:
		{
			// This is reached only by a view that uses this listener but has no case above.
			Toast.makeText(getApplicationContext(), "Add Event for this in OnClick methos", Toast.LENGTH_LONG).show();
			break;
		}
	
		}/// end of switch
	
	}/// end of On Click
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bReturn = false;
		// If it's the Back key then ask before exiting
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitByBackKey();
			// Consuming Back means the activity closes only through Yes.
			bReturn = true;
		} else {
			// Otherwise bubble up to the default system behaviour
			bReturn = super.onKeyDown(keyCode, event);
		}
		return bReturn;
	}
	

	protected void exitByBackKey() {
		new AlertDialog.Builder(this)
		.setMessage("Do you want to exit?")
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			// do something when the button is clicked
			public void onClick(DialogInterface arg0, int arg1) {
					///To load ad////
				interstitialAd.loadAd(new PublisherAdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("TEST-DEVICE-ID-0000")
				.build());
				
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
	public void onDestroy() {
		// The question cursor and the database are released with the screen.
		if (mCursor != null) {
			mCursor.close();
		}
		mDatabaseHelper.close();
		super.onDestroy();
	}

	private class InterstitialAdListener extends AdListener {
		

		@Override
		public void onAdLoaded() {
			
			// The ad is shown as soon as it loads, so every loadAd call leads to a full-screen ad.
			if (interstitialAd.isLoaded()) 
			{
				interstitialAd.show();
			}
		}
		}
	   
   }// end of main classs
