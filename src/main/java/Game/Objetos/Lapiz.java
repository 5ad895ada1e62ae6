/*
 * Models a pencil in the room "Compi" with two flags, "enElEscritorio" and "enElSuelo", which each
 * branch sets to opposite values. Taking the pencil clears the desk flag. Dropping it on the
 * "escritorio" while carrying it sets the flag again and moves the pencil back to "Compi". Libreta
 * requires the player to hold "lapiz" before writing.
 */
package Game.Objetos;

import Universo.Mundo;
import Universo.Universo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class Lapiz extends Objeto {

	public Lapiz(String nombre) {
		super(nombre);
		setVisible(false);
		setEstancia(Mundo.habitacion("Compi"));
	}
	
	@Override
	public void init() {
		set("enElEscritorio", true);
		set("enElSuelo", false);
	}

	@Override
	public void nombreReferencia() {
		nuevoNombreDeReferencia("lapiz", MS);
	}
	
	@Override
	public void nombreParaMostrar() {
		setNombreParaMostrar("{accion%examinar%lápiz}", MS);
	}
	
	@Override
	public void descripcion() {
		setDescripcion("Un lápiz convencional.");
	}
	
	@Override
	public Accion parseCommand(Orden command, ArrayList<Entidad> entitys) {
		// There is no return here: after the flags are updated, "coger" passes no later check and
		// reaches the inherited parseCommand, which handles the take itself.
		if (command.verbo().equals("coger")) {
			set("enElEscritorio", false);
			set("enElSuelo", true);
		}
		
		if (command.verbo().equals("tocar")) {
			// Touching is turned into a fresh "examinar lapiz" order through forceCommand, so it
			// gives the same output as examining.
			Universo.getMundo().forceCommand("examinar lapiz");
			return end();
		}
		
		
		// All four conditions must hold: the verb is "dejar", the desk is among the order's
		// entities, the pencil is not already on the desk, and the player carries it. Any other
		// "dejar" goes to the inherited handler.
		if ((command.verbo().equals("dejar"))&&
			(entitys.contains(Mundo.entidad("escritorio")))&&
			!getPropiedadBoolean("enElEscritorio")&&
			 Mundo.getJugador().tiene(this)) {
				set("enElEscritorio", true);
				set("enElSuelo", false);
				// The pencil is moved back into "Compi" so that its location matches the restored
				// desk flag.
				moverA(Mundo.habitacion("Compi"));
				Mundo.writeln("Dejas el lápiz sobre el escritorio.");
				return Accion.STOP;
		}
		
		if (command.verbo().equals("mover")) {
			Mundo.writeln("Lo mueves en el aire como una varita mágica... no pasa nada.");
			return end();
		}
		
		return super.parseCommand(command, entitys);
		
	}


}
