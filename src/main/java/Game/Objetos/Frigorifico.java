/*
 * Models the kitchen fridge as a static, hidden object with one boolean property, "abierto", which
 * init sets to false. parseCommand dispatches on the verb: "abrir" and "cerrar" flip that flag,
 * "examinar" and "tocar" only read it, and a handful of other verbs print fixed replies. Each
 * matched verb ends the order itself, and any other verb goes on to the inherited parseCommand.
 */
package Game.Objetos;

import Universo.Mundo;

import auxiliares.Func;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class Frigorifico extends Objeto {

	public Frigorifico(String nombre) {
		super(nombre);
		setEstancia(Mundo.habitacion("Cocina"));
		setEstatico(true);
		setVisible(false);
	}

	@Override
	public void init() {
		set("abierto",false);
	}
	
	/**
	 * No text is set here. Every "examinar" order is answered inside parseCommand, on every path,
	 * and never falls through to the inherited handler.
	 */
	@Override
	public void descripcion() {
		
	}
	
	@Override
	public void nombreReferencia() {
		nuevoNombreDeReferencia("frigorifico",MS);
		nuevoNombreDeReferencia("nevera",FS);
		nuevoNombreDeReferencia("congelador",MS);
		nuevoNombreDeReferencia("heladera",FS);
		nuevoNombreDeReferencia("refrigerador",MS);
	}
	
	@Override
	public void nombreParaMostrar() {
		setNombreParaMostrar("{accion%examinar%frigorífico}", MS);
	}
	
	@Override
	public Accion parseCommand(Orden orden, ArrayList<Entidad> entidades) {
		// Words passed to Func.textosExactos together with the order's arguments. A match selects
		// Bico's shelves, and anything else shows the player's own.
		String zonaBico = "bico Bico compañero";

		if (orden.verbo().equals("examinar")) {
			// Contents are only listed while "abierto" is true. A closed fridge gets the touch
			// reply instead, and nothing changes state.
			if (getPropiedadBoolean("abierto")) {
				String parteInicial="En casa tenéis dividido el frigorífico y el congelador en estantes. Están los estantes de Bico y los tuyos.\n";
				String textoEstantePropio = "Dentro en la zona de refrigeración, en tu estante sólo hay un {accion%examinar%San Jacobo}. Crees que es un San Jacabo... hace meses que lo metiste dentro y no lo recuerdas bien.";
				String textoCongeladorPropio = "\nEn la zona del congelador, tu estante lo tienes vacío.";
				String textoEstanteBico = "Dentro en la zona de refrigeración, en el estante de Bico no hay nada.";
				String textoCongeladorBico = "\nEn la zona del congelador, la parte de Bico, hay {accion%examinar%cosas congeladas} que no identifico.";

				// Both branches start with the same shelf introduction and differ only in whose
				// refrigerator and freezer shelves follow.
				if (Func.textosExactos(orden.args(),zonaBico)) {
					Mundo.writeln(parteInicial+textoEstanteBico+textoCongeladorBico);
					return end();
				}
				Mundo.writeln(parteInicial+textoEstantePropio+textoCongeladorPropio);
				return end();
			} 
				Mundo.writeln("Tocas el frigorífico y está cerrado.");
				return end();			
		}

		if (orden.verbo().equals("tocar")) {
			// Touching reports the current open or closed state without changing it.
			Mundo.writeln("El frigorífico es metálico, está " + (getPropiedadBoolean("abierto") ? "abierto." : "cerrado."));
			return end();
		}
		
		if (orden.verbo().equals("abrir")) {
			// Opening is idempotent: a second "abrir" only prints a reminder and leaves the flag
			// at true.
			if (getPropiedadBoolean("abierto")) {
				Mundo.writeln("El frigorífico ya está abierto.");
				return end();
			}
			Mundo.writeln("Abres el frigorífico.");
			set("abierto", true);
			return end();
		}
		
		if (orden.verbo().equals("cerrar")) {
			// Closing mirrors opening. Closing an already closed fridge leaves "abierto" false and
			// only prints a reminder.
			if (!getPropiedadBoolean("abierto")) {
				Mundo.writeln("Ya está cerrado.");
				return end();
			}
			Mundo.writeln("Cierras el frigorífico.");
			set("abierto", false);
			return end();
		}
		
		if (orden.verbo().equals("meter")) {
			Mundo.writeln("No hace falta...");
			return end();
		}
		
		if (orden.verbo().equals("apagar")) {
			Mundo.writeln("Aunque el frigorífico generalmente lo tenéis medio vacío, no creo que sea muy bueno por la salud de lo poco que hay dentro.");
			return end();
		}
		
		if (orden.verbo().equals("encender")) {
			Mundo.writeln("Está encendido.");
			return end();
		}
		
		if (orden.verbo().equals("oler")) {
			Mundo.writeln("Huele a frigorífico vacío.");
			return end();
		}
		
		// Verbs not handled above, such as "coger", go to the inherited handler.
		return super.parseCommand(orden,entidades);
	}
	
}
