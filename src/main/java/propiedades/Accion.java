/*
 * Defines named game outcomes as shared constants, each carrying a tick cost, and turns them into
 * player-facing text. A single static slot records the current outcome: changeAccion stores it and
 * raises a flag that getTicksOnlyOneTime consumes. Messages come from a static key-to-text table
 * that makeResponseTable creates and fills from the responses file, and setInResponseTable and
 * every lookup depend on that having run first. printCondition picks a template by outcome and
 * fills $item, $item1, $item2 and $G from the given entities, which are cast to Objeto.
 */
package propiedades;

import Universo.Mundo;

import auxiliares.Func;
import auxiliares.Lectura;

import entidad.Entidad;

import java.util.HashMap;

import objeto.Objeto;

import parser.Orden;
import parser.PalYGen;

public class Accion {
	
	public static Accion END_GAME = new Accion("END_GAME",0);
	
	public static Accion NEXT = new Accion("NEXT",0);
	public static Accion END = new Accion("END",0);

	public static Accion GET_OK= new Accion("GET_OK",0);
	public static Accion NO_PRESENT_AT_GET = new Accion("NO_PRESENT_AT_GET",0);
	public static Accion GET_NO_OK= new Accion("GET_NO_OK",0);
	public static Accion ALREADY_GET= new Accion("ALREADY_GET",0);
	public static Accion DRESS_OK = new Accion("DRESS_OK",0);
	public static Accion DRESS_NO_OK= new Accion("DRESS_NO_OK",0);
	public static Accion GET_AND_DRESS = new Accion("GET_AND_DRESS",0);
	public static Accion ALREADY_DRESS = new Accion("ALREADY_DRESS",0);
	public static Accion UNDRESS_OK = new Accion("UNDRESS_OK",0);
	public static Accion UNDRESS_NO_OK= new Accion("UNDRESS_NO_OK",0);
	public static Accion DROP_OK= new Accion("DROP_OK",0);
	public static Accion DROP_NO_OK= new Accion("DROP_NO_OK",0);
	public static Accion DOOR_OPEN = new Accion("DOOR_OPEN",0);
	public static Accion DOOR_CLOSED = new Accion("DOOR_CLOSED",0);
	public static Accion LOAD = new Accion("LOAD",0);

	/**
	 * Look outcomes cost 10 ticks and both move outcomes cost 10; the other constants pass 0,
	 * which the constructor turns into 15.
	 */
	public static Accion LOOK_OK= new Accion("LOOK_OK",10);
	public static Accion LOOK_NO_OK= new Accion("LOOK_NO_OK",0);
	public static Accion MOVE_OK= new Accion("MOVE_OK",10);
	public static Accion MOVE_NO_OK= new Accion("MOVE_NO_OK",10);
	
	public static Accion OPEN_OK= new Accion("OPEN_OK",0);
	public static Accion OPEN_NO_OK= new Accion("OPEN_NO_OK",0);
	public static Accion ALREADY_OPEN= new Accion("ALREADY_OPEN",0);
	public static Accion OPEN_OK_WITH_KEY= new Accion("OPEN_OK_WITH_KEY",0);
	public static Accion OPEN_NO_OK_WITH_KEY= new Accion("OPEN_NO_OK_WITH_KEY",0);
	public static Accion NO_RIGHT_KEY= new Accion("NO_RIGHT_KEY",0);
	
	public static Accion CLOSED_OK= new Accion("CLOSED_OK",0);
	public static Accion CLOSED_NO_OK= new Accion("CLOSED_NO_OK",0);
	public static Accion ALREADY_CLOSED= new Accion("ALREADY_CLOSED",0);
	public static Accion IS_CLOSED= new Accion("IS_CLOSED",0);
	public static Accion CLOSED_OK_WITH_KEY= new Accion("CLOSED_OK_WITH_KEY",0);
	public static Accion CLOSED_NO_OK_WITH_KEY= new Accion("CLOSED_NO_OK_WITH_KEY",0);
	
