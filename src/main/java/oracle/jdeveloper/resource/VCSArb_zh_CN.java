/*
 * Supplies simplified-Chinese (zh_CN) display strings for the versioning user interface as a
 * java.util.ListResourceBundle. The static contents table pairs String keys with their translated
 * values. getContents hands that table to the ListResourceBundle machinery, which builds its
 * lookup map from it the first time a key is requested. The public String constants repeat the
 * table's keys, so callers can pass a constant to getString instead of typing a literal. When
 * ResourceBundle.getBundle loads this class for the zh_CN locale, a key not held here is looked up
 * in the bundle's parent chain.
 */
package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so lookup, key enumeration and parent fallback all come from the
 * base classes. This class only contributes the key/value table and the key constants.
 */
public class VCSArb_zh_CN extends ListResourceBundle 
{
  /**
   * Kept public and argument-free because ResourceBundle.getBundle instantiates bundle classes
   * reflectively through such a constructor. It has nothing to set up, since the table is a static
   * field.
   */
  public VCSArb_zh_CN()
  {
  }

  /**
   * ListResourceBundle calls this when it first needs its lookup table, not on every getString.
   * The base class copies the pairs into its own hash map, so later lookups never rescan the
   * array.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so every call and every instance of this class see
    // the same rows.
    return contents;
  }

  /**
   * Each row is a two-element array holding a String key followed by its value. ListResourceBundle
   * throws a NullPointerException while loading if a row's key or value is null. Row order has no
   * effect on lookup; if a key appeared twice, the later row would replace the earlier one in the
   * map. All values here are Strings, as getString requires, because it casts the looked-up object
   * to String.
   */
  static final Object[][] contents = 
  {

       { "VERSIONING_GENERAL_NAVIGABLE", "\u4E00\u822C\u4FE1\u606F"},
       { "VERSIONING_SUBMENU", "\u7248\u672C\u5316(&O)"},
       { "VERSIONING_CATEGORY", "\u7248\u672C\u5316"},
       { "SELECT_EXTENSION", "\u7248\u672C\u7CFB\u7EDF: {0}"},
       { "SELECT_NONE", "\u65E0"},

       { "TOOLTIP_CHECKED_IN", "\u5DF2\u68C0\u5165"},
       { "TOOLTIP_CHECKED_OUT", "\u5DF2\u68C0\u51FA"},
       { "TOOLTIP_UNVERSIONED", "\u672A\u7248\u672C\u5316"},

       { "ERROR_TITLE", "\u7248\u672C\u63A7\u5236\u9519\u8BEF"},
       { "COORDINATOR_GROUP_NAME", "\u7248\u672C\u63A7\u5236"},
       { "COORDINATOR_GROUP_DESCRIPTION", "\u4F7F\u7528\u96C6\u6210\u7684\u7248\u672C\u63A7\u5236\u3002"},
       { "CONTEXT_MENU_MNEMONIC", "V"},

       { "LEGACY_GROUP_NAME", "\u65E7\u6269\u5C55"},
       { "LEGACY_GROUP_DESCRIPTION", "\u8868\u793A\u65E7\u7248\u672C\u63A7\u5236\u6269\u5C55\u3002"},
       { "LEGACY_INITIALIZE_ERROR", "\u64CD\u4F5C\u5931\u8D25 - \u6709\u4E00\u4E2A\u4E0D\u662F\u65E7\u6269\u5C55\u7684\u6269\u5C55\u5F53\u524D\u5904\u4E8E\u6D3B\u52A8\u72B6\u6001\u3002\u8BF7\u5148\u4ECE\u6269\u5C55\u7BA1\u7406\u5668\u9996\u9009\u9879\u4E2D\u505C\u7528\u8BE5\u6269\u5C55\u3002"},
       { "LEGACY_DEINITIALIZE_ERROR", "\u64CD\u4F5C\u5931\u8D25 - \u6709\u4E00\u4E2A\u65E7\u6269\u5C55\u5F53\u524D\u5904\u4E8E\u6D3B\u52A8\u72B6\u6001\u3002\u8BF7\u5148\u4ECE\u6E90\u63A7\u4EF6\u9996\u9009\u9879\u4E2D\u505C\u7528\u8BE5\u6269\u5C55\u3002"},

       { "TOOLTIP_CONFUSED_COMPOSITE", "\u591A\u4E2A\u72B6\u6001"},

       { "VERSION_HISTORY", "\u5386\u53F2\u8BB0\u5F55"}, 
       { "VERSION_TREE_TAB", "\u7248\u672C\u6811"},
       { "VERSION_TREE_MENU", "\u7248\u672C\u6811(&N)"},
       { "VERSION_TREE_ZOOM", "\u7F29\u653E(&Z)"},

       { "VCS_ABOUT_TITLE", "\u7248\u672C\u5316\u652F\u6301"},
       { "VOP_FILE", "\u540D\u79F0"},
       { "VOP_LOCATION", "\u4F4D\u7F6E"},

       { "VERSION_HISTORY_BUILDING", "\u6B63\u5728\u67E5\u8BE2\u7248\u672C\u5386\u53F2\u8BB0\u5F55..."},
       { "VERSION_HISTORY_STATUS", "{0} \u4E2A\u5386\u53F2\u8BB0\u5F55\u6761\u76EE"},
       { "VERSION_HISTORY_STATUS_FILTERED", "{0} \u4E2A\u5386\u53F2\u8BB0\u5F55\u6761\u76EE (\u5DF2\u5E94\u7528\u8FC7\u6EE4\u5668)"},

       { "VTREE_ACCESSIBLENAME", "{1} \u4E2D {0} \u7684\u7248\u672C\u6811"},  // parameter, opened object
                                                                           // history name

       { "COMPARE_PREFS_VIEWER", "\u6BD4\u8F83\u67E5\u770B\u5668(&V):"},
       { "COMPARE_PREFS_JDEV", "&{0} \u6BD4\u8F83"},
       
       { "DEFAULT_AUTO_CHECK_OUT_COMMENTS", "\u5DF2\u7531 {0} \u81EA\u52A8\u68C0\u51FA"},



       { "PROMPT_SAVE_FILES", "\u4FDD\u5B58\u6587\u4EF6"},
       { "PROMPT_SAVE_MODIFIED_FILES", "\u4FDD\u5B58\u5217\u51FA\u7684\u6587\u4EF6(&F):"},
       { "PROMPT_SAVE_SINGLE_MODIFIED_FILE", "{0} \u5DF2\u4FEE\u6539\u3002\u662F\u5426\u4FDD\u5B58\u66F4\u6539?"},

       { "COMMENTS_LABEL_TEXT", "\u6CE8\u91CA:"},
       { "COMMENTS_LABEL_MNEMONIC", "C"},

       { "REUSE_COMMENTS_CHECKBOX_TEXT", "\u4F7F\u7528\u68C0\u51FA\u6CE8\u91CA"},
       { "REUSE_COMMENTS_CHECKBOX_MNEMONIC", "U"},

       { "LIST_CHECKOUTS_TITLE", "\u5217\u51FA\u68C0\u51FA\u9879"},
       { "LIST_CHECKOUTS_STATUS_BUSY", "\u6B63\u5728\u641C\u7D22..."},

       { "USE_OVERLAYS_CHECKBOX_TEXT", "\u4F7F\u7528\u201C\u5BFC\u822A\u5668\u72B6\u6001\u91CD\u53E0\u201D\u56FE\u6807"},
       { "USE_OVERLAYS_CHECKBOX_MNEMONIC", "I"},

       { "SILENTLY_SAVE_CHECKBOX_TEXT", "\u64CD\u4F5C\u524D\u65E0\u63D0\u793A\u4FDD\u5B58\u6587\u4EF6"},
       { "SILENTLY_SAVE_CHECKBOX_MNEMONIC", "E"},

       { "AUTO_CHECKOUTS_CHECKBOX_TEXT", "\u81EA\u52A8\u68C0\u51FA\u6587\u4EF6"},
       { "AUTO_CHECKOUTS_CHECKBOX_MNEMONIC", "A"},

       { "USE_LABEL_DECORATIONS_TEXT", "\u4F7F\u7528\u201C\u5BFC\u822A\u5668\u72B6\u6001\u91CD\u53E0\u201D\u6807\u7B7E"},
       { "USE_LABEL_DECORATIONS_MNEMONIC", "L"},

       { "OPERATION_TIMEOUT", "\u64CD\u4F5C\u8D85\u65F6(&T):"},
       { "OPERATION_TIMEOUT_SECONDS", "\u79D2(&S)"},
       { "OPERATION_TIMEOUT_MINUTES", "\u5206\u949F(&M)"},
       { "OPERATION_TIMEOUT_HOURS", "\u5C0F\u65F6(&O)"},
       { "ENVIRONMENT_SETTINGS", "\u73AF\u5883\u8BBE\u7F6E(&E):"},

       { "AUTO_ADDFILE_TEXT", "\u521B\u5EFA\u65F6\u81EA\u52A8\u6DFB\u52A0\u65B0\u6587\u4EF6"},
       { "AUTO_ADDFILE_MNEMONIC", "N"},
       
       { "AUTO_PROGRESS_ON_CHECKOUT_TEXT", "\u81EA\u52A8\u68C0\u51FA\u65F6\u663E\u793A\u201C\u8FDB\u5EA6\u201D\u5BF9\u8BDD\u6846"},
       { "AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC", "P"},
      
       { "AUTO_LOG_MESSAGE_TEXT", "\u5C06\u6D88\u606F\u5199\u5165\u65E5\u5FD7\u7A97\u53E3"},
       { "AUTO_LOG_MESSAGE_MNEMONIC", "W"},
       

       { "DIRECTORY_SINGLE_FILE_PROGRESS_NOTE", "\u6B63\u5728\u5904\u7406\u6587\u4EF6\u5939 ''{0}'' \u4E2D\u7684\u6587\u4EF6"},                                                                            
       { "DIRECTORY_PROGRESS_NOTE", "\u6B63\u5728\u5904\u7406 ''{0}'' \u4E2D\u7684\u6587\u4EF6 (\u7B2C {1} \u6279, \u5171 {2} \u6279) "},              //parameters: Dir Name,  Batch number , Batches count
       { "BATCH_PROGRESS_NOTE", "\u6B63\u5728\u5904\u7406\u6587\u4EF6 (\u7B2C {0} \u6279, \u5171 {1} \u6279)"},                                        //parameters: Batch number , Batches count
       
       { "CHANGELIST_TITLE", "\u5DF2\u68C0\u51FA\u6587\u4EF6"},
       { "CHANGELIST_TOGGLE_COMMENTS_NAME", "\u6CE8\u91CA"},
       { "CHANGELIST_BUSY", "\u6B63\u5728\u67E5\u627E\u5DF2\u68C0\u51FA\u7684\u6587\u4EF6..."},
       { "CHANGELIST_COPY_FILE_LIST_NAME", "\u590D\u5236\u6587\u4EF6\u5217\u8868"},
       { "CHANGELIST_CREATE_FILE", "\u6587\u4EF6 ''{0}'' \u4E0D\u5B58\u5728\u3002\u662F\u5426\u8981\u521B\u5EFA\u8BE5\u6587\u4EF6?"},
       { "CHANGELIST_CREATE_FILE_TITLE", "\u786E\u8BA4\u521B\u5EFA\u6587\u4EF6"},
       { "CHANGELIST_OPEN_NAME", "\u6253\u5F00"},
       { "CHANGELIST_OPEN_MNEMONIC", "O"},
       { "CHANGELIST_SCOPE_ALL_APPLICATIONS", "<\u6240\u6709\u5E94\u7528\u7A0B\u5E8F>"},
       { "CHANGELIST_SCOPE_ACTIVE_APPLICATION", "<\u6D3B\u52A8\u5E94\u7528\u7A0B\u5E8F>"},
       { "CHANGE_SETS_ADD_TO", "\u6DFB\u52A0\u5230(&A)"},
       { "TOGGLE_CHANGE_SETS_NAME", "\u66F4\u6539\u96C6(&C)"},
       { "EDIT_CHANGE_SET_NAME", "\u7F16\u8F91\u66F4\u6539\u96C6(&E)..."},
       { "MAKE_DEFAULT_CHANGE_SET_NAME", "\u8BBE\u4E3A\u9ED8\u8BA4\u503C(&S)"},
       { "UNSET_DEFAULT_CHANGE_SET_NAME", "\u53D6\u6D88\u8BBE\u7F6E\u9ED8\u8BA4\u503C(&U)"},
       { "NEW_CHANGE_SET_NAME", "\u65B0\u5EFA\u66F4\u6539\u96C6(&N)..."},
       { "REMOVE_CHANGE_SET_NAME", "\u5220\u9664\u66F4\u6539\u96C6(&R)"},
       { "REMOVE_FROM_CHANGE_SET_NAME", "\u4ECE\u66F4\u6539\u96C6\u4E2D\u5220\u9664(&R)"},
       { "COMMIT_CHANGE_SET_NAME", "\u63D0\u4EA4\u66F4\u6539\u96C6(&O)..."},
       { "NEW_CHANGE_SET_TITLE", "\u65B0\u5EFA\u66F4\u6539\u96C6"},
       { "EDIT_CHANGE_SET_TITLE", "\u7F16\u8F91\u66F4\u6539\u96C6"},
       { "CHANGE_SET_NAME", "\u540D\u79F0(&N):"},
       { "CHANGE_SET_USE_TITLE", "\u4F7F\u7528\u6807\u9898\u4F5C\u4E3A\u6CE8\u91CA(&U)"},
       { "CHANGE_SET_DEFAULT_CATEGORY", "<\u9ED8\u8BA4\u503C>"},
       { "CHANGE_SET_SCOPE_PREFIX", "\u66F4\u6539\u96C6: {0}"},
       { "CONFIRM_REMOVE_CHANGE_SET", "\u662F\u5426\u5220\u9664\u66F4\u6539\u96C6 ''{0}''?"},
       { "CONFIRM_REMOVE_CHANGE_SET_TITLE", "\u786E\u8BA4\u5220\u9664\u66F4\u6539\u96C6"},
       { "CONFIRM_REMOVE_FROM_CHANGE_SET", "\u662F\u5426\u4ECE\u66F4\u6539\u96C6\u4E2D\u5220\u9664\u6587\u4EF6?"},
       { "CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE", "\u786E\u8BA4\u4ECE\u66F4\u6539\u96C6\u4E2D\u5220\u9664"},
       { "CONFIRM_SET_DEFAULT_CHANGE_SET", "\u662F\u5426\u5C06\u9ED8\u8BA4\u66F4\u6539\u96C6\u8BBE\u7F6E\u4E3A ''{0}''?"},
       { "CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE", "\u786E\u8BA4\u9ED8\u8BA4\u66F4\u6539\u96C6"},
       { "ERROR_CHANGE_SET_EXISTS", "\u66F4\u6539\u96C6\u5DF2\u5B58\u5728: ''{0}''"},
       { "ERROR_CHANGE_SET_EXISTS_TITLE", "\u540D\u79F0\u65E0\u6548"},

       { "USE_RECENT_COMMENT_LABEL", "\u4F7F\u7528\u6700\u8FD1\u7684\u6CE8\u91CA..."},
       { "USE_RECENT_COMMENT_MNEMONIC", "U"},
       
       { "EXCLUDE_NEW_FILTER", "\u65B0\u5EFA\u8FC7\u6EE4\u5668"},
       { "EXCLUDE_ADD", "\u6DFB\u52A0"},
       { "EXCLUDE_REMOVE", "\u5220\u9664"},
       { "EXCLUDE_RESTORE", "\u8FD8\u539F\u9ED8\u8BA4\u503C"},
       { "EXCLUDE_FILTER_COL_NAME", "\u8FC7\u6EE4\u5668"},

       { "ERROR_FAILED_DEACTIVATE", "\u65E0\u6CD5\u505C\u7528 {0}\u3002"},
       { "ERROR_FAILED_ACTIVATE", "\u65E0\u6CD5\u6FC0\u6D3B {0}\u3002"},
       { "SYSTEM_ACTIVATED_STATUS", "{0} \u7248\u672C\u7CFB\u7EDF\u5904\u4E8E\u6D3B\u52A8\u72B6\u6001"},

       { "PROPERTIES_GENERAL", "\u4E00\u822C\u4FE1\u606F"},    
       { "PROPERTIES_FILE_TYPE", "\u6587\u4EF6\u7C7B\u578B(&F):"},
       { "PROPERTIES_OPENS_WITH_EDITOR", "\u5728\u7F16\u8F91\u5668\u4E2D\u6253\u5F00(&O):"},
       { "PROPERTIES_LOCATION", "\u4F4D\u7F6E(&L):"},
       { "PROPERTIES_SIZE", "\u5927\u5C0F(&S):"},
       { "PROPERTIES_CONTAINS", "\u5305\u542B(&C):"},
       { "PROPERTIES_MODIFIED", "\u5DF2\u4FEE\u6539(&M):"},
       { "PROPERTIES_ATTRIBUTES", "\u5C5E\u6027(&A):"},
       { "PROPERTIES_CONTENT_TYPE", "\u5185\u5BB9\u7C7B\u578B(&C):"},
       { "PROPERTIES_READ_ONLY", "\u53EA\u8BFB"},
       { "PROPERTIES_READ_WRITE", "\u8BFB\u53D6\\\u5199\u5165"},
       { "PROPERTIES_CONTENT_TEXT", "\u6587\u672C"},
       { "PROPERTIES_CONTENT_BINARY", "\u4E8C\u8FDB\u5236"},
       { "PROPERTIES_FILE_TYPE_FOLDER", "\u6587\u4EF6\u5939"},
       { "PROPERTIES_CONTENTS_FILES", "{0} \u4E2A\u6587\u4EF6"}, //parameter:fileCount
       { "PROPERTIES_CONTENTS_FILES_AND_FOLDERS", "{0} \u4E2A\u6587\u4EF6, {1} \u4E2A\u6587\u4EF6\u5939"}, //parameters: fileCount,folderCount
       { "PROPERTIES_CONTENTS_FOLDERS", "{0} \u4E2A\u6587\u4EF6\u5939"}, //parameter:folderCount
       { "PROPERTIES_SIZE_BYTES", "{0} \u5B57\u8282"}, //parameter:sizeInBytes
       { "PROPERTIES_SIZE_KILOBYTES", "{0} KB ({1})"}, //parameters:sizeInKB,sizeInBytes
       { "PROPERTIES_SIZE_MEGABYTES", "{0} MB ({1})"}, //parameters:sizeInMB,sizeInBytes
       { "PROPERTIES", "\u5C5E\u6027..."},
       { "PROPERTIES_CONTEXT_INDEPENDENT_NAME", "\u5C5E\u6027 (\u7248\u672C\u5316)"}, 
       { "PROPERTIES_VERSIONING", "\u7248\u672C\u5316"},
       { "VALIDATION_FAILED", "\u9A8C\u8BC1\u5931\u8D25"},
       { "PROPERTIES_TITLE_SIMPLE", "\u5C5E\u6027"},
       { "PROPERTIES_TITLE", "{0} \u7684\u5C5E\u6027"}, // parameter is the node label
       { "VERSION_HISTORY_TEXT", "\u7248\u672C\u5386\u53F2\u8BB0\u5F55"},
       { "HISTORY_LEFT_FILTER", "\u5DE6\u8FC7\u6EE4\u5668(&L):"},
       { "HISTORY_RIGHT_FILTER", "\u53F3\u8FC7\u6EE4\u5668(&I):"},

       { "VERSIONING_VERSION_SYSTEM", "\u7248\u672C\u7CFB\u7EDF(&V):"},
       { "VERSIONING_NONE", "\u65E0"},

       { "AUTO_CHECKOUTS_COMMENT_TEXT", "\u68C0\u51FA\u6CE8\u91CA:"},
       { "AUTO_CHECKOUTS_COMMENT_MNEMONIC", "C"},

       { "PREFERENCES_CMD_NAME", "\u9996\u9009\u9879..."},
       { "SET_SCOPE_CMD_NAME", "\u8303\u56F4\u7ED3\u679C"},
       { "SET_COMMENTS_CMD_NAME", "\u8BBE\u7F6E\u6CE8\u91CA"},
       { "VERSION_HISTORY_NAME", "\u5386\u53F2\u8BB0\u5F55: {0}"},
       { "VERSIONING", "\u7248\u672C\u5316(&V)"}, 
       { "CREATE_CONNECTION", "<\u521B\u5EFA\u8FDE\u63A5>"},
       { "GO_TO", "\u8F6C\u5230"},
       { "CHANGELIST_REFRESH_TEMPLATE", "\u5237\u65B0 {0}(&R)"},
       { "CHANGELIST_REFRESH_ALL", "\u5168\u90E8\u5237\u65B0(&A)"},
       { "TEMPLATES", "\u6A21\u677F(&T):"},
       { "PREVIEW_TEMPLATE", "\u9884\u89C8(&P):"},
       { "ADD_TEMPLATE", "\u6DFB\u52A0(&A)..."},
       { "REMOVE_TEMPLATE", "\u5220\u9664(&R)"},
       { "EDIT_TEMPLATE", "\u7F16\u8F91(&E)..."},
       { "VERSIONING_COMMENT_TEMPLATES_NAVIGABLE", "\u6CE8\u91CA\u6A21\u677F"},
       { "ADD_TEMPLATE_TITLE", "\u6DFB\u52A0\u6A21\u677F"},
       { "TEMPLATE_LABEL", "\u6A21\u677F(&T):"},
       { "EDIT_TEMPLATE_TITLE", "\u7F16\u8F91\u6A21\u677F"},
       { "SET_TEMPLATE_AS_DEFAULT", "\u8BBE\u4E3A\u9ED8\u8BA4\u503C(&S)"},
       { "DEFAULT_TEMPLATE_POSTFIX", "{0} (\u9ED8\u8BA4\u503C)"},
       { "CHOOSE_PREVIOUS_COMMENT", "<\u9009\u62E9>"},
       { "COMMENT_TEMPLATES_HYPERLINK_TEXT", "\u6B64\u5217\u8868\u5DF2\u4F7F\u7528<a href=\"http:commentTemplatesAction\">\u6CE8\u91CA\u6A21\u677F</a>\u914D\u7F6E"},

       { "TEMPLATE_PREFIX", "\u6A21\u677F: {0}"}, //parameter: template value

       { "IMPORT_TEMPLATES", "\u5BFC\u5165(&I)..."},
       { "EXPORT_TEMPLATES", "\u5BFC\u51FA(&X)..."},

       { "TEMPLATES_FILTER_NAME", "\u6CE8\u91CA\u6A21\u677F"},

       { "IMPORT_TEMPLATES_TITLE", "\u5BFC\u5165\u6CE8\u91CA\u6A21\u677F"},
       { "EXPORT_TEMPLATES_TITLE", "\u5BFC\u51FA\u6CE8\u91CA\u6A21\u677F"},
       { "EXPORT_ERROR_TITLE", "\u5BFC\u51FA\u9519\u8BEF"},
       { "EXPORT_ERROR_MESSAGE", "\u5BFC\u51FA\u5230\u6587\u4EF6 {0} \u65F6\u51FA\u9519\u3002\n{1}"}, //parameters: target file, exception message
       { "EXPORT_OVERWRITE_WARNING_TITLE", "\u5BFC\u51FA\u8B66\u544A"},
       { "EXPORT_OVERWRITE_WARNING_MESSAGE", "\u6587\u4EF6 {0} \u5DF2\u5B58\u5728\u3002\u662F\u5426\u8986\u76D6?"},  //parameter: target file
       { "EXPORT_READ_ONLY_MESSAGE", "\u65E0\u6CD5\u8986\u76D6 {0}\u3002\u6587\u4EF6\u662F\u53EA\u8BFB\u6587\u4EF6\u3002"}, //parameter: target file


       { "TOGGLE_ANNOTATIONS", "\u5207\u6362\u7248\u672C\u6CE8\u89E3(&A)"},
       { "ANNOTATIONS_NOT_AVAILABLE", "\u6CE8\u89E3\u4E0D\u53EF\u7528"},
       { "ANNOTATIONS_NOT_GATHERING", "\u83B7\u53D6\u6CE8\u89E3"},
       { "ANNOTATIONS_BUG_LABEL", "Bug:"},

       
       { "CONFIRM_CHECK_OUT", "{0} \u662F\u53D7\u7248\u672C\u63A7\u5236\u7684\u3002\u662F\u5426\u68C0\u51FA\u6B64\u6587\u4EF6?"},
       { "CONFIRM_CHECK_OUT_MULTI", "\u4EE5\u4E0B\u6587\u4EF6\u662F\u53D7\u7248\u672C\u63A7\u5236\u7684\u3002\u662F\u5426\u68C0\u51FA\u8FD9\u4E9B\u6587\u4EF6?"},

       { "CONFIRM_CHECK_OUT_TITLE", "\u786E\u8BA4\u68C0\u51FA"},

       { "CONFIRM_IMPORT_TEMPLATES", "\u5F53\u524D\u6A21\u677F\u8BBE\u7F6E\u5C06\u4E22\u5931\u3002\u662F\u5426\u7EE7\u7EED?"},
       { "CONFIRM_IMPORT_TEMPLATES_TITLE", "\u786E\u8BA4\u5BFC\u5165\u6A21\u677F"},

       { "CONFIRM_OVERWRITE_COMMENTS", "\u6CE8\u91CA\u5DF2\u66F4\u6539\u5E76\u4E14\u5C06\u4E22\u5931\u3002\u662F\u5426\u7EE7\u7EED?"},
       { "CONFIRM_OVERWRITE_COMMENTS_TITLE", "\u786E\u8BA4\u8986\u76D6\u6CE8\u91CA"},

       { "TEMPLATE_OR_PREVIOUS_COMMENT", "\u6A21\u677F\u6216\u4EE5\u524D\u7684\u6CE8\u91CA(&T):"},

       { "NO_OPERATIONS_AVAILABLE", "\u6CA1\u6709\u53EF\u7528\u64CD\u4F5C"},

       { "IMPORT_EXPORT_BROWSE", "\u6D4F\u89C8(&B)..."},
       { "TEMPLATE_ONLY", "\u6A21\u677F(&T):"},

       { "IMPORTEXPORT_WIZARD_IMAGE", "vcsimportexport_wizard.png"}, //resource name
       { "IMPORTEXPORT_OVERWRITE", "\u76EE\u6807\u6587\u4EF6 {0} \u5DF2\u5B58\u5728\u3002\n\n\u662F\u5426\u8981\u66FF\u6362\u5B83?"}, //parameter: file name
       { "IMPORTEXPORT_OVERWRITE_TITLE", "\u786E\u8BA4\u8986\u76D6\u6587\u4EF6"},
       
       { "CLP_PREFERENCE_NAME", "\u7CFB\u7EDF\u8DEF\u5F84\u4E0A\u7684\u540D\u79F0(&N)"},
       { "CLP_PREFERENCE_PATH", "\u6765\u81EA\u73AF\u5883\u7684\u8DEF\u5F84(&P)"},
       { "CLP_PREFERENCE_OTHERPATH", "\u5176\u4ED6\u8DEF\u5F84(&O)"},
       { "CLP_PREFERENCE_OTHERPATH_BROWSE", "\u6D4F\u89C8(&B)..."},
       { "CLP_PREFERENCE_TABLE_PATH", "\u8DEF\u5F84"},
       { "CLP_PREFERENCE_TABLE_VERVSION", "\u7248\u672C"},
       { "CLP_PREFERNECE_NO_REVISION", "\u65E0\u6CD5\u786E\u5B9A\u4FEE\u8BA2"},
       
       { "CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME", "\u51B2\u7A81\u8FC7\u6EE4\u5668"},
       
       { "GRAPH_BUTTON_TOOLTIP_REFRESH", "\u5237\u65B0"},
       { "GRAPH_COMMIT_FROM", "{0}\u4EE5\u6765\u7684\u63D0\u4EA4"},
       { "GRAPH_COMMIT_FROM_30", "30 \u5929\u4EE5\u6765\u7684\u63D0\u4EA4"},
       { "GRAPH_COMMIT_FROM_60", "60 \u5929\u4EE5\u6765\u7684\u63D0\u4EA4"},
       { "GRAPH_COMMIT_FROM_90", "90 \u5929\u4EE5\u6765\u7684\u63D0\u4EA4"},
  
};

