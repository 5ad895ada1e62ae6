/*
 * The player's own bedroom, with the same setup of properties, description text and SalidasIF
 * exits as the other rooms. parseCommand answers "oir" according to whether the "ventana" entity
 * is open and "oler" with a fixed line. Every other order goes to Estancia.
 */
package Game.Habitaciones;

import Universo.Mundo;

import estancia.Estancia;

import objeto.ObjetoAbrible;

import parser.Orden;

import propiedades.Accion;

public class Dormitorio extends Estancia implements SalidasIF {


    public Dormitorio(String name){
        super(name);
    }

    @Override
    public void init() {
        this.set("nombre", "tu dormitorio");
        this.set("esOrigen", "de");
        this.set("esDestino", "a");
        this.set("haySonido", true);

    }

    @Override
    public void descripciones() {
        String cabecera= "\n{color%red%En tu dormitorio.}\n\n";
        String cuerpo= "Procuras tener todo en tu dormitorio bien ordenado, así evitas posibles accidentes al tropezar con algo " +
                "que no esté en su sitio. La {accion%examinar%cama} al fondo de la habitación con la {accion%examinar%mesita de noche} al " +
                "lado, un {accion%examinar%armario} y la {accion%examinar%ventana} a la calle.\n";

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
        //Controlamos los mensajes por la salida.
        gestSalidas(this, Estancia.getHabitacionSiguiente());
        return super.antesDeSalir();
    }
    @Override
    public Accion parseCommand(Orden orden) {
        //Comandos del dormitorio.
        if (orden.verbo().equals("oir")) {
            // This checks the "ventana" entity, not "ventana bico", so only this room's window
            // changes the reply.
            if (((ObjetoAbrible)(Mundo.entidad("ventana"))).estaAbierto()) {
                Mundo.writeln("Entra demasiado ruido de coches por la ventana, molesta demasiado.");
                return end();
            }
            else
            {
                Mundo.writeln("A través de las ventanas escuchas levemente el sonido de los coches. ");
                return end();
            }
        }
        else if (orden.verbo().equals("oler"))
        {
            Mundo.writeln("Después de una larga noche de sueño, huele a ti");
            return end();
        }
        // Orders other than "oir" and "oler" reach the base parser.
        return super.parseCommand((orden));
    }

}
