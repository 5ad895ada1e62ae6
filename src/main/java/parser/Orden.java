package parser;

import java.util.ArrayList;

/**
 * Parsed command. Absent parts are null, but their string accessors differ: verbo, cIndirecto,
 * cInstrumento and cLugar return "", while cDirecto returns null.
 */
public class Orden {

	/**
	 * cIndirecto and cInstrumento always start null here. args is kept as the same list object the
	 * caller passed.
	 */
	public Orden(Palabra verbo, Palabra cDirecto, Palabra ccLugar, ArrayList<Palabra> args, String inputLine) {
		this.verbo = verbo;
		this.cDirecto = cDirecto;
		this.args = args;
		this.inputLine = inputLine;
		this.cIndirecto = null;
		this.cLugar = ccLugar;
		this.cInstrumento = null;		
	}
	
	/**
	 * Crea una nueva Orden sin nada en su estructura.
	 */
	public Orden() {
		this.verbo = null;
		this.cDirecto = null;
		this.args = null;
		this.inputLine = null;
		this.cIndirecto = null;
		this.cLugar = null;
		this.cInstrumento = null;
		this.inputLine = null;
	}
	
	/********************* VERBO *********************/
	
	public Palabra getVerbo() {
		return this.verbo;
	}
	
	public String verbo() {
		if (verbo != null ) {
			return this.verbo.palabra();
		}
		else {
			return "";
		}
	}
	
	/**
	 * With no verb, the first argument that is a valid command decides the result. Otherwise the
	 * result is UNKNOWN.
	 */
	public Comando getComando() {
		
		if (this.verbo != null) { // busca en el verbo
			return Comandos.getComando(this.verbo());
		}
		else { // busa en alguna palabra si es un comando o no.
			// args() starts with a space, so the first element of this split is empty. For
			// example, args "coger llave" split into "", "coger", "llave".
			for (String word: listaArgs()) {
				if (Comandos.esComando(word)) {
					return Comandos.getComando(word);
				}
			}
			return Comando.UNKNOWN;
		}
	}
	
	public void setVerbo(Palabra verbo) {
		this.verbo = verbo;
	}
	
	/***********************Complemento directo*****************************/
	
	public Palabra getcDirecto() {
		return this.cDirecto;
	}
	
	public String cDirecto() { // COMPLEMENTO DIRECTO
		if (cDirecto != null) {
			return this.cDirecto.palabra();
		}
		else {
			return null;
		}
	}
	
	/**
	 * Establece el complemento directo.
	 * 
	 * @param cDirecto: Palabra que sera el nuevo Complemento Directo.
	 */
	public void setcDirecto(Palabra cDirecto) {
		this.cDirecto = cDirecto;
	}
	
	/***********************Complemento indirecto***************************/
	
	public Palabra getcIndirecto() {
		return this.cIndirecto;
	}
	
	public String cIndirecto() { // COMPLEMENTO INDIRECTO
		if (cIndirecto != null) {
			return this.cIndirecto.palabra();
		}
		return "";
	}
	
	public void setcIndirecto(Palabra cIndirecto) {
		this.cIndirecto = cIndirecto;
	}
	
	/***********************Complemento de instrumento*****************************/
	
	public Palabra getcInstrumento() {
		return this.cInstrumento;
	}
	
	public String cInstrumento() { // instrumento
		if (cInstrumento != null) {
			return this.cInstrumento.palabra();
		}
		return "";
	}
	
	public void setcInstrumento(Palabra cModo) {
		this.cInstrumento = cModo;
	}

	/*****************Complemento circunstancial de lugar*******************/
	
	public Palabra getcLugar() {
		return this.cLugar;
	}
	
	/**
	 * Devuelve el CCLugar como un String de la Orden.
	 * 
	 * @return String con el CCLugar de la Orden.
	 * String vacio si no tiene ninguno.
	 */
	public String cLugar() {
		if (cLugar != null) { 
			return this.cLugar.palabra();
		}
		return "";
	}
	
	public void setcLugar(Palabra cLugar) {
		this.cLugar = cLugar;
	}
	
