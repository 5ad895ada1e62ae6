/*
 * Hooks that Estancia.init calls in order: descripciones, then salidas.
 */
package estancia;

public interface EstanciaIF 
{
    void descripciones();
    void salidas();
}
