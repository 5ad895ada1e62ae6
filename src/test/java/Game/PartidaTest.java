/*
 * Exercises saving, loading, restarting and quitting through typed commands and the Archivo menu.
 * Each file chooser or confirm dialog is answered by a handler given to responder before the
 * command that opens it. Every test starts from a new game, and save files go to a JUnit temporary
 * folder. The checks cover both the written file, with one line per command, and the world's state
 * after a load or restart.
 */
package Game;

import static Game.Jugar.buscar;
import static Game.Jugar.menu;
import static Game.Jugar.orden;
import static Game.Jugar.ordenes;
import static Game.Jugar.responder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Universo.Mundo;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import objeto.ObjetoAbrible;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Archivo: save, load, restart and quit, typed or clicked, with their dialogs answered. */
public class PartidaTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	@Before
	public void empezar() throws Exception {
		// Resets the world so that commands from one test don't carry over to the next.
		Jugar.nuevaPartida();
	}

	/**
	 * Approves the given file in the chooser of the next dialog, as if the player had picked it.
	 */
	private static void elegirFichero(File fichero) {
		responder(d -> {
			JFileChooser fc = buscar(d, JFileChooser.class);
			fc.setSelectedFile(fichero);
			fc.approveSelection();
		});
	}

	/**
	 * Answers the next confirm dialog with a JOptionPane option value such as YES_OPTION or
	 * NO_OPTION.
	 */
	private static void contestar(int respuesta) {
		responder(d -> buscar(d, JOptionPane.class).setValue(respuesta));
	}

	@Test
	public void guardaElHistorialYLoCargaDeNuevo() throws Exception {
		ordenes("coge el móvil", "abre la ventana", "ir al pasillo");
		// The name has no extension, yet the file is read back as partida.edf, so saving adds
		// .edf.
		elegirFichero(new File(carpeta.getRoot(), "partida"));
		assertTrue(orden("save").contains("Partida grabada correctamente."));
		List<String> lineas = Files.readAllLines(new File(carpeta.getRoot(), "partida.edf").toPath());
		assertEquals(3, lineas.size());
		// The stored record drops the accent, so móvil is written as movil.
		assertTrue(lineas.get(0), lineas.get(0).startsWith("%v=coger 0%d=movil 0"));
		assertTrue(lineas.get(2), lineas.get(2).endsWith("%il=ir al pasillo"));

		// These two commands come after the save, so loading must undo them and leave the player
		// in the Pasillo holding the phone.
		ordenes("ir a la cocina", "deja el móvil");
		elegirFichero(new File(carpeta.getRoot(), "partida.edf"));
		menu("Archivo", "Cargar partida");
		assertTrue(Jugar.texto(), Jugar.texto().contains("Leyendo fichero."));
		assertEquals("Pasillo", Jugar.habitacion());
		assertTrue(((ObjetoAbrible) Mundo.entidad("ventana")).estaAbierto());
		assertTrue(orden("i").contains("Tienes un móvil."));
	}

	@Test
	public void alCargarLasPartesAusentesSiguenAusentes() throws Exception {
		ordenes("examinar", "ir al salon", "contestar", "blablabla");
		elegirFichero(new File(carpeta.getRoot(), "partida"));
		orden("save");
		elegirFichero(new File(carpeta.getRoot(), "partida.edf"));
		menu("Archivo", "Cargar partida");
		String replay = Jugar.texto();
		assertTrue(replay, replay.contains("¿Examinar? Ahora creo que no es posible."));
		assertTrue(replay, replay.contains("¿Contestar? Ahora creo que no es posible."));
		assertTrue(replay, replay.contains("Lo siento no te entiendo..."));
		// Replaying failed or unknown commands must give the same messages, with no null from the
		// parts each command lacks.
		assertFalse(replay, replay.toLowerCase().contains("null"));
	}

	@Test
	public void guardarOCargarSinElegirFicheroLoDice() throws Exception {
		responder(d -> buscar(d, JFileChooser.class).cancelSelection());
		assertTrue(menu("Archivo", "Salvar partida").contains("-- Error al guardar la partida --"));
		// A name without the .edf extension makes loading report a file name error.
		elegirFichero(new File(carpeta.getRoot(), "partida.txt"));
		assertTrue(orden("cargar").contains("-- Error nombre de fichero --"));
	}

	@Test
	public void reiniciaDesdeElLimboTrasDecirQueSi() throws Exception {
		ordenes("ir al salón", "contesta al teléfono fijo", "esperar", "esperar", "esperar", "contesta al teléfono fijo",
				"ir al pasillo", "abre el cajetín", "saca las llaves del cajetín");
		ordenes("abrir puerta de bico con las llaves", "abrir puerta de bico con las llaves",
				"abrir puerta de bico con las llaves");
		// Three tries at the door with the keys leave the player in the limbo room, from which
		// restarting still works.
		assertEquals("limbo", Jugar.habitacion());

		contestar(JOptionPane.YES_OPTION);
		orden("reiniciar");
		assertEquals("Dormitorio", Jugar.habitacion());
		assertTrue(Jugar.texto(), Jugar.texto().startsWith("El continuo sonido del teléfono"));
		assertTrue(orden("i").contains("No tienes nada."));
	}

	@Test
	public void reiniciarOFinContestadoNoSigueLaPartida() throws Exception {
		orden("coge el móvil");
		contestar(JOptionPane.NO_OPTION);
		// Saying no to both confirmations must keep the game going, with the phone still in hand.
		assertFalse(menu("Archivo", "Reiniciar").contains("Reiniciando"));
		contestar(JOptionPane.NO_OPTION);
		orden("fin");
		assertTrue(orden("i").contains("Tienes un móvil."));
	}
}
