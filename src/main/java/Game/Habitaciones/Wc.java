/*
 * The washroom, named "lavabo" in gestSalidas phrases. It describes fixed scenery, narrates
 * departures through SalidasIF before deferring to Estancia, and answers scenery commands itself.
 */
package Game.Habitaciones;

import Universo.Mundo;

import auxiliares.Func;

import estancia.Estancia;

import parser.Orden;

import propiedades.Accion;

public class Wc extends Estancia implements SalidasIF {
	public Wc(final String name) {
		super(name);
	}

	@Override
	public void init() {
		set("nombre","lavabo");
		set("esOrigen","del");
		set("esDestino","al");
	}

	@Override
	public void descripciones() {
		String desc="\n{color%red%Baño}\n";
		String wc="\nUn baño sencillo, {accion%examinar%lavamanos}, {accion%examinar%taza} y una pequeña {accion%examinar%bañera}.";
		setDescripcion(desc.concat(wc));
	}

	@Override
	public void salidas() {
		crearSalidas(this);
	}

	@Override
	public void entrar() {
		super.entrar();
	}

	@Override
	public boolean antesDeSalir() {
		// The narration prints before super.antesDeSalir decides the returned result.
		gestSalidas(this, Estancia.getHabitacionSiguiente());
		return super.antesDeSalir();
	}

	@Override
	public Accion parseCommand(final Orden command) {
		// A synonym match replies whatever the verb was. Lists are tested in order, so the first
		// matching list wins. Only "oler" is matched by verb, after every object list.
		String banera = "bañera baño ducha bañadera tina";
		String lavamanos = "lavamanos lavabo pila pileta";
		String wc = "vater taza váter inodoro retrete";
		String cositas = "pis caca mear cagar";

		if(Func.textosExactos(command.cDyArgs(), banera)) {
			Mundo.writeln("Es una bañera normal, para bañarse o ducharse. No tiene mayor importancia.");
			return end();
		}
		if(Func.textosExactos(command.cDyArgs(), lavamanos)) {
			Mundo.writeln("Para lavarse las manos y los dientes. No tiene mayor importancia.");
			return end();
		}
		if(Func.textosExactos(command.cDyArgs(), wc)) {
			Mundo.writeln("Para hacer pis, o bien para eliminar las cosas que te salgan del culo. No tiene mayor importancia.");
			return end();
		}
		if(Func.textosExactos(command.cDyArgs(), cositas)) {
			Mundo.writeln("No tienes ganas.");
			return end();
		}
		if(command.verbo().equals("oler")) {
			Mundo.writeln("A pesar de ser un piso compartido por dos solteros, procuráis"
					+ " tener el wc siempre bien limpio.");
			return end();
		}

		return super.parseCommand(command);
	}
}
