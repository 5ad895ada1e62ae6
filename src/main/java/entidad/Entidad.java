package entidad;

import Universo.Mundo;
import Universo.Universo;

import estancia.Estancia;

import java.util.ArrayList;
import java.util.List;

import parser.Orden;
import parser.PalYGen;
import parser.Palabra;

import propiedades.Accion;
import propiedades.Temporizador;

/**
 * A game entity with a unique name, registered in Mundo when constructed. Its reference names and
 * adjectives are what player commands are matched against.
 */
public class Entidad extends Universo implements EntidadIF {
	
	private String 									nombreUnico;
	private String 									descripcion;
	private PalYGen									sNombre;
	private boolean									nombrePersonal; // me indica si el nombre es personal tipo Pepe, Carlos
	private boolean									masculino;
	private boolean 								visible;	// determina si estamos incluido en el inventario
	private List<PalYGen> 			nombresDeReferencia; // una pelota puede ser referida como ball, balón, esfera. Sirve tb para PNJs
	private PalYGen		nombreActualDeReferencia; // si tengo más de un nombre de referencia este guarda el usado actualmente
	private List<String> 			adjetivos;
	private String 					adjetivoActualDeReferencia;
	
	private Estancia 					estancia;

	
	
	public Entidad(String nombre)
	{
		// The duplicate check runs before anything is set or registered, so a rejected name leaves
		// the world unchanged.
		if (Mundo.entidad(nombre)!= null)
		{
			System.out.println(" -- Error -- entidades con nombre único repetido.");
			throw new IllegalStateException("Entidades con nombre único repetido.");
		}
		
		nombreUnico 	= nombre;
		// By default the display name is the unique name, with gender MS.
		sNombre			= new PalYGen(nombre,MS);
		visible			= true;
		nombrePersonal	= false;
		
		nombresDeReferencia 			= new ArrayList<PalYGen>();
		adjetivos 							= new ArrayList<String>();
		
		nombreActualDeReferencia	= null;
		adjetivoActualDeReferencia	= null;
		
		// Registration comes last, after this class's fields are set. Subclass constructors have
		// not run yet at this point.
		Mundo.nuevaEntidad(this);
	}
	
	
	@Override
	public void 	descripcion(){}
	@Override
	public void		post_descripcion(){}
	@Override
	public void		nombreReferencia(){}
	@Override
	public void		nombreParaMostrar(){}
	@Override
	public void 	init(){}

	@Override
	public void update(Temporizador temp) {
	}	
	
	
	public Accion 	parseCommand(Orden orden, ArrayList<Entidad> entidades) {
		return Accion.NEXT;
	}
	
	
	/**
	 * Indico si el nombre es personal como PEPE, MARIA, etc.
	 * @param pN
	 */
	public void setNombrePersonal(boolean pN) {
		this.nombrePersonal=pN;
	}

	public boolean getNombrePersonal() {
		return nombrePersonal;
	}

	/*
	 * METODOS RELATIVOS AL NOMBRE USADO PARA LA PRESENTACIÓN ANTE EL JUGADOR
	 */

	/**
	 * Para la presentación ante el jugador
	 */
	public void setNombreParaMostrar(String sNombre, int gen)
	{
		/*
		 * TODO: MIRAR ESTO DE GENERO Y COSAS ASÍ
		 */
		if (!PalYGen.generoValido(gen))
			gen = MS;
		
		PalYGen word = new PalYGen(sNombre,gen);
		this.sNombre = word;
	}
	
	public void setNombreParaMostrar(PalYGen sNombre)
	{	
		this.sNombre=sNombre;
	}
	
	/**
	 * This has a side effect: it sets masculino from the display name's gender.
	 */
	public String getNombreParaMostrar() {
		// determino el género
		asignarGenero(sNombre);
		return sNombre.palabra();
	}
	
	public PalYGen getShowNameAndGen() {
		return sNombre;
	}
	

	/*
	 * METODOS RELATIVOS A LA PRESENTACIÓN DEL OBJETO EN LAS DESCRIPCIONES DE LAS ESTANCIAS
	 */
	
