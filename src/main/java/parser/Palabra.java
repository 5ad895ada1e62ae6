package parser;

/**
 * A word with its position in the order. equals is not overridden, so collections compare
 * instances by identity.
 */
public class Palabra {
	
	/**
	 * Position -1 means the word has no position yet.
	 */
	public Palabra(String pal) {
		this.palabra = pal;
		this.posicion = -1; // Indica que es invalido hasta que se le asigne una posición
	}
	
	public Palabra(String pal, int pos) {
		this.palabra = pal;
		this.posicion = pos;
	}
	
	public Palabra() {
		this.palabra = null;
		this.posicion = -1; // Indicando que esta inicializado en -1
	}
	
	/**
	 * @return la palabra que represente el objeto.
	 */
	public String palabra() {
		return this.palabra;
	}
	
	/**
	* Comprueba si la palabra que representa el Objeto termina con una String.
	* 
	* @param string end: String que se usará de referencia para buscar la termiación.
	* @return Devuelve true si la palabra termina con string end.
	* Devuelve false si la palabra no termina con string end.
	*/
	public boolean endsWith(String end) {
		// Throws NullPointerException when the text is null, as after the no-argument constructor.
		return this.palabra.endsWith(end);
	}
	
	public void setPalabra(String palabra) {
		this.palabra = palabra;
	}
	
	public int getPosicion() {
		return this.posicion;
	}
	
	public void setPosicion(int posicion) {
		this.posicion = posicion;
	}
	
	/**
	 * Compares text only and ignores position. pal and its text must be non-null.
	 */
	public boolean igual(Palabra pal) {
		return pal.palabra().equals(this.palabra);
	}
	
	private String palabra; // Representa lo que se quiera guardar
	private int posicion; // Representa la posición de la palabra dentro de una orden.
}
