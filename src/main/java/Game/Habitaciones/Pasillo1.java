/*
 * Hallway linking the rooms. Its description embeds "ir a" action tags for the dormitorio, Bico's
 * dormitorio, salón, cocina and lavabo, along with an "examinar" tag for the entrance door. Exits
 * use SalidasIF like the other rooms, and parseCommand adds no hallway-specific commands.
 */
package Game.Habitaciones;

import estancia.Estancia;

import parser.Orden;

import propiedades.Accion;

public class Pasillo1 extends Estancia implements SalidasIF {

    public Pasillo1(String name){
        super(name);
    }

    @Override
    public void init() {
        this.set("nombre", "pasillo");
        this.set("esOrigen", "del");
        this.set("esDestino", "al");
    }

    @Override
    public void descripciones() {
        String cabecera= "\n{color%red%En el pasillo.}\n\n";
        String cuerpo= "Al final del pasillo está la {accion%examinar%puerta de entrada} al piso. En el pasillo se reparten además " +
                "las entradas a tu {accion%ir a tu%dormitorio}, el {accion%ir al%dormitorio de Bico}, el {accion%ir al%salón}, la {accion%ir a la%cocina} y el {accion%ir al%lavabo}.";

        this.setDescripcion(cabecera + cuerpo);
    }

    @Override
    public void salidas() {
        this.crearSalidas(this);
    }

    @Override
    public void entrar() {
        super.entrar();
    }

    @Override
    public boolean antesDeSalir() {
        // gestSalidas receives the destination before the base class decides whether the move goes
        // ahead.
        gestSalidas(this, Estancia.getHabitacionSiguiente());
        return super.antesDeSalir();
    }

    @Override
    public Accion parseCommand(Orden orden) {
        return super.parseCommand(orden);
    }
}
