/*
 * Kitchen stove, registered under three reference names of different gender and number. Its
 * description picks the matching pronoun, and every verb except "examinar" is turned away.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;
import parser.PalYGen;

import propiedades.Accion;

public class Fogones extends Objeto {

  public Fogones(String name){
    super(name);
    setVisible(false);
    setEstancia(Mundo.habitacion("Cocina"));
  }

  @Override
  public void nombreReferencia() {
    nuevoNombreDeReferencia("fogon", MS);
    nuevoNombreDeReferencia("fogones", MP);
    nuevoNombreDeReferencia("cocina", FS);
  }

  @Override
  public void nombreParaMostrar() {
    setNombreParaMostrar("{accion%examinar%fogones}", MP);
  }

  @Override
  public void descripcion() {
    // The text depends on which name the player used. "cocina" (FS) gives "usarla", "fogon" (MS)
    // gives "usarlo", and "fogones" (MP) gives "usarlos". If no current reference name is
    // available, the description is left as it was.
    if(getnombreActualDeReferenciaYGenero()!=null){
      if(!esMasculino()){
        setDescripcion("Para cocinar, no sueles usarla, casi siempre comes fuera de casa.");
      }
      else{
        if(getnombreActualDeReferenciaYGenero().getNumero()==PalYGen.S)
          setDescripcion("Para cocinar, no sueles usarlo, casi siempre comes fuera de casa.");
        else
          setDescripcion("Para cocinar, no sueles usarlos, casi siempre comes fuera de casa.");
      }
    }
  }

  @Override public Accion parseCommand(Orden command, ArrayList<Entidad> entitys){
    // Every verb other than "examinar" gets the same dismissal and ends here, so only examining
    // reaches the base handling.
    if(!command.verbo().equals("examinar")){
      Mundo.writeln("Deja los fogones en paz, no tienen importancia.");
      return end();
    }
    return super.parseCommand(command,entitys);
  }

}
