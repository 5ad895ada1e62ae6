/*
 * Models the window of the Compi room as an openable, static object that starts closed and hidden,
 * with no game conditions on leaving through it. descripcion prepends a house-wide introduction
 * while primera_descripcion is true, and post_descripcion clears that flag after the first
 * description. parseCommand handles abrir, cerrar, ir and tocar, and passes anything else to the
 * superclass.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.ObjetoAbrible;

import parser.Orden;

import propiedades.Accion;

public class VentanaBico extends ObjetoAbrible
{
	public VentanaBico(String name)
	{
		super(name);

		setEstancia(Mundo.habitacion("Compi"));
		setVisible(false);

		setAbierto(false);

		setEstatico(true);
	}

	@Override
	public void init()
	{
		set("primera_descripcion", true);
		set("aux1", false);
	}

	@Override
	public void nombreReferencia()
	{
		nuevoNombreDeReferencia("ventana", FS);
		nuevoNombreDeReferencia("ventanas", FP);
	}

	@Override
	public void nombreParaMostrar()
	{
		setNombreParaMostrar("{accion%examinar%ventana}", FS);
	}

	@Override
	public void descripcion()
	{
		String introduccion="Todas las ventanas del piso son de doble vidrio, el ruido que viene de la calle desde primeras horas de la mañana hasta bien entrada la noche es horrible. "+
							"Justo en frente está la comisaría de policía, sirenas van y vienen todo el día como un compañero de piso más.\n";

		String texto="";

		// The introduction is added in both branches, so the first description always carries it
		// whatever the window's state.
		if(estaAbierto())
		{
			texto="A través de la ventana entra el sonido de los coches de la calle.";
			if(getPropiedadBoolean("primera_descripcion"))
				texto = introduccion+texto;
			setDescripcion(texto);
		}
		else
		{
			texto="Por su tacto sabes que es madera a la que le hace falta una nueva capa de barniz. En los cristales se nota el frío del invierno.";
			if(getPropiedadBoolean("primera_descripcion"))
				texto = introduccion+texto;
			setDescripcion(texto);
		}
	}

	@Override
	public void post_descripcion()
	{
		// This must run after descripcion has read the flag. Clearing it earlier would suppress
		// the introduction entirely.
		if(getPropiedadBoolean("primera_descripcion"))
			set("primera_descripcion", false);
	}

	@Override
	public Accion parseCommand(Orden command, ArrayList<Entidad> entitys)
	{
		// abrir when already open, and cerrar when already closed, fail these checks and reach
		// super.parseCommand.
		if(command.verbo().equals("abrir") && !estaAbierto())
		{
			Mundo.writeln("Abres la ventana y la temperatura de la habitación empieza a descender en la misma medida en que sube el volumen del molesto ruído de los coches y sirenas.");
			setAbierto(true);
			return end();
		}

		if(command.verbo().equals("cerrar") && estaAbierto())
		{
			Mundo.writeln("La ventana cerrada está mejor, que descanso.");
			setAbierto(false);
			return end();
		}

		// With the window open, ir is always refused. Unlike the bedroom window, no game flag is
		// consulted here.
		if(command.verbo().equals("ir") && estaAbierto())
		{
			Mundo.writeln("Demasiado arriesgado.");
			return end();
		}

		if(command.verbo().equals("ir") && !estaAbierto())
		{
			Mundo.writeln("La ventana está cerrada.");
			return end();
		}

		if(command.verbo().equals("tocar"))
		{
			Mundo.writeln("Notas el frío exterior.");
			return end();
		}

		return super.parseCommand(command,entitys);
	}
}
