/*
 * Prints a message through Mundo.writeln only when debug mode is on and the caller is a Parser
 * instance.
 */
package auxiliares;

import Universo.Mundo;

import parser.Parser;

public class Debug
{
	private static boolean DEBUG_MODE =false;
	
	public static void writeDebug(Object obj, String inText)
	{
		if (obj.getClass().equals(Parser.class))
		if (DEBUG_MODE)
		{
			Mundo.writeln("\n[ ["+obj.getClass()+"]");
			Mundo.writeln("    "+inText+"]\n");
		}
	}

	public static void setDebugMode(boolean mode)
	{
		DEBUG_MODE = mode;
	}
	
}
