/*
 * Supplies Brazilian Portuguese display text for a version-control user interface as a
 * java.util.ListResourceBundle. A static table pairs each string key with its translated value,
 * and getContents hands that table to the ListResourceBundle machinery, which turns it into a key
 * lookup on first use. A public String constant is declared for each key, with a value equal to
 * its own name, so callers can pass a compile-checked name to getString instead of a literal. The
 * table is built once at class initialization and shared by every instance. Values include
 * MessageFormat-style placeholders such as {0}, single-letter mnemonic entries paired with label
 * entries, and one image file name, all returned exactly as written.
 */
package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is the locale part of the bundle name: ResourceBundle.getBundle with base name
 * oracle.jdeveloper.resource.VCSArb and a Brazilian Portuguese locale finds this class, and a key
 * missing here is looked up next in the parent bundles for pt and then the base name. The class
 * relies on its implicit public no-argument constructor, because getBundle instantiates it
 * reflectively.
 */
public class VCSArb_pt_BR extends ListResourceBundle {
  /**
   * Each row must be a two-element array with a non-null String key at index 0 and a non-null
   * value at index 1; ListResourceBundle throws NullPointerException on a null key or value, and a
   * non-String key fails with a cast error when the lookup is built. Keys match exactly and
   * case-sensitively, so each must equal its constant below and the key used in the other locale
   * bundles, or that lookup misses this translation. In Java source "\\" yields one backslash,
   * "\n" a newline and \" a double quote. Under java.text.MessageFormat two single quotes give one
   * literal quote, so ''{0}'' with src renders as 'src', while a lone quote would start a quoted
   * section and leave {0} unreplaced.
   */
  static final Object[][] contents =
    {
      {"VERSIONING_GENERAL_NAVIGABLE", "Geral"},
      {"VERSIONING_SUBMENU", "Controle de Versã&o"},
      {"VERSIONING_CATEGORY", "Controle de Versão"},
      {"SELECT_EXTENSION", "Sistema de Versão: {0}"},
      {"SELECT_NONE", "Nenhum"},
      {"TOOLTIP_CHECKED_IN", "Checkin Feito"},
      {"TOOLTIP_CHECKED_OUT", "Checkout Feito"},
      {"TOOLTIP_UNVERSIONED", "Sem Controle de Versão"},
      {"ERROR_TITLE", "Erro do Controle de Versão"},
      {"COORDINATOR_GROUP_NAME", "Controle de Versão"},
      {"COORDINATOR_GROUP_DESCRIPTION", "Use o controle de versão integrado."},
      {"CONTEXT_MENU_MNEMONIC", "V"},
      {"LEGACY_GROUP_NAME", "Extensão do Legado"},
      {"LEGACY_GROUP_DESCRIPTION", "Representa uma extensão do controle de versão de legado."},
      {"LEGACY_INITIALIZE_ERROR", "Ação com falha - uma extensão não-legado está ativa no momento. Desative a extensão primeiro das preferências do gerenciador de extensões."},
      {"LEGACY_DEINITIALIZE_ERROR", "Ação com falha - uma extensão de legado está ativa no momento. Desative a extensão primeiro das preferências do controle de origem."},
      {"TOOLTIP_CONFUSED_COMPOSITE", "Vários estados"},
      {"VERSION_HISTORY", "Histórico"},
      {"VERSION_TREE_TAB", "Árvore de Versão"},
      {"VERSION_TREE_MENU", "Árvor&e de Versão"},
      {"VERSION_TREE_ZOOM", "&Zoom"},
      {"VCS_ABOUT_TITLE", "Suporte de Controle de Versão"},      
      {"VOP_FILE", "Nome"},
      {"VOP_LOCATION", "Localização"},
      {"VERSION_HISTORY_BUILDING", "Consultando histórico de versão..."},
      {"VERSION_HISTORY_STATUS", "{0} Entradas do Histórico"},
      {"VERSION_HISTORY_STATUS_FILTERED", "{0} Entradas do Histórico (Filtro Aplicado)"},
      {"VTREE_ACCESSIBLENAME", "Árvore de versão de {0} em {1}"},
      {"COMPARE_PREFS_VIEWER", "&Visualizador de Comparação:"},
      {"COMPARE_PREFS_JDEV", "Comparação de &{0}"},
      {"DEFAULT_AUTO_CHECK_OUT_COMMENTS", "Checkout automático por {0}"},
      {"PROMPT_SAVE_FILES", "Salvar Arquivos"},
      {"PROMPT_SAVE_MODIFIED_FILES", "Salvar Arquivos &Listados:"},
      {"PROMPT_SAVE_SINGLE_MODIFIED_FILE", "{0} foi modificado. Deseja salvar as alterações?"},
      {"COMMENTS_LABEL_TEXT", "Comentários:"},
      {"COMMENTS_LABEL_MNEMONIC", "C"},
      {"REUSE_COMMENTS_CHECKBOX_TEXT", "Usar Comentários do Checkout"},
      {"REUSE_COMMENTS_CHECKBOX_MNEMONIC", "U"},
      {"LIST_CHECKOUTS_TITLE", "Listar Checkouts"},
      {"LIST_CHECKOUTS_STATUS_BUSY", "Pesquisando..."},
      {"USE_OVERLAYS_CHECKBOX_TEXT", "Usar Ícones de Sobreposição do Estado do Navegador"},
      {"USE_OVERLAYS_CHECKBOX_MNEMONIC", "I" },
      {"SILENTLY_SAVE_CHECKBOX_TEXT", "Salvar Arquivos Silenciosamente Antes das Operações"},
      {"SILENTLY_SAVE_CHECKBOX_MNEMONIC", "E"},
      {"AUTO_CHECKOUTS_CHECKBOX_TEXT", "Fazer Checkout de Arquivos Automaticamente"},
      {"AUTO_CHECKOUTS_CHECKBOX_MNEMONIC", "A"},
      {"USE_LABEL_DECORATIONS_TEXT", "Usar Labels de Sobreposição do Estado do Navegador"},
      {"USE_LABEL_DECORATIONS_MNEMONIC", "L"},
      {"OPERATION_TIMEOUT", "&Timeout da Operação:"},
      {"OPERATION_TIMEOUT_SECONDS", "&Segundo(s)"},
      {"OPERATION_TIMEOUT_MINUTES", "&Minuto(s)"},
      {"OPERATION_TIMEOUT_HOURS", "H&ora(s)"},
      {"ENVIRONMENT_SETTINGS", "D&efinições de Ambiente:"},
      {"AUTO_ADDFILE_TEXT", "Adicionar Automaticamente Novos Arquivos na Criação"},      
      {"AUTO_ADDFILE_MNEMONIC", "N"},
      {"AUTO_PROGRESS_ON_CHECKOUT_TEXT", "Exibir Caixa de Diálogo de Andamento no Check-out Automático"},      
      {"AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC", "P"},
      {"AUTO_LOG_MESSAGE_TEXT", "Gravar Mensagens na Janela de Log"},      
      {"AUTO_LOG_MESSAGE_MNEMONIC", "W"},
      {"DIRECTORY_SINGLE_FILE_PROGRESS_NOTE", "Processando arquivos na pasta ''{0}''"},
      {"DIRECTORY_PROGRESS_NOTE", "Processando arquivos em ''{0}'' (lote {1} de {2})"},
      {"BATCH_PROGRESS_NOTE", "Processando arquivos (lote {0} de {1})"},
      {"CHANGELIST_TITLE", "Arquivos com Checkout"},
      {"CHANGELIST_TOGGLE_COMMENTS_NAME", "Comentários"},
      {"CHANGELIST_BUSY", "Localizando arquivos com checkout..."}, 
      {"CHANGELIST_COPY_FILE_LIST_NAME", "Copiar Lista de Arquivos"},
      {"CHANGELIST_CREATE_FILE", "O arquivo ''{0}'' não existe. Deseja criá-lo?"},
      {"CHANGELIST_CREATE_FILE_TITLE", "Confirmar Criação de Arquivos"},
      {"CHANGELIST_OPEN_NAME", "Abrir"}, 
      {"CHANGELIST_OPEN_MNEMONIC", "O"},
      {"CHANGELIST_SCOPE_ALL_APPLICATIONS", "<Todos os Aplicativos>"},
      {"CHANGELIST_SCOPE_ACTIVE_APPLICATION", "<Aplicativo Ativo>"},
      {"CHANGE_SETS_ADD_TO", "&Adicionar A"},
      {"TOGGLE_CHANGE_SETS_NAME", "Alterar &Conjuntos"},
      {"EDIT_CHANGE_SET_NAME", "&Editar Conjunto de Alterações..."},
      {"MAKE_DEFAULT_CHANGE_SET_NAME", "&Definir como Padrão"},
      {"UNSET_DEFAULT_CHANGE_SET_NAME", "Cancelar Definição como Defa&ult"},
      {"NEW_CHANGE_SET_NAME", "&Novo Conjunto de Alterações..."},
      {"REMOVE_CHANGE_SET_NAME", "&Remover Conjunto de Alterações"},
      {"REMOVE_FROM_CHANGE_SET_NAME", "&Remover do Conjunto de Alterações"},
      {"COMMIT_CHANGE_SET_NAME", "Efetuar C&ommit do Conjunto de Alterações..."},
      {"NEW_CHANGE_SET_TITLE", "Novo Conjunto de Alterações"},
      {"EDIT_CHANGE_SET_TITLE", "Editar Conjunto de Alterações"}, 
      {"CHANGE_SET_NAME", "&Nome:"},
      {"CHANGE_SET_USE_TITLE", "&Usar Título como Comentário"},
      {"CHANGE_SET_DEFAULT_CATEGORY", "<Padrão>" },
      {"CHANGE_SET_SCOPE_PREFIX", "Conjunto de Alterações: {0}"},
      {"CONFIRM_REMOVE_CHANGE_SET", "Remover o conjunto de alterações: ''{0}''?"},
      {"CONFIRM_REMOVE_CHANGE_SET_TITLE", "Confirmar Remoção do Conjunto de Alterações"},
      {"CONFIRM_REMOVE_FROM_CHANGE_SET", "Remover arquivos dos conjuntos de alterações?"},
      {"CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE", "Confirmar Remoção do Conjunto de Alterações"},
      {"CONFIRM_SET_DEFAULT_CHANGE_SET", "Definir o conjunto de alterações padrão para: ''{0}''?"},
      {"CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE", "Confirmar Conjunto de Alterações Padrão"},
      {"ERROR_CHANGE_SET_EXISTS", "Conjunto de alterações já existe: ''{0}''" },
      {"ERROR_CHANGE_SET_EXISTS_TITLE", "Nome Inválido"},
      {"USE_RECENT_COMMENT_LABEL", "Usar Comentário Recente..."},
      {"USE_RECENT_COMMENT_MNEMONIC", "U"},
      {"EXCLUDE_NEW_FILTER", "Novo Filtro"},
      {"EXCLUDE_ADD", "Adicionar"},
      {"EXCLUDE_REMOVE", "Remover"},
      {"EXCLUDE_RESTORE", "Restaurar Padrão"},
      {"EXCLUDE_FILTER_COL_NAME", "Filtro"},
      {"ERROR_FAILED_DEACTIVATE", "Não foi possível desativar {0}."},
      {"ERROR_FAILED_ACTIVATE", "Não foi possível ativar {0}."},
      {"SYSTEM_ACTIVATED_STATUS", "{0} sistema de versão ativo"},
      {"PROPERTIES_GENERAL", "Geral"},
      {"PROPERTIES_FILE_TYPE", "&Tipo de Arquivo:"},
      {"PROPERTIES_OPENS_WITH_EDITOR", "&Abre com Editor:"},
      {"PROPERTIES_LOCATION", "&Localização:"},
      {"PROPERTIES_SIZE", "&Tamanho:"},
      {"PROPERTIES_CONTAINS", "&Contém:"},
      {"PROPERTIES_MODIFIED", "&Modificado:"},
      {"PROPERTIES_ATTRIBUTES", "&Atributos:"},
      {"PROPERTIES_CONTENT_TYPE", "Tipo de &Conteúdo:"},
      {"PROPERTIES_READ_ONLY", "Somente para leitura"},
      {"PROPERTIES_READ_WRITE", "Leitura\\gravação"},
      {"PROPERTIES_CONTENT_TEXT", "Texto"},
      {"PROPERTIES_CONTENT_BINARY", "Binário"},
      {"PROPERTIES_FILE_TYPE_FOLDER", "Pasta"},
      {"PROPERTIES_CONTENTS_FILES", "{0} Arquivos"},
      {"PROPERTIES_CONTENTS_FILES_AND_FOLDERS", "{0} Arquivos, {1} Pastas"},
      {"PROPERTIES_CONTENTS_FOLDERS", "{0} Pastas"},
      {"PROPERTIES_SIZE_BYTES", "{0} bytes"},
      {"PROPERTIES_SIZE_KILOBYTES", "{0} KB ({1})"},
      {"PROPERTIES_SIZE_MEGABYTES", "{0} MB ({1})"},
      {"PROPERTIES", "Propriedades..."},
      {"PROPERTIES_CONTEXT_INDEPENDENT_NAME", "Propriedades (Controle de Versão)"},
      {"PROPERTIES_VERSIONING", "Controle de Versão"},
      {"VALIDATION_FAILED", "Falha na Validação"},
      {"PROPERTIES_TITLE_SIMPLE", "Propriedades" },
      {"PROPERTIES_TITLE", "Propriedades de {0}" },
      {"VERSION_HISTORY_TEXT", "Histórico de Versão"},
      {"HISTORY_LEFT_FILTER", "Fi&ltro Esquerdo:"},
      {"HISTORY_RIGHT_FILTER", "Filtro D&ireito: "},
      {"VERSIONING_VERSION_SYSTEM", "Sistema de &Versão:"},
      {"VERSIONING_NONE", "Nenhum" },     
      {"AUTO_CHECKOUTS_COMMENT_TEXT", "Comentário do Checkout:"},
      {"AUTO_CHECKOUTS_COMMENT_MNEMONIC", "C"},
      {"PREFERENCES_CMD_NAME", "Preferências..."},
      {"SET_SCOPE_CMD_NAME", "Resultados do Escopo"},
      {"SET_COMMENTS_CMD_NAME", "Definir Comentários"},
      {"VERSION_HISTORY_NAME", "Histórico: {0}"},
      {"VERSIONING", "Controle de &Versão"},
      {"CREATE_CONNECTION", "<Criar Conexão>"},
      {"GO_TO", "Ir para"},
      {"CHANGELIST_REFRESH_TEMPLATE", "Atualiza&r {0}"},
      {"CHANGELIST_REFRESH_ALL", "Atualizar &Tudo"},
      {"TEMPLATES", "M&odelos:"},
      {"PREVIEW_TEMPLATE", "&Visualizar:"},
      {"ADD_TEMPLATE", "&Adicionar..."},
      {"REMOVE_TEMPLATE", "&Remover"},
      {"EDIT_TEMPLATE", "&Editar..."},
      {"VERSIONING_COMMENT_TEMPLATES_NAVIGABLE", "Modelos de Comentários"},
      {"ADD_TEMPLATE_TITLE", "Adicionar Modelo"},
      {"TEMPLATE_LABEL", "&Modelo:"},
      {"EDIT_TEMPLATE_TITLE", "Editar modelo"},
      {"SET_TEMPLATE_AS_DEFAULT", "&Definir como Padrão"},   
      {"DEFAULT_TEMPLATE_POSTFIX", "{0} (padrão)"},
      {"CHOOSE_PREVIOUS_COMMENT", "<Selecionar>"},
      {"COMMENT_TEMPLATES_HYPERLINK_TEXT", "Esta lista é configurada com <a href=\"http:commentTemplatesAction\">comment templates</a>"},
      {"TEMPLATE_PREFIX", "Modelo: {0}"},
      {"IMPORT_TEMPLATES", "&Importar..."},
      {"EXPORT_TEMPLATES", "E&xportar..."},
      {"TEMPLATES_FILTER_NAME", "Modelos de Comentários"},
      {"IMPORT_TEMPLATES_TITLE", "Importar Modelos de Comentários"},
      {"EXPORT_TEMPLATES_TITLE", "Exportar Modelos de Comentários"},
      {"EXPORT_ERROR_TITLE", "Erro de Exportação"},
      {"EXPORT_ERROR_MESSAGE", "Erro ao exportar para o arquivo {0}.\n{1}"},
      {"EXPORT_OVERWRITE_WARNING_TITLE", "Exportar Advertência"},
      {"EXPORT_OVERWRITE_WARNING_MESSAGE", "O arquivo {0} já existe. Sobregravá-lo?"},
      {"EXPORT_READ_ONLY_MESSAGE", "Não é possível sobregravar {0}. O arquivo é somente para leitura."},
      {"TOGGLE_ANNOTATIONS", "Alternar &Anotações da Versão"},
      {"ANNOTATIONS_NOT_AVAILABLE", "Anotações não disponíveis"},
      {"ANNOTATIONS_NOT_GATHERING", "Obtendo Anotações"},
      {"ANNOTATIONS_BUG_LABEL", "Bugs:"},
      {"CONFIRM_CHECK_OUT", "{0} tem controle de versão. Deseja fazer checkout deste arquivo?"},
      {"CONFIRM_CHECK_OUT_MULTI", "Os arquivos a seguir têm controle de versão. Deseja fazer checkout desses arquivos?"},
      {"CONFIRM_CHECK_OUT_TITLE", "Confirmar Ckeckout"}, 
      {"CONFIRM_IMPORT_TEMPLATES", "As definições do modelo atual serão perdidas. Deseja continuar?"}, 
      {"CONFIRM_IMPORT_TEMPLATES_TITLE", "Confirmar Modelos de Importação"}, 
      {"CONFIRM_OVERWRITE_COMMENTS", "Os comentários foram alterados e serão perdidos. Deseja continuar?"}, 
      {"CONFIRM_OVERWRITE_COMMENTS_TITLE", "Confirmar Sobregravação de Comentários"},
      {"TEMPLATE_OR_PREVIOUS_COMMENT", "&Modelo ou Comentários Anteriores:"},
      {"NO_OPERATIONS_AVAILABLE", "Nenhuma Operação Disponível"},
      {"IMPORT_EXPORT_BROWSE", "&Procurar..."},
      {"TEMPLATE_ONLY", "&Modelo:"},
      {"IMPORTEXPORT_WIZARD_IMAGE", "vcsimportexport_wizard.png"},
      {"IMPORTEXPORT_OVERWRITE", "O arquivo de destino {0} já existe.\n\nDeseja substituí-lo?"},
      {"IMPORTEXPORT_OVERWRITE_TITLE", "Confirmar Sobregravação de Arquivo"},
      {"CLP_PREFERENCE_NAME", "&Nome no Caminho do Sistema"},
      {"CLP_PREFERENCE_PATH", "&Caminho do Ambiente"},
      {"CLP_PREFERENCE_OTHERPATH", "&Outro Caminho"},
      {"CLP_PREFERENCE_OTHERPATH_BROWSE", "&Procurar..."},
      {"CLP_PREFERENCE_TABLE_PATH", "Caminho"},
      {"CLP_PREFERENCE_TABLE_VERVSION", "Versão"},
      {"CLP_PREFERNECE_NO_REVISION", "Não é possível determinar a revisão"},
      {"CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME", "Filtro de Conflitos"},
      {"GRAPH_BUTTON_TOOLTIP_REFRESH", "Atualizar"},
      {"GRAPH_COMMIT_FROM", "Commits de {0}"},
      {"GRAPH_COMMIT_FROM_30", "Commits de 30 Dias"},
      {"GRAPH_COMMIT_FROM_60", "Commits de 60 Dias"},
      {"GRAPH_COMMIT_FROM_90", "Commits de 90 Dias"}
    };
  /**
   * Each constant's value is the exact text of its own name and of a key in contents, so renaming
   * a constant keeps lookups working, while changing its string value detaches it from the table.
   * The constants carry no translation themselves; they are resolved through getString on
   * whichever bundle the locale selects.
   */
  public static final String VERSIONING_GENERAL_NAVIGABLE = "VERSIONING_GENERAL_NAVIGABLE";
  public static final String VERSIONING_SUBMENU = "VERSIONING_SUBMENU";
  public static final String VERSIONING_CATEGORY = "VERSIONING_CATEGORY";
  /**
   * SELECT_EXTENSION takes one argument: with MessageFormat and the argument abc it reads "Sistema
   * de Versão: abc". SELECT_NONE is the fixed label for the no-system choice.
   */
  public static final String SELECT_EXTENSION = "SELECT_EXTENSION";
  public static final String SELECT_NONE = "SELECT_NONE";
  public static final String TOOLTIP_CHECKED_IN = "TOOLTIP_CHECKED_IN";
  public static final String TOOLTIP_CHECKED_OUT = "TOOLTIP_CHECKED_OUT";
  public static final String TOOLTIP_UNVERSIONED = "TOOLTIP_UNVERSIONED";
  /**
   * ERROR_TITLE and the tooltip entries above it are plain labels with no placeholders, so they
   * can be displayed without formatting.
   */
  public static final String ERROR_TITLE = "ERROR_TITLE";
  public static final String COORDINATOR_GROUP_NAME = "COORDINATOR_GROUP_NAME";
  public static final String COORDINATOR_GROUP_DESCRIPTION = "COORDINATOR_GROUP_DESCRIPTION";
  /**
   * Mnemonic entries such as this one hold a single letter. They are stored apart from the label
   * text, so rewording a translated label does not change its letter, and both entries have to be
   * reviewed together.
   */
  public static final String CONTEXT_MENU_MNEMONIC = "CONTEXT_MENU_MNEMONIC";
  public static final String LEGACY_GROUP_NAME = "LEGACY_GROUP_NAME";
  public static final String LEGACY_GROUP_DESCRIPTION = "LEGACY_GROUP_DESCRIPTION";
  /**
   * The two legacy errors are complete sentences without placeholders; they differ only in which
   * kind of extension they report as active and which preferences page they point to.
   */
  public static final String LEGACY_INITIALIZE_ERROR = "LEGACY_INITIALIZE_ERROR";
  public static final String LEGACY_DEINITIALIZE_ERROR = "LEGACY_DEINITIALIZE_ERROR";
  public static final String TOOLTIP_CONFUSED_COMPOSITE = "TOOLTIP_CONFUSED_COMPOSITE";
  public static final String VERSION_HISTORY = "VERSION_HISTORY";
  public static final String VERSION_TREE_TAB = "VERSION_TREE_TAB";
  public static final String VERSION_TREE_MENU = "VERSION_TREE_MENU";
  public static final String VERSION_TREE_ZOOM = "VERSION_TREE_ZOOM";
  public static final String VCS_ABOUT_TITLE = "VCS_ABOUT_TITLE";
  public static final String VOP_FILE = "VOP_FILE";
  public static final String VOP_LOCATION = "VOP_LOCATION";
  public static final String VERSION_HISTORY_BUILDING = "VERSION_HISTORY_BUILDING";
  /**
   * VERSION_HISTORY_STATUS takes the entry count as {0}, so 12 becomes "12 Entradas do Histórico".
   * The _FILTERED variant uses the same count and appends the filter note in parentheses.
   */
  public static final String VERSION_HISTORY_STATUS = "VERSION_HISTORY_STATUS";
  public static final String VERSION_HISTORY_STATUS_FILTERED = "VERSION_HISTORY_STATUS_FILTERED";
  /**
   * VTREE_ACCESSIBLENAME uses two arguments in order, {0} then {1}: a.txt and b give "Árvore de
   * versão de a.txt em b". If a caller passes only one argument, MessageFormat leaves {1} in the
   * output as literal text.
   */
  public static final String VTREE_ACCESSIBLENAME = "VTREE_ACCESSIBLENAME";
  public static final String COMPARE_PREFS_VIEWER = "COMPARE_PREFS_VIEWER";
  /**
   * COMPARE_PREFS_JDEV places its placeholder directly after an ampersand, in "Comparação de
   * &{0}". The ampersand is part of the stored value and comes back unchanged with the inserted
   * argument.
   */
  public static final String COMPARE_PREFS_JDEV = "COMPARE_PREFS_JDEV";
  /**
   * DEFAULT_AUTO_CHECK_OUT_COMMENTS expects one argument, so u1 yields "Checkout automático por
   * u1".
   */
  public static final String DEFAULT_AUTO_CHECK_OUT_COMMENTS = "DEFAULT_AUTO_CHECK_OUT_COMMENTS";
  public static final String PROMPT_SAVE_FILES = "PROMPT_SAVE_FILES";
  public static final String PROMPT_SAVE_MODIFIED_FILES = "PROMPT_SAVE_MODIFIED_FILES";
  /**
   * PROMPT_SAVE_SINGLE_MODIFIED_FILE starts with {0}, so the argument becomes the subject of the
   * question: f.java gives "f.java foi modificado. Deseja salvar as alterações?".
   */
  public static final String PROMPT_SAVE_SINGLE_MODIFIED_FILE = "PROMPT_SAVE_SINGLE_MODIFIED_FILE";
  public static final String COMMENTS_LABEL_TEXT = "COMMENTS_LABEL_TEXT";
  public static final String COMMENTS_LABEL_MNEMONIC = "COMMENTS_LABEL_MNEMONIC";
  public static final String REUSE_COMMENTS_CHECKBOX_TEXT = "REUSE_COMMENTS_CHECKBOX_TEXT";
  public static final String REUSE_COMMENTS_CHECKBOX_MNEMONIC = "REUSE_COMMENTS_CHECKBOX_MNEMONIC";
  /**
   * LIST_CHECKOUTS_STATUS_BUSY is a fixed in-progress status text paired with the title above it;
   * neither takes arguments.
   */
  public static final String LIST_CHECKOUTS_TITLE = "LIST_CHECKOUTS_TITLE";
  public static final String LIST_CHECKOUTS_STATUS_BUSY = "LIST_CHECKOUTS_STATUS_BUSY";
  /**
   * The preference checkbox labels come in _TEXT and _MNEMONIC pairs whose keys differ only in
   * their suffix. A new checkbox needs both rows in contents and both constants here, or one of
   * its two lookups will miss.
   */
  public static final String USE_OVERLAYS_CHECKBOX_TEXT = "USE_OVERLAYS_CHECKBOX_TEXT";
  public static final String USE_OVERLAYS_CHECKBOX_MNEMONIC = "USE_OVERLAYS_CHECKBOX_MNEMONIC";
  public static final String SILENTLY_SAVE_CHECKBOX_TEXT = "SILENTLY_SAVE_CHECKBOX_TEXT";
  public static final String SILENTLY_SAVE_CHECKBOX_MNEMONIC = "SILENTLY_SAVE_CHECKBOX_MNEMONIC";
  public static final String AUTO_CHECKOUTS_CHECKBOX_TEXT = "AUTO_CHECKOUTS_CHECKBOX_TEXT";
  public static final String AUTO_CHECKOUTS_CHECKBOX_MNEMONIC = "AUTO_CHECKOUTS_CHECKBOX_MNEMONIC";
  public static final String USE_LABEL_DECORATIONS_TEXT = "USE_LABEL_DECORATIONS_TEXT";
  public static final String USE_LABEL_DECORATIONS_MNEMONIC = "USE_LABEL_DECORATIONS_MNEMONIC";
  /**
   * The timeout label and its seconds, minutes and hours unit labels are separate entries; no
   * value here converts between units or carries a default amount.
   */
  public static final String OPERATION_TIMEOUT = "OPERATION_TIMEOUT";
  public static final String OPERATION_TIMEOUT_SECONDS = "OPERATION_TIMEOUT_SECONDS";
  public static final String OPERATION_TIMEOUT_MINUTES = "OPERATION_TIMEOUT_MINUTES";
  public static final String OPERATION_TIMEOUT_HOURS = "OPERATION_TIMEOUT_HOURS";
  public static final String ENVIRONMENT_SETTINGS = "ENVIRONMENT_SETTINGS";
  public static final String AUTO_ADDFILE_TEXT = "AUTO_ADDFILE_TEXT";
  public static final String AUTO_ADDFILE_MNEMONIC = "AUTO_ADDFILE_MNEMONIC";
  public static final String AUTO_PROGRESS_ON_CHECKOUT_TEXT = "AUTO_PROGRESS_ON_CHECKOUT_TEXT";
  public static final String AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC = "AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC";
  public static final String AUTO_LOG_MESSAGE_TEXT = "AUTO_LOG_MESSAGE_TEXT";
  public static final String AUTO_LOG_MESSAGE_MNEMONIC = "AUTO_LOG_MESSAGE_MNEMONIC";
  /**
   * The directory progress notes quote the folder with ''{0}''. DIRECTORY_PROGRESS_NOTE with src,
   * 2 and 5 renders as "Processando arquivos em 'src' (lote 2 de 5)", and BATCH_PROGRESS_NOTE
   * keeps the same batch counter in {0} and {1} without a folder.
   */
  public static final String DIRECTORY_SINGLE_FILE_PROGRESS_NOTE = "DIRECTORY_SINGLE_FILE_PROGRESS_NOTE";
  public static final String DIRECTORY_PROGRESS_NOTE = "DIRECTORY_PROGRESS_NOTE";
  public static final String BATCH_PROGRESS_NOTE = "BATCH_PROGRESS_NOTE";
  public static final String CHANGELIST_TITLE = "CHANGELIST_TITLE";
  public static final String CHANGELIST_TOGGLE_COMMENTS_NAME = "CHANGELIST_TOGGLE_COMMENTS_NAME";
  public static final String CHANGELIST_BUSY = "CHANGELIST_BUSY";
  public static final String CHANGELIST_COPY_FILE_LIST_NAME = "CHANGELIST_COPY_FILE_LIST_NAME";
  /**
   * CHANGELIST_CREATE_FILE quotes its file name the same way and ends in a yes/no question;
   * CHANGELIST_CREATE_FILE_TITLE supplies the matching dialog caption.
   */
  public static final String CHANGELIST_CREATE_FILE = "CHANGELIST_CREATE_FILE";
  public static final String CHANGELIST_CREATE_FILE_TITLE = "CHANGELIST_CREATE_FILE_TITLE";
  public static final String CHANGELIST_OPEN_NAME = "CHANGELIST_OPEN_NAME";
  public static final String CHANGELIST_OPEN_MNEMONIC = "CHANGELIST_OPEN_MNEMONIC";
  /**
   * Both scope values contain angle brackets as literal characters, as do
   * CHANGE_SET_DEFAULT_CATEGORY, CREATE_CONNECTION and CHOOSE_PREVIOUS_COMMENT; nothing in this
   * bundle escapes them.
   */
  public static final String CHANGELIST_SCOPE_ALL_APPLICATIONS = "CHANGELIST_SCOPE_ALL_APPLICATIONS";
  public static final String CHANGELIST_SCOPE_ACTIVE_APPLICATION = "CHANGELIST_SCOPE_ACTIVE_APPLICATION";
  /**
   * Several change-set labels have near-identical text under different keys, such as
   * REMOVE_CHANGE_SET_NAME and REMOVE_FROM_CHANGE_SET_NAME, which both start with &Remover. Each
   * key is looked up separately, so an edit to one does not change the other.
   */
  public static final String CHANGE_SETS_ADD_TO = "CHANGE_SETS_ADD_TO";
  public static final String TOGGLE_CHANGE_SETS_NAME = "TOGGLE_CHANGE_SETS_NAME";
  public static final String EDIT_CHANGE_SET_NAME = "EDIT_CHANGE_SET_NAME";
  public static final String MAKE_DEFAULT_CHANGE_SET_NAME = "MAKE_DEFAULT_CHANGE_SET_NAME";
  public static final String UNSET_DEFAULT_CHANGE_SET_NAME = "UNSET_DEFAULT_CHANGE_SET_NAME";
  public static final String NEW_CHANGE_SET_NAME = "NEW_CHANGE_SET_NAME";
  public static final String REMOVE_CHANGE_SET_NAME = "REMOVE_CHANGE_SET_NAME";
  public static final String REMOVE_FROM_CHANGE_SET_NAME = "REMOVE_FROM_CHANGE_SET_NAME";
  public static final String COMMIT_CHANGE_SET_NAME = "COMMIT_CHANGE_SET_NAME";
  public static final String NEW_CHANGE_SET_TITLE = "NEW_CHANGE_SET_TITLE";
  public static final String EDIT_CHANGE_SET_TITLE = "EDIT_CHANGE_SET_TITLE";  
  public static final String CHANGE_SET_NAME = "CHANGE_SET_NAME";
  public static final String CHANGE_SET_USE_TITLE = "CHANGE_SET_USE_TITLE";
  public static final String CHANGE_SET_DEFAULT_CATEGORY = "CHANGE_SET_DEFAULT_CATEGORY";
  /**
   * CHANGE_SET_SCOPE_PREFIX takes the set name, so s1 gives "Conjunto de Alterações: s1".
   */
  public static final String CHANGE_SET_SCOPE_PREFIX = "CHANGE_SET_SCOPE_PREFIX";
  public static final String CONFIRM_REMOVE_CHANGE_SET = "CONFIRM_REMOVE_CHANGE_SET";
  /**
   * The two remove-confirmation titles hold identical values here but are distinct keys. A lookup
   * of either returns the same caption, while other locale bundles may translate them differently.
   */
  public static final String CONFIRM_REMOVE_CHANGE_SET_TITLE = "CONFIRM_REMOVE_CHANGE_SET_TITLE";
  public static final String CONFIRM_REMOVE_FROM_CHANGE_SET = "CONFIRM_REMOVE_FROM_CHANGE_SET";
  public static final String CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE = "CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE";
  /**
   * CONFIRM_SET_DEFAULT_CHANGE_SET quotes the set name, so s1 gives "Definir o conjunto de
   * alterações padrão para: 's1'?".
   */
  public static final String CONFIRM_SET_DEFAULT_CHANGE_SET = "CONFIRM_SET_DEFAULT_CHANGE_SET";
  public static final String CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE = "CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE";
  /**
   * ERROR_CHANGE_SET_EXISTS names the clashing set in quotes, for example "Conjunto de alterações
   * já existe: 's1'", under the caption from ERROR_CHANGE_SET_EXISTS_TITLE.
   */
  public static final String ERROR_CHANGE_SET_EXISTS = "ERROR_CHANGE_SET_EXISTS";
  public static final String ERROR_CHANGE_SET_EXISTS_TITLE = "ERROR_CHANGE_SET_EXISTS_TITLE";
  public static final String USE_RECENT_COMMENT_LABEL = "USE_RECENT_COMMENT_LABEL";
  public static final String USE_RECENT_COMMENT_MNEMONIC = "USE_RECENT_COMMENT_MNEMONIC";
  /**
   * The exclude-filter entries are plain button and column labels with no placeholders or mnemonic
   * rows of their own.
   */
  public static final String EXCLUDE_NEW_FILTER = "EXCLUDE_NEW_FILTER";
  public static final String EXCLUDE_ADD = "EXCLUDE_ADD";
  public static final String EXCLUDE_REMOVE = "EXCLUDE_REMOVE";
  public static final String EXCLUDE_RESTORE = "EXCLUDE_RESTORE";
  public static final String EXCLUDE_FILTER_COL_NAME = "EXCLUDE_FILTER_COL_NAME";
  /**
   * The activation errors take the system name as {0}. SYSTEM_ACTIVATED_STATUS puts that name
   * first, so abc yields "abc sistema de versão ativo".
   */
  public static final String ERROR_FAILED_DEACTIVATE = "ERROR_FAILED_DEACTIVATE";
  public static final String ERROR_FAILED_ACTIVATE = "ERROR_FAILED_ACTIVATE";
  public static final String SYSTEM_ACTIVATED_STATUS = "SYSTEM_ACTIVATED_STATUS";
  public static final String PROPERTIES_GENERAL = "PROPERTIES_GENERAL";
  public static final String PROPERTIES_FILE_TYPE = "PROPERTIES_FILE_TYPE";
  public static final String PROPERTIES_OPENS_WITH_EDITOR = "PROPERTIES_OPENS_WITH_EDITOR";
  public static final String PROPERTIES_LOCATION = "PROPERTIES_LOCATION";
  public static final String PROPERTIES_SIZE = "PROPERTIES_SIZE";
  public static final String PROPERTIES_CONTAINS = "PROPERTIES_CONTAINS";
  public static final String PROPERTIES_MODIFIED = "PROPERTIES_MODIFIED";
  public static final String PROPERTIES_ATTRIBUTES = "PROPERTIES_ATTRIBUTES";
  public static final String PROPERTIES_CONTENT_TYPE = "PROPERTIES_CONTENT_TYPE";
  public static final String PROPERTIES_READ_ONLY = "PROPERTIES_READ_ONLY"; 
  /**
   * PROPERTIES_READ_WRITE holds a single backslash at run time, because the source writes it
   * doubled; the displayed value is Leitura\gravação.
   */
  public static final String PROPERTIES_READ_WRITE = "PROPERTIES_READ_WRITE";
  public static final String PROPERTIES_CONTENT_TEXT = "PROPERTIES_CONTENT_TEXT";
  public static final String PROPERTIES_CONTENT_BINARY = "PROPERTIES_CONTENT_BINARY";
  public static final String PROPERTIES_FILE_TYPE_FOLDER = "PROPERTIES_FILE_TYPE_FOLDER";
  /**
   * The contents counts take numbers in {0} and {1}: with 3 and 2,
   * PROPERTIES_CONTENTS_FILES_AND_FOLDERS gives "3 Arquivos, 2 Pastas". The nouns are fixed in the
   * plural, so a count of 1 still reads "1 Arquivos".
   */
  public static final String PROPERTIES_CONTENTS_FILES = "PROPERTIES_CONTENTS_FILES";
  public static final String PROPERTIES_CONTENTS_FILES_AND_FOLDERS = "PROPERTIES_CONTENTS_FILES_AND_FOLDERS";
  public static final String PROPERTIES_CONTENTS_FOLDERS = "PROPERTIES_CONTENTS_FOLDERS";
  /**
   * The size entries insert their arguments as given. KILOBYTES and MEGABYTES take a second
   * argument shown in parentheses, so 12 and 12288 bytes give "12 KB (12288 bytes)". No entry here
   * chooses the unit for a given size.
   */
  public static final String PROPERTIES_SIZE_BYTES = "PROPERTIES_SIZE_BYTES";
  public static final String PROPERTIES_SIZE_KILOBYTES = "PROPERTIES_SIZE_KILOBYTES";
  public static final String PROPERTIES_SIZE_MEGABYTES = "PROPERTIES_SIZE_MEGABYTES";
  public static final String PROPERTIES = "PROPERTIES";
  public static final String PROPERTIES_CONTEXT_INDEPENDENT_NAME = "PROPERTIES_CONTEXT_INDEPENDENT_NAME";
  public static final String PROPERTIES_VERSIONING = "PROPERTIES_VERSIONING";
  public static final String VALIDATION_FAILED = "VALIDATION_FAILED"; 
  /**
   * PROPERTIES_TITLE_SIMPLE has no placeholder, while PROPERTIES_TITLE takes one, so a.txt yields
   * "Propriedades de a.txt".
   */
  public static final String PROPERTIES_TITLE_SIMPLE = "PROPERTIES_TITLE_SIMPLE";
  public static final String PROPERTIES_TITLE = "PROPERTIES_TITLE" ;
  public static final String VERSION_HISTORY_TEXT = "VERSION_HISTORY_TEXT";
  public static final String HISTORY_LEFT_FILTER = "HISTORY_LEFT_FILTER";
  /**
   * HISTORY_RIGHT_FILTER keeps a trailing space inside its value, unlike HISTORY_LEFT_FILTER; that
   * space is part of the string getString returns.
   */
  public static final String HISTORY_RIGHT_FILTER = "HISTORY_RIGHT_FILTER";
  public static final String VERSIONING_VERSION_SYSTEM = "VERSIONING_VERSION_SYSTEM";
  public static final String VERSIONING_NONE = "VERSIONING_NONE";     
  public static final String AUTO_CHECKOUTS_COMMENT_TEXT = "AUTO_CHECKOUTS_COMMENT_TEXT";
  public static final String AUTO_CHECKOUTS_COMMENT_MNEMONIC = "AUTO_CHECKOUTS_COMMENT_MNEMONIC";
  public static final String PREFERENCES_CMD_NAME = "PREFERENCES_CMD_NAME";
  public static final String SET_SCOPE_CMD_NAME = "SET_SCOPE_CMD_NAME";
  public static final String SET_COMMENTS_CMD_NAME = "SET_COMMENTS_CMD_NAME";
  /**
   * VERSION_HISTORY_NAME takes the item name, so a.txt gives "Histórico: a.txt".
   */
  public static final String VERSION_HISTORY_NAME = "VERSION_HISTORY_NAME";
  public static final String VERSIONING = "VERSIONING";
  public static final String CREATE_CONNECTION = "CREATE_CONNECTION";
  public static final String GO_TO = "GO_TO";
  /**
   * CHANGELIST_REFRESH_TEMPLATE with abc gives "Atualiza&r abc"; the ampersand sits inside the
   * fixed word, before the inserted argument.
   */
  public static final String CHANGELIST_REFRESH_TEMPLATE = "CHANGELIST_REFRESH_TEMPLATE";
  public static final String CHANGELIST_REFRESH_ALL = "CHANGELIST_REFRESH_ALL";
  public static final String TEMPLATES = "TEMPLATES";
  public static final String PREVIEW_TEMPLATE = "PREVIEW_TEMPLATE";
  public static final String ADD_TEMPLATE = "ADD_TEMPLATE";
  public static final String REMOVE_TEMPLATE = "REMOVE_TEMPLATE";
  public static final String EDIT_TEMPLATE = "EDIT_TEMPLATE";
  public static final String VERSIONING_COMMENT_TEMPLATES_NAVIGABLE = "VERSIONING_COMMENT_TEMPLATES_NAVIGABLE";
  public static final String ADD_TEMPLATE_TITLE = "ADD_TEMPLATE_TITLE";
  public static final String TEMPLATE_LABEL = "TEMPLATE_LABEL";
  public static final String EDIT_TEMPLATE_TITLE = "EDIT_TEMPLATE_TITLE";
  public static final String SET_TEMPLATE_AS_DEFAULT = "SET_TEMPLATE_AS_DEFAULT";
  /**
   * DEFAULT_TEMPLATE_POSTFIX wraps a template name, so t1 gives "t1 (padrão)", and TEMPLATE_PREFIX
   * with t1 gives "Modelo: t1".
   */
  public static final String DEFAULT_TEMPLATE_POSTFIX = "DEFAULT_TEMPLATE_POSTFIX";
  public static final String CHOOSE_PREVIOUS_COMMENT = "CHOOSE_PREVIOUS_COMMENT";
  /**
   * COMMENT_TEMPLATES_HYPERLINK_TEXT holds HTML anchor markup whose attribute quotes are written
   * as \" in source. The markup and its quotes must survive any edit, since the value is returned
   * exactly as stored.
   */
  public static final String COMMENT_TEMPLATES_HYPERLINK_TEXT = "COMMENT_TEMPLATES_HYPERLINK_TEXT";
  public static final String TEMPLATE_PREFIX = "TEMPLATE_PREFIX";
  public static final String IMPORT_TEMPLATES = "IMPORT_TEMPLATES";
  public static final String EXPORT_TEMPLATES = "EXPORT_TEMPLATES";
  public static final String TEMPLATES_FILTER_NAME = "TEMPLATES_FILTER_NAME";
  public static final String IMPORT_TEMPLATES_TITLE = "IMPORT_TEMPLATES_TITLE";
  public static final String EXPORT_TEMPLATES_TITLE = "EXPORT_TEMPLATES_TITLE";
  public static final String EXPORT_ERROR_TITLE = "EXPORT_ERROR_TITLE";
  /**
   * EXPORT_ERROR_MESSAGE puts the file name on the first line and a second argument after the
   * embedded newline, so f.xml and denied render as "Erro ao exportar para o arquivo f.xml."
   * followed by "denied" on the next line.
   */
  public static final String EXPORT_ERROR_MESSAGE = "EXPORT_ERROR_MESSAGE";
  public static final String EXPORT_OVERWRITE_WARNING_TITLE = "EXPORT_OVERWRITE_WARNING_TITLE";
  /**
   * The overwrite warning and read-only message take the file name as {0} without quotes, so f.xml
   * gives "O arquivo f.xml já existe. Sobregravá-lo?".
   */
  public static final String EXPORT_OVERWRITE_WARNING_MESSAGE = "EXPORT_OVERWRITE_WARNING_MESSAGE";
  public static final String EXPORT_READ_ONLY_MESSAGE = "EXPORT_READ_ONLY_MESSAGE";
  /**
   * The annotation entries are plain labels with no placeholders; ANNOTATIONS_BUG_LABEL ends in a
   * colon for a value placed after it.
   */
  public static final String TOGGLE_ANNOTATIONS = "TOGGLE_ANNOTATIONS";
  public static final String ANNOTATIONS_NOT_AVAILABLE = "ANNOTATIONS_NOT_AVAILABLE";
  public static final String ANNOTATIONS_NOT_GATHERING = "ANNOTATIONS_NOT_GATHERING";
  public static final String ANNOTATIONS_BUG_LABEL = "ANNOTATIONS_BUG_LABEL";
  /**
   * CONFIRM_CHECK_OUT names one file in {0}, while CONFIRM_CHECK_OUT_MULTI has no placeholder and
   * carries no file names itself.
   */
  public static final String CONFIRM_CHECK_OUT = "CONFIRM_CHECK_OUT";
  public static final String CONFIRM_CHECK_OUT_MULTI = "CONFIRM_CHECK_OUT_MULTI";
  public static final String CONFIRM_CHECK_OUT_TITLE = "CONFIRM_CHECK_OUT_TITLE";
  /**
   * The import and overwrite confirmations are fixed questions with their own title keys; none of
   * them take arguments.
   */
  public static final String CONFIRM_IMPORT_TEMPLATES = "CONFIRM_IMPORT_TEMPLATES";
  public static final String CONFIRM_IMPORT_TEMPLATES_TITLE = "CONFIRM_IMPORT_TEMPLATES_TITLE";
  public static final String CONFIRM_OVERWRITE_COMMENTS = "CONFIRM_OVERWRITE_COMMENTS";
  public static final String CONFIRM_OVERWRITE_COMMENTS_TITLE = "CONFIRM_OVERWRITE_COMMENTS_TITLE";
  public static final String TEMPLATE_OR_PREVIOUS_COMMENT = "TEMPLATE_OR_PREVIOUS_COMMENT";
  public static final String NO_OPERATIONS_AVAILABLE = "NO_OPERATIONS_AVAILABLE";
  public static final String IMPORT_EXPORT_BROWSE = "IMPORT_EXPORT_BROWSE";
  public static final String TEMPLATE_ONLY = "TEMPLATE_ONLY";
  /**
   * IMPORTEXPORT_WIZARD_IMAGE holds a file name, not display text. It is returned like any other
   * value, so a locale can point at a different image by changing only this entry.
   */
  public static final String IMPORTEXPORT_WIZARD_IMAGE = "IMPORTEXPORT_WIZARD_IMAGE";
  /**
   * IMPORTEXPORT_OVERWRITE contains two newlines, which leave an empty line between its sentences:
   * x renders as "O arquivo de destino x já existe.", a blank line, then "Deseja substituí-lo?".
   */
  public static final String IMPORTEXPORT_OVERWRITE = "IMPORTEXPORT_OVERWRITE";
  public static final String IMPORTEXPORT_OVERWRITE_TITLE = "IMPORTEXPORT_OVERWRITE_TITLE";
  /**
   * Use the CLP preference names as they stand, including CLP_PREFERENCE_TABLE_VERVSION and
   * CLP_PREFERNECE_NO_REVISION. For each of them, the constant value and the table key are the
   * same character sequence, so any edit has to change both.
   */
  public static final String CLP_PREFERENCE_NAME = "CLP_PREFERENCE_NAME";
  public static final String CLP_PREFERENCE_PATH = "CLP_PREFERENCE_PATH";
  public static final String CLP_PREFERENCE_OTHERPATH = "CLP_PREFERENCE_OTHERPATH";
  public static final String CLP_PREFERENCE_OTHERPATH_BROWSE = "CLP_PREFERENCE_OTHERPATH_BROWSE";
  public static final String CLP_PREFERENCE_TABLE_PATH = "CLP_PREFERENCE_TABLE_PATH";
  public static final String CLP_PREFERENCE_TABLE_VERVSION = "CLP_PREFERENCE_TABLE_VERVSION";
  public static final String CLP_PREFERNECE_NO_REVISION = "CLP_PREFERNECE_NO_REVISION";
  public static final String CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME = "CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME";
  public static final String GRAPH_BUTTON_TOOLTIP_REFRESH = "GRAPH_BUTTON_TOOLTIP_REFRESH";
  /**
   * GRAPH_COMMIT_FROM takes one argument, while the 30, 60 and 90 variants are fixed strings with
   * the day count written into the text, so "Commits de 30 Dias" needs no formatting.
   */
  public static final String GRAPH_COMMIT_FROM = "GRAPH_COMMIT_FROM";
  public static final String GRAPH_COMMIT_FROM_30 = "GRAPH_COMMIT_FROM_30";
  public static final String GRAPH_COMMIT_FROM_60 = "GRAPH_COMMIT_FROM_60";
  public static final String GRAPH_COMMIT_FROM_90 = "GRAPH_COMMIT_FROM_90";

  /**
   * Returns the same static array on every call, not a copy. ListResourceBundle reads it when it
   * first builds its lookup and answers later getString calls from its own map built from these
   * rows.
   */
  public Object[][] getContents() {
    return contents;
  }
}
