/*
 * Saves a list of orders as text, one order's toString per line, and rebuilds orders from such a
 * file. leerFichero reads line by line and passes each line to crearOrden, which splits it into
 * '%'-separated parts, builds an Orden from them and appends it to the shared list carga that
 * leerFichero then returns.
 */
package auxiliares;

import Universo.Mundo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;

import parser.Orden;
import parser.Palabra;

public class CargaLog 
{
	private String FILE_NAME;
	/**
	 * Replaced by a new empty list on each leerFichero call; crearOrden appends to it.
	 */
	private ArrayList<Orden> carga;
	
	public CargaLog(String file_name)
	{
		this.FILE_NAME = file_name;
	}
	
	
	public void escribirFichero(ArrayList<Orden> historico)
	{
		BufferedWriter out = null;
		
		try
		{
			out = new BufferedWriter(new FileWriter(FILE_NAME));
			for (Orden unaOrden : historico)
				out.write(unaOrden.toString()+"\n");
			out.close();
		} catch (Exception e)
		{
			Mundo.writeln( "-- Error al escribir en fichero -- ");
		}
	}
	
	public ArrayList<Orden> leerFichero()
	{ 	
		Mundo.writeln( "Leyendo fichero.");
		carga = new ArrayList<Orden>();
		String line = null;
		
		// The reader is closed when the try ends, whether the read succeeds or not.
		try (BufferedReader in = new BufferedReader(new FileReader(FILE_NAME)))
		{
	       
	        line = in.readLine();
	        while (line != null)
	        {
	        	crearOrden(line);
	        	line = in.readLine();
	        	
	        }
	        
	    } catch (Exception e)
		{
	        // A read error or a malformed line, such as a non-numeric position, ends the loop
	        // here, so the orders parsed before it are still returned.
	        Mundo.writeln( "-- Error al leer fichero -- ");
	    } 
	    return carga;
	}
	
	private void crearOrden(String in)
	{
		Debug.writeDebug(this,"Creando Orden de: "+in);
		Orden orden = new Orden();
		// Each part has the form key=text position, e.g. "v=coger 0%d=llave 1" gives verb
		// Palabra("coger", 0) and direct object Palabra("llave", 1).
		String words[] = in.split("%"); 
		String _words[]=null, _argsWords[]=null;
		String aux=null;
		int pos=-1;
		
		// An absent part, written as "null -1", is left absent (null).
		for(String word : words)
			if (word.length()!=0 && !word.endsWith("=null -1"))
			{
				Debug.writeDebug(this, "Analizando... "+word);
				
				if (word.startsWith("v="))
				{
					_words = word.split(" ");
					// Drops the two-character key prefix, so "v=coger" becomes "coger".
					aux = _words[0].substring(2, _words[0].length());
					pos = Integer.parseInt(_words[1].trim());
					
					orden.setVerbo(new Palabra(aux,pos));
					Debug.writeDebug(this, "- Verbo encontrado: "+aux+" pos:"+pos);
				}
				if (word.startsWith("d="))
				{
					_words = word.split(" ");
					aux = _words[0].substring(2, _words[0].length());
					pos = Integer.parseInt(_words[1].trim());
					
					orden.setcDirecto(new Palabra(aux,pos));
					Debug.writeDebug(this, "- Cdirecto encontrado "+aux+" pos:"+pos);
				}
				if (word.startsWith("i="))
				{
					_words = word.split(" ");
					aux = _words[0].substring(2, _words[0].length());
					pos = Integer.parseInt(_words[1].trim());
					
					orden.setcIndirecto(new Palabra(aux,pos));
				}
				if (word.startsWith("l="))
				{
					_words = word.split(" ");
					aux = _words[0].substring(2, _words[0].length());
					pos = Integer.parseInt(_words[1].trim());
					
					orden.setcLugar(new Palabra(aux,pos));
				}
				if (word.startsWith("h="))
				{
					_words = word.split(" ");
					aux = _words[0].substring(2, _words[0].length());
					pos = Integer.parseInt(_words[1].trim());
					
					orden.setcInstrumento(new Palabra(aux,pos));
				}
				if (word.startsWith("args="))
				{
					ArrayList<Palabra> args = new ArrayList<Palabra>(); 
					// Arguments follow "args=" as '&'-separated "text position" pairs; empty
					// pieces and the literal "null" are skipped, so args may end up empty but is
					// still set on the order.
					_words = word.substring(5, word.length()).split("&");
					for (String otherWord : _words)
						if  (otherWord.length()!=0)
						{
							Debug.writeDebug(this," - Creando args de:"+otherWord);
							if (!otherWord.equals("null"))
							{
								_argsWords = otherWord.split(" ");
								args.add(new Palabra(_argsWords[0], Integer.parseInt(_argsWords[1].trim())));
							}
						}
					orden.setArgs(args);
				}
				// The key "il=" cannot match "i=" or "l=" above, since its second character is not
				// '='; the rest of the part is stored as the input line.
				if (word.startsWith("il="))
				{
					orden.setInputLine(word.substring(3, word.length()));
					Debug.writeDebug(this," - Input line: "+word.substring(3, word.length()));
				}
			}
		
		Debug.writeDebug(this,"Orden creada: "+ orden.toString());
		carga.add(orden);
	}
}
