/*
 * Holds Brazilian Portuguese text for nine keys in a ListResourceBundle that getBundle matches to
 * the pt_BR locale by class name. The table flows out through getContents, and the constants serve
 * as key names.
 */
package oracle.jdevimpl.vcs.generic.res;

import java.util.ListResourceBundle;

public class Resource_pt_BR extends ListResourceBundle
{
    /**
     * Returns the static table as is; the superclass converts it to a lookup map once, on first
     * use.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * The & sits at different positions than in the other locales, for example inside
     * "Pendent&es"; it is stored verbatim, so any meaning it has comes from the code that reads
     * it. {0} is also left unsubstituted.
     */
    static final Object[][] contents =
    {
      { "VIEW_PENDING_CHANGES_ACTION", "Alterações Pendent&es" },
      { "PENDING_CHANGES_LABEL",       "Alterações Pendentes" },
      { "COMPARE_LOCAL_DIRECTORY", "Diretório Local - {0}" },
      { "NEW_FILES_TITLE",             "Tratar de Novos Arquivos" },
      { "NEW_FILE_PROMPT",             "Novos arquivos foram detectados. O que gostaria de fazer com eles?" },
      { "NEW_FILES_CHOICE_OPEN_FILES", "&Abrir Arquivos no Projeto Ativo" },
      { "NEW_FILES_CHOICE_CREATE_NEW_PROJECT",   "&Criar Novo Projeto a partir de Arquivos" },
      { "NEW_FILES_CHOICE_EDIT_FILES",    "Abrir &Editores nos Arquivos" },
      { "NEW_FILES_CHOICE_DO_NOT_OPEN",   "&Não Abrir Arquivos" }
    };

    /**
     * Each constant's string is identical to a key in contents; the two must stay in step or
     * lookups by constant fail.
     */
    public static final String VIEW_PENDING_CHANGES_ACTION = "VIEW_PENDING_CHANGES_ACTION";
    public static final String PENDING_CHANGES_LABEL = "PENDING_CHANGES_LABEL";
    public static final String COMPARE_LOCAL_DIRECTORY = "COMPARE_LOCAL_DIRECTORY";
    public static final String NEW_FILES_TITLE = "NEW_FILES_TITLE";
    public static final String NEW_FILE_PROMPT = "NEW_FILE_PROMPT";
    public static final String NEW_FILES_CHOICE_OPEN_FILES = "NEW_FILES_CHOICE_OPEN_FILES";
    public static final String NEW_FILES_CHOICE_CREATE_NEW_PROJECT = "NEW_FILES_CHOICE_CREATE_NEW_PROJECT";
    public static final String NEW_FILES_CHOICE_EDIT_FILES = "NEW_FILES_CHOICE_EDIT_FILES";
    public static final String NEW_FILES_CHOICE_DO_NOT_OPEN = "NEW_FILES_CHOICE_DO_NOT_OPEN";
}
