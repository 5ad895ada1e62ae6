/*
 * A game item that can be static, wearable and worn, located in a Persona or in a container whose
 * inventory its setters keep in step. It builds Spanish names with articles chosen by gender and
 * number. parseCommand handles take, drop, move, dress, undress and examine: each case gets an
 * Accion from a conditions method, passes it to Accion.execute, prints the outcome, updates state
 * and returns END or end() when handled. Unhandled orders return NEXT, so subclasses run their own
 * handling first and fall back to this.
 */
package objeto;

import Universo.Mundo;
import Universo.Persona;

import auxiliares.Debug;

import entidad.Entidad;

import estancia.Estancia;

import java.util.ArrayList;

import parser.Articulos;
import parser.Comando;
import parser.Orden;
import parser.PalYGen;

import propiedades.Accion;

public class Objeto extends Entidad{
	private boolean esEstatico=false;
	private boolean prenda=false;
	private boolean llevaPuesto=false;
	
	private Persona persona;
	private ObjetoContenedor objeto;
	public Objeto(String nombre)
    {
    	super(nombre);
    }
    
    public boolean esEstatico()
    {
    	return esEstatico;
    }
    
    public boolean esPrenda()
    {
    	return prenda;
    }
   
    /**
     * A non-garment reports not worn even if its worn flag was set.
     */
    public boolean llevaPuesto() {
    	if(this.esPrenda()){
    		return llevaPuesto;
    	}else{
    		return false;
    	}
    }
    
    public void setLlevaPuesto(boolean stt){
    	llevaPuesto=stt;
    }
    
    public void setPrenda(boolean prn){
    	prenda=prn;
    }
    
    public void setEstatico(boolean estatico)
    {
    	esEstatico=estatico;
    }
    
    public Persona getPersona()
    {
    	return persona;
    }
 
    /**
     * A Persona links the item and registers it in that person's inventory; null first removes it
     * from the current person's inventory. Other argument types are ignored.
     */
    public void setPersona(Object loc)
	{
		if(loc instanceof Persona)
		{
			persona = (Persona) loc;
			persona.getInventario().nuevoObjeto(this);
		}
		else if (loc == null)
		{
			persona.getInventario().quitarObjeto(this);
			persona = null;
		}
	}
    
    public ObjetoContenedor getItem()
    {
    	return objeto;
    }
 
    /**
     * Mirrors setPersona for containers, but null only touches an inventory when a container is
     * currently linked.
     */
    public void setObjeto(Object loc)
	{
		if(loc instanceof ObjetoContenedor)
		{
			this.objeto = (ObjetoContenedor) loc;
			objeto.getInventario().nuevoObjeto(this);
		}
		else if (loc == null)
		{
			if(objeto instanceof ObjetoContenedor){
				objeto.getInventario().quitarObjeto(this);
			}
			objeto = null;
		}
	}
    
    /**
     * Feminine plural gives "las " plus the display name; masculine singular gives "el ...".
     */
    public String elNombre(){
    	String out="el";
		String aName=getNombreParaMostrar();
		PalYGen nombre=getShowNameAndGen();
		
		//Gender
		Articulos.getArticuloPorGenero(nombre.getGeneroYnumero());
		//Number
		int numero=nombre.getNumero();
		
		// A singular numero selects the singular article; any other value selects the plural.
		if(!this.esMasculino()){
			if(numero==PalYGen.S){
				out="la";
			}else{
				out="las";
			}
		}else{
			if(numero==PalYGen.S){
				out="el";
			}else{
				out="los";
			}
		}
		out=out+" "+aName;
		return out;
    }
    
    /**
     * Same article choice as elNombre but indefinite, e.g. feminine singular gives "una ...".
     */
    public String unNombre(){
    	String out="un";
		String aName=getNombreParaMostrar();
		PalYGen nombre=getShowNameAndGen();
		int numero=nombre.getNumero();
		
		if(!this.esMasculino()){
			if(numero==PalYGen.S){
				out="una";
			}else{
				out="unas";
			}
		}else{
			if(numero==PalYGen.S){
				out="un";
			}else{
				out="unos";
			}
		}
		out=out+" "+aName;
    	return out.trim();
    }
    
    @Override
	public Accion parseCommand(Orden orden, ArrayList<Entidad> entidades)
	{
        return proccesCommand(orden, entidades);
	}
    
