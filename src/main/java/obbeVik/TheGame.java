/*
 * Builds a game world on top of Mundo and, when a saved game is being loaded, replays its stored
 * order history through _command. The constructor stores the WorldCreated callbacks in the static
 * field, then startGame asks them for rooms, player and items in that order, wiring exits in
 * between. Only if mundoOK passes are rooms and entities initialised, the intro shown and the loop
 * started. The empty callback bodies let TheGame act as its own WorldCreated.
 */
package obbeVik;

import Universo.Mundo;

import auxiliares.SaveAndLoad;

import entidad.Entidad;

import estancia.Estancia;

import java.util.ArrayList;

import parser.Orden;

public class TheGame extends Mundo implements WorldCreated{
	/**
	 * Static, so each new TheGame replaces the callbacks used by every later call.
	 */
	public static WorldCreated game;

	public TheGame(WorldCreated _game, boolean restart) {
		super(restart);
		// Must be set before startGame, which calls through game.
		game=_game;
		startGame();
		if(SaveAndLoad.onLoad()){
			ArrayList<Orden> history = SaveAndLoad.load();
			_command(history);
		}
	}
	
	public void startGame()
	{
        game.createRooms();
        // Runs after createRooms because it iterates the rooms already registered.
        createExits();
        game.createPlayer();
        game.createItems();
        if (mundoOK())
        {   //Si no hay error en el mundo
        	init();
        	game.intro();
            start();
        }
	}
	
	
	private void init()
	{
		ArrayList<Estancia> rooms=getListaEstancias();
		for (Estancia oneRoom : rooms) {
			oneRoom.init();	
		}
		
		ArrayList<Entidad> entitys=getListaEntidades();
		for (Entidad oneEntity : entitys) {
			oneEntity.init();	
		}	
		
		// Second pass over entities, made only after every entity's init has run.
		for (Entidad oneEntity : entitys) {
			oneEntity.nombreReferencia();
			oneEntity.nombreParaMostrar();
			oneEntity.descripcion();
		}	
	}
	
	
	@Override
	public void createRooms() {
		
	}
	
	/**
	 * Call the salidas function in all the Rooms in the world
	 */
	public void createExits() {
		ArrayList<Estancia> rooms = getListaEstancias();
		for (Estancia oneRoom : rooms) {
			oneRoom.salidas();
		}
		
	}
	
	@Override
	public void createPlayer() {
		
	}
	
	@Override
	public void createItems() {
		
	}
	
	/**
	 * Write the introductory text of the game
	 */
	@Override
	public void intro()
	{
	    
	}
	
	public String preprocessCommand(String inputText){
		return super.preprocessCommand(inputText);
	}
}
