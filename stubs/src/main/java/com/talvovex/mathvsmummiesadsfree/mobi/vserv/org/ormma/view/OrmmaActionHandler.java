// Stand-in for the ad SDK: the activity that plays an ad's action (e.g. a video) and is finished
// when the player completes or fails.
package com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.view;

import android.app.Activity;

public class OrmmaActionHandler extends Activity {
}
