package com.talvovex.mummymath;

// Độ khó của bài toán
public enum Difficulty {

	EASY,
	/**
	 * Problem.create looks up GODLIKE under the level.xml name "Hard".
	 */
	GODLIKE,
	NORMAL
	
}
