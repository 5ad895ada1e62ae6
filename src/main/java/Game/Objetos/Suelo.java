/*
 * The floor, a static hidden object placed in six rooms, whose description is rebuilt from the
 * current room each time. It lists objects flagged enElSuelo by briefly making them visible and
 * then hiding them again. In the Salon it adds details about the broken video and the broken
 * window. Examining the Salon floor after the video is broken also reveals Bico's key through
 * post_descripcion, and touching is rewritten into examining.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import estancia.Estancia;

import java.util.ArrayList;

import objeto.Objeto;

import parser.Orden;
import parser.Palabra;

import propiedades.Accion;

public class Suelo extends Objeto{

    public Suelo(String nombre){
        super(nombre);
        setVisible(false);
        setEstatico(true);
        setEstancia(Mundo.habitacion("Salon"));
        setEstancia(Mundo.habitacion("Dormitorio"));
        setEstancia(Mundo.habitacion("Pasillo"));
        setEstancia(Mundo.habitacion("Compi"));
        setEstancia(Mundo.habitacion("Cocina"));
        setEstancia(Mundo.habitacion("Wc"));
    }


    @Override
    public void descripcion() {
        String s = "";
        String s1 = "";
        String i = "";
        // Salon example: with video roto and disparo both true, the result is the shards text, the
        // room listing and the glass sentence. With neither flag set, s stays empty and the
        // default text is used.
        if(Estancia.getHabitacionActual()!=null && Estancia.getHabitacionActual().equals(Mundo.habitacion("Salon"))){
            if(Mundo.entidad("video").getPropiedadBoolean("roto")){
                s = "Palpas por el suelo del salón y notas que está repleto de los pedazos del vídeo VHS. ";
                cambiaVisibilidad(true);
                i = Estancia.getHabitacionActual().getInventario().inventario();
                s += " " + i + " ";
                cambiaVisibilidad(false);
            }
            if(Mundo.habitacion("Salon").getPropiedadBoolean("disparo")) { s1 = "\nLos cristales rotos de la ventana casi te llegan a herir las manos."; }
            s = s + s1;
            if(s.equals("")) s= "Palpas por el suelo, pero no encuentras nada fuera de lo normal." + i;
        }
        else
        if(Estancia.getHabitacionActual()!=null){
            // Visibility is switched on only around the inventory call, so floor items show in the
            // listing but stay hidden afterwards.
            cambiaVisibilidad(true);
            s = Estancia.getHabitacionActual().getInventario().inventario();
            cambiaVisibilidad(false);
            if(s.length() == 0){
                s = ("Palpas por el suelo, pero no encuentras nada fuera de lo normal.");
            }

        }
        setDescripcion(s);
    }

    @Override
    public void post_descripcion() {
        if((Estancia.getHabitacionActual()!=null) && (Estancia.getHabitacionActual().equals(Mundo.habitacion("Salon"))) && Mundo.entidad("video").getPropiedadBoolean("roto")){
            ((LlavesBico) Mundo.entidad("llave de bico")).aparece();
        }
    }

    @Override
    public void nombreReferencia(){
        nuevoNombreDeReferencia("suelo",MS);
    }

    @Override
    public void nombreParaMostrar() {
        setNombreParaMostrar("{accion%examinar%suelo}",MS);
    }

    // Muestra u oculta los objetos móviles marcados como tirados en el suelo
    private void cambiaVisibilidad(boolean st){
        // This walks every object in the world, not just the current room. The false pass hides
        // all flagged objects whatever their earlier visibility was.
        for (Objeto unObjeto : Mundo.getListaObjetos()) {
            if (!unObjeto.esEstatico() && (unObjeto.getPropiedadBoolean("enElSuelo")))
                unObjeto.setVisible(st);
        }
    }

    @Override
    public Accion parseCommand(Orden orden, ArrayList<Entidad> entidades) {
        if (orden.verbo().equals("tocar")) {
            // Only the word is swapped and its position is kept, so the parent handling treats
            // touching exactly as examining.
            orden.setVerbo(new Palabra("examinar", orden.getVerbo().getPosicion()));
        }
        return super.parseCommand(orden, entidades);
    }

}
