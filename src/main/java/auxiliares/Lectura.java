/*
 * Reads a UTF-8 text file line by line, sending each line to the verb tables in Verbos or to
 * Accion's response table according to the type given to leerFichero; other type values load
 * nothing.
 */
package auxiliares;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import parser.Verbos;

import propiedades.Accion;

public class Lectura
{
	private String FILE_NAME;
	
	public static final int VERBS = 0;
	public static final int RESPONSES = 1;		
	
	public Lectura(String FILE_NAME)
	{
		this.FILE_NAME=FILE_NAME;
	}
	
	public void leerFichero(int fileTipe)
	{
		BufferedReader input = null;
		

		File name = new File(FILE_NAME);
		// The field is overwritten with the absolute path, which later calls on the same object
		// reuse.
		FILE_NAME=name.getAbsolutePath();
		
		try
		{
			 input = new BufferedReader(new InputStreamReader(new FileInputStream(FILE_NAME),	Charset.forName("UTF-8")));

			 String line = input.readLine();
			 
			 while ( line != null) 
			 {
				 switch (fileTipe)
				 {
				 	case VERBS:
				 		loadVerbs(line);
				 		break;
				 	case RESPONSES:
				 		loadResponseTable(line);
				 		break;
				 }
			 	 line = input.readLine();
			 }
		}
		catch ( IOException ex )
		{
			System.out.println("Error abriendo archivo; " + ex.getMessage());
		} 
		finally
		{
			try
			{
				if (input != null)
					input.close();
			} catch ( IOException ex )
			{
				System.err.println( ex.getMessage() );
			}
		}
	}
	
	private void loadVerbs(String line)
	{
		String operacion=new String();
		Debug.writeDebug(this," Creando verbo "+line);
		String words[] = line.split("=");
		operacion = words[0];
		// A line is op=fields with fields split by commas, e.g. "v=a,b,c,0"; op u uses one field,
		// f and v four.
		words = words[1].split(",");
		
		switch (operacion)
		{
			case "u":
				Verbos.crearVerboUnico(words[0]);
				break;
				
			case "f":
				Verbos.anadirFormaVerbal(words[0],words[1],words[2].toUpperCase(),words[3]);
				break;
				
			case "v":
				boolean irr;
				// Only "0" marks a regular verb; any other value marks it irregular.
				if (words[3].equals("0"))
					irr=false;
				else
					irr =true;
				Verbos.crearVerbo(words[0],words[1],words[2].toUpperCase(),irr);
				break;
				
			default:
				System.out.println("-- Error al crear verbo -- "+words);
		}
	}
	
	private void loadResponseTable(String line)
	{
		// Skips '#' comment lines and empty lines; the text before the first '=' becomes the key,
		// the next segment the value.
		if (!line.startsWith("#") && (line.length()>0))
		{
			String words[] = line.split("=");
			Accion.setInResponseTable(words[0], words[1]);
		}
	}
}
