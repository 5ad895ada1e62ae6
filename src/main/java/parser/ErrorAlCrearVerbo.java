/*
 * An unchecked exception for a verb that could not be built. Each false flag adds one line to the
 * message that toString returns.
 */
package parser;

public class ErrorAlCrearVerbo extends RuntimeException{

	public ErrorAlCrearVerbo(boolean infinitivo, boolean raiz, boolean conjugacion) {
		super();
		this.infinitivo = infinitivo;
		this.raiz = raiz;
		this.conjugacion = conjugacion;
		// The message is built only here, so changing the flag fields later does not change it.
		cadenaDeError();

	}
	
	private void cadenaDeError() {
		String aux = "No se ha creado el verbo, se encontraron los siguientes errores:\n";
		if (!infinitivo) {
			aux += " - el valor para el String infinitivo no es correcto.\n";
		}
		if (!raiz) {
			aux += " - el valor para el String raiz no es correcto.\n";
		}
		if (!conjugacion) {
			aux += " - el valor para el String conjugación no es correcto.\n";
		}
		this.error = aux;
	}
	
	@Override
	public String toString() {
		return error;
	}
	
	boolean infinitivo;
	boolean raiz;
	boolean conjugacion;
	String error;

}
