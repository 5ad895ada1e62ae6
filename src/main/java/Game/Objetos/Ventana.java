/*
 * Models the bedroom window as an openable, static object that starts closed and hidden.
 * descripcion builds the text from the open or closed state and prepends a street introduction
 * while the primera_descripcion flag is set; post_descripcion then clears that flag, so the
 * introduction shows once. parseCommand answers abrir, cerrar, ir and tocar itself. Every other
 * verb, and any of these whose state check fails, goes to the superclass.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.ObjetoAbrible;

import parser.Orden;

import propiedades.Accion;

public class Ventana extends ObjetoAbrible
{
	public Ventana(String name)
	{
		super(name);

		setEstancia(Mundo.habitacion("Dormitorio"));
		setVisible(false);

		setAbierto(false);

		setEstatico(true);
	}

	@Override
	public void init()
	{
		set("primera_descripcion", true);
		set("aux1", false); //indica si ya se ha explicado la posibilidad de llegar por la cornisa a la ventana de Bico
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
		String introduccion="Te la tuviste que poner de doble vidrio, el ruido que viene de la calle desde primeras horas de la mañana hasta bien entrada la noche es horrible. "+
							"Justo en frente tienes la comisaría de policía, sirenas van y vienen todo el día como un compañero de piso más.\n";

		String texto="";

		// Only the second sentence depends on the state. The introduction is prepended in either
		// branch while the flag is true.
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
		// Clearing the flag here, after descripcion has used it, limits the introduction to one
		// showing. If this ran before descripcion, the introduction would never appear.
		if(getPropiedadBoolean("primera_descripcion"))
			set("primera_descripcion", false);
	}

	@Override
	public Accion parseCommand(Orden command, ArrayList<Entidad> entitys)
	{
		// Each verb check also tests the state. So abrir on an open window, or cerrar on a closed
		// one, matches no branch here and falls through to super.parseCommand.
		if(command.verbo().equals("abrir") && !estaAbierto())
		{
			Mundo.writeln("Abres la ventana y la temperatura de tu habitación empieza a descender en la misma medida en que sube el volumen del molesto ruido de los coches y sirenas.");
			setAbierto(true);
			return end();
		}

		if(command.verbo().equals("cerrar") && estaAbierto())
		{
			Mundo.writeln("La ventana cerrada está mejor, que descanso.");
			setAbierto(false);
			return end();
		}

		// Leaving through the open window is gated in order. The Salon room's disparo flag is
		// checked first, then a one-time explanation that depends on aux1 and on whether the
		// entity puerta is open.
		if(command.verbo().equals("ir") && estaAbierto())
		{
			if(!Mundo.habitacion("Salon").getPropiedadBoolean("disparo"))
			{
				Mundo.writeln("¿Suicidarme...?, no es mi intención.");
				return end();
			}

			// The long explanation is shown at most once because it sets aux1. A later ir, or any
			// ir while puerta is open, gets the short Demasiado arriesgado refusal instead.
			if(!getPropiedadBoolean("aux1") && !((ObjetoAbrible)Mundo.entidad("puerta")).estaAbierto())
			{
				Mundo.writeln("Podrías intentar entrar en la habitación de Bico por la ventana de su habitación. "+
								"Tu habitación es contigua a la de Bico, saliendo por la ventana de tu habitación y deslizándote por la cornisa podrías llegar a la ventana de Bico. "+
								"Pero, puede que el francotirador te pegue un tiro al no saber lo que estás haciendo. "+
								"Tampoco sabes si alguien te puede estar viendo desde la calle o del edificio de enfrente, "+
								"y por último la ventana de Bico seguramente está cerrada por dentro, ¿cómo la abres desde fuera?. "+
								"Esta posibilidad la descartas.");
				set("aux1",true);
				return end();
			}
			else
			{
				Mundo.writeln("Demasiado arriesgado.");
				return end();
			}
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
