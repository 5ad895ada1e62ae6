/*
 * Builds a room's listing text: visible non-Persona entities go into one sentence and visible
 * Persona entities into another. inventario joins whichever sentences are non-empty with a
 * newline, and mostrar writes the result through Mundo.writeln, which Estancia.mostrarEstancia
 * calls after the room description.
 */
package estancia;

import Universo.Inventario;
import Universo.Mundo;
import Universo.Persona;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

public class InventarioEstancia extends Inventario {
  
	private Estancia estancia;
	private ArrayList<Persona> personas;
	
	public InventarioEstancia(Estancia nuevaEstancia){
		
		estancia = nuevaEstancia;
		personas = new ArrayList<Persona>();
		
	}
	
	public Estancia getEstancia() {
		return this.estancia;
	}

	public void setEstancia(Estancia nuevaEstancia) {
		estancia = nuevaEstancia;
	}
	
	
	public void mostrar() {
		
		Mundo.writeln(inventario());
	}
	
	
	public String inventario() {
		
		String objetos 		= "";
		String personajes   = "";
		
		ArrayList<Entidad> itemsToshow = new ArrayList<Entidad>();

		//asigno objetos que mostrar
		for (Entidad unEntity : entidades) {
			// Hidden entities are skipped in both passes; Persona entities are kept for the second
			// pass.
			if (unEntity.esVisible() && !(unEntity instanceof Persona))
				itemsToshow.add(unEntity);
		}
		
		objetos=_mostrar(itemsToshow, false);

		// asigno personajes que mostrar
		itemsToshow = new ArrayList<Entidad>();
		for (Entidad unEntity : entidades) {
			if (unEntity.esVisible() && unEntity instanceof Persona)
				itemsToshow.add(unEntity);
		}
		

		personajes=_mostrar(itemsToshow,true);
		
		if (objetos.length()> 0 && personajes.length()>0)
			return objetos+"\n"+personajes;
		else if (objetos.length()>0 && personajes.length()==0)
			return objetos;
		else if (objetos.length()==0 && personajes.length()>0)
			return personajes;
		else if (objetos.length()==0 && personajes.length()==0)
			return "";
		
		 return "";
	}
	
	/**
	 * Each listed entity is cast to Objeto for unNombre, so a listed entity that is not an Objeto
	 * throws ClassCastException.
	 */
	private String _mostrar(ArrayList<Entidad> itemsToshow, boolean pnj) {
		
		String out= "";
		
		if (pnj)
			out = "Aquí está";
		else 
			out = "Encuentras por aquí";

		// An empty list yields an empty string, which the length checks in inventario use to drop
		// that sentence.
		if (itemsToshow.size()==0)  //no tengo items
		{
			out=null;
		}
		else if (itemsToshow.size()==1)  //tengo 1 item
		{
			// Cuando solamente tiene 1 item a mostrar
			out += " "+((Objeto) itemsToshow.get(0)).unNombre()+".";
		}
		else if (itemsToshow.size()==2)  //tengo 2 items
		{
			// CUando solo hay dos items a Mostrar
			out += " "+((Objeto) itemsToshow.get(0)).unNombre()+ " y " + ((Objeto) itemsToshow.get(1)).unNombre() +".";
		}
		else 
		{
			// With three or more names, every name before the last two gets a comma and the
			// second-to-last gets " y": names a, b, c give "Encuentras por aquí a, b y c."
			int aux = itemsToshow.size();
			for (int i = 0; i< aux; i++)
			{
				// Cuando hay mas de 2 items a mostrar
				out += " "+((Objeto) itemsToshow.get(i)).unNombre();
				if (i==aux-2)
					out += " y";
				else if (i < aux -2) 
					out +=",";
			}
			out +=".";
		}

		if (out != null)
			return out;
		else
			return "";
	}
					        
}