  // The following is the list of keys to be used in the Object [][] above.
  public static final String VERSIONING_GENERAL_NAVIGABLE = "VERSIONING_GENERAL_NAVIGABLE";
  /**
   * Each constant's text must equal the key in its table row character for character, so
   * getString(VERSIONING_SUBMENU) finds the row. If the texts differed, getString would throw
   * MissingResourceException unless a parent bundle held the constant's text as a key.
   */
  public static final String VERSIONING_SUBMENU = "VERSIONING_SUBMENU";
  public static final String VERSIONING_CATEGORY = "VERSIONING_CATEGORY";
  /**
   * The value carries one {0} slot. When formatted with java.text.MessageFormat, argument 0
   * replaces the braces; used unformatted, the braces appear verbatim.
   */
  public static final String SELECT_EXTENSION = "SELECT_EXTENSION";
  public static final String SELECT_NONE = "SELECT_NONE";
  public static final String TOOLTIP_CHECKED_IN = "TOOLTIP_CHECKED_IN";
  public static final String TOOLTIP_CHECKED_OUT = "TOOLTIP_CHECKED_OUT";
  public static final String TOOLTIP_UNVERSIONED = "TOOLTIP_UNVERSIONED";
  public final static String ERROR_TITLE = "ERROR_TITLE";
  public final static String COORDINATOR_GROUP_NAME = "COORDINATOR_GROUP_NAME";
  public final static String COORDINATOR_GROUP_DESCRIPTION = "COORDINATOR_GROUP_DESCRIPTION";
  /**
   * The value is the single letter V, not display text. Unlike labels such as VERSIONING_SUBMENU,
   * which embed their marker as (&O) inside the text, this key keeps the letter on its own.
   */
  public final static String CONTEXT_MENU_MNEMONIC = "CONTEXT_MENU_MNEMONIC";
  public final static String LEGACY_GROUP_NAME = "LEGACY_GROUP_NAME";
  public final static String LEGACY_GROUP_DESCRIPTION = "LEGACY_GROUP_DESCRIPTION";
  public final static String LEGACY_INITIALIZE_ERROR = "LEGACY_INITIALIZE_ERROR";
  public final static String LEGACY_DEINITIALIZE_ERROR = "LEGACY_DEINITIALIZE_ERROR";
  public final static String TOOLTIP_CONFUSED_COMPOSITE = "TOOLTIP_CONFUSED_COMPOSITE";
  
