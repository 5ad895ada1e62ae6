/*
 * Static wrappers for modal Swing dialogs with no parent window. They block until the user
 * answers.
 */
package gui;

import java.awt.Color;

import javax.swing.JColorChooser;
import javax.swing.JOptionPane;

public class CuadrosDialogo{

    public static boolean confirmacion(String msg){
        // msg becomes the title and the body is fixed. Closing the dialog counts as no.
        int resp=JOptionPane.showConfirmDialog(null,"¿Estás seguro?",msg,JOptionPane.YES_NO_OPTION);
        if(resp==JOptionPane.YES_OPTION)
            return true;
        else 
            return false;
    }

    public static void mensaje(String msg,String titulo){
        JOptionPane.showMessageDialog(null,msg,titulo,JOptionPane.INFORMATION_MESSAGE);//(Panel de mensaje,mensaje,titulo,tipo de mensaje)
    }

    public static Color colores(){
        // Starts on gray; returns null when cancelled.
        return JColorChooser.showDialog(null,"Seleccione un Color", Color.gray);
    }

}
