/*
 * Doorless wardrobe in the "Compi" room, known as "armario", "ropero" or "placard". Examining it
 * prints its contents and places the "trajes" entity in the same room, so the suits can be reached
 * only after the wardrobe has been examined.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class ArmarioBico extends Objeto {

  public ArmarioBico(String nombre) {
    super(nombre);
    // The room is fetched by name, so a room called "Compi" must already be registered in Mundo.
    setEstancia(Mundo.habitacion("Compi"));
    setEstatico(true);
    setVisible(false);
  }

  @Override
  public void descripcion() {
    setDescripcion("Un armario normal.");
  }

  @Override
  public void nombreReferencia() {
    nuevoNombreDeReferencia("armario", MS);
    nuevoNombreDeReferencia("ropero", MS);
    nuevoNombreDeReferencia("placard", MS);
  }

  @Override
  public void nombreParaMostrar() {
    setNombreParaMostrar("{accion%examinar%armario}", MS);
  }

  @Override
  public Accion parseCommand(Orden command, ArrayList<Entidad> entitys) {
    // abrir and cerrar give the same answer, since the wardrobe has no doors to open or close.
    if(command.verbo().equals("abrir")){
      Mundo.writeln("Es un armario sin puertas.");
      return end();
    }
    if(command.verbo().equals("cerrar")){
      Mundo.writeln("Es un armario sin puertas.");
      return end();
    }
    if(command.verbo().equals("oler")){
      Mundo.writeln("Lleva tiempo cerrado, huele a traje viejo.");
      return end();
    }
    // Examining here bypasses the base description text. It also places the entity "trajes" in
    // "Compi", which assumes an entity with that name exists. Repeating the command sets the same
    // room again, so nothing changes on later tries.
    if(command.verbo().equals("examinar")){
      Mundo.writeln("Un armario normal, dentro hay varios"
      +" {accion%examinar%trajes} de Bico.");
      Mundo.entidad("trajes").setEstancia(Mundo.habitacion("Compi"));
      return end();
    }
    // Verbs not handled above are refused here with Accion.STOP rather than end().
    if(!command.verbo().equals("examinar")){
      Mundo.writeln("No es necesario hacer eso con el armario.");
      return Accion.STOP;
    }
    return super.parseCommand(command, entitys);
  }

}
