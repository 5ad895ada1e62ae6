/*
 * Bico's suits, which hide a notebook the player receives on the first examination. The aux1
 * property marks the notebook as taken. descripcion includes the pocket sentence while aux1 is
 * unset, and post_descripcion adds libreta to the player's inventory only while it is unset and
 * then sets it, so the notebook is handed over once.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;

import propiedades.Accion;

public class Trajes extends Objeto{

    public Trajes(String nombre){
        super(nombre);
        setVisible(false);
    }

    @Override
    public void init() {
    }

    @Override
    public void nombreReferencia(){
        nuevoNombreDeReferencia("traje",MS);
        nuevoNombreDeReferencia("trajes",MP);
        nuevoNombreDeReferencia("ropa",FS);
        nuevoNombreDeReferencia("ropas",FP);
    }

    @Override
    public void nombreParaMostrar() {
        setNombreParaMostrar("{accion%examinar%trajes}",MP);
    }

    @Override
    public void descripcion() {
        String s = "Ropa de Bico.";
        String s1 =" En uno de los bolsillos de un traje encuentras una {accion%examinar%libreta}. La coges.";
        // This relies on descripcion being read before post_descripcion sets aux1; in the other
        // order the pocket sentence would never show.
        if (!getPropiedadBoolean("aux1"))
            s = s + s1;
        setDescripcion(s);
    }

    @Override
    public void post_descripcion() {
        if(!getPropiedadBoolean("aux1"))
            Mundo.getJugador().anadirObjetoInventario((Objeto)Mundo.entidad("libreta"));
        set("aux1",true);
    }

    @Override
    public Accion parseCommand(Orden orden, ArrayList<Entidad> entidades){
        // Taking or wearing the suits is refused, so the libreta only comes through examining.
        if(orden.verbo().equals("coger") || orden.verbo().equals("vestir")){
            Mundo.writeln("Los trajes de Bico no me sientan nada bien.");
            return end();
        }
        else
        if(orden.verbo().equals("mover")){
            Mundo.writeln("No cae nada de ninguno de los trajes.");
            return end();
        }
        return super.parseCommand(orden,entidades);
    }

}
