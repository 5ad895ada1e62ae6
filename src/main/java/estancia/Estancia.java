package estancia;

import Universo.Mundo;
import Universo.Universo;

import auxiliares.Debug;

import entidad.Entidad;

import objeto.Objeto;
import objeto.ObjetoContenedor;

import parser.Orden;

import propiedades.Accion;

import puertas.Puerta;

/**
 * A room with exits, a description and an inventory. The static fields hold the player's current,
 * previous and pending rooms for the whole game.
 */
public class Estancia extends Universo implements EstanciaIF {

    private String nombreUnico;
    private Caminos caminos;
    private String descripcion;
    private InventarioEstancia inventario;
    private static Estancia habitacionActual;
    private static Estancia habitacionAnterior;
    private static Estancia habitacionSiguiente;

    public Estancia(String nombre) {

        this.nombreUnico = nombre;
        caminos = new Caminos();
        this.descripcion = "";
        this.inventario = new InventarioEstancia(this);
        // The room registers itself in Mundo when it is constructed.
        Mundo.nuevaEstancia(this);
        
    }

    /**
     * Fills in the description and exits through the subclass hooks.
     */
    public void init() {
        this.descripciones();
        this.salidas();
    }

    public void nuevaSalida(String exit, Estancia estancia) {
        caminos.crearSalida(exit, estancia);
    }

    public String getNombreUnico() {
        return nombreUnico;
    }

    public void setNombreUnico(String nombre) {
        this.nombreUnico = nombre;
    }

    public Caminos getCaminos() {
        return this.caminos;
    }

