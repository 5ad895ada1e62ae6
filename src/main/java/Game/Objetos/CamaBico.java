/*
 * Bico's bed in "Compi". Examining or touching under it reveals the safe by calling
 * CajaFuerte.aparece, and the "bajoCama" property of "caja fuerte" chooses between the discovery
 * text and the empty one.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class CamaBico extends Objeto {
  public CamaBico(String nombre) {
    super(nombre);
    setEstancia(Mundo.habitacion("Compi"));
    setVisible(false);
    setEstatico(true);
  }

  @Override
  public void nombreReferencia() {
    nuevoNombreDeReferencia("cama", FS);
  }

  @Override
  public void nombreParaMostrar() {
    setNombreParaMostrar("{accion%examinar%cama}", FS);
  }

  @Override
  public void descripcion() {
    String texto = "Deshecha y fría.";
    setDescripcion(texto);
  }

  @Override
  public Accion parseCommand(Orden orden, ArrayList<Entidad> entitys) {
    // The branch needs both the verb and the place word "bajo", so a plain "examinar cama" falls
    // through to the base description.
    if((orden.verbo().equals("examinar") || orden.verbo().equals("tocar"))
      && orden.cLugar().equals("bajo")){

      ((CajaFuerte)Mundo.entidad("caja fuerte")).aparece();
      if(Mundo.entidad("caja fuerte").getPropiedadBoolean("bajoCama"))
        Mundo.writeln("Palpas bajo la cama de Bico y encuentras algo… pero es más grande que "
        +"una caja de zapatos, frío de hierro. Es una {accion%examinar%caja metálica}.");
      else
        Mundo.writeln("Palpas bajo la cama de Bico y por aquí no encuentras nada más.");
      return end();
    }
    // Smelling gives a fixed answer. Every other verb goes to the base handling.
    if(orden.verbo().equals("oler")){
      Mundo.writeln("Hace días que Bico no duerme aquí. Huele como la habitación, a cerrado.");
      return end();
    }
    return super.parseCommand(orden,entitys);
  }

}