	public static Accion PUTINTO_OK= new Accion("PUTINTO_OK",0);
	public static Accion PUTINTO_NO_OK= new Accion("PUTINTO_NO_OK",0);
	public static Accion RESTART= new Accion("RESTART",0);
	public static Accion TAKEOUT_OK= new Accion("TAKEOUT_OK",0);
	public static Accion TAKEOUT_NO_OK= new Accion("TAKEOUT_NO_OK",0);
	public static Accion STOP = new Accion("STOP",0);


	
	/**
	 * Outcome last passed to changeAccion. Each constructor call resets it to null, so after the
	 * constants are built it stays null until the first change.
	 */
	public static Accion ACTUAL_ACTION;
	
	private String accion;
	/**
	 * Shared by all instances and null until makeResponseTable runs. Keys are outcome names or
	 * derived keys such as GET_OK_I.
	 */
	private static HashMap<String,String> tablaRespuesta;

	
	private long ticks;
	/**
	 * Static, so one flag serves every instance. changeAccion sets it, and getTicksOnlyOneTime or
	 * any constructor call clears it.
	 */
	private static boolean nuevaAccion;
	
	
	public long getTicks(){
		return this.ticks;
	}
	
	/**
	 * Charges the full cost only on the first call after changeAccion, whichever instance receives
	 * the call; later calls return 1. For example, after changeAccion(LOOK_OK) the first call
	 * returns 10 and the next returns 1.
	 */
	public long getTicksOnlyOneTime(){
		if(nuevaAccion){
			nuevaAccion = false;
			return this.ticks;
		}
		return 1;
	}
	
	public Accion(String acc, long t){
		this.accion = acc;
		// A non-positive cost becomes 15, so every constant built with 0 costs 15 ticks.
		if(t<=0){
			this.ticks = 15;
		}
		else
			this.ticks = t;
		nuevaAccion = false;
		ACTUAL_ACTION = null;
	}
	
	public static Accion ACTUAL_ACTION(){
		return ACTUAL_ACTION;
	}
	
	/**
	 * Replaces any previous table with an empty map before the responses file is read, so entries
	 * start from scratch and setInResponseTable has a map to write into.
	 */
	public static void makeResponseTable(){
		tablaRespuesta = new HashMap<String, String>();
		new Lectura("mess").leerFichero(Lectura.RESPONSES);
	}
	
	public static void setInResponseTable(String s1, String s2){
		// Without a table the process exits with status 1 instead of storing the pair.
		if(tablaRespuesta!=null)
			tablaRespuesta.put(s1,s2);
		else{
			System.out.println("Error creando tabla de respuestas.");
			System.exit(1);
		}	
	}
	
	/**
	 * Returns null only when the table was never built; an unknown key yields a fixed fallback
	 * sentence rather than null.
	 */
	public static String getResponse(String r){
		if(tablaRespuesta!=null){
			if(tablaRespuesta.get(r)!=null)	
				return tablaRespuesta.get(r);			
			else
				return "No sé que quieres hacer.";
		}
		else 
			return null;
	}
	
	public static boolean newAccion(){
		return nuevaAccion;
	}
	
	/**
	 * Stores the current outcome and marks it new, so the next getTicksOnlyOneTime returns its
	 * full cost.
	 */
	public static void changeAccion(Accion accion){
		nuevaAccion = true;
		ACTUAL_ACTION = accion;
	}
	
	public static void execute(Accion act){
		Accion.changeAccion(act);
	}
	
	public String toString(){
		return this.accion;
	}
	
