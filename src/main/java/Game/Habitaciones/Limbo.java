/*
 * End-of-game room that admits only the LOAD, RESTART and QUIT commands and answers anything else
 * with a closing message.
 */
package Game.Habitaciones;

import Universo.Mundo;

import estancia.Estancia;

import parser.Comando;
import parser.Orden;

import propiedades.Accion;

public class Limbo extends Estancia {

    public Limbo(String nombre){
        super(nombre);
    }

    @Override
    public void descripciones() {
        String mensaje= "\nLa partida ha finalizado, ¿quieres cargar (load) / reiniciar (reiniciar) o finalizar (fin)?";
        this.setDescripcion(mensaje);
    }


    @Override
    public Accion parseCommand(Orden orden) {
        // These three return NEXT so they are passed on. Every other order is stopped with END.
        if(orden.getComando()== Comando.LOAD || orden.getComando()==Comando.RESTART || orden.getComando()==Comando.QUIT){
            return Accion.NEXT;
        }
        Mundo.writeln("La aventura ha finalizado.");
        return Accion.END;


    }
}
