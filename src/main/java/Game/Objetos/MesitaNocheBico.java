/*
 * Represents Bico's nightstand in "Compi" as static, hidden scenery whose description tells the
 * player it is empty. parseCommand catches examining or touching with the place complement "bajo"
 * and reports nothing underneath. Every other order, including a plain examine, goes to the
 * inherited handler.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class MesitaNocheBico extends Objeto {

	public MesitaNocheBico(String nombre) {
		super(nombre);
		setVisible(false);
		setEstancia(Mundo.habitacion("Compi"));
		setEstatico(true);
	}

	@Override
	public void nombreReferencia() {
		nuevoNombreDeReferencia("mesita",FS);
		nuevoNombreDeReferencia("noche",FS);
		nuevoNombreDeReferencia("mesita de noche",FS);
		nuevoNombreDeReferencia("mesa",FS);
		nuevoNombreDeReferencia("mesa de noche",FS);
	}
	
	@Override
	public void nombreParaMostrar() {
		setNombreParaMostrar("{accion%examinar%mesita de noche}",FS);
	}
	
	@Override
	public void descripcion() {
		// The description text itself tells the player to rule this nightstand out, since there is
		// no drawer and nothing on top.
		String texto = "Palpas la mesita de noche de Bico... no tiene nada sobre ella y no tiene ningún cajón. Descartado, aquí no hay nada.";
		setDescripcion(texto);
	}

	@Override
	public Accion parseCommand(Orden orden, ArrayList<Entidad> entidades) {
		if (orden.verbo().equals("examinar")||orden.verbo().equals("tocar")) {
			// This branch applies only when the order's place complement is "bajo", for example
			// when the player touches under the nightstand. Otherwise the order falls through.
			if (orden.cLugar().equals("bajo")) {
				Mundo.writeln("Palpas bajo la mesita de noche y no encuentras nada.");
				return end();
			}
		}
		return super.parseCommand(orden, entidades);
	}
	
}
