/*
 * Callback that SceneLoadFinishTask invokes with the prepared layer once loading completes.
 */
package com.talvovex.intro;

public interface SceneReadyListener {
	void onSceneReady(org.andengine.c.a_2 loadedScene);
}
