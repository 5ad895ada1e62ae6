package puertas;

import estancia.Estancia;

import objeto.ObjetoAbrible;

public class ObjetoPuerta extends ObjetoAbrible {
	// Constructor
	public ObjetoPuerta(String nombre, Estancia room1, String path1, Estancia room2, String path2) {
		super(nombre);
		this.setVisible(false);
		this.setEstatico(true);
		this.setAbrible(true);
		this.setAbierto(false);
		// Set up in both rooms it joins; starts closed and can't be moved.
		setEstancia(room1);
		setEstancia(room2);
		// The door room links itself to both rooms when its exits are set up
		new Puerta(nombre, room1, path1, room2, path2, this);
	}
}
