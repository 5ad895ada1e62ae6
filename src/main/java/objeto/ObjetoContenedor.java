/*
 * A container object with its own InventarioObjeto that handles putting things in ("meter") and
 * taking them out ("sacar"). Its own handling runs first, and NEXT defers to the open, close and
 * Objeto layers. preConditionContainer resolves the direct object into other and collects the
 * extra named entities into others. The conditions methods and the action branches then read these
 * two shared fields, so they must run in that order within one call.
 */
package objeto;

import Universo.Mundo;

import auxiliares.Debug;

import entidad.Entidad;

import java.util.ArrayList;

import parser.Orden;

import propiedades.Accion;

public class ObjetoContenedor extends ObjetoAbrible {
	private boolean esContenedor=true;
	private Objeto other;
	private ArrayList<Entidad> others;
	private InventarioObjeto inventario;
	
	public ObjetoContenedor(String nombre) {
		super(nombre);
		// The inventory exists from construction and points back to this container.
		inventario = new InventarioObjeto(this);
	}
	
	public String getDescripcion()
	{
		// The contents line comes after the open or closed state text.
		return super.getDescripcion()+"\n"+inventario.mostrar();	
	}
	
	public InventarioObjeto getInventario()
    {
       if (inventario == null)
    	   System.out.println("No hay inventorio creado para "+this.getNombre());
       return inventario;
    }
	
	/**
	 * setObjeto registers the item here. Clearing the room and person links afterwards leaves the
	 * item in one place only.
	 */
	public void anadirObjetoInventario(Objeto item)
	{
		Debug.writeDebug(this,"Añadiendo a inventario el item: "+ item.getNombre());
		item.setObjeto(this);
		if (item.getEstancia() != null)
			item.setEstancia(null);
		if (item.getPersona() != null)
			item.setPersona(null);
	}
	
	public void eliminarObjetoDeInventario(Objeto item)
	{
		item.setObjeto(null);
	}
	
	public void mostrarInventario(){
		Mundo.writeln(inventario.mostrar());
	}
	
	public boolean vacio()
	{
		if(inventario.getInventario().size()==0){
			return true;
		}
		return false;
	}
	
	/**
	 * Only direct contents count; items inside a nested container are not seen.
	 */
	public boolean tieneAlaVista(Entidad item)
    {
    	return inventario.getInventario().contains(item);
    }
	
	public Accion parseCommand(Orden orden, ArrayList<Entidad> entitys)
	{
		Accion resultado=proccesCommand(orden,entitys);
		if(resultado==Accion.NEXT){
			resultado= super.parseCommand(orden, entitys);
		}
		return resultado;
	}
	
	
	private Accion proccesCommand(Orden orden, ArrayList<Entidad> entitys)
	{
		if(orden.verbo().equals("meter")){
			Debug.writeDebug(this,"Entidad: "+this.unNombre()+" Meter algo dentro de otra cosa");
			Accion accion = putintoConditions(orden,entitys);
			Accion.execute(accion);
			
			if (accion==Accion.PUTINTO_OK)
			{
				Mundo.writeln(Accion.printCondition(Accion.PUTINTO_OK,other,this));
				anadirObjetoInventario(other);
				
				// Every extra entity named besides this container and the direct object is moved
				// too, on the direct object's terms: a present and visible object that is not static.
				if (others.size()>0){
					for (Entidad unaEntidad : others)
					{
						if (unaEntidad instanceof Objeto && unaEntidad.presenteYvisible() && !((Objeto)unaEntidad).esEstatico()) {
						    Mundo.writeln(Accion.printCondition(Accion.PUTINTO_OK,unaEntidad,this));
					    	anadirObjetoInventario((Objeto)unaEntidad);
						} else
							Mundo.writeln(Accion.printCondition(Accion.PUTINTO_NO_OK));
					}
				}
				
				return Accion.STOP;
			}
			else
				return accion;
		}
		else if(orden.verbo().equals("sacar")){
			Debug.writeDebug(this,"Entidad: "+this.unNombre()+" sacar algo de otra cosa");
			Accion accion=takeoutConditions(orden, entitys);
			Accion.execute(accion);
			
			if (accion==Accion.TAKEOUT_OK) {
				Mundo.writeln(Accion.printCondition(Accion.TAKEOUT_OK,other,this));
				// The direct object moves straight into the player's inventory.
				Mundo.getJugador().anadirObjetoInventario(other);
				// Extras too must lie directly inside this container, which holds only objects.
				if (others.size()>0) {
					for (Entidad unaEntidad : others) {
						if (this.tieneAlaVista(unaEntidad) && !((Objeto)unaEntidad).esEstatico()) {
							Mundo.writeln(Accion.printCondition(Accion.TAKEOUT_OK,unaEntidad,this));
							Mundo.getJugador().anadirObjetoInventario((Objeto)unaEntidad);
						} else
							Mundo.writeln(Accion.printCondition(Accion.TAKEOUT_NO_OK));
					}
				}
				
				return Accion.STOP;
			}else
				return accion;
		
		}

		return Accion.NEXT;
	}
	
