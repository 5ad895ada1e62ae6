/*
 * Builds a tiny world of two rooms joined by a gate and walks through it. The test class itself
 * serves as the WorldCreated callbacks that TheGame calls to create rooms, player and items. The
 * command hooks do nothing of their own, so only the engine's built-in handling of doors and
 * movement is exercised.
 */
package Game;

import static Game.Jugar.orden;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Universo.Jugador;
import Universo.Mundo;

import estancia.Estancia;

import obbeVik.TheGame;
import obbeVik.WorldCreated;

import org.junit.Test;

import parser.Orden;

import propiedades.Accion;

import puertas.ObjetoPuerta;

/** The engine's door rooms, in a world of two rooms built the way MyGame builds the game's. */
public class PuertasTest implements WorldCreated {

	/**
	 * Each room is an anonymous Estancia whose descripciones hook sets the text captured from the
	 * argument.
	 */
	private static Estancia habitacion(String nombre, String descripcion) {
		return new Estancia(nombre) {
			@Override
			public void descripciones() {
				setDescripcion(descripcion);
			}
		};
	}

	@Override
	public void createRooms() {
		habitacion("patio", "En el patio.");
		habitacion("jardin", "En el jardín.");
	}

	@Override
	public void createPlayer() {
		new Jugador("yo");
	}

	@Override
	public void createItems() {
		// The gate is placed in patio leading to jardin and in jardin leading to patio, so it can
		// be crossed both ways.
		new ObjetoPuerta("verja", Mundo.habitacion("patio"), "jardin", Mundo.habitacion("jardin"), "patio") {
			@Override
			public void nombreReferencia() {
				nuevoNombreDeReferencia("verja", 5);
			}

			@Override
			public void nombreParaMostrar() {
				setNombreParaMostrar("verja", 5);
			}
		};
	}

	@Override
	public void intro() {
	}

	@Override
	public Accion parseCommand(Orden orden) {
		return Accion.NEXT;
	}

	@Override
	public String preprocessCommand(String inputText) {
		return inputText;
	}

	@Test
	public void unaPuertaAbiertaLlevaALaHabitacionDeEnfrente() throws Exception {
		new TheGame(this, false);
		assertTrue(Jugar.texto().contains("En el patio."));

		assertTrue(orden("ir al jardin").contains("No puedes, la puerta está cerrada."));
		assertEquals("patio", Jugar.habitacion());

		assertTrue(orden("abre la verja").contains("Abres la verja."));
		assertTrue(orden("ir al jardin").contains("En el jardín."));
		assertEquals("jardin", Jugar.habitacion());
		assertTrue(orden("ir al patio").contains("En el patio."));
		assertEquals("patio", Jugar.habitacion());
	}
}
