// Stand-in for the game engine: the activity base. In onCreate it builds the engine from b(), sets
// a content view that passes its touches to the engine, then runs the resources, scene and
// populate steps in that order, each callback leading to the next. The engine runs while the
// activity is resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.ui.b;
import org.andengine.ui.c;
import org.andengine.ui.d;

public abstract class LayoutGameActivity extends Activity {
	/** The engine. */
	protected org.andengine.b.a_2 d_3;

	/** The content view: its touches, in view pixels, go to the engine. */
	static final class SurfaceView extends View {
		private final org.andengine.b.a_2 engine;

		SurfaceView(Context context, org.andengine.b.a_2 engine) {
			super(context);
			this.engine = engine;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			engine.onTouch(event, getWidth(), getHeight());
			return true;
		}
	}

	public abstract org.andengine.b.c.b b();

	public abstract void a(d resourcesCallback);

	public abstract void a(c sceneCallback);

	public abstract void a(b populateCallback);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		d_3 = new org.andengine.b.a_2(b());
		setContentView(new SurfaceView(this, d_3));
		// Runs all three steps at once in onCreate, and the populate callback does nothing, unlike
		// the engine's activity, which runs them once its render surface is created and then
		// finishes creating the game.
		a(new d() {
			public void a() {
				LayoutGameActivity.this.a(new c() {
					public void a(org.andengine.c.c.e scene) {
						d_3.setScene(scene);
						LayoutGameActivity.this.a(new b() {
							public void a() {
							}
						});
					}
				});
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		d_3.start();
	}

	@Override
	protected void onPause() {
		d_3.stop();
		super.onPause();
	}

	/** Runs the runnable on the engine at its next update. */
	public void a(Runnable runnable) {
		d_3.runOnUpdate(runnable);
	}

	/** The vertex buffer manager. */
	public org.andengine.opengl.d.e f() {
		return d_3.vertexBuffers();
	}

	/** The texture manager. */
	public org.andengine.opengl.c.d g() {
		return d_3.g();
	}
}
