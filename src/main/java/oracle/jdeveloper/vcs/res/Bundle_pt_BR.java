package oracle.jdeveloper.vcs.res;

import java.util.ListResourceBundle;

/**
 * Portuguese (Brazil) member of the oracle.jdeveloper.vcs.res.Bundle family.
 * ResourceBundle.getBundle picks it for locale pt_BR because of the _pt_BR suffix on the class
 * name. A key missing here is looked up in the less specific bundles of the family, if any. If no
 * bundle has it, getString throws MissingResourceException. Renaming or moving the class means the
 * locale is never matched.
 */
public class Bundle_pt_BR
  extends ListResourceBundle
{
  /**
   * getBundle creates the class by reflection, so this public no-argument constructor must stay.
   */
  public Bundle_pt_BR() { }

  /**
   * Returns the static array itself. ListResourceBundle reads it into its lookup table once, on
   * the first key request, so later edits to the array are not seen. A null key or value in it
   * raises NullPointerException at that first lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, translated text}. Keys must match the public constants below character for
   * character, because callers look strings up by that value. If a key appears twice, the later
   * row wins. {0} and {1} are argument slots the caller fills, so they must survive retranslation.
   * For example, HISTORY_GRAPH_SEARCH_COUNT with 3 and 12 reads "3 de 12". FILE_SAVE_CONFLICT and
   * TASK_TRACKING_ERROR are joined at compile time into one value, so the spaces at each piece
   * boundary are part of the sentence. The & inside the COMMIT_HISTORY_ labels is kept in the
   * stored value.
   */
  final static Object[][] contents = { 
                                       { "EXTENSION_NAME", 
                                         "Suporte de Controle de Versão" } , 
                                       { "EXTENSION_OWNER", 
                                         "Oracle" } , 
                                       { "VERSION_HISTORY_TAB", "Histórico" },
                                       { "VERSIONING_CATEGORY", "Controle de Versão" },
                                       { "VERSIONING_NAVIGABLE", "Controle de Versão" },
                                       { "VERSION_SEARCH_TAG", "SCM, Controle de Origem, VCS" },
                                       { "MERGE_OPTIONS_NAME", "Mesclar" },
                                       { "MERGE_SEARCH_TAGS", "Mesclar,Texto,XML" },
                                       { "CREATE_CODE_REVIEW", 
                                         "Criar Revisão do Código..."},
                                       { "CREATE_CODE_REVIEW_MNEMOBIC", "C"},
                                       { "CODE_REVIEW_NO_TPC_LOGIN", 
                                         "É Necessário Efetuar log-in no Centro de Produtividade da Equipe."},
                                       { "CODE_REVIEW_NO_TPC_TITLE",  "Sem Conexão"},
                                       { "CODE_REVIEW_ERROR", 
                                         "Falha ao criar a revisão do código para {0}."},
                                       { "CODE_REVIEW_TITLE", "Revisão do Código de Erro"},
                                       { "UI_CHECKBOX_PROPERTY_NAME", "Selecionar"},
                                       { "FILE_SAVE_CONFLICT", 
                                         "O arquivo está em um estado de conflito de intercalação." +
                                         " Resolva os conflitos de intercalação antes de tentar " + 
                                         "salvar as alterações adicionais."},
                                       {"FILE_SAVE_CONFLICT_TITLE", "Mesclar conflitos."},
                                       {"RESTORE_FILE_ERROR", "Falha ao restaurar {0}."},
                                       {"RESTORE_FILE_TITLE", "Restaurar Arquivo"},
                                       {"TASK_TRACKING_TITLE", "Rastreamento de Tarefas"},
                                       {"TASK_TRACKING_ERROR", "Não é possível carregar o componente de "+
                                                               "rastreamento de erros."},
                                       {"TREE_COMPARE", "Comparação da Árvore da Versão" },
                                       {"HISTORY_GRAPH_TAB", "Gráfico de Commit"},
                                       {"ERROR_FILE_TABLE", "Falha ao preencher a tabela de arquivos {0}."},
                                       {"COMMIT_HISTORY_MESSAGE", "Mensagem de &Commit:"},
                                       {"COMMIT_HISTORY_FILE_LIST", "&Lista de Arquivos:" },
                                       {"COMMIT_HISTORY_EDIT_TYPE", "Alterar"},
                                       {"COMMIT_HISTORY_FILE_PATH", "Nome do Arquivo"},
                                       {"COMMIT_HISTORY_ADD", "Adicionado"},
                                       {"COMMIT_HISTORY_DELETE", "Removido"},
                                       {"COMMIT_HISTORY_DIR", "Mostrando Histórico de Commits para {0}"},
                                       {"COMMIT_HISTORY_HEAD", "Cabeçalho" },
                                       { "HISTORY_GRAPH_PROMPT", "Pesquisar"},
                                       { "HISTORY_GRAPH_AUTHOR", "Autor"},
                                       { "HISTORY_GRAPH_DESC", "Descrição"},
                                       { "HISTORY_GRAPH_COMMIT", "Hash de Commit de Primeiros caracteres"},
                                       { "HISTORY_GRAPH_SEARCH_COUNT", "{0} de {1}" }
                                     };

  /**
   * The name of this extension.
   */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";

  /**
   * The owner of this extension.
   */
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";

  /**
   * The name of the Version History tab.
   */
  public static final String VERSION_HISTORY_TAB = "VERSION_HISTORY_TAB";

  /**
   * The name of the versioning navigable category.
   */
  public static final String VERSIONING_CATEGORY = "VERSIONING_CATEGORY";

  /**
   * The name of the versioning navigable.
   */
  public static final String VERSIONING_NAVIGABLE = "VERSIONING_NAVIGABLE";
  
  /**
   * The versioning navigable search tags.
   */
  public static final String VERSION_SEARCH_TAG = "VERSION_SEARCH_TAG";
  
  /**
   * The name of the merge preference panel node.
   */
  public static final String MERGE_OPTIONS_NAME = "MERGE_OPTIONS_NAME";
  
  /**
   * The search tags for merge.
   */
  public static final String MERGE_SEARCH_TAGS = "MERGE_SEARCH_TAGS";
  
  /**
   * The create code review action string.
   */
  public static final String CREATE_CODE_REVIEW = "CREATE_CODE_REVIEW";
  
  /**
   * The create code review action mnemobic.
   */
  public static final String CREATE_CODE_REVIEW_MNEMOBIC = "CREATE_CODE_REVIEW_MNEMOBIC";
  
  /**
   * The Code review login string.
   */
  public static final String CODE_REVIEW_NO_TPC_LOGIN = "CODE_REVIEW_NO_TPC_LOGIN";
  
  /**
   * The Code review no TPC connection title.
   */
  public static final String CODE_REVIEW_NO_TPC_TITLE = "CODE_REVIEW_NO_TPC_TITLE";
  
  /**
   * The code review error string.
   */
  public static final String CODE_REVIEW_ERROR = "CODE_REVIEW_ERROR";
  
  /**
   * The code review dialog title.
   */
  public static final String CODE_REVIEW_TITLE = "CODE_REVIEW_TITLE";
  
  /**
   * The name of the UI Checkbox property.
   */
  public static final String UI_CHECKBOX_PROPERTY_NAME = "UI_CHECKBOX_PROPERTY_NAME";
  
  /**
   * File save conflict error message.
   */
  public static final String FILE_SAVE_CONFLICT = "FILE_SAVE_CONFLICT";
  
  /**
   * File save conflict title message.
   */
  public static final String FILE_SAVE_CONFLICT_TITLE = "FILE_SAVE_CONFLICT_TITLE";
  
  /**
   * Restore failed error message.
   */
  public static final String RESTORE_FILE_ERROR = "RESTORE_FILE_ERROR";
  
  /**
   * Restore file title string.
   */
  public static final String RESTORE_FILE_TITLE = "RESTORE_FILE_TITLE";
  
  /**
   * Task tracking title.
   */
  public static final String TASK_TRACKING_TITLE = "TASK_TRACKING_TITLE";
  
  /**
   * Task Tracking error message.
   */
  public static final String TASK_TRACKING_ERROR = "TASK_TRACKING_ERROR";
  
  /**
   * The name of the tree compare panel for version history.
   */
  public static final String TREE_COMPARE = "TREE_COMPARE";
  
  /**
   * The name of the History graph tab in the version history navigable.
   */
  public static final String HISTORY_GRAPH_TAB = "HISTORY_GRAPH_TAB";

  /**
   * Fill file table error message.
   */
  public static final String ERROR_FILE_TABLE = "ERROR_FILE_TABLE";
  
  /**
   * Message for the History Message tab.
   */
  public static final String COMMIT_HISTORY_MESSAGE = "COMMIT_HISTORY_MESSAGE";
  
  /**
   * File list string for the History Message tab.
   */
  public static final String COMMIT_HISTORY_FILE_LIST = "COMMIT_HISTORY_FILE_LIST";
  
  /**
   * Edit type message for the History Message tab.
   */
  public static final String COMMIT_HISTORY_EDIT_TYPE = "COMMIT_HISTORY_EDIT_TYPE";
  
  /**
   * Path description message for the File List table.
   */
  public static final String COMMIT_HISTORY_FILE_PATH = "COMMIT_HISTORY_FILE_PATH";
  
  /**
   * Add message for the Edit Type table.
   */
  public static final String COMMIT_HISTORY_ADD = "COMMIT_HISTORY_ADD";
  
  /**
   * Delete message for the Edit Type table.
   */
  public static final String COMMIT_HISTORY_DELETE = "COMMIT_HISTORY_DELETE";
  
  /**
   * History message for a directory commit.
   */
  public static final String COMMIT_HISTORY_DIR = "COMMIT_HISTORY_DIR";
  
  /**
   * The commit head string.
   */
  public static final String COMMIT_HISTORY_HEAD = "COMMIT_HISTORY_HEAD";

  
  /**
   * History Graph search prompt string. 

   */
  public static final String HISTORY_GRAPH_PROMPT = "HISTORY_GRAPH_PROMPT";

  /**
   * History Graph author search string. 

   */
  public static final String HISTORY_GRAPH_AUTHOR = "HISTORY_GRAPH_AUTHOR";

  /**
   * History Graph Description search string. 

   */
  public static final String HISTORY_GRAPH_DESC = "HISTORY_GRAPH_DESC";

  /**
   * History Graph search commit string. 

   */
  public static final String HISTORY_GRAPH_COMMIT = 
    "HISTORY_GRAPH_COMMIT";

  /**
   * String used to display search results. 

   */
  public static final String HISTORY_GRAPH_SEARCH_COUNT = "HISTORY_GRAPH_SEARCH_COUNT";
}
