/*
 * Supplies the hooks of a Spanish text adventure, in which the player is blind and a phone is
 * ringing, to the TheGame instance built in the field initializer. The create methods construct
 * every room, the player and every item without keeping references; other code later finds them by
 * name through Mundo, so those names must match. The intro method sets text style, title and
 * credits before printing the opening scene. Raw player input goes first through
 * preprocessCommand, which blocks or rewrites text, and the parsed Orden then reaches
 * parseCommand. There, Accion.END stops handling and Accion.NEXT lets the command go on to the
 * engine.
 */
package Game;

import Game.Habitaciones.Cocina;
import Game.Habitaciones.DormCompi;
import Game.Habitaciones.Dormitorio;
import Game.Habitaciones.Limbo;
import Game.Habitaciones.Pasillo1;
import Game.Habitaciones.Salon;
import Game.Habitaciones.Wc;
import Game.Objetos.Armario;
import Game.Objetos.ArmarioBico;
import Game.Objetos.CajaFuerte;
import Game.Objetos.Cajetin;
import Game.Objetos.CamaBico;
import Game.Objetos.Cosa;
import Game.Objetos.CosasCongeladas;
import Game.Objetos.Despertador;
import Game.Objetos.Escritorio;
import Game.Objetos.Fogones;
import Game.Objetos.Fregadero;
import Game.Objetos.Frigorifico;
import Game.Objetos.Lapiz;
import Game.Objetos.Libreta;
import Game.Objetos.LlavesBico;
import Game.Objetos.MesitaNocheBico;
import Game.Objetos.MiCama;
import Game.Objetos.MiMesitaNoche;
import Game.Objetos.MisLlaves;
import Game.Objetos.Movil;
import Game.Objetos.MuebleSalon;
import Game.Objetos.Papelera;
import Game.Objetos.Papeles;
import Game.Objetos.Pistola;
import Game.Objetos.Puerta;
import Game.Objetos.PuertaEntrada;
import Game.Objetos.SanJacobo;
import Game.Objetos.Suelo;
import Game.Objetos.Telefono;
import Game.Objetos.Trajes;
import Game.Objetos.Ventana;
import Game.Objetos.VentanaBico;
import Game.Objetos.VentanaSalon;
import Game.Objetos.Video;

import Universo.Mundo;
import Universo.Universo;

import auxiliares.Func;

import obbeVik.TheGame;
import obbeVik.WorldCreated;

import java.awt.Color;

import parser.Comando;
import parser.Orden;
import parser.Palabra;

import propiedades.Accion;

public class MyGame implements WorldCreated{
	/**
	 * Built as part of constructing MyGame and given this object, so new MyGame() in theMain is
	 * all that is needed to start the game.
	 */
	TheGame newGame = new TheGame(this, false);
	/**
	 * Shown by the version command and in both credit texts.
	 */
	public static final String versionGame = " -- 260120161004 -- ";
	
	@Override
	public void createRooms() {
		//Habitaciones
		new Dormitorio("Dormitorio");
		// Player.redescripcion looks rooms up as "Pasillo", "Compi", "Salon", "Cocina", "Wc" and
		// "Dormitorio", so these names must stay in step with it.
		new Pasillo1("Pasillo");
		new DormCompi("Compi");
		new Salon("Salon");
		new Cocina("Cocina");
		new Wc("Wc");
		// Player.escenaFinal sends the player here by the lowercase name "limbo" when the game
		// ends.
		new Limbo("limbo");
	}
	
	@Override
	public void createPlayer() {
		new Player("El héroe");
		// The flag is static and outlives a Player object, so it is cleared each time a player is
		// created.
		Player.FIN_PARTIDA = false;
	}
	
