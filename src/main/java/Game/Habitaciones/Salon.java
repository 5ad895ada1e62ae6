/*
 * The salón room keeps its state in named properties and reacts to flags on other entities.
 * descripciones picks one of two texts from the video's "roto" flag. entrar prints an arrival line
 * and marks the room visited. antesDeSalir either fires the one-time shot scene and returns false,
 * or narrates the move through gestSalidas. parseCommand answers scenery commands and hands
 * everything else to Estancia.
 */
package Game.Habitaciones;

import Universo.Mundo;

import auxiliares.Func;

import estancia.Estancia;

import java.awt.Color;

import objeto.ObjetoAbrible;

import parser.Orden;

import propiedades.Accion;

public class Salon extends Estancia implements SalidasIF {
	public Salon(final String name) {
		super(name);
	}

	/**
	 * Seeds the properties gestSalidas reads, so phrases come out as "del salón" and "al salón".
	 * visitado and disparo start false and drive the first-visit text and the shot scene.
	 */
	@Override
	public void init() {
		set("nombre","salón");
		set("esOrigen","del");
		set("esDestino","al");
		set("visitado",false);
		set("disparo",false);
		set("haySonido",true);
	}

	@Override
	public void descripciones() {
		String desc="\n{color%red%En el salón.}\n";
		String sofa="\nTienes todos los elementos del salón bien ubicados. Un {accion%examinar%sofá} que"
				+ " está justo en frente del {accion%examinar%mueble} principal, donde está la {accion%examinar%televisión}"+
				" y el {accion%examinar%vídeo VHS} junto al cual está el {accion%examinar%teléfono fijo}. En otra de las paredes la {accion%examinar%ventana} que da a la calle.";
		String videoRoto="\nTienes todos los elementos del salón bien ubicados. Un {accion%examinar%sofá} que"
				+ " está justo en frente del {accion%examinar%mueble} principal, donde está la {accion%examinar%televisión}."
				+ "Al lado de la televisión también está el {accion%examinar%teléfono}. En otra de las paredes la {accion%examinar%ventana} que da a la calle.\n"
				+ "Al entrar en el salón notas con los pies las piezas de lo que era el vídeo VHS.";
		// Re-checked on each call, so the text follows the video's current roto flag. The broken
		// variant drops the VHS link.
		if(Mundo.entidad("video").getPropiedadBoolean("roto")) {
			setDescripcion(desc.concat(videoRoto));
		}else {
			setDescripcion(desc.concat(sofa));
		}
	}

	@Override
	public void salidas() {
		crearSalidas(this);
	}

	@Override
	public boolean antesDeSalir() {
		// While the first call has been answered but not the second, leaving triggers disparo and
		// returns false before gestSalidas runs, so no move is narrated.
		if(Mundo.entidad("telefono").getPropiedadBoolean("responde_primera_llamada")
				&&!Mundo.entidad("telefono").getPropiedadBoolean("responde_segunda_llamada")) {
			disparo();
			return false;
		}
		gestSalidas(this, Estancia.getHabitacionSiguiente());
		return super.antesDeSalir();
	}

	@Override
	public void entrar() {
		// visitado is read before being set below, so the long arrival text prints once. Later
		// entries print only while the phone's sonando flag is true.
		if(!getPropiedadBoolean("visitado")) {
			Mundo.writeln("\nLlegas al salón lo más rápido que puedes. El teléfono sigue sonando, en el tiempo "
					+ "que has tardado en llegar ha parado de sonar alguna que otra vez, pero en menos de 10 "
					+ "segundos ha vuelto a timbrar. El sonido hace que vayas como una diana al teléfono. ");
		}else if(Mundo.entidad("telefono").getPropiedadBoolean("sonando")) {
			Mundo.writeln("\nEl teléfono sigue sonando, en todo este tiempo ha parado de sonar alguna que otra vez, "
					+ "pero en menos de 10 segundos ha vuelto a timbrar. El sonido hace que vayas como una diana al teléfono.");
		}
		set("visitado",true);
		super.entrar();
	}

