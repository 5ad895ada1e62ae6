/*
 * A San Jacobo box in the kitchen that exists for the player only while the frigorifico entity has
 * its abierto property true. parseCommand never calls the parent handling. While the fridge is
 * closed, every verb answers that nothing is found.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class SanJacobo extends Objeto {


    public SanJacobo(String nombre){
        super(nombre);
        setVisible(false);
        setEstancia(Mundo.habitacion("Cocina"));
    }

    @Override
    public void nombreReferencia(){
        nuevoNombreDeReferencia("jacobo",MS);

    }

    public void nombreParaMostrar(){
        setNombreParaMostrar("{accion%examinar%San Jacobo}",MS);
    }

    @Override
    public void descripcion() {

    }

    @Override
    public Accion parseCommand(Orden command, ArrayList<Entidad> entitys){
        // Examining gives the expiry message and any other verb gets a dismissal, in both cases
        // only while the fridge is open.
        if(command.verbo().equals("examinar")){
            if(Mundo.entidad("frigorifico").getPropiedadBoolean("abierto")){
                Mundo.writeln("Tocas la caja... sí lo tienes marcado como un San Jacobo... y está caducado.");
                return end();
            }
        }
        else{
            if(Mundo.entidad("frigorifico").getPropiedadBoolean("abierto")){
                Mundo.writeln("No creo que debas entretenerte con un Jan Jacobo.");
                return end();
            }
        }
        Mundo.writeln("No encuentras eso por aquí.");
        return end();
    }
}
