/*
 * Builds subtraction chains from a minuend in getNumberOfNumbers()+1..maximumNumber, followed by
 * subtrahends each drawn below what remains, so the answer stays at least 1. maximumNumber must
 * exceed getNumberOfNumbers() for the first draw.
 */
package com.talvovex.mummymath;

import com.talvovex.core.GameContext;
import com.talvovex.game.GameScene;

import org.w3c.dom.Element;

// Bài toán toán tử trừ
public final class SubtractionProblem extends Problem {

	private int maximumNumber;

	protected SubtractionProblem(int level, Difficulty difficulty,
			GameScene listener) {
		super(level, difficulty, listener);
	}

	@Override
	public final Solution generate() {

		Solution s = new Solution();

		int i, j;
		int[] numbers = new int[getNumberOfNumbers()];

		j = numbers[0] = GameContext.random.nextInt(maximumNumber - getNumberOfNumbers())
				+ 1 + getNumberOfNumbers();

		for (int k = 1; k < numbers.length; k++) {

			if (j == 0)
			{
				numbers[0]++;
				j++;
			}

			// Example: two numbers, maximum 10: a minuend of 8 gives nextInt(min(11, 8)), a
			// subtrahend in 0..7, say 5, which leaves an answer of 3.
			numbers[k] = GameContext.random.nextInt(Math.min(maximumNumber + 1, j));

			j -= numbers[k];

		}

		// After the loop, j holds what remains once every subtrahend is taken off, which is the
		// answer.
		s.answer = j;

		StringBuilder sb = new StringBuilder();

		for (i = 0; i < numbers.length; i++) {

			sb.append(numbers[i]);
			if (i < numbers.length - 1)
				sb.append(" - ");

		}

		s.expression = sb.toString();

		return s;
	}

	@Override
	protected final void load(Element element) {
		maximumNumber = Integer.parseInt(element.getAttribute("MaximumNumber"));
	}

	@Override
	public final Operator getOperator() {
		return Operator.SUBTRACTION;
	}

}
