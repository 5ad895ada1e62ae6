/*
 * Counts game turns from zero; each avanceTurno call increments the counter and then calls
 * update(null) on every entity in Mundo's entity list.
 */
package Universo;

import entidad.Entidad;

public class ControlDeTurnos {

    private int turno;

    public ControlDeTurnos()
    {
        turno = 0;
    }

    public void avanceTurno()
    {
        turno++;
        for(Entidad unEntity: Mundo.getListaEntidades())
        {
            unEntity.update(null);
        }
    }

    public int getTurno()
    {
        return turno;
    }
    public void setTurno(int turno)
    {
        this.turno = turno;
    }

}
