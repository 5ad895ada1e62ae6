package parser;

/**
 * A Palabra plus a gender-and-number code. Only 1-9 are valid codes.
 */
public class PalYGen extends Palabra {
	
	public PalYGen(String pal, int gen) {
		super(pal);
		this.genero = gen;
	}
	
	/**
	 * genero stays 0, which getGenero treats as masculine and getNumero as singular.
	 */
	public PalYGen() {
		super();
	}
	
	public void setGenero(int genero) {
		this.genero = genero;
	}
	
	/**
	 * Obtiene el género y numero de la palabra.
	 * 
	 * @return Devuelve u nentero, si genero no esta inicializado (etc..) devolvera 0.
	 * Los valores validos son MS, MP, IMS, IMP, NO, FS, FP, IFS, IFP.
	 * 
	 * Si no convine usar uno de los numeros validos estos estan utilizados como atributos de la clase
	 * (particularmente PalYGen) y se pueden usar de referencia para otras clases.
	 */
	public int getGeneroYnumero() {
		return this.genero;
	}
	
	/**
	 * Obtiene el género de la palabra, ya sea masculino o feminio.
	 * 
	 * @return Devuelve un entero que respresenta Masculino o Femenino.
	 * Los valores validos son M F
	 * 
	 */
	public int getGenero() {
		// Out-of-range codes fall back to masculine. Codes 1-4 are masculine, neutral 9 is grouped
		// with them, and only 5-8 give F.
		if (this.genero < 1 || this.genero > 9) {
			return M;
		}
		else if (this.genero >= 1 && this.genero <= 4){
			return M;
		}
		else if  (this.genero == PalYGen.NO){
			return M;
		}
		return F;
	}
	
	/**
	 * Obtiene el número de la palabra, ya sea singular o plural.
	 * 
	 * @return Devuelve un entero que respresenta Singular o Plural.
	 * Los valores validos son P S
	 * 
	 */
	public int getNumero() {
		// Unknown codes count as singular.
		switch (this.genero) {
			case PalYGen.MS:
			case PalYGen.IMS:
			case PalYGen.FS:
			case PalYGen.IFS:
			case PalYGen.NO:
				return S;
			case PalYGen.MP:
			case PalYGen.IMP:
			case PalYGen.FP:
			case PalYGen.IFP:
				return P;
			default:
				return S;
			}
	}
	
	/**
	 * Verifica si un Genero y Numero son validos.
	 * 
	 * @param int gen: Genero a verificar.
	 * @return Devuelve true si es valido, sinó false.
	 * Los valores validos son MS, MP, IMS, IMP, NO, FS, FP, IFS, IFP.
	 * 
	 */
	public static boolean generoValido(int gen) {
		if (gen >= 1 && gen <= 9) {
			return true;
		}else {
			return false;
		}
	}
	
	private int genero;
	
	/**
	 * getGenero and generoValido rely on these ranges: 1-4 masculine, 5-8 feminine, 9 neutral.
	 * Renumbering breaks them. M, F, P and S start at 10, so they never collide.
	 */
	public static final int MS = 1;
	public static final int MP = 2;
	public static final int	IMS = 3;
	public static final int	IMP = 4;
	public static final int FS = 5;
	public static final int	FP = 6;
	public static final int	IFS = 7;
	public static final int	IFP = 8;
	public static final int	NO = 9; // Neutro
	
	// Los siguientes son códigos numéricos de género y número.
	public static final int M = 10; // Masculino
	public static final int F = 11; // Femenino
	public static final int P = 12; // Plural
	public static final int S = 13; // Singular (solo para "el" pero funciona para todo los articulos)
}
