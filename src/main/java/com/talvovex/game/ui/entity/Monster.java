/*
 * Each update rescales the monster by how far n() plus body height has moved toward 480, with a
 * 1.3 boost when enraged. The spawner drives it through setState(APPEAR), then startMoving, then
 * kill once takeDamage brings hp to 0 or below. The sprite callback a(sprite) posts onAppearDone
 * or onDestroyDone once, chosen by the state at the time of the call. kill installs a
 * DestroyEndAction that hands the monster back to its MonsterSpawner for recycling, and e() resets
 * a pooled monster before it is reused.
 */
package com.talvovex.game.ui.entity;

import org.andengine.c.a_2;

import com.talvovex.core.GameContext;
import com.talvovex.data.Mummy;
import com.talvovex.game.ui.ExpressionBoard;
import com.talvovex.mummymath.Solution;
import com.talvovex.sprites.EntityFactory;

/**
 * Pooled monster with appear, move and per-weapon destroy animations, plus an expression board.
 */
public final class Monster extends a_2 implements org.andengine.c.e.b {
	private static final long[] appearDurations = {
			120, 120, 120, 120, 120, 120, 120};
	private static final int[] appearFrames = {
			0, 1, 2, 3, 4, 5, 6};
	private static final long[] destroyDurations = {
		120, 120, 120, 120, 120, 120, 120, 120};
	private static final int[] destroyFrames = {
		0, 1, 2, 3, 4, 5, 6, 7};
	private static final long[] moveDurations = {
		200, 200, 200, 200, 200};
	private static final int[] moveFrames = {
		0, 1, 2, 3, 4};
	
	protected org.andengine.c.e.a_2 appearSprite;
	protected org.andengine.c.e.a_2 moveSprite; // Each ghost has a different moving sprite
	protected org.andengine.c.e.a_2[] destroySprites;
	protected MonsterState state = null;	
	protected int hp = -1;
	protected ExpressionBoard expressionBoard;
	protected int type = 0;
	protected org.andengine.b.b.a.a pathModifier;

	
	protected Solution effect;
	protected Mummy data;
	protected Runnable onAppearDone;
	protected Runnable onDestroyDone;
	protected boolean enraged = false;

	public Monster(int pType) {
		super();
		
		type = pType;
		
		// Create sprites
		appearSprite = EntityFactory.createTiledSprite(0,0, GameContext.textures.mummyAppear[type].k());
		b(appearSprite);
		
		moveSprite = EntityFactory.createTiledSprite(0,0, GameContext.textures.mummyMoving[type].k());
		b(moveSprite);
		
		// Sized from mummyDestroy[0], so every type needs at least that many destroy regions.
		destroySprites = new org.andengine.c.e.a_2[GameContext.textures.mummyDestroy[0].length];
		for(int i = 0; i < destroySprites.length; i++) {
			destroySprites[i] = EntityFactory.createTiledSprite(0,0, GameContext.textures.mummyDestroy[type][i].k());
			b(destroySprites[i]);
		}
		
		expressionBoard = new ExpressionBoard(GameContext.textures.expressionBoard.i(), EntityFactory.getTextureManager());
		expressionBoard.b((moveSprite.c() - expressionBoard.c()) / 2f,
				-expressionBoard.d()/2f);
		
		b(expressionBoard);
		
		pathModifier = new org.andengine.b.b.a.a(this);
		a(pathModifier);
		
		setState(null);
	}
	
	public Solution getEffect() {
		return effect;
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed); 
		