	public String getDescripcion() {
		// Updates aseguran que la descripcion del objeto es la mas actualizada válida
		descripcion();
		// The descripcion() hook runs just before this and may overwrite the field, so the caller
		// always gets the hook's latest text.
		return descripcion;
	}
	
	
	public boolean esVisible() {
		return visible;
	}
	
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion=descripcion;
	}
	
	
	/*
	 * datos built in de la entidad
	 */

	public void nuevoNombreDeReferencia(String rfrNombre, int gen) {
		// An invalid gender falls back to MS, as in setNombreParaMostrar.
		if (!PalYGen.generoValido(gen))
			gen = MS;
		
		PalYGen word = new PalYGen(rfrNombre,gen);
		nombresDeReferencia.add(word);
	}

	public void nuevoNombreDeReferencia(PalYGen rfrNombre) {
		nombresDeReferencia.add(rfrNombre);
	}

	// nombre actual de referencia
	
	public String getNombreActualDeReferencia() {
		
		if (nombreActualDeReferencia!=null)
			return nombreActualDeReferencia.palabra();
		else
			return null;
	}
	
	/**
	 * The first reference name added counts as the best one. Returns null when none has been
	 * added.
	 */
	public String getMejorNombreDeReferencia() {
		if (nombresDeReferencia.size()>0)
			return nombresDeReferencia.get(0).palabra();
		else
			return null;
	}

	public PalYGen getMejorNombreDeReferenciaYGenero() {
		if (nombresDeReferencia.size()>0)
			return nombresDeReferencia.get(0);
		else
			return null;
	}

	public PalYGen getnombreActualDeReferenciaYGenero() {
			return nombreActualDeReferencia;
	}

	public void setNombreActualDeReferencia(PalYGen nombreRef){
		nombreActualDeReferencia = nombreRef;
	}

	// adjetivo actual de referencia 
	
	public String getAdjetivoActualDeReferencia() {
		return adjetivoActualDeReferencia;
	}

	public void setAdjetivoActualDeReferencia(String rfrAdj){
		adjetivoActualDeReferencia = rfrAdj;
	}

	
	/**
	 * Unlike the reference-name getters, this returns an empty string rather than null when there
	 * are no adjectives.
	 */
	public String getMejorAdjetivo() {
		
		if (adjetivos.size()>0)
			return adjetivos.get(0);
		else
			return "";
	}

	public void nuevoAdjetivo(String adj) {
		adjetivos.add(adj);
	}

	// devuelve true en caso de que al menos una de las palabras coincida con un nombre de referencia
	
	public boolean matchNombreOk(String byName) {
		
		// un nombre puede estar compuesto por más de una palabra
		// divido byName en caracteristicas genericas
		
		byName = byName.trim();
		// The text is split on single spaces, so repeated spaces give empty words. The first word
		// that equals a reference name wins, and that name's gender is applied.
		String[] words = byName.split(" ");
		
		for (int i = 0; i < words.length; i ++){
			words[i] = words[i].trim();
			
			for (PalYGen aName : nombresDeReferencia){
				if (aName.palabra().equals(words[i]))
				{
					asignarGenero(aName);
					return true;
				}
			}
		}
		
		return false;
	}

	public boolean matchNombreOk(ArrayList<Palabra> words) {
		// ESTA FUNCION DEBERIA SER MAS INTELIGENTE
		return false;
	}
	
	/**
	 * Devuevle la palabra de nombre de referencia en caso de que haya sido encontrada en el objeto
	 * @param word
	 * @return null en caso de no encontrar la palabra
	 */
	public PalYGen getWordAngGen(String word) {
		
		for (PalYGen aName : nombresDeReferencia)
			if (aName.palabra().equals(word))
				return aName;
		return null;
	}
	
	// el comando puede incluir un adjetivo que como el noun no tiene porque ser un anotación literal
	// puede ser black , azul o algo asi es bueno usar una abstraccion para esto
	// returns  null en caso de no encontrar nada adecuado en las abstracciones
	
	public String matchAdjetivoOk(String[] byAdj) {
		// The search goes in the order of the command's words, not the entity's adjective list.
		// The first hit is returned.
		for (String word : byAdj){
			if (adjetivos.contains(word))
			{
				return word;
			}
		}
		return null;
	}

	/**
	 * Only PalYGen.F sets masculino to false. Every other code, including the default MS, sets
	 * it to true.
	 */
	private void asignarGenero(PalYGen pal){
		// una vez tengo al menos una palabra de refencia le asigno un genero
		if (pal.getGenero()==PalYGen.F)
			setMasculino(false);
		else
			setMasculino(true);
			
		
	}
	
	public String getNombre() {
		return nombreUnico;
	}


	public Estancia getEstancia() {
		return estancia;
	}

	/**
	 * A room adds this entity to that room's inventory. Null removes it from the current room. Any
	 * other type is ignored.
	 */
	public void setEstancia(Object loc) {

		if (loc instanceof Estancia) {
			estancia = (Estancia) loc;
			estancia.getInventario().nuevoObjeto(this);
		}
		else if  (loc == null) {
			if (estancia != null)
				estancia.getInventario().quitarObjeto(this);
			estancia = null; 
		}
		
	}

	public void moverA(Estancia estancia)
	{
		// The old room is cleared first, because passing a room to setEstancia only adds to the
		// new inventory.
		setEstancia(null);
		estancia.anadirObjetoInventario(this);
	}

	public boolean esMasculino() {
		return masculino;
	}

	public void setMasculino(boolean male) {
		masculino = male;
	}
	
	/**
	 * Checks only the current room's inventory and the player's visible items; presente also looks
	 * inside containers.
	 */
	public boolean presenteYvisible() {
		if (!Estancia.getHabitacionActual().tieneAlaVista(this)
				&& !Mundo.getJugador().tieneAlaVista(this))
			return false;
		return true;
	}

	public boolean presente() {
		if (!Estancia.getHabitacionActual().tiene(this)
				&& !Mundo.getJugador().tiene(this))
			return false;
		return true;
	}
	
	@Override
	public String toString() {
		// Returns null until a current reference name has been set.
		return getNombreActualDeReferencia();
	}

	@Override
	public boolean equals(Object obj) {
		
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		
		return super.hashCode();
	}

}
