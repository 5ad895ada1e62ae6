package propiedades;

import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * A Swing timer that the world keeps by name, so all of them can be stopped on restart and load.
 */
public class Temporizador extends Timer {

	public Temporizador(int delay, ActionListener listener) {
		super(delay, listener);
	}
}
