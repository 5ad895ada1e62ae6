/*
 * Models the phone in "Dormitorio" with two opposite flags, "enlamesita" and "enElSuelo". Taking
 * it clears "enlamesita". Dropping it on "mi mesita de noche" while carrying it restores both
 * flags and its room. MiMesitaNoche reads "enlamesita", Libreta requires the player to hold
 * "movil" to read, and turning the phone toggles the notebook's "girado".
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class Movil extends Objeto {

	public Movil(String nombre) {
		super(nombre);
		setVisible(false);
		setEstancia(Mundo.habitacion("Dormitorio"));
	}

	@Override
	public void init() {
		set("enlamesita", true);
		set("enElSuelo", false);
	}

	@Override
	public void nombreReferencia() {
		nuevoNombreDeReferencia("movil", MS);
		nuevoNombreDeReferencia("telefono", MS);
		nuevoNombreDeReferencia("celular", MS);
	}
	
	@Override
	public void nombreParaMostrar() {
		setNombreParaMostrar("{accion%examinar%móvil}", MS);
	}

	@Override
	public void descripcion() {
		String texto = "Aún estás pagando la fortuna que te costó. "
					  +"Poco uso le das para tal capricho, "
					  +"la aplicación a la que más recurre es aquella que te lee en voz alta cualquier texto que apuntas con la cámara.";
		setDescripcion(texto);
	}
	
	@Override
	public Accion parseCommand(Orden command, ArrayList<Entidad> entitys) {
		// There is no return here: "coger" matches no later branch, so after the flags change the
		// inherited parseCommand performs the take.
		if (command.verbo().equals("coger")) {
			set("enlamesita", false);
			set("enElSuelo", true);
		}

		// Every condition must hold: the verb is "dejar", the nightstand is among the entities,
		// the phone is off the nightstand, and the player holds it. Any other drop falls through.
		if ((command.verbo().equals("dejar")) && (entitys.contains(Mundo.entidad("mi mesita de noche"))) && !getPropiedadBoolean("enlamesita")&& Mundo.getJugador().tiene(this)) {
			set("enlamesita", true);
			set("enElSuelo", false);
			moverA(Mundo.habitacion("Dormitorio"));
			Mundo.writeln("Dejas el móvil sobre la mesita de noche.");
			return Accion.END;
		}
		
		if (command.verbo().equals("llamar")) {
			// The reply depends on whether the "telefono" entity is ringing. Either way no call is
			// made and the order ends with END.
			if (!Mundo.entidad("telefono").getPropiedadBoolean("sonando")) {
				Mundo.writeln("Seguro que están monitoreando las llamadas desde tu móvil. Hacer una llamada me podría costar caro.");
			} else {
				Mundo.writeln("Es demasiado temprano para llamar a nadie.");
			}
			return Accion.END;
		}
		
		if (command.verbo().equals("apagar")) {
			Mundo.writeln("Prefieres tenerlo siempre encendido, nunca se sabe cuando puede llegar una llamada importante.");
			return end();
		}
		
		if (command.verbo().equals("encender")) {
			Mundo.writeln("Está encendido.");
			return end();
		}
		
		if (command.verbo().equals("mover")) {
			Mundo.writeln("No tienes ninguna aplicación que responda al movimiento.");
			return end();
		}
		
		if (command.verbo().equals("girar")) {
			// Turning the phone toggles the notebook's "girado" just as turning the notebook does.
			// Libreta's reading therefore depends only on whether the combined number of turns is
			// odd.
			Mundo.entidad("libreta").set("girado",!Mundo.entidad("libreta").getPropiedadBoolean("girado"));
			Mundo.writeln("Giras el móvil.");
			return end();
		}
		
		return super.parseCommand(command, entitys);

	}

}
