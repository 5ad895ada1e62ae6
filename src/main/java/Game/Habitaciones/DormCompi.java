/*
 * Bico's bedroom, whose entry and exit depend on the open state of the "puerta" entity. Two flags
 * hold progress. aux1 records that the locked-door outburst was already shown, and aux2 records
 * the first successful entry, which also adds the furniture detail to the description. The
 * locked-door messages vary with the Salon's "disparo" property, and a refused entry moves the
 * player back to the Pasillo. parseCommand answers "oler" and "oir", basing "oir" on whether
 * "ventana bico" is open.
 */
package Game.Habitaciones;

import Game.Objetos.Puerta;

import Universo.Mundo;

import estancia.Estancia;

import objeto.ObjetoAbrible;

import parser.Orden;

import propiedades.Accion;

public class DormCompi extends Estancia implements SalidasIF{

    public DormCompi(String name){
        super(name);
    }

    @Override
    public void init() {
        this.set("nombre", "dormitorio de tu compañero");
        this.set("esOrigen", "del");
        this.set("esDestino", "al");
        // Both flags start false, so the first locked attempt after the shot gets the long message
        // and the first entry gets the arrival text.
        this.set("aux1", false);
        this.set("aux2", false);
        this.set("haySonido", true);

    }

    @Override
    public void descripciones() {
        String descripcion= "\n{color%red%Dormitorio de Bico}";
        String detalle= "\n\nRecuerdas de su habitación que estaba su {accion%examinar%cama} en la pared " +
                "del fondo, justo en frente de la {accion%examinar%puerta} de entrada. La {accion%examinar%mesita de noche} a la derecha de su " +
                "cama y sobre ésta estaba la {accion%examinar%ventana}. Un {accion%examinar%escritorio} y el {accion%examinar%armario} a la derecha según entrabas por la puerta. " +
                "La ubicación de cada uno de estos elementos las crees recordar, pero también recuerdas que Bico era bastante desordenado, " +
                "así que sí puede haber algún obstáculo más.";

        // The furniture detail appears only once aux2 is true, which entrar sets on the first
        // successful entry.
        if (getPropiedadBoolean("aux2"))
        {
            descripcion +=detalle;
        }

        this.setDescripcion(descripcion);


    }

    @Override
    public void salidas() {
        this.crearSalidas(this);
    }

    @Override
    public void entrar() {
        // With the door closed the message is chosen in order. Before "disparo" the player gets
        // the plain closed notice. After it, the first attempt prints the outburst and sets aux1,
        // and later attempts get the short line. In every case the player is returned to the
        // Pasillo and super.entrar is skipped.
        if(!((Puerta)(Mundo.entidad("puerta"))).estaAbierto()){
            if(!Mundo.habitacion("Salon").getPropiedadBoolean("disparo")) {
                Mundo.writeln("La puerta del dormitorio de Bico está cerrada.");
            }else if(!getPropiedadBoolean("aux1")){
                Mundo.writeln("¡Cojones, me cago en su puta madre!, tiene la puerta cerrada con llaves, no puedo abrirla.\n" +
                        "Nunca la tiene cerrada con llaves y hoy que hay un puto francotirador queriéndome volar el cerebro " +
                        "la cierra con llaves.");
                this.set("aux1", true);
            }else{
                Mundo.writeln("Nada, no puedo entrar, la puerta está cerrada, debo buscar la forma de abrirla.");
            }
            setHabitacionActual(Mundo.habitacion("Pasillo"));
            return;
        }
        else if(!getPropiedadBoolean("aux2")){
            String mensaje= "Entras en el dormitorio de Bico, huele a cerrado. Nunca has entrado en su dormitorio sin estar él dentro, " +
                    "así que moverte por su habitación te va a resultar muy complicado.";
            Mundo.writeln(mensaje);
            this.set("aux2", true);
            this.set("aux1", true);
        }
            super.entrar();
    }

    @Override
    public boolean antesDeEntrar() {
        return super.antesDeEntrar();
    }

    @Override
    public boolean antesDeSalir() {
        //Controlamos los mensajes por la salida.
        gestSalidas(this, Estancia.getHabitacionSiguiente());

        // gestSalidas still runs, but leaving is refused while the door is closed.
        if(!((Puerta)(Mundo.entidad("puerta"))).estaAbierto()) {
            Mundo.writeln("La puerta está cerrada.");
            return  false;
        }
        else
            return super.antesDeSalir();
    }

    @Override
    public Accion parseCommand(Orden orden) {
        //Comandos del dormitorio de Bico.
        if (orden.verbo().equals("oler")) {
            Mundo.writeln("Huele a cerrado.");
            return end();
        } else if (orden.verbo().equals("oir")) {
            // An open Bico window gives the loud-traffic reply, and a closed one gives the faint
            // one.
            if (((ObjetoAbrible)(Mundo.entidad("ventana bico"))).estaAbierto()) {
                Mundo.writeln("Entra demasiado ruido de coches por la ventana, molesta demasiado.");
                return end();
            }
            else
            {
                Mundo.writeln("A través de las ventanas escuchas levemente el sonido de los coches. ");
                return end();
            }
        }
        else
            return super.parseCommand(orden);
    }
}
