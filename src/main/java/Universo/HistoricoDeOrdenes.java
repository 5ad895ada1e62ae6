/*
 * Records executed orders in sequence and lets callers step back and forward through them with a
 * cursor, like a shell's command history. Adding an order puts the cursor one past the last entry;
 * ordenAnterior moves it back and ordenSiguiente moves it forward, each returning the order at the
 * new position or null.
 */
package Universo;

import java.util.ArrayList;

import parser.Orden;

public class HistoricoDeOrdenes {

    private ArrayList<Orden> historico;    //Lista de todas las ordenes ejecutadas
    private int navegador;    //Indica el indice actual en el recorrido del histórico de ordenes

    public HistoricoDeOrdenes() {
        navegador = -1;
        historico = new ArrayList<Orden>();
    }

    public void setNuevaOrden(Orden order) {
        if (historico != null) {
            historico.add(order);
            reiniciarNavegador();
        }
    }

    public int getNumeroOrdenes() {
        if (historico != null) {
            return historico.size();
        }
        return 0;
    }

    public Orden getOrden(int i) {
        if (historico == null) {
            return null;
        }
        if (i < 0 || i >= historico.size()) {
            return null;
        }
        return historico.get(i);
    }

    public ArrayList<Orden> getHistorico() {
        return historico;
    }

    private void reiniciarNavegador() {
        navegador = getNumeroOrdenes();
    }

    /**
     * With three orders and the cursor at 3, successive calls return orders 2, 1, 0, then 0 again,
     * since the cursor stops at zero; before any order is added the cursor is -1 and null comes
     * back.
     */
    public Orden ordenAnterior() {
        Orden aux = null;

        retrocederNavegador();

        if (navegador != -1) {
            aux = getOrden(navegador);
        }

        return aux;
    }

    public Orden ordenSiguiente() {
        Orden aux = null;

        avanzarNavegador();

        if (navegador != getNumeroOrdenes()) {
            aux = getOrden(navegador);
        }

        return aux;
    }

    private int avanzarNavegador() {
        if (navegador >= 0 && navegador < getNumeroOrdenes()) {
            navegador++;
        }

        if (navegador == getNumeroOrdenes()) {
            reiniciarNavegador();
        }

        return navegador;
    }

    private int retrocederNavegador() {
        if (navegador > 0) {
            navegador--;
        }

        return navegador;
    }
}
