/*
 * Tests the ad helper listeners on Robolectric activities. Player listeners either finish the
 * action handler or remove the player view and show the ad again. Touch listeners either swallow
 * the touch or take focus. Two web callbacks answer false, a chrome client puts loading progress
 * in the browser title, and a thread reports video information through the controller's log. Each
 * player test runs both the completion path and the error path.
 */
package com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talvovex.mathvsmummiesadsfree.mobi.vserv.android.ads.VservAdController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The ad SDK's helper listeners, each against what its comment says it does. */
@RunWith(RobolectricTestRunner.class)
public class AdListenersTest {
	/**
	 * A touch at (5, 5) with down time and event time both now and no meta state; every call
	 * obtains a new event.
	 */
	private static MotionEvent event(int action) {
		long now = SystemClock.uptimeMillis();
		return MotionEvent.obtain(now, now, action, 5, 5, 0);
	}

	@Test
	public void playerEndFinishesTheHandler() {
		// Pass 0 ends the player with onComplete and pass 1 with onError; each pass builds its own
		// handler, so the second check cannot see the first one's finish.
		for (int error = 0; error < 2; error++) {
			OrmmaActionHandler handler = Robolectric.buildActivity(OrmmaActionHandler.class).setup().get();
			ActionFinishListener listener = new ActionFinishListener(handler);
			listener.onPrepared();
			assertFalse(handler.isFinishing());
			if (error == 1) listener.onError(); else listener.onComplete();
			assertTrue(handler.isFinishing());
		}
	}

	@Test
	public void playerEndRemovesThePlayerAndShowsTheAdAgain() {
		Activity activity = Robolectric.buildActivity(Browser.class).setup().get();
		LinearLayout root = new LinearLayout(activity);
		OrmmaView ad = new OrmmaView(activity);
		root.addView(ad);
		activity.setContentView(root);
		// One listener serves both passes, each with a fresh player of id 101 added to the ad's
		// root, so removal cannot rest on a player held from an earlier pass.
		RemoveLayoutListener listener = new RemoveLayoutListener(ad);
		for (int error = 0; error < 2; error++) {
			FrameLayout player = new FrameLayout(activity);
			player.setId(101);
			root.addView(player);
			// Hiding the ad first lets the VISIBLE check show that the end callback restored it.
			ad.setVisibility(View.GONE);
			listener.onPrepared();
			assertEquals(root, player.getParent());
			if (error == 1) listener.onError(); else listener.onComplete();
			assertNull(player.getParent());
			assertEquals(View.VISIBLE, ad.getVisibility());
		}
	}

	@Test
	public void touchListenersConsumeOrFocus() {
		Activity activity = Robolectric.buildActivity(Browser.class).setup().get();
		OrmmaView ad = new OrmmaView(activity);
		View view = new View(activity);
		view.setFocusableInTouchMode(true);
		int[] clicks = { 0 };
		view.setOnClickListener(v -> clicks[0]++);
		LinearLayout root = new LinearLayout(activity);
		// A first child holds focus beforehand, so the later check can see focus move to the
		// tested view.
		root.addView(new View(activity));
		root.getChildAt(0).setFocusableInTouchMode(true);
		root.getChildAt(0).requestFocus();
		root.addView(view, 100, 100);
		activity.setContentView(root);

		View.OnTouchListener[] consumers = { new ConsumeTouchListener(ad), new NoOpTouchListener(ad) };
		for (View.OnTouchListener consumer : consumers) {
			view.setOnTouchListener(consumer);
			assertTrue(view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN)));
			assertTrue(view.dispatchTouchEvent(event(MotionEvent.ACTION_UP)));
			// Idling the main looper runs any click the view posted, so the count is read only
			// after such a click would have run.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("the view's own handling never runs", 0, clicks[0]);
		}

		// Focus is asked for on press or release only; the view still handles the touch.
		view.setOnTouchListener(new FocusOnTouchListener(ad));
		// A move is neither a press nor a release, so focus stays with the first child.
		view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE));
		assertFalse(view.hasFocus());
		view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN));
		assertTrue(view.hasFocus());
		view.dispatchTouchEvent(event(MotionEvent.ACTION_UP));
		shadowOf(Looper.getMainLooper()).idle();
		// The single click shows that the view's own handling ran after the focus listener.
		assertEquals(1, clicks[0]);
	}

	@Test
	public void webCallbacksLeaveScrollsAndAlertsToTheView() {
		Activity activity = Robolectric.buildActivity(Browser.class).setup().get();
		OrmmaView ad = new OrmmaView(activity);
		// Both callbacks must answer false, which leaves scrolling and the alert dialog to the web
		// view's defaults.
		assertFalse(new ScrollIgnoreListener(ad).onScroll(event(MotionEvent.ACTION_DOWN),
				event(MotionEvent.ACTION_MOVE), 3, 4));
		assertFalse(new JsAlertSuppressor(ad).onJsAlert(ad, "http://ad.example/", "hi", null));
	}

	@Test
	public void loadingProgressShowsInTheTitle() {
		Browser browser = Robolectric.buildActivity(Browser.class).setup().get();
		OrmmaView page = new OrmmaView(browser);
		page.loadUrl("http://ad.example/page");
		LoadingChromeClient client = new LoadingChromeClient(browser);

		// Below 100 the title is the loading text; at 100 it becomes the URL loaded at the start.
		client.onProgressChanged(page, 45);
		assertEquals("Loading...", browser.getTitle().toString());
		client.onProgressChanged(page, 100);
		assertEquals("http://ad.example/page", browser.getTitle().toString());
	}

	@Test
	public void videoInfoGoesToTheControllerOfItsHandler() throws InterruptedException {
		OrmmaActionHandler handler = Robolectric.buildActivity(OrmmaActionHandler.class).setup().get();
		VideoInfoSender sender = new VideoInfoSender(handler, "http://ad.example/video.mp4");
		// The sender is a thread, and joining it makes its log entry visible before it is read;
		// the handler's class name at the end of the line shows the controller was built on that
		// handler.
		sender.start();
		sender.join();
		assertEquals("video info 2 http://ad.example/video.mp4 from OrmmaActionHandler",
				ShadowLog.getLogsForTag(VservAdController.TAG).get(0).msg);
	}
}
