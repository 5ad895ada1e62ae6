/*
 * Builds a menu bar on a frame with three menus: Archivo, Apariencia and Ayuda. Each item gets its
 * own inner listener. The file items and Instrucciones do no work here: each sends a fixed command
 * word to the current Mundo, so the game's own command handling decides what happens. The
 * appearance items open a colour chooser or step the font size, then store the result through
 * Universo's setters. Acerca de shows Universo's credits text in a message dialog.
 */
package gui;

import Universo.Mundo;
import Universo.Universo;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Builds the menu bar and installs it on the given frame. Every action works on static state in
 * Universo, so the world and the window must exist before any item is used.
 */
public class BarraMenu  {
    
    /**
     * Only used while the constructor runs, to attach the menu bar; no listener reads it
     * afterwards.
     */
    private JFrame frame;
 
    public BarraMenu(JFrame frame){
        this.frame=frame;
        crearBarraMenu();

    }
    /**
     * Order matters only for display: menus and items appear left to right and top to bottom in
     * the order they are added.
     */
    private void crearBarraMenu(){
       
        JMenuItem colorFuente,colorLinks,colorFondo,tamFuenteMas,tamFuenteMenos;
        JMenuBar barraDeMenu=new JMenuBar();
        frame.setJMenuBar(barraDeMenu);
            //MENU ARCHIVO
        JMenu archivo = new JMenu("Archivo");
        barraDeMenu.add(archivo);
            //subniveles
            //Cargar partida
        JMenuItem abrir= new JMenuItem("Cargar partida");
        abrir.addActionListener(new AbrirListener());
        archivo.add(abrir);
            //Salvado de Partida
        JMenuItem guardar= new JMenuItem("Salvar partida");
        guardar.addActionListener(new GuardarListener());
        archivo.add(guardar);
            //reinicio de juego
        JMenuItem reiniciar= new JMenuItem("Reiniciar");
        reiniciar.addActionListener(new ReiniciarListener());
        archivo.add(reiniciar);
            //fin de juego
        JMenuItem fin= new JMenuItem("Fin");
        fin.addActionListener(new FinListener());
        archivo.add(fin);

            //MENU APARIENCIA

        JMenu apariencia = new JMenu("Apariencia");
        barraDeMenu.add(apariencia);
            //subniveles
            //Color de fuente
        colorFuente=new JMenuItem("Color de fuente");
        colorFuente.addActionListener(new ColorFuenteListener());
        apariencia.add(colorFuente);

            //Cambio de tamaño de fuente
        tamFuenteMas=new JMenuItem("Agrandar fuente");
        // Both size items share one listener class, which tells them apart by the item label, so
        // these two labels must match the strings tested in TamFuenteListener.
        tamFuenteMas.addActionListener(new TamFuenteListener());
        apariencia.add(tamFuenteMas);
                
        tamFuenteMenos=new JMenuItem("Disminuir fuente");
        tamFuenteMenos.addActionListener(new TamFuenteListener());
        apariencia.add(tamFuenteMenos);

            //Color de los Links
        colorLinks=new JMenuItem("Color de enlaces");
        colorLinks.addActionListener(new ColorLinksListener());
        apariencia.add(colorLinks);
            //Color de fondo
        colorFondo=new JMenuItem("Color de fondo");
        colorFondo.addActionListener(new ColorFondoListener());
        apariencia.add(colorFondo);
                    
            //MENU AYUDA
        JMenu ayuda = new JMenu("Ayuda");
        barraDeMenu.add(ayuda);
            //subniveles
            //instrucciones
        JMenuItem help= new JMenuItem("Instrucciones");
        help.addActionListener(new HelpListener());
        ayuda.add(help);

            //ventana que muestre los creditos
        JMenuItem acercade= new JMenuItem("Acerca de...");
        acercade.addActionListener(new AcercaDeListener());
        ayuda.add(acercade);
         
          

    }
        //arranque,cargado,recuperada de una determinada partida
    class AbrirListener implements ActionListener{
        public void actionPerformed(ActionEvent event){
            Mundo world=Universo.getMundo();
            // The world is fetched on each click instead of being stored, so the command always
            // reaches whatever Mundo Universo holds at that moment.
            world.forceCommandNoEco("load");
        }
    }
        //capturado y grabación a la partida actual
    class GuardarListener implements ActionListener{
        public void actionPerformed(ActionEvent event){
            Mundo world=Universo.getMundo();
            world.forceCommandNoEco("save");
        }
    }
      
        //reinicio del juego
    class ReiniciarListener implements ActionListener{
        public void actionPerformed(ActionEvent event){
            Mundo world=Universo.getMundo();
            world.forceCommandNoEco("reiniciar");
            
        }
    }

    class FinListener implements ActionListener{
        public void actionPerformed(ActionEvent event){
            Mundo world=Universo.getMundo();
            world.forceCommandNoEco("fin");
        }
    }

    class AcercaDeListener implements ActionListener{
        public void actionPerformed(ActionEvent event){
                // Message dialog with the credits text as body and "Créditos" as title.
                CuadrosDialogo.mensaje(Universo.getCreditos(),"Créditos");
        }
    }
        //color de la fuente
    class ColorFuenteListener implements ActionListener{
        public void actionPerformed(ActionEvent event){
            Color color=CuadrosDialogo.colores();
            // JColorChooser returns null when the dialog is cancelled or closed, so a cancel keeps
            // the current colour.
            if(color!=null)Universo.setColorFuente(color);
        }
    }

        //color de fondo del juego
    class ColorFondoListener implements ActionListener{
        public void actionPerformed(ActionEvent event){
            Color color=CuadrosDialogo.colores();
            if(color!=null)Universo.setColorFondo(color);
        }
    }
        //color Links
    class ColorLinksListener implements ActionListener{
        public void actionPerformed(ActionEvent event){
            Color color=CuadrosDialogo.colores();
            // The chosen colour goes to Universo's action-tag colour, which this menu labels as
            // the link colour.
            if(color!=null)Universo.setColorTagAccion(color);
        }
    }
        //tamaño de la fuente
    class TamFuenteListener implements ActionListener{
        public void actionPerformed(ActionEvent event){
            // No action command is set on the items, so Swing reports the item text; renaming an
            // item stops its branch from running.
            if(event.getActionCommand().equals("Agrandar fuente")){
                // The size changes in steps of 2 and only while below 36. For example, 34 becomes
                // 36, and a later click leaves it at 36.
                if(Universo.getTamFuente()<36) //comprobacion de tamaño maximo
                Universo.setTamFuente(Universo.getTamFuente()+2);
                // Only the setter sits under the if, so this message is written on every click,
                // even when the size is already at its limit.
                Mundo.writeln("Agrandando fuente");
            }
            if(event.getActionCommand().equals("Disminuir fuente")){
                if(Universo.getTamFuente()>8) //comprobacion de tamaño minimo
                Universo.setTamFuente(Universo.getTamFuente()-2);
                Mundo.writeln("Disminuir fuente");
            }
        }
    }
   
   
    class HelpListener implements ActionListener{
        public void actionPerformed(ActionEvent event){
            Mundo world=Universo.getMundo();
            world.forceCommandNoEco("ayuda");
        }
    }
}
