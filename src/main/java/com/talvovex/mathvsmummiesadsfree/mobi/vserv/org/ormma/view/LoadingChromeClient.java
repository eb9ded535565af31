/*
 * Shows page load progress on the hosting activity: the title reads "Loading..." until progress
 * hits 100, and then it shows the page URL.
 */
package com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.view;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/*
 * Chrome Client implementation that prints progress to the title.
 */

final class LoadingChromeClient extends WebChromeClient {

	LoadingChromeClient(Browser browser) {
	}

	@Override
	public final void onProgressChanged(WebView webview, int progress) {
		// The cast needs the WebView to have been created with an Activity as its context.
		Activity context = (Activity) webview.getContext();
		context.setTitle("Loading...");
		// WebView reports 0 to 100, and Activity progress runs 0 to 10000, so 50 becomes 5000.
		context.setProgress(progress * 100);

		if (progress == 100) { 
			context.setTitle(webview.getUrl()); 
		}
	}
}
