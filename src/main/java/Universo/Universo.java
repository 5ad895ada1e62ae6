package Universo;

import gui.LecturaComando;
import gui.MyTextField;
import gui.VentanaGrafica;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import parser.PalYGen;
import parser.Parser;

import propiedades.Accion;
import propiedades.Propiedades;
import propiedades.Temporizador;

/**
 * Holds the window, parser and properties. Window, world, tag colour and credits are static. The
 * static graphical methods dereference ventanaGrafica, so crearUniverso must run before any of
 * them.
 */
public abstract class Universo {
	/* CONSTANTES UNIVERSO: the gender and number codes of PalYGen, for every entity. */
	public static final int MS = PalYGen.MS;
	public static final int MP = PalYGen.MP;
	public static final int IMS = PalYGen.IMS;
	public static final int IMP = PalYGen.IMP;
	public static final int FS = PalYGen.FS;
	public static final int FP = PalYGen.FP;
	public static final int IFS = PalYGen.IFS;
	public static final int IFP = PalYGen.IFP;
	public static final int NO = PalYGen.NO;
	public static final String version=" -- 260120161005 -- ";

	private static String creditos;
	private Parser parser;
	private static Mundo mundo;
	private static VentanaGrafica ventanaGrafica;

	private static Color colorTag;
	private LecturaComando lecturaComando;
	
	private ProcesarTag tags;

	// Para manejar las propiedades
	private Propiedades<Boolean> propBool = new Propiedades<Boolean>();
	private Propiedades<Integer> propInt = new Propiedades<Integer>();
	private Propiedades<String> propString = new Propiedades<String>();
	private Propiedades<Object> propGenerica = new Propiedades<Object>();

	// Temporizadores
	private static Map<String, Temporizador> temporizadores = new HashMap<String, Temporizador>();

	/**
	 * Each new instance replaces the static timer map, and timers from an earlier map are no
	 * longer reachable.
	 */
	public Universo() {
		temporizadores = new HashMap<String, Temporizador>();
	}

	public void crearUniverso(Mundo m) {
		parser = new Parser();
		mundo = m;
		// The window is created before atributosTexto and ProcesarTag, because both read its
		// panel.
		ventanaGrafica = new VentanaGrafica();
		lecturaComando = new LecturaComando(mundo);
		atributosTexto(Color.WHITE, 14, "serif");
		tags = new ProcesarTag();
		Accion.makeResponseTable();

	}

	// Para manejo de propiedades
	/********************************************************/
	/*
	 * Para manejo de propiedades de tipos básicos
	 * 
	 * 
	 */

	public void set(String nombre, Object valor) {
		// Each runtime type has its own store, so get() reads only values that were not Boolean,
		// Integer or String. For example, set("x", 5) then get("x") returns null, while
		// getPropiedadInt("x") returns 5.
		if (valor instanceof Boolean)
			propBool.set(nombre, (Boolean) valor);
		else if (valor instanceof Integer)
			propInt.set(nombre, (Integer) valor);
		else if (valor instanceof String)
			propString.set(nombre, (String) valor);
		else
			propGenerica.set(nombre, valor);
	}

	public void setTiempo(String nombre, Long val) {
	}

	public void pararTiempo(String nombre) {
	}

	// Para parar todos los temporizadores
	public static void pararTodosLosTiempos() {
		for (Temporizador temp : temporizadores.values())
			temp.stop();

	}

	public Object get(String nombre) {
		if (propGenerica.get(nombre) == null)
			return null;
		else
			return propGenerica.get(nombre);

	}

	// Para obtener el valor boolean de una propiedad
	public boolean getPropiedadBoolean(String nombre) {
		// An unset name reads as false here and as "" in getPropiedadString.
		if (propBool.get(nombre) == null)
			return false;
		else
			return propBool.get(nombre);
	}

	public String getPropiedadString(String nombre) {
		if (propString.get(nombre) == null)
			return "";
		else
			return propString.get(nombre);
	}

	public Integer getPropiedadInt(String nombre) {
		// This returns null for a name never set as an Integer.
		return propInt.get(nombre);
	}

	// Métodos simplificados
	// Para incrementar o decrementar el valor de una propiedad.
	public void incrementarPropiedad(String nombre) {
		// The name must already hold an Integer. An unset name throws NullPointerException when
		// null is unboxed.
		propInt.set(nombre, propInt.get(nombre)+1);
		
	}

	public void decrementarPropiedad(String nombre) {
		propInt.set(nombre, propInt.get(nombre)-1);
	}

	/********************************************************/

	/* MÉTODOS DE ACCESO */

	public static VentanaGrafica getVentanaGrafica() {
		return ventanaGrafica;
	}

	public Parser getParser() {
		return parser;
	}

	public LecturaComando getLecturaComando() {
		return lecturaComando;
	}

	public static Mundo getMundo() {
		return mundo;
	}

	public static void setTitulo(String titulo) {
		getVentanaGrafica().setTitle(titulo);
	}

	/******************************************
	 * 
	 * MÉTODOS GRÁFICOS
	 * 
	 ************************************************/

	public static void atributosTexto(Color color, int tam, String fuente) {
		ventanaGrafica.getPanel().getTextArea()
				.atributosTexto(color, tam, fuente);
	}

	public static void setColorFuente(Color color) {
		ventanaGrafica.getPanel().getTextArea().setColorTexto(color);
	}

	public static Color getColorFuente() {
		return ventanaGrafica.getPanel().getTextArea().getColorTexto();
	}

	public static void setTamFuente(int t) {
		ventanaGrafica.getPanel().getTextArea().setFontSize(t);
	}

	public static int getTamFuente() {
		return ventanaGrafica.getPanel().getTextArea().getFontSize();
	}

	public static void setColorFondo(Color color) {
		ventanaGrafica.getPanel().getTextArea().setColorFondo(color);
	}

	public static void setUnderlineText(boolean und) {
		ventanaGrafica.getPanel().getTextArea().setUnderline(und);
	}

	public static void setItalic(boolean itl) {
		ventanaGrafica.getPanel().getTextArea().setItalic(itl);
	}

	public static void cls() {
		ventanaGrafica.getPanel().getTextArea().cls();
		// The action links are offsets into the text just cleared.
		ProcesarTag.borrarTags();
	}

	public static MyTextField getInput() {
		return ventanaGrafica.getPanel().getInput();
	}

	/*
	 * TAGS: Son etiquetas que asocian una acción con una frase, y que se puede
	 * representar mediante una señal gráfica, como color. Métodos para manejar
	 * el color de las acciones en la ventana
	 */
	public static void setColorTagAccion(Color color) {
		colorTag = color;
	}

	public static Color getColorTagAccion() {
		// With no tag colour set, tags use the current text colour.
		if (colorTag == null) {
			return ventanaGrafica.getPanel().getTextArea().getColorTexto();
		} else
			return colorTag;
	}

	
	
	public static void setCreditos(String credit) {
		creditos = credit;
	}

	public static String getCreditos() {
		return creditos;
	}

	public Accion end() {
		return Accion.END;
	}
}
