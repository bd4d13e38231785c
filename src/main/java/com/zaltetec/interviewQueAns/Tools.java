/*
 * Reports whether the active network is connected or still connecting; HomeActivity uses it to
 * gate the rate button.
 */
package com.zaltetec.interviewQueAns;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class Tools {

	public static boolean isNetworkConnectionAvailable(Context mContext) {
		boolean mReturn = false;
		ConnectivityManager cm = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo info = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no active network, leaving the result
		// false.
		if (info != null) {
			NetworkInfo.State network = info.getState();
			
			Log.e("Tools", "Return "+(network == NetworkInfo.State.CONNECTED || network == NetworkInfo.State.CONNECTING));
			if (network == NetworkInfo.State.CONNECTED
					|| network == NetworkInfo.State.CONNECTING) {

				mReturn = true;

			}
		}

		return mReturn;
	}

}
