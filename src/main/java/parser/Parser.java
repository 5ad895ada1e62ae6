package parser;

import Universo.ComandoAnterior;

import auxiliares.Debug;
import auxiliares.Func;
import auxiliares.Lectura;

import java.util.ArrayList;

/**
 * Turns a typed line into one Orden per verb found. Before that it folds accents, strips symbols,
 * drops articles and prepositions, and resolves aliases.
 */
public class Parser
{
	private String input;

	/**
	 * Clase constructora del analizador. Inicializa todo los articulos,
	 * artractestiscas y claves para el funcionamiento del parser
	 */
	public Parser()
	{
		// The created objects are not kept. Only their construction is needed before any line is
		// parsed.
		new Articulos();
		new CCLugar();
		crearVerbos();
		Alias.inicialiarAlias();
	}

	/**
	 * <b>getComando</b> recibe como argumento la línea introducida por el
	 * usuario para su análisis y posterior ejecución.
	 * 
	 * @param inputLine La línea introducida por el usuario.
	 * @return La lista de objetos <b>Orden</b> a ejecutar.
	 */
	public ArrayList<Orden> getComando(String inputLine)
	{
		// The raw line is kept so every Orden receives the text as typed, not the cleaned version.
		input = inputLine;
		ArrayList<ArrayList<Palabra>> comandos = new ArrayList<ArrayList<Palabra>>();
		ArrayList<Orden> listaOrdenes = new ArrayList<Orden>();
		Palabra verbo = null;
		Palabra cDirecto = null;
		Palabra ccLugar = null;
		ArrayList<Palabra> args = null;

		// Comando a minusculas
		inputLine = inputLine.toLowerCase();

		// Accents must be folded before the next step, because that step turns every character
		// outside a-z, 0-9 and ñ into a space. The lowercase call above is needed for the same
		// reason.
		inputLine = normalizarEntrada(inputLine);
		inputLine = eliminarCaracteresNoDeseados(inputLine);
		inputLine = eliminarArticulos(inputLine);

		// Buscamos los Alias y los convertimos devuelta a las palabras iniciales
		inputLine = buscarAlias(inputLine);

		// Generamos el comando
		comandos = crearComando(inputLine);

		for (ArrayList<Palabra> unComando : comandos)
		{
			inputLine = "";
			for (Palabra unaPalabra : unComando)
			{
				Debug.writeDebug(this, "Creamos el input line");
				if (unaPalabra != null)
				{
					Debug.writeDebug(this,
							"Comando desglosado: " + unaPalabra.palabra());
					inputLine += " " + unaPalabra.palabra();
				}
			}

			// Inicializamos los args
			args = new ArrayList<Palabra>();

			// Cogemos el comando verbal
			verbo = Verbos.buscarUnVerbo(unComando);

			if (verbo != null)
			{

				// Removing the verb renumbers later words down by one, so the word right after it
				// takes the verb's old position. That is why the direct object is read at
				// verbo.getPosicion() below. Example: "abre puerta" at 0 and 1 leaves "puerta" at
				// 0.
				unComando = SeparadorPorPalabras.eliminarPalabra(unComando,
						SeparadorPorPalabras.palabraPorPosicion(unComando, verbo.getPosicion()));

				// Separamos el comando lugar
				ccLugar = CCLugar.getCCLugar(unComando);

				// Eliminamos el ccLugar(si lo hubiera) de unComando
				if (ccLugar != null)
				{
					unComando = SeparadorPorPalabras.eliminarPalabra(unComando,
							SeparadorPorPalabras.palabraPorPosicion(unComando, ccLugar.getPosicion()));
				}

				// Separamos el comando directo
				cDirecto = SeparadorPorPalabras.palabraPorPosicion(
						unComando, verbo.getPosicion());

				// Eliminamos el comando directo de unComando
				if (cDirecto != null)
				{
					unComando = SeparadorPorPalabras.eliminarPalabra(unComando,
							SeparadorPorPalabras.palabraPorPosicion(unComando, cDirecto.getPosicion()));
				}
			}

			// El resto son todo args
			for (Palabra unaPalabra : unComando)
			{
				Debug.writeDebug(this,
						"Añadiendo al args: " + unaPalabra.palabra());
				args.add(unaPalabra);
			}

			String aux = "";
			for (Palabra unaPalabra : args)
			{
				aux += " " + unaPalabra.palabra();
			}
			Debug.writeDebug(this, "Args creado: " + aux);

			// Each order receives the untouched input line, even when the line holds several
			// commands.
			listaOrdenes.add(new Orden(verbo, cDirecto, ccLugar, args, input));
		}

		// Si no hemos podido crear ninguna orden
		if (listaOrdenes.size() == 0)
		{
			// Only reached when no command was built. At this point inputLine still holds the
			// whole cleaned line, and verbo, cDirecto and ccLugar are still null. An empty cleaned
			// line yields a single empty Palabra. The order keeps the line as typed, like any other.
			Debug.writeDebug(this, "No hay ninguna orden creada.");
			args = new ArrayList<Palabra>();
			for (String word : inputLine.split(" "))
			{
				args.add(new Palabra(word));
				Debug.writeDebug(this, "Añadiendo a args: " + word);
			}
			listaOrdenes.add(new Orden(verbo, cDirecto, ccLugar, args,
					input));
			return listaOrdenes;
		}

		return listaOrdenes;
	}

