/*
 * Defines the kitchen sink as a fixed, hidden piece of scenery that only responds to being
 * examined. Any other verb prints a dismissal and ends the order, so only "examinar" orders ever
 * reach the inherited parseCommand.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class Fregadero extends Objeto {

	public Fregadero(String name) {
		super(name);
		setEstatico(true);
		setVisible(false);
		setEstancia(Mundo.habitacion("Cocina"));
	}

	@Override
	public void descripcion() {
		setDescripcion("Un fregadero para lavar los platos.");
	}

	@Override
	public void nombreReferencia() {
		// Each reference name is a word the parser can map to this object, tagged with its
		// grammatical gender and number constant.
		nuevoNombreDeReferencia("fregadero", MS);
		nuevoNombreDeReferencia("fregadera", FS);
		nuevoNombreDeReferencia("pileta", FS);
		nuevoNombreDeReferencia("mesada", FS);
		nuevoNombreDeReferencia("pila", FS);
	}

	@Override
	public void nombreParaMostrar() {
		setNombreParaMostrar("{accion%examinar%fregadero}", MS);
	}
	
	@Override
	public Accion parseCommand(Orden command, ArrayList<Entidad> entitys) {
		// Every verb except "examinar" is stopped here. Examining falls through to the inherited
		// handler.
		if (!command.verbo().equals("examinar")) {
			Mundo.writeln("No pierdas el tiempo con el fregadero, no tiene importancia.");
			return end();
		}
		return super.parseCommand(command, entitys);
	}
	
}
