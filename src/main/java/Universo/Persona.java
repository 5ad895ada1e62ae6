package Universo;

import auxiliares.Debug;

import entidad.Entidad;

import objeto.Objeto;
import objeto.ObjetoContenedor;

/**
 * A person is an Objeto that always gets its own InventarioPersona when it is built, and it starts
 * out as a non-player.
 */
public class Persona extends Objeto {

	private InventarioPersona inventario;
	private boolean jugador;

	public Persona(String name) {
		super(name);
		jugador = false;
		inventario = new InventarioPersona(this);
	}
	
	// Indica si es un objeto jugador
	public boolean getEsJugador(){
		return jugador;
	}
	
	// Para marcar un objeto como jugador
	public void setJugador(){
		jugador = true;
	}

	public InventarioPersona getInventario() {
		if (inventario == null)
			System.out.println("No hay inventorio creado para "
					+ this.getNombre());
		return inventario;
	}


	/*
	 * // Métodos de inventario. Puedo añadir objetos al inventario o sacarlos.
	 */

	public void anadirObjetoInventario(Objeto obj) {
		Debug.writeDebug(this, "Añadiendo a inventario del mobile: "
				+ obj.getNombre());
		/* El objeto ya no está en la estancia sino en el inventario */
		obj.setPersona(this);
		obj.setEstancia(null);
		obj.setObjeto(null);
	}

	public void eliminarObjetoDeInventario(Objeto obj) {
		obj.setPersona(null);
	}

	public void mostrarInventario() {
		inventario.mostrar(this);
	}

	/*
	 * // Métodos para comprobar si la persona tiene un objeto a la vista o en un
	 * contenedor
	 */
	public boolean tieneAlaVista(Entidad item) {
		return (inventario.getInventario().contains(item));
	}

	/**
	 * Only containers that sit directly in the inventory are checked. The loop visits all of them
	 * even after a match.
	 */
	public boolean buscarObjetoDentroDe(Entidad entidad) {
		boolean out = false;
		for (Entidad unItem : inventario.getInventario()) {
			if (unItem instanceof ObjetoContenedor)
				if (((ObjetoContenedor) unItem).estaDentro(entidad))
					out = true;
		}
		return out;
	}

	public boolean tiene(Entidad item) {
		if (tieneAlaVista(item) || buscarObjetoDentroDe(item))
			return true;
		else
			return false;
	}

	/**
	 * The article follows gender ("el" or "la") and is dropped for personal names. Trim then
	 * removes the leading space, so a personal name with no adjective comes out as just the name.
	 */
	@Override
	public String unNombre(){
		String out="el";
		String aName = getNombreParaMostrar();
	
		if (getNombrePersonal()==false) {
			if (esMasculino()==false) out="la";
		} else out="";
		
		out+=" "+aName;
		
		if (getMejorAdjetivo().length()>0) out+=" "+getMejorAdjetivo();
		
		return out.trim();
		
	}
}