	/**
	 * <b>crearComando</b> crea los diferentes comandos a partir del texto.
	 * 
	 * @param inText El texto con el input tratado.
	 * @return Los comandos separados por verbos.
	 */
	private ArrayList<ArrayList<Palabra>> crearComando(String inText)
	{
		ArrayList<Palabra> words = null;
		ArrayList<Palabra> endWords = new ArrayList<Palabra>();
		String auxWord = "";

		// Separamos todo las posibles coincidencias por palabras
		words = SeparadorPorPalabras.listarFraseEnPalabras(inText);

		// Seguimos analizando
		for (Palabra word : words)
		{
			// Splits a verb with an attached pronoun. Example: "cogela" becomes "coge" plus "la",
			// and "cogelos" becomes "coge" plus "los". Words of three letters or fewer are never
			// split.
			if ((word.palabra().length() > 3)
					&& (word.endsWith("la") || word.endsWith("lo")
							|| word.endsWith("te") || word.endsWith("se") || word.endsWith("me")
							|| word.endsWith("los") || word.endsWith("las"))
					&& (Verbos.buscarUnVerbo(word.palabra()) != null))
			{
				int longArticulo = 2;

				// Obtenemos el tamaño del articulo: 2 ó 3 letras
				if (word.endsWith("las") || word.endsWith("los"))
					longArticulo = 3;

				auxWord = word.palabra().substring(0,
						(word.palabra().length() - longArticulo));
				auxWord = buscarAlias(auxWord);
				auxWord = Verbos.buscarUnVerbo(auxWord);
				if (auxWord != null)
				{
					// Guardamos el comando
					Palabra newWord = new Palabra(auxWord);

					// Le modificamos la posicion para no borrarlo
					newWord.setPosicion(word.getPosicion());
					Debug.writeDebug(this, "Guardando la posicion: "
							+ word.getPosicion());
					endWords.add(newWord);

					// Modificamos para obtener el afectado
					auxWord = word.palabra().substring(
							(word.palabra().length() - longArticulo),
							word.palabra().length());

					// Guardamos el articulo
					Palabra newArt = new Palabra(auxWord);
					// The pronoun takes the position right after the verb. Later words are not
					// renumbered.
					newArt.setPosicion(newWord.getPosicion() + 1);
					endWords.add(newArt);
				}
				else
				{
					// No verbo
					Debug.writeDebug(this, "No verbo. Guardando: "
							+ word.palabra());
					endWords.add(word);
				}
			}
			else
			{
				// Plain verbs are replaced by the form buscarUnVerbo returns, so later steps
				// compare one spelling per verb.
				if (Verbos.buscarUnVerbo(word.palabra()) != null)
				{
					word.setPalabra(Verbos.buscarUnVerbo(word.palabra()));
				}
				Debug.writeDebug(this,
						"Guardando palabra: " + word.palabra());
				endWords.add(word);
			}
		}

		return (separarComandosPorVerbos(endWords));
	}

