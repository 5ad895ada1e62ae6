/*
 * Represents the player's house keys, which start inside the "cajetin" container with "enElSuelo"
 * true. Moving the keys prints a jingle, and every other verb goes to the inherited handler.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;
import objeto.ObjetoContenedor;

import parser.Orden;

import propiedades.Accion;

public class MisLlaves extends Objeto {
	
	public MisLlaves(String nombre) {
		super(nombre);
		setVisible(false);
	}
	
	@Override
	public void init() {
		// The entity is cast to ObjetoContenedor, so "cajetin" must exist and be a container when
		// init runs. Otherwise the cast throws ClassCastException.
		Entidad cont = Mundo.entidad("cajetin");
		((ObjetoContenedor)cont).anadirObjetoInventario(this);
		set("enElSuelo",true);
	}

	@Override
	public void descripcion() {
		setDescripcion("Son tus llaves de casa, están en un llavero, en la que cuentas 3 llaves.");
	}

	@Override
	public void nombreReferencia() {
		nuevoNombreDeReferencia("llave",FS);
		nuevoNombreDeReferencia("llaves",FP);
		// Both adjectives let the parser tell these keys apart from LlavesBico, which also answers
		// to "llave".
		nuevoAdjetivo("con un llavero");
		nuevoAdjetivo("llavero");
	}
	
	@Override
	public void nombreParaMostrar() {
		setNombreParaMostrar("{accion%examinar%llaves}",FP);
	}
	
	@Override
	public Accion parseCommand(Orden orden, ArrayList<Entidad> entidades) {
		if (orden.verbo().equals("mover")) {
			Mundo.writeln("Clin clin clin... las llaves tintinean.");
			return end();
		}
		return super.parseCommand(orden, entidades);
	}

}
