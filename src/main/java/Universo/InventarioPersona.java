/*
 * Extends the entity list with an owning Persona and prints it as Spanish sentences. mostrar
 * splits the entries into worn garments and other objects, turns each group into a list joined by
 * commas and 'y', and writes one line per non-empty group, or a 'nothing' line when both groups
 * are empty.
 */
package Universo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;

public class InventarioPersona extends Inventario
{
    private Persona persona;

    public InventarioPersona(Persona pnj)
    {
        persona = pnj;
    }

    public void setPersona(Persona mobile)
    {
        persona = mobile;
    }

    public Persona getPersona()
    {
        return persona;
    }

    public void mostrar(Persona persona)
    {
        String lista = "";
        String lista_prendas = "";

        String out = "Tienes";
        String out_prenda = "Llevas puesto";

        // Second-person wording is for the player; any other Persona gets third-person verbs.
        if(!persona.getEsJugador())
        {
            out = "Tiene";
            out_prenda = "Lleva puesto";
        }

        //Separamos la lista del inventario en dos listas distintas con objetos y prendas llevadas
        ArrayList<Entidad> aux_objetos = new ArrayList<Entidad>();
        ArrayList<Entidad> aux_prendas = new ArrayList<Entidad>();

        for(Entidad unaEntidad: entidades)
        {
            // Every entry is cast to Objeto, so the list must contain only Objeto instances.
            if(((Objeto)unaEntidad).esPrenda() && ((Objeto)unaEntidad).llevaPuesto())
            {
                aux_prendas.add(unaEntidad);
            }
            else
            {
                aux_objetos.add(unaEntidad);
            }
        }

        lista = mostrarEnlistaLosObjetos(aux_objetos, false);
        if(lista != null) Mundo.writeln(out + lista);
        lista_prendas = mostrarEnlistaLosObjetos(aux_prendas, false);
        if(lista_prendas != null) Mundo.writeln(out_prenda + lista_prendas);

        if(lista == null && lista_prendas == null) Mundo.writeln(persona.getEsJugador() ? "No tienes nada." : "No tiene nada.");
    }

    /**
     * Returns null for an empty list so callers can skip the line; otherwise the text starts with
     * a space so it can follow the verb prefix.
     */
    private String mostrarEnlistaLosObjetos(ArrayList<Entidad> lista, boolean mostrar_prendas)
    {
        String out = "";
        //Si la lista es 0
        if(lista.size() == 0)
        {
            out = null;
        }
        //Si la lista es 1
        else if(lista.size() == 1)
        {
            out = out + " " + ((Objeto)lista.get(0)).unNombre() + ".";
        }
        //Si la lista es 2
        else if(lista.size() == 2)
        {
            out = out + " " + ((Objeto)lista.get(0)).unNombre() + " y " + ((Objeto)lista.get(1)).unNombre() + ".";
        }
        //Si es mayor
        else
        {
            int aux = lista.size();
            for(int i = 0; i < aux; i++)
            {
                out = out + " " + ((Objeto)lista.get(i)).unNombre();
                // For three names a, b, c this builds " a, b y c.": a comma after each name except
                // the last two, and ' y' after the second-to-last.
                if(i == aux-2)
                {
                    out = out + " y";
                }
                else if(i < aux-2)
                {
                    out = out + ",";
                }
            }
            out = out + ".";
        }

        return out;
    }
}