  /**
   * VERSION_HISTORY, VERSION_HISTORY_TEXT and VERSION_HISTORY_NAME are three separate rows. Only
   * the last has a {0} slot, so they cannot be swapped for one another without changing how the
   * caller formats them.
   */
  public final static String VERSION_HISTORY = "VERSION_HISTORY"; 
  public final static String VERSION_TREE_TAB = "VERSION_TREE_TAB";
  public final static String VERSION_TREE_MENU = "VERSION_TREE_MENU";
  /**
   * VERSION_TREE_MENU and VERSION_TREE_ZOOM end with inline (&N) and (&Z) markers, while
   * VERSION_TREE_TAB has none. Only the first two carry a marker inside their text.
   */
  public final static String VERSION_TREE_ZOOM = "VERSION_TREE_ZOOM";

  public final static String VCS_ABOUT_TITLE = "VCS_ABOUT_TITLE";
  public final static String VOP_FILE = "VOP_FILE";
  public final static String VOP_LOCATION = "VOP_LOCATION";

  public final static String VERSION_HISTORY_BUILDING = "VERSION_HISTORY_BUILDING";
  /**
   * The value begins with {0} for an entry count. Formatting it with argument 12 puts 12 at the
   * front, followed by the translated wording.
   */
  public final static String VERSION_HISTORY_STATUS = "VERSION_HISTORY_STATUS";
  /**
   * Uses the same single {0} count as VERSION_HISTORY_STATUS, with a bracketed note appended. Both
   * strings can therefore be formatted with the same one-element argument array, and the caller
   * only picks which key to look up.
   */
  public final static String VERSION_HISTORY_STATUS_FILTERED = "VERSION_HISTORY_STATUS_FILTERED";

