/*
 * Moves the player between the rooms of the flat with typed orders. It checks the walking texts,
 * the path taken through the corridor and the unique name of the room reached. It also checks the
 * replies for compass directions, a missing destination, an unknown place, the current room and a
 * closed door.
 */
package Game;

import static Game.Jugar.orden;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Going from room to room, the walking texts, the refusals, and examining the room. */
public class MovimientoTest {

	@Before
	public void empezar() throws Exception {
		Jugar.nuevaPartida();
	}

	@Test
	public void recorreLaCasaConSusTextos() throws Exception {
		// From the bedroom to the living room the player feels their way, then arrives and the
		// room is described.
		String out = orden("ir al salón");
		assertTrue(out, out.contains("Casi puedes llegar sin tener que palpar ninguna pared"));
		assertTrue(out, out.contains("Llegas al salón lo más rápido que puedes."));
		assertTrue(out, out.contains("En el salón."));
		// A single order to a room that is not next door walks through the corridor, and both
		// steps are written.
		out = orden("ve a la cocina");
		assertTrue(out, out.startsWith(">> ve a la cocina\nVas al pasillo de casa."));
		assertTrue(out, out.contains("hasta llegar a la cocina.\n\nCocina"));
		assertEquals("Cocina", Jugar.habitacion());
		out = orden("ir al baño");
		assertTrue(out, out.contains("hasta llegar al lavabo."));
		assertEquals("Wc", Jugar.habitacion());
		// The text names the room actually left, here the toilet, which has the unique name Wc.
		out = orden("ir a tu dormitorio");
		assertTrue(out, out.startsWith(">> ir a tu dormitorio\nVas del lavabo al pasillo de casa."));
		assertTrue(out, out.contains("En tu dormitorio."));
		assertEquals("Dormitorio", Jugar.habitacion());
		out = orden("ir al pasillo");
		assertTrue(out, out.contains("Te mueves de tu dormitorio al pasillo."));
		assertTrue(out, out.contains("las entradas a tu dormitorio, el dormitorio de Bico"));
		assertTrue(orden("examina el pasillo").contains("Al final del pasillo está la puerta de entrada al piso."));
	}

	@Test
	public void rehusaLoQueNoEsUnCaminoAbierto() throws Exception {
		// Compass directions are refused, because the game moves only by room names.
		assertTrue(orden("ir norte").contains("Así no puedes orientarte."));
		assertTrue(orden("ir").contains("¿Ir dónde?"));
		assertTrue(orden("ir al garaje").contains("No encuentro ese camino."));
		assertTrue(orden("ir a tu dormitorio").contains("Es donde estás ahora."));
		assertEquals("Dormitorio", Jugar.habitacion());
		// A closed door stops the player halfway, so the player ends up in the corridor and not
		// where they started.
		String out = orden("ir al dormitorio de Bico");
		assertTrue(out, out.contains("Intentas ir al dormitorio de tu compañero pero te quedas en el pasillo."));
		assertTrue(out, out.contains("La puerta del dormitorio de Bico está cerrada."));
		assertEquals("Pasillo", Jugar.habitacion());
	}
}
