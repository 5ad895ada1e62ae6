/*
 * Defines the blind hero and adds game rules on top of the engine's Jugador. The "aux1" counter
 * and the "herido" flag start from init. The description is rebuilt on each call from "herido".
 * Both parseCommand overloads catch a few verbs before the base class: examining the current room,
 * listening while the phone rings and smelling oneself. update runs the timed part of the plot by
 * reading the telephone entity's flags, and escenaFinal ends the game by moving the player to the
 * "limbo" room.
 */
package Game;

import Game.Habitaciones.Salon;

import Universo.Jugador;
import Universo.Mundo;
import Universo.Universo;

import auxiliares.Func;

import entidad.Entidad;

import estancia.Estancia;

import java.awt.Color;
import java.util.ArrayList;

import parser.Orden;

import propiedades.Accion;
import propiedades.Temporizador;

public class Player extends Jugador {
 	/**
 	 * Static, so it holds for the whole run and MyGame.createPlayer must reset it.
 	 */
 	public static boolean FIN_PARTIDA = false;

 	public Player(String name) {
 		super(name);
 	}

 	/**
 	 * Sets the turn counter that update uses for the gunshot, and the flag for the wound.
 	 */
 	@Override
 	public void init() {
 		set("aux1",0);
 		set("herido", false);
 	}

 	/**
 	 * The text is rebuilt on each call so the ear wound appears once "herido" is true.
 	 */
 	@Override
 	public void descripcion(){
 		String desc = "Mi nombre Arica. Ciego de nacimiento, pero eso no me impide para nada llevar una vida normal.";
 		String desc2 = "\nTengo media oreja destrozada, después del disparo.";
 		
 		if (getPropiedadBoolean("herido")){
 			desc += desc2;
 		}
 		setDescripcion(desc);
 		super.descripcion();
 	}
 	@Override
 	public Accion parseCommand(Orden orden) {
 		// Examining something with an object returns redescripcion's result directly, so
 		// super.parseCommand is skipped.
 		if (orden.verbo().equals("examinar") && orden.cDirecto()!=null) return redescripcion(orden);
 		if (orden.verbo().equals("oir") && Mundo.entidad("telefono").getPropiedadBoolean("sonando")){
 			Mundo.writeln("Escuchas el continuo sonido del teléfono del salón... ring ring ring...");
 			// NEXT lets a room flagged "haySonido" add its own sounds after the phone message;
 			// otherwise the turn ends.
 			if (Estancia.getHabitacionActual().getPropiedadBoolean("haySonido")) return Accion.NEXT;
 			else return Accion.END; 			
 		}
 		return super.parseCommand(orden);
 	}
 	
	/**
	 * true prints the epilogue and false the death by explosion; both then move the player to the
	 * limbo room.
	 */
	public void escenaFinal(boolean b) {
		if (b){
			Universo.setItalic(true);
			Mundo.writelnColor("\nPasan las dos horas y recibes una llamada de teléfono. Pero eso ya, es otra historia...",Color.blue);
			Universo.setItalic(false);
		}else{
			Mundo.writeln("No te da tiempo a escuchar el último CLACK... solo el zumbido de la explosion que te hace volar en pedazos.\nEstás muerto.");
		}
		Estancia.getHabitacionActual().cambiaDeEstancia(Mundo.habitacion("limbo"));
	}

	public Accion parseCommand(Orden orden,
			ArrayList<Entidad> entidadesConAlcance) {
		// Room examination is tried only when the player is not among the entities in reach.
		if (orden.verbo().equals("examinar") && !entidadesConAlcance.contains(this) && orden.cDirecto()!=null) return redescripcion(orden);
		if (orden.verbo().equals("oler") && entidadesConAlcance.contains(this)){
			Mundo.writeln("No está mal.");
			return end();
		}
		return super.parseCommand(orden,entidadesConAlcance);		
	}
	
	//Examinar la estancia en la que se está vuelve a mostrar su descripción.
	private Accion redescripcion(Orden orden){
		String wc = "wc baño lavabo";
		String dormitorio = "dormitorio";
		String salon = "salón salon";
		String cocina = "cocina";
		String pasillo = "pasillo";
		
		if (Func.textosExactos(wc, orden.cDirecto()) && Estancia.getHabitacionActual().equals(Mundo.habitacion("Wc"))){
			Estancia.getHabitacionActual().mostrarEstancia();
		}else if (Func.textosExactos(dormitorio, orden.cDirecto()) && (Estancia.getHabitacionActual().equals(Mundo.habitacion("Dormitorio")) ||
				  Estancia.getHabitacionActual().equals(Mundo.habitacion("Compi")))){
			Estancia.getHabitacionActual().mostrarEstancia();
		}else if (Func.textosExactos(salon, orden.cDirecto()) && Estancia.getHabitacionActual().equals(Mundo.habitacion("Salon"))){
			Estancia.getHabitacionActual().mostrarEstancia();
		}else if (Func.textosExactos(cocina, orden.cDirecto()) && Estancia.getHabitacionActual().equals(Mundo.habitacion("Cocina"))){
			Estancia.getHabitacionActual().mostrarEstancia();
		}else if (Func.textosExactos(pasillo, orden.cDirecto()) && Estancia.getHabitacionActual().equals(Mundo.habitacion("Pasillo"))){
			Estancia.getHabitacionActual().mostrarEstancia();
		}else{
			return Accion.NEXT;
		}
		return Accion.END;
	}
	
	
	/**
	 * Warns about the ringing phone on each call while the player is away from the Salon.
	 */
	public void update(Temporizador temp){
		if (Mundo.entidad("telefono").getPropiedadBoolean("sonando") && !Estancia.getHabitacionActual().equals(Mundo.habitacion("Salon"))){
			Universo.setItalic(true);
			Mundo.writeColor("\nEl teléfono del salón no para de sonar.\n", Color.ORANGE);
			Universo.setItalic(false);
		}
		//Tras responder la primera llamada y no la segunda, al cuarto turno se produce el disparo.
		if (Mundo.entidad("telefono").getPropiedadBoolean("responde_primera_llamada") && !Mundo.entidad("telefono").getPropiedadBoolean("responde_segunda_llamada")){
			incrementarPropiedad("aux1");
			// With the first call answered and not the second, aux1 reaches 1, 2, 3 and then 4 on
			// the fourth call, which fires the shot; equality makes it fire only once, though the
			// count keeps growing.
			if (getPropiedadInt("aux1") == 4){
				((Salon) Mundo.habitacion("Salon")).disparo();
			}
		}
		
	}
}