	public void disparo() {
		// One-shot guard: the first call breaks the window, wounds the player, sets the phone
		// ringing and sets disparo. The disparo flag also unlocks the cristales replies below.
		// While it stays true, calls only print a hint.
		if(!getPropiedadBoolean("disparo")) {
			Mundo.writeColor("\nDe repente se escucha el sonido de cristales rotos y un fuerte estruendo "
					+ "dentro del salón. Te empiezan a pitar los oídos, casi no escuchas nada. Te duele la oreja "
					+ "derecha, te la tocas y notas la humedad de la sangre. Empiezas a dar vueltas "
					+ "sin rumbo, el pitido en los oídos ha conseguido desorientarte del todo.\n",Color.red);
			Mundo.writeln("\nVuelve a sonar el teléfono...");
			Mundo.entidad("telefono").set("sonando",true);
			set("disparo",true);
			Mundo.entidad("ventana salon").set("rota",true);
			Mundo.getJugador().set("herido",true);
		}else {
			Mundo.writeln("Mejor no jugársela y responder al teléfono...");
		}
	}

	@Override
	public Accion parseCommand(final Orden orden) {
		String tele = "televisión television tv tele televisor";
		String sofa = "sofá sofa sillon sillón";
		String cristales = "cristales cristal cristale vidrios vidrio";
		// Checked before any object match, so every "oir" order is answered here whatever its
		// object. An open or broken window gives the loud version.
		if(orden.verbo().equals("oir")) {
			if(!((ObjetoAbrible)Mundo.entidad("ventana salon")).estaAbierto() && !Mundo.entidad("ventana salon").getPropiedadBoolean("rota")) {
				Mundo.writeln("A través de las ventanas escuchas levemente el sonido de los coches. ");
				return end();
			}else {
				Mundo.writeln("Entra demasiado ruido de coches por la ventana, molesta demasiado.");
				return end();
			}
		}
		// Space-separated synonym lists go to Func.textosExactos together with cDyArgs. A matched
		// object with an unlisted verb falls through to later checks and then to
		// super.parseCommand.
		if(Func.textosExactos(orden.cDyArgs(), tele)) {
			if(orden.verbo().equals("examinar")) {
				Mundo.writeln("Una televisión a la cual no le das mucho uso.");
				return end();
			}else if(orden.verbo().equals("encender")) {
				Mundo.writeln("A estas horas no crees que pongan nada interesante.");
				return end();
			}else if(orden.verbo().equals("apagar")) {
				Mundo.writeln("Está apagada.");
				return end();
			}else if(orden.verbo().equals("coger")) {
				Mundo.writeln("No pesa demasiado, pero crees que cargar con ella no sea útil.");
				return end();
			}else if(orden.verbo().equals("mover")) {
				Mundo.writeln("La mueves y la dejas en su sitio. No pasa nada.");
				return end();
			}
		}
		if(Func.textosExactos(orden.cDyArgs(), sofa)) {
			if(orden.verbo().equals("examinar")) {
				Mundo.writeln("Un sofá cuyo principal uso que le das es darte el placer de una siesta.");
				return end();
			}else if(orden.verbo().equals("mover")) {
				Mundo.writeln("Lo mueves y lo dejas en su sitio. No pasa nada.");
				return end();
			}
		}
		// Before the shot every verb gets the not-found reply. Afterwards examinar describes the
		// glass and any other verb is refused.
		if(Func.textosExactos(orden.cDyArgs(), cristales)) {
			if(getPropiedadBoolean("disparo")) {
				if(orden.verbo().equals("examinar")) {
					Mundo.writeln("Cristales rotos de la ventana están esparcidos por el suelo.");
					return end();
				}else {
					Mundo.writeln("Mejor deja los cristales, te puedes hacer daño.");
					return end();
				}
			}else {
				Mundo.writeln("No sé a qué cristales te refieres.");
				return end();
			}

		}

		return super.parseCommand(orden);
	}
}
