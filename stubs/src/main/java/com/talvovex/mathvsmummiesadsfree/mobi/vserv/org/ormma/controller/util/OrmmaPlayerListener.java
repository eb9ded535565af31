// Stand-in for the ad SDK: the callbacks of the ad's media player.
package com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.controller.util;

public interface OrmmaPlayerListener {
	void onComplete();

	void onError();

	void onPrepared();
}