	/**
	 * Separa todas la palabras por los verbos. Cada verbo significa un comando
	 * nuevo
	 * 
	 * @param words Texto con todas la palabras ya procesada por buscarAlias
	 * @return Los comandos organizados en verbo objeto
	 */
	private ArrayList<ArrayList<Palabra>> separarComandosPorVerbos(
			ArrayList<Palabra> words)
	{
		ArrayList<Palabra> verbos = null;
		ArrayList<ArrayList<Palabra>> comandos = new ArrayList<ArrayList<Palabra>>();

		int auxNumVerbos;
		boolean hayVerbo = false;
		int auxNumPalabras;
		int posSiguienteVerbo;
		int posActualVerbo;

		// Inicialisamos los valores
		auxNumVerbos = 0;

		verbos = Verbos.buscarTodosLosVerbos(words);

		auxNumPalabras = 0;
		posSiguienteVerbo = 0;
		posActualVerbo = 0;

		// Builds one command per verb, and the first command also takes any words before the first
		// verb. Example: [puerta, abre, coge, llave] gives [puerta, abre] and [coge, llave].
		while (auxNumVerbos < verbos.size())
		{
			ArrayList<Palabra> aux = new ArrayList<Palabra>();

			// Por defecto el comando llega hasta el final de la frase
			posSiguienteVerbo = words.size();

			// Obtenemos la siguiente posicion para borrar los comandos
			// anteriores al verbo
			if (hayVerbo)
				auxNumPalabras = posActualVerbo + 1;

			// posicion del siguiente verbo y actual
			boolean primerVerboEncontrado = false;
			for (; !primerVerboEncontrado && (auxNumPalabras < words.size()); auxNumPalabras++)
			{
				// Si encontramos un verbo
				if (Verbos.buscarUnVerbo((words.get(auxNumPalabras)).palabra()) != null)
				{
					primerVerboEncontrado = true;
					posActualVerbo = auxNumPalabras;
				}
			}

			boolean segundoVerboEncontrado = false;
			for (; !segundoVerboEncontrado && (auxNumPalabras < words.size()); auxNumPalabras++)
			{
				// Si encontramos un verbo
				if (Verbos.buscarUnVerbo((words.get(auxNumPalabras)).palabra()) != null)
				{
					segundoVerboEncontrado = true;
					posSiguienteVerbo = auxNumPalabras;
				}
			}

			auxNumVerbos++;

			// En la primera iteración se incluyen las palabras previas al verbo
			int i = 0;
			if (!hayVerbo)
			{
				i = 0;
				if (verbos.size() > 0)
					hayVerbo = true;
			}
			else
				i = posActualVerbo;

			// Añadimos a auxiliar todas las palabras desde el verbo actual
			// hasta el siguiente
			for (int j = i; j < posSiguienteVerbo; j++)
			{
				aux.add(words.get(j));
			}
			comandos.add(aux);
		}

		// Si en el comando no hay verbo
		if (comandos.size() == 0)
		{
			// With no verb, the previous order's verb is put in front of the words, so a follow-up
			// such as "espada" after "coge llave" becomes "coge espada". This is skipped when the
			// last order was GO or the words already form a valid command.
			if ((ComandoAnterior.getUltimaOrden() != null)
					&& ComandoAnterior.getUltimaOrden().getComando() != Comando.GO
					&& !Comandos.buscarComandoValido(words))
			{

				Debug.writeDebug(
						this,
						"Añadiendo comando anterior:"
								+ ComandoAnterior.getUltimaOrden().getVerbo());
				if (ComandoAnterior.getUltimaOrden().getVerbo() != null)
				{
					// The list is changed in place and becomes the single command.
					words.add(0, ComandoAnterior.getUltimaOrden().getVerbo());
					comandos.add(words);
				}
			}
		}

		return comandos;
	}

