/*
 * Lists the game's commands, each tied to the Spanish word that toString returns. Comandos keys
 * its lookup by that word and leaves out UNKNOWN.
 */
package parser;

public enum Comando {
	CLOSED("cerrar"),
	DROP("dejar"),
	DRESS("vestir"),
	EXAMINE("examinar"),
	GET("coger"),
	GO("ir"),
	HELP("ayuda"),
	INVENTORY("inventario"),
	LOAD("cargar"),
	LOOK("mirar"),
	MOVE("mover"),
	OPEN("abrir"),
	QUIT("fin"),
	TAKEOUT("sacar"),
	UNKNOWN("?"),
	PUTINTO("meter"),
	RESTART("reiniciar"),
	SAVE("save"),
	SHARPEN("afilar"),
	SLEEP("dormir"),
	UNDRESS("desvestir");
	
	private String comando;
	
	Comando(String comando) {
		this.comando = comando;
	}
	
	@Override
	public String toString() {
		return comando;
	}
}
