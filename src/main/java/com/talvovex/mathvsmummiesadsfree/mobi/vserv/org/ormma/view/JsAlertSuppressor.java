package com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.view;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/*
 * Does not handle JavaScript alerts itself
 */
final class JsAlertSuppressor extends WebChromeClient {
	/**
	 * The view argument is not kept; this client holds no state.
	 */
	JsAlertSuppressor(OrmmaView ormmaView) {
	} 
	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		// returning false leaves the alert to the WebView's default handling
		return false;
	}
}