	/**
	 * <b>eliminarArticulos</b> es el método encargado de borrar todo los articulos
	 * de nuestro comando. De esta forma no tenemos que guardar estas palabras
	 * innecesarias para el análisis del comando.
	 * 
	 * @param inText El texto con el input.
	 * @return Una cadena con todo los articulos eliminados.
	 */
	private String eliminarArticulos(String inText)
	{
		// Inicialisamos las variables
		String output = "";
		String[] words = inText.split(" ");
		// Input is already accent-free here, so of "según" and "segun" only the second can match.
		String prep = "a ante con contra de desde hacia hasta para por según segun sin tras durante mediante en";

		for (int i = 0; i < words.length; i++)
		{
			words[i] = words[i].trim();
			// Eliminamos los articulos
			if (words[i].equals("y") || words[i].equals("la")
					|| words[i].equals("las") || words[i].equals("el")
					|| words[i].equals("los") || words[i].equals("un")
					|| words[i].equals("uno") || words[i].equals("unos")
					|| words[i].equals("unas") || words[i].equals("al")
					|| words[i].equals("del") || Func.textosExactos(words[i], prep))
			{
				// Blanked words, including "y", are dropped when the line is rebuilt. Commands are
				// later split by verbs alone.
				words[i] = "";
			}
		}

		// Al devolver el valor, borramos todo los espacios en blanco
		for (int i = 0; i < words.length; i++)
		{
			if (words[i].length() > 0)
			{
				output += words[i] + " ";
			}
		}

		return output.trim();
	}

	/**
	 * <b>eliminarCaracteresNoDeseados</b> es método encargado de borrar todo lo
	 * caracteres que no queremos en nuestro comando a procesar. Eliminamos los
	 * caractes y siembre intentamos dejar solo las minúsculas para un mejor
	 * análisis.
	 * 
	 * @param inText El texto con el input a procesado.
	 * @return Una cadena con todos los caracteres eliminado en el input.
	 */
	private String eliminarCaracteresNoDeseados(String inText)
	{
		// Inicialisamos las variables
		String output = "";

		for (int i = 0; i < inText.length(); i++)
		{
			// Keeps only 'a'-'z', '0'-'9' and 'ñ'. Every other character becomes a space, so the
			// output length equals the input length.
			if (((inText.charAt(i) >= 97) && (inText.charAt(i) <= 122))
					|| ((inText.charAt(i) >= 48) && (inText.charAt(i) <= 57))
					|| inText.charAt(i) == '\u00f1')
			{
				output += inText.charAt(i);
			}
			else
			{
				output += " ";
			}
		}
		return output;
	}

	/**
	 * <b>normalizarEntrada</b> es el método encargado de normalizar la entrada,
	 * es decir, borra todo el carácteres en minúsculas con tilde o
	 * diéresis y minúsculas convirtiéndolas en su forma natural. Este método
	 * debe de ejecutar antes de cualquier otro después de lo ser transformada
	 * la línea del Lector.
	 * 
	 * @param inText El texto con el input a tratar.
	 * @return Una cadena con todo los caracteres sin tildes ni diereciseses y
	 *         solo minúsculas.
	 */
	private String normalizarEntrada(String inText)
	{
		// Estas correspondencias son la
		// base del método
		String originalchars = "áéíóúäëïöüâêîôûàèìòùÁÉÍÓÚÄËÏÖÜÂÊÎÔÛÀÈÌÒÙ";

		String output = "";
		for (int i = 0; i < inText.length(); i++)
		{

			// The table lists the vowels in groups of five in a, e, i, o, u order, so pos % 5
			// picks the plain vowel. Example: 'ü' sits at index 9, and 9 % 5 = 4 gives 'u'.
			int pos = originalchars.indexOf(inText.charAt(i));
			if (pos != -1)
			{
				output += "aeiou".charAt(pos % 5);
			}
			else
			{
				if ((inText.charAt(i) == '.') || (inText.charAt(i) == ',')
						|| (inText.charAt(i) == ';') || (inText.charAt(i) == '"')
						|| (inText.charAt(i) == '\''))
				{
					// The padded comma becomes a space in the next step, so punctuation always
					// separates words.
					output += " , ";
				}
				else
				{
					output += inText.charAt(i);
				}
			}
		}

		return output;
	}

