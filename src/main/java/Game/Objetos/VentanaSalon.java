/*
 * Models the living-room window as an openable, static object that starts closed, hidden and not
 * broken. It uses the same one-time introduction scheme as the other windows: descripcion prepends
 * the introduction while primera_descripcion is true, and post_descripcion clears the flag.
 * parseCommand first checks the rota property. While rota is true, every verb gets the same
 * broken-glass message, including verbs the superclass would otherwise handle.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.ObjetoAbrible;

import parser.Orden;

import propiedades.Accion;

public class VentanaSalon extends ObjetoAbrible
{
	public VentanaSalon(String name)
	{
		super(name);

		setEstancia(Mundo.habitacion("Salon"));
		setVisible(false);

		setAbierto(false);

		setEstatico(true);
	}

	@Override
	public void init()
	{
		set("primera_descripcion", true);
		set("aux1", false);
		set("rota", false);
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
							"Justo al lado está la comisaría de policía, sirenas van y vienen todo el día como un compañero de piso más.\n";

		String texto="";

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
		// This runs after descripcion has used the flag, so the introduction shows only the first
		// time.
		if(getPropiedadBoolean("primera_descripcion"))
			set("primera_descripcion", false);
	}

	@Override
	public Accion parseCommand(Orden command, ArrayList<Entidad> entitys)
	{
		String mensajeRota="Presumes que donde antes estaba el cristal ahora es madera hueca, pero no serás tan suicida como para arriesgarte a confirmarlo a fuerza de hacerte mierda la mano con algún trozo de vidrio que haya resistido a la caída";
		// rota is checked before the verb is looked at. A broken window therefore short-circuits
		// abrir, cerrar, ir, tocar and every fallback verb alike, and whether the window is open
		// no longer matters.
		if(getPropiedadBoolean("rota"))
		{
			Mundo.writeln(mensajeRota);
			return end();
		}

		// abrir on an open window, or cerrar on a closed one, matches nothing here and falls
		// through to super.parseCommand.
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

		// ir is refused whether the window is open or closed; only the message differs.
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
