/*
 * Supplies the Brazilian Portuguese texts for the merge feature, using the same keys and table
 * layout as the other merge bundles. ListResourceBundle calls getContents to get the key/value
 * rows and turns them into its lookup map. The constants after the table name every key by its own
 * spelling, so code can refer to a text without a string literal. Rows with numbered placeholders
 * are patterns for java.text.MessageFormat and read correctly only once arguments fill them.
 */
package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

/**
 * With the _pt_BR suffix, ResourceBundle.getBundle picks this class for Brazilian Portuguese and
 * falls back to less specific bundles of the same base name for keys absent here.
 */
public class MergeArb_pt_BR extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when its map is first needed, not on every getString, so the
     * table is read once per bundle instance.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the static array without copying it; rows are read into the bundle's map at
        // the first lookup, so later edits to the array are not seen.
        return contents;
    }

    /**
     * Rows are {key, value} pairs; a null in either column makes ListResourceBundle throw
     * NullPointerException, and a duplicated key keeps the later row. For example,
     * MERGE_STATUS_FORMAT with 5, 3, 2 becomes "5 conflitos de mesclagem: 3 resolvidos, 2 não
     * resolvidos". Because these patterns go through MessageFormat, a literal apostrophe added to
     * one must be written as two ('') or it opens a quoted section that hides the placeholders
     * after it.
     */
    static final Object[][] contents = 
    {
        { "MERGE_TAB", "Mesclar" },
        { "MERGE_MENU", "&Mesclar " },
        { "MERGE_CATEGORY", "Mesclar" },
        { "RESTART_MERGE_TEXT", "&Reiniciar Mesclagem" },
        { "SAVE_MERGE_TEXT", "&Salvar e Concluir Mesclagem" },
        { "MERGE_STATUS_ZERO",
          "Não há conflitos de mesclagem" },
        { "MERGE_STATUS_FORMAT",
          "{0} conflitos de mesclagem: {1} resolvidos, {2} não resolvidos" },
        { "MERGE_STATUS_COMPLETE", "Mesclagem Concluída" },
        { "CONFIRM_RESTART_MERGE",
          "Reiniciar mesclagem e perder alterações não salvas?" },
        { "CONFIRM_RESTART_MERGE_TITLE", "Confirmar Reinício de Mesclagem" },
        { "CONFIRM_SAVE_MERGE", "Salvar resultados da mesclagem em {0}?" },
        { "CONFIRM_SAVE_MERGE_DIRTY",
          "Salvar resultados da mesclagem em {0}?\n\nAdvertência: o estado do documento foi alterado desde o início da mesclagem e o salvamento da mesclagem farpa com que essas alterações sejam perdidas." },
        { "CONFIRM_SAVE_MERGE_TITLE", "Confirmar Salvamento de Mesclagem" },
        { "MERGE_COMPLETE", "A mesclagem está concluída." },
        { "MERGE_DOCUMENT_CHANGED",
          "Advertência: o estado do documento foi alterado. Reinicie a mesclagem para selecionar as alterações." },
        { "CLOSE_MERGE_FILE_PROMPT",
          "{0} tem uma tarefa de mesclagem em andamento. Fechar sem salvar?" },
        { "CLOSE_MERGE_LIST_PROMPT",
          "Fechar tarefas de mesclagem sem salvar?" },
        { "CLOSE_MERGE_TITLE", "Fechar Mesclagem" },
        { "MERGE_IN_PROGRESS", "Mesclagem em andamento..." },
        { "RESULT_OF_MERGE", "Resultado da Mesclagem" },
        { "SAVE_CHOOSER_TITLE", "Salvar Resultado" },
        { "MERGE_SHORT_NAME", "Mesclar: {0}" },
        { "RESULT_FILE_NAME", "Resultado" },
        { "MERGE_DIFFERENCE_ANNOTATION", "Colaborador: {0}" },
        { "ERROR_MERGE_SAVE_READ_ONLY",
          "Não é possível salvar alterações da mesclagem no arquivo somente-leitura {0}." },
        { "ERROR_MERGE_SAVE_READ_ONLY_TITLE",
          "Não é possível salvar" },
        { "MERGE_GO_FIRST_TEXT", "Ir para o Pr&imeiro Conflito" },
        { "MERGE_GO_PREV_TEXT", "Ir para o Conflito Ante&rior" },
        { "MERGE_GO_NEXT_TEXT", "Ir para o Pró&ximo Conflito" },
        { "MERGE_GO_LAST_TEXT", "Ir p&ara o Último Conflito" },
        { "AUTO_RESOLVED",
          "A mesclagem automaticamente resolveu todos os conflitos." },
        { "AUTO_RESOLVED_TITLE", "Mesclagem Concluída" },
        { "MERGE_CANCELLING", "Cancelando..." }
    };


    // Keys follow:
    public static final String MERGE_TAB = "MERGE_TAB";
    /**
     * Each constant must match a first-column key exactly; if either spelling changes alone,
     * lookups by the constant fail with MissingResourceException unless a parent bundle supplies
     * that key.
     */
    public static final String MERGE_MENU = "MERGE_MENU";
    public static final String MERGE_CATEGORY = "MERGE_CATEGORY";
    public static final String RESTART_MERGE_TEXT = "RESTART_MERGE_TEXT";
    public static final String SAVE_MERGE_TEXT = "SAVE_MERGE_TEXT";
    public static final String MERGE_STATUS_ZERO = "MERGE_STATUS_ZERO";
    public static final String MERGE_STATUS_FORMAT = "MERGE_STATUS_FORMAT";
    public static final String MERGE_STATUS_COMPLETE =
        "MERGE_STATUS_COMPLETE";
    public static final String CONFIRM_RESTART_MERGE =
        "CONFIRM_RESTART_MERGE";
    public static final String CONFIRM_RESTART_MERGE_TITLE =
        "CONFIRM_RESTART_MERGE_TITLE";
    public static final String CONFIRM_SAVE_MERGE = "CONFIRM_SAVE_MERGE";

    /**
     * This row's text is the CONFIRM_SAVE_MERGE question followed by a blank line (\n\n) and a
     * warning, so edits to that question may belong in both rows.
     */
    public static final String CONFIRM_SAVE_MERGE_DIRTY =
        "CONFIRM_SAVE_MERGE_DIRTY";

    public static final String CONFIRM_SAVE_MERGE_TITLE =
        "CONFIRM_SAVE_MERGE_TITLE";
    public static final String MERGE_COMPLETE = "MERGE_COMPLETE";
    public static final String MERGE_DOCUMENT_CHANGED =
        "MERGE_DOCUMENT_CHANGED";
    public static final String CLOSE_MERGE_FILE_PROMPT =
        "CLOSE_MERGE_FILE_PROMPT";
    public static final String CLOSE_MERGE_LIST_PROMPT =
        "CLOSE_MERGE_LIST_PROMPT";
    public static final String CLOSE_MERGE_TITLE = "CLOSE_MERGE_TITLE";
    public static final String MERGE_IN_PROGRESS = "MERGE_IN_PROGRESS";
    public static final String RESULT_OF_MERGE = "RESULT_OF_MERGE";
    public static final String SAVE_CHOOSER_TITLE = "SAVE_CHOOSER_TITLE";
    public static final String MERGE_SHORT_NAME = "MERGE_SHORT_NAME";
    public static final String RESULT_FILE_NAME = "RESULT_FILE_NAME";
    public static final String MERGE_DIFFERENCE_ANNOTATION =
        "MERGE_DIFFERENCE_ANNOTATION";
    public static final String ERROR_MERGE_SAVE_READ_ONLY =
        "ERROR_MERGE_SAVE_READ_ONLY";
    public static final String ERROR_MERGE_SAVE_READ_ONLY_TITLE =
        "ERROR_MERGE_SAVE_READ_ONLY_TITLE";
    public static final String MERGE_GO_FIRST_TEXT = "MERGE_GO_FIRST_TEXT";
    public static final String MERGE_GO_PREV_TEXT = "MERGE_GO_PREV_TEXT";
    public static final String MERGE_GO_NEXT_TEXT = "MERGE_GO_NEXT_TEXT";
    public static final String MERGE_GO_LAST_TEXT = "MERGE_GO_LAST_TEXT";
    public static final String AUTO_RESOLVED = "AUTO_RESOLVED";
    public static final String AUTO_RESOLVED_TITLE =
        "AUTO_RESOLVED_TITLE";
    public static final String MERGE_CANCELLING = "MERGE_CANCELLING";
}
