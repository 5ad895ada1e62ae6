/*
 * Starts the game with debug mode off.
 */
package Game;

import auxiliares.Debug;

public class theMain {
	public static void main(String[] args) {
		Debug.setDebugMode(false);
		new MyGame();
	}

}
