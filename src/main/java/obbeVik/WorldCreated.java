/*
 * Callbacks a game supplies to build its world, introduce it and handle commands.
 */
package obbeVik;

import parser.Orden;

import propiedades.Accion;

public interface WorldCreated {
	
	void createRooms();
	void createPlayer();
	void createItems();
	void intro();
    
	Accion parseCommand(Orden orden);
	
	String preprocessCommand(String inputText);
	
}
