/*
 * Holds the game world as static lists of rooms and entities, plus the player, the order history
 * and the turn control, and routes each parsed order through a chain of handlers. _command records
 * the order, resolves which entities its words name through matchEntity, and then offers the order
 * in turn to the player, to the matched entities (or to the current room when none matched), to
 * the game and finally to processCommand here. Each handler's Accion result decides whether the
 * chain goes on: NEXT passes the order along, and the rest end it or trigger restart, load or
 * quit. All text goes to the graphical panel through write and writeln. start reads the first
 * room, so the world needs at least one room, which mundoOK checks.
 */
package Universo;

import auxiliares.Debug;
import auxiliares.Func;
import auxiliares.SaveAndLoad;

import entidad.Entidad;

import estancia.Estancia;

import gui.Cargador;
import gui.CuadrosDialogo;

import obbeVik.TheGame;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;

import objeto.Objeto;

import parser.Articulos;
import parser.Comando;
import parser.Orden;
import parser.PalYGen;
import parser.Palabra;

import propiedades.Accion;

/**
 * All world state is static, so every Mundo instance shares the same rooms, entities, player,
 * history and turns; getVentanaGrafica, getInput, getParser, the font colour accessors and
 * crearUniverso are called unqualified and come from Universo.
 */
public class Mundo extends Universo {
    private static ArrayList<Estancia> estancias;
    private static ArrayList<Entidad> entidades;
    private static Jugador jugador;
    private static HistoricoDeOrdenes historicoOrdenes;
    private static ControlDeTurnos turnos;
    /**
     * Set to true by preguntarEleccionItem once the player has been asked to pick between
     * entities, and cleared at the start of each order; while it is true, parseCommand returns
     * NEXT without running processCommand, so no generic reply follows the question.
     */
    private boolean respt_mundo;
    
    /**
     * Replaces the room and entity lists, history and turn control with empty ones; the player
     * field is left as it was. With reinicio true, crearUniverso is skipped, so no rooms or
     * entities are built here.
     */
    public Mundo(boolean reinicio) {
        estancias = new ArrayList<>();
        entidades = new ArrayList<>();
        historicoOrdenes = new HistoricoDeOrdenes();
        turnos = new ControlDeTurnos();
        if (!reinicio) {
            crearUniverso(this);
        }
    }
    public static void nuevaEstancia(Estancia estancia) {
        estancias.add(estancia);
    }
    public static ArrayList<Estancia> getListaEstancias() {
        return estancias;
    }
    /**
     * Linear search on the exact unique name; returns the first match in insertion order, or null
     * when no room has that name.
     */
    public static Estancia habitacion(String nombre) {
        for (Estancia unaEstancia : estancias) {
            if (unaEstancia.getNombreUnico().equals(nombre)) {
                return unaEstancia;
            }
        }
        return null;
    }
    public static void nuevaEntidad(Entidad entity) {
       entidades.add(entity);
    }
    /**
     * Exact match on getNombre, first in insertion order, null if none; buscarEntidad below uses
     * matchNombreOk instead, which decides matches its own way.
     */
    public static Entidad entidad(String nombre) {
        for (Entidad oneEntidad : entidades) {
            if (oneEntidad.getNombre().equals(nombre)) {
                return oneEntidad;
            }
        }
        return null;
    }
    public static Entidad buscarEntidad(String nombre) {
        for (Entidad unaEntidad : entidades) {
            if (unaEntidad.matchNombreOk(nombre)) {
                return unaEntidad;
            }
        }
        return null;
    }
    /**
     * Returns the live list itself, so adding or removing through it changes the world.
     */
    public static ArrayList<Entidad> getListaEntidades() {
        return entidades;
    }
    /**
     * Builds a fresh list on each call, keeping insertion order and filtering by runtime type;
     * getListaPersona works the same way.
     */
    public static ArrayList<Objeto> getListaObjetos() {
        ArrayList<Objeto> out = new ArrayList<>();
        for (Entidad oneEntidad : entidades) {
            if (oneEntidad instanceof Objeto) {
                out.add((Objeto) oneEntidad);
            }
        }
        return out;
    }
    public static ArrayList<Persona> getListaPersona() {
        ArrayList<Persona> out = new ArrayList<>();
        for (Entidad oneEntidad : entidades) {
            if (oneEntidad instanceof Persona) {
                out.add((Persona) oneEntidad);
            }
        }
        return out;
    }
    public static Jugador getJugador() {
        return jugador;
    }
    public static void setJugador(Jugador elJugador) {
        jugador = elJugador; 
    }
    public static void writeln(String txt) {
        // The newline is added before formatting and tag processing, so both see it as part of the
        // text.
        txt += "\n";
        getVentanaGrafica().getPanel().addAtText(ProcesarTag.processTags(Func.formateoSalida(txt)));
    }
    public static void write(String txt) {
        getVentanaGrafica().getPanel().addAtText(ProcesarTag.processTags(Func.formateoSalida(txt)));
    }
    public static void writelnColor(String txt, Color color) {
        // The current font colour is saved and restored around the write, so the colour applies
        // only to this text.
        Color color_aux = getColorFuente();
        setColorFuente(color);
        writeln(txt);
        setColorFuente(color_aux);
    }
    public static void writeColor(String txt, Color color) {
        Color color_aux = getColorFuente();
        setColorFuente(color);
        write(txt);
        setColorFuente(color_aux);
    }

