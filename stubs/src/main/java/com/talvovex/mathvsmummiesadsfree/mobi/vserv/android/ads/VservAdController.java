// Stand-in for the ad SDK: the ad controller. It contacts no server; the video information it is
// given is written to the log under its tag instead.
package com.talvovex.mathvsmummiesadsfree.mobi.vserv.android.ads;

import android.content.Context;
import android.util.Log;

public class VservAdController {
	public static final String TAG = "VservAdController";

	private final Context context;

	public VservAdController(Context context) {
		this.context = context;
	}

	public void sendVideoInfoToServer(String videoUrl, int event) {
		Log.i(TAG, "video info " + event + " " + videoUrl + " from " + context.getClass().getSimpleName());
	}
}
