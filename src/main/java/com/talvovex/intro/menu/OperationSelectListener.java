/*
 * Turns an operation tile's index into an Operator: 0 to 3 give ADDITION, SUBTRACTION,
 * MULTIPLICATION and DIVISION. Any other index throws inside operatorOf.
 */
package com.talvovex.intro.menu;

import com.talvovex.core.GameContext;
import com.talvovex.ui.ToggleListener;
import com.talvovex.ui.ToggleSprite;

/**
 * Maps an operation tile's index through operatorOf and calls selectOperation.
 */
final class OperationSelectListener implements ToggleListener {
	final LevelSelectScene scene;

	OperationSelectListener(LevelSelectScene scene) {
		this.scene = scene;
	}

	@Override
	public void onToggle(ToggleSprite sprite) {
		this.scene.selectOperation(GameContext.operatorOf(sprite.index));
	}
}