	/**
	 * Checks in order: the direct object resolves, both objects are present and visible, the item
	 * is not static, then the container is open. A closed container prints IS_CLOSED and returns
	 * STOP, so nothing moves.
	 */
	private Accion putintoConditions(Orden orden, ArrayList<Entidad> entitys){
		if (this.preConditionContainer(orden,entitys)) {
			  if(!this.presenteYvisible() || !other.presenteYvisible()){
				   Debug.writeDebug(this,"Uno de los objetos no está presente.");
				   return Accion.PUTINTO_NO_OK;
			   }
			   if(other.esEstatico()){
				   Debug.writeDebug(this,"El item "+other.unNombre()+" es estático.");
				   return Accion.PUTINTO_NO_OK;
			   }
			   if(this.esAbrible()){
				   if(!this.estaAbierto()){
					   Mundo.writeln(Accion.printCondition(Accion.IS_CLOSED,this));
					   return Accion.STOP;
				   }
			   }	
			   return Accion.PUTINTO_OK;
		   }else{
			   return Accion.PUTINTO_NO_OK;
		   }
	}
	
	/**
	 * Like putting in, except the direct object must lie directly inside this container rather
	 * than merely be visible.
	 */
	private Accion takeoutConditions(Orden orden, ArrayList<Entidad> entitys) {
		if (this.preConditionContainer(orden, entitys)) {
			if (!this.presenteYvisible() || !this.tieneAlaVista(other)) {
				Debug.writeDebug(this,"Uno de los objetos no está presente.");
				return Accion.TAKEOUT_NO_OK;
			}
			if (this.esAbrible()) {
				if (!this.estaAbierto()) {
					Mundo.writeln(Accion.printCondition(Accion.IS_CLOSED, this));
					return Accion.STOP;
				}
			}
			return Accion.TAKEOUT_OK;
		} else {
			return Accion.TAKEOUT_NO_OK;
		}
	}
	
	private boolean preConditionContainer(Orden orden, ArrayList<Entidad> entitys){
		boolean out=false;
		
		// Rebuilt on every call, so extras from an earlier order never carry over.
		others = new ArrayList<>();
		
		if(orden.getcDirecto()!=null){
	    	  
		      // The direct object is looked up by name in the world, not taken from entitys.
		      other=(Objeto)Mundo.buscarEntidad(orden.cDirecto());
		      
		      if(other!=null){
		    	  out=true;
		      }
		}
	      
		// With entitys [container, A, B] and direct object A, others becomes [B].
		if(entitys.size()>1){
		  for (Entidad unaEntidad : entitys){
			  if(!unaEntidad.equals(this) && !unaEntidad.equals(other)){
					others.add(unaEntidad);
					}
		  }
		  // True only when the direct object was found; the extras do not affect the result.
		  return out;
		}
		
		return out;
	}
	
	/**
	 * An item counts as inside only when the container is open and holds it directly.
	 */
	public boolean estaDentro(Entidad item){
		if(this.estaAbierto()&&this.tieneAlaVista(item)){
			return true;
		}	
		return false;
	}
}
