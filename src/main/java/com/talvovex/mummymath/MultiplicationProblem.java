/*
 * Builds multiplication questions from factors in 1..maximumNumber, with their product as the
 * answer. load must set both limits before generate runs.
 */
package com.talvovex.mummymath;

import com.talvovex.core.GameContext;
import com.talvovex.game.GameScene;

import org.w3c.dom.Element;

public final class MultiplicationProblem extends Problem {

	private int maximumNumber;
	private int maximumResult;

	public MultiplicationProblem(int level, Difficulty difficulty,
			GameScene listener) {
		super(level, difficulty, listener);
	}

	@Override
	public final Solution generate() {

		Solution s = new Solution();

		int i;
		int[] numbers = new int[getNumberOfNumbers()];

		// Redraws every factor whenever the product exceeds maximumResult, so the whole draw
		// repeats instead of adjusting single factors.
		do {

			i = GameContext.random.nextInt(maximumNumber) + 1;

			numbers[0] = i;

			for (int j = 1; j < numbers.length; j++) {

				numbers[j] = GameContext.random.nextInt(maximumNumber) + 1;

				i *= numbers[j];
			}

		} while (!(i <= maximumResult));

		s.answer = i;

		StringBuilder sb = new StringBuilder();
		// Example: factors {3, 4} give expression "3 x 4" and answer 12.
		for (i = 0; i < numbers.length; i++) {

			sb.append(numbers[i]);
			if (i < numbers.length - 1)
				sb.append(" x ");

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
		return Operator.MULTIPLICATION;
	}

}