	@Override
	public void createItems() {
		//Objetos
		new Ventana("ventana");
		// Player reads the "sonando", "responde_primera_llamada" and "responde_segunda_llamada"
		// properties of this entity by the name "telefono".
		new Telefono("telefono");
		new MiCama("micama");
		new MiMesitaNoche("mi mesita de noche");
		new Despertador("despertador");
		new Movil("movil");
		new Armario("armario");
		new Puerta("puerta");
		new PuertaEntrada("puerta entrada");
		new Cajetin("cajetin");
		new MuebleSalon("mueble");
		new Video("video");
		new Suelo("suelo");
		new LlavesBico("llave de bico");
		new MisLlaves("llaves");
		new MesitaNocheBico("mesita bico");
		new Escritorio("escritorio");
		new Papelera("papelera");
		new Papeles("papeles");
		new ArmarioBico("armario bico");
		new Trajes("trajes");
		new Libreta("libreta");
		new Lapiz("lapiz");
		new CamaBico("cama de bico");
		new CajaFuerte("caja fuerte");
		new Pistola("pistola");
		new Cosa("cosa");
		new Frigorifico("frigorifico");
		new SanJacobo("san jacobo");
		new CosasCongeladas("cosas congeladas");
		new Fregadero("fregadero");
		new Fogones("fogones");
		new VentanaBico("ventana bico");
		new VentanaSalon("ventana salon");
	}

	@Override
	public void intro() {
		Universo.atributosTexto(Color.white, 18, "serf");
		Universo.setTitulo("No mires.");
		Universo.setColorTagAccion(Color.blue);
		Universo.cls();
		// Stores the plain-text credits before the scene text is printed.
		_creditos();
		String txt = "El continuo sonido del teléfono del {accion%ir al%salón} hace que te despiertes justo antes";
		txt += " de poder tocarles las tetas a Susana. De ella sólo conoces su voz y el tacto de sus manos cuando te abraza.";
		txt += " El tamaño y la posible suavidad de las mismas lo intuyes por las buenas descripciones que te dan tus amigos cuando la ven venir.";
		Mundo.writeln(txt);
	}

	@Override
	public Accion parseCommand(Orden command) {
		String wc = "wc baño lavabo";
		String brujula = "norte sur este oeste fuera dentro arriba abajo";
		String compi = "compi compañero Bico bico";
		String mio = "mi tu tú";
		
		// Looking always fails, because the hero is blind.
		if (command.getComando() == Comando.LOOK){
			Mundo.writeln("No puedes ver nada, eres ciego.");
			return Accion.END;
		}
		
		// "ir" with no place goes on to the world, which asks where.
		if (command.getComando() == Comando.GO && command.getcDirecto() != null){
			// Compass words are refused, so "ir al norte" prints the hint and ends the turn; rooms
			// are only reached by name.
			if (Func.comparaTexto(command.cDirecto(),brujula )){
				Mundo.writeln("Así no puedes orientarte. Sí sabes tu destino teclea \"Ir a [destino].\"");
				return Accion.END;
			}
			// "ir al dormitorio de bico" has cDirecto "dormitorio" and a word from compi in its
			// arguments, so the target becomes "dormicompi", the flatmate's room.
			if (command.cDirecto().equals("dormitorio") && Func.textosExactos(command.args(),compi )){
				command.setcDirecto(new Palabra("dormicompi", command.getcDirecto().getPosicion()));
			}
			// Phrases such as "mi dormitorio" are pinned to the player's own bedroom.
			if (command.cDyArgs().contains("dormitorio") && Func.textosExactos(command.cDyArgs(),mio )){
				command.setcDirecto(new Palabra("dormitorio", command.getcDirecto().getPosicion()));
			}
			// "baño" and "lavabo" are turned into the single room word "wc".
			if (Func.textosExactos(command.cDirecto(), wc)){
				command.setcDirecto(new Palabra("wc", command.getcDirecto().getPosicion()));
			}
			
		}
		// Always returns NEXT so the engine goes on with the possibly rewritten command.
		return Accion.NEXT;
	}
	
