/*
 * Shoebox that starts hidden and is registered under "caja" with the adjectives "de zapatos" and
 * "zapatos". The first description shown is the long text that raises and then drops the hope that
 * this is the wanted box. Once post_descripcion has set "aux1", later descriptions use the short
 * text.
 */
package Game.Objetos;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class CajaZapatos extends Objeto {

  public CajaZapatos(String nombre) {
    super(nombre);
    setVisible(false);
  }

  /**
   * This empty override leaves the object with no initial properties set here.
   */
  @Override
  public void init() {

  }

  @Override
  public void nombreReferencia() {
    nuevoNombreDeReferencia("caja", FS);
    nuevoAdjetivo("de zapatos");
    nuevoAdjetivo("zapatos");
  }

  @Override
  public void nombreParaMostrar() {
    setNombreParaMostrar("{accion%examinar%caja de zapatos}", FS);
  }

  @Override
  public void descripcion() {
    String s = "Una caja de zapatos, ¡Bingo!, puede que sea la caja que me piden...\n"
    + "Pero dentro sólo hay unos zapatos de Bico... creo que no es la caja de zapatos correcta.";
    String s1 = "Una caja de zapatos con zapatos normales de Bico, no es la caja que me piden.";
    if(getPropiedadBoolean("aux1"))
      setDescripcion(s1);
    else
      setDescripcion(s);
  }

  @Override
  public void post_descripcion(){
    set("aux1", true);
  }


  /**
   * No verbs are special-cased, so every command goes to the base handling.
   */
  @Override
  public Accion parseCommand(Orden orden, ArrayList<Entidad> entidades) {

    return super.parseCommand(orden, entidades);
  }
}
