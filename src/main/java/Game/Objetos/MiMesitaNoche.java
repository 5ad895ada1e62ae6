/*
 * Represents the player's nightstand in "Dormitorio". Its description depends on the "enlamesita"
 * flag that Movil keeps up to date. Any "dejar" order returns Accion.NEXT right away, while
 * Movil's own handler checks for "mi mesita de noche" among the entities to put the phone back.
 * Searching underneath is handled the same way as on Bico's nightstand.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class MiMesitaNoche extends Objeto {

	public MiMesitaNoche(String nombre) {
		super(nombre);
		setEstancia(Mundo.habitacion("Dormitorio"));
		setEstatico(true);
		setVisible(false);
	}
	
	@Override
	public void init() {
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
		String sufijo = "";
		String texto = "La usas para dejar sobre ella tu {accion%examinar%reloj despertador} y tu {accion%examinar%teléfono móvil} cuando vas a dormir.";
		// Once the phone has been taken and "enlamesita" is false, a suffix is added saying only
		// the alarm clock remains.
		if (!Mundo.entidad("movil").getPropiedadBoolean("enlamesita")) {
			sufijo = " Ahora mismo sólo está sobre la mesita el reloj despertador.";
		}
		setDescripcion(texto+sufijo);
	}

	@Override
	public Accion parseCommand(Orden command, ArrayList<Entidad> entitys) {
		if (command.verbo().equals("dejar")) {
			 // "dejar" is answered with Accion.NEXT before any other check, so for dropping this
			 // object never calls the inherited handler.
			 return Accion.NEXT;
		}
		
		if (command.verbo().equals("examinar")||command.verbo().equals("tocar")) {
			// Only an examine or touch aimed "bajo" is handled here. A plain examine falls
			// through.
			if (command.cLugar().equals("bajo")) {
				Mundo.writeln("Palpas bajo la mesita de noche y no encuentras nada.");
				return end();
			}
		}
		
		return super.parseCommand(command,entitys);
	}
	
}
