package Universo;

import parser.Orden;

import propiedades.Accion;

/**
 * The world's contract: Universo_2 holds the window, parser and properties, and the world answers
 * the orders the game and its entities leave to it.
 */
public abstract class Universo extends Universo_2 {

	public abstract Accion parseCommand(Orden command);

	public abstract String preprocessCommand(String inputText);
}
