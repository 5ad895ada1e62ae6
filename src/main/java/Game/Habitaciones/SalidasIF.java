/*
 * Shared exit logic for room classes. crearSalidas wires the same eight named exits into whichever
 * room calls it, looking each target up through Mundo.habitacion. gestSalidas narrates a move. It
 * builds an origin phrase and a destination phrase from each room's esOrigen, esDestino and nombre
 * properties. It then walks an ordered chain of substring tests and prints the first matching
 * corridor description. The implementing rooms shown call it from antesDeSalir, passing
 * Estancia.getHabitacionSiguiente() as the destination. The Puerta entity "puerta" gates any move
 * whose destination phrase mentions "compañero".
 */
package Game.Habitaciones;

import Game.Objetos.Puerta;
import Game.Player;

import Universo.Mundo;

import estancia.Estancia;

/**
 * Holds only default methods and no state, so an Estancia subclass gets this behaviour just by
 * implementing it. Everything read comes from room properties and Mundo entities.
 */
public interface SalidasIF {
	/**
	 * Registers exits on origen under fixed lowercase keys, each mapped to the room
	 * Mundo.habitacion returns for a capitalised name. For example, key "dormicompi" leads to room
	 * "Compi" and "wc" to "Wc". The list is identical for every caller.
	 */
	default void crearSalidas(final Estancia origen) {
		origen.nuevaSalida("pasillo",Mundo.habitacion("Pasillo"));
		origen.nuevaSalida("dormitorio",Mundo.habitacion("Dormitorio"));
		origen.nuevaSalida("bajomicama",Mundo.habitacion("bajomicama"));
		origen.nuevaSalida("salon",Mundo.habitacion("Salon"));
		origen.nuevaSalida("dormicompi",Mundo.habitacion("Compi"));
		origen.nuevaSalida("cocina",Mundo.habitacion("Cocina"));
		origen.nuevaSalida("wc",Mundo.habitacion("Wc"));
		origen.nuevaSalida("recibidor",Mundo.habitacion("Recibidor"));
	}

