/*
 * Unknown small object that init places inside the "caja fuerte" container, so it can only be
 * found after the safe is opened. Its handler answers the sensory verbs with fixed text and
 * rejects reading it with the phone app.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;
import objeto.ObjetoContenedor;

import parser.Orden;

import propiedades.Accion;

public class Cosa extends Objeto {

  public Cosa(String nombre){
    super(nombre);
    setVisible(false);
  }

  /**
   * init depends on "caja fuerte" already existing and being an ObjetoContenedor. Otherwise the
   * lookup or the cast fails.
   */
  @Override
  public void init() {
    Entidad cont = Mundo.entidad("caja fuerte");
    ((ObjetoContenedor)cont).anadirObjetoInventario(this);
  }

  @Override
  public void nombreReferencia() {
    nuevoNombreDeReferencia("cosa", FS);
    nuevoNombreDeReferencia("objeto", MS);
  }

  @Override
  public void nombreParaMostrar() {
    setNombreParaMostrar("{accion%examinar%cosa}", FS);
  }

  @Override
  public void descripcion() {
    setDescripcion("No sabes lo que es... por muchas vueltas que le das no lo identificas con nada familiar."
    +" Es de forma irregular, ni redondo ni cuadrado... no tienes ni idea.");
  }

  @Override
  public Accion parseCommand(Orden orden, ArrayList<Entidad> entidades){
    // All three conditions must hold for this branch: the verb is "examinar", the phone is among
    // the command's entities, and the player holds it. Example: "examinar cosa con movil" while
    // carrying the phone gives the refusal. Without the phone in hand, the command falls through
    // to the base handling.
    if(orden.verbo().equals("examinar") && entidades.contains(Mundo.entidad("movil"))
    && Mundo.getJugador().tiene(Mundo.entidad("movil"))){
      Mundo.writeln("La aplicación del móvil es para leer texto, difícilmente te dará"
                    +" la descripción de esta cosa.");
      // This branch returns Accion.STOP, while the other fixed answers in this method return
      // end().
      return Accion.STOP;
    }

    if(orden.verbo().equals("tocar")){
      Mundo.writeln("No sabes lo que es, es frío al tacto, de formas irregulares. "
      +"Del tamaño de una nuez... ni idea.");
      return end();
    }

    if(orden.verbo().equals("oler")){
      Mundo.writeln("No te huele a nada familiar.");
      return end();
    }

    if(orden.verbo().equals("saborear")){
      Mundo.writeln("Su sabor es... malo. No te resulta familiar.");
      return end();
    }

    if(orden.verbo().equals("mover")){
      Mundo.writeln("Mueves esta cosa y no se produce ninguna reacción.");
      return end();
    }

    // "examinar" without the phone, and any verb not listed above, goes to the base description
    // handling.
    return super.parseCommand(orden,entidades);
  }

}
