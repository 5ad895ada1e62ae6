package Universo;

import entidad.Entidad;

import java.util.ArrayList;

import parser.Orden;

/**
 * Holds static state shared across the whole program: the last order, the last single entity and
 * the last list of entities.
 */
public class ComandoAnterior
{
    private static Orden ultimaOrden;
    private static ArrayList<Entidad> ultimosObjetos;
    private static Entidad ultimoObjeto;
    
    /**
     * Must run before setUltimaListaDeObjetos, because the list starts null and that method adds
     * to it without a null check.
     */
    public static void nuevaListaDeObjetos()
    {
        ultimosObjetos = new ArrayList<Entidad>();
    }

    public static void nuevoEnUltimosObjetos(Entidad item)
    {
        // While no list has been created yet, items are silently dropped.
        if(ultimosObjetos != null) ultimosObjetos.add(item);
    }

    /**
     * @param items the entities to append to ultimosObjetos
     */
    public static void setUltimaListaDeObjetos(ArrayList<Entidad> items)
    {
        // Appends to the current list rather than replacing it, so call nuevaListaDeObjetos first
        // to start empty.
        for(Entidad item : items)
        {
            ultimosObjetos.add(item);
        }
    }

    public static ArrayList<Entidad> getListaDeUltimosObjetos()
    {
        return ultimosObjetos;
    }

    /**
     * @return the ultimaOrden
     */
    public static Orden getUltimaOrden() {
        return ultimaOrden;
    }

    /**
     * @param command the ultimaOrden to set
     */
    public static void setUltimaOrden(Orden command) {
        ultimaOrden = command;
    }

    /**
     * @return the ultimoObjeto
     */
    public static Entidad getUltimoObjeto() {
        return ultimoObjeto;
    }

    /**
     * @param item the ultimoObjeto to set
     */
    public static void setUltimoObjeto(Entidad item) {
        ultimoObjeto = item;
    }
}
