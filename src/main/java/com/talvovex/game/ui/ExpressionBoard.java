/*
 * A framed sprite that shows one solution's expression on a text label sized to the frame.
 * showResult sets the text, places it 7 above centre and scales it to fit 90% of the width and 70%
 * of the height, then starts a 0.5 s modifier from q() to 1.3. dismiss calls w() and starts a 0.5
 * s modifier to 0, and CallbackListener runs the caller's callback when it ends. The constructor
 * registers the board with GameContext.
 */
package com.talvovex.game.ui;

import com.talvovex.core.GameContext;
import com.talvovex.mummymath.Solution;
import com.talvovex.sprites.EntityFactory;

import org.andengine.c.a.o;
import org.andengine.c.f.b_2;
import org.andengine.d.h.a.h;

/**
 * Framed label that shows a solution's expression and animates in and out.
 */
public final class ExpressionBoard extends org.andengine.c.e.e {

	private b_2 label;
	
	public ExpressionBoard(org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(0f, 0f, pTextureRegion, pVertexBufferObjectManager);
		// Registering keeps the board in GameContext's entity list until removeEntities takes it
		// out.
		GameContext.register(this);
		
		r();
		
		// Create the result label
		label = new b_2(0, 0, GameContext.font, "", 99, EntityFactory.getTextureManager());
		b(label);
	}
	
	public void showResult(Solution solution) {
		
		label.a(solution.expression);
		
		// A frame c() of 200 and a label c() of 120 give an x of 40; y is the centred value minus
		// 7.
		label.b((c() - label.c()) / 2f,
				(d() - label.d()) / 2f - 7f);
		// The smaller ratio wins, so a long expression shrinks to fit on both axes.
		float scale = Math.min(c() * 0.9f / label.c(), d() * 0.7f / label.d());
		label.f(scale);
		
		float duration = 0.5f;
		float to = 1.3f;
		// Both animations last 0.5 s. Only dismiss passes a callback to run when it ends.
		a(
				new o(duration, 
						1, 1,
						q(), to,
						new SilentListener(this),
						h.a()));
	}

	public void dismiss(Runnable pEndCallback) {
		
		w();
		
		float duration = 0.5f;
		float to = 0;
		a(
				new o(duration, 
						1, 1,
						q(), to,
						new CallbackListener(this, pEndCallback),
						h.a()
						));
	}
}
