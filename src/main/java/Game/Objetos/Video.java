/*
 * Models the living-room VHS player as a static, hidden object whose single roto flag switches its
 * texts between intact and broken versions. descripcion picks one of two fixed texts from roto.
 * parseCommand answers coger, mover, abrir, romper, apagar and encender itself, each with its own
 * message, and passes other verbs to the superclass. Only romper changes state.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class Video extends Objeto
{
	public Video(String nombre)
	{
		super(nombre);
		setVisible(false);
		setEstancia(Mundo.habitacion("Salon"));
		setEstatico(true);
	}

	/**
	 * roto starts false. descripcion and the verb messages read it, and romper sets it.
	 */
	@Override
	public void init()
	{
		set("roto",false);
	}

	@Override
	public void nombreReferencia()
	{
		nuevoNombreDeReferencia("video",MS);
		nuevoNombreDeReferencia("vhs",MS);
		nuevoNombreDeReferencia("videocasetera",FS);
	}

	@Override
	public void nombreParaMostrar()
	{
		setNombreParaMostrar("{accion%examinar%video}",MS);
	}

	@Override
	public void descripcion()
	{
		String textoNormal="Un vídeo VHS que hace años que no funciona, siempre te preguntas para qué lo teneis, pero Bico se empeña en conservarlo.";
		String textoRoto="El vídeo VHS está roto con todas las piezas esparcidas por el suelo.";
		if(getPropiedadBoolean("roto"))
			setDescripcion(textoRoto);
		else
			setDescripcion(textoNormal);
	}

	@Override
	public Accion parseCommand(Orden command, ArrayList<Entidad> entitys)
	{
		// Taking is refused whether the player is intact or broken, so coger never reaches
		// super.parseCommand.
		if(command.verbo().equals("coger"))
		{
			String mensaje="";
			if(!getPropiedadBoolean("roto"))
				mensaje="¿Y qué hago yo cargando con un vídeo VHS?... paso.";
			else
				mensaje="¿Para qué cargar con todas esas piezas del vídeo? No hace falta.";
			Mundo.writeln(mensaje);
			return end();
		}
		else if(command.verbo().equals("mover"))
		{
			if(!getPropiedadBoolean("roto"))
				Mundo.writeln("Al mover el vídeo notas que algo se mueve dentro de él, algo roto o suelto debe haber dentro.");
			else
				Mundo.writeln("El vídeo está roto con todas las piezas esparcidas por el suelo, no hace falta que te pongas a mover todas las piezas.");
			return end();
		}
		else if(command.verbo().equals("abrir"))
		{
			if(!getPropiedadBoolean("roto"))
				Mundo.writeln("Te haría falta un destornillador o alguna herramienta para eso, intentar encontrar donde están los orificios de los tornillos... muy complicado.");
			else
				Mundo.writeln("Ya te lo has cargado del todo...");
			return end();
		}
		else if(command.verbo().equals("romper"))
		{
			// Breaking requires the Salon room's disparo flag. Before that flag is set, the
			// refusal returns without touching roto.
			if(!Mundo.habitacion("Salon").getPropiedadBoolean("disparo"))
			{
				Mundo.writeln("Creo que Bico le tiene demasiado cariño... mejor no.");
				return end();
			}
			// The roto check makes breaking happen once. The extra reference names are added on
			// the first break only, so a second romper just prints Ya lo has hecho and adds no
			// duplicates.
			if(!getPropiedadBoolean("roto"))
			{
				Mundo.writeln("Agarras el vídeo y con todas tus fuerzas lo lanzas contra el suelo... escuchas el ruido de como todas sus piezas se esparcen por el suelo.");
				set("roto",true);
				// These names let the player refer to the scattered pieces after the break,
				// alongside video, vhs and videocasetera.
				nuevoNombreDeReferencia("pedazos",MP);
				nuevoNombreDeReferencia("trozos",MP);
				nuevoNombreDeReferencia("pedazo",MS);
				nuevoNombreDeReferencia("trozo",MS);
				nuevoNombreDeReferencia("pieza",FS);
				nuevoNombreDeReferencia("piezas",FP);
			}
			else
				Mundo.writeln("Ya lo has hecho.");
			return end();
		}
		else if(command.verbo().equals("apagar"))
		{
			Mundo.writeln("Está apagado. Ese vídeo hace años que no funciona.");
			return end();
		}
		else if(command.verbo().equals("encender"))
		{
			Mundo.writeln("Hace años que este vídeo pasó a mejor vida.");
			return end();
		}
		return super.parseCommand(command,entitys);
	}
}
