// Stand-in for the game engine: the entity, a node of the scene tree with position, scale,
// rotation, colour, visibility, modifiers, update handlers and children.
package org.andengine.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.b.b.d;
import org.andengine.d.h.f;

public class a_2 implements c_2 {
	private a_2 parent;
	private final List<a_2> children = new ArrayList<a_2>();
	private final List<f> modifiers = new ArrayList<f>();
	private final List<d> handlers = new ArrayList<d>();
	private float x, y;
	private float scaleX = 1, scaleY = 1, scaleCenterX, scaleCenterY;
	private float rotation, rotationCenterX, rotationCenterY;
	private float red = 1, green = 1, blue = 1, alpha = 1;
	private boolean visible = true;
	private boolean ignoreUpdate;

	public a_2() {
	}

	public a_2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	// ---- tree ----

	public void b(c_2 child) {
		a_2 entity = (a_2) child;
		entity.detachSelf();
		entity.parent = this;
		children.add(entity);
	}

	public c_2 k() {
		return parent;
	}

	public boolean detachSelf() {
		if (parent == null) {
			return false;
		}
		parent.children.remove(this);
		parent = null;
		return true;
	}

	/** Detaches every child. */
	public void u() {
		for (a_2 child : children) {
			child.parent = null;
		}
		children.clear();
	}

	/** Sorts the children with the comparator. */
	public void a(d_2 comparator) {
		Collections.sort(children, comparator);
	}

	public int childCount() {
		return children.size();
	}

	public a_2 child(int index) {
		return children.get(index);
	}

	// ---- position, size and transform ----

	public void b(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void c(float x) {
		this.x = x;
	}

	public void d(float y) {
		this.y = y;
	}

	public float m() {
		return x;
	}

	public float n() {
		return y;
	}

	/** Scale on both axes. */
	public void f(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public void setScaleXY(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public float p() {
		return scaleX;
	}

	public float q() {
		return scaleY;
	}

	/** Scale centre, in local coordinates. */
	public void e(float centerX, float centerY) {
		scaleCenterX = centerX;
		scaleCenterY = centerY;
	}

	public void g(float centerY) {
		scaleCenterY = centerY;
	}

	/** Rotation in degrees, clockwise on screen. */
	public void e(float degrees) {
		rotation = degrees;
	}

	public float o() {
		return rotation;
	}

	/** Rotation centre, in local coordinates. */
	public void c(float centerX, float centerY) {
		rotationCenterX = centerX;
		rotationCenterY = centerY;
	}

	/** Local point to scene coordinates through every parent. */
	public float[] toScene(float localX, float localY) {
		float px = scaleCenterX + (localX - scaleCenterX) * scaleX;
		float py = scaleCenterY + (localY - scaleCenterY) * scaleY;
		if (rotation != 0) {
			double r = Math.toRadians(rotation);
			float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
			float dx = px - rotationCenterX, dy = py - rotationCenterY;
			px = rotationCenterX + dx * cos - dy * sin;
			py = rotationCenterY + dx * sin + dy * cos;
		}
		px += x;
		py += y;
		return parent == null ? new float[] { px, py } : parent.toScene(px, py);
	}

	/** Scene point to local coordinates, or null where a scale of 0 leaves none. */
	public float[] toLocal(float sceneX, float sceneY) {
		float[] p = parent == null ? new float[] { sceneX, sceneY } : parent.toLocal(sceneX, sceneY);
		if (p == null || scaleX == 0 || scaleY == 0) {
			return null;
		}
		float px = p[0] - x, py = p[1] - y;
		if (rotation != 0) {
			double r = Math.toRadians(-rotation);
			float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
			float dx = px - rotationCenterX, dy = py - rotationCenterY;
			px = rotationCenterX + dx * cos - dy * sin;
			py = rotationCenterY + dx * sin + dy * cos;
		}
		return new float[] { scaleCenterX + (px - scaleCenterX) / scaleX,
				scaleCenterY + (py - scaleCenterY) / scaleY };
	}

	public float[] x() {
		return toScene(0, 0);
	}

	// ---- colour and visibility ----

	public void b(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/** Alpha. */
	public void h(float alpha) {
		this.alpha = alpha;
	}

	public org.andengine.d.d.a s() {
		return new org.andengine.d.d.a(red, green, blue, alpha);
	}

	public void b(boolean visible) {
		this.visible = visible;
	}

	public boolean i() {
		return visible;
	}

	/** While true, updates skip this entity and its children. */
	public void c(boolean ignoreUpdate) {
		this.ignoreUpdate = ignoreUpdate;
	}

	/** Back to visible, updating, unscaled, unrotated and opaque white. */
	public void e() {
		visible = true;
		ignoreUpdate = false;
		scaleX = scaleY = 1;
		rotation = 0;
		red = green = blue = alpha = 1;
	}

	// ---- modifiers and update handlers ----

	public void a(f modifier) {
		modifiers.add(modifier);
	}

	/** Removes every modifier. */
	public void w() {
		modifiers.clear();
	}

	public void a(d handler) {
		handlers.add(handler);
	}

	public void b(d handler) {
		handlers.remove(handler);
	}

	/** Removes every update handler. */
	public void v() {
		handlers.clear();
	}

	// ---- update and draw ----

	/** The update: runs the managed update unless updates are ignored. */
	public void a_(float seconds) {
		if (!ignoreUpdate) {
			a(seconds);
		}
	}

	/** The managed update: update handlers, then modifiers, then children. */
	protected void a(float seconds) {
		if (!handlers.isEmpty()) {
			for (d handler : new ArrayList<d>(handlers)) {
				handler.a_(seconds);
			}
		}
		if (!modifiers.isEmpty()) {
			for (f modifier : new ArrayList<f>(modifiers)) {
				modifier.step(seconds, this);
				if (modifier.isFinished()) {
					modifiers.remove(modifier);
				}
			}
		}
		if (!children.isEmpty()) {
			for (a_2 child : new ArrayList<a_2>(children)) {
				child.a_(seconds);
			}
		}
	}

	/** The draw, when visible: moves to the position and runs the managed draw. */
	public void a(org.andengine.opengl.util.e gl, org.andengine.b.a.a_2 camera) {
		if (!visible) {
			return;
		}
		gl.g();
		// Only the position reaches the GL state in this stub, unlike the engine, whose entity
		// draw also applies its rotation and scale, so translationX and translationY never show
		// those.
		gl.a(x, y);
		b(gl, camera);
		gl.h();
	}

	/** The managed draw: this entity, then its children. */
	protected void b(org.andengine.opengl.util.e gl, org.andengine.b.a.a_2 camera) {
		a_(gl, camera);
		if (!children.isEmpty()) {
			for (a_2 child : new ArrayList<a_2>(children)) {
				child.a(gl, camera);
			}
		}
	}

	/** Draws this entity alone; nothing to draw here. */
	protected void a_(org.andengine.opengl.util.e gl, org.andengine.b.a.a_2 camera) {
	}
}
