/*
 * Implements the notebook puzzle with three flags that init clears: "examinado" is set by touching
 * or opening, "pintado" by rubbing the pencil over the notebook once it has been touched, and
 * "girado" is toggled by "girar" here or on Movil. Reading with the phone after "pintado" prints
 * one of two codes, chosen by "girado", and sets "clave" on "caja fuerte". The intended order is
 * therefore touch, then write, then read, optionally turning in between.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class Libreta extends Objeto {

	public Libreta(String nombre) {
		super(nombre);
		setVisible(false);
	}

	@Override
	public void init() {
		set("pintado",false);
		set("examinado",false);
		set("girado",false);
	}
	
	@Override
	public void nombreReferencia() {
		nuevoNombreDeReferencia("libreta", FS);
		nuevoNombreDeReferencia("cuaderno", MS);
		nuevoNombreDeReferencia("hoja", FS);
		nuevoNombreDeReferencia("hojas", FP);
		nuevoNombreDeReferencia("anotador", MS);
		nuevoNombreDeReferencia("bloc", MS);
	}
	
	@Override
	public void nombreParaMostrar() {
		setNombreParaMostrar("{accion%examinar%libreta}", FS);
	}
	
	@Override
	public void descripcion() {
		String texto = "Una libreta pequeña para tomar notas, tiene pocas hojas.";
		setDescripcion(texto);
	}
	
	@Override
	public void post_descripcion() {
	}
	
	@Override
	public Accion parseCommand(Orden orden, ArrayList<Entidad> entidades) {
		if (orden.verbo().equals("escribir")) {
			// Writing needs the pencil named in the order and held by the player. The first
			// missing condition gives "end()", the second gives STOP.
			if (!entidades.contains(Mundo.entidad("lapiz"))) {
				Mundo.writeln("¿Cómo? ¿con qué?");
				return end();
			}
			if (!Mundo.getJugador().tiene(Mundo.entidad("lapiz"))) {
				Mundo.writeln("No tienes el lápiz.");
				return Accion.STOP;
			}
			// The hidden mark can only be traced after touching has set "examinado". Before that,
			// the stroke leaves "pintado" false, so a later reading still finds a blank page.
			if (getPropiedadBoolean("examinado")) {
				Mundo.writeln("Pasas la punta de lápiz suavemente sobre la hoja de la libreta que está marcada.");
				set("pintado",true);
			} else {
				Mundo.writeln("Pasas el lápiz por una de las páginas de la libreta.");
			}
			return Accion.STOP;
		}
		
		// All three verbs mean pointing the phone's reading app at the notebook. The phone must be
		// named in the order and held by the player, checked the same way as the pencil above.
		if (orden.verbo().equals("leer")||
			orden.verbo().equals("apuntar")||
			orden.verbo().equals("señalar")) {
			if (!entidades.contains(Mundo.entidad("movil"))) {
				Mundo.writeln("Soy ciego.");
				return end();
			}
			if (!Mundo.getJugador().tiene(Mundo.entidad("movil"))) {
				Mundo.writeln("No tienes el móvil.");
				return Accion.STOP;
			}
			Mundo.writeln("Apuntas la cámara de tu móvil hacia la libreta y arrancas la aplicación para leer textos....");
			// With "pintado" true and "girado" false, the first code is printed. After an odd
			// number of turns the second code is printed instead. Either code sets "clave" true on
			// "caja fuerte".
			if (getPropiedadBoolean("pintado")&&!getPropiedadBoolean("girado")) {
				Mundo.writeln("El móvil te canta {color%yellow%691918}");
				Mundo.entidad("caja fuerte").set("clave",true);
			} else if (getPropiedadBoolean("pintado")&&getPropiedadBoolean("girado")) {
				Mundo.writeln("El móvil te canta {color%yellow%816169}");
				Mundo.entidad("caja fuerte").set("clave",true);
			} else {
				// "pintado" is still false here, whatever the value of "girado", so nothing is
				// read and no property changes.
				Mundo.writeln("El móvil te indica que no ha captado ninguna lectura. Página en blanco.");
			}
			return Accion.STOP;
		}
		// Touching or opening is the only way to set "examinado", which the pencil step above
		// requires.
		if (orden.verbo().equals("tocar")||orden.verbo().equals("abrir")) {
			Mundo.writeln("Pasas la yema de los dedos por cada una de las hojas de la libreta. Sólo notas la marca de algo escrito en una de ellas. Pero sólo palpando la hoja es imposible saber lo que hay escrito.");
			set("examinado",true);
			return end();		
		}
		if (orden.verbo().equals("girar")) {
			set("girado",!getPropiedadBoolean("girado"));
			Mundo.writeln("Giras la libreta.");
			return end();
		}
		if (orden.verbo().equals("mover")) {
			Mundo.writeln("Mueves la libreta y no pasa nada.");
			return end();
		}
		return super.parseCommand(orden, entidades);
	}

}
