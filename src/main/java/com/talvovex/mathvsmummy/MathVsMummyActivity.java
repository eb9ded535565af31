/*
 * Game activity that connects the engine to the shared GameContext. b() creates the camera and the
 * engine options. The resource step fills GameContext and gives InitRunnable to the loading
 * screen, and the scene step then builds the root scene from three child layers. Lifecycle events
 * go to LifecycleManager. The back key is ignored while loading; otherwise it runs either a queued
 * next action or the back handler.
 */
package com.talvovex.mathvsmummy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;

import com.talvovex.core.Bootstrap;
import com.talvovex.core.GameContext;
import com.talvovex.core.LifecycleManager;
import com.talvovex.data.GameDataCatalog;
import com.talvovex.intro.SceneLoader;
import com.talvovex.intro.transition.LoadingScreen;
import com.talvovex.sprites.EntityFactory;
import com.talvovex.sprites.GameTextures;
import com.talvovex.sprites.TextureLoader;
import com.talvovex.ui.GameCamera;

import org.andengine.c.a_2;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.ui.b;
import org.andengine.ui.c;

public class MathVsMummyActivity extends LayoutGameActivity {
    /**
     * Both stay null until the scene step creates them.
     */
    public a_2 loadingScene;
    public a_2 menuScene;
	// Made here: the resource step builds the loading screen on it before the scene step runs.
	public a_2 gameScene = new a_2();

	@Override
	protected synchronized void onResume() {
		super.onResume();
		LifecycleManager.resume();
	}

	@Override
	protected void onPause() {
		// The optional pause hook runs before LifecycleManager pauses and releases.
		if (GameContext.onPauseAction != null) {
			GameContext.onPauseAction.run();
		}
		LifecycleManager.pause();
        LifecycleManager.release();
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		LifecycleManager.pause();
	}
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		// These are stored before super.onCreate, so they are already set if the superclass calls
		// back during creation.
		GameContext.activity = this;
		GameContext.handler = new Handler();
		super.onCreate(pSavedInstanceState);
		Bootstrap.init(this);
	}
	
	@Override
	public void onBackPressed() {
		// A pending nextAction wins and is posted to run later on the handler's thread; only
		// without one does backHandler run, and then directly.
		if (GameContext.nextAction == null) {
			if (GameContext.backHandler != null) {
				GameContext.backHandler.run();
			}
		} else {
			GameContext.handler.post(GameContext.nextAction);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are swallowed while the loading screen is busy.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && GameContext.loadingScreen.isLoading()) {
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !GameContext.loadingScreen.isLoading()) {
        	onBackPressed();
        }
        else {
        	return super.onKeyDown(keyCode, event);
        }
        
        // Only the back key reaches this line, and it is reported as consumed.
        return true;
	}
	
	/**
	 * Returns menuScene, which is null until the scene step runs.
	 */
	public final a_2 getSceneLayer() {
		return menuScene;
	}

	@Override
	public final void a(org.andengine.ui.d resourcesCallback) {
		// InitRunnable later reads what is stored here, so gameData, textures and loadingScreen
		// must be set before showTip receives it.
		GameContext.engine = d_3;
		GameContext.sceneLoader = new SceneLoader();
		GameContext.gameData = new GameDataCatalog();
		// Uses the camera that b() created, so b() must run first.
		GameContext.camera.initSprite(f());
		GameContext.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		TextureLoader.initialize(d_3, getApplicationContext());
		GameContext.textures = new GameTextures();

		EntityFactory.setTextureManager(f());
		GameContext.font = new org.andengine.opengl.a.a_2(g(), getAssets(),
				"font.fnt", org.andengine.opengl.c.b.b.RGBA_8888, org.andengine.opengl.c.f.f);
		GameContext.font.c();
		(GameContext.loadingScreen = new LoadingScreen(gameScene))
				.buildSprites();
		GameContext.loadingScreen.showTip(new InitRunnable(this));
		// Called only after every resource above has been set.
		resourcesCallback.a();
	}

	@Override
	public final void a(c sceneCallback) {
		GameContext.rootScene = new org.andengine.c.c.e();
		GameContext.rootScene.a(new org.andengine.c.c.a.a((byte) 0));
		GameContext.rootScene.a();
		GameContext.rootScene.b();
		
		// Layers are added in the order loading, menu, game. gameScene is the field-built
		// instance, so the loading screen already made on it joins the root scene.
		loadingScene = new a_2();
		GameContext.rootScene.b(loadingScene);
		
		menuScene = new a_2();
		GameContext.rootScene.b(menuScene);
		
		GameContext.rootScene.b(gameScene);
		
		sceneCallback.a(GameContext.rootScene);
	}

	@Override
	public final void a(b populateCallback) {
		populateCallback.a();
		
	}

	@Override
	public final org.andengine.b.c.b b() {
		// The camera is created here and stored globally, because the resource step reads it.
		GameContext.camera = new GameCamera();
        org.andengine.b.c.b engine = new org.andengine.b.c.b(
        		org.andengine.b.c.e.LANDSCAPE_FIXED,
        		new org.andengine.b.c.a.b(), GameContext.camera);
        engine.d()
        		.c();
        engine.d().e();
        engine.c().b();
        return engine;
	}

}
