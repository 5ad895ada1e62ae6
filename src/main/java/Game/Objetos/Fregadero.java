package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

/**
 * Fixed, hidden fixture of the "Cocina" room.
 */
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
		nuevoNombreDeReferencia("fregadero", 1);
		nuevoNombreDeReferencia("fregadera", 5);
		nuevoNombreDeReferencia("pileta", 5);
		nuevoNombreDeReferencia("mesada", 5);
		nuevoNombreDeReferencia("pila", 5);
	}

	@Override
	public void nombreParaMostrar() {
		setNombreParaMostrar("{accion%examinar%fregadero}", 1);
	}
	
	@Override
	public Accion parseCommand(Orden command, ArrayList<Entidad> entitys) {
		// Only "examinar" reaches the inherited handling. Any other verb gets this reply and ends
		// here.
		if (!command.verbo().equals("examinar")) {
			Mundo.writeln("No pierdas el tiempo con el fregadero, no tiene importancia.");
			return end();
		}
		return super.parseCommand(command, entitys);
	}
	
}