    public void setCaminos(Caminos camino) {
        caminos = camino;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    
    public void setInventario(InventarioEstancia inventario){
        this.inventario = inventario;
    }

    public InventarioEstancia getInventario() {
    	// A missing inventory is only reported; null is still returned.
    	if (inventario==null)
    		System.out.println("No hay inventorio creado para "+this.getNombreUnico());
        return inventario;
    }
    
    public void anadirObjetoInventario(Entidad entidad) {
    	Debug.writeDebug(this,"Añadiendo a inventario de la romm: "+entidad.getNombre());
        entidad.setEstancia(this);
        // The entity must be an Objeto, or this cast throws ClassCastException. Placing it in a
        // room clears its person.
        if (( (Objeto) entidad).getPersona() != null) {
            ((Objeto)entidad).setPersona(null);
        }
        if (entidad instanceof ObjetoContenedor)
			((ObjetoContenedor)entidad).setObjeto(null);
    }

    
    public void eliminarObjetoDeInventario(Entidad entidad) {
    	entidad.setEstancia(null);
	}

    public void mostrarInventario() {
    	this.inventario.mostrar();
    }

    public boolean tieneAlaVista(Entidad entidad) {
    	return this.inventario.getInventario().contains(entidad);
    }

    public boolean buscarObjetoDentroDe(Entidad entidad)
    {
    	boolean out=false;
    	for (Entidad unItem : inventario.getInventario())
    	{
    		if (unItem instanceof ObjetoContenedor)
    		{
    			// Because out is on the right of ||, estaDentro is still called on every container
    			// after a match.
    			out = ((ObjetoContenedor)unItem).estaDentro(entidad) || out;
    		}
    	}
    	return out;	
    }
    
    public boolean tiene(Entidad entidad) {
        if (!tieneAlaVista(entidad) && !buscarObjetoDentroDe(entidad) )
            return false;
        
        return true;
    }
    
    /*
     * METODOS PARA MOVER ENTRE HABITACIONES
     */
        
	public boolean cambiarEstancia (Estancia nuevaEstancia) {
		// condiciones del mundo para cambiar
    	if (!nuevaEstancia.antesDeEntrar())
    		return false;
   
    	// condiciones especificas para una puerta
    	if (nuevaEstancia instanceof Puerta)
    		if (!((Puerta) nuevaEstancia).getPuerta().estaAbierto()) {
    			// A door is itself a room, and it can only be entered while open.
    			Mundo.writeln(Accion.printCondition(Accion.DOOR_CLOSED));
    			return false;  
    		}
    	
    	// This only checks the conditions; cambiaDeEstancia makes the move.
    	return true;

    }
    
    /**
     * Cambia de estancia si la estancia actual permite salir
     * @param nuevaEstancia
     */
    public void cambiaDeEstancia (Estancia nuevaEstancia) {
    	// la estancia siguiente queda guardada mientras se decide el cambio
    	habitacionSiguiente = nuevaEstancia;
		// The target room is stored before antesDeSalir so the hook can read it through
		// getHabitacionSiguiente. If leaving is refused, it stays set.
		if (habitacionActual.antesDeSalir())
		{
			//guardo nueva habitacion y vieja
			habitacionAnterior=habitacionActual;
			// The previous room must be saved before the current one is overwritten. entrar runs
			// after the update because mostrarEstancia reads habitacionActual.
			habitacionActual=nuevaEstancia;
			habitacionActual.entrar();
			habitacionSiguiente = null;
		}
    }
    
    
    /**
     * CONDICIONES ANTERIO DE SALIDA DE UNA HABITACION ESPECIFICA
     * @return
     */
    public boolean antesDeSalir(){
    	// By default leaving is allowed; subclasses add conditions.
    	return true;
    }

    /**
     * CONDICIONES ANTERIO DE ENTRAR EN UNA HABITACION ESPECIFICA
     * @return
     */
    public boolean antesDeEntrar(){
    	// By default entering is allowed; subclasses add conditions.
    	return true;
    }
    
    /**
     * Eventos ligados a la entrada en una estancia
     */
    public void entrar(){
    	mostrarEstancia();
    }

    
    /**
     * descripción de la habitación
     */
    public void mostrarEstancia(){
	    descripciones();
	    // The text and inventory shown come from the current room, while the hooks run on this
	    // one.
	    Mundo.writeln(habitacionActual.getDescripcion());
	    habitacionActual.mostrarInventario();
	    post_descripcion();

    }
    /**
     * descripciones ligadas a una habitación en concreto
     */
    public void post_descripcion(){	
    }
    
    /**
     * Determina la habitación actual
     * @param estancia
     */
    public static void setHabitacionActual(Estancia estancia)
    {
    	habitacionActual = estancia;
    }

    /**
     * Determina la habitación anterior
     * @param estancia
     */
    public static void setHabitacionAnterior(Estancia estancia)
    {
    	habitacionAnterior = estancia;
    }

    /**
     * Habitación en la que está el jugador
     * @return
     */
    public static Estancia getHabitacionActual()
    {
    	return habitacionActual;
    }
    
    /**
     *Habitación dónde acaba de estar el jugador
     */
    
    public static Estancia getHabitacionAnterior()
    {
    	return habitacionAnterior;
    }
    
    /**
     * Habitación a la que se quiere pasar durante un cambio de estancia
     * @return
     */
    public static Estancia getHabitacionSiguiente() {
		return habitacionSiguiente;
	}

    /**
     * Habitación siguiente en la que estará el jugador
     * @param estancia
     */
	public static void setHabitacionSiguiente(Estancia estancia) {
		habitacionSiguiente = estancia;
	}

	/**
	 * Para comandos especiales de la habitación
	 * @param orden
	 * @return
	 */
	public Accion parseCommand(Orden orden){
		return Accion.NEXT;
	}
	
	
    @Override
    public void descripciones() 
    {
    	/*
    	 * 		El parser accede en este punto a los Objetos para describirlos
    	 */
    } 

    
    @Override
    public void salidas()
    {
    	/*
    	 * 		El parser accede a los caminos en este punto
    	 */
    }

	@Override
	public String toString() {
		return "Room: " + nombreUnico + " " + descripcion;
	}

	@Override
	public int hashCode() {
		
		return super.hashCode();
	}

	@Override
	public boolean equals(Object obj) {

		return super.equals(obj);
	}
  
}