  /**
   * The value places {1} before {0}, as the translated word order requires. MessageFormat
   * substitutes by index, not position, so callers still pass the opened object as argument 0 and
   * the history name as argument 1, as the table row's comment records.
   */
  public final static String VTREE_ACCESSIBLENAME = "VTREE_ACCESSIBLENAME";
  
  public final static String COMPARE_PREFS_VIEWER = "COMPARE_PREFS_VIEWER";
  /**
   * The & sits directly before {0}, so after formatting it precedes the first character of the
   * substituted text. With argument Foo the result starts with &Foo and then the translated word.
   */
  public final static String COMPARE_PREFS_JDEV = "COMPARE_PREFS_JDEV";
  
  /**
   * Holds a single {0} slot in the middle of the text. One argument fills it, and no other
   * placeholder needs a value.
   */
  public final static String DEFAULT_AUTO_CHECK_OUT_COMMENTS = "DEFAULT_AUTO_CHECK_OUT_COMMENTS";
  
  public final static String PROMPT_SAVE_FILES = "PROMPT_SAVE_FILES";
  public final static String PROMPT_SAVE_MODIFIED_FILES = "PROMPT_SAVE_MODIFIED_FILES";
  /**
   * {0} opens the sentence, and a single argument is substituted before the translated question.
   */
  public final static String PROMPT_SAVE_SINGLE_MODIFIED_FILE = "PROMPT_SAVE_SINGLE_MODIFIED_FILE";
  
