// Stand-in for the game engine: the scene, the root entity. It keeps the touch areas, hands each
// touch to them, and runs runnables posted to it at its next update.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.input.a.a_2;

public class e extends org.andengine.c.a_2 {
	private final List<d> areas = new ArrayList<d>();
	private final List<Runnable> posted = new ArrayList<Runnable>();
	private org.andengine.c.c.a.a background;
	private boolean binding, frontToBack;
	private d bound;

	public void a(org.andengine.c.c.a.a background) {
		this.background = background;
	}

	/** Move and up go to the area that took the down. */
	public void a() {
		binding = true;
	}

	/** Areas are tried from the start of the list on (otherwise from its end). */
	public void b() {
		frontToBack = true;
	}

	/** Registers a touch area. */
	public void a(d area) {
		if (!areas.contains(area)) {
			areas.add(area);
		}
	}

	/** Unregisters a touch area. */
	public void b(d area) {
		while (areas.remove(area)) {
		}
		if (bound == area) {
			bound = null;
		}
	}

	/** The touch-area list itself. */
	public List<d> d() {
		return areas;
	}

	/** Unregisters every touch area. */
	public void c() {
		areas.clear();
		bound = null;
	}

	/** Runs the runnable at the next update of the scene. */
	public void b(Runnable runnable) {
		posted.add(runnable);
	}

	protected void a(float seconds) {
		if (!posted.isEmpty()) {
			List<Runnable> run = new ArrayList<Runnable>(posted);
			posted.clear();
			for (Runnable runnable : run) {
				runnable.run();
			}
		}
		super.a(seconds);
	}

	/** Hands the touch to the first area that contains it and takes it. */
	public boolean dispatchTouch(a_2 event) {
		if (binding && bound != null && !event.f()) {
			d area = bound;
			if (event.g()) {
				bound = null;
			}
			return area.a(event);
		}
		List<d> snapshot = new ArrayList<d>(areas);
		int count = snapshot.size();
		for (int k = 0; k < count; k++) {
			d area = snapshot.get(frontToBack ? k : count - 1 - k);
			if (area.contains(event.b(), event.c()) && area.a(event)) {
				if (binding && event.f()) {
					bound = area;
				}
				return true;
			}
		}
		return false;
	}
}
