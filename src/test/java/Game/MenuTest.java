/*
 * Clicks the Apariencia and Ayuda menus and answers their dialogs from a helper thread. A menu
 * click waits on Swing's thread until its modal dialog closes, so each test queues the answer
 * first and then clicks. The checks cover the help text, the font size limits, the three colour
 * choices, a dialog closed without a choice, and the credits and versions shown in the dialog and
 * by typed orders.
 */
package Game;

import static Game.Jugar.buscar;
import static Game.Jugar.menu;
import static Game.Jugar.orden;
import static Game.Jugar.responder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Universo.Universo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import org.junit.Before;
import org.junit.Test;

/** The menus Apariencia and Ayuda, and the credits and version typed. */
public class MenuTest {

	@Before
	public void empezar() throws Exception {
		Jugar.nuevaPartida();
	}

	/** Picks a colour in the colour dialog and presses its OK button. */
	private static void elegirColor(Color color) {
		// Queued before the menu click, because the click blocks until this dialog is answered.
		responder(d -> {
			buscar(d, JColorChooser.class).setColor(color);
			// The OK label comes from UIManager, so the button is found whatever the language.
			pulsar(d, UIManager.getString("ColorChooser.okText"));
		});
	}

	private static void pulsar(Container donde, String texto) {
		// Searches depth first through nested containers and clicks a button whose text matches.
		for (Component c : donde.getComponents()) {
			if (c instanceof JButton && texto.equals(((JButton) c).getText())) {
				((JButton) c).doClick(0);
				return;
			}
			if (c instanceof Container)
				pulsar((Container) c, texto);
		}
	}

	@Test
	public void instruccionesEscribeLaAyudaDelMundo() throws Exception {
		// The menu item and the typed order "ayuda" both give the same help text.
		assertTrue(menu("Ayuda", "Instrucciones").startsWith("No hay disponible ninguna ayuda.\n"));
		assertTrue(orden("ayuda").contains("No hay disponible ninguna ayuda."));
	}

	@Test
	public void elTamanoDeLetraQuedaEntre8Y36() throws Exception {
		// The game starts at size 18 and each step adds 2. Ten more steps from 20 would reach 40,
		// but the size stops at 36. Twenty steps down stop at 8.
		assertEquals(18, Universo.getTamFuente());
		assertEquals("Agrandando fuente\n", menu("Apariencia", "Agrandar fuente"));
		assertEquals(20, Universo.getTamFuente());
		for (int i = 0; i < 10; i++)
			menu("Apariencia", "Agrandar fuente");
		assertEquals(36, Universo.getTamFuente());
		for (int i = 0; i < 20; i++)
			menu("Apariencia", "Disminuir fuente");
		assertEquals(8, Universo.getTamFuente());
	}

	@Test
	public void losColoresSeEligenEnElDialogo() throws Exception {
		elegirColor(Color.GREEN);
		menu("Apariencia", "Color de fuente");
		assertEquals(Color.GREEN, Universo.getColorFuente());
		elegirColor(Color.ORANGE);
		menu("Apariencia", "Color de enlaces");
		assertEquals(Color.ORANGE, Universo.getColorTagAccion());
		elegirColor(Color.DARK_GRAY);
		menu("Apariencia", "Color de fondo");
		// The background is read from the pane itself and not through a getter on Universo.
		assertEquals(Color.DARK_GRAY, Universo.getVentanaGrafica().getPanel().getTextArea().getBackground());

		// The dialog is closed without OK, and the font colour must stay the one chosen before.
		responder(JDialog::dispose);
		menu("Apariencia", "Color de fuente");
		assertEquals(Color.GREEN, Universo.getColorFuente());
	}

	@Test
	public void creditosYVersion() throws Exception {
		// The dialog is read on another thread, so its message is handed back through an atomic
		// reference.
		AtomicReference<Object> mensaje = new AtomicReference<>();
		responder(d -> {
			JOptionPane panel = buscar(d, JOptionPane.class);
			mensaje.set(panel.getMessage());
			// Setting a value closes the option pane and lets the blocked menu click return.
			panel.setValue(JOptionPane.OK_OPTION);
		});
		menu("Ayuda", "Acerca de...");
		String creditos = (String) mensaje.get();
		assertTrue(creditos, creditos.startsWith("Aventura presentada para la XComp 3 2015."));
		// The credits end with the engine version, the same string as Universo.version.
		assertTrue(creditos, creditos.endsWith("Versión del motor:\n -- 260120161005 -- "));

		String out = orden("créditos");
		assertTrue(out, out.startsWith("Créditos.\nAventura presentada para la XComp 3 2015."));
		out = orden("versión");
		// The typed order shows the adventure's version apart from the parser's.
		assertTrue(out, out.contains("Versión de la aventura:\n -- 260120161004 -- "));
		assertTrue(out, out.endsWith("Versión del parser:\n -- 260120161005 -- \n"));
	}
}
