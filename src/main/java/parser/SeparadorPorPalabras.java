package parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Splits text into Palabra objects numbered by position from 0. Several methods here drop those
 * objects or renumber them.
 */
public class SeparadorPorPalabras {
	private ArrayList<Palabra> fraseSeparada;
	
	public SeparadorPorPalabras()
	{
		fraseSeparada = new ArrayList<Palabra>();
	}

	/**
	 * Splits on whitespace after lowercasing, numbering tokens 0, 1, 2 and so on. Calling it again
	 * on the same instance appends a second run that starts again at 0.
	 */
	public void separarYguardar(String Intext)
	{
		Intext = Intext.toLowerCase();

		// Declaramos las variables
		int i = 0;

		StringTokenizer st = new StringTokenizer(Intext);
		while (st.hasMoreTokens()) {
			// Cogemos la palabra que hay que separar
			String aux_s = st.nextToken();

			Palabra aux = new Palabra(aux_s);

			// Guardamos la posición
			aux.setPosicion(i);

			fraseSeparada.add(aux);

			i++;

		}
	}

	public void imprimir()
	{
		System.out.println("La frase separada:");
		for (Palabra palabras : fraseSeparada)
		{
			System.out.println(" - " + palabras);
		}
	}
	
	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<Palabra> getFraseSeparada()
	{
		return fraseSeparada;
	}

	/**
	 * <b>listarFraseEnPalabras</b> la línea con el texto del analisis la
	 * devuelve en forma de un ArrayList. 
	 * 
	 * @param inText La frase
	 * @return ArrayList con toda la frase separada.
	 */
	public static ArrayList<Palabra> listarFraseEnPalabras(String inText)
	{
		SeparadorPorPalabras frase = new SeparadorPorPalabras();
		
		frase.separarYguardar(inText);
		
		return frase.getFraseSeparada();
	}
	
	/**
	 * <b>posicionPalabra</b> es el método encargado de localizar una palabra en
	 * una frase.
	 * 
	 * @param word La palabra a localizar en la frase.
	 * @param inText La frase donde se busca.
	 * @return Un entero con la posición de la palabra.
	 */
	public static int posicionPalabra(String word, String inText)
	{
		int out = -1;
		boolean encontrado = false;
		
		SeparadorPorPalabras frase = new SeparadorPorPalabras();
		frase.separarYguardar(inText);
		
		// Returns the position of the first match, or -1 when the word is absent.
		for(int i = 0; !encontrado && i < frase.getFraseSeparada().size(); i++)
		{
			if(frase.getFraseSeparada().get(i).palabra().equals(word))
			{
				out = frase.getFraseSeparada().get(i).getPosicion();
				encontrado = true;
			}
		}
		
		return out;
	}


	/**
	 * <b>palabraPorPosicion</b> devuelve una palabra buscadola por su posición en
	 * un ArrayList.
	 * 
	 * @param frase El ArrayList con el string de donde se buscará.
	 * @param pos La posición de la palabra desde 0.
	 * @return La palabra.
	 */
	public static Palabra palabraPorPosicion(ArrayList<Palabra> frase, int pos)
	{
		Iterator<Palabra> iterator = frase.iterator();
		while (iterator.hasNext())
		{
			Palabra unaPalabra = iterator.next();
			// Matches on the stored position, not the list index, so it still works after words
			// are removed. Returns the first match, or null if none.
			if(unaPalabra.getPosicion() == pos)
			{
				return unaPalabra;
			}
		}
		
		return null;
	}
	
	/**
	 * <b>eliminarPalabra</b> elimina una palabra y sus modificaciones a otras
	 * palabras dentro de un ArrayList determinado.
	 * 
	 * @param in El ArrayList a borrar la palabra.
	 * @param pal La palabra a borrar.
	 * @return El ArrayList sin esa palabra.
	 */
	public static ArrayList<Palabra> eliminarPalabra(ArrayList<Palabra> in,
			Palabra pal)
	{
		boolean auxRestarPosicion = false;
		ArrayList<Palabra> resultado = new ArrayList<Palabra>();

		// Recorremos todo el argumento de entrada
		for (Palabra unaPalabra : in)
		{
			// Si encontramos la palabra
			if (unaPalabra.equals(pal))
			{
				// Every word equal to pal is dropped, and words after the first match are
				// renumbered down by one. The Palabra objects are changed in place, so the input
				// list sees the new positions too.
				auxRestarPosicion = true;
			}
			else
			{
				// Restamos a la posición de cada palabra
				if (auxRestarPosicion)
					unaPalabra.setPosicion(unaPalabra.getPosicion() - 1);

				// Añadimos al resultado
				resultado.add(unaPalabra);
			}
		}
		
		return resultado;
	}
	
		 
	/**
	 * <b>eliminarPalabra</b> elimina un conjunto de palabras dentro de un ArrayList especificado.
	 * Al eliminar no se modifica la posición de las demás palabras.
	 * @param in El ArrayList a borrar la palabra.
	 * @param pal Las palabras a borrar.
	 * @return El ArrayList sin esas palabras.
	 */
	public static ArrayList<Palabra> eliminarPalabra(ArrayList<Palabra> in, ArrayList<Palabra> pal)
	{
		boolean iguales;
		ArrayList<Palabra> out = new ArrayList<Palabra>();

		// Recorremos todo el argumento de entrada
		for (Palabra unaPalabra : in)
		{
			iguales = false;
			// Si encontramos la palabra
			for (Palabra otraPalabra : pal)
			{
				// Words are compared with igual, and the remaining words keep their positions.
				if(unaPalabra.igual(otraPalabra))
				{
					iguales = true;
				}
			}
			if(!iguales)
				out.add(unaPalabra);
		}
		
		return out;
	}
	
	/**
	 * <b>eliminarPalabraDeCadena</b> busca una palabra dentro di una cadena. 
	 * Si la encuentra la borra.
	 * 
	 * @param inText La palabra clave a encontrar.
	 * @param frase La frase en que buscaremos.
	 * @return La frase sin que tenga nociones de esa palabra borrada con un espacio con la marca.
	 */
	public static String eliminarPalabraDeCadena(String inText, String frase)
	{
	    String output = "";
	    String[] words = frase.split(" ");
	    
		for(int i=0;i<words.length;i++)
		{
			words[i] = words[i].trim();

			if(words[i].equals(inText))
			{
				// Eliminemos la palabra
				words[i] = " ";
				break;
			}
			
		}
		
		// Se reconstruye la frase conservando el hueco de la palabra borrada
		for(int i=0;i<words.length;i++)
		{
			output += words[i] + " ";
		}
		
		return output.trim();
	}
}
