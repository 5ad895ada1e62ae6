/*
 * Alarm clock on the bedside table in "Dormitorio". It is static and starts hidden, and it answers
 * taking, touching, switching and moving with fixed text. The touching answer tells the time while
 * the "telefono" entity has "sonando" set, and gives a warning about running out of time when it
 * does not.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class Despertador extends Objeto {

  public Despertador(String nombre) {
    super(nombre);
    setEstancia(Mundo.habitacion("Dormitorio"));
    setVisible(false);
    setEstatico(true);
  }

  @Override
  public void init() {
  }

  @Override
  public void nombreReferencia() {
    nuevoNombreDeReferencia("despertador", MS);
    nuevoNombreDeReferencia("reloj", MS);
  }

  @Override
  public void nombreParaMostrar() {
    setNombreParaMostrar("{accion%examinar%reloj despertador}", MS);
  }

  @Override
  public void descripcion() {
    String texto = "Si tocas encima te canta la hora en la que estamos.";
    setDescripcion(texto);
  }

  @Override
  public Accion parseCommand(Orden command, ArrayList<Entidad> entitys) {
    // Taking is refused by returning Accion.END directly, while the other fixed answers in this
    // method call end().
    if(command.verbo().equals("coger")){
      Mundo.writeln("La mesita de noche es su sitio, no hace falta que lo cogas.");
      return Accion.END;
    }
    if(command.verbo().equals("tocar")){
      // The message depends on another entity's state. While the phone's "sonando" property is
      // true the clock reads out the early hour. Otherwise the generic time warning is printed.
      if(Mundo.entidad("telefono").getPropiedadBoolean("sonando"))
        Mundo.writeln("Tocas el reloj despertador indicándote que son las 6:32"
                      +" de la mañana, demasiado temprano para un llamada al teléfono fijo,"
                      +" debe ser algo urgente.");
      else
        Mundo.writeln("El tiempo sigue corriendo y te queda menos para evitar una muerte segura.");
      return end();
    }
    if(command.verbo().equals("apagar")){
      Mundo.writeln("Procuras tener siempre el despertador encendido, apagarlo y tener"
      +" que reprogramarlo suele fastidiar bastante.");
      return end();
    }
    // The clock never changes state here: apagar is refused and encender only reports that it is
    // already on.
    if(command.verbo().equals("encender")){
      Mundo.writeln("Está encendido.");
      return end();
    }
    if(command.verbo().equals("mover")){
      Mundo.writeln("Mueves el despertador y no se produce ninguna reacción.");
      return end();
    }
    // Verbs not handled above, including examinar, go to the base handling and so use descripcion.
    return super.parseCommand(command, entitys);
  }

}