    private Accion proccesCommand(Orden orden, ArrayList<Entidad> entidades)
	{
    	// The take and drop cases match the verb text, while dress, undress and examine match the
    	// parsed Comando.
    	if(orden.verbo().equals("coger")){
    		Debug.writeDebug(this,"Quieres coger algo.");
    		
    		Debug.writeDebug(this,"Item: "+this.getNombre());
    		
    		Accion accion = getConditions();
    		
    		Accion.execute(accion);
    		
			// Only a successful take moves the item into the player's inventory.
			if (accion==Accion.GET_OK)
			{
				Mundo.getJugador().anadirObjetoInventario(this);
				Mundo.writeln(Accion.printCondition(Accion.GET_OK,this));
				return Accion.END;
			}
			
			else if (accion==Accion.ALREADY_GET ||
		    accion==Accion.GET_NO_OK)
			{
				Mundo.writeln(Accion.printCondition(accion,this));
				return end();
			}
			else
				return accion;
    		
    	}
    	else if(orden.getComando()==Comando.DRESS){
  
    		Accion accion = dressConditions();
    		
    		Accion.execute(accion);
    		
    		if(accion==Accion.DRESS_OK){
    			this.setLlevaPuesto(true);
    			Mundo.writeln(Accion.printCondition(Accion.DRESS_OK,this));
    			return end();
    		}else if(accion==Accion.GET_AND_DRESS){
    			this.setLlevaPuesto(true);
    			Mundo.getJugador().anadirObjetoInventario(this);
    			Mundo.writeln(Accion.printCondition(Accion.GET_OK,this));
    			Mundo.writeln(Accion.printCondition(Accion.DRESS_OK,this));
    			return end();
    		}else if(accion==Accion.ALREADY_DRESS){
    			Mundo.writeln(Accion.printCondition(Accion.ALREADY_DRESS,this));
    			return end();
    		}else{
    			return accion;
    		}
    		
    	} 
    	else if(orden.getComando()==Comando.UNDRESS){
  
    		Accion accion = undressConditions();
    		
    		Accion.execute(accion);
    		
    		if(accion==Accion.UNDRESS_OK){
    			this.setLlevaPuesto(false);
    			Mundo.writeln(Accion.printCondition(Accion.UNDRESS_OK,this));
    			return end();
    		}else{
    			return accion;
    		}
    		
    	}
    	else if(orden.getComando()==Comando.EXAMINE){
    		
    		Debug.writeDebug(this,"Quieres examinar algo.");
    		
    		Debug.writeDebug(this,"Item: "+this.getNombre());
    		
    		Accion accion = lookConditions();
    		
    		Accion.execute(accion);
    		
			if (accion==Accion.LOOK_OK)
			{
				Mundo.writeln(getDescripcion());
				post_descripcion();
				return Accion.END;
			}
			else
				return accion;
    		
    	}
    	else if(orden.verbo().equals("dejar"))
		{
    		Debug.writeDebug(this,"Quieres soltar algo.");
    		
    		Debug.writeDebug(this,"Item: "+this.getNombre());
    		
    		Accion accion = dropConditions();
    		
    		Accion.execute(accion);
    		
			// A garment being worn is taken off as it is dropped into the current room.
			if (accion==Accion.DROP_OK)
			{
				if(this.esPrenda()){//Si tengo puesta la prenda y la suelto me la quito.
					this.setLlevaPuesto(false);
				}
				Estancia.getHabitacionActual().anadirObjetoInventario(this);
				Mundo.writeln(Accion.printCondition(Accion.DROP_OK,this));
				return Accion.END;
			}
			else
			{
				// Any failure still prints its message and returns END.
				Mundo.writeln(Accion.printCondition(Accion.DROP_NO_OK,this));
				return Accion.END;
			}
		}
    	else if (orden.verbo().equals("mover"))
		{
			// Move only applies to items visible in the current room; otherwise control falls
			// through to NEXT.
			if (Estancia.getHabitacionActual().tieneAlaVista(this))
			{
				if(this.esEstatico()){
					Accion.execute(Accion.MOVE_NO_OK);
					Mundo.writeln(Accion.printCondition(Accion.MOVE_NO_OK,this));
					return end();
				}else{
					Accion.execute(Accion.MOVE_OK);
					Mundo.writeln(Accion.printCondition(Accion.MOVE_OK,this));
					return end();
				}
			}
		}
   	
		return Accion.NEXT;
	}
    
    /**
     * Checks in order: a Persona cannot be taken, then held by the player, then absent from the
     * room, then static. A static item in the room gives GET_NO_OK.
     */
    private Accion getConditions()
	{
		if (this instanceof Persona)
			return Accion.GET_NO_OK;
		
		if (Mundo.getJugador().tiene(this))
			return Accion.ALREADY_GET;
		if (!Estancia.getHabitacionActual().tiene(this)){
			return Accion.NO_PRESENT_AT_GET;
		}
		
		if(this.esEstatico()){
			return Accion.GET_NO_OK;
		}else{
			return Accion.GET_OK;
		}
	}
    
    /**
     * Non-garments fail at once. A held garment is already worn or wearable, a takeable one in the
     * room gives GET_AND_DRESS, and otherwise the take result, such as NO_PRESENT_AT_GET, is
     * returned.
     */
    private  Accion dressConditions(){
    	if(!this.esPrenda()){
    		return Accion.DRESS_NO_OK;
    	}else{
    		if(this.getConditions()==Accion.ALREADY_GET){
    			if(this.esPrenda()){
    				if(this.llevaPuesto()){
    					return Accion.ALREADY_DRESS;
    				}else{
    					return Accion.DRESS_OK;
    				}
    			}else{
    				return Accion.DRESS_NO_OK;
    			}
    		}else if(this.getConditions()==Accion.GET_OK){
    			if(this.esPrenda()){
					return Accion.GET_AND_DRESS;
				}else{
					return Accion.DRESS_NO_OK;
				}
    		}else{
    			return this.getConditions();
    		}
    	}	
	}
    
    /**
     * Only a garment the player holds and wears can be taken off.
     */
    private Accion undressConditions(){
    	if(this.getConditions()==Accion.ALREADY_GET){
			if(this.esPrenda()){
				if(this.llevaPuesto()){
					return Accion.UNDRESS_OK;
				}else{
					return Accion.UNDRESS_NO_OK;
				}
			}else{
				return Accion.UNDRESS_NO_OK;
			}	
		}else{
			return Accion.UNDRESS_NO_OK;
		}
	}
    
    private  Accion lookConditions(){
		if(!this.presente()){
			return Accion.LOOK_NO_OK;
		}else{
			return Accion.LOOK_OK;
		}
	}
    
    /**
     * Dropping needs only that the player has the item in sight.
     */
    private Accion dropConditions(){
		if (!Mundo.getJugador().tieneAlaVista(this))
			return Accion.DROP_NO_OK;
		else{
			return Accion.DROP_OK;
		}	
	}
}
