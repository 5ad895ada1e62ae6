/*
 * Describes one container's contents as a Spanish sentence, keeping the owning container to check
 * whether it is openable and closed.
 */
package objeto;

import Universo.Inventario;

public class InventarioObjeto extends Inventario{	
	private ObjetoContenedor item;
    
    public InventarioObjeto(ObjetoContenedor Item)
    {
    	item=Item;
    }
    
    public void setObjeto(ObjetoContenedor Item)
    {
    	item=Item;
    }
    
    public ObjetoContenedor getObjeto()
    {
    	return item;
    }
	
	/**
	 * A closed openable container gives an empty string and no entries give "Dentro no hay nada.".
	 * Three items trace to " A," then " B y" then " C", giving "Dentro hay A, B y C.".
	 */
	public String mostrar()
	{
		String out = "Dentro hay";
		if(item.esAbrible()){
			if(item.estaAbierto()){
				out = "Dentro hay";
			}else{
				return "";
			}
		}
		
		if(entidades.size()==0){
    		out=null;
		}else if(entidades.size()==1){
			out=out+" "+((Objeto)entidades.get(0)).unNombre()+".";
		}else if(entidades.size()==2){
			out=out+" "+((Objeto)entidades.get(0)).unNombre()+" y "+((Objeto)entidades.get(1)).unNombre()+".";
		}else {
			int aux=entidades.size();
			for(int i=0;i<aux;i++){
				out=out+" "+((Objeto)entidades.get(i)).unNombre();
				if(i==(aux-2)){
					out=out+" y";
				}else if(i<(aux-2)){
					out=out+",";
				}
			}
			out=out+".";
			}				
		if(out==null){
			out="Dentro no hay nada.";
		}
		return out;
	}

}