    public boolean mundoOK() {
        // Reports problems on the console rather than in the game panel.
        if (jugador == null) {
            System.out.println("No existe jugador creado.");
            return false;
        }
        if (estancias.size() == 0) {
            System.out.println("Debe existir al menos una habitación.");
            return false;
        }
        return true;
    }
    public void start() {
        // The first room added becomes both the current and the previous room; get(0) throws if no
        // room was added.
        Estancia.setHabitacionActual(estancias.get(0));
        Estancia.setHabitacionAnterior(estancias.get(0));
        Estancia.getHabitacionActual().mostrarEstancia();
    }
    public static void teclaEspecial(int keyCode) {
        // Up and down arrows browse the history; a null from the history leaves the input line
        // untouched.
        Orden aux = null;
        if (keyCode == KeyEvent.VK_UP) {
            aux = historicoOrdenes.ordenAnterior();
            if (aux != null) { getInput().setText(aux.getInputLine()); }
        }
        if (keyCode == KeyEvent.VK_DOWN) {
             aux = historicoOrdenes.ordenSiguiente();
             if (aux != null) { getInput().setText(aux.getInputLine()); }
        }
    }
    public void _command(ArrayList<Orden> comandos) {
        Accion finished = Accion.NEXT;
        // Called once per input line, before any of its orders run.
        ComandoAnterior.nuevaListaDeObjetos();
        ArrayList<Entidad> winEntity = null;
        for (Orden command : comandos) {
             finished = Accion.NEXT;
             respt_mundo = false;
             // Save, load and restart are kept out of the history, and the history is exactly what
             // SAVE writes to disk, so a saved game never replays those commands.
             if (command.getComando()!= Comando.LOAD && command.getComando()!= Comando.SAVE && command.getComando()!= Comando.RESTART) {
                 historicoOrdenes.setNuevaOrden(command);
             }
             winEntity = matchEntity(command);
             // With no matched entity, the order goes player, room, game, world, each only while
             // the previous one returned NEXT.
             if (winEntity.size() == 0) {
                finished = jugador.parseCommand(command);
                if (finished == Accion.NEXT) {
                   finished = Estancia.getHabitacionActual().parseCommand(command);
                }
                if (finished == Accion.NEXT) {
                    finished = TheGame.game.parseCommand(command);
                }
                if (finished == Accion.NEXT) {
                    finished = parseCommand(command);
                }
             }
             // Each matched entity is offered the order after the player sees it with the whole
             // match list; finished is overwritten each time, so only STOP ends the loop early and
             // otherwise the last entity's result decides what follows.
             for (int i = 0; i < winEntity.size() && finished != Accion.STOP; i++) {
               Debug.writeDebug(this,
                       "Buscando resultado del pC de entity: " + winEntity.get(i).getNombreActualDeReferencia());
               finished = jugador.parseCommand(command, winEntity);
               if (finished == Accion.NEXT) {
                  finished = winEntity.get(i).parseCommand(command, winEntity);
               }
             Debug.writeDebug(this,"Resultado de finished: " + finished);
             }
             if (finished == Accion.NEXT) {
                 finished = TheGame.game.parseCommand(command);
             }
             if (finished == Accion.NEXT) {
                 finished = parseCommand(command);
             } else if (finished == Accion.RESTART) {
                 comandos = null;
                 if (CuadrosDialogo.confirmacion("Reiniciar")) {
                    writeln("Reiniciando juego...");
                    Entidad.pararTodosLosTiempos();
                    new TheGame(TheGame.game, true);
                 }
                 return;
             } else if (finished == Accion.LOAD) {
                writeln("Cargando juego...");
                // Cargador.load yields a file name or null; on a name, the load flag and file are
                // handed to SaveAndLoad, entity timers stop and the game is rebuilt in restart
                // mode.
                String fileName = Cargador.load();
                if (fileName != null) {
                    SaveAndLoad.setOnLoad(true,fileName);
                    Entidad.pararTodosLosTiempos();
                    new TheGame(TheGame.game, true);
                } else {
                    writelnColor(" -- Error nombre de fichero --",Color.red);
                }
                return;
             } else if (finished == Accion.END_GAME) {
                 // System.exit only runs on confirmation; otherwise the method returns, and the
                 // rest of the input and the turn advance are skipped.
                 if (CuadrosDialogo.confirmacion("Salir")) { System.exit(0); }
                 return;
             }
             else if (finished == Accion.END || finished == Accion.STOP) {}
             else {
                 // Any other Accion prints its own message for the order.
                 writeln(Accion.printMessage(command));
             }
             // One turn passes for each order that reaches this point, including orders that ended
             // with END or STOP.
             turnos.avanceTurno();
        }
} 
    public void forceCommand(String comando) {
        // Echoes the text into the panel as if typed, then runs every order the parser yields;
        // forceCommandNoEco does the same without the echo.
        getVentanaGrafica().getPanel().addOrder(comando + "\n");
        _command(getParser().getComando(comando));
        
    }
    public void forceCommandNoEco(String comando) {
        _command(getParser().getComando(comando));
    }
    public Accion parseCommand(Orden command) {
       // When a choice question was just asked, the world stays silent and lets the chain end with
       // NEXT.
       if (respt_mundo) { return Accion.NEXT; }
       else { return processCommand(command); }
    }
    /**
     * Default replies for orders no earlier handler consumed. The specific commands are tested
     * first, then any order with a verb gets a generic message, and only verbless UNKNOWN orders
     * reach the "no te entiendo" reply; anything else returns NEXT.
     */
    private Accion processCommand(Orden orden) {
        Comando comando = orden.getComando();
        Debug.writeDebug(this,"En mundo la orden: " + orden.verbo() + " " + orden.cDirecto() + " " + orden.args());
        if (comando == Comando.HELP) { 
            writeln("No hay disponible ninguna ayuda."); 
            return Accion.END;
        }
        if (comando == Comando.LOOK) { 
            // Looking at the ceiling, sky or floor gets a fixed reply before the general look
            // handling.
            if (Func.textosExactos(orden.args(), "techo cielo")) {
                writeln("No ves nada especial al mirar hacia arriba.");
                return end();
            }
            if (Func.textosExactos(orden.args(), "suelo")) {
                writeln("No ves nada especial al mirar hacia abajo.");
                return end();
            }
            // A look with a direct object that reaches here means no entity handled it, so the
            // failure condition is printed; a bare look redescribes the current room.
            if (orden.getcDirecto() != null) {
                writeln(Accion.printCondition(Accion.LOOK_NO_OK));
                return Accion.END;
            } else {
                Accion.execute(Accion.LOOK_OK);
                Estancia.getHabitacionActual().mostrarEstancia();
                return Accion.END;
            }
        }
        if (comando == Comando.GO) {
            if (orden.getcDirecto() != null) {
                Debug.writeDebug(this,"Quieres ir a: " + orden.cDirecto());
                // The exit is looked up by the direct object in the current room's paths: null
                // means no such path, and the same unique name means the player is already there.
                Estancia newEstancia = Estancia.getHabitacionActual().getCaminos().getSalida(orden.cDirecto());
                if (newEstancia == null) {
                    writeln("No encuentro ese camino.");
                }
                else if (newEstancia.getNombreUnico().equals(Estancia.getHabitacionActual().getNombreUnico())) {
                    writeln("Es donde estás ahora.");
                }
                else {
                    // The move happens only when cambiarEstancia on the current room returns true;
                    // tags are cleared first so none carry over into the new room's text.
                    if (Estancia.getHabitacionActual().cambiarEstancia(newEstancia)) {
                       ProcesarTag.borrarTags();
                       Estancia.getHabitacionActual().cambiaDeEstancia(newEstancia);
                    }
                }
            } else {
                writeln("¿Ir dónde?");
            }
            return Accion.END;
        }
        if (comando == Comando.RESTART) {
            // Restart, load and quit only return a signal here; _command performs the
            // confirmation, loading or exit.
            return Accion.RESTART;
        }
        if (comando == Comando.SAVE) {
            String fileName = Cargador.save();
            if (fileName != null) {
                // A saved game is the order history, written under the name chosen in the save
                // dialog; a null name reports the error in red.
                SaveAndLoad.save(historicoOrdenes.getHistorico(), fileName);
                writeln("Partida grabada correctamente.");
            } else {
                writelnColor(" -- Error al guardar la partida --",Color.red);
            }
            return Accion.END;
        }
        if (comando == Comando.LOAD) {
            return Accion.LOAD;
        }
        if (comando == Comando.QUIT) {
            return Accion.END_GAME;
        }
        if (comando == Comando.INVENTORY) {
            jugador.mostrarInventario();
            return Accion.END;
        }
        // Placed after all the specific commands, so any recognised verb nobody handled gets the
        // generic message for that order.
        if (orden.getVerbo() != null) {
            writeln(Accion.printMessage(orden));
            return end();
        }
        if (comando == Comando.UNKNOWN) {
            writeln("Lo siento no te entiendo...");
            return Accion.END;
        }
        return Accion.NEXT;
    }
    
