/*
 * Builds random addition questions by first picking a total in 1..maximumResult and then splitting
 * it into getNumberOfNumbers() addends that each fit within maximumNumber. load sets both limits
 * from the level data and must run before generate.
 */
package com.talvovex.mummymath;

import com.talvovex.core.GameContext;
import com.talvovex.game.GameScene;

import org.w3c.dom.Element;

// Bài toán toán tử cộng
public final class AdditionProblem extends Problem {
	
	private int maximumResult;
	/**
	 * @uml.property  name="maximumNumber"
	 */
	private int maximumNumber;

	protected AdditionProblem(int level, Difficulty difficulty, GameScene listener) {
		super(level, difficulty, listener);
	}

	@Override
	public final Solution generate() {

		Solution s = new Solution();

		int i, j;

		int result;
		int[] numbers = new int[getNumberOfNumbers()];

		do {

			// Tạo ra kết quả
			result = GameContext.random.nextInt(maximumResult) + 1;

			// Thử tối đa 30 lần với mỗi kết quả
			j = 30;
			// Each split draws the leading addends below the running remainder and leaves the rest
			// to the last addend. After 30 failed splits, the outer loop picks a new total.
			// Example: total 7, two addends, maximum 5: first 3, last 4, accepted.
			do {

				i = result;

				for (int l = 0; l < numbers.length - 1; l++) {

					numbers[l] = GameContext.random.nextInt(Math.min(maximumNumber, i));

					i -= numbers[l];

				}

				numbers[numbers.length - 1] = i;

				// Puts the last addend in i so both loop tests check it against 0..maximumNumber.
				i = numbers[numbers.length - 1];

			} while (!(i >= 0 && i <= maximumNumber) && --j > 0);

		} while (!(i >= 0 && i <= maximumNumber));

		s.answer = result;

		StringBuffer sb = new StringBuffer();
		for (i = 0; i < numbers.length; i++) {

			sb.append(numbers[i]);
			if (i < numbers.length - 1)
				sb.append(" + ");

		}
		s.expression = sb.toString();

		return s;
	}

	@Override
	protected final void load(Element element) {
		maximumNumber = Integer.parseInt(element.getAttribute("MaximumNumber"));
		maximumResult = Integer.parseInt(element.getAttribute("MaximumResult"));
	}

	@Override
	public final Operator getOperator() {
		return Operator.ADDITION;
	}

}
