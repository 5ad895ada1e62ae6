/*
 * Command input field in yellow on black, with no border, using its container's font. Its key
 * listener forwards presses of Up, Down and Enter to the static Mundo.teclaEspecial as raw key
 * codes. The switch below and the focus listener take no action.
 */
package gui;

import Universo.Mundo;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class MyTextField extends JTextField {

    private JPanel contenedor;
    
    public MyTextField(JPanel cont) {

        contenedor =  cont;
        setBackground(Color.BLACK);
        setForeground(Color.YELLOW);
        // The font comes from the container passed in. Layout passes itself, and its getFont
        // returns its own 18-point bold font, so that object must exist before this runs.
        setFont(contenedor.getFont());
        setBorder(null);
        
        addKeyListener(new MyKeyListener());
        requestFocus();
        
        addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
            }
            
            @Override
            public void focusLost(FocusEvent e) {
            }
        });
    } // MyTextField
    
    public class MyKeyListener implements KeyListener{
        
        @Override
        public void keyPressed( KeyEvent e ) {
            int key= e.getKeyCode();
            // Forwarded on key press, not release, so holding a key sends repeated codes.
            if (key==KeyEvent.VK_UP || key==KeyEvent.VK_DOWN || key==KeyEvent.VK_ENTER) {
                Mundo.teclaEspecial(key);
            }
            switch ( e.getKeyCode() ) {
            case KeyEvent.VK_LEFT : break;
            case KeyEvent.VK_RIGHT: break;
            case KeyEvent.VK_UP   : break;
            case KeyEvent.VK_DOWN : break;
            }
        }
        
        @Override
        public void keyReleased( KeyEvent e ) {
        }
        
        @Override
        public void keyTyped( KeyEvent e ) {
        }
    }
}// MyTextField