    /**
     * Turns the words of an order into the entities it refers to: a pronoun in the direct object
     * is replaced first, then every entity matching an adjective or a noun becomes a candidate,
     * and the candidates are narrowed to present ones, with adjectives settling ties between equal
     * names. The result is also recorded in ComandoAnterior for later pronouns.
     */
    private ArrayList<Entidad> matchEntity(Orden command) {
        Debug.writeDebug(this,"Orden en matchEntity: " + command.toString());
        ArrayList<Entidad> matchItems = new ArrayList<>();
        ArrayList<Entidad> winEntity = new ArrayList<>();
        // The order is changed in place: a pronoun direct object becomes the first word of its
        // replacement. Example: after taking a feminine "llave", "abre la" becomes "llave
        // <adjective>" in sustituirPronombre, and only "llave" is kept.
        if (Articulos.buscarArticulos(command.cDirecto())) {
            String[] posNewCommand = sustituirPronombre(command.cDirecto()).split(" ");
            if (posNewCommand.length > 0) {
                command.setcDirecto(new Palabra(posNewCommand[0],command.getcDirecto().getPosicion()));
            }
        }
        for (Entidad unItem : entidades) {
            // An adjective match on any word of the direct object and arguments makes the entity a
            // candidate under its best reference name.
            if (unItem.matchAdjetivoOk(command.cDyArgs().split(" ")) != null) {
                unItem.setNombreActualDeReferencia(unItem.getMejorNombreDeReferenciaYGenero());
                matchItems.add(unItem);
                Debug.writeDebug(this,"Seleccionado item con nombre: " + unItem.getNombre() + " adjetivo: " + unItem.getMejorAdjetivo());
            }
            // Each word is also tried as a noun. A new candidate found this way drops any stored
            // adjective, so an adjective from an earlier order is not used in the tie-breaks
            // below; an existing candidate only updates its reference name.
            for (String word : (command.cDirecto() + " " + command.args()).split(" ")) {
                if (unItem.matchNombreOk(word)) {
                    if (!matchItems.contains(unItem)) {
                        unItem.setNombreActualDeReferencia(unItem.getWordAngGen(word));
                        unItem.setAdjetivoActualDeReferencia(null);
                        matchItems.add(unItem);
                    } else {
                        unItem.setNombreActualDeReferencia(unItem.getWordAngGen(word));
                    }
                }
            }
        }
        if (matchItems.size() == 0) {
            Debug.writeDebug(this,"No hay ningún candidato.");
        }
        if (matchItems.size() == 1) {
            Debug.writeDebug(this,"Sólo hay un candidato.");
            // A lone candidate is kept only if it is the player or is present.
            if (matchItems.get(0) instanceof Jugador || matchItems.get(0).presente()) {
                winEntity.add(matchItems.get(0));
            }   
        }
        if (matchItems.size() > 1) {
            Debug.writeDebug(this,"Hay más de un candidato.");
            boolean newItem;
            for (int i = 0; i < matchItems.size(); i++) {
                Debug.writeDebug(this,"Candidatos: " + matchItems.get(i).getNombre());
                ArrayList<Entidad> secondmatchItems = new ArrayList<>();
                newItem = false;
                Entidad auxItem = matchItems.get(i);
                for (int j = i + 1; j < matchItems.size(); j++) {
                    Debug.writeDebug(this,"Comparando: " + auxItem + " nombre: " + auxItem.getNombreActualDeReferencia());
                    Debug.writeDebug(this,"Con " + matchItems.get(j) + " nombre: " + matchItems.get(j).getNombreActualDeReferencia());
                    Debug.writeDebug(this,"Guardando adjetivos.");
                    // Adjectives found among the arguments are stored on both entities before the
                    // names are compared, so the tie-break below can use them.
                    if (auxItem.matchAdjetivoOk(command.listaArgs()) != null) {
                        auxItem.setAdjetivoActualDeReferencia(auxItem.matchAdjetivoOk(command.listaArgs()));
                        Debug.writeDebug(this,"Guardando adjetivo: " + auxItem.matchAdjetivoOk(command.listaArgs()));
                    }
                    if (matchItems.get(j).matchAdjetivoOk(command.listaArgs()) != null) {
                        matchItems.get(j).setAdjetivoActualDeReferencia(matchItems.get(j).matchAdjetivoOk(command.listaArgs()));
                        Debug.writeDebug(this,"Guardando adjetivo: " + matchItems.get(j).matchAdjetivoOk(command.listaArgs()));
                    }
                    // When two candidates share a reference name, the one carrying an adjective
                    // wins. A later one without an adjective is dropped from the candidates, and the
                    // index steps back so that the candidate after it is compared too.
                    if (auxItem.getNombreActualDeReferencia().equals(matchItems.get(j).getNombreActualDeReferencia())) {
                        Debug.writeDebug(this,"Son iguales en nombre.");
                        Debug.writeDebug(this,"Comparando adjetivo para item " + auxItem);
                        if (auxItem.getAdjetivoActualDeReferencia() != null) { 
                            secondmatchItems.add(auxItem);
                            if (matchItems.get(j).getAdjetivoActualDeReferencia() == null) {
                                matchItems.remove(j--);
                            }
                        }
                        else if (matchItems.get(j).getAdjetivoActualDeReferencia() != null) {
                            secondmatchItems.add(matchItems.get(j));
                        }
                        // The list outlives this comparison, so its winner may already be in.
                        if (secondmatchItems.size() > 0) {
                            newItem = true;
                            Debug.writeDebug(this,"Second match candidatos: " + secondmatchItems.toString());
                            Debug.writeDebug(this,"Añandiendo: " + secondmatchItems);
                            if (!winEntity.contains(secondmatchItems.get(0)))
                                winEntity.add(secondmatchItems.get(0));
                        }
                    }
                }
                // A candidate that neither gave nor lost a tie to an adjective winner is kept when
                // present.
                if (!winEntity.contains(auxItem) && !newItem && ((Objeto) auxItem).presente()) {
                    Debug.writeDebug(this,"Añadiendo " +  auxItem);
                    winEntity.add(auxItem);
                }
            }
        }
        Debug.writeDebug(this,"Items candidatos: " + matchItems.toString());
        Debug.writeDebug(this,"El item mejor candidato: " + winEntity.toString());
        if (winEntity.size() > 1) {
            // Several winners go to eleccionItem, which may drop look-alikes and ask the player to
            // choose.
            winEntity = eleccionItem(winEntity);
        }
        if (command.getComando() != Comando.UNKNOWN) {
            // Unknown orders are not remembered as the last order.
            ComandoAnterior.setUltimaOrden(command);
        }
        if (winEntity == null || winEntity.size() <= 0) {
            return winEntity;
        } else {
            // The first winner becomes the last object that later pronouns refer to; every winner
            // is appended to the last-objects list.
            ComandoAnterior.setUltimoObjeto(winEntity.get(0));
            for (int i = 0; i < winEntity.size(); i++) {
                ComandoAnterior.nuevoEnUltimosObjetos(winEntity.get(i));
            }
            return winEntity;
        }
    }
    
