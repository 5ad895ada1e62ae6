/*
 * Small static cabinet in the "Pasillo" room for the house keys. It starts hidden and closed, can
 * be opened, and needs no key.
 */
package Game.Objetos;

import Universo.Mundo;

import objeto.ObjetoContenedor;

public class Cajetin extends ObjetoContenedor {
  public Cajetin(String nombre){
    super(nombre);
    setEstancia(Mundo.habitacion("Pasillo"));
    setEstatico(true);
    setVisible(false);
    // No key is needed, so abrir should depend only on setAbrible and setAbierto.
    setNecesarioLlave(false);
    setAbrible(true);
    setAbierto(false);
  }

  @Override
  public void descripcion() {
    setDescripcion("Un cajetín, un armario pequeño para guardar las llaves de casa.");
  }

  @Override
  public void nombreReferencia() {
    nuevoNombreDeReferencia("cajetin", MS);
    nuevoNombreDeReferencia("armario", MS);
  }

  @Override
  public void nombreParaMostrar() {
    setNombreParaMostrar("{accion%examinar%cajetín}", MS);
  }
}