	/**
	 * Compares by reference against the constants, so only these instances select a branch; any
	 * other outcome, including RESTART or STOP, falls through to getResponse with its name. With
	 * no entities most branches use the plain key. With one entity they use the key with suffix
	 * _I, whose $item becomes elNombre of the first entity. Several branches read entidades[0]
	 * without a length check and expect at least one Objeto.
	 */
	public static String printCondition(Accion accion, Entidad... entidades){
		
		if(accion == GET_NO_OK)
			return tablaRespuesta.get("GET_NO_OK");
		
		else if(accion == GET_OK){
			if(entidades.length < 1)
				return tablaRespuesta.get("GET_OK");
			
			String aux = tablaRespuesta.get("GET_OK_I");
			aux = aux.replace("$item", ((Objeto)entidades[0]).elNombre());
			// Only this branch also resolves $G by gender and number.
			return printGenYNumCorrecto(aux,entidades[0]);
		}
		
		else if(accion == NO_PRESENT_AT_GET){
			// Reuses the LOOK_NO_OK text.
			return tablaRespuesta.get("LOOK_NO_OK");
		}
			
		else if(accion == LOOK_NO_OK)
			return tablaRespuesta.get("LOOK_NO_OK");
		
		else if(accion == MOVE_OK){
			if(entidades.length < 1)
				return tablaRespuesta.get("MOVE_OK");
			String aux = tablaRespuesta.get("MOVE_OK_I");
			aux = aux.replace("$item", ((Objeto)entidades[0]).elNombre());
			return aux;
		}
		
		else if(accion == DRESS_OK){
			String aux = tablaRespuesta.get("DRESS_OK");
			aux = aux.replace("$item", ((Objeto)entidades[0]).elNombre());
			return aux;
		}
		
		else if(accion == DRESS_NO_OK){
			if(entidades.length < 1)
				return printMessagebyIdFile("DRESS");
			String aux = tablaRespuesta.get("DRESS_NO_OK");
			aux = aux.replace("$item", ((Objeto)entidades[0]).elNombre());
			return aux;
		}
		
		else if(accion == UNDRESS_OK){
			String aux = tablaRespuesta.get("UNDRESS_OK");
			aux = aux.replace("$item", ((Objeto)entidades[0]).elNombre());
			return aux;
		}
		
		else if(accion == UNDRESS_NO_OK){
			if(entidades.length < 1)
				return printMessagebyIdFile("UNDRESS");
			String aux = tablaRespuesta.get("UNDRESS_NO_OK");
			aux = aux.replace("$item", ((Objeto)entidades[0]).elNombre());
			return aux;
		}
		
		else if(accion == ALREADY_DRESS){
			return printMessageByAccion(accion,entidades[0]);
		}
		
		else if(accion == MOVE_NO_OK) {
			if(entidades.length < 1)
				return tablaRespuesta.get("MOVE_NO_OK");
			String aux = tablaRespuesta.get("MOVE_NO_OK_I");
			aux = aux.replace("$item", ((Objeto)entidades[0]).elNombre());
			return aux;
		}
			
		
		else if(accion == ALREADY_GET){
			String aux = tablaRespuesta.get("ALREADY_GET");
			aux = aux.replace("$item",((Objeto)entidades[0]).elNombre());
			return aux;
		}
		
		else if(accion == DROP_NO_OK){
			return printMessageByAccion(accion,entidades[0]);
		}
		
		else if(accion == DROP_OK){
			if(entidades.length < 1)
				return tablaRespuesta.get("DROP_OK");
			String aux = tablaRespuesta.get("DROP_OK_I");
			aux = aux.replace("$item",((Objeto)entidades[0]).elNombre());
			return aux;
		}
		
		else if(accion == PUTINTO_NO_OK){
			return tablaRespuesta.get("PUTINTO_NO_OK");
		}
		
		else if(accion == PUTINTO_OK){
			if(entidades.length < 1)
				return tablaRespuesta.get("PUTINTO_OK");
			String aux = tablaRespuesta.get("PUTINTO_OK_I");
			// Two-object templates fill $item1 from the first entity and $item2 from the second,
			// so once any entity is given, two are required.
			aux = aux.replace("$item1",((Objeto)entidades[0]).elNombre());
			aux = aux.replace("$item2",((Objeto)entidades[1]).elNombre());
			return aux;
		}

		else if(accion == TAKEOUT_OK){
			if(entidades.length < 1)
				return tablaRespuesta.get("TAKEOUT_OK");
			String aux = tablaRespuesta.get("TAKEOUT_OK_I");
			aux = aux.replace("$item1",((Objeto)entidades[0]).elNombre());
			aux = aux.replace("$item2",((Objeto)entidades[1]).elNombre());
			return aux;
		}
			
		else if (accion == TAKEOUT_NO_OK) {
			return tablaRespuesta.get("TAKEOUT_NO_OK");
		}

		else if(accion == DOOR_CLOSED){
			// Fixed text, not taken from the table.
			return "No puedes, la puerta está cerrada.";
		}
		
		else if(accion == OPEN_OK){
			if(entidades.length < 1)
				return tablaRespuesta.get("OPEN_OK");
			String aux = tablaRespuesta.get("OPEN_OK_I");
			aux = aux.replace("$item",((Objeto)entidades[0]).elNombre());
			return aux;
		}
		
		else if(accion == OPEN_NO_OK){
			return tablaRespuesta.get("OPEN_NO_OK");
		}
		
		else if(accion == ALREADY_OPEN){
			return printMessageByAccion(accion,entidades[0]);
		}
			
		
		else if(accion == OPEN_OK_WITH_KEY){
			if(entidades.length < 1)
				return tablaRespuesta.get("OPEN_OK_WITH_KEY");
			// Exactly one entity selects the _I template and exactly two the _I_I template. Three
			// or more match neither, leave the chain and reach the final getResponse with
			// OPEN_OK_WITH_KEY.
			if(entidades.length == 1){
				String aux = tablaRespuesta.get("OPEN_OK_WITH_KEY_I");
				aux = aux.replace("$item",((Objeto)entidades[0]).elNombre());
				return aux;
			}
			if(entidades.length == 2){
				String aux = tablaRespuesta.get("OPEN_OK_WITH_KEY_I_I");
				aux = aux.replace("$item1",((Objeto)entidades[0]).elNombre());
				aux = aux.replace("$item2",((Objeto)entidades[1]).elNombre());
				return aux;
			}
		}
		
		else if(accion == OPEN_NO_OK_WITH_KEY){
			return tablaRespuesta.get("OPEN_NO_OK_WITH_KEY");
		}
		
		else if(accion == NO_RIGHT_KEY){
			return printMessageByAccion(accion,entidades[0]);
		}
		
		else if(accion == CLOSED_OK){
			if(entidades.length < 1)
				return tablaRespuesta.get("CLOSED_OK");
			String aux = tablaRespuesta.get("CLOSED_OK_I");
			aux = aux.replace("$item",((Objeto)entidades[0]).elNombre());
			return aux;
		}
		
		else if(accion == CLOSED_NO_OK){
			return tablaRespuesta.get("CLOSED_NO_OK");
		}
		
		else if(accion == ALREADY_CLOSED){
			return printMessageByAccion(accion,entidades[0]);
		}
		
		else if(accion == IS_CLOSED){
			if(entidades.length < 1)
				return tablaRespuesta.get("IS_CLOSED");
			return printMessageByAccion(accion,entidades[0]);
		}
		
		else if(accion == CLOSED_OK_WITH_KEY){	
			if(entidades.length < 1)
				return tablaRespuesta.get("CLOSED_OK_WITH_KEY");
			if(entidades.length == 1){
				String aux = tablaRespuesta.get("CLOSED_OK_WITH_KEY_I");
				aux = aux.replace("$item",((Objeto)entidades[0]).elNombre());
				return aux;
			}
			// Unlike the open case, two or more entities all use the _I_I template, reading only
			// the first two.
			String aux = tablaRespuesta.get("CLOSED_OK_WITH_KEY_I_I");
			aux = aux.replace("$item1",((Objeto)entidades[0]).elNombre());
			aux = aux.replace("$item2",((Objeto)entidades[1]).elNombre());
			return aux;
		}
		
		else if(accion == CLOSED_NO_OK_WITH_KEY){
			return tablaRespuesta.get("CLOSED_NO_OK_WITH_KEY");
		}
		
		else if(accion == Accion.END_GAME){
			return "Fin juego.";
		}
		
		return Accion.getResponse(accion.toString());
	}
	