	/**
	 * <b>buscarAlias</b> se encarga de cojer cada palabra del input y realizar
	 * una comprobación de ésta que si es un sinónimo de alguna palabra
	 * conocida. Para luego reemplazar esa palabra por su homologo y
	 * poder realizar un comando más real y sin sinónimos.
	 * 
	 * @param inText El texto con el input a procesado hasta el momento.
	 * @return Una cadena con el input sin sinónimos y mucho más real.
	 */
	private String buscarAlias(String inText)
	{
		String output = "";
		String[] words = inText.split(" ");
		String pronombre;

		Debug.writeDebug(this, "Sustituyendo alias de frase:" + inText);

		for (int i = 0; i < words.length; i++)
		{
			// Starting at "" lets non-verbs append nothing. A null from the ending lookup skips
			// reattaching.
			pronombre = "";
			words[i] = words[i].trim();

			if (Verbos.buscarUnVerbo(words[i]) != null)
			{
				words[i] = Verbos.buscarUnVerbo(words[i]);

				// The pronoun ending is removed so the alias lookup sees only the verb stem, then
				// it is put back afterwards.
				pronombre = Articulos.obtenerArticuloTeminancion(words[i]);
				if (pronombre != null)
					words[i] = words[i].substring(0, (words[i].length() - pronombre.length()));
			}

			words[i] = Alias.findAlias(words[i]);

			if (pronombre != null)
			{
				words[i] += pronombre;
			}

			Debug.writeDebug(this, "Alias encotrado: " + words[i]);
		}

		// Al devolver el valor, borramos todo los espacios en blanco
		for (int i = 0; i < words.length; i++)
		{
			// Splitting on single spaces leaves empty entries for repeated spaces, and they are
			// dropped here.
			if (words[i].length() > 0)
			{
				output += words[i] + " ";
			}
		}

		Debug.writeDebug(this, "Resultado de findAlias: " + output.trim());

		return eliminarComandosRepetidos(output.trim());
	}

	/**
	 * Elimina los alias de verbos que se repiten
	 * 
	 * @param inText El texto con el input a procesado hasta el momento.
	 * @return Una cadena con el input sin comandos repetidos
	 */
	private String eliminarComandosRepetidos(String inText)
	{
		String output = "";
		String[] words = inText.split(" ");

		for (int i = 0; i < words.length; i++)
		{
			words[i] = words[i].trim();

			// Of two adjacent words resolving to the same verb, only the second is kept. The index
			// check runs before words[i + 1] is read.
			if ((Verbos.buscarUnVerbo(words[i]) != null) && (i < words.length - 1)
					&& (Verbos.buscarUnVerbo(words[i + 1]) != null)
					&& (Verbos.buscarUnVerbo(words[i])).equals(Verbos.buscarUnVerbo(words[i + 1])))
			{
				words[i] = "";
			}
		}

		// Al devolver el valor, borramos todo los espacios en blanco
		for (int i = 0; i < words.length; i++)
		{
			if (words[i].length() > 0)
			{
				output += words[i] + " ";
			}
		}

		return output.trim();
	}

	/**
	 * <b>crearVerbos</b> crea los verbos del juego
	 */
	private void crearVerbos()
	{
		Comandos.crearComandos();
		Lectura leer = new Lectura("verbos");
		leer.leerFichero(Lectura.VERBS);
	}
}
