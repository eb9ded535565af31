package com.talvovex.mummymath;

// Nhóm xác ướp
public final class MummyGroup {

	/**
	 * Problem.create decrements count as mummies of this group are queued.
	 */
	final Problem problem;
	// Số lượng
	public int count;
	// Giá trị
	public int mummyId;

	public MummyGroup(Problem problem) {
		this.problem = problem;
	}

}
