/*
 * Finds Spanish articles and the pronouns lo, te and me in a tokenized command and maps each to a
 * gender-and-number code from PalYGen, and back again. Building an instance fills a static word
 * list that the static lookups also read, and obtenerArticuloDeLista builds one itself.
 */
package parser;

import java.util.ArrayList;

public class Articulos {
	
	public Articulos() {
		// This reassigns the static list shared by all instances and static methods, so each
		// construction rebuilds it from scratch.
		articulos = new ArrayList<String>();
		crearListaDeArticulos();
	}
	
	private void crearListaDeArticulos() {
		articulos.add("el");
		articulos.add("la");
		articulos.add("los");
		articulos.add("las");
		articulos.add("un");
		articulos.add("una");
		articulos.add("unos");
		articulos.add("unas");
		articulos.add("lo");
		// te and me count as articles but have no gender code, so obtenerArticulo prints the error
		// and keeps them with -1.
		articulos.add("te");
		articulos.add("me");
	}
	
	public ArrayList<PalYGen> obtenerArticulo(ArrayList<Palabra> inText) {
		// Each call replaces this field, so a list returned earlier is not changed by a later
		// call.
		this.articulo = new ArrayList<PalYGen>();
		for (Palabra unaPalabra: inText) {
			if (articulos.contains(unaPalabra.palabra())){
				int unGenero = getGeneroArticulo(unaPalabra.palabra());
				if (unGenero == -1){
					System.out.println(" -- ERROR -- artículo sin genero.");
				}
				PalYGen unArticulo = new PalYGen(unaPalabra.palabra(), unGenero);
				articulo.add(unArticulo);
			}
		}
		return articulo;
	}
	
	/**
	 * This needs an Articulos to have been built first, because that is what fills the static
	 * list.
	 */
	public static boolean buscarArticulos(String inText) {
		return articulos.contains(inText);
	}
	
	public static int getGeneroArticulo(String inText) {
		int genero = -1;
		if (inText.equals("el")) 
			genero = PalYGen.MS;
		else if (inText.equals("la"))
			genero = PalYGen.FS;
		else if (inText.equals("los"))
			genero = PalYGen.MP;
		else if (inText.equals("las"))
			genero = PalYGen.FP;
		else if (inText.equals("un"))
			genero = PalYGen.IMS;
		else if (inText.equals("una"))
			genero = PalYGen.IFS;
		else if (inText.equals("unos"))
			genero = PalYGen.IMP;
		else if (inText.equals("unas"))
			genero = PalYGen.IFP;
		else if (inText.equals("lo"))
			genero = PalYGen.NO;
		return genero;
	}
	
	public static String getArticuloPorGenero(int gen) {
		String articulo = "";
		if (gen == PalYGen.MS) 
			articulo = "el";
		else if (gen == PalYGen.FS)
			articulo = "la";
		else if (gen == PalYGen.MP)
			articulo = "los";
		else if (gen == PalYGen.FP)
			articulo = "las";
		else if (gen == PalYGen.IMS)
			articulo = "un";
		else if (gen == PalYGen.IFS)
			articulo = "una";
		else if (gen == PalYGen.IMP)
			articulo = "unos";
		else if (gen == PalYGen.IFP)
			articulo = "unas";
		else if (gen == PalYGen.NO)
			articulo = "lo";
		return articulo;
	}
	
	public static ArrayList<PalYGen> obtenerArticuloDeLista(ArrayList<Palabra> inText) {
		Articulos elArticulo = new Articulos();
		return elArticulo.obtenerArticulo(inText);
	}
	
	/**
	 * Endings are tested in this order, and the result is null if none matches. For example,
	 * examinarlas gives las, and papel gives el.
	 */
	public static String obtenerArticuloTeminancion(String inText) {
		String out = null;
		
		if (inText.endsWith("el")) out = "el";
		else if (inText.endsWith("la")) out = "la";
		else if (inText.endsWith("los")) out = "los";
		else if (inText.endsWith("las")) out = "las";
		else if (inText.endsWith("lo")) out = "lo";
		
		return out;
	}
	
	private static ArrayList<String> articulos;
	private ArrayList<PalYGen> articulo;
}
