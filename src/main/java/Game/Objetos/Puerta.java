/*
 * Bico's bedroom door: a static, locked object that needs a key, is placed in Pasillo and Compi,
 * and uses the entity llave de bico as its key. parseCommand handles opening, breaking, knocking
 * and closing. Opening with the player's own keyring instead drives the intentos counter through
 * intentosAbrir, where the third attempt ends the game. Opening with Bico's key, or any case not
 * caught here, falls through to the parent openable logic.
 */
package Game.Objetos;

import Game.Player;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;
import objeto.ObjetoAbrible;

import parser.Orden;

import propiedades.Accion;

public class Puerta extends ObjetoAbrible {

    public Puerta(String nombre){
        super(nombre);
        setVisible(false);
        setEstatico(true);
        setAbierto(false);
        setNecesarioLlave(true);
        setCerradoConLlave(true);
        setEstancia(Mundo.habitacion("Pasillo"));
        setEstancia(Mundo.habitacion("Compi"));
    }

    @Override
    public void init(){
        // The key is resolved in init rather than in the constructor, so llave de bico must
        // already be registered when init runs. intentos starts at 0 for the keyring countdown.
        setLlave((Objeto) Mundo.entidad("llave de bico"));
        set("intentos",0);
    }

    @Override
    public void nombreReferencia(){
        nuevoNombreDeReferencia("puerta",FS);
        nuevoAdjetivo("de Bico");
        nuevoAdjetivo("bico");
        nuevoAdjetivo("dormitorio");
    }

    @Override
    public void nombreParaMostrar() {
        setNombreParaMostrar("{accion%examinar%puerta del dormitorio}",FS);
    }

    @Override
    public void descripcion() {
        String s1 = "Es la puerta del dormitorio de Bico.";
        setDescripcion(s1);
    }

    @Override
    public Accion parseCommand(Orden orden, ArrayList<Entidad> entidades){
        if(orden.verbo().equals("abrir")){
            if(estaAbierto()){
                Mundo.writeln("Ya está abierta.");
                return Accion.STOP;
            }
            else
            if(!entidades.contains(Mundo.entidad("llave de bico")) && !entidades.contains(Mundo.entidad("llaves")) && cerradoConLlave()){
                Mundo.writeln("¿Cómo? ¿con qué llave?");
                return end();
            }
            else
            if(entidades.contains(Mundo.entidad("llaves")) && Mundo.entidad("llaves").presenteYvisible()){
                if(!Mundo.habitacion("Salon").getPropiedadBoolean("disparo")){
                    Mundo.writeln("No creo que sea correcto intentar entrar en la habitación de Bico si su permiso.");
                    return end();
                }
                intentosAbrir();
                return end();
            }
        }
        else
        if(orden.verbo().equals("romper")){
            Mundo.writeln("Eso no servirá de nada, hay que buscar la forma de abrirla.");
            return end();
        }
        else
        if(orden.verbo().equals("llamar")){
            Mundo.writeln("Toc toc toc... nadie responde.");
            return end();
        }
        else
        if(orden.verbo().equals("cerrar") && estaAbierto()){
            Mundo.writeln("Mejor dejarla abierta.");
            return end();
        }
        return super.parseCommand(orden,entidades);
    }

    // Al tercer intento con las llaves del llavero la partida termina
    private void intentosAbrir(){
        // Trace: at intentos 0 the first attempt is printed and the counter becomes 1. At 1 the
        // second attempt is printed and it becomes 2. At 2 the game ends and the method returns
        // before incrementing.
        if(getPropiedadInt("intentos")==2){
            Mundo.writeln("{color%red%ESTÁS MUERTO}");
            Player.FIN_PARTIDA=true;
            ((Player)Mundo.getJugador()).escenaFinal(false);
            return;
        }
        else
        if(getPropiedadInt("intentos")==0)
        {
            Mundo.writeln("Tienes tres llaves en tu llavero.");
            Mundo.writeln("Pruebas con una de tus llaves. La llave entra correctamente pero no llega a girar.");
            Mundo.writeln("Escuchas un {color%red%¡CLACK!} detrás de la puerta... pero esta no se abre.");
        }
        if(getPropiedadInt("intentos")==1){
            Mundo.writeln("Haces la prueba con una segunda llave de tu llavero. Igualmente la llave entra en la cerradura pero no llega a girar.");
            Mundo.writeln("Escuchas otro {color%red%¡CLACK!} detrás de la puerta, este más largo que el primero, parece que algún mecanismo en la puerta se está activando.\nLa puerta no se abre.");
        }
        incrementarPropiedad("intentos");
    }
}
