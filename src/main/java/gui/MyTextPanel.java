package gui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

/**
 * Read-only output pane. All text is appended with the single shared style styleText. The color,
 * tam and fuente fields mirror that style so the getters can report it.
 */
public class MyTextPanel extends JTextPane  implements ActionListener{

    private Border border= BorderFactory.createLineBorder(Color.YELLOW);
    private Color color;
    private int tam;
    private String fuente;
    private Style styleText;
    private DefaultStyledDocument doc;
    private SimpleAttributeSet attrs;
    
    public MyTextPanel(){

        // Not editable, so the user can type only in the input field.
        setEditable(false);
        setBackground(Color.BLACK);
        setBorder(BorderFactory.createCompoundBorder(border,
        BorderFactory.createEmptyBorder(20,20,20,20)));
        
        addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
            }
            @Override
            public void focusLost(FocusEvent e) {
            }
        });
        // Creación de un conjunto de atributos para cargar los distintos tipos de texto.
        StyleContext sc = new StyleContext();
        doc = new DefaultStyledDocument(sc);
        styleText = sc.addStyle("",null);                                   // Estilo de texto general basico.
        styleText.addAttribute(StyleConstants.Foreground,Color.WHITE);      // Color de texto inicial blanco.
        color=Color.white;
        // Each attribute is set together with its mirror field, so the getters start with the same
        // values as the style.
        styleText.addAttribute(StyleConstants.FontSize, new Integer(16));   // Tamaño de fuente.
        tam=16;
        styleText.addAttribute(StyleConstants.FontFamily, "serif");     
        fuente="serif";
        styleText.addAttribute(StyleConstants.Bold,new Boolean(false));     // Letra nogrita.
        }
    public void actionPerformed( ActionEvent e ) {
        
    } // actionPerformed!
     
    // Funciones de edición de los atributos del texto.
    public void atributosTexto(Color color, int tam, String font){// Color, tamaño y tipo de fuente del texto extra.
        setColorTexto(color);
        setFontSize(tam);
        setFont(font);
    }
    /**
     * Changes the shared style, so text appended after this call uses the new color.
     */
    public void setColorTexto(Color color){
        this.color=color;
        styleText.addAttribute(StyleConstants.Foreground,color);}
    public Color getColorTexto(){return color;}  
    /**
     * The background is set on the pane itself, not in the style.
     */
    public void setColorFondo(Color color){
        setBackground(color);
    }
    public void setFontSize(int tam){
        this.tam=tam;
        styleText.addAttribute(StyleConstants.FontSize, new Integer(tam));}
    public int getFontSize(){return tam;}
    /**
     * This overloads Component.setFont(Font) with a String. It changes only the style's font
     * family, not the component font.
     */
    public void setFont(String font){
        this.fuente=font;
        styleText.addAttribute(StyleConstants.FontFamily,font);}
    public String getFuente(){return fuente;}
    public void setUnderline(boolean und){
        styleText.addAttribute(StyleConstants.Underline,und);}
    public void setItalic(boolean itl){
        styleText.addAttribute(StyleConstants.Italic,itl);}    
    //////////////////////////////////////////////////////
    public void cls(){
        setText("");
        // With the text cleared, this puts the caret at position 0.
        setCaretPosition(getDocument().getLength());                        // Mostrar el final del panel si es scrollable.
    }
    public void addAtText(String txt){
        try {                                                               // Escribir en el panel con el estilo del conjunto de atributos cargado previamente.
            // Inserting at the current length always appends at the end.
            getStyledDocument().insertString(getStyledDocument().getLength(),txt,styleText);
            // Moving the caret to the end makes the scroll pane follow the newest line.
            setCaretPosition(getDocument().getLength());                    // Mostrar el entorno en el final del area  texto si es scrollable.
        }
        catch (Exception e) {
            // On failure the text is not shown and the exception is only printed to standard
            // output.
            System.out.println(e);
        }
    }
}
