package parser;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Clase verbos clave para analizar textos de forma semantica. Hereda de la clase Verbo e
 * implementa la interface Castellano.
 * 
 * Cada verbo copia todos las formas conjugadas y lo guarda para su uso posterior. Las formas irregulares
 * se guardan por separado en vez de utilizar la morfologia.
 * 
 * El infinitivo es el identificador del verbo y debe ser inequivoco. 
 * 
 * Hay dos constructores dependiendo si el verbo es regular o irregualar, tiene más de una forma sin conjugar o sólo tiene una y no se conjuga.
 * En este último caso hay que cargar por separado las distintas conjugaciones.
 * 
 */
public class Verbos extends Verbo implements Castellano {
    private boolean irregular;
    private String conjugacion;
    private String infinitivo;
    private String raiz;
    private HashMap<String, String> verbosEnUnTiempo;
    private HashMap<String, HashMap<String, String>> tiemposVerbalesConjugados;
    private ArrayList<String[]> morfemas;
    // Listas estaticas con todos los verbos creados.
    private static ArrayList<String>  listaInfinitivos = new ArrayList<String>();
    private static ArrayList<Verbos> listaVerbos = new ArrayList<Verbos>();

    public Verbos(String infinitivo, String raiz, String conjugacion, boolean irregular) {
        super(infinitivo);
        super.nuevoVerbo(infinitivo);
        // Runs before the fields are set, so it reads the argument. Any value other than PRIMERA,
        // SEGUNDA, TERCERA or UNICA leaves the list empty and throws IllegalStateException here,
        // before the ErrorAlCrearVerbo check.
        this.rellenarMormefa(conjugacion);
        tiemposVerbalesConjugados = new HashMap<String, HashMap<String, String>>();
        this.conjugacion = conjugacion;
        this.infinitivo = infinitivo.toLowerCase().trim();
        this.raiz = raiz.toLowerCase().trim();
        this.irregular = irregular;
        // Validation runs before the verb is added to the static lists and conjugated, so a
        // rejected verb never reaches listaInfinitivos or listaVerbos.
        compruebaDatosConstructor(this.infinitivo, this.raiz, this.conjugacion);
        // Stores the argument as given, while getInfinitivo returns the lowercased, trimmed form.
        Verbos.listaInfinitivos.add(infinitivo);
        conjugarVerbo();
        // The verb is added only after every tense is filled, so lookups through listaVerbos
        // always find complete maps.
        Verbos.listaVerbos.add(this);
    }

    /**
     * Constructor - Verbo, infinitivo sin conjugar.
     * 
     * Es unico, la raiz es el propio infinitivo, es irregular.
     * 
     * @param infinitivo
     */
    public Verbos(String infinitivo) {
        super(infinitivo);
        super.nuevoVerbo(infinitivo);
        tiemposVerbalesConjugados = new HashMap<String, HashMap<String, String>>();
        // This constructor skips compruebaDatosConstructor and loads no morphemes. Because the
        // stem is the infinitive, every person in every tense maps to the infinitive until
        // anadirFormaVerbal replaces it.
        this.infinitivo = infinitivo.toLowerCase().trim();
        this.conjugacion = "UNICA";
        this.raiz = infinitivo.toLowerCase().trim();
        this.irregular = true;
        Verbos.listaInfinitivos.add(infinitivo);
        conjugarVerbo();
        Verbos.listaVerbos.add(this);
    }

    /**
     * Verificacion de datos del constructor.
     * 
     * @param infinitivo
     * @param raiz
     * @param conjugacion
     */
    private void compruebaDatosConstructor(String infinitivo, String raiz, String conjugacion) {
        boolean infinitivo_ok = false;
        boolean raiz_ok = false;
        boolean conjugacion_ok = false;
        if (conjugacion.equals("PRIMERA") || conjugacion.equals("SEGUNDA") || conjugacion.equals("TERCERA")) {
            if (conjugacion.length() != 0) {
                conjugacion_ok = true;
            }
        }
        if (infinitivo.length() != 0) {
            infinitivo_ok = this.textoSoloConLetras(infinitivo);
        }
        if (raiz.length() != 0) {
            // The stem must be a prefix of the lowercased, trimmed infinitive, for example "cant"
            // for "cantar".
            if (infinitivo.startsWith(raiz)) {
                raiz_ok = this.textoSoloConLetras(raiz);
            }
        }
        if (conjugacion_ok && infinitivo_ok && raiz_ok) {
            return;
        }
        throw new ErrorAlCrearVerbo(infinitivo_ok, raiz_ok, conjugacion_ok);
    }

