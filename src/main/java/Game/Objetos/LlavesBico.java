/*
 * Represents Bico's long key, which starts hidden with "visible" false and "enElSuelo" true.
 * aparece is the reveal: on its first call it prints the discovery, places the key in "Salon" and
 * marks it visible. The text in aparece refers to pieces of the video, which is the context where
 * the reveal is expected.
 */
package Game.Objetos;

import Universo.Mundo;

import objeto.Objeto;

public class LlavesBico extends Objeto {

	public LlavesBico(String nombre) {
		super(nombre);
		setVisible(false);
	}

	@Override
	public void init() {
		set("visible",false);
		set("enElSuelo",true);
	}
	
	@Override
	public void descripcion() {
		setDescripcion("Es una llave más larga de lo normal, no es tuya así que debe ser de Bico.");
	}

	@Override
	public void nombreReferencia() {
		nuevoNombreDeReferencia("llave",FS);
		// The adjective lets the parser tell this key apart from MisLlaves, which also answers to
		// "llave".
		nuevoAdjetivo("larga");
	}
	
	@Override
	public void nombreParaMostrar() {
		setNombreParaMostrar("{accion%examinar%llave larga}",FS);
	}
	
	public void aparece() {
		// The guard makes aparece act only once. Later calls print nothing and do not move the key
		// again.
		if (!getPropiedadBoolean("visible")) {
			Mundo.writeln("Entre las piezas del vídeo parece que tocas una llave. Una {accion%examinar%llave larga}. No es tuya, es más larga de lo normal y no te suena este tipo de llave, debe ser de Bico");
			setEstancia(Mundo.habitacion("Salon"));
			set("visible",true);
		}
	}

}
