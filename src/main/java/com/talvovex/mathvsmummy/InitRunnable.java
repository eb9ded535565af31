/*
 * Loads the game after the activity has set up GameContext. It puts the private preferences into
 * Level's static fields, then sets up transitions and LifecycleManager, then loads mummy and
 * weapon data and all textures. It moves the loading screen from 0.2 through 0.3, 0.9 and 1.0, and
 * opens the main menu last.
 */
package com.talvovex.mathvsmummy;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvovex.core.GameContext;
import com.talvovex.core.Level;
import com.talvovex.core.LifecycleManager;
import com.talvovex.intro.SceneLoader;
import com.talvovex.intro.transition.TransitionImpl;

final class InitRunnable implements Runnable
{
	final MathVsMummyActivity activity;
	
	InitRunnable(MathVsMummyActivity activity)
	{
		this.activity = activity;
	}
	
	public final void run()
	{
		SharedPreferences preferences = activity.getApplicationContext()
				.getSharedPreferences("TALVOVEX_MATH_VS_MUMMY", Context.MODE_PRIVATE);
		// Level gets the preferences and the shared editor before any later step can read or save
		// level data.
		Level.preferences = preferences;
		Level.editor = preferences.edit();
		GameContext.loadingScreen.setProgress(0.2F);
		new TransitionImpl();
		LifecycleManager.init(activity);
		GameContext.loadingScreen.setProgress(0.3F);

		// GameContext.gameData and textures must already exist; the activity's resource step
		// creates them.
		GameContext.gameData.loadMummies(activity.getApplicationContext());
		GameContext.gameData.loadWeapons(activity.getApplicationContext());
		
		GameContext.textures.loadAllTextures();
		
		GameContext.loadingScreen.setProgress(0.9F);
		
		GameContext.loadingScreen.setProgress(1.0F);
		// Runs only after every load above has returned.
		SceneLoader.loadMainMenu();
	}
}
