/*
 * Models a door as a room placed between two rooms, holding each neighbour with its path name and
 * the door object. salidas links the door and both rooms to each other, and entrar sends the
 * player on to the room opposite the one they came from.
 */
package puertas;

import estancia.Estancia;

public class Puerta extends Estancia {
	// Variables
	Estancia room1, room2;
	String path1, path2;
	ObjetoPuerta puerta;
	// Constructor
	public Puerta(String nombre, Estancia room1, String path1, Estancia room2, String path2, ObjetoPuerta puerta) {
		super(nombre);
		this.room1 = room1;
		this.room2 = room2;
		this.path1 = path1;
		this.path2 = path2;
		this.puerta = puerta;
	}
	// Getters
	public ObjetoPuerta getPuerta(){
		return this.puerta;
	}
	// Métodos
	@Override
	public void salidas() {
		nuevaSalida(this.path1, this.room1);
		nuevaSalida(this.path2, this.room2);
		// Each neighbouring room gets an exit back into the door under that neighbour's own path
		// name.
		this.room1.nuevaSalida(this.path1,this);
		this.room2.nuevaSalida(this.path2,this);
	}
	@Override
	public void entrar() {
		if (this.getHabitacionAnterior().equals(this.room1)) {
			this.cambiaDeEstancia(this.room2);
		}
		if (this.getHabitacionAnterior().equals(this.room2)) {
			this.cambiaDeEstancia(this.room1);
		}
	}
}
