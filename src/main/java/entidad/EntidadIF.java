/*
 * Hook methods that Entidad implements as empty defaults; getDescripcion calls descripcion first.
 */
package entidad;

import propiedades.Temporizador;

public interface EntidadIF
{
	void descripcion();
	void post_descripcion();
	void nombreReferencia();
	void nombreParaMostrar();
	void init();
	void update (Temporizador tickTack);
}
