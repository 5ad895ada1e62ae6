package gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

////////////////Clase Layout, la encargada de gestionar el diseño de los objetos////////////////

public class Layout extends JPanel {

    // Declaración de los diferentes elementos que va a llevar el layout :
    protected MyTextField textField;                            // Caja de texto para pedir los comandos al usuario.
    protected MyTextPanel textArea;                             // Caja de texto para mostrar los resultados.
    protected JLabel promt;                                     // Caja de texto con las palabras introductorios.

    private String txtPromt = "¿Qué hacemos? ";                 // Palabras introductorias de la caja.
    private String ecoPromt = ">> ";

    private Font fuente = new Font("Times-Roman", Font.BOLD, 18);

    // Constructor de la clase que inicializa los elementos a usar y los coloca en su lugar.
    public Layout() {

        // Grid layout: row 0 holds the scrolled output across two columns. Row 1 holds the prompt
        // label in column 0 and the input field in column 1.
        super(new GridBagLayout());       // Gestionador de diseño GridBag colocando los objetos en un panel.

        //creamos el JLabel promt
        promt=new JLabel();
        promt.setForeground(Color.YELLOW);
        promt.setOpaque(true);
        promt.setBackground(Color.BLACK);
        promt.setFont(fuente);
        promt.setText(txtPromt);

        // Creación y configuración de las cajas de textoo
        textField = new MyTextField(this);

        textArea = new MyTextPanel();

        // Hacer scrollable el area de text.
        JScrollPane scrollPane = new JScrollPane(textArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );

        // Configuramos objetos del GridBagLayout.
        GridBagConstraints c = new GridBagConstraints();
        c.gridx=0;
        c.gridy=0;
        c.gridheight=1;
        c.gridwidth=2;
        // Only the output area has vertical weight, so it takes all extra height and row 1 keeps
        // its preferred height.
        c.weighty=1.0;
        c.weightx=2.0;
        c.fill=GridBagConstraints.BOTH;
        add(scrollPane,c);

        c.weighty=0;
        c.weightx=0.0;
        c.gridx=0;
        c.gridy=1;
        c.gridheight= 1;
        c.gridwidth=1;
        c.fill=GridBagConstraints.HORIZONTAL;     // Ampliar el componente hacia la derecha.
        add(promt,c);

        c.weighty=0;
        c.weightx=0.0;
        c.gridx=1;
        c.gridy=1;
        c.gridheight= 1;
        c.gridwidth=1;
        c.fill=GridBagConstraints.HORIZONTAL;     // Ampliar el componente hacia la derecha.
        add(textField,c);
    } // Layout.

    public MyTextField getInput(){  // Retornar el objeto activo de captura en el layout.
        return textField;
    }

    public MyTextPanel getTextArea(){
        return textArea;
    }

    public void addOrder(String txt){

        // Echoes a user order with the echo prefix. With the default, "mirar" is shown as ">>
        // mirar".
        txt=ecoPromt+txt;
        addAtText(txt);

    }

    public void addAtText(String txt){
        textArea.addAtText(txt);
        // Every write to the output clears the input field, not only echoed orders.
        textField.setText("");

    }

    public void setPromt(String txt){
        txtPromt=txt;
        promt.setText(txtPromt);
    }

    /**
     * Affects only orders echoed after this call.
     */
    public void setEcoPromt(String txt){
        ecoPromt=txt;
    }

    /**
     * Returns the fixed fuente field, not a font set later through setFont.
     */
    public Font getFont() {
        return fuente;
    }

} // Layout
