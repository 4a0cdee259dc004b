/*
 * Provides Brazilian Portuguese text for 21 keys using the ListResourceBundle contract. When a
 * bundle for this locale is requested, ResourceBundle reads the pairs returned by getContents into
 * its lookup table. The String constants give code a named handle for each key. Keys match the
 * constant names one to one; a key not found in the table is looked up in the parent bundle, and a
 * key found in neither throws MissingResourceException.
 */
package oracle.jdevimpl.vcs.util.res;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix carries both language and country, so ResourceBundle.getBundle picks this
 * class only for a pt locale with country BR.
 */
public class UtilArb_pt_BR extends ListResourceBundle
{
  /**
   * Returns the static table as is, with no copy. ListResourceBundle rejects a null key or value
   * with NullPointerException, and of two rows with the same key the later one wins.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row maps a key to its Portuguese text. The ampersand stays inside the stored value, and
   * the letter after it differs from the other locales' tables, as with No&vo versus New.
   */
  static final Object[][] contents =
  {
    { "FILTER_TITLE",                       "Filtrar Arquivos" },
    { "FILTER_AVAILABLE",                   "Filtros &Disponíveis:" },
    { "FILTER_SELECTED",                    "Filtros &Selecionados:" },
    { "FILTER_NEW",                         "No&vo..." },

    { "CREATE_FILTER_TITLE",                "Criar Filtro" },
    { "CREATE_FILTER_APPLY_TO",             "A&plicar A:" },
    { "CREATE_FILTER_FILES",                "Ar&quivos" },
    { "CREATE_FILTER_FOLDERS",              "Pasta&s" },
    { "CREATE_FILTER_FILES_AND_FOLDERS",    "&Arquivos e Pastas" },
    { "CREATE_FILTER_DESCRIPTION",          "&Descrição:" },
    { "CREATE_FILTER_FILTER",               "&Filtro:" },

    { "CREATE_FILTER_DESC_FILES",           "Arquivos que correspondem a ''{0}''" },
    { "CREATE_FILTER_DESC_FOLDERS",         "Pastas que correspondem a ''{0}''" },
    { "CREATE_FILTER_DESC_BOTH",            "Arquivos e pastas que correspondem a ''{0}''" },

    { "VERSION_BROWSABLE_VIEWER",           "Versão" },
    { "STATUS_READ_ONLY_REMOTE",            "Somente para Leitura (Remoto)" },
    { "FILE_PANEL_BROWSE_BUTTON_LABEL",     "&Procurar..." },
    { "LOADING_LABEL",                      "carregando..." },
    { "OPEN_APPLICATION_COLUMN",            "Aplicativo" },
    { "OPEN_APPLICATION_TITLE",             "Abrir Aplicativo" },
    { "OPEN_APPLICATION_HINT",              "Os aplicativos a seguir foram descobertas. " },
  };

  /**
   * Each constant's value is its own name and matches one row key exactly, so changing either
   * spelling alone makes getString fail for that key.
   */
  public static final String FILTER_TITLE =                         "FILTER_TITLE";
  public static final String FILTER_AVAILABLE =                     "FILTER_AVAILABLE";
  public static final String FILTER_SELECTED =                      "FILTER_SELECTED";
  public static final String FILTER_NEW =                           "FILTER_NEW";
  public static final String CREATE_FILTER_TITLE =                  "CREATE_FILTER_TITLE";
  public static final String CREATE_FILTER_APPLY_TO =               "CREATE_FILTER_APPLY_TO";
  public static final String CREATE_FILTER_FILES =                  "CREATE_FILTER_FILES";
  public static final String CREATE_FILTER_FOLDERS =                "CREATE_FILTER_FOLDERS";
  public static final String CREATE_FILTER_FILES_AND_FOLDERS =      "CREATE_FILTER_FILES_AND_FOLDERS";
  public static final String CREATE_FILTER_DESCRIPTION =            "CREATE_FILTER_DESCRIPTION";
  public static final String CREATE_FILTER_FILTER =                 "CREATE_FILTER_FILTER";
  public static final String CREATE_FILTER_DESC_FILES =             "CREATE_FILTER_DESC_FILES";
  public static final String CREATE_FILTER_DESC_FOLDERS =           "CREATE_FILTER_DESC_FOLDERS";
  public static final String CREATE_FILTER_DESC_BOTH =              "CREATE_FILTER_DESC_BOTH";
  public static final String VERSION_BROWSABLE_VIEWER =             "VERSION_BROWSABLE_VIEWER";
  public static final String STATUS_READ_ONLY_REMOTE =              "STATUS_READ_ONLY_REMOTE";
  public static final String FILE_PANEL_BROWSE_BUTTON_LABEL =       "FILE_PANEL_BROWSE_BUTTON_LABEL";
  public static final String LOADING_LABEL =                        "LOADING_LABEL";
  public static final String OPEN_APPLICATION_COLUMN =              "OPEN_APPLICATION_COLUMN";
  public static final String OPEN_APPLICATION_TITLE =               "OPEN_APPLICATION_TITLE";
  public static final String OPEN_APPLICATION_HINT =                "OPEN_APPLICATION_HINT";
}
