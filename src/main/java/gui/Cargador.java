/*
 * Shows Swing save and open dialogs over the game panel, filtered to .edf files. Each returns an
 * absolute path, or null on cancel. The save dialog adds the extension when it is missing, so
 * "partida" becomes ".../partida.edf". The open dialog returns null for any chosen file not ending
 * in .edf. Both need Universo's window to exist first.
 */
package gui;

import Universo.Universo;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

public class Cargador {
    
  public static String save() {
    JFileChooser fc = new JFileChooser();
    // Filtro para archivos edf
    FileNameExtensionFilter filter = new FileNameExtensionFilter("Archivo *.edf","edf");
    fc.setFileFilter(filter);
    int result = fc.showSaveDialog(Universo.getVentanaGrafica().getPanel());
    if (result == JFileChooser.APPROVE_OPTION) {
      File file = fc.getSelectedFile();
      // The check is case-sensitive, so "x.EDF" still gets ".edf" added.
      if (file.getAbsolutePath().endsWith(".edf")) 
        return file.getAbsolutePath();
      else return file.getAbsolutePath() + ".edf";
    }
    return null;
  }

  public static String load() {
    JFileChooser fc = new JFileChooser();
    // Filtro para archivos edf
    FileNameExtensionFilter filter = new FileNameExtensionFilter("Archivo *.edf","edf");
    fc.setFileFilter(filter);
    int result = fc.showOpenDialog(Universo.getVentanaGrafica().getPanel());
    if (result == JFileChooser.APPROVE_OPTION) {
      File file = fc.getSelectedFile();
      // The filter only hides other files; a name typed in by hand can still pick one, so it is
      // rejected here.
      if (file.getAbsolutePath().endsWith(".edf"))
        return file.getAbsolutePath();
    }
    return null;
  }
  
  
 
}