	/********************* RESTO DE COMPLEMENTOS *********************/
	public ArrayList<Palabra> getArgs() {
		return this.args;
	}
	
	/**
	 * Each word is prefixed with a space, so any non-empty result starts with one.
	 */
	public String args() {
		String out = "";
		if (this.args != null  && this.args.size() > 0) {		
			for (Palabra unaPalabra: args) {
				out += " " + unaPalabra.palabra();
			}
			return out;
		}
		return out;
	}
	
	/**
	 * Devuelve una secuencia con todlos los argumentos que hay mas el complemento directo.
	 * El primer argumento sera (en caso de existir) el CDirecto y los demas argumentos.
	 * Intenta reproducir exactamente la orden.
	 * 
	 * @return String con chequeo por null.
	 */
	public String cDyArgs() {
		// args() brings its own leading space, which trim removes when there is no direct object.
		if (getcDirecto() != null) {
			return ( cDirecto() + args() ).trim();
		}
		else {
			return  args().trim();
		}
	}
	
	public String[] listaArgs() {
		return this.args().split(" ");
	}
	
	/**
	 * Drops every argument whose text equals inTxt. Afterwards args is a new list, empty rather
	 * than null when there was none.
	 */
	public void eliminarDelArgs(String inTxt) {
		ArrayList<Palabra> aux = new ArrayList<Palabra>();
		if (this.args != null  && this.args.size() > 0) {				
			for (Palabra unaPalabra: args) {
				if (!unaPalabra.palabra().equals(inTxt))aux.add(unaPalabra);
			}
		}
		this.args = aux;
		
	}
	
	/**
	 * @param args: ArrayList de Palabra.
	 */
	public void setArgs(ArrayList<Palabra> args) {
		this.args = args;
	}
	
	/**
	 * args must be non-null, which is not the case after the no-argument constructor.
	 */
	public void addArgs(Palabra pal) {
		this.args.add(pal);
	}
	
	/**
	 * Palabra does not override equals, so this removes that same object, not a word with equal
	 * text.
	 */
	public void delArgs(Palabra pal) {
		this.args.remove(pal);
	}
	
	/********************* input Line *********************/
	
	public String getInputLine() {
		return this.inputLine;
	}
		
	public void setInputLine(String inputLine) {
		this.inputLine = inputLine;
	}
	
	/********************* METODOS / FUNCIONES *********************/
	
	@Override
	public String toString() {
		String out = "";
		if (verbo != null) {
			out = "%v=" + verbo.palabra() + " " + verbo.getPosicion();
		}else {
			out = "%v=null -1";
		}
			
		if (cDirecto != null) {
			out += "%d=" + cDirecto.palabra() + " " + cDirecto.getPosicion();
		}else {
			out += "%d=null -1";
		}
			
		if (cIndirecto != null) {
			out += "%i=" + cIndirecto.palabra() + " " + cIndirecto.getPosicion();
		}else {
			out += "%i=null -1";
		}

		if (cLugar != null) {
			out += "%l=" +  cLugar.palabra() + " " + cLugar.getPosicion();
		}else {
			out += "%l=null -1";
		}
		
		if (cInstrumento != null) {
			out += "%h=" +  cInstrumento.palabra() + " " + cInstrumento.getPosicion();
		}else {
			out += "%h=null -1";
		}
		
		if (args != null  && args.size() > 0) {			
			out += "%args=";		
			for (Palabra unaPalabra: args) {
				out += "&" + unaPalabra.palabra() + " " + unaPalabra.getPosicion();
			}
			out = out.trim();
		}else {
			out += "%args=null";
		}
		
		if (inputLine != null) {
			out += "%il=" + inputLine.trim();
		}else {
			out += "%il=null";
		}			

		return out;
	}
	
	/************************************** ATRIBUTOS **************************************/
	
	private Palabra verbo;
	private Palabra cDirecto;
	private Palabra cIndirecto;
	private Palabra cInstrumento;
	private Palabra cLugar;
	private ArrayList<Palabra> args;
	private String inputLine;
}
