/*
 * Drives the game window through real Swing events and checks what it shows. Each test starts a
 * new game and reads the output pane's text model and its character styles. The checks cover link
 * colours and their offsets after a restart, a link filling the input on hover and sending it on a
 * real click, the arrow keys stepping through past orders, and the phone reminder added to each
 * turn.
 */
package Game;

import static Game.Jugar.enSwing;
import static Game.Jugar.orden;
import static Game.Jugar.ordenes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Universo.ProcesarTag;
import Universo.TagAccion;
import Universo.Universo;

import gui.MyTextPanel;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyleConstants;

import org.junit.Before;
import org.junit.Test;

/** The window itself: action links and colours, the order history, the turn's update. */
public class InterfazTest {

	/**
	 * The output pane of the current window, taken again after each restart.
	 */
	private MyTextPanel panel;

	@Before
	public void empezar() throws Exception {
		Jugar.nuevaPartida();
		panel = Universo.getVentanaGrafica().getPanel().getTextArea();
	}

	private AttributeSet estilo(int posicion) {
		// The attributes of the character at the given offset, used to read its colour and
		// underline.
		return panel.getStyledDocument().getCharacterElement(posicion).getAttributes();
	}

	private static String entrada() {
		return Universo.getInput().getText();
	}

	private static void tecla(int codigo) throws Exception {
		// Sends a key press straight to the input line on Swing's thread, so no real keyboard or
		// focus is needed.
		enSwing(() -> Universo.getInput().dispatchEvent(new KeyEvent(Universo.getInput(), KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), 0, codigo, KeyEvent.CHAR_UNDEFINED)));
	}

	@Test
	public void lasEtiquetasColoreanYSubrayanYLaPantallaNuevaBorraLasViejas() throws Exception {
		orden("ir al pasillo");
		// The restart comes after a move, so any link left from the earlier screen would have an
		// offset that no longer matches the text.
		Jugar.nuevaPartida();
		for (TagAccion unEnlace : ProcesarTag.misTags())
			assertEquals(unEnlace.getText(), Jugar.texto().substring(unEnlace.getStartCaret(), unEnlace.getEndCaret()));
		TagAccion enlace = ProcesarTag.misTags().get(0);
		assertEquals("salón", enlace.getText());
		// Links are blue and underlined, the room header is red without underline, and plain text
		// starts white.
		assertEquals(Color.BLUE, StyleConstants.getForeground(estilo(enlace.getStartCaret())));
		assertTrue(StyleConstants.isUnderline(estilo(enlace.getStartCaret())));
		int cabecera = Jugar.texto().indexOf("En tu dormitorio.");
		assertEquals(Color.RED, StyleConstants.getForeground(estilo(cabecera)));
		assertFalse(StyleConstants.isUnderline(estilo(cabecera)));
		assertEquals(Color.WHITE, StyleConstants.getForeground(estilo(0)));
	}

	@Test
	public void unEnlaceLlenaLaEntradaConElRatonEncimaYSeEnviaAlPulsarlo() throws Exception {
		TagAccion enlace = ProcesarTag.misTags().get(0);
		Rectangle sitio = new Rectangle();
		enSwing(() -> {
			try {
				// Takes the screen box of the character two places inside the link, so the point
				// lands on the link and not on its edge.
				sitio.setBounds(panel.modelToView2D(enlace.getStartCaret() + 2).getBounds());
			} catch (BadLocationException e) {
				throw new AssertionError(e);
			}
			// The link has to be visible, or the real click below would land somewhere else on
			// screen.
			panel.scrollRectToVisible(sitio);
		});
		Point punto = new Point(sitio.x, sitio.y + sitio.height / 2);
		// A synthetic mouse move over the link is enough to put its order into the input.
		enSwing(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0,
				punto.x, punto.y, 0, false)));
		assertEquals("ir al salón", entrada());

		Point pantalla = panel.getLocationOnScreen();
		// The click is a real one through Robot, so it needs a display and the window visible on
		// screen.
		Robot robot = new Robot();
		robot.mouseMove(pantalla.x + punto.x, pantalla.y + punto.y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		// The click is handled asynchronously, so the pane is polled for up to ten seconds until
		// the reply appears.
		long fin = System.currentTimeMillis() + 10000;
		while (!Jugar.texto().contains("Llegas al salón") && System.currentTimeMillis() < fin)
			Thread.sleep(50);
		// A sent order is echoed with ">> " before the reply.
		assertTrue(Jugar.texto(), Jugar.texto().contains(">> ir al salón\n"));
		assertTrue(Jugar.texto().contains("Llegas al salón"));
	}

	@Test
	public void lasFlechasRecorrenLasOrdenesAnteriores() throws Exception {
		ordenes("x movil", "coge el móvil", "inventario");
		// Up shows the newest order first. Two more presses reach the oldest, a fourth stays
		// there, and Down moves one step newer.
		tecla(KeyEvent.VK_UP);
		assertEquals("inventario", entrada());
		tecla(KeyEvent.VK_UP);
		tecla(KeyEvent.VK_UP);
		assertEquals("x movil", entrada());
		tecla(KeyEvent.VK_UP);
		assertEquals("x movil", entrada());
		tecla(KeyEvent.VK_DOWN);
		assertEquals("coge el móvil", entrada());
	}

	@Test
	public void cadaTurnoRecuerdaElTelefonoFueraDelSalon() throws Exception {
		// While the player is outside the living room, every turn ends with the phone reminder.
		assertTrue(orden("x movil").endsWith("El teléfono del salón no para de sonar.\n"));
		orden("ir al salón");
		assertFalse(orden("examina el vídeo").contains("no para de sonar"));
		orden("contesta al teléfono");
		// Once the call is answered, the reminder stops, even outside the living room.
		assertFalse(ordenes("ir al pasillo").contains("no para de sonar"));
	}
}
