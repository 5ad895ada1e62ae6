/*
 * Kitchen room of the adventure. init stores the name, the Spanish prepositions used when the
 * kitchen is the origin or destination of a move, and haySonido as false, while descripciones
 * builds the text with inline color and clickable-action tags. Exits come from SalidasIF:
 * crearSalidas when exits are built and gestSalidas before each departure. parseCommand answers
 * "oler" with a fixed message and folds synonyms for Bico's shelf into one forced command while
 * the fridge is open. Other orders go to Estancia.
 */
package Game.Habitaciones;

import Universo.Mundo;
import Universo.Universo;

import auxiliares.Func;

import estancia.Estancia;

import parser.Orden;

import propiedades.Accion;

public class Cocina extends Estancia  implements SalidasIF {


    public Cocina(String name){
        super(name);
    }

    @Override
    public void init() {
        this.set("nombre", "cocina");
        this.set("esOrigen", "de la");
        this.set("esDestino", "a la");
        this.set("haySonido", false);

    }

    @Override
    public void descripciones() {
        String cabecera= "\n{color%red%Cocina}\n";
        String cuerpo= "\nLa cocina la conoces bastante bien. " +
                "Entrando a la derecha el {accion%examinar%fregadero} y " +
                "a su lado los {accion%examinar%fogones}, " +
                "en frente de ambos el {accion%examinar%frigorífico}.";

        this.setDescripcion(cabecera + cuerpo);
    }

    @Override
    public void salidas() {
        this.crearSalidas(this);
    }

    @Override
    public boolean antesDeSalir() {
        // gestSalidas gets this room and the destination before the base check decides whether
        // leaving goes ahead.
        gestSalidas(this, Estancia.getHabitacionSiguiente());
        return super.antesDeSalir();
    }

    @Override
    public void entrar() {
        super.entrar();
    }

    @Override
    public Accion parseCommand(Orden orden) {
        //Comandos de la cocina.
        String estante= "estante zona estantería estanteria parte lugar";
        String bico= "bico Bico compañero";

        if (orden.verbo().equals("oler")) {
            Mundo.writeln("Ni tú ni Bico sois grandes cocineros, así " +
                    "que raramente la cocina huele los guisos que te hacía " +
                    "tu madre.");
            return end();


        }
        else if(orden.verbo().equals("examinar") && Mundo.entidad("frigorifico").getPropiedadBoolean("abierto") && orden.cDirecto()!=null && Func.textosExactos(estante,orden.cDirecto()) && Func.textosExactos(bico,orden.args())){
            // Every accepted wording, such as "examinar zona de Bico", is replayed as this one
            // phrase, so a single handler covers all of them.
            Universo.getMundo().forceCommandNoEco("examinar estante de bico de la nevera");
            return end();

        }
        else
            return super.parseCommand(orden);
    }

}
