package com.zaltetec.interviewQueAns;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

/**
 * Splash screen that stays for 2.5 seconds and then opens HomeActivity.
 */
@SuppressLint("NewApi")
public class PlashActivity extends Activity{
	SharedPreferences m_SharedPreferences;
	SharedPreferences.Editor m_SharedEdit;
	View view;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		////no title bar, portrait orientation////
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		setContentView(R.layout.activity_plash);
		
		setSharedFlag();
		
	    // The wait runs off the main thread, so the splash layout can draw in the meantime.
	    Thread background = new Thread() {
	        public void run() {
	       
	            try {
	            	
	                // Thread will sleep for 2.5 seconds
	                sleep(2500);
	                // Back during the wait has finished the splash already, and then home is not opened.
	                if (isFinishing()) {
	                	return;
	                }
	         
	                // Finishing the splash keeps it out of the back stack, so Back from Home does
	                // not return to it.
	                finish();
	            //  move on to the home screen
	                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
					startActivity(intent);	
	   
	            } catch (InterruptedException e) {
	            	Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();	
	            }
	            
	         
	        }
	    };		
	    // start thread
	    background.start();
	}
	

/**
 * Writes back the stored value, which is false if absent, so the "State" key exists while its
 * value stays unchanged. HomeActivity reads the same key.
 */
public void setSharedFlag()
{
	String TableName = "ShareFlag";
	String ColumnName = "State";
	   m_SharedPreferences = getSharedPreferences(
			   TableName, MODE_PRIVATE);
	   // get boolean value from shared preferences.
	   boolean state = m_SharedPreferences.getBoolean(ColumnName,	false);

	   m_SharedEdit = m_SharedPreferences.edit();
	   m_SharedEdit.putBoolean(ColumnName, state);
	   m_SharedEdit.commit();
}


}
