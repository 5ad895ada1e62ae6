/*
 * Static holder for saving and loading order histories through CargaLog; setOnLoad records a
 * pending load file, and load reads it, clears the pending flag and returns the orders.
 */
package auxiliares;

import java.util.ArrayList;

import parser.Orden;

public class SaveAndLoad
{
	private static ArrayList<Orden> history;
	private static boolean onLoad;
	private static String loadFile;
	
	public static void save(ArrayList<Orden> _history, String _fileName)
	{
		history = null;
		history = _history;
		new CargaLog(_fileName).escribirFichero(history);
	}
	
	public static ArrayList<Orden> load()
	{
		onLoad = false;
		history = new CargaLog(loadFile).leerFichero();
		return history;
	}
	
	public static void setOnLoad(boolean _state, String _fileName)
	{
		onLoad = _state;
		loadFile = _fileName;
	}
	
	public static boolean onLoad()
	{
		return onLoad;
	}
}
