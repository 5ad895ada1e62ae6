/*
 * Hidden safe puzzle: a container that starts closed and locked, with a keypad. CamaBico calls
 * aparece to put it in "Compi" and mark it visible. Its description changes once the first
 * description has been shown and again once it is open. parseCommand catches the breaking,
 * touching, lifting, opening, typing and moving verbs. A typed code is accepted only while the
 * "clave" property is true and the digits 816169 appear in the command.
 */
package Game.Objetos;

import Universo.Mundo;
import Universo.Universo;

import auxiliares.Func;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.ObjetoContenedor;

import parser.Orden;

import propiedades.Accion;

public class CajaFuerte extends ObjetoContenedor {
  public CajaFuerte(String name) {
    super(name);
    setVisible(false);
    setCerradoConLlave(true);
    setAbrible(true);
    setAbierto(false);
  }

  @Override
  public void init() {
    set("visible",false);
    set("bajoCama", true);
    set("enElSuelo", false);
    set("aux1", false);
    set("clave", false);
  }

  /**
   * The "visible" property makes this idempotent: the first call places the safe in "Compi" and
   * sets the flag, and any later call does nothing.
   */
  public void aparece(){
    if(!getPropiedadBoolean("visible")){
      setEstancia(Mundo.habitacion("Compi"));
      set("visible",true);
    }
  }

  @Override
  public void descripcion() {
    String sinAux = "En una de sus caras palpando encuentras una especie de teclado numérico"
    +" justo en la cara que parece una puerta de una pequeña caja de caudales….  Sí, es una caja de caudales"
    +", seguramente nuestro paquete esté dentro, ahora sólo debes abrirla...\n"
    +"En la parte que se supone que es la compuerta de la caja sólo notas el teclado numérico"
    +", ninguna ranura para meter una llave."
    +" Palpando el teclado descubres que en total son 10 teclas. Están serigrafiadas"
    +" con los números del 0 al 9. ";

    String conAux = "Una caja de caudales con un teclado en la puerta."
    +" El teclado numérico, diez números del 0 al 9.";

    String sufijoAbierta = "\n{color%red%¡MIERDA!} Dentro no hay ningún paquete ni nada que se le parezca.";

    // While aux1 is false the long first-time text is used. After that the short text is used,
    // with the alarm suffix added only when the box is open.
    if(!getPropiedadBoolean("aux1")){
      setDescripcion(sinAux);
    }else{
      if(estaAbierto())
        conAux+=sufijoAbierta;
      setDescripcion(conAux);
    }
  }

  /**
   * Setting aux1 here switches later descriptions to the short text.
   */
  @Override
  public void post_descripcion(){
    set("aux1",true);
  }

  @Override
  public void nombreReferencia() {
    // "teclado" is registered as a reference name so that commands aimed at the keypad resolve to
    // this same object, and parseCommand can then tell them apart through
    // getNombreActualDeReferencia.
    nuevoNombreDeReferencia("caja", FS);
    nuevoNombreDeReferencia("teclado", MS);
    nuevoAdjetivo("fuerte");
    nuevoAdjetivo("metalica");
    nuevoAdjetivo("metálica");
    nuevoAdjetivo("caudales");
  }

  @Override
  public void nombreParaMostrar() {
    setNombreParaMostrar("{accion%examinar%caja}", FS);
  }

  @Override
  public Accion parseCommand(Orden command, ArrayList<Entidad> entitys) {
    String romper = "romper golpear";
    // Breaking verbs are refused only while the safe is closed. Once it is open they fall through
    // to the base handling.
    if(Func.textosExactos(command.verbo(), romper) && !estaAbierto()){
      Mundo.writeln("Eso no te servirá, debes buscar la forma de abrirla.");
      return end();
    }
    // This check must come before the general "tocar" redirect below, otherwise "tocar teclado"
    // would be rewritten into examining the whole box. Example: "tocar teclado" prints the keypad
    // text, while "tocar caja" goes on to the next branch.
    if((command.verbo().equals("examinar") || command.verbo().equals("tocar")) && getNombreActualDeReferencia().equals("teclado")) {
      Mundo.writeln("Palpando el teclado descubres que en total son 10 teclas."
      +" Están serigrafiadas con los números del 0 al 9.");
      return end();
    }

    if (command.verbo().equals("tocar")) {
      // Touching the box is replayed as the command "examinar caja fuerte" through
      // forceCommandNoEco, so both commands give the same description.
      Universo.getMundo().forceCommandNoEco("examinar caja fuerte");
      return end();
    }

    if(command.verbo().equals("coger")){
      Mundo.writeln("Pesa demasiado.");
      return end();
    }

    if(command.verbo().equals("abrir") && !estaAbierto() ){
      Mundo.writeln("Necesitarías teclear en ella la clave para abrirla. Podría ser su fecha de nacimiento"
      + ", sólo el año, o la fecha completa. Tampoco tienes ni la más remota idea de la cantidad de"
      + " números que son necesarios para abrir la caja. Tu única alternativa es intentar buscar entre"
      + " sus cosas a ver si encuentras algo que te ayude a averiguar la combinación. ¿Pero cómo?, puede"
      + " estar anotado en cualquier lugar delante de tus narices y no puedes verlo");
      return end();
    }

    // Three verbs are accepted for entering a code. While "clave" is false every attempt is
    // answered as a wrong code, whatever was typed.
    if(command.verbo().equals("teclear") || command.verbo().equals("escribir") || command.verbo().equals("pulsar")){
      if(!estaAbierto()){
        if(!getPropiedadBoolean("clave")){
          Mundo.writeln("No es la clave correcta.");
          return end();
        }
        // The check uses contains on cDyArgs, so any argument text that includes the digits opens
        // the box. For example, "teclear 816169" opens it, while "teclear 81616" gets the "ni se
        // inmuta" reply.
        if(command.cDyArgs().contains("816169")){
          Mundo.writeln("Tecleas la clave en la caja.... {color%yellow%¡CLACK!} ¡BINGO! La caja se abre.");
          setAbierto(true);
          return end();
        }
        Mundo.writeln("Tecleas la clave en la caja fuerte... pero esta ni se inmuta.");
        return end();
      }
      Mundo.writeln("La caja fuerte ya está abierta.");
      return end();
    }
    // The moving message depends only on whether the box is open, not on what it holds.
    if(command.verbo().equals("mover")){
      if(!estaAbierto()){
        Mundo.writeln("La mueves y suena algo métalico y pesado dentro.");
        return end();
      }
      else{
        Mundo.writeln("La mueves y no pasa nada.");
        return end();
      }

    }

    return super.parseCommand(command, entitys);
  }

}