	/**
	 * Scans every value for one containing %verb and ending with the verb, and returns its text
	 * before the first %. If several match, the last in HashMap iteration order wins. Only the
	 * ending is compared, so a value ending in a longer word that ends with the verb also matches.
	 * No match gives a generic question.
	 */
	public static String printMessage(String verb){
		String out=null;
		String[] aux;
		for(String i : tablaRespuesta.values()){
			if(i.contains("%verb") && i.endsWith(verb)){
				aux = i.split("%");
				out = aux[0];
			}
		}
		if(out == null)
			out = "¿"+verb+"?"+" creo que no es posible.";
		return out;
	}
	
	public static String printMessage(Orden cmd){
		String out = null, outCD="";
		String[] aux;
		for(String i : tablaRespuesta.values()){
			if(i.contains("%verb") && i.endsWith(cmd.verbo())){
				aux = i.split("%");
				out = aux[0];
			}
		}
		
		// Without a table match, the direct object is echoed in the question unless the player's
		// name matches it; otherwise only the verb is echoed.
		if(out == null){ 
			if(cmd.getcDirecto() != null){
				if (!Mundo.getJugador().matchNombreOk(cmd.cDirecto())){
					outCD = " "+cmd.cDirecto();
					out = "¿"+cmd.verbo()+outCD+"?"+" me parece que no es posible.";
				}
			}
		}

		if(out == null)
			out = "¿"+cmd.verbo()+"? Ahora creo que no es posible.";
		
		return Func.primeraEnMayuscula(out);
	}
	
