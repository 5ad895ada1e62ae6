package Universo;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.JTextField;
import javax.swing.JTextPane;

/**
 * The tag list is static, so every instance and both listeners share one list of clickable ranges.
 */
public class ProcesarTag {

	// Para el manejo de los eventos de ratón
	private static JTextPane panel;
	private JTextField input;
	private boolean slide;

	// Inserto tag
	private static ArrayList<TagAccion> misTags = new ArrayList<TagAccion>();

	/**
	 * This must run after the graphical window exists, since it reads the text pane and input from
	 * it. The pane is static and is replaced by each new instance.
	 */
	public ProcesarTag() {
		panel = Universo.getVentanaGrafica().getPanel().getTextArea();
		panel.addMouseListener(new MyMouseListener());
		panel.addMouseMotionListener(new MyMouseMotionListener());

		slide = false;
		input = Universo.getVentanaGrafica().getPanel().getInput();
	}

	// Proceso para procesar los tags que entran como etiquetas en la cadena
	// Estas selecionados por {}, ejemplo: {ACCION % go % salida};
	public static String processTags(String text) {
		// Si no hay etiquetas devolvemos el string

		if (text.indexOf('{') == -1)
			return text;

		// Mirar si hay un } después del primer {
		if (!(text.indexOf('}') != -1 && (text.indexOf('}') >= text.indexOf('{'))))
			return text;

		// Distinguimos la parte previa
		String pre = text.substring(0, text.indexOf('{'));

		// Ahora investigo si hay anidamiento

		int openbracketcont = 1;
		// Counting depth keeps nested braces inside the tag. For example, "a {X {y} z} b" gives
		// pre "a ", innerTag "X {y} z" and post " b".
		int pointer = text.indexOf('{') + 1;
		String innerTag = "";
		// Recorremos todo el texto, hasta su final si algún tag queda sin cerrar
		while (openbracketcont > 0 && pointer < text.length()) {
			// Mirar si el carácter es de aperturas
			if (text.charAt(pointer) == '{')
				openbracketcont++;
			// Mirar si el carácter es de cierre
			if (text.charAt(pointer) == '}')
				openbracketcont--;

			// Añadir caracteres hasta el cierre de llave
			innerTag += text.charAt(pointer);
			// Avanzo el puntero
			pointer++;
		}

		// Quitamos el último } del tag

		if (innerTag.endsWith("}"))
			innerTag = innerTag.substring(0, innerTag.length() - 1);

		// Distinguimos lo que sobra

		String post = text.substring(pointer);

		// Writing pre first puts the caret where the tag text will start. The null return tells
		// the caller the text has already been written.
		Mundo.write(pre);
		implementTag(innerTag);

		Mundo.write(post);
		return null;

	}

	public static void implementTag(String tag) {
		// Parameters are split on '%' and trimmed. "ACCION % go % salida" gives ["ACCION", "go",
		// "salida"], where index 1 is the action and index 2 is the visible text.
		String[] tagparams = tag.split("%");
		for (int i = 0; i < tagparams.length; i++)
			tagparams[i] = tagparams[i].trim();

		if (tagparams.length == 0) {
			Mundo.writeln(tag);
			return;
		}
		switch (tagparams[0].toUpperCase()) {
		case "COLOR":
			if (tagparams.length < 3) {
				Mundo.write(tag);
				return;
			}

			// Only these five names produce output. Any other colour name writes nothing.
			if (tagparams[1].equals("red"))
				Mundo.writeColor(tagparams[2], Color.red);
			if (tagparams[1].equals("blue"))
				Mundo.writeColor(tagparams[2], Color.blue);
			if (tagparams[1].equals("green"))
				Mundo.writeColor(tagparams[2], Color.green);
			if (tagparams[1].equals("yellow"))
				Mundo.writeColor(tagparams[2], Color.yellow);
			if (tagparams[1].equals("cyan"))
				Mundo.writeColor(tagparams[2], Color.cyan);

			break;
		case "ACCION":
			if (tagparams.length < 3) {
				Mundo.write(tag);
				return;
			}

			// The constructor takes (text, action), which is the reverse of the tag's order.
			TagAccion tagAccion = new TagAccion(tagparams[2], tagparams[1]);
			// The range is taken from the caret before the text is written. With caret 10 and text
			// "salida", the range is 10..16.
			tagAccion.setStartCaret(panel.getCaretPosition());
			tagAccion.setEndCaret(panel.getCaretPosition() + tagparams[2].length());
			misTags.add(tagAccion);

			// Underline is switched on only around the clickable text.
			Mundo.setUnderlineText(true);
			if (tagAccion.getColor() == null)
				Mundo.writeColor(tagAccion.getText(), Universo.getColorTagAccion());
			else
				Mundo.writeColor(tagAccion.getText(), tagAccion.getColor());
			Mundo.setUnderlineText(false);
			break;
		default:
			Mundo.write(tag);
		}
	}

	public static ArrayList<TagAccion> misTags() {
		return misTags;
	}

	/**
	 * Stored ranges are offsets into the current pane text.
	 */
	public static void borrarTags() {
		misTags.clear();
	}

	/**
	 * The click has already moved the caret, so the caret position identifies the tag. The input
	 * is filled with "action text" and a simulated Enter submits it.
	 */
	public class MyMouseListener implements MouseListener {

		@Override
		public void mouseClicked(MouseEvent me) {
			for (TagAccion unTag : misTags) {
				if (unTag.matchCaret(panel.getCaretPosition())) {
					input.setText(unTag.getAccion() + " " + unTag.getText());
					input.requestFocus();

					Robot robot = null;
					try {
						robot = new Robot();
						// Así conseguimos que la entrada de texto procese el enter por sí mismo, como si este
						// hubiera sido pulsado.
						robot.keyPress(KeyEvent.VK_ENTER);
						robot.keyRelease(KeyEvent.VK_ENTER);
					} catch (AWTException e) {
						e.printStackTrace();
					}
					// Only the first matching tag is used.
					break;
				}
			}

		}

		@Override
		public void mouseEntered(MouseEvent arg0) {
			// nothing to do here
		}

		@Override
		public void mouseExited(MouseEvent arg0) {
			// nothing to do here
		}

		@Override
		public void mousePressed(MouseEvent arg0) {
			// nothing to do here
		}

		@Override
		public void mouseReleased(MouseEvent arg0) {
			// nothing to do here
		}

	}

	public class MyMouseMotionListener implements MouseMotionListener {

		@Override
		public void mouseDragged(MouseEvent arg0) {

		}

		@Override
		public void mouseMoved(MouseEvent e) {
			int x = e.getX(); // Coordinate X
			int y = e.getY(); // Coordinate Y

			if (misTags == null)
				return;

			if (misTags.size() == 0)
				return;
			for (TagAccion unTag : misTags) {
				// viewToModel turns the mouse point into a document offset, so it can be compared
				// with the caret ranges.
				if (unTag.matchCaret(panel.viewToModel(new Point(x, y)))) {
					Universo.getVentanaGrafica().setCursor(new Cursor(Cursor.HAND_CURSOR));
					input.setText(unTag.getAccion() + " " + unTag.getText());
					// slide marks that the hover filled the input, so moving away clears only
					// hover text and not what the user typed.
					slide = true;
					break;
				} else {
					if (slide) {
						input.setText("");
						slide = false;
					}
					Universo.getVentanaGrafica().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				}
			}
		}

	}

}
