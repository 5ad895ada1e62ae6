/*
 * Front door of the flat, a static hidden object in Pasillo. Opening and closing each print a
 * fixed refusal and end the command, and any other verb goes to the parent handling.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class PuertaEntrada extends Objeto{

    public PuertaEntrada(String name){
        super(name);
        setEstancia(Mundo.habitacion("Pasillo"));
        setVisible(false);
        setEstatico(true);
    }

    @Override
    public void nombreReferencia(){
        nuevoNombreDeReferencia("puerta",FS);
        // This door shares the reference name puerta with the bedroom door, so the entrada
        // adjective is what tells the two apart in a command.
        nuevoAdjetivo("entrada");
    }

    @Override
    public void nombreParaMostrar() {
        setNombreParaMostrar("{accion%examinar%puerta de entrada}",FS);
    }

    @Override
    public void descripcion() {
        // The description points the player at the cajetín next to the door through an examine
        // action link.
        String s = "Es la puerta de entrada al piso. Tocas la puerta y compruebas que está cerrada. Junto a la puerta de entrada a la altura de tu cabeza debe haber un pequeño {accion%examinar%cajetín}.";
        setDescripcion(s);
    }

    @Override
    public Accion parseCommand(Orden command, ArrayList<Entidad> entitys) {
        if(command.verbo().equals("abrir")){
            Mundo.writeln("Por ahora no tienes pensado salir.");
            return end();
        }
        if(command.verbo().equals("cerrar")){
            Mundo.writeln("No está abierta.");
            return end();
        }
        return super.parseCommand(command,entitys);
    }
}
