package Game;

import static org.junit.Assert.assertEquals;

import audio.Sonido;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Mixer;

import org.junit.Assume;
import org.junit.Test;

/** The engine's sound, where the machine has an audio line (.ci/run starts PulseAudio with a null sink). */
public class SonidoTest {

	private static final String PITIDO = "/pitido.wav";

	/** Waits up to five seconds for the open audio lines to come down to none; returns how many are left. */
	private static int lineasAbiertas() throws InterruptedException {
		int abiertas = 0;
		for (long fin = System.currentTimeMillis() + 5000; System.currentTimeMillis() < fin; Thread.sleep(50)) {
			abiertas = 0;
			for (Mixer.Info mezclador : AudioSystem.getMixerInfo())
				abiertas += AudioSystem.getMixer(mezclador).getSourceLines().length;
			if (abiertas == 0)
				break;
		}
		return abiertas;
	}

	@Test
	public void unSonidoSueltaSuLineaAlAcabarOAlPararlo() throws Exception {
		try {
			AudioSystem.getClip().close();
		} catch (Exception | LinkageError sinAudio) {
			Assume.assumeNoException(sinAudio);
		}
		for (int i = 0; i < 3; i++)
			Sonido.playAudio(PITIDO);
		assertEquals(0, lineasAbiertas());
		Sonido.playAudio(PITIDO, -1);
		Thread.sleep(200);
		Sonido.stopAudio(PITIDO);
		assertEquals(0, lineasAbiertas());
	}
}
