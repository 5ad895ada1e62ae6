package Game;

import Universo.Universo;

import estancia.Estancia;

import obbeVik.TheGame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * Plays the game as a player does: orders typed into the input line and sent with Enter, menu
 * items clicked, dialogs answered, the output pane read.
 */
final class Jugar {

	private Jugar() {
	}

	/** The first call starts the program through theMain; later ones restart the world as the engine does. */
	static void nuevaPartida() throws Exception {
		if (Universo.getVentanaGrafica() == null)
			enSwing(() -> theMain.main(new String[0]));
		else
			enSwing(() -> new TheGame(TheGame.game, true));
	}

	/** The output pane's text, read on Swing's thread, where the game writes it. */
	static String texto() throws Exception {
		String[] texto = new String[1];
		enSwing(() -> texto[0] = Universo.getVentanaGrafica().getPanel().getTextArea().getText());
		return texto[0];
	}

	/** The unique name of the room the player is in. */
	static String habitacion() {
		return Estancia.getHabitacionActual().getNombreUnico();
	}

	/** Types a line and presses Enter; returns what the game wrote. */
	static String orden(String linea) throws Exception {
		int desde = texto().length();
		enSwing(() -> {
			Universo.getInput().setText(linea);
			Universo.getInput().postActionEvent();
		});
		return desde(desde);
	}

	static String ordenes(String... lineas) throws Exception {
		StringBuilder out = new StringBuilder();
		for (String linea : lineas)
			out.append(orden(linea));
		return out.toString();
	}

	/** Clicks a menu item; returns what the game wrote. */
	static String menu(String menu, String item) throws Exception {
		int desde = texto().length();
		JMenuBar barra = Universo.getVentanaGrafica().getJMenuBar();
		for (int i = 0; i < barra.getMenuCount(); i++) {
			JMenu unMenu = barra.getMenu(i);
			for (int j = 0; unMenu.getText().equals(menu) && j < unMenu.getItemCount(); j++) {
				JMenuItem unItem = unMenu.getItem(j);
				if (unItem.getText().equals(item)) {
					enSwing(() -> unItem.doClick(0));
					return desde(desde);
				}
			}
		}
		throw new AssertionError("No existe el menú " + menu + " → " + item);
	}

	/** Answers the next dialog that opens, from another thread, while the caller waits on it. */
	static void responder(Consumer<JDialog> respuesta) {
		Thread hilo = new Thread(() -> {
			long fin = System.currentTimeMillis() + 20000;
			while (System.currentTimeMillis() < fin) {
				for (Window ventana : Window.getWindows())
					if (ventana instanceof JDialog && ventana.isShowing()) {
						SwingUtilities.invokeLater(() -> respuesta.accept((JDialog) ventana));
						return;
					}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		hilo.setDaemon(true);
		hilo.start();
	}

	static <T> T buscar(Container donde, Class<T> tipo) {
		for (Component c : donde.getComponents()) {
			if (tipo.isInstance(c))
				return tipo.cast(c);
			if (c instanceof Container) {
				T dentro = buscar((Container) c, tipo);
				if (dentro != null)
					return dentro;
			}
		}
		return null;
	}

	static void enSwing(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	private static String desde(int desde) throws Exception {
		String todo = texto();
		return todo.substring(Math.min(desde, todo.length()));
	}
}
