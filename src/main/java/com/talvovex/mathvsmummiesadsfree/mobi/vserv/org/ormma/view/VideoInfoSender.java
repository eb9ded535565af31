/*
 * Background thread that passes a video URL to VservAdController.sendVideoInfoToServer with the
 * fixed argument 2. Once start() is called, that call stays off the caller's thread.
 */
package com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.view;

import com.talvovex.mathvsmummiesadsfree.mobi.vserv.android.ads.VservAdController;

/*
 * Thread that sends video information to the server
 */
final class VideoInfoSender extends Thread {

	private final String videoUrl;
	private OrmmaActionHandler handler;

	VideoInfoSender(OrmmaActionHandler handler, String videoUrl) {
		this.handler = handler;
		this.videoUrl = videoUrl;
	}

	@Override
	public final void run() {
		new VservAdController(handler).sendVideoInfoToServer(videoUrl, 2);
	}
}
