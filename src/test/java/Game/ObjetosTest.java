/*
 * Plays the object verbs on a fresh game. It covers taking and dropping with the inventory,
 * examining furniture and what lies under it, and the open and closed states of the key box and
 * the fridge. It also checks that orders naming several objects handle each object on its own, and
 * the replies that particular objects give to their own verbs.
 */
package Game;

import static Game.Jugar.orden;
import static Game.Jugar.ordenes;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Examining, taking and dropping, opening and closing, containers, and the objects' own verbs. */
public class ObjetosTest {

	@Before
	public void empezar() throws Exception {
		Jugar.nuevaPartida();
	}

	@Test
	public void cogerDejarEInventario() throws Exception {
		// The game starts with nothing carried.
		assertTrue(orden("inventario").contains("No tienes nada."));
		orden("coge el móvil");
		assertTrue(orden("inventario").contains("Tienes un móvil."));
		assertTrue(orden("deja el móvil").contains("Dejas el móvil."));
		// Dropping again answers that the thing is not held, which shows the first drop really
		// removed it.
		assertTrue(orden("deja el móvil").contains("No tienes el móvil."));
		// The gun is refused with the general reply for an object that cannot be taken.
		assertTrue(orden("coge la pistola").contains("¿Coger pistola? me parece que no es posible."));
	}

	@Test
	public void examinaObjetosYBajoLosMuebles() throws Exception {
		assertTrue(orden("examina el armario").contains("A la hora de escoger tu vestuario"));
		assertTrue(orden("examinar bajo la cama").contains("no notas demasiada pelusa"));
		assertTrue(orden("examina el dormitorio").contains("En tu dormitorio."));
	}

	@Test
	public void examinarSinObjetoEnLaCocinaConElFrigorificoAbierto() throws Exception {
		// The fridge is written without its accent and must still be understood.
		ordenes("ir al pasillo", "ir a la cocina", "abrir el frigorifico");
		// Examining with no object is refused here, even with the open fridge in view.
		assertTrue(orden("examinar").contains("¿Examinar? Ahora creo que no es posible."));
		assertTrue(orden("examinar el estante de bico").contains("en el estante de Bico no hay nada."));
	}

	@Test
	public void elCajetinSeAbreSeVaciaSeLlenaYSeCierraYLaPuertaDeBicoPideLlave() throws Exception {
		orden("ir al pasillo");
		// The door asks which key, since no key has been named.
		assertTrue(orden("abre la puerta de Bico").contains("¿Cómo? ¿con qué llave?"));
		// Taking from the closed box is refused before anything else is checked.
		assertTrue(orden("saca las llaves del cajetín").contains("No puedes, el cajetín está cerrado."));
		assertTrue(orden("abre el cajetín").contains("Abres el cajetín."));
		// Opening twice gets the "already open" reply and leaves the state unchanged.
		assertTrue(orden("abre el cajetín").contains("No hace falta, el cajetín ya está abierto."));
		assertTrue(orden("examina el cajetín").contains("Está abierto.\nDentro hay unas llaves."));
		assertTrue(orden("saca las llaves del cajetín").contains("Sacas las llaves del cajetín."));
		// Once emptied, the box reports nothing inside.
		assertTrue(orden("examina el cajetín").contains("Dentro no hay nada."));
		assertTrue(orden("cierra el cajetín").contains("Cierras el cajetín."));
		// Putting back in also needs the box open.
		assertTrue(orden("mete las llaves en el cajetín").contains("No puedes, el cajetín está cerrado."));
		orden("abre el cajetín");
		assertTrue(orden("mete las llaves en el cajetín").contains("Metes las llaves en el cajetín."));
	}

	@Test
	public void loQueSeMeteOSeSacaDeMasCumpleLasMismasReglas() throws Exception {
		ordenes("ir al pasillo", "abre el cajetín", "saca las llaves del cajetín");
		// Each named object gets its own line. The keys go in, while the long key, which is not
		// held, is refused.
		String out = orden("mete las llaves y la llave larga en el cajetín");
		assertTrue(out, out.contains("Metes las llaves en el cajetín.\nNo puedes meter eso ahí."));
		orden("saca las llaves del cajetín");
		// A fixed thing such as the front door is refused in the same way, while the keys are
		// still handled.
		out = orden("mete las llaves y la puerta de entrada en el cajetín");
		assertTrue(out, out.contains("Metes las llaves en el cajetín.\nNo puedes meter eso ahí."));
		out = orden("saca las llaves y la puerta de entrada del cajetín");
		assertTrue(out, out.contains("Sacas las llaves del cajetín.\nNo puedes sacar eso de ahí."));
		// After the last line the keys are out again, so the box is empty.
		assertTrue(orden("examina el cajetín").contains("Dentro no hay nada."));
	}

	@Test
	public void cadaObjetoContestaASusVerbos() throws Exception {
		// Each object has its own reply for a verb, which replaces the general one.
		assertTrue(orden("toca el despertador").contains("son las 6:32"));
		assertTrue(orden("apaga el despertador").contains("Procuras tener siempre el despertador encendido"));
		assertTrue(orden("enciende el móvil").contains("Está encendido."));
		assertTrue(orden("mueve el móvil").contains("No tienes ninguna aplicación que responda al movimiento."));
		assertTrue(orden("llama con el móvil").contains("Es demasiado temprano para llamar a nadie."));
		assertTrue(orden("huele la cama").contains("Después de una jornada de sueño huele a mi."));
		assertTrue(orden("palpa la ventana").contains("Notas el frío exterior."));
		orden("ir al salón");
		assertTrue(orden("rompe el vídeo").contains("Creo que Bico le tiene demasiado cariño... mejor no."));
		assertTrue(orden("enciende la tele").contains("A estas horas no crees que pongan nada interesante."));
		// The noise comes only after the window has been opened, so the two orders stay in this
		// order.
		assertTrue(ordenes("abre la ventana", "oye").contains("Entra demasiado ruido de coches por la ventana"));
		orden("contesta al teléfono");
		// The landline is meant here, because in the living room "teléfono" without an adjective
		// could be either phone.
		assertTrue(orden("llama por el teléfono fijo").contains("Llamarías a Bico"));
	}
}
