// Stand-in for the game engine: the engine. On the main looper it runs a frame about every 16 ms
// while started: the queued runnables, the scene update, the camera update, then a draw pass over
// the visible tree (no GL). It also maps the content view's touches onto the scene.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
	public static final long FRAME_MILLIS = 16;

	private final org.andengine.b.a.a_2 camera;
	private final c_2 lock = new c_2();
	private final org.andengine.opengl.c.d textures = new org.andengine.opengl.c.d();
	private final org.andengine.opengl.d.e vertexBuffers = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.util.e gl = new org.andengine.opengl.util.e();
	private final List<Runnable> queued = new ArrayList<Runnable>();
	/**
	 * Frames run on the main looper through this handler, and the draw pass uses no OpenGL, unlike
	 * AndEngine's engine, which updates on its own thread and draws through OpenGL.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private org.andengine.c.c.e scene;
	private long lastFrame;
	private boolean running;

	private final Runnable tick = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			float seconds = (now - lastFrame) / 1000f;
			lastFrame = now;
			handler.postDelayed(this, FRAME_MILLIS);
			frame(seconds);
		}
	};

	public a_2(org.andengine.b.c.b options) {
		camera = options.camera();
	}

	/** The camera. */
	public org.andengine.b.a.a_2 a() {
		return camera;
	}

	/** The engine lock. */
	public c_2 d() {
		return lock;
	}

	/** The texture manager. */
	public org.andengine.opengl.c.d g() {
		return textures;
	}

	public org.andengine.opengl.d.e vertexBuffers() {
		return vertexBuffers;
	}

	/** Clears the engine's own update handlers; the stand-in keeps none besides the scene's. */
	public void j() {
	}

	public void setScene(org.andengine.c.c.e scene) {
		this.scene = scene;
	}

	/** Runs the runnable at the start of the next frame. */
	public void runOnUpdate(Runnable runnable) {
		synchronized (queued) {
			queued.add(runnable);
		}
	}

	public void start() {
		if (!running) {
			running = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(tick, FRAME_MILLIS);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(tick);
	}

	/** One frame of the given seconds. */
	public void frame(float seconds) {
		lock.lock();
		try {
			List<Runnable> run;
			synchronized (queued) {
				run = new ArrayList<Runnable>(queued);
				queued.clear();
			}
			for (Runnable runnable : run) {
				runnable.run();
			}
			if (scene != null) {
				scene.a_(seconds);
			}
			camera.a_(seconds);
			if (scene != null) {
				scene.a(gl, camera);
			}
		} finally {
			lock.unlock();
		}
	}

	/** A touch on a view of the given size, mapped from view pixels onto the camera. */
	public boolean onTouch(MotionEvent event, int viewWidth, int viewHeight) {
		int action;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			action = org.andengine.input.a.a_2.DOWN;
			break;
		case MotionEvent.ACTION_MOVE:
			action = org.andengine.input.a.a_2.MOVE;
			break;
		case MotionEvent.ACTION_UP:
			action = org.andengine.input.a.a_2.UP;
			break;
		default:
			return false;
		}
		float x = camera.left() + event.getX() * (viewWidth > 0 ? camera.width() / viewWidth : 1);
		float y = camera.top() + event.getY() * (viewHeight > 0 ? camera.height() / viewHeight : 1);
		if (scene == null) {
			return false;
		}
		lock.lock();
		try {
			return scene.dispatchTouch(new org.andengine.input.a.a_2(action, x, y));
		} finally {
			lock.unlock();
		}
	}
}
