package parser;

/**
 * Constant tables for conjugating regular verbs. Each suffix array has one entry per persona, in
 * the same order.
 */
public interface Castellano {
	
	public final static String PRIMERA = "PRIMERA"; //yo
	public final static String SEGUNDA = "SEGUNDA"; //tu
	public final static String TERCERA = "TERCERA"; //el
	public final static String UNICA = "UNICA"; //Única, para no poner la misma en tercera
	
	public final static String PRESENTE_DE_INDICATIVO = "PRESENTE DE INDICATIVO";
	public final static String PRETERITO_IMPERFECTO = "PRETERITO IMPERFECTO";
	public final static String PRETERITO_PERFECTO_SIMPLE = "PRETERITO PERFECTO SIMPLE";
	
	// ELEMENTOS FIJOS DE CONJUGACION
	public static String[] tiemposVerbales = {PRESENTE_DE_INDICATIVO, PRETERITO_IMPERFECTO, PRETERITO_PERFECTO_SIMPLE};
	/**
	 * The index here is the column index of every suffix array. For example, index 3 "nos" picks
	 * "amos" from AR_PRE_IND.
	 */
	public static String[] persona = {"yo", "tu", "el", "nos", "vos", "ellos"};
	
	// VERBOS PRIMERA CONJUGACION (ar)
	// Presente de indicativo
	public static String[] AR_PRE_IND = {"o", "as", "a", "amos", "áis", "an"};
	// Pretétio difuso
	public static String[] AR_PRE_IMP = {"aba", "abas", "aba", "ábamos", "abais", "aban"};
	// Pretérito perfecto simple
	public static String[] AR_PRE_PER_SIM = {"é", "aste", "ó", "amos", "asteis", "aron"};
	// VECTOR DONDE SE GUARDAN LOS SUFIJOS PARA LA PRIMERA CONJUGACION DE VERBOS
	public static String[][] AR = {AR_PRE_IND, AR_PRE_IMP, AR_PRE_PER_SIM};
	
	// VERBOS SEGUNDA CONJUGACION (er)
	// Presente de indicativo
	public static String[] ER_PRE_IND = {"o", "es", "e", "emos", "éis", "en"}; // Presente indicativo verbo 2da conjugación
	// Pretérito difuso
	public static String[] ER_PRET_IMP = {"ía", "ías", "ía", "íamos", "íais", "ían"};
	// Pretérito perfecto simple
	public static String[] ER_PRE_PER_SIM = {"í", "iste", "ió", "imos", "isteis","ieron"}; 
	// VECTOR DONDE SE GUARDAN LOS SUFIJOS PARA LA SEGUNDA CONJUGACION DE VERBOS
	public static String[][] ER = {ER_PRE_IND, ER_PRET_IMP, ER_PRE_PER_SIM};
	
	// VERBOS TERCERA CONJUGACION (ir)
	// Presente de indicativo
	public static String[] IR_PRE_IND = {"o", "es", "e", "imos", "ís", "en"}; // Presente indicativo verbo 3ra conjugación
	// Pretérito difuso
	public static String[] IR_PRET_IMP = {"ía", "ías", "ía", "íamos", "íais", "ían"};
	// Pretérito perfecto simple
	public static String[] IR_PRE_PER_SIM = {"í", "iste", "ió", "imos", "isteis","ieron"}; 
	// VECTOR DONDE SE GUARDAN LOS SUFIJOS PARA LA TERCERA CONJUGACION DE VERBOS
	public static String[][] IR = {IR_PRE_IND, IR_PRET_IMP, IR_PRE_PER_SIM};
	
	// Presente de indicativo es la posición 0 en la lista de arrays
	// Pretérito difuso es la posición 1 en la lista de arrays
	// Pretérito perfecto simple es la posición 2 en la lista de arrays

	
}
