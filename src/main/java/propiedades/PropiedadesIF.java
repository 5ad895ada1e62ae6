/*
 * Contract for string-keyed get and set of properties typed T.
 */
package propiedades;

public interface PropiedadesIF <T>{
	public T get(String nombre);

	public void set(String nombre, T valor);
}
