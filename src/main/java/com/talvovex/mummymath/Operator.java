/*
 * Lists the four arithmetic operations a question can use.
 */
package com.talvovex.mummymath;

// Toán tử
public enum Operator {
	ADDITION, DIVISION, MULTIPLICATION, SUBTRACTION
}
