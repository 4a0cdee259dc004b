// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

/** Sections of context menus (lower sections come first). */
public class MenuConstants {
  public static final float SECTION_ADDITIONAL_CTXT_MENU = 100.0f;
}
