package parser;

import auxiliares.Debug;

public class Verbo extends Palabra 
{
	public Verbo(String verbo)
	{
		super(verbo);
	}
	
	/**
	 * <b>nuevoVerbo</b> registra en la depuración la creación de un nuevo
	 * comando.
	 * 
	 * @param verbo El nombre del comando a crear.
	 */
	protected void nuevoVerbo(String verbo)
	{
		// Only writes a debug line; nothing is registered.
		Debug.writeDebug(this, "Creando comando: "+verbo);
	}
}