    /**
     * Comprueba si el tiempo verbal es correcto.
     * 
     * @param tiempo_verbal
     * @return
     */
    private boolean compruebaTiempoVerbal(String tiempo_verbal) {
        boolean aux = false;
        for (String unTiempo : Verbos.tiemposVerbales) {
            if (unTiempo.equals(tiempo_verbal)) {
                aux = true;
            }
        }
        return aux;
    }
    
    /**
     * Comprueba si la persona es correcta
     * 
     * @param unaPersona
     * @return
     */
    private boolean compruebaPersona(String unaPersona) {
        for (int i = 0; i < Verbos.persona.length; i++) {
            if (persona[i].equals(unaPersona)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Este método estudia si un texto introducido sólo contiene letras sin espacios ni otros caracteres.
     * Los espacios no se permiten.
     * 
     * @param inText
     * @return
     */
    private boolean textoSoloConLetras(String inText) {
        boolean resultado = true;
        int i = 0;
        while (i < inText.length() && resultado) {
            int c = inText.codePointAt(i);
            // Accepts letters, accented ones and "ñ" included; digits and spaces are rejected. An
            // empty string would pass, but both callers check length first.
            if (!Character.isLetter(c)) {
                resultado = false;
            } else {
                i++;
            }
        }
        return resultado;
    }

    /**
     * Se lee una de las listas con morfemas. Si es la conjugación única queda en blanco.
     * 
     * @param conjugacion
     */
    private void rellenarMormefa(String conjugacion) {
        morfemas = new ArrayList<String[]>();
        if (conjugacion.equals("PRIMERA")) {
            for (String[] morfemasPrimera : AR) {
                morfemas.add(morfemasPrimera);
            }
        } else if (conjugacion.equals("SEGUNDA")) {
            for (String[] morfemasSegunda : ER) {
                morfemas.add(morfemasSegunda);
            }
        } else if (conjugacion.equals("TERCERA")) {
            for (String[] morfemasTercera : IR) {
                morfemas.add(morfemasTercera);
            }
        }
        if (!conjugacion.equals("UNICA")) {
            // Row j of morfemas belongs to tiemposVerbales[j] and column i to persona[i], so
            // conjugarVerbo needs exactly one row per tense.
            if (morfemas.size() != Verbos.tiemposVerbales.length) {
                throw new IllegalStateException("Longitud de lista de morfemas no coincide con la cantidad de tiempos verbales.");
            }
        }
    }

    /**
     * Este metodo se utiliza sólo en construccion.
     * 
     * Encontramos todas las conjugaciones del verbo. Se copian las morfelogias de las personas en un tiempo a
     * la raiz del verbo. Se genera un HashMap para las conjugaciones verbales de cada tiempo verbal (pasado, futuro,...). Si finalmente el verbo tiene
     * que ser irregular cada valor se cambiará por el valor irregular.
     * 
     */
    private void conjugarVerbo() {
        // Each form is stem plus morpheme. If a row held "o" for a person, stem "cant" would give
        // "canto". The field verbosEnUnTiempo is only scratch space: it ends up pointing at the
        // last tense's map.
        for (int j = 0; j < Verbos.tiemposVerbales.length; j++) {
            verbosEnUnTiempo = new HashMap<String, String>();
            for (int i = 0; i < Verbos.persona.length; i++) {
                if (conjugacion.equals("UNICA")) {
                    verbosEnUnTiempo.put(persona[i], raiz);
                } else {
                    verbosEnUnTiempo.put(Verbos.persona[i], this.raiz + this.morfemas.get(j)[i]);
                }
            }
            tiemposVerbalesConjugados.put(Verbos.tiemposVerbales[j], verbosEnUnTiempo);
        }
    }
    
    /**
     * Sistema de localizacion del pronombre personal buscado.
     * 
     * @param unaPersona
     * @return
     */
    private String imprimiblePersona(String unaPersona) {
        // Maps by position in persona. Third persons give only "él" and "ellos", and an unknown
        // value gives null.
        if (Verbos.persona[0].equals(unaPersona)) {
            return "yo";
        } else if (Verbos.persona[1].equals(unaPersona)) {
            return "t\u00fa";
        } else if (Verbos.persona[2].equals(unaPersona)) {
            return "\u00e9l";
        } else if (Verbos.persona[3].equals(unaPersona)) {
            return "nosotros";
        } else if (Verbos.persona[4].equals(unaPersona)) {
            return "vosotros";
        } else if (Verbos.persona[5].equals(unaPersona)) {
            return "ellos";
        } else {
            return null;
        }
    }

    // <--------------------------------------------------->
    /**
     * Getters
     */
    public String getInfinitivo() {
        return this.infinitivo;
    }

    public String getRaiz() {
        return this.raiz;
    }

    public boolean getIrregular() {
        return this.irregular;
    }

    public String getConjugacion() {
        return this.conjugacion;
    }

    /**
     * Indica si el verbo es de conjugación única.
     * 
     * @return
     */
    public boolean esUnico() {
        return this.conjugacion.equals("UNICA");
    }

    public HashMap<String, String> getConjugados(String tiempo_verbal) {
        if (!this.compruebaTiempoVerbal(tiempo_verbal)) {
            throw new IllegalStateException("El tiempo verbal para conjugar el verbo no es correcto.");
        }
        // Returns the verb's own map, so changes made by the caller change the stored forms.
        return this.tiemposVerbalesConjugados.get(tiempo_verbal);
    }

    /**
     * Devuelve la forma conjugada para un tiempo verbal y una persona.
     * 
     * @param tiempo_verbal
     * @param persona
     * @return
     */
    public String getVerboConjugado(String tiempo_verbal, String persona) {
        if (!this.compruebaTiempoVerbal(tiempo_verbal)) {
            throw new IllegalStateException("El tiempo verbal para conjugar el verbo no es correcto.");
        }
        if (!this.compruebaPersona(persona)) {
            throw new IllegalStateException("La persona para conjugar el verbo no es correcto.");
        }
        return this.tiemposVerbalesConjugados.get(tiempo_verbal).get(persona);
    }

    /**
     * Comprueba si el texto es el infinitivo o alguna forma conjugada del verbo.
     * 
     * @param elVerbo
     * @return
     */
    public boolean buscarVerbo(String elVerbo) {
        for (String unTiempo : Verbos.tiemposVerbales) {
            HashMap<String, String> auxHash = tiemposVerbalesConjugados.get(unTiempo);
            // The match is exact and case-sensitive. The infinitive check sits inside the loop, so
            // it only runs when at least one tense exists.
            if (auxHash.containsValue(elVerbo)) {
                return true;
            } else if (elVerbo.equals(this.infinitivo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Devuelve los pronombres de las personas cuya forma conjugada coincide con el texto.
     * 
     * @param elVerbo
     * @return
     */
    public ArrayList<String> buscarPersona(String elVerbo) {
        ArrayList<String> resultado = new ArrayList<String>();
        // A form shared by several persons or tenses adds a pronoun for each match. An UNICA verb
        // whose infinitive is searched yields every pronoun once per tense.
        for (String unTiempo : Verbos.tiemposVerbales) {
            HashMap<String, String> auxHash = tiemposVerbalesConjugados.get(unTiempo);
            for (String unaPersona : Verbos.persona) {
                if (elVerbo.equals(auxHash.get(unaPersona))) {
                    resultado.add(this.imprimiblePersona(unaPersona));
                }
            }
        }
        return resultado;
    }

    /**
     * Devuelve el primer tiempo encontrado y se rompe el bucle.
     * 
     * @param elVerbo
     * @return
     */
    public String buscarTiempo(String elVerbo) {
        // When a form appears in several tenses, the order of tiemposVerbales decides which one is
        // returned. Returns null when nothing matches, including a bare infinitive that is not
        // also a stored form.
        for (String unTiempo : Verbos.tiemposVerbales) {
            HashMap<String, String> auxHash = tiemposVerbalesConjugados.get(unTiempo);
            for (String unaPersona : Verbos.persona) {
                if (elVerbo.equals(auxHash.get(unaPersona))) {
                    return unTiempo;
                }
            }
        }
        return null;
    }

    /**
     * Sustituye la forma conjugada de una persona en un tiempo verbal por la forma irregular.
     * 
     * @param persona
     * @param verbo
     * @param tiempo_verbal
     */
    public void setConjugadoIrregular(String persona, String verbo, String tiempo_verbal) {
        if (!this.compruebaTiempoVerbal(tiempo_verbal)) {
            throw new IllegalStateException("El tiempo verbal para conjugar el verbo no es correcto.");
        }
        if (!this.compruebaPersona(persona)) {
            throw new IllegalStateException("La persona para conjugar el verbo no es correcto.");
        }
        HashMap<String, String> auxHash = tiemposVerbalesConjugados.get(tiempo_verbal);
        auxHash.put(persona, verbo);
        tiemposVerbalesConjugados.put(tiempo_verbal, auxHash);
    }

    // <--------------------------------------------------->
    public static ArrayList<String> listaInfinitivos() {
        // Both lists are returned directly, and borrarLista clears these same instances.
        return Verbos.listaInfinitivos;
    }

    public static ArrayList<Verbos> listaDeVerbos() {
        return Verbos.listaVerbos;
    }

    public static void borrarLista() {
        Verbos.listaInfinitivos.clear();
        Verbos.listaVerbos.clear();
    }

    /**
     * Construye un verbo desde una lista inicial. 
     * Se comprueba si el verbo ya existe.
     * 
     * @param infinitivo
     * @param raiz
     * @param conjugacion
     * @param irregular
     */
    public static void crearVerbo(String infinitivo, String raiz, String conjugacion, boolean irregular) {
        try {
            // The duplicate check goes through buscarUnVerbo(String) with the infinitive as it is
            // stored, lowercased and trimmed. An infinitive that matches any stored form, even
            // after a clitic ending is stripped, is silently skipped.
            // Construction errors are printed and swallowed, so the verb is simply not registered.
            if ((Verbos.buscarUnVerbo(infinitivo.toLowerCase().trim())) != null) {
                return;
            }
            new Verbos(infinitivo, raiz, conjugacion, irregular);
        } catch (Exception e) {
            System.out.println("Creando el verbo " + infinitivo);
            System.out.println(e);
        }
    }

    /**
     * Construye un verbo a partir de una lista inicial cuando no se puede conjugar.
     * 
     * @param infinitivo
     */
    public static void crearVerboUnico(String infinitivo) {
        // Unlike crearVerbo, this method has no try, so exceptions reach the caller.
        if ((Verbos.buscarUnVerbo(infinitivo.toLowerCase().trim())) != null) {
            return;
        }
        new Verbos(infinitivo);
    }
    
    public static void anadirFormaVerbal(String infinitivo, String persona, String tiempo_verbal, String verbo) {
        // Only the verb with this infinitive is changed, or none. An invalid person or tense
        // throws IllegalStateException.
        for (Verbos unVerbo : listaVerbos) {
            if (unVerbo.getInfinitivo().equals(infinitivo.toLowerCase().trim())) {
                unVerbo.setConjugadoIrregular(persona, verbo, tiempo_verbal);
            }
        }
    }
    // <--------------------------------------------------->

    /**
     * Atajo para buscar verbos.
     * Devuelve la lista con todos los verbos encontrados. Lista vacia si no hay nada.
     * 
     * @param inText
     * @return
     */
    public static ArrayList<Palabra> buscarTodosLosVerbos(ArrayList<Palabra> inText) {
        ArrayList<Palabra> laLista = new ArrayList<Palabra>();
        for (Palabra unaPalabra : inText) {
            for (Verbos unVerbo : Verbos.listaDeVerbos()) {
                // The result holds the matching verb objects, not the words from the text.
                if (unVerbo.buscarVerbo(unaPalabra.palabra()) && !(laLista.contains(unVerbo))) {
                    laLista.add(unVerbo);
                }
            }
        }
        return laLista;
    }

    /**
     * Buscando el primer verbo de la lista
     * 
     * @param inText
     * @return
     */
    public static Palabra buscarUnVerbo(ArrayList<Palabra> inText) {
        for (Palabra unaPalabra : inText) {
            for (Verbos unVerbo : Verbos.listaDeVerbos()) {
                // Null entries are skipped here, and the returned value is the word from the text,
                // not the verb.
                if (unaPalabra != null) {
                    if (unVerbo.buscarVerbo(unaPalabra.palabra())) {
                        return unaPalabra;
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Busqueda de un verbo para empezar a procesar Strings en vez de Palabras.
     * 
     * Se eliminan las terminciones.
     * 
     * @param inText
     * @return
     */
    public static String buscarUnVerbo(String inText) {
        String terminacion = "";
        for (Verbos unVerbo : Verbos.listaDeVerbos()) {
            if (unVerbo.buscarVerbo(inText)) {
                return (unVerbo.getInfinitivo() + terminacion).trim();
            }
        }
        // Only one clitic is stripped. "las" and "los" end in "s", so the two-letter branch never
        // takes them. The length limits leave at least one letter. For example, if "canta" is a
        // stored form of "cantar", "cantalo" returns "cantarlo".
        if (inText.length() > 2 && (inText.endsWith("la") || inText.endsWith("lo") || inText.endsWith("me") || inText.endsWith("te") ||inText.endsWith("se"))) {
            terminacion = inText.substring(inText.length()-2, inText.length());
            inText = inText.substring(0,inText.length()-2);
        } else if (inText.length() > 3 && (inText.endsWith("las") || inText.endsWith("los"))) {
            terminacion = inText.substring(inText.length()-3, inText.length());
            inText = inText.substring(0,inText.length()-3);
        }
        // The stripped ending is appended to the infinitive, so the result is the infinitive with
        // its clitic. Null means that neither the full text nor the shortened text matched.
        for (Verbos unVerbo : Verbos.listaDeVerbos()) {
            if (unVerbo.buscarVerbo(inText)) {
                return (unVerbo.getInfinitivo() + terminacion).trim();
            }
        }
        return null;
    }
}
