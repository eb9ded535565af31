// Stand-in for the ad SDK: the ad view, a plain WebView that shows no ad.
package com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.view;

import android.content.Context;
import android.webkit.WebView;

/**
 * The view the player and touch listeners work on; it is found through its root and shown again
 * like any view.
 */
public class OrmmaView extends WebView {
	public OrmmaView(Context context) {
		super(context);
	}
}