  public final static String COMMENTS_LABEL_TEXT = "COMMENTS_LABEL_TEXT";
  /**
   * Pairs with COMMENTS_LABEL_TEXT. That label's value has no (&C) marker, so the letter C is
   * carried separately in this key, and the two rows must be changed together.
   */
  public final static String COMMENTS_LABEL_MNEMONIC = "COMMENTS_LABEL_MNEMONIC";
  
  public final static String REUSE_COMMENTS_CHECKBOX_TEXT = "REUSE_COMMENTS_CHECKBOX_TEXT";
  /**
   * REUSE_COMMENTS_CHECKBOX_TEXT has no inline marker, so its mnemonic letter U lives only in this
   * row.
   */
  public final static String REUSE_COMMENTS_CHECKBOX_MNEMONIC = "REUSE_COMMENTS_CHECKBOX_MNEMONIC";
  
  public final static String LIST_CHECKOUTS_TITLE = "LIST_CHECKOUTS_TITLE";
  public final static String LIST_CHECKOUTS_STATUS_BUSY = "LIST_CHECKOUTS_STATUS_BUSY";
  
  public static final String USE_OVERLAYS_CHECKBOX_TEXT = "USE_OVERLAYS_CHECKBOX_TEXT";
  /**
   * Like the other _MNEMONIC keys in this block, this holds one plain letter (I). Its companion
   * _TEXT value has no & marker, so editing the text alone never changes the mnemonic.
   */
  public static final String USE_OVERLAYS_CHECKBOX_MNEMONIC = "USE_OVERLAYS_CHECKBOX_MNEMONIC";
  public static final String SILENTLY_SAVE_CHECKBOX_TEXT = "SILENTLY_SAVE_CHECKBOX_TEXT";
  public static final String SILENTLY_SAVE_CHECKBOX_MNEMONIC = "SILENTLY_SAVE_CHECKBOX_MNEMONIC";
  public static final String AUTO_CHECKOUTS_CHECKBOX_TEXT = "AUTO_CHECKOUTS_CHECKBOX_TEXT";
  public static final String AUTO_CHECKOUTS_CHECKBOX_MNEMONIC = "AUTO_CHECKOUTS_CHECKBOX_MNEMONIC";
  public static final String USE_LABEL_DECORATIONS_TEXT = "USE_LABEL_DECORATIONS_TEXT";
  public static final String USE_LABEL_DECORATIONS_MNEMONIC = "USE_LABEL_DECORATIONS_MNEMONIC";
  /**
   * OPERATION_TIMEOUT and its three unit labels carry their markers inline as (&T), (&S), (&M) and
   * (&O), with no separate _MNEMONIC keys. Changing one means editing the value text itself.
   */
  public static final String OPERATION_TIMEOUT = "OPERATION_TIMEOUT";
  public static final String OPERATION_TIMEOUT_SECONDS = "OPERATION_TIMEOUT_SECONDS";
  public static final String OPERATION_TIMEOUT_MINUTES = "OPERATION_TIMEOUT_MINUTES";
  public static final String OPERATION_TIMEOUT_HOURS = "OPERATION_TIMEOUT_HOURS";
  /**
   * Inline (&E) marker followed by a colon. There is no placeholder, so the string is used as it
   * stands.
   */
  public static final String ENVIRONMENT_SETTINGS = "ENVIRONMENT_SETTINGS";
  
