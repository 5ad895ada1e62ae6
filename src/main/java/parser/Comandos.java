package parser;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The map is null until crearComandos runs. getComando and showAll need it built first; esComando
 * returns false instead.
 */
public class Comandos {
	
	/**
	 * Crea una colección de comandos (teoricamente validos), para lograr hacer las comparaciones.
	 */
	public static void crearComandos() {
		// Rebuilding replaces the map. Two enum values with the same word would leave only the
		// later one.
		validCommands = new HashMap<String, Comando>();
		for (Comando command : Comando.values()) {
			if (command != Comando.UNKNOWN) {
				validCommands.put(command.toString(), command);
			}
		}		
	}
	
	/**
	 * Obtiene el tipo de comando de la colección de comandos. Si no lo encuentra devuelve un comando
	 * de tipo Comando.UNKNOWN
	 * 
	 * @param commandWord comandWord: la palabra que se quiere buscar en la coleccion de comandos
	 * @return Comando: Si es un comando valido.
	 * Comando.UNKNOWN: Si no era un comando valido.
	 */
	public static Comando getComando(String commandWord) { // Sino se encuentra devuelve un Comando.UNKNOWN.
		// Exact, case-sensitive key. For example, "coger" gives GET, while "get" gives UNKNOWN.
		Comando command = validCommands.get(commandWord);
		if (command != null) {
			return command;
		}
		else {
			return Comando.UNKNOWN;
		}
	}
	
	/**
	 * Verifica que una String aString este en la colección de comandos
	 * 
	 * @param aString aString: String a buscar
	 * @return true: Si es un comando valido.
	 * false: Si no es un comando valido o si el HashMap de comandos no esta inicilizado.
	 */
	public static boolean esComando(String aString) {
		if (validCommands == null) {
			return false;
		}
		else {
			return validCommands.containsKey(aString);
		}
	}
	
	/**
	 * Busca en ua colección de Palabras, si alguna de ellas es un comando valido de la colección de comandos.
	 * 
	 * @param words ArrayList que contiene el tipo de clase Palabra (Collection<Palabra>).
	 * @return true: Si en la coleccion hay una palabra que es un comando valido.
	 * false: Si NINGUNA palabra es un comando valido de la colección de comandos.
	 */
	public static boolean buscarComandoValido(ArrayList<Palabra> words) {
		for (Palabra unaPalabra: words) {
			if (esComando(unaPalabra.palabra())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Imprime por panatalla la colección de comandos.
	 */
	public static void showAll() {
		// HashMap key order is unspecified, so the printed order is not fixed.
		for (String command : validCommands.keySet()) {
			System.out.print(command + "  ");
		}
		System.out.println();
	}

	private static HashMap<String, Comando> validCommands;
}
