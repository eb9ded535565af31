/*
 * Second half of SceneLoader.loadScene, queued through GameContext.activity.a. It runs the engine
 * and root-scene calls on the layer given as sceneRoot, stores the finish action in
 * GameContext.pendingCallback, then passes that same layer to the listener.
 */
package com.talvovex.intro;

import com.talvovex.core.GameContext;

final class SceneLoadFinishTask implements Runnable {
    final SceneLoader loader;
    private final org.andengine.c.a_2 sceneRoot;
    private final Runnable onFinished;
    private final SceneReadyListener readyListener;

    SceneLoadFinishTask(SceneLoader loader, org.andengine.c.a_2 sceneRoot,
            Runnable onFinished, SceneReadyListener readyListener) {
        this.loader = loader;
        this.sceneRoot = sceneRoot;
        this.onFinished = onFinished;
        this.readyListener = readyListener;
    }

    public final void run() {
        this.sceneRoot.c(false);
        SceneLoader loaderRef = this.loader;
        org.andengine.c.a_2 root = this.sceneRoot;
        GameContext.rootScene.w();
        GameContext.rootScene.v();
        GameContext.rootScene.c();
        GameContext.engine.j();
        root.w();
        root.v();
        root.u();
        // Assigned before onSceneReady so the finish action is already in place while the listener
        // runs.
        GameContext.pendingCallback = this.onFinished;
        this.readyListener.onSceneReady(root);
    }
}
