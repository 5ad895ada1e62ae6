package gui;

import Universo.Mundo;
import Universo.Universo;

import obbeVik.TheGame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Scanner;

public class LecturaComando implements ActionListener {
    
    private MyTextField input;
    private Mundo world;
    private static Scanner sc; // Uno solo para System.in, que no pierda lo que ya ha leído.
    
    /**
     * Needs Universo's window to be built already. Pressing Enter in its input field calls
     * actionPerformed.
     */
    public LecturaComando(Mundo world){
        this.world = world;
        this.input=Universo.getVentanaGrafica().getPanel().getInput();
        input.addActionListener(this);
        input.requestFocus();
    } // LecturaComando
    
    /**
     * Console input, separate from the window. The first call wraps System.in in a Scanner that
     * later calls share, and each returns the whole line in lower case.
     */
    public static String getCommand(){
        System.out.println("Escribe una frase: ");
        if (sc == null)
            sc = new Scanner(System.in); // Creamos un objeto scanner para leer comandosdados por el usuario.
        return sc.nextLine().toLowerCase(); // Devolverá la linea completa en minósculas, no separando palabras
    } // getCommand
    
    public void actionPerformed( ActionEvent event){
         String text=input.getText();            // Obtenemos la orden del usuario.
         text=TheGame.game.preprocessCommand(text);
        // If preprocessing leaves nothing, nothing is echoed or run, and the field keeps its text
        // because only the echo clears it.
        if(text.length()>0){                 // Si queda texto tras el preprocesado...
            // Echoed before the command runs so the order appears above its output.
            Universo.getVentanaGrafica().getPanel().addOrder(text+"\n");
            world._command(world.getParser().getComando(text));         
        }
    } // actionPerformed    
} // LecturaComando
