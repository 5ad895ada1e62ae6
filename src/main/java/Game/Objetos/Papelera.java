/*
 * Models a waste bin that stays hidden until aparece moves it into the Compi room. It acts as an
 * always-open container whose contents can be dumped into the room the player is currently in.
 * parseCommand intercepts emptying, taking and moving, and passes every other verb to the parent
 * container handling.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import estancia.Estancia;

import java.util.ArrayList;

import objeto.Objeto;
import objeto.ObjetoContenedor;

import parser.Orden;

import propiedades.Accion;

public class Papelera extends ObjetoContenedor{

    public Papelera(String nombre){
        super(nombre);
        setVisible(false);
        // The bin cannot be opened but starts open, so its inventory is reachable without an open
        // step.
        setAbrible(false);
        setAbierto(true);
    }

    @Override
    public void init() {
        set("visible",false);
    }

    public void aparece(){
        // The visible check makes this a one-shot: a second call leaves the bin where it already
        // is.
        if(!getPropiedadBoolean("visible")){
            setEstancia(Mundo.habitacion("Compi"));
            set("visible",true);
        }
    }

    @Override
    public void nombreReferencia(){
        nuevoNombreDeReferencia("papelera",FS);
    }

    @Override
    public void nombreParaMostrar() {
        setNombreParaMostrar("{accion%examinar%papelera}",FS);
    }

    @Override
    public void descripcion() {
        String s = "Una papelera común.";
        setDescripcion(s);
    }

    public Accion parseCommand(Orden orden, ArrayList<Entidad> entitys){
        if(orden.verbo().equals("vaciar")){
            if(vacio()){
                Mundo.writeln("Dentro de la papelera no hay nada.");
                return end();
            }
            // Each item goes to the player's current room, not to Compi, and is announced through
            // elNombre on its Objeto cast.
            for(Entidad unItem: getInventario().getInventario()){
                unItem.moverA(Estancia.getHabitacionActual());
                Mundo.writeln("Sacas de la papelera " + ((Objeto) unItem).elNombre());
            }
            return end();
        }
        else
        if(orden.verbo().equals("coger")){
            Mundo.writeln("No hace falta estár cargando con la papelera.");
            return end();
        }
        else
        if(orden.verbo().equals("mover")){
            Mundo.writeln("Mueves la papelera y no pasa nada.");
            return end();

        }
        return super.parseCommand(orden,entitys);
    }


}
