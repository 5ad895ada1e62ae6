/*
 * Maps direction words to the Estancia that each exit leads to. Estancia.nuevaSalida fills the map
 * and getSalida looks up a destination, returning null for a direction with no exit.
 */
package estancia;

import auxiliares.Debug;

import java.util.HashMap;
import java.util.Map;

public class Caminos {

    // directions messages 
    public static String NORTH = "norte";
    public static String SOUTH = "sur";
    public static String WEST = "oeste";
    public static String EAST = "este";
    public static String UP = "arriba";
    public static String DOWN = "abajo";

    public static String NWEST = "noroeste";
    public static String NEAST = "noreste";
    public static String SWEST = "sudoeste";
    public static String SEAST = "sudeste";

    /**
     * Keys are exact strings, so only the spelling stored by crearSalida matches, and storing the
     * same direction again replaces the earlier exit.
     */
    private Map<String, Estancia> salida = new HashMap<String, Estancia>();

    public Caminos() {

    }

    public void crearSalida(String salida, Estancia estacia) {
        this.salida.put(salida, estacia);
    }

    public Estancia getSalida(String salida) {
    	Debug.writeDebug(this, "Quieres ir a " + salida);
    	return this.salida.get(salida);
    }

}
