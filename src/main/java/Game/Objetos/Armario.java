/*
 * Wardrobe in the "Dormitorio" room. It starts hidden and static, and it answers a few verbs with
 * fixed text. Only "examinar" reaches the base handling, so the base description is the only way
 * to look inside.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class Armario extends Objeto {
  public Armario(String name) {
    super(name);
    // The room is looked up by name through Mundo, so a room called "Dormitorio" has to exist when
    // this object is built.
    setEstancia(Mundo.habitacion("Dormitorio"));
    setVisible(false);
    setEstatico(true);
  }

  @Override
  public void nombreReferencia() {
    nuevoNombreDeReferencia("armario", MS);
  }

  @Override
  public void nombreParaMostrar() {
    setNombreParaMostrar("{accion%examinar%armario}", MS);
  }

  @Override
  public void descripcion() {
    String texto = "A la hora de escoger tu vestuario confías en los consejos de tus amigos en cuestión de colores y modas. Por ahora no tienes pensado salir a la calle, así que no debes  buscar nada que ponerte.";
    setDescripcion(texto);
  }

  @Override
  public Accion parseCommand(Orden command, ArrayList<Entidad> entitys) {
    // The canned answers for abrir, cerrar and oler end with end(), while the refusal for every
    // other verb returns Accion.STOP instead.
    if(command.verbo().equals("abrir")){
      Mundo.writeln("Por ahora no tienes pensado salír, así que no te hace falta nada del armario.");
      return end();
    }
    if(command.verbo().equals("cerrar")){
      Mundo.writeln("No está abierto.");
      return end();
    }
    if(command.verbo().equals("oler")){
      Mundo.writeln("Especialmente no huele a nada, pero no te desagrada el olor.");
      return end();
    }
    // After the three canned verbs, any verb other than "examinar" is refused here, so only
    // "examinar" reaches the superclass handling.
    if(!command.verbo().equals("examinar")){
      Mundo.writeln("No es necesario hacer eso con el armario.");
      return Accion.STOP;
    }
    return super.parseCommand(command, entitys);
  }
}
