/*
 * Generic string-keyed property store backed by a HashMap. set replaces any existing value, and
 * getMap hands out the live map itself.
 */
package propiedades;

import java.util.HashMap;
import java.util.Map;

public class Propiedades <T> implements PropiedadesIF<T>{

	private Map<String, T> propiedad;
	
	public Propiedades(){
		this.propiedad = new HashMap<String,T>();
	}
	
	public Map<String,T> getMap(){
		return this.propiedad;
	}
	
	@Override
	public T get(String nombre) {
		return this.propiedad.get(nombre);
	}

	@Override
	public void set(String nombre, T valor) {
		this.propiedad.put(nombre, valor);
		
	}

	
	
}
