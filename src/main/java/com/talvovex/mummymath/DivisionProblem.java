/*
 * Builds division chains by multiplying random factors and showing their product as the dividend,
 * so every step divides exactly. The last factor is left out of the expression and becomes the
 * answer.
 */
package com.talvovex.mummymath;

import com.talvovex.core.GameContext;
import com.talvovex.game.GameScene;

import org.w3c.dom.Element;

// Bài toán toán tử chia
public final class DivisionProblem extends Problem {

	private int maximumNumber,
				maximumFirstNumber;
	
	public DivisionProblem(int level, Difficulty difficulty,
			GameScene listener) {
		super(level, difficulty, listener);
	}

	@Override
	public final Solution generate() {

		Solution s = new Solution();

		int i;
		int[] numbers = new int[getNumberOfNumbers()];

		// Redraws all factors, each in 1..maximumNumber, until their product is at most
		// maximumFirstNumber.
		do {

			i = GameContext.random.nextInt(maximumNumber) + 1;

			numbers[0] = i;

			for (int j = 1; j < numbers.length; j++) {

				numbers[j] = GameContext.random.nextInt(maximumNumber) + 1;

				i *= numbers[j];
			}

		} while (!(i <= maximumFirstNumber));

		s.answer = numbers[numbers.length - 1];

		StringBuilder sb = new StringBuilder();
		sb.append(i);
		sb.append(" : ");
		// Appends numbers[0] through numbers[n-2] after the product. Example: factors {3, 4} give
		// "12 : 3" with answer 4.
		for (i = 1; i < numbers.length; i++) {

			sb.append(numbers[i - 1]);
			if (i < numbers.length - 1)
				sb.append(" : ");

		}
		s.expression = sb.toString();

		return s;
	}

	@Override
	protected final void load(Element element) {
		maximumNumber = Integer.parseInt(element.getAttribute("MaximumNumber"));
		maximumFirstNumber = Integer.parseInt(element
				.getAttribute("MaximumFirstNumber"));
	}

	@Override
	public final Operator getOperator() {
		return Operator.DIVISION;
	}

}
