/*
 * Checks the parser through typed orders on a fresh game. It covers verb forms, synonyms and
 * abbreviations, pronouns attached to the verb, several orders in one line, a line without a verb,
 * the question about ambiguous names and adjectives that pick one thing. It also checks verbs and
 * aliases changed at run time, replies that carry the object's name and gender, and inputs that
 * the game rewrites before parsing.
 */
package Game;

import static Game.Jugar.enSwing;
import static Game.Jugar.orden;
import static Game.Jugar.ordenes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import estancia.Estancia;

import objeto.Objeto;

import org.junit.Before;
import org.junit.Test;

import parser.Alias;
import parser.Verbos;

/** The parser's rules and the engine's replies from the files verbos and mess, through typed orders. */
public class ParserTest {

	/**
	 * The mobile's description, used to spot any order that examined it.
	 */
	private static final String MOVIL = "Aún estás pagando la fortuna que te costó.";

	@Before
	public void empezar() throws Exception {
		Jugar.nuevaPartida();
	}

	@Test
	public void entiendeInfinitivoFormaRegularEIrregularYSinonimo() throws Exception {
		// Both the imperative and the infinitive are accepted, with or without the accent on
		// "móvil".
		assertTrue(orden("coge el móvil").contains("Coges el móvil."));
		assertTrue(orden("deja el movil").contains("Dejas el móvil."));
		assertTrue(orden("coger movil").contains("Coges el móvil."));
		assertTrue(orden("huele").contains("Después de una larga noche de sueño, huele a ti"));
		assertTrue(orden("cierra la ventana").contains("No hace falta, la ventana ya está cerrada."));
		assertTrue(orden("x movil").contains(MOVIL));
		assertTrue(orden("ex movil").contains(MOVIL));
		// The one-letter abbreviations reach the look and inventory verbs.
		assertTrue(orden("m").contains("No puedes ver nada, eres ciego."));
		assertTrue(orden("i").contains("Tienes un móvil."));
		assertTrue(orden("escucha").contains("escuchas levemente el sonido de los coches"));
	}

	@Test
	public void unPronombrePegadoAlVerboNombraElUltimoObjeto() throws Exception {
		orden("examina la ventana");
		// The pronoun "la" stands for the window examined just before.
		assertTrue(orden("ábrela").contains("Abres la ventana y la temperatura"));
		orden("x movil");
		assertTrue(orden("cógelo").contains("Coges el móvil."));
		assertTrue(orden("examínalo").contains(MOVIL));
	}

	@Test
	public void variasOrdenesEnUnaLinea() throws Exception {
		String out = orden("coge el móvil y examínalo");
		assertTrue(out, out.indexOf("Coges el móvil.") < out.indexOf(MOVIL));
		// The phone reminder appears twice, once for each order in the line.
		assertEquals(2, out.split("El teléfono del salón no para de sonar").length - 1);
	}

	@Test
	public void unaLineaSinVerboUsaElVerboAnteriorSalvoTrasIr() throws Exception {
		orden("examinar movil");
		// A bare noun reuses the last verb, so "ventana" examines the window.
		assertTrue(orden("ventana").contains("Por su tacto sabes que es madera"));
		orden("ir al pasillo");
		// After a move the verb is not reused, and nonsense gets the "not understood" reply.
		assertTrue(orden("lalala").contains("Lo siento no te entiendo..."));
	}

	@Test
	public void preguntaCualCuandoUnNombreEsAmbiguo() throws Exception {
		ordenes("coger movil", "ir al salón");
		String out = orden("contestar al teléfono");
		// Either order of the two choices is accepted. (?s) lets the pattern cross lines, and the
		// output must end with the question and newlines.
		assertTrue(out, out.matches("(?s).*\n¿Cuál el (móvil o el teléfono fijo|teléfono fijo o el móvil)\\?\n+"));
		assertTrue(orden("contestar al teléfono fijo").contains("Se cuelga la llamada."));
	}

	/** A thing of the room, called by its own name or by a name it shares, with or without an adjective. */
	private static void cosa(String nombre, String comun, String adjetivo) {
		// Builds a thing with its own name and a shared name, gives it an optional adjective and
		// places it in the current room.
		Objeto cosa = new Objeto(nombre);
		cosa.nuevoNombreDeReferencia(comun, 5);
		if (adjetivo != null)
			cosa.nuevoAdjetivo(adjetivo);
		cosa.setNombreParaMostrar(nombre, 5);
		cosa.setEstancia(Estancia.getHabitacionActual());
	}

	@Test
	public void elAdjetivoEligeEntreTresCosasDelMismoNombre() throws Exception {
		// Run on Swing's thread, where the game keeps its state.
		enSwing(() -> {
			cosa("moneda vieja", "moneda", null);
			cosa("moneda de oro", "moneda", "oro");
			cosa("moneda nueva", "moneda", null);
			cosa("ficha roja", "ficha", "roja");
			cosa("ficha verde", "ficha", null);
			cosa("ficha azul", "ficha", null);
		});
		// The adjective "oro" picks one of three coins that share the name "moneda".
		String out = orden("coge la moneda de oro");
		assertTrue(out, out.contains("Coges la moneda de oro."));
		out = orden("coge la ficha roja");
		// The adjective must pick the red token without asking which one.
		assertTrue(out, out.contains("Coges la ficha roja.") && !out.contains("¿Cuál"));
	}

	@Test
	public void unVerboConEñeSeConjugaYUnGrupoDeSinonimosConservaSuPalabra() throws Exception {
		// A verb created at run time with ñ in its stem is conjugated and understood.
		Verbos.crearVerbo("enseñar", "enseñ", "PRIMERA", false);
		String out = orden("enseña el móvil");
		assertTrue(out, out.contains("¿Enseñar"));
		Alias.eliminarAlias("oler");
		// With the alias for "oler" removed, "olfatea" still gives the reply for smelling.
		assertTrue(orden("olfatea").contains("Después de una larga noche de sueño, huele a ti"));
	}

	@Test
	public void lasRespuestasDeMessLlevanNombreYGenero() throws Exception {
		assertTrue(orden("coger la cama").contains("No puedes coger eso."));
		assertTrue(orden("abrir ventana").contains("Abres la ventana"));
		assertTrue(orden("abrir ventana").contains("No hace falta, la ventana ya está abierta."));
		orden("coger movil");
		assertTrue(orden("coger movil").contains("Ya tienes el móvil."));
		assertTrue(orden("mover la cama").contains("No puedes mover la cama."));
		assertTrue(orden("vestir movil").contains("No puedes ponerte eso."));
		assertTrue(orden("desvestir movil").contains("No puedes quitarte eso."));
	}

	@Test
	public void elJuegoReescribeAlgunasEntradas() throws Exception {
		String out = orden("salidas");
		// A refused command gets only this line, with no echo of the order.
		assertEquals("El comando salidas no es válido en esta aventura.\n", out);
		assertTrue(orden("¿Quién es Bico?").contains("Tu compañero de piso, Bico"));
		out = orden("telefonear por el móvil");
		// The echo shows the rewritten order, and the reply is the one for calling with the
		// mobile.
		assertTrue(out, out.startsWith(">> llamar por el teléfono móvil\n"));
		assertTrue(out, out.contains("Es demasiado temprano para llamar a nadie."));
		// The version order writes no echo.
		assertFalse(orden("versión").contains(">>"));
	}
}
