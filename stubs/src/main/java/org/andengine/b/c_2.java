// Stand-in for the game engine: the engine lock.
package org.andengine.b;

public class c_2 extends java.util.concurrent.locks.ReentrantLock {
}
