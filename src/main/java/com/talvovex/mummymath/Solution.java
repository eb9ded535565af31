package com.talvovex.mummymath;

// Lời giải của bài toán
public final class Solution {

	// Lời giải
	public int answer;
	// Cách giải
	public String expression;
	
}