	@Override
	public String preprocessCommand(String inputText) {
		//Si inputText contiene un comando que el juego no debe procesar, modifícalo.
		//No olvides devolver el texto (modificado o no).
		if (inputText.toLowerCase().indexOf("salida")>=0){
			Mundo.writeln("El comando salidas no es válido en esta aventura.");
			return "";
		}else if (inputText.toLowerCase().indexOf("quién es bico")>=0 ||
				  inputText.toLowerCase().indexOf("quien es bico")>=0){
			Mundo.writeln("\nTu compañero de piso, Bico, no llega a molestar casi nada o más bien nada."
					+ "Está continuamente de viaje por temas laborales. ¿De qué trabaja?, ni idea, alguna que otra vez te ha explicado algo."
					+ " Sabes que vende y compra cosas a nivel internacional, pero cuando ha llegado a mayor nivel de detalle ya os habéis chupado más de 10 cervezas cada uno, así que A; no le prestas demasiada atención, y B; si se la prestara igualmente no lo recordarías. "
					+ "\nAhora estás solo en casa, Bico está en uno de sus viajes.");
			return "";
		}else if (inputText.toLowerCase().indexOf("telefonea")>=0 ||
				   inputText.toLowerCase().indexOf("telefonear")>=0){
			// "fijo" is tested first, so input that names both phones calls the landline.
			if (inputText.toLowerCase().indexOf("fijo")>=0){
				return "llamar por el teléfono fijo";
			}else if (inputText.toLowerCase().indexOf("movil")>=0 ||
					   inputText.toLowerCase().indexOf("móvil")>=0){
			 	return "llamar por el teléfono móvil";
			 }else{
			 	return "llamar por teléfono";
			 }
		}else if (inputText.toLowerCase().indexOf("versión")>=0 ||
				   inputText.toLowerCase().indexOf("version")>=0){
			// This branch prints but does not return, so the input still falls through to the
			// credits test and then on to the engine.
			Mundo.writeln("{color%cyan%Versión de la aventura:}\n" + versionGame + "\n{color%cyan%\nVersión del parser:}");
		}
		// "créditos" needs its own test because its accented é makes it fail to match "credito".
		if (inputText.toLowerCase().indexOf("creditos")>=0 ||
				   inputText.toLowerCase().indexOf("créditos")>=0||
				   inputText.toLowerCase().indexOf("credito")>=0||
				   inputText.toLowerCase().indexOf("credito")>=0){//Estas palabras quedan «reservadas» y
			//no  podrás utilizarlas para interpretar las órdenes que escriba el jugador.
			creditos();
			return "";
		}else{ 
			// Any input not caught above is handed to the engine's own preprocessing.
			return newGame.preprocessCommand(inputText);
		}
	}

	/**
	 * Prints the credits on screen with coloured headings when the player asks for them.
	 */
	private void creditos(){
		Mundo.writelnColor("Créditos.", Color.BLUE);
		String str = "Aventura presentada para la XComp 3 2015.\nTextos, pluma9. Colaborando en el desarrollo de la idéa, Ramiro Tena.\nProgramación, pluma9.\nBetatest, Celia Montes.";
		Mundo.writeln(str);
		Mundo.writelnColor("\nLicencia", Color.blue);//«\n» Es un cáracter de control; indica salto de línea
		str = "Esta obra se puede distribuir libremente bajo la siguientes licencia:";
		str += "\nReconocimiento-NoComercial-SinObraDerivada 4.0 (by-nc-nd).";
		str += "\nMás información sobre Creative Commons en:";
		str += "http://es.creativecommons.org/licencia/";
		Mundo.writeln(str);
		Mundo.writeln("\n{color%cyan%Versión de la aventura:}\n" + versionGame + "\n{color%cyan%\nVersión del parser:}\n" + Universo.version);
	}
	
	/**
	 * Builds the same credits as plain text with no colour tags and hands them to
	 * Universo.setCreditos; intro calls it.
	 */
	private void _creditos(){
		String str = "Aventura presentada para la XComp 3 2015.\n".concat("Textos, pluma9. Colaborando en el desarrollo de la idéa, Ramiro Tena.\n").concat("Programación, pluma9.\n").concat("Betatest, Celia Montes.\n").concat("Esta obra se puede distribuir libremente bajo la siguientes licencia:\n").concat("Reconocimiento-NoComercial-SinObraDerivada 4.0 (by-nc-nd).\n").concat("Más información sobre Creative Commons en:").concat("http://es.creativecommons.org/licencia/\n");
		str += "Versión de la aventura:\n" + versionGame + "\n";
		str += "Versión del motor:\n" + Universo.version;
		Universo.setCreditos(str);
	}
}
