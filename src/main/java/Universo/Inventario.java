/*
 * Holds a list of entities that callers can add to, remove from, or read directly through the live
 * list returned by getInventario.
 */
package Universo;

import entidad.Entidad;

import java.util.ArrayList;

public class Inventario
{
    protected ArrayList<Entidad> entidades;

    public Inventario()
    {
        entidades = new ArrayList<>();
    }

    public void nuevoObjeto(Entidad entidad)
    {
        entidades.add(entidad);
    }

    public void quitarObjeto(Entidad entidad)
    {
        boolean b = false;

        // Removes only the first entry equal to the argument; the flag ends the loop after it.
        for(int i = 0; b==false && i < entidades.size(); i++)
        {
            if(entidades.get(i).equals(entidad))
            {
                entidades.remove(i);
                b = true;
            }
        }
    }

    public ArrayList<Entidad> getInventario()
    {
        return entidades;
    }
}