		// Grow with the distance travelled down the screen
		float scale = ((n() + moveSprite.d()) / 480f * 210f + 50f)
				 	/ moveSprite.d();
		// Scale times body height equals 50 plus 210 times (n() + body height) / 480; e.g. height
		// 100 and n() 140 give (105 + 50) / 100 = 1.55, which becomes 2.015 when enraged.
		if(enraged) {
			scale *= 1.3f;
		}
		f(scale);

							
		// A floor of 230 for n() plus body height, the same value the spawner uses when placing a
		// boss.
		if(n() + moveSprite.d() < 230f) {
			d(230f - moveSprite.d());
		}
	}

	public void takeDamage(int pWeapon) {
		// hp comes from setData; e.g. 3 becomes 2 and takes the knockback path, while 1 becomes 0
		// and kills. effect is cleared on every hit, so getEffect returns null until a new effect
		// is set.
		hp--;
		
		effect = null;
		if(hp <= 0) {
			kill(pWeapon);
			expressionBoard.dismiss(null);
		} else {
			
			// The boss uses its own knockback table. Both tables are indexed by weapon.
			if(enraged) {
				// pWeapon must be a valid index into both knockback tables and, on the kill path,
				// into destroySprites.
				pathModifier.b(-GameContext.bossKnockback[pWeapon]);
			} else {
				pathModifier.b(-GameContext.knockback[pWeapon]);
			}
			pathModifier.c(100f);
			
			// Once the label hides, ShowNewSolutionTask reapplies the current level data.
			expressionBoard.dismiss(new ShowNewSolutionTask(this));
		}
	}

	public void setData(Mummy pData) {
		data = pData;
		hp = pData.getHp();
		enraged = pData.isBoss();
	}
	
	public void setState(MonsterState state) {
		// aux -1 fits APPEAR, MOVING and null only; DESTROY indexes destroySprites with aux, so it
		// must come through kill with a weapon index.
		setState(state, -1);
	}
	
	private void setState(MonsterState pState, int aux) {
		// Every sprite gets b(false) first, so at most one gets b(true) below, and null leaves all
		// of them at false.
		appearSprite.b(false);
		moveSprite.b(false);
		for(int i = 0; i < destroySprites.length; i++) {
			destroySprites[i].b(false);
		}
		
		if(pState == MonsterState.APPEAR) {
			appearSprite.b(true);
			appearSprite.a(appearDurations, appearFrames, 0, this);
		} else if(pState == MonsterState.MOVING) {
			moveSprite.b(true);
			moveSprite.a(moveDurations, moveFrames, -1, this);			
		} else if(pState == MonsterState.DESTROY) {
			destroySprites[aux].b(true);
			destroySprites[aux].a(destroyDurations, destroyFrames, 0, this);
		}
		state = pState;
	}
	
	public void setEffect(Solution pEffect) {
		effect = pEffect;
	}
	
	public void setAppearCallback(Runnable pCallback) {
		onAppearDone = pCallback;
	}

	@Override
	public void a(org.andengine.c.e.a_2 pAnimatedSprite) {
		// Each callback is cleared after posting, so a repeated call in the same state posts
		// nothing more; the branch depends on state, not on which sprite made the call.
		if(state == MonsterState.APPEAR && onAppearDone != null) {					
			GameContext.handler.post(onAppearDone);
			onAppearDone = null;
		} else if(state == MonsterState.DESTROY && onDestroyDone != null) {
			GameContext.handler.post(onDestroyDone);
			onDestroyDone = null;
		}
	}
	
	
	public float getBodyHeight() {
		return moveSprite.d();
	}

	public void startMoving(float speed) {
		// Init the correct display
		setState(MonsterState.MOVING);
		
		// The spawner sets an effect before the monster appears, so a new solution is generated
		// here only when effect is still null.
		if(effect == null) {
			effect = GameContext.gameScene.generateSolution();
		}
		
		expressionBoard.showResult(effect);
		pathModifier.b(speed);
	}

	public void kill(int pWeapon) {
		// Runs once the destroy animation has finished
		onDestroyDone = new DestroyEndAction(this);
				
		// onDestroyDone is set just before this call so the DESTROY branch of a(sprite) finds it.
		setState(MonsterState.DESTROY, pWeapon);
		
		// Stop moving
		pathModifier.b();
		pathModifier.c();
		
		// Only a boss notifies the game scene, passing the same weapon.
		if(enraged) {
			GameContext.gameScene.onBossDestroyed(this, pWeapon);
		}
	}

	public float getBodyWidth() {
		return moveSprite.c();
	}

	public boolean isEnraged() {
		return enraged;
	}

	/**
	 * MonsterPool.obtain calls this on reused monsters only; new ones skip it. setState(null) runs
	 * after the sprites' e() calls, leaving state null and every sprite at b(false).
	 */
	@Override
	public void e() {
		b(true);
		c(false);

		pathModifier.c();
		pathModifier.b();
		
		g(moveSprite.d());
		f(0f);
		
		appearSprite.e();
		moveSprite.e();
		for(int n = 0; n < destroySprites.length; n++) {
			destroySprites[n].e();
		}
		setState(null);
		
		expressionBoard.w();
		expressionBoard.e();
		expressionBoard.r();
	}
	
}