    /**
     * Entities whose getNumero() is PalYGen.S go into the list named singular, and all others go into
     * plural, which is what gets returned. Singular entities that share a reference name with
     * another singular one are left out of the result, and the player is asked to choose between
     * them. Example: two singular "llave" and one plural "monedas" returns only the monedas
     * and asks about both keys.
     */
    private ArrayList<Entidad> eleccionItem(ArrayList<Entidad> entitys) {
        ArrayList<Entidad> singular = new ArrayList<>();
        ArrayList<Entidad> plural = new ArrayList<>();        
        HashSet<Entidad> singularRepetido = new HashSet<>();
        for (Entidad unaEntidad : entitys) {  
            if (unaEntidad.getnombreActualDeReferenciaYGenero().getNumero() == PalYGen.S) { 
                singular.add(unaEntidad); 
                
            }
            else { plural.add(unaEntidad); }
        }
        // Every singular entity is compared with every other one, so each member of a repeated
        // pair is caught, and only singulars with a unique reference name join the result.
        for (int i = 0; i < singular.size(); i++) {
            boolean repetido = false;
            for (int j = 0; j < singular.size(); j++) {
                if (i != j && singular.get(i).getNombreActualDeReferencia().equals(singular.get(j).getNombreActualDeReferencia())) {
                    repetido = true;
                    singularRepetido.add(singular.get(i));
                    singularRepetido.add(singular.get(j));
                }
            }
            if (!repetido) {
                plural.add(singular.get(i));
            }
        }
        // The choice question is asked only when two or more singulars share a name; their order
        // in the question follows the HashSet, which is not fixed.
        if (singularRepetido.size() > 1) {
                singular.clear();
                singular.addAll(singularRepetido);
                preguntarEleccionItem(singular);
        }
        return plural;
    }
    private void preguntarEleccionItem(ArrayList<Entidad> entitys) {
        // Builds the question from the entities' names. With three names A, B, C: i=0 is below
        // size-2, so it adds ","; i=1 equals size-2, so it adds " o"; i=2 adds nothing, which
        // gives "¿Cuál A, B o C?". Two names give "¿Cuál A o B?".
        String out = "¿Cuál";
        if (entitys.size() != 2) {
            int aux = entitys.size();
            for (int i = 0; i < aux; i++) {
                out += " " + ((Objeto) entitys.get(i)).elNombre();
                if (i == aux - 2) {
                    out += " o";
                } else if (i < aux - 2) {
                    out += ",";
                }
            }
            out += "?";
        } else {
            out += " " + ((Objeto) entitys.get(0)).elNombre() + " o " + ((Objeto) entitys.get(1)).elNombre() + "?";
        }
        // Marks that the world asked a question, so processCommand stays silent for this order.
        respt_mundo = true;
        writeln(out);
    }
    private String sustituirPronombre(String pronombre) {
        String out = pronombre.trim();
        // Runs when there is a previous object or the pronoun is "te" or "me". The switch compares
        // the untrimmed text, while out holds the trimmed one.
        if(ComandoAnterior.getUltimoObjeto() != null || out.equals("te") || out.equals("me")) {
            switch(pronombre) {
                // Feminine and masculine pronouns become the previous object's reference name plus
                // its best adjective, only when its gender fits; otherwise the pronoun is returned
                // unchanged.
                case "la" :
                    Debug.writeDebug(this,"Seguido del artículo la.");
                    if (!ComandoAnterior.getUltimoObjeto().esMasculino()) {
                        Debug.writeDebug(this,"Hay item anterior válido: " +  ComandoAnterior.getUltimoObjeto().getNombre());
                        out = ComandoAnterior.getUltimoObjeto().getNombreActualDeReferencia() + " " + ComandoAnterior.getUltimoObjeto().getMejorAdjetivo();
                    }
                    break;
                case "lo" :
                    Debug.writeDebug(this,"Seguido del artículo lo.");
                    if (ComandoAnterior.getUltimoObjeto().esMasculino()) {
                        Debug.writeDebug(this,"Hay item anterior válido: " +  ComandoAnterior.getUltimoObjeto().getNombre());
                        out = ComandoAnterior.getUltimoObjeto().getNombreActualDeReferencia() + " " + ComandoAnterior.getUltimoObjeto().getMejorAdjetivo();
                    }
                    break;
                case "las" :
                    // Plural pronouns also require getNumero() to be PalYGen.P on the previous object's
                    // reference name.
                    if (!ComandoAnterior.getUltimoObjeto().esMasculino() && ComandoAnterior.getUltimoObjeto().getnombreActualDeReferenciaYGenero().getNumero() == PalYGen.P) {
                        out = ComandoAnterior.getUltimoObjeto().getNombreActualDeReferencia() + " " + ComandoAnterior.getUltimoObjeto().getMejorAdjetivo();
                    }
                    break;
                case "los" :
                    if (ComandoAnterior.getUltimoObjeto().esMasculino() && ComandoAnterior.getUltimoObjeto().getnombreActualDeReferenciaYGenero().getNumero() == PalYGen.P) {
                        out = ComandoAnterior.getUltimoObjeto().getNombreActualDeReferencia() + " " + ComandoAnterior.getUltimoObjeto().getMejorAdjetivo();
                    }
                    break;
                // Pronouns for the speaker or listener stand for the player's current reference
                // name.
                case "te" : case "me": case "se":
                    out = getJugador().getNombreActualDeReferencia();
                    break;
            }
        }
        return out.trim();
    }
    
    /**
     * Any input containing "versión" or "version", in any case, prints the version text and
     * returns an empty command; all other input passes through unchanged.
     */
    public String preprocessCommand(String inputText) {
        // Versión del juego: 260120161005
        if (
                inputText.toLowerCase().indexOf("versión") < 0 &&
                inputText.toLowerCase().indexOf("version") < 0
           ) {
            return inputText;
        }
        writeln(version);
        return "";
    } 
}
