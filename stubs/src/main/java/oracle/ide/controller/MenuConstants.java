// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

public class MenuConstants {
  public static final float SECTION_ADDITIONAL_CTXT_MENU = 1.0f;
  public MenuConstants() { }
}
