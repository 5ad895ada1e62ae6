/*
 * An abstract object that can be opened and closed, open by default, with an optional key lock.
 * parseCommand handles OPEN and CLOSED orders itself and defers everything else to Objeto. The
 * conditions methods set the shared field other to the key or to another named entity, and the
 * printed messages then read it, so the conditions step must run before printing.
 */
package objeto;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import parser.Comando;
import parser.Orden;

import propiedades.Accion;

public abstract class ObjetoAbrible extends Objeto {
	private boolean abierto=true;//Initial condition open
	private boolean abrible=true;//Can be open TRUE or false.
	
	private boolean necesario_llave=false;
	private Objeto llave;
	private boolean cerrado_con_llave;
	
	/**
	 * Secondary entity for messages: the key used, or the wrong item offered for it.
	 */
	private Entidad other;
	
	public ObjetoAbrible(String name) {
		super(name);
	}
	
	public boolean necesarioLlave(){
		return necesario_llave;
	}
	public void setNecesarioLlave(boolean needKey){
		necesario_llave=needKey;
	}
	public Objeto getLlave(){
		return llave;
	}
	public void setLlave(Objeto key){
		llave=key;
	}
	public boolean estaAbierto(){
		return abierto;
	}
	public boolean cerradoConLlave(){
		return cerrado_con_llave;
	}
	public void setCerradoConLlave(boolean st){
		this.cerrado_con_llave=st;
	}
	public void setAbierto(boolean open){
		abierto=open;
	}
	public boolean esAbrible(){
		return abrible;
	}
	public void setAbrible(boolean openeable){
		abrible=openeable;
	}
	/**
	 * Only openable objects get their state appended. A feminine, locked, closed one ends with
	 * "Está cerrada y con la llave echada.".
	 */
	public String getDescripcion()
	{
		char gen='o';
		if(!this.esMasculino()){
			gen='a';
		}
		String out="Está cerrad"+gen+".";
		
		if(estaAbierto()){
			out="Está abiert"+gen+".";
		}else if(necesarioLlave() && cerradoConLlave()){
			out="Está cerrad"+gen+" y con la llave echada.";
		}
		
		if(esAbrible()){
			return super.getDescripcion()+" "+out; 
		}else{
			return super.getDescripcion();
		}
	}

	public Accion parseCommand(Orden command, ArrayList<Entidad> entitys)
	{
		Accion theResult=proccesCommand(command,entitys);
		// NEXT means this layer did not handle the order, so Objeto tries it.
		if (theResult==Accion.NEXT){
			theResult=super.parseCommand(command, entitys);
		}
		return theResult;
	}
	
	private Accion proccesCommand(Orden command, ArrayList<Entidad> entitys)
	{
		if (command.getComando()==Comando.OPEN)
		{
			Accion action = this.openConditions(command,entitys);
			
	        Accion.execute(action);	
			
			   // Already being open is also reported through the success message and leaves the
			   // object open.
			   if (action==Accion.OPEN_OK || 
			       action==Accion.OPEN_OK_WITH_KEY|| 
			       action==Accion.ALREADY_OPEN)
			   {
				   this.setAbierto(true);
				   Mundo.writeln(Accion.printCondition(action, this, other));
				   return Accion.STOP;
			   }
			   else if(action==Accion.NO_RIGHT_KEY){
				   Mundo.writeln(Accion.printCondition(action, other));
				   return Accion.STOP;
			   }
			   
			   else
				   return action;
		}
		else if (command.getComando()==Comando.CLOSED)
		{
			Accion action = this.closedConditions(command,entitys);
			
			Accion.execute(action);
			
			   if (action==Accion.CLOSED_OK || 
			       action==Accion.CLOSED_OK_WITH_KEY || 
			       action==Accion.ALREADY_CLOSED)
			   {
				   this.setAbierto(false);
				   Mundo.writeln(Accion.printCondition(action, this, other));
				   return Accion.STOP;
			   }
			   else
				   return action;
		}
		else
			return Accion.NEXT;
	}
	
	/**
	 * Checks in order: present, visible and openable, then already open, then the lock. Without a
	 * lock, a closed object simply opens.
	 */
	private Accion openConditions(Orden command, ArrayList<Entidad> entitys)
	{
		if (!this.presenteYvisible() || !this.esAbrible())
			return Accion.LOOK_NO_OK;
		
		if (this.estaAbierto())
			return Accion.ALREADY_OPEN;
		
		if (this.necesarioLlave() && this.cerradoConLlave()){
			if(preCondicionLlave(command,entitys)){
				this.setCerradoConLlave(false);
				return Accion.OPEN_OK_WITH_KEY;
			}else{
				// With more than one entity named, the first entity other than this is reported as
				// the wrong key.
				if(entitys.size()>1){
					for (Entidad unaEntidad : entitys)
					{
						if(!unaEntidad.equals(this)){
							other=unaEntidad;
							break;
						}
					}
					return Accion.NO_RIGHT_KEY;
				}else{
					return Accion.OPEN_NO_OK_WITH_KEY;
				}
			}
		}
		return Accion.OPEN_OK;
	}
	
	/**
	 * An open object closes, and is also locked whenever the key precondition holds. A closed
	 * unlocked object that needs a key is locked if the key is available. All other cases report
	 * ALREADY_CLOSED, with a warning printed first when a needed key is unavailable.
	 */
	private Accion closedConditions(Orden command, ArrayList<Entidad> entitys)
	{
		if (!this.presenteYvisible() || !this.esAbrible())
			return Accion.LOOK_NO_OK;
		
		if (this.estaAbierto()){
			if (this.preCondicionLlave(command,entitys)){
				this.setCerradoConLlave(true);
				return Accion.CLOSED_OK_WITH_KEY;
			}else{
				return Accion.CLOSED_OK;
			}
		}
		if(this.necesarioLlave()&&
				!this.cerradoConLlave()&&
				preCondicionLlave(command,entitys)){
			this.setCerradoConLlave(true);
			return Accion.CLOSED_OK_WITH_KEY;
		}
		if(this.necesarioLlave()&&
				!preCondicionLlave(command,entitys)&&
				!cerradoConLlave()){
			Mundo.writeln(Accion.printCondition(Accion.CLOSED_NO_OK_WITH_KEY));
		}
		return Accion.ALREADY_CLOSED;
		
	}
	
	
	/**
	 * A key named in the order must also be in the player's sight. If no key is named, having the
	 * key in sight is enough. Either success sets other to the key.
	 */
	private boolean preCondicionLlave(Orden orden, ArrayList<Entidad> entidades){
		if (entidades.contains(this.llave)){
			if(!Mundo.getJugador().tieneAlaVista(this.llave))
		          return false;
			other=this.llave;
	    }else if(Mundo.getJugador().tieneAlaVista(this.llave)){
	    	other=this.llave;
			return true;
	    }else{
	    	return false;
	    }
		
		return true;
		
	}
}
