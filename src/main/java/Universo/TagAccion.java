/*
 * Holds one clickable text fragment: its shown text, the action it stands for, an optional colour,
 * and the caret range it covers once written. matchCaret checks whether a caret position falls
 * inside that range.
 */
package Universo;

import java.awt.Color;

public class TagAccion {
	private String text;
	private Color color;
	private String accion;
	private int startCaret;
	private int endCaret;

	public TagAccion(String txt, String accion, Color color) {
		this.text = txt;
		this.color = color;
		this.accion = accion;
	}

	/**
	 * Colour stays null, so the writer picks a default colour.
	 */
	public TagAccion(String txt, String accion) {
		this.text = txt;
		this.accion = accion;
		this.color = null;
	}

	public int getStartCaret() {
		return startCaret;
	}

	public void setStartCaret(int starCaret) {
		this.startCaret = starCaret;
	}

	public int getEndCaret() {
		return endCaret;
	}

	public void setEndCaret(int endCaret) {
		this.endCaret = endCaret;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public String getAccion() {
		return accion;
	}

	public void setAccion(String accion) {
		this.accion = accion;
	}

	/**
	 * Both ends count: with start 10 and end 14, carets 10 through 14 match.
	 */
	public boolean matchCaret(int caret) {
		if (getStartCaret() <= caret && caret <= getEndCaret())
			return true;
		else
			return false;
	}
}
