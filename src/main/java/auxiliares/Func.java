/*
 * Text helpers: word matching between phrases, capitalising the first letter while handling
 * Spanish accented vowels and ñ, and tidying output text.
 */
package auxiliares;

import java.util.StringTokenizer;

public class Func
{
	public static boolean comparaTexto(String fullText, String shortText)
	{
		// Returns true as soon as any whitespace-separated word of fullText occurs, ignoring case,
		// inside shortText, e.g. ("abrir puerta", "la Puerta roja") is true; an empty fullText
		// gives false.
		StringTokenizer st = new StringTokenizer(fullText);
		
		while (st.hasMoreTokens())
			if (shortText.toLowerCase().contains(st.nextToken().toLowerCase()))
				return true;
		return false;
	}
	
	public static boolean textosExactos(String txt1, String txt2)
	{
		StringTokenizer st = new StringTokenizer(txt1);
		String token1=null, token2=null;
		
		// Unlike comparaTexto, words must match whole: each word of txt1 is compared, ignoring
		// case, with every word of txt2.
		while (st.hasMoreTokens())
		{
			token1 = st.nextToken().toLowerCase();
			StringTokenizer st2 = new StringTokenizer(txt2);
			while (st2.hasMoreTokens())
			{
				token2 = st2.nextToken().toLowerCase();
				if (token1.equals(token2))
					return true;
			}
		}
		return false;
	}
	
	public static String primeraEnMayuscula(String text)
	{
		String out="";
		String letras="áéíóú";
		String _letras="ÁÉÍÓÚ";
		boolean encontrada = false;
		int i=0,pos, _pos;
		
		// Characters before the first letter are copied unchanged; the loop stops after that
		// letter, so "¿hola" becomes "¿Hola".
		for (; (!encontrada && i<text.length());i++)
		{
			pos=letras.indexOf(text.charAt(i));
			_pos=_letras.indexOf(text.charAt(i));
			if (pos!= -1)
				{
				out+=_letras.charAt(pos%5);
				encontrada=true;
				}
			else if (_pos!=-1)
				{
				out+= text.charAt(i);
				encontrada=true;
				}
			else if (text.charAt(i)>='a' && text.charAt(i)<='z')
				{
				// ASCII lowercase and uppercase differ by 32, so 'h' (104) becomes 'H' (72).
				out+=(char)(text.charAt(i)-32);
				encontrada=true;
				}
			else if (text.charAt(i)>='A' && text.charAt(i)<='Z')
			{
				out+=text.charAt(i);
				encontrada=true;
			}
			else if (text.charAt(i)=='ñ')
			{
				out+="Ñ";
				encontrada=true;
			}
			else if (text.charAt(i)=='Ñ')
			{
				out+=text.charAt(i);
				encontrada=true;
			}
			else
				out+=text.charAt(i);
		}
		for (int j=i;j<text.length();j++)
			 out+=text.charAt(j);
		if (out==null)
			out=text;
		return out;
	}
	
	private String normalizarEntrada(String inText)
	{
		String originalchars ="áéíóúäëïöüâêîôûàèìòùÁÉÍÓÚÄËÏÖÜÂÊÎÔÛÀÈÌÒÙ";
		String output = "";
		int pos;
		
		for (int i = 0;i<inText.length();i++)
		{
			// The table holds five vowels per group in a-e-i-o-u order, so pos%5 picks the plain
			// vowel, e.g. 'ü' at index 9 gives 4, which is 'u'.
			pos = originalchars.indexOf(inText.charAt(i));
			if (pos!= -1)
				output += "aeiou".charAt(pos%5);
			else
			{
				char ch = inText.charAt(i);
				if (ch ==',' || ch =='.' || ch ==';'|| ch =='"' || ch =='\'')
					output += " , ";
				else	
					output += inText.charAt(i);
			}
		}
		return output;
	}
	
	private boolean esLetra(String inText)
	{
		String letras = " áéíóúÁÉÍÓÚñÑ";
		for (int i=0;i<inText.length();i++)
			if ((inText.charAt(i)<'a')||(inText.charAt(i)>'z')||(inText.charAt(i)<'A')||(inText.charAt(i)>'Z')||(letras.indexOf(inText.charAt(i))!= -1))
				return true;
		return false;	
	}
	
	public static String formateoSalida(String inText)
	{
		if (inText.contains(" de el "))
			inText =inText.replaceAll(" de el ", " del ");
		
		return inText;
	}
}
