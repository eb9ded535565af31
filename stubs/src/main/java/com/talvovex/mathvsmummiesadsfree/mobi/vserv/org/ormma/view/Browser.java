// Stand-in for the ad SDK: the in-app browser activity whose web view reports its loading
// progress in the title.
package com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.view;

import android.app.Activity;

public class Browser extends Activity {
}
