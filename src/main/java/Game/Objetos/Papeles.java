/*
 * Crumpled wrappers that start hidden inside the waste bin and answer sensory verbs. init looks up
 * the entity registered as papelera, so that entity must exist before init runs. Tasting is the
 * only verb here that changes world state, by setting the helados flag on the frozen-goods entity.
 * Reading needs the phone and writing needs the pencil, and each must be both named in the command
 * and held by the player.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;
import objeto.ObjetoContenedor;

import parser.Orden;

import propiedades.Accion;

public class Papeles extends Objeto {

    public Papeles(String nombre){
        super(nombre);
        setVisible(false);
    }

    @Override
    public void init() {
        // The cast assumes papelera resolves to a container; any other entity type would fail at
        // this line.
        Entidad cont = Mundo.entidad("papelera");
        ((ObjetoContenedor) cont).anadirObjetoInventario(this);
    }

    @Override
    public void nombreReferencia(){
        nuevoNombreDeReferencia("papel",MS);
        nuevoNombreDeReferencia("papeles",MP);
    }

    @Override
    public void nombreParaMostrar() {
        setNombreParaMostrar("{accion%examinar%papeles}",MP);
    }

    @Override
    public void descripcion() {
        String s = "Estos papeles están demasiado arrugados y son de tacto muy fino, no creo que puedas detectar nada escrito palpando en ellos.";
        setDescripcion(s);
    }

    @Override
    public Accion parseCommand(Orden orden, ArrayList<Entidad> entidades){
        if(orden.verbo().equals("tocar")){
            Mundo.writeln("Estos papeles están demasiado arrugados y son de tacto muy fino, no creo que puedas detectar nada escrito palpando en ellos.");
            return end();
        }
        else
        if(orden.verbo().equals("oler")){
            Mundo.writeln("Te vienen olores a fruta, a vainilla a chocolate...");
            return end();
        }
        else
        if(orden.verbo().equals("saborear")){
            Mundo.writeln("Algo de sabor te llega... saben a lo que huelen, sabores de fruta, chocolate, vainilla. Parecen envoltorios de helados.");
            // This records that the wrappers were identified as ice cream, a flag other code can
            // test. The extra yellow hint is printed only once the safe is open.
            Mundo.entidad("cosas congeladas").set("helados",true);
            if(((ObjetoContenedor) Mundo.entidad("caja fuerte")).estaAbierto())
                Mundo.writeln("{color%yellow%¿Helados? a Bico no le gustaban los helados...}");

            return end();
        }
        else
        if(orden.verbo().equals("leer") || orden.verbo().equals("apuntar")){
            // The phone must be among the entities parsed from the command, so carrying it is not
            // enough. The check below then rejects a phone that is mentioned but not held.
            if(!entidades.contains(Mundo.entidad("movil"))){
                Mundo.writeln("Soy ciego.");
                return end();
            }
            if(!Mundo.getJugador().tiene(Mundo.entidad("movil"))){
                Mundo.writeln("No tienes el móvil.");
                return Accion.STOP;
            }
            Mundo.writeln("Apuntas la cámara de tu móvil hacia los papeles y arrancas la aplicación para leer textos....");
            Mundo.writeln("El móvil te indica que no ha captado ninguna lectura. Página en blanco.");
            return Accion.STOP;
        }
        else
        if(orden.verbo().equals("escribir")){
            // The same two-step rule as reading: the pencil must be named first and then held, and
            // even then writing only prints a failure.
            if (!entidades.contains(Mundo.entidad("lapiz"))){
                Mundo.writeln("¿Cómo? ¿con qué?");
                return end();
            }
            if (!Mundo.getJugador().tiene(Mundo.entidad("lapiz"))) {
                Mundo.writeln("No tienes el lápiz.");
                return Accion.STOP;
            }
            Mundo.writeln("La punta del lápiz patina sobre este papel.");
            return Accion.STOP;
        }
        return super.parseCommand(orden, entidades);
    }
}
