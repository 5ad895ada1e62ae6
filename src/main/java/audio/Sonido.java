package audio;

import java.net.URL;
import java.util.HashMap;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;

public final class Sonido
{
	/**
	 * Shared by every call, so playAudio(fileName) reuses the count from the last
	 * playAudio(fileName, loop).
	 */
	private static int _loop =0;
	private static HashMap<String, Clip> sonidos = new HashMap<String, Clip>();
	
	public static void playAudio(String fileName)
	{
		play(fileName);
	}
	
	public static void playAudio(String fileName, int loop)
	{
		if (loop < 0)
			_loop = Clip.LOOP_CONTINUOUSLY;
		else
			_loop = loop;
		play(fileName);
	}
	
	public static void stopAudio(String fileName)
	{
		Clip sonido = null;
		
		// Unknown names are ignored.
		if (sonidos.containsKey(fileName))
		{
			sonido = sonidos.get(fileName);
			sonido.stop();
			sonido.close();
			sonidos.remove(fileName);
		}
	}
	
	public static void stopAudio()
	{
		for (Clip clips : sonidos.values())
		{
			clips.stop();
			clips.close();
		}
		sonidos.clear();
	}
	
	private static void play(String fileName)
	{
		Clip sonido = null;
		URL url = Sonido.class.getResource(fileName);
		try
		{
			sonido = AudioSystem.getClip();
		}
		catch (LineUnavailableException e)
		{
			System.out.println(" -- Error al iniciar sistema de audio.");
			e.printStackTrace();
		}
		
		try (AudioInputStream stream = AudioSystem.getAudioInputStream(url))
		{
			// A clip that stops, at its end or by stopAudio, releases its line.
			sonido.addLineListener(evento -> {
				if (evento.getType() == LineEvent.Type.STOP)
					evento.getLine().close();
			});
			sonido.open(stream);
			sonido.loop(_loop);
			sonido.start();
			// Only the first clip per name is kept while it is open, so stopAudio cannot reach later
			// clips started under the same name until it has stopped.
			if (!sonidos.containsKey(fileName) || !sonidos.get(fileName).isOpen())
				sonidos.put(fileName, sonido);
		}
		catch (Exception e)
		{
			System.out.println(" -- Error al intentar abrir fichero de audio " + fileName);
			e.printStackTrace();
		}
	}
}