  public static final String AUTO_ADDFILE_TEXT = "AUTO_ADDFILE_TEXT";
  /**
   * Plain letter N for AUTO_ADDFILE_TEXT, whose value has no inline marker.
   */
  public static final String AUTO_ADDFILE_MNEMONIC = "AUTO_ADDFILE_MNEMONIC";
 
  public static final String  AUTO_PROGRESS_ON_CHECKOUT_TEXT = "AUTO_PROGRESS_ON_CHECKOUT_TEXT";
  /**
   * Plain letter P for AUTO_PROGRESS_ON_CHECKOUT_TEXT. Its text embeds curly quotation marks as
   * escapes around a word, and these are ordinary characters, not MessageFormat quoting.
   */
  public static final String AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC = "AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC";

  public static final  String AUTO_LOG_MESSAGE_TEXT = "AUTO_LOG_MESSAGE_TEXT";
  /**
   * Plain letter W for AUTO_LOG_MESSAGE_TEXT, which likewise carries no & marker.
   */
  public static final  String AUTO_LOG_MESSAGE_MNEMONIC = "AUTO_LOG_MESSAGE_MNEMONIC";
  
  /**
   * The value wraps {0} in doubled apostrophes. Under MessageFormat each '' prints as one
   * apostrophe, so argument src yields 'src' in the message. A lone ' would instead open a quoted
   * section, and {0} would not be replaced.
   */
  public final static String DIRECTORY_SINGLE_FILE_PROGRESS_NOTE =  "DIRECTORY_SINGLE_FILE_PROGRESS_NOTE";
  /**
   * Takes three arguments in the order given by the row comment: directory name, batch number,
   * batch count. With src, 2 and 5, the output shows 'src' (quoted by the doubled apostrophes)
   * with 2 in slot {1} and 5 in slot {2}. The value ends with a trailing space.
   */
  public final static String DIRECTORY_PROGRESS_NOTE =  "DIRECTORY_PROGRESS_NOTE";
  /**
   * Takes two arguments, batch number then batch count, as the row comment says. Unlike
   * DIRECTORY_PROGRESS_NOTE it has no name slot, so {0} here is the batch number; with 2 and 5,
   * slot {0} shows 2 and slot {1} shows 5.
   */
  public final static String BATCH_PROGRESS_NOTE = "BATCH_PROGRESS_NOTE";
  

  public final static String CHANGELIST_TITLE = "CHANGELIST_TITLE";
  public final static String CHANGELIST_TOGGLE_COMMENTS_NAME = "CHANGELIST_TOGGLE_COMMENTS_NAME";
  public static final String CHANGELIST_BUSY = "CHANGELIST_BUSY";
  public final static String CHANGELIST_COPY_FILE_LIST_NAME = "CHANGELIST_COPY_FILE_LIST_NAME";
  /**
   * Uses the same ''{0}'' quoting as DIRECTORY_SINGLE_FILE_PROGRESS_NOTE, so the substituted file
   * name appears between single apostrophes once formatted.
   */
  public final static String CHANGELIST_CREATE_FILE = "CHANGELIST_CREATE_FILE";
  public final static String CHANGELIST_CREATE_FILE_TITLE = "CHANGELIST_CREATE_FILE_TITLE";
  public final static String CHANGELIST_OPEN_NAME = "CHANGELIST_OPEN_NAME";
  /**
   * Plain letter O paired with CHANGELIST_OPEN_NAME, whose value has no inline marker.
   */
  public final static String CHANGELIST_OPEN_MNEMONIC = "CHANGELIST_OPEN_MNEMONIC";
  /**
   * Both scope values are wrapped in angle brackets as literal characters. They contain no
   * placeholder.
   */
  public final static String CHANGELIST_SCOPE_ALL_APPLICATIONS = "CHANGELIST_SCOPE_ALL_APPLICATIONS";
  public final static String CHANGELIST_SCOPE_ACTIVE_APPLICATION = "CHANGELIST_SCOPE_ACTIVE_APPLICATION";
  /**
   * From here through COMMIT_CHANGE_SET_NAME the menu names embed inline markers such as (&A),
   * (&C) and (&E). Several end in an ellipsis after the marker, which is part of the stored text.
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
  /**
   * CHANGE_SET_NAME and CHANGE_SET_USE_TITLE carry inline (&N) and (&U) markers; the first also
   * ends with a colon.
   */
  public static final String CHANGE_SET_NAME = "CHANGE_SET_NAME";
  public static final String CHANGE_SET_USE_TITLE = "CHANGE_SET_USE_TITLE";
  public static final String CHANGE_SET_DEFAULT_CATEGORY = "CHANGE_SET_DEFAULT_CATEGORY";
  /**
   * {0} follows a translated prefix and a colon, so one argument completes the text.
   */
  public static final String CHANGE_SET_SCOPE_PREFIX = "CHANGE_SET_SCOPE_PREFIX";
  /**
   * ''{0}'' again yields the change-set name between single apostrophes when formatted, for
   * example 'Fixes' for argument Fixes.
   */
  public static final String CONFIRM_REMOVE_CHANGE_SET = "CONFIRM_REMOVE_CHANGE_SET";
  public static final String CONFIRM_REMOVE_CHANGE_SET_TITLE = "CONFIRM_REMOVE_CHANGE_SET_TITLE";
  public static final String CONFIRM_REMOVE_FROM_CHANGE_SET = "CONFIRM_REMOVE_FROM_CHANGE_SET";
  public static final String CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE = "CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE";
  /**
   * Same doubled-apostrophe quoting around {0} as CONFIRM_REMOVE_CHANGE_SET, with the name placed
   * inside a question.
   */
  public static final String CONFIRM_SET_DEFAULT_CHANGE_SET = "CONFIRM_SET_DEFAULT_CHANGE_SET";
  public static final String CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE = "CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE";
  /**
   * ''{0}'' sits at the end of the value, after a colon, so the quoted name closes the message.
   */
  public static final String ERROR_CHANGE_SET_EXISTS = "ERROR_CHANGE_SET_EXISTS";
  public static final String ERROR_CHANGE_SET_EXISTS_TITLE = "ERROR_CHANGE_SET_EXISTS_TITLE";

  public final static String USE_RECENT_COMMENT_LABEL = "USE_RECENT_COMMENT_LABEL";
  /**
   * Plain letter U for USE_RECENT_COMMENT_LABEL, whose text ends in an ellipsis and carries no
   * marker.
   */
  public final static String USE_RECENT_COMMENT_MNEMONIC = "USE_RECENT_COMMENT_MNEMONIC";

  public final static String EXCLUDE_NEW_FILTER = "EXCLUDE_NEW_FILTER";
  public final static String EXCLUDE_ADD = "EXCLUDE_ADD";
  public final static String EXCLUDE_REMOVE = "EXCLUDE_REMOVE";
  public final static String EXCLUDE_RESTORE = "EXCLUDE_RESTORE";
  public final static String EXCLUDE_FILTER_COL_NAME = "EXCLUDE_FILTER_COL_NAME";
  /**
   * The failure message takes one argument in {0} and closes with a full-width full stop escape.
   */
  public final static String ERROR_FAILED_DEACTIVATE = "ERROR_FAILED_DEACTIVATE";
  public final static String ERROR_FAILED_ACTIVATE = "ERROR_FAILED_ACTIVATE";
  /**
   * {0} opens the status text, so one argument is placed before the translated wording.
   */
  public final static String SYSTEM_ACTIVATED_STATUS = "SYSTEM_ACTIVATED_STATUS";

