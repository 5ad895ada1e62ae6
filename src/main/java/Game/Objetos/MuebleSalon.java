/*
 * Represents the living-room cabinet as static, hidden scenery in "Salon". Its description is
 * rebuilt from the "video" entity's "roto" flag, which decides whether the VHS player link appears
 * next to the television and the landline.
 */
package Game.Objetos;

import Universo.Mundo;

import objeto.Objeto;

public class MuebleSalon extends Objeto {

	public MuebleSalon(String nombre) {
		super(nombre);
		setEstancia(Mundo.habitacion("Salon"));
		setEstatico(true);
		setVisible(false);
	}

	@Override
	public void descripcion() {
		String textoCompleto = "El mueble del salón, según entras en la pared izquierda del mismo. En este mueble está la televisión y el {accion%examinar%vídeo VHS}, y junto a él el {accion%examinar%teléfono fijo}.";
		String textoSinVideo = "El mueble del salón, según entras en la pared izquierda del mismo. En este mueble está la televisión y junto a él el {accion%examinar%teléfono fijo}.";
		// When "roto" is true, the text without the video link is used. Otherwise both links
		// appear.
		if (Mundo.entidad("video").getPropiedadBoolean("roto")) {
			setDescripcion(textoSinVideo);
		} else {
			setDescripcion(textoCompleto);
		}
	}

	@Override
	public void nombreReferencia() {
		nuevoNombreDeReferencia("mueble",MS);
		nuevoNombreDeReferencia("armario",MS);
	}
	
	@Override
	public void nombreParaMostrar() {
		setNombreParaMostrar("{accion%examinar%mueble}",MS);
	}
	
}
