package parser;

import java.util.ArrayList;

/**
 * Static table of synonym groups. Position 0 of each group is the canonical word that any member
 * maps to. inicialiarAlias must run before findAlias, eliminarAlias or newAlias, since _alias is
 * null until then.
 */
public class Alias {
	
	// Array(S) - string that contains al the synonymous of a word (VERB), in the first position is the word for
	// find and after are the other synonymous, a lot of synonymous can be added if the first position are the same
	private static String[] ve = {"ir", "ve"};
	private static String[] arriba = {"ir arriba", "subir", "arriba", "sube"};
	private static String[] apagar = {"apagar", "desconectar"};
	private static String[] abajo = {"ir abajo", "bajar", "abajo", "baja"};
	private static String[] dejar = {"dejar", "soltar", "tirar"};
	private static String[] entrar = {"ir dentro", "entrar"};
	private static String[] este = {"ir este", "e", "este"};
	private static String[] lavar = {"lavar", "limpiar"};
	private static String[] mirar = {"mirar", "m", "ver"};
	private static String[] dormir = {"dormir", "acostar"};
	private static String[] encender = {"encender", "conectar"};
	private static String[] examinar = {"examinar", "ex", "x"};
	private static String[] examinarlo = {"examinarlo", "exlo"};
	private static String[] examinarlos = {"examinarlos", "exlos"};
	private static String[] examinarlas = {"examinarlas", "exlas"};
	private static String[] examinarla = {"examinarla", "exla"};
	private static String[] bajo = {"bajo", "debajo"};
	private static String[] sobre = {"sobre", "encima"};
	private static String[] inventario = {"inventario", "i"};
	private static String[] load = {"cargar", "carga", "load"};
	private static String[] meter = {"meter", "poner", "introducir"};
	private static String[] norte = {"ir norte", "n", "norte"};
	private static String[] noreste = {"ir noreste", "ne", "noreste"};
	private static String[] noroeste = {"ir noroeste", "no", "noroeste"};
	private static String[] oeste = {"ir oeste", "o", "oeste"};
	private static String[] oir = {"oir", "escuchar"};
	private static String[] oler = {"oler", "olfatear"};
	private static String[] romper = {"romper", "golpear", "patear"};
	private static String[] saborear = {"saborear", "probar"};
	private static String[] sacar = {"sacar", "extraer"};
	private static String[] salir = {"ir fuera", "salir"};
	private static String[] sur = {"ir sur", "s", "sur"};
	private static String[] suroeste = {"ir suroeste", "so", "suroeste"};
	private static String[] sureste = {"ir sureste", "se", "sureste"};
	private static String[] tocar = {"tocar", "palpar"};
	private static String[] escribir = {"escribir", "pintar", "dibujar"};
	private static String[] contestar = {"contestar", "responder", "atender"};
	private static String[] girar = {"girar", "rotar", "voltear"};
	private static String[] esperar = {"esperar", "z"};
	
	/**
	 * findAlias scans the groups in this order and stops at the first match. If a word ever
	 * appears in two groups, the earlier group wins.
	 */
	private static String[][] alias = {ve, arriba, apagar, abajo, dejar, entrar,
		este, lavar, examinar, mirar, dormir, encender, examinarlo, examinarla, 
		examinarlos, examinarlas, bajo, sobre, inventario, load, meter, norte, noreste, 
		noroeste, oeste, oir, oler, romper, saborear, sacar, salir, sur, suroeste, sureste, 
		tocar, escribir, contestar, girar, esperar};
	
	private static ArrayList<String[]> _alias;
	
	public static void inicialiarAlias() {
		_alias = new ArrayList<String[]>();
		for (int i = 0; i < alias.length; i ++) {
			// contains compares arrays by identity, so this only skips the same array object
			// listed twice. Calling this again rebuilds the list and drops groups added by
			// newAlias.
			if (!_alias.contains(alias[i])) {
				_alias.add(alias[i]);
			}
		}
	}
	
	/**
	 * Exact, case-sensitive match against every member, including the canonical word itself. For
	 * example, "sube" returns "ir arriba". Text that matches nothing comes back unchanged.
	 */
	public static String findAlias(String text) {
		for (String[] unAlias: _alias) {
			for (int i = 0; i < unAlias.length; i ++) {
				if (unAlias[i].equals(text)) {
					return unAlias[0];
				}
			}
		}
		return text;
	}
	
	/**
	 * Blanks every matching synonym in place instead of removing it, so group lengths and positions
	 * stay fixed. The canonical word at position 0 is kept: it maps to itself anyway, and its
	 * remaining synonyms still translate to it. The writes go into the static group arrays, so they
	 * survive a later inicialiarAlias.
	 */
	public static void eliminarAlias(String text) {
		for (String[] unAlias: _alias) {
			for (int i = 1; i < unAlias.length; i ++) {
				if (unAlias[i].equals(text)) {
					unAlias[i] = "";
				}
			}
		}
	}
	
	/**
	 * The new pair goes after the built-in groups. If either word is already in a built-in group,
	 * that group still wins in findAlias.
	 */
	public static void newAlias(String text, String text2) {
		String[] aux = {"", ""};
		aux[0]= text;
		aux[1] = text2;
		_alias.add(aux);
	}
	
	
	
}
