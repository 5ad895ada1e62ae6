/*
 * A gun that starts hidden inside the safe and refuses almost every interaction. init adds it to
 * the inventory of the entity called caja fuerte, cast to a container.
 */
package Game.Objetos;

import Universo.Mundo;

import entidad.Entidad;

import java.util.ArrayList;

import objeto.Objeto;
import objeto.ObjetoContenedor;

import parser.Orden;

import propiedades.Accion;

public class Pistola extends Objeto {

    public Pistola(String nombre){
        super(nombre);
        setVisible(false);
    }

    @Override
    public void init(){
        Entidad cont = Mundo.entidad("caja fuerte");
        ((ObjetoContenedor) cont).anadirObjetoInventario(this);
    }

    @Override
    public void nombreReferencia(){
        nuevoNombreDeReferencia("pistola",FS);
        nuevoNombreDeReferencia("arma",MS);
    }

    @Override
    public void nombreParaMostrar() {
        setNombreParaMostrar("{accion%examinar%pistola}",FS);
    }

    @Override
    public void descripcion() {
        setDescripcion("Un arma... en algo feo andaba metido Bico.");
    }

    @Override
    public Accion parseCommand(Orden command, ArrayList<Entidad> entitys){
        // Only examining and dropping reach the parent handling. Every other verb, taking
        // included, prints the refusal and ends the command.
        if(command.verbo().equals("examinar") || command.verbo().equals("soltar")){
            return super.parseCommand(command,entitys);
        }
        Mundo.writeln("Las armas no son lo tuyo, mejor pasar de ella.");
        return end();
    }
}
