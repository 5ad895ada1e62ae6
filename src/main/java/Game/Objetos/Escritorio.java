/*
 * Desk in "Compi". Its description mentions the pencil only while the "lapiz" entity has
 * "enElEscritorio" set. Examining or touching under it reveals the wastebasket by calling
 * Papelera.aparece.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class Escritorio extends Objeto {
  public Escritorio(String nombre) {
    super(nombre);
    setEstancia(Mundo.habitacion("Compi"));
    setVisible(false);
    setEstatico(true);
  }

  @Override
  public void nombreReferencia() {
    nuevoNombreDeReferencia("escritorio", MS);
    nuevoNombreDeReferencia("mesa", MS);
  }

  @Override
  public void nombreParaMostrar() {
    setNombreParaMostrar("{accion%examinar%escritorio}", MS);
  }

  @Override
  public void descripcion() {
    // textoExtra starts empty, so the description is just the base sentence unless the pencil is
    // still on the desk. Example: with enElEscritorio true it becomes "Un escritorio común. Sobre
    // el escritorio encuentras un …".
    String textoExtra = "";
    String textoBase = "Un escritorio común.";

    if(Mundo.entidad("lapiz").getPropiedadBoolean("enElEscritorio")){
      textoExtra+=" Sobre el escritorio encuentras un "
      + "{accion%examinar%lápiz}.";
    }
    setDescripcion(textoBase+textoExtra);
  }

  @Override
  public Accion parseCommand(Orden orden, ArrayList<Entidad> entitys) {
    // Only the place word "bajo" triggers the reveal. A plain examinar uses descripcion through
    // the superclass.
    if((orden.verbo().equals("examinar") || orden.verbo().equals("tocar"))
      && orden.cLugar().equals("bajo")){
      Mundo.writeln("Debajo del escritorio hay una {accion%examinar%papelera}.");
      ((Papelera)Mundo.entidad("papelera")).aparece();
      return end();
    }
    return super.parseCommand(orden, entitys);
  }

}
