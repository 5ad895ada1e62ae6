/*
 * Represents the player's bed in "Dormitorio". Its description depends on the player's "acostado"
 * property, and the reply for searching under it depends on whether the "telefono" entity has
 * "sonando" set. Smelling the bed gives a fixed reply, and everything else goes to the inherited
 * handler.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class MiCama extends Objeto {

	public MiCama(String nombre) {
		super(nombre);
		setEstancia(Mundo.habitacion("Dormitorio"));
		setEstatico(true);
		setVisible(false);
	}

	@Override
	public void nombreReferencia() {
		nuevoNombreDeReferencia("cama",FS);
	}
	
	@Override
	public void nombreParaMostrar() {
		setNombreParaMostrar("{accion%examinar%cama}",FS);
	}
	
	@Override
	public void descripcion() {
		// The player's "acostado" flag is read each time descripcion runs, so the text follows the
		// current state rather than the state at construction.
		if (Mundo.getJugador().getPropiedadBoolean("acostado")) {
			setDescripcion("Después de un rato de sueño la notas caliente y acogedora.");
		} else {
			setDescripcion("Adiós Susana... hasta mi próximo sueño.");
		}
	}

	@Override
	public Accion parseCommand(Orden orden, ArrayList<Entidad> entitys) {
		if (orden.verbo().equals("examinar")||orden.verbo().equals("tocar")) {
			// Only examining or touching "bajo" the bed is handled here. A plain examine falls
			// through.
			if (orden.cLugar().equals("bajo")) {
				// While the phone is ringing, the player finds a little dust under the bed.
				// Otherwise they touch nothing. Neither reply changes any state.
				if (Mundo.entidad("telefono").getPropiedadBoolean("sonando")) {
					Mundo.writeln("Esperas que esté limpia, pasando la mano hasta donde puedes alcanzar no notas demasiada pelusa.");
				} else {
					Mundo.writeln("Hasta donde te alcanza la mano no tocas nada.");
				}
				return end();
			}
		}
		if (orden.verbo().equals("oler")) {
			Mundo.writeln("Después de una jornada de sueño huele a mi.");
			return end();
		}
		return super.parseCommand(orden, entitys);
	}
	
}