  /**
   * Holds the same text as VERSIONING_GENERAL_NAVIGABLE but is a separate key, so a change to one
   * value leaves the other untouched.
   */
  public final static String PROPERTIES_GENERAL = "PROPERTIES_GENERAL";    
  public final static String PROPERTIES_FILE_TYPE = "PROPERTIES_FILE_TYPE";
  public final static String PROPERTIES_OPENS_WITH_EDITOR = "PROPERTIES_OPENS_WITH_EDITOR";
  public final static String PROPERTIES_LOCATION = "PROPERTIES_LOCATION";
  public final static String PROPERTIES_SIZE = "PROPERTIES_SIZE";
  public final static String PROPERTIES_CONTAINS = "PROPERTIES_CONTAINS";
  public final static String PROPERTIES_MODIFIED = "PROPERTIES_MODIFIED";
  public final static String PROPERTIES_ATTRIBUTES = "PROPERTIES_ATTRIBUTES";
  public final static String PROPERTIES_CONTENT_TYPE = "PROPERTIES_CONTENT_TYPE";
  public final static String PROPERTIES_READ_ONLY = "PROPERTIES_READ_ONLY";
  /**
   * The \\ in its value becomes one literal backslash between the two words at run time.
   * MessageFormat gives backslashes no special meaning, so it prints unchanged whether or not the
   * string is formatted.
   */
  public final static String PROPERTIES_READ_WRITE = "PROPERTIES_READ_WRITE";
  public final static String PROPERTIES_CONTENT_TEXT = "PROPERTIES_CONTENT_TEXT";
  public final static String PROPERTIES_CONTENT_BINARY = "PROPERTIES_CONTENT_BINARY";
  public final static String PROPERTIES_FILE_TYPE_FOLDER = "PROPERTIES_FILE_TYPE_FOLDER";
  /**
   * Each of the three contents forms takes the counts named in its row comment. The files form
   * takes fileCount as {0}, the folders form takes folderCount as {0}, and the combined form takes
   * fileCount as {0} and folderCount as {1}; with 3 and 2 it shows 3 then 2 in those slots.
   */
  public final static String PROPERTIES_CONTENTS_FILES = "PROPERTIES_CONTENTS_FILES";
  public final static String PROPERTIES_CONTENTS_FILES_AND_FOLDERS = "PROPERTIES_CONTENTS_FILES_AND_FOLDERS";
  public final static String PROPERTIES_CONTENTS_FOLDERS = "PROPERTIES_CONTENTS_FOLDERS";
  /**
   * A single {0} holds sizeInBytes, per the row comment, ahead of the translated unit.
   */
  public final static String PROPERTIES_SIZE_BYTES = "PROPERTIES_SIZE_BYTES";
  /**
   * Formats as {0} KB ({1}): sizeInKB comes first and sizeInBytes goes in brackets. Arguments 2
   * and 2048 give 2 KB (2048). PROPERTIES_SIZE_MEGABYTES has the same shape with MB.
   */
  public final static String PROPERTIES_SIZE_KILOBYTES = "PROPERTIES_SIZE_KILOBYTES";
  public final static String PROPERTIES_SIZE_MEGABYTES = "PROPERTIES_SIZE_MEGABYTES";
  public final static String PROPERTIES = "PROPERTIES";
  public final static String PROPERTIES_CONTEXT_INDEPENDENT_NAME = "PROPERTIES_CONTEXT_INDEPENDENT_NAME";
  public final static String PROPERTIES_VERSIONING= "PROPERTIES_VERSIONING";
  public final static String VALIDATION_FAILED = "VALIDATION_FAILED";
  public final static String PROPERTIES_TITLE_SIMPLE = "PROPERTIES_TITLE_SIMPLE";
  /**
   * {0} takes the node label, per the row comment. PROPERTIES_TITLE_SIMPLE is the same kind of
   * title with no slot at all.
   */
  public final static String PROPERTIES_TITLE = "PROPERTIES_TITLE";
  public final static String VERSION_HISTORY_TEXT = "VERSION_HISTORY_TEXT";
  /**
   * The left and right filter labels use different inline markers, (&L) and (&I), so both can sit
   * in one dialog.
   */
  public final static String HISTORY_LEFT_FILTER = "HISTORY_LEFT_FILTER";
  public final static String HISTORY_RIGHT_FILTER = "HISTORY_RIGHT_FILTER";
  public static final String VERSIONING_VERSION_SYSTEM = "VERSIONING_VERSION_SYSTEM";
  /**
   * Holds the same text as SELECT_NONE under a different key, so each can be changed without
   * affecting the other.
   */
  public static final String VERSIONING_NONE = "VERSIONING_NONE";

  public final static String AUTO_CHECKOUTS_COMMENT_TEXT = "AUTO_CHECKOUTS_COMMENT_TEXT";
  /**
   * Plain letter C for AUTO_CHECKOUTS_COMMENT_TEXT, which has no inline marker.
   */
  public final static String AUTO_CHECKOUTS_COMMENT_MNEMONIC = "AUTO_CHECKOUTS_COMMENT_MNEMONIC";

  public static final String PREFERENCES_CMD_NAME = "PREFERENCES_CMD_NAME";
  public static final String SET_SCOPE_CMD_NAME = "SET_SCOPE_CMD_NAME";
  public static final String SET_COMMENTS_CMD_NAME = "SET_COMMENTS_CMD_NAME"; 

  /**
   * One {0} follows a translated prefix and colon.
   */
  public static final String VERSION_HISTORY_NAME = "VERSION_HISTORY_NAME"; 
  public static final String VERSIONING = "VERSIONING"; 

  /**
   * The value is wrapped in literal angle brackets, like CHOOSE_PREVIOUS_COMMENT and
   * CHANGE_SET_DEFAULT_CATEGORY.
   */
  public final static String CREATE_CONNECTION = "CREATE_CONNECTION";
  public final static String GO_TO = "GO_TO";  
  /**
   * {0} is placed before the inline (&R) marker. After formatting, the substituted text therefore
   * sits between the translated verb and the marker.
   */
  public final static String CHANGELIST_REFRESH_TEMPLATE = "CHANGELIST_REFRESH_TEMPLATE";  
  public final static String CHANGELIST_REFRESH_ALL = "CHANGELIST_REFRESH_ALL";  

  public static final String TEMPLATES = "TEMPLATES";
  public static final String PREVIEW_TEMPLATE = "PREVIEW_TEMPLATE";
  public static final String ADD_TEMPLATE = "ADD_TEMPLATE";
  public static final String REMOVE_TEMPLATE = "REMOVE_TEMPLATE";
  /**
   * ADD_TEMPLATE and EDIT_TEMPLATE end with an ellipsis after their markers, while REMOVE_TEMPLATE
   * does not. The stored text keeps that difference.
   */
  public static final String EDIT_TEMPLATE = "EDIT_TEMPLATE";

  public final static String VERSIONING_COMMENT_TEMPLATES_NAVIGABLE = "VERSIONING_COMMENT_TEMPLATES_NAVIGABLE";

