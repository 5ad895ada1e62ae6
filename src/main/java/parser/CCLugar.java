package parser;

import java.util.ArrayList;

/**
 * The list is static and filled by the constructor, so getCCLugar needs an instance created first.
 */
public class CCLugar {
	
	public CCLugar() {
		listaCCLugar = new ArrayList<String>();
		crearListaLugares();
	}
	
	/**
	 * Completa la lista de Lugares que se usaran como CCLugar.
	 */
	private void crearListaLugares() {		
		listaCCLugar.add("sobre");
		listaCCLugar.add("bajo");
	}
	
	/**
	 * Obtiene el CCLugar de una colección de palabras
	 * @param inText
	 * @return Palabra que representa el CCLugar
	 */
	public static Palabra getCCLugar(ArrayList<Palabra> inText) {
		for (Palabra unaPalabra: inText) {
			if (listaCCLugar.contains(unaPalabra.palabra())) {
					return unaPalabra;
			}
		}
		return null;
	}
	
	private static ArrayList<String> listaCCLugar;
}
