package gui;

import java.awt.Container;

import javax.swing.JFrame;

public class VentanaGrafica extends JFrame {
    
    private Layout panel;

    public VentanaGrafica() {
        makeWindow();
    }// VentanaGrafica
    private void makeWindow() {
        setTitle("Main Window");
        Container c=this.getContentPane();
        // Closing this window ends the whole program.
        setDefaultCloseOperation(EXIT_ON_CLOSE);  // Configuración de la operación de termino.

        panel = new Layout();                           // Objeto de la clase Layout.
        c.add(panel);

        // BarraMenu attaches itself to this frame with setJMenuBar, so no reference has to be
        // kept.
        new BarraMenu(this);               //Barra de menú
        
        // The frame is maximized before pack and setVisible so it opens at full size.
        setExtendedState(MAXIMIZED_BOTH);
        pack();
        setVisible(true);
       
    }// makeWindow

    public Layout getPanel(){
        return panel;
    }

} // VentanaGrafica