	public static String printMessagebyIdFile(String acc){
		// getResponse supplies the fallback sentence for unknown keys, so out is non-null once the
		// table exists; anything from the first % onward is dropped.
		String out = getResponse(acc);
		String[] aux;
		if(out.contains("%verb")){
			aux = out.split("%");
			return aux[0];
		}
		else return out;
	}
	
	public static String printMessageByAccion(Accion acc, Entidad entidad){
		// The key is the outcome's own name. $G gets only singular endings here, o for masculine
		// and a otherwise, unlike printGenYNumCorrecto.
		String aux = tablaRespuesta.get(acc.toString());
		aux = aux.replace("$item", ((Objeto)entidad).elNombre());
		if(aux.contains("$G")){
			if(entidad.esMasculino())
				aux = aux.replace("$G", "o");
			else aux = aux.replace("$G","a");
		}
		return aux;
	}
	
	/**
	 * PalYGen.S selects the endings "o" or "a"; any other value selects "os" or "as". Templates
	 * without $G are returned unchanged.
	 */
	public static String printGenYNumCorrecto(String respuesta, Entidad ent){
		if(respuesta.contains("$G")){
			// Gender is read from the entity cast to Objeto, and number from its shown name.
			PalYGen nombre = ent.getShowNameAndGen();
			int numero = nombre.getNumero();
			if(((Objeto)ent).esMasculino()){
				if(numero == PalYGen.S)
					respuesta = respuesta.replace("$G","o");
				else respuesta=respuesta.replace("$G","os");
			}
			else
				if(numero == PalYGen.S)
					respuesta=respuesta.replace("$G","a");
				else respuesta=respuesta.replace("$G","as");
		}
		
		return respuesta;
	}
	
}
