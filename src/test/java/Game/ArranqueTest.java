/*
 * Starts the program once, through theMain, and checks what a player sees first: the window title,
 * the three menus in their order, and the opening text that leads into the description of the
 * bedroom.
 */
package Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Universo.Universo;

import javax.swing.JMenuBar;

import org.junit.Test;

public class ArranqueTest {

	@Test
	public void abreLaVentanaConLaIntroYElDormitorio() throws Exception {
		// Runs main on Swing's thread and waits for it, so the window and the intro are built
		// before any assertion reads them.
		Jugar.enSwing(() -> theMain.main(new String[0]));

		assertEquals("No mires.", Universo.getVentanaGrafica().getTitle());
		JMenuBar barra = Universo.getVentanaGrafica().getJMenuBar();
		// The menus are read by position, so reordering them in the menu bar breaks these three
		// checks.
		assertEquals("Archivo", barra.getMenu(0).getText());
		assertEquals("Apariencia", barra.getMenu(1).getText());
		assertEquals("Ayuda", barra.getMenu(2).getText());
		String texto = Jugar.texto();
		assertTrue(texto, texto.startsWith("El continuo sonido del teléfono del salón hace que te despiertes"));
		assertTrue(texto, texto.contains("En tu dormitorio."));
		assertTrue(texto, texto.contains("La cama al fondo de la habitación"));
	}
}
