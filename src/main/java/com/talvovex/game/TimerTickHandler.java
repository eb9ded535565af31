/*
 * Flips the music each time a() runs: it pauses it while Bootstrap reports it playing and resumes
 * it otherwise. GameScene.onSceneReady creates it for the handler added to timedLayer.
 */
package com.talvovex.game;

import com.talvovex.core.Bootstrap;
import org.andengine.b.b.c.a;

final class TimerTickHandler implements a {
    final GameScene scene;

    TimerTickHandler(GameScene scene) {
        this.scene = scene;
    }

    @Override
    public void a() {
        if (Bootstrap.isMusicPlaying()) {
            Bootstrap.pauseMusic();
        } else {
            Bootstrap.resumeMusic();
        }
    }
}
