/*
 * Frozen items in the "Cocina" room, which also holds the win condition. Every command is answered
 * only while the "frigorifico" entity has "abierto" set. With the "helados" property true,
 * examining or taking them ends the game through Player.FIN_PARTIDA and escenaFinal(true).
 */
package Game.Objetos;

import Game.Player;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class CosasCongeladas extends Objeto{

  public CosasCongeladas(String nombre){
    super(nombre);
    setVisible(false);
    setEstancia(Mundo.habitacion("Cocina"));
  }

  /**
   * "helados" starts false, so both ending branches stay closed until that property is set to
   * true.
   */
  @Override
  public void init() {
    set("helados", false);
  }

  @Override
  public void nombreReferencia() {
    nuevoNombreDeReferencia("cosas", FP);
    nuevoNombreDeReferencia("cosa", FS);
    nuevoAdjetivo("congeladas");
  }

  @Override
  public void nombreParaMostrar() {
    setNombreParaMostrar("{accion%examinar%cosas congeladas}", FP);
  }

  @Override
  public void descripcion() {

  }

  @Override
  public Accion parseCommand(Orden command, ArrayList<Entidad> entitys){
    // Every verb here depends on the fridge being open. When it is closed, and also for any verb
    // besides examinar, coger and tocar while it is open, control drops to the "No encuentro eso"
    // reply below.
    if(Mundo.entidad("frigorifico").getPropiedadBoolean("abierto")){
      if(command.verbo().equals("examinar")){
        if(!getPropiedadBoolean("helados")){
          Mundo.writeln("Son cosas de Bico, no sé lo que es. Está frío, congelado.");
          return end();
        }
        Mundo.writeln("Helados, helados... A Bico no le gustaban los helados. ¿Por qué tenía"
        +" la papelera de su habitación llena de envoltorios de helados?\n"
        +"Esto del congelador tiene el tamaño de una caja de zapatos. Algunas veces has"
        +" comprado en el supermercado cajas de 36 helados y el tamaño era parecido al de una"
        +" caja de zapatos.\n"
        +"{color%yellow%Creo que ya lo encontraste....}");
        // The ending has two steps: the static flag is raised, then the final scene runs with
        // true. The cast requires the current player to be a Player.
        Player.FIN_PARTIDA = true;
          ((Player)Mundo.getJugador()).escenaFinal(true);
        return end();
      }
      // Taking repeats the examining branch: the same text and the same ending when "helados" is
      // true, and a refusal when it is false.
      if(command.verbo().equals("coger")){
        if(!getPropiedadBoolean("helados")){
          Mundo.writeln("No sé porqué deberías coger algo del congelador.");
          return end();
        }
        Mundo.writeln("Helados, helados... A Bico no le gustaban los helados. ¿Por qué tenía"
          +" la papelera de su habitación llena de envoltorios de helados?\n"
          +"Esto del congelador tiene el tamaño de una caja de zapatos. Algunas veces has"
          +" comprado en el supermercado cajas de 36 helados y el tamaño era parecido al de una"
          +" caja de zapatos.\n"
          +"{color%yellow%Creo que ya lo encontraste....}");
        Player.FIN_PARTIDA = true;
          ((Player)Mundo.getJugador()).escenaFinal(true);
        return end();
      }
      if(command.verbo().equals("tocar")){
        Mundo.writeln("Frío, congelado.");
        return end();
      }
    }
    // None of the fixed answers reach the base handling, because every path in this method returns
    // end().
    Mundo.writeln("No encuentro eso por aquí.");
    return end();
  }
}