  public static final String ADD_TEMPLATE_TITLE = "ADD_TEMPLATE_TITLE";
  public static final String TEMPLATE_LABEL = "TEMPLATE_LABEL";
  public static final String EDIT_TEMPLATE_TITLE = "EDIT_TEMPLATE_TITLE";
  public static final String SET_TEMPLATE_AS_DEFAULT = "SET_TEMPLATE_AS_DEFAULT";
  /**
   * {0} comes first and a bracketed suffix follows, so formatting a template name yields that name
   * with the suffix appended.
   */
  public static final String DEFAULT_TEMPLATE_POSTFIX = "DEFAULT_TEMPLATE_POSTFIX";
  public static final String CHOOSE_PREVIOUS_COMMENT = "CHOOSE_PREVIOUS_COMMENT";

  /**
   * The value contains an HTML anchor element around part of the text. It is written for a
   * component that interprets HTML; shown as plain text, the tags would appear literally.
   */
  public final static String COMMENT_TEMPLATES_HYPERLINK_TEXT = "COMMENT_TEMPLATES_HYPERLINK_TEXT";

  /**
   * One {0} takes the template value, per the comment on both the row and this constant.
   */
  public final static String TEMPLATE_PREFIX = "TEMPLATE_PREFIX"; //parameter: template value

  public final static String IMPORT_TEMPLATES = "IMPORT_TEMPLATES";
  public final static String EXPORT_TEMPLATES = "EXPORT_TEMPLATES";

  public final static String TEMPLATES_FILTER_NAME = "TEMPLATES_FILTER_NAME";

  public final static String IMPORT_TEMPLATES_TITLE = "IMPORT_TEMPLATES_TITLE";
  public final static String EXPORT_TEMPLATES_TITLE = "EXPORT_TEMPLATES_TITLE";
  public final static String EXPORT_ERROR_TITLE = "EXPORT_ERROR_TITLE";
  /**
   * The \n inside the value splits the message into two lines: the target file in {0} on the first
   * and the exception message in {1} on the second.
   */
  public final static String EXPORT_ERROR_MESSAGE = "EXPORT_ERROR_MESSAGE"; //parameters: target file, exception message
  public final static String EXPORT_OVERWRITE_WARNING_TITLE = "EXPORT_OVERWRITE_WARNING_TITLE";
  /**
   * The target file fills {0} near the start of the warning question.
   */
  public final static String EXPORT_OVERWRITE_WARNING_MESSAGE = "EXPORT_OVERWRITE_WARNING_MESSAGE"; //parameter: target file
  /**
   * Also takes the target file as {0}, placed in the first sentence of a two-sentence message.
   */
  public final static String EXPORT_READ_ONLY_MESSAGE = "EXPORT_READ_ONLY_MESSAGE"; //parameter: target file

  public static final String TOGGLE_ANNOTATIONS = "TOGGLE_ANNOTATIONS";
  public static final String ANNOTATIONS_NOT_AVAILABLE = "ANNOTATIONS_NOT_AVAILABLE";
  public static final String ANNOTATIONS_NOT_GATHERING= "ANNOTATIONS_NOT_GATHERING";
  /**
   * The value is the ASCII text Bug: rather than an escaped translation, so it reads the same in
   * every locale that uses this row.
   */
  public static final String ANNOTATIONS_BUG_LABEL = "ANNOTATIONS_BUG_LABEL";

  /**
   * {0} opens the question, so one argument is placed before the translated wording.
   */
  public final static String CONFIRM_CHECK_OUT = "CONFIRM_CHECK_OUT"; 
  /**
   * Has no placeholder at all, so formatting it with arguments changes nothing in the text.
   */
  public final static String CONFIRM_CHECK_OUT_MULTI = "CONFIRM_CHECK_OUT_MULTI"; 
  public final static String CONFIRM_CHECK_OUT_TITLE = "CONFIRM_CHECK_OUT_TITLE"; 

  public final static String CONFIRM_IMPORT_TEMPLATES = "CONFIRM_IMPORT_TEMPLATES"; 
  public final static String CONFIRM_IMPORT_TEMPLATES_TITLE = "CONFIRM_IMPORT_TEMPLATES_TITLE";

  public final static String CONFIRM_OVERWRITE_COMMENTS = "CONFIRM_OVERWRITE_COMMENTS"; 
  public final static String CONFIRM_OVERWRITE_COMMENTS_TITLE = "CONFIRM_OVERWRITE_COMMENTS_TITLE";
  public final static String TEMPLATE_OR_PREVIOUS_COMMENT = "TEMPLATE_OR_PREVIOUS_COMMENT";

  public static final String NO_OPERATIONS_AVAILABLE = "NO_OPERATIONS_AVAILABLE"; 

  public final static String IMPORT_EXPORT_BROWSE = "IMPORT_EXPORT_BROWSE";
  /**
   * Holds the same text, including the (&T) marker, as TEMPLATE_LABEL and TEMPLATES, each under
   * its own key.
   */
  public final static String TEMPLATE_ONLY = "TEMPLATE_ONLY";

  /**
   * The value is the file name vcsimportexport_wizard.png, not display text, so the lookup result
   * names an image resource to load.
   */
  public final static String IMPORTEXPORT_WIZARD_IMAGE = "IMPORTEXPORT_WIZARD_IMAGE"; //resource name
  /**
   * Two \n escapes leave a blank line between the sentence holding {0} and the question that
   * follows.
   */
  public final static String IMPORTEXPORT_OVERWRITE = "IMPORTEXPORT_OVERWRITE";
  public final static String IMPORTEXPORT_OVERWRITE_TITLE = "IMPORTEXPORT_OVERWRITE_TITLE";

  public static final String CLP_PREFERENCE_NAME = "CLP_PREFERENCE_NAME";    
  public static final String CLP_PREFERENCE_PATH = "CLP_PREFERENCE_PATH";   
  public static final String CLP_PREFERENCE_OTHERPATH = "CLP_PREFERENCE_OTHERPATH";  
  public static final String CLP_PREFERENCE_OTHERPATH_BROWSE = "CLP_PREFERENCE_OTHERPATH_BROWSE";  
  public static final String CLP_PREFERENCE_TABLE_PATH = "CLP_PREFERENCE_TABLE_PATH";
  /**
   * The key text is spelled exactly as in its table row, and lookups succeed only through this
   * same spelling. CLP_PREFERNECE_NO_REVISION follows the same rule.
   */
  public static final String CLP_PREFERENCE_TABLE_VERVSION = "CLP_PREFERENCE_TABLE_VERVSION";  
  public static final String CLP_PREFERNECE_NO_REVISION = "CLP_PREFERNECE_NO_REVISION";  

  public final static String CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME = "CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME";

  public final static String GRAPH_BUTTON_TOOLTIP_REFRESH = "GRAPH_BUTTON_TOOLTIP_REFRESH";               
  /**
   * One {0} is placed before the translated wording, so any period text can be substituted.
   */
  public final static String GRAPH_COMMIT_FROM = "GRAPH_COMMIT_FROM";
  /**
   * The day counts 30, 60 and 90 are fixed digits inside each value, not placeholders. A different
   * period needs its own row, or GRAPH_COMMIT_FROM with an argument.
   */
  public final static String GRAPH_COMMIT_FROM_30 = "GRAPH_COMMIT_FROM_30";
  public final static String GRAPH_COMMIT_FROM_60 = "GRAPH_COMMIT_FROM_60";
  public final static String GRAPH_COMMIT_FROM_90 = "GRAPH_COMMIT_FROM_90";
    
}
