/*
 * Plays the two full routes through the story, one order at a time. Each test starts from a fresh
 * game. The shared helper answers the first call and waits until the shot, and both routes build
 * on that turn count. One test reaches the winning end in the kitchen, and the other dies at
 * Bico's door with the wrong keys. Both end in the room named limbo.
 */
package Game;

import static Game.Jugar.orden;
import static Game.Jugar.ordenes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The story as a player plays it, to the winning end and to the death by the wrong keys. */
public class HistoriaTest {

	@Before
	public void empezar() throws Exception {
		// Each test needs the opening state: the bedroom, the phone ringing and an empty
		// inventory.
		Jugar.nuevaPartida();
	}

	/** The first call answered; the shot comes on the fourth turn after it, and the phone rings again. */
	private void primeraLlamadaYDisparo() throws Exception {
		orden("ir al salón");
		assertTrue(orden("contesta al teléfono fijo").contains("Te llamaremos dentro de 2 horas"));
		// The first two waits must stay quiet, so the shot is tied to this exact turn and not
		// merely to some later one.
		String out = ordenes("esperar", "esperar");
		assertFalse(out.contains("cristales rotos"));
		out = orden("esperar");
		assertTrue(out, out.contains("De repente se escucha el sonido de cristales rotos"));
		assertTrue(out, out.contains("Vuelve a sonar el teléfono..."));
	}

	@Test
	public void laHistoriaHastaElCongeladorTerminaEnElLimbo() throws Exception {
		// The mobile is taken at the start because it is needed later to read the notebook.
		orden("coge el móvil");
		primeraLlamadaYDisparo();
		// Only the second call, after the shot, gives the order to look for the package.
		assertTrue(orden("contesta al teléfono fijo").contains("Busca el paquete."));
		assertTrue(orden("rompe el vídeo").contains("lo lanzas contra el suelo"));
		// The key appears only after the video has been broken, so these two orders must stay in
		// this order.
		assertTrue(orden("examina el suelo").contains("Entre las piezas del vídeo parece que tocas una llave."));
		assertTrue(orden("coge la llave larga").contains("Coges la llave larga."));
		orden("ir al pasillo");
		assertTrue(orden("abrir puerta de bico con la llave larga").contains("Abres la puerta del dormitorio con la llave larga."));
		assertTrue(orden("ir al dormitorio de Bico").contains("Entras en el dormitorio de Bico"));
		assertTrue(orden("examinar bajo la cama").contains("Es una caja metálica."));
		orden("examina el armario");
		assertTrue(orden("examina los trajes").contains("encuentras una libreta. La coges."));
		assertTrue(orden("examinar bajo el escritorio").contains("Debajo del escritorio hay una papelera."));
		assertTrue(orden("coge el lápiz").contains("Coges el lápiz."));
		orden("toca la libreta");
		assertTrue(orden("escribe en la libreta con el lápiz").contains("suavemente sobre la hoja"));
		assertTrue(orden("lee la libreta con el móvil").contains("El móvil te canta 691918"));
		// The first code read is refused. Only the code read after the notebook is turned opens
		// the box.
		assertTrue(orden("pulsa 691918 en el teclado").contains("ni se inmuta"));
		orden("gira la libreta");
		assertTrue(orden("apunta el móvil a la libreta").contains("El móvil te canta 816169"));
		assertTrue(orden("teclear 816169 en la caja").contains("¡BINGO! La caja se abre."));
		assertTrue(orden("vaciar papelera").contains("Sacas de la papelera los papeles"));
		assertTrue(orden("prueba los papeles").contains("Parecen envoltorios de helados."));
		orden("ir a la cocina");
		orden("abre el frigorífico");
		// Examining the frozen things ends the game: the closing text, the end notice and a move
		// to limbo all come from this one order.
		String out = orden("examina las cosas congeladas");
		assertTrue(out, out.contains("Creo que ya lo encontraste...."));
		assertTrue(out, out.contains("Pero eso ya, es otra historia..."));
		assertTrue(out, out.contains("La partida ha finalizado"));
		assertEquals("limbo", Jugar.habitacion());

		// Once the game is over, every order, even a move, gets the same finished reply.
		assertTrue(orden("ir al salón").contains("La aventura ha finalizado."));
		assertTrue(orden("examina el suelo").contains("La aventura ha finalizado."));
	}

	@Test
	public void salirDelSalonTrasLaPrimeraLlamadaTraeElDisparoYTusLlavesTeMatan() throws Exception {
		ordenes("ir al salón", "contesta al teléfono fijo");
		// Leaving the living room right after the first call brings the shot and leaves the player
		// where they were.
		String out = orden("ir al pasillo");
		assertTrue(out, out.contains("De repente se escucha el sonido de cristales rotos"));
		assertEquals("Salon", Jugar.habitacion());
		// Leaving is refused until the second call is answered.
		assertTrue(orden("ir al pasillo").contains("Mejor no jugársela y responder al teléfono..."));
		orden("contesta al teléfono fijo");
		orden("ir al pasillo");
		ordenes("abre el cajetín", "saca las llaves del cajetín");
		// The keys from the box click twice without opening anything, and the third try kills the
		// player.
		assertTrue(orden("abrir puerta de bico con las llaves").contains("Escuchas un ¡CLACK!"));
		assertTrue(orden("abrir puerta de bico con las llaves").contains("Escuchas otro ¡CLACK!"));
		out = orden("abrir puerta de bico con las llaves");
		assertTrue(out, out.contains("ESTÁS MUERTO"));
		assertTrue(out, out.contains("Estás muerto."));
		assertEquals("limbo", Jugar.habitacion());
	}
}
