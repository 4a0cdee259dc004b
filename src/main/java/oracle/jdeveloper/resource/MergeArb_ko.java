/*
 * Supplies the Korean texts for the merge feature as a java.util.ListResourceBundle. getContents
 * hands the fixed key/value table to the bundle machinery, which builds its lookup map from it the
 * first time any key is requested. The string constants that follow repeat each key, so callers
 * can name a key without typing the literal; each constant's value equals its own name and one
 * first-column entry of the table.
 */
package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what makes ResourceBundle.getBundle choose this class for a Korean locale;
 * keys not found here are looked up in the parent bundle chain.
 */
public class MergeArb_ko extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself; ListResourceBundle copies its rows into its own map
    // once, so changing the array after that first lookup does not change what getString returns.
    return contents;
  }

  /**
   * Each row is {key, value}; a null key or value makes ListResourceBundle throw
   * NullPointerException, and for a repeated key the later row wins. Texts with {0}-style
   * placeholders are MessageFormat patterns, e.g. MERGE_STATUS_FORMAT with 5, 3, 2 gives "5개의 병합
   * 충돌 발생: 3개가 해결되고 2개가 해결되지 않았습니다."
   */
  static final Object[][] contents = 
  {
    { "MERGE_TAB", "병합" },
    { "MERGE_MENU", "병합(&M) " },
    { "MERGE_CATEGORY", "병합" },
    { "RESTART_MERGE_TEXT", "병합 재시작(&R)" },
    { "SAVE_MERGE_TEXT", "병합 저장 및 완료(&S)" },
    { "MERGE_STATUS_ZERO", "병합 충돌 없음" },
    { "MERGE_STATUS_FORMAT", 
        "{0}개의 병합 충돌 발생: {1}개가 해결되고 {2}개가 해결되지 않았습니다." },
    { "MERGE_STATUS_COMPLETE", "병합 완료" },
    { "CONFIRM_RESTART_MERGE", "병합을 재시작하고 저장되지 않은 변경사항을 무시하겠습니까?" },
    { "CONFIRM_RESTART_MERGE_TITLE", "병합 재시작 확인" },
    { "CONFIRM_SAVE_MERGE", "병합 결과를 {0}에 저장하겠습니까?" },
    { "CONFIRM_SAVE_MERGE_DIRTY", "병합 결과를 {0}에 저장하겠습니까?\n\n경고: 병합이 시작된 이후 문서 상태가 변경되었으므로 병합을 저장하면 이러한 변경사항이 손실됩니다." },
    { "CONFIRM_SAVE_MERGE_TITLE", "병합 저장 확인" },
    { "MERGE_COMPLETE", "병합이 완료되었습니다." },
    { "MERGE_DOCUMENT_CHANGED", "경고: 문서 상태가 변경되었습니다. 변경사항을 적용하려면 병합을 재시작하십시오." },
    { "CLOSE_MERGE_FILE_PROMPT", "{0}에 진행 중인 병합 작업이 있습니다. 저장하지 않고 종료하겠습니까?" },
    { "CLOSE_MERGE_LIST_PROMPT", "병합 작업을 저장하지 않고 종료하겠습니까?" },
    { "CLOSE_MERGE_TITLE", "병합 종료" },
    { "MERGE_IN_PROGRESS", "병합 진행 중..." },
    { "RESULT_OF_MERGE", "병합 결과" },
    { "SAVE_CHOOSER_TITLE", "결과 저장" },
    { "MERGE_SHORT_NAME", "병합: {0}" },
    { "RESULT_FILE_NAME", "결과" },
    { "MERGE_DIFFERENCE_ANNOTATION", "제공자: {0}" },
    { "ERROR_MERGE_SAVE_READ_ONLY", "병합 변경사항을 읽기 전용 파일 {0}에 저장할 수 없습니다." },
    { "ERROR_MERGE_SAVE_READ_ONLY_TITLE", "저장할 수 없음" },
    { "MERGE_GO_FIRST_TEXT", "첫번째 충돌로 이동(&I)" },
    { "MERGE_GO_PREV_TEXT", "이전 충돌로 이동(&R)" },
    { "MERGE_GO_NEXT_TEXT", "다음 충돌로 이동(&E)" },
    { "MERGE_GO_LAST_TEXT", "마지막 충돌로 이동(&A)" },
    { "AUTO_RESOLVED", "병합 중 모든 충돌이 자동으로 해결되었습니다." },
    { "AUTO_RESOLVED_TITLE", "병합 완료" },
    { "MERGE_CANCELLING", "취소 중..." }
  };

// Keys follow:

  public static final String MERGE_TAB = "MERGE_TAB";
  /**
   * A key spelled differently here and in the table is not found, and getString then throws
   * MissingResourceException unless a parent bundle has that key.
   */
  public static final String MERGE_MENU = "MERGE_MENU";
  public static final String MERGE_CATEGORY = "MERGE_CATEGORY";
  public static final String RESTART_MERGE_TEXT = "RESTART_MERGE_TEXT";
  public static final String SAVE_MERGE_TEXT = "SAVE_MERGE_TEXT";
  public static final String MERGE_STATUS_ZERO = "MERGE_STATUS_ZERO";
  public static final String MERGE_STATUS_FORMAT = "MERGE_STATUS_FORMAT";
  public static final String MERGE_STATUS_COMPLETE = "MERGE_STATUS_COMPLETE";
  public static final String CONFIRM_RESTART_MERGE = 
    "CONFIRM_RESTART_MERGE";
  public static final String CONFIRM_RESTART_MERGE_TITLE = 
    "CONFIRM_RESTART_MERGE_TITLE";
  public static final String CONFIRM_SAVE_MERGE = "CONFIRM_SAVE_MERGE";

  /**
   * Its text repeats the CONFIRM_SAVE_MERGE question and adds a warning after a blank line (\n\n),
   * so a change to that question may need to be made in both rows.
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
