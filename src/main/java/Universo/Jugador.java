/*
 * Player-controlled Persona that, on construction, marks itself as the player, registers with
 * Mundo and takes "player" as its reference name.
 */
package Universo;

import entidad.Entidad;

import java.util.ArrayList;

import parser.Orden;
import parser.PalYGen;

import propiedades.Accion;

public class Jugador extends Persona
{
    public Jugador(String name)
    {
        super(name);

        setJugador();
        Mundo.setJugador(this);
        nuevoNombreDeReferencia(new PalYGen("player", MS));
        setNombreActualDeReferencia(new PalYGen("player", MS));
    }

    public Accion parseCommand(Orden com)
    {
        return Accion.NEXT;
    }

    @Override
    public Accion parseCommand(Orden com, ArrayList<Entidad> listaDeEntidades)
    {
        // Examining the player prints its description; any other command involving the player goes
        // to Persona, and commands not involving it pass on with NEXT; the list must be non-empty.
        if(com.verbo().equals("examinar") && listaDeEntidades.get(0).equals(this))
        {
            Mundo.writeln(getDescripcion());
            return end();
        }
        else if(listaDeEntidades.contains(this))
        {
            return super.parseCommand(com, listaDeEntidades);
        }
        else //ningún intervinient tiene asignado el comando
        {
            return Accion.NEXT;
        }
    }
}