	/**
	 * Only prints text and changes no state. Branches are tested top to bottom, and the first
	 * match prints and returns, so a specific branch must stay above a general one. Example: from
	 * the salón to the Wc, origen is "del salón" and destino "al lavabo". No earlier branch
	 * matches, so the salón/lavabo branch prints a route ending "hasta llegar al lavabo.".
	 */
	default void gestSalidas(final Estancia org, final Estancia des) {
		// Joins preposition and name, e.g. esOrigen "del" plus nombre "salón" gives "del salón".
		// Every test below matches substrings of these phrases, so changing a room's nombre
		// changes which branch fires.
		String origen=org.getPropiedadString("esOrigen")+" "+org.getPropiedadString("nombre");
		String destino=des.getPropiedadString("esDestino")+" "+des.getPropiedadString("nombre");
		// Once the game has ended nothing is printed, although both phrases are still built first.
		if(Player.FIN_PARTIDA) {return;}
		// Runs before every other branch. Any destination phrase containing "compañero" while the
		// door entity is closed gets a blocked message. The cast throws ClassCastException if
		// entidad("puerta") is not a Puerta.
		if(destino.contains("compañero")&&!((Puerta)Mundo.entidad("puerta")).estaAbierto()){
			Mundo.writeln("Intentas ir "+destino+" pero te quedas en el pasillo.");
			return;
		}

		// Primera vez en el salón
		if(destino.contains("salón") && !des.getPropiedadBoolean("visitado")) {
			// Fires from any origin while the salón's visitado flag is still false. Because it
			// sits above the per-origin salón branches, the first arrival gets this intro instead
			// of a corridor route. Salon.entrar sets visitado, so later trips fall through.
			Mundo.writeln("Casi puedes llegar sin tener que palpar ninguna pared, pero "
					+ "estás tan dormido que ahora necesitas un poco de ayuda para orientarte. Así que atraviesas "
					+ "el pasillo hasta el salón palpando con la punta de los dedos las paredes como si fueran "
					+ "las escobillas de un scalextric. El piso que compartes con Bico es muy pequeño, lo suficiente para los dos y para no molestaros. \n\n"
					+ "{color%yellow%Tu compañero de piso, Bico, no llega a molestar casi nada o más bien nada. Está continuamente de viaje por temas laborales."
					+ " ¿De qué trabaja?, ni idea, alguna que otra vez te ha explicado algo. Sabes que vende y compra "
					+ "cosas a nivel internacional, pero cuando ha llegado a mayor nivel de detalle ya os habéis "
					+ "chupado más de 10 cervezas cada uno, así que A; no le prestas demasiada atención, y B; si "
					+ "se la prestaras igualmente no lo recordarías. \n"
					+ "Ahora estás solo en casa, Bico está en uno de sus viajes.}\n\n"
					+ "El pasillo por el que vas es un {color%green%pasillo} largo, por el que "
					+ "se reparten las entradas a {color%green%tu dormitorio}, al {color%green%dormitorio de Bico},"
					+ " el {color%green%wc,} la {color%green%cocina} y el {color%green%salón} y en cuyo final se encuentra la "
					+ "{accion%examinar%puerta de entrada}.");
			return;
		}

		// Desde el dormitorio
		if(origen.contains("dormitorio") && destino.contains("salón")
				&&!origen.contains("compañero")) {
			// Matching is by substring, so the extra !origen.contains("compañero") test keeps out
			// an origin phrase mentioning both words. Such a phrase is left to the "compañero"
			// origin branches further down.
			Mundo.writeln("Sales de tu {color%green%dormitorio} al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminado palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta del {color%green%dormitorio de tu"
					+ " compañero de piso Bico}, la puerta de la {color%green%cocina} y del {color%green%lavabo} hasta llegar "+destino+".");
			return;
		}
		// Reached only after the door gate at the top has passed, since a closed door already
		// returned for any "compañero" destination.
		if(origen.contains("dormitorio") && destino.contains("compañero")
				&&!origen.contains("compañero")) {
			Mundo.writeln("Sales de tu dormitorio al pasillo "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el pasillo pasas por la puerta de la cocina y la del lavabo hasta llegar "+destino+".");
			return;
		}
		if(origen.contains("dormitorio") && destino.contains("cocina")
				&&!origen.contains("compañero")) {
			Mundo.writeln("Sales de tu dormitorio al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta del {color%green%dormitorio de tu compañero de piso Bico} "
					+ "la del {color%green%lavabo} y el {color%green%salón} hasta llegar "+destino+".");
			return;
		}
		if(origen.contains("dormitorio") && destino.contains("lavabo")
				&&!origen.contains("compañero")) {
			Mundo.writeln("Sales de tu dormitorio al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta del {color%green%dormitorio de"
					+ " tu compañero de piso Bico} y de la {color%green%cocina} hasta llegar "+destino+".");
			return;
		}
		// Destination tests mirror the origin ones. contains("dormitorio") plus
		// !contains("compañero") separates the player's room from a phrase naming both.
		if(origen.contains("salón") && destino.contains("dormitorio")
				&&!destino.contains("compañero")) {
			Mundo.writeln("Vas del salón al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la {color%green%puerta del dormitorio de tu compañero de piso Bico}, "
					+ "la puerta de la {color%green%cocina} y del {color%green%lavabo} hasta llegar "+destino+".");
			return;
		}
		if(origen.contains("salón") && destino.contains("compañero")) {
			Mundo.writeln("Pasas al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta de la {color%green%cocina}, la de tu {color%green%dormitorio} "
					+ "y del {color%green%lavabo} hasta llegar "+destino+".");
			return;
		}
		if(origen.contains("salón") && destino.contains("cocina")) {
			Mundo.writeln("Vas al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta del {color%green%dormitorio "
					+ "de tu compañero de piso Bico}, la puerta de tu {color%green%dormitorio} y del {color%green%lavabo} "
					+ "hasta llegar "+destino+".");
			return;
		}
		if(origen.contains("salón") && destino.contains("lavabo")) {
			Mundo.writeln("Vas al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta del {color%green%dormitorio "
					+ "de tu compañero de piso Bico}, la puerta de tu {color%green%dormitorio} y de la {color%green%cocina} "
					+ "hasta llegar "+destino+".");
			return;
		}
		// Leaving a "compañero" origin for the pasillo with the door closed returns silently,
		// unlike the blocked message printed at the top.
		if(origen.contains("compañero") && destino.contains("pasillo")&&!((Puerta)Mundo.entidad("puerta")).estaAbierto()) {
			return;
		}
		// The origin phrase here mentions "compañero". The player's-bedroom branches above reject
		// such origins, so these moves land here instead.
		if(origen.contains("compañero") && destino.contains("salón")) {
			Mundo.writeln("Sales del {color%green%dormitorio de Bico} al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta tu {color%green%dormitorio}, "
					+ "la puerta de la {color%green%cocina} y del {color%green%lavabo} hasta llegar "+destino+".");
			return;
		}
		if(origen.contains("compañero") && destino.contains("cocina")) {
			Mundo.writeln("Sales del {color%green%dormitorio de Bico} al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta de tu {color%green%dormitorio} y la "
					+ "puerta del {color%green%lavabo} hasta llegar "+destino+".");
			return;
		}
		if(origen.contains("compañero") && destino.contains("lavabo")) {
			Mundo.writeln("Sales del {color%green%dormitorio de Bico} al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta de tu {color%green%dormitorio} y "
					+ "la puerta de la {color%green%cocina} hasta llegar "+destino+".");
			return;
		}
		// The negated test stops a destination phrase mentioning "compañero" from taking the route
		// to the player's own bedroom.
		if(origen.contains("compañero") && destino.contains("dormitorio")
				&&!destino.contains("compañero")) {
			Mundo.writeln("Sales del {color%green%dormitorio de Bico} al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta del {color%green%lavabo} y "
					+ "la puerta de la {color%green%cocina} hasta llegar "+destino+".");
			return;
		}
		if(origen.contains("cocina") && destino.contains("dormitorio")
				&&!destino.contains("compañero")) {
			Mundo.writeln("Vas de la {color%green%cocina} al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta del {color%green%dormitorio "
					+ "de tu compañero de piso Bico}, la puerta del {color%green%lavabo} hasta llegar "+destino+".");
			return;
		}
		if(origen.contains("cocina") && destino.contains("compañero")) {
			Mundo.writeln("Pasas al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta del {color%green%lavabo} y "
					+ "la de tu {color%green%dormitorio} hasta llegar "+destino+".");
			return;
		}
		if(origen.contains("cocina") && destino.contains("lavabo")) {
			Mundo.writeln("Vas al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta del {color%green%dormitorio "
					+ "de tu compañero de piso Bico} y la puerta de tu {color%green%dormitorio} hasta llegar "+destino+".");
			return;
		}
		if(origen.contains("cocina") && destino.contains("salón")) {
			Mundo.writeln("Vas al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta del {color%green%dormitorio "
					+ "de tu compañero de piso Bico}, la puerta de tu {color%green%dormitorio} y el {color%green%lavabo} "
					+ "hasta llegar "+destino+".");
			return;
		}
		// Wc sets its nombre to "lavabo", so these tests match phrases built for that room, e.g.
		// "del lavabo".
		if(origen.contains("lavabo") && destino.contains("dormitorio")
				&&!destino.contains("compañero")) {
			Mundo.writeln("Vas del {color%green%lavabo} al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta del {color%green%dormitorio "
					+ "de tu compañero de piso Bico} y la puerta de la {color%green%cocina} hasta llegar "+destino+".");
			return;
		}
		if(origen.contains("lavabo") && destino.contains("compañero")) {
			Mundo.writeln("Pasas al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta de la {color%green%cocina} y "
					+ "la de tu {color%green%dormitorio} hasta llegar "+destino+".");
			return;
		}
		if(origen.contains("lavabo") && destino.contains("cocina")) {
			Mundo.writeln("Vas al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta del {color%green%dormitorio "
					+ "de tu compañero de piso Bico} y la puerta de tu {color%green%dormitorio} hasta llegar "+destino+".");
			return;
		}
		if(origen.contains("lavabo") && destino.contains("salón")) {
			Mundo.writeln("Vas al {color%green%pasillo} "
					+ "de casa. Aunque conoces bien el camino vas caminando palpando la pared para no desorientarte. "
					+ "Caminando por el {color%green%pasillo} pasas por la puerta del {color%green%dormitorio "
					+ "de tu compañero de piso Bico}, la puerta de tu {color%green%dormitorio} y la {color%green%cocina} "
					+ "hasta llegar "+destino+".");
			return;
		}
		// Fallback for any pair no branch covers. A move to the same room prints a stay message;
		// otherwise it prints "Te mueves " followed by both phrases.
		if(org.equals(des)) {
			Mundo.writeln("Te quedas dondes estabas.");
		}else {
			Mundo.writeln("Te mueves "+origen+" "+destino+".");
		}
	}
}
