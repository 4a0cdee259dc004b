package oracle.jdevimpl.vcs.generic.changelist;

import java.util.HashMap;
import java.util.Map;

/**
 * Internal utility that maps section IDs for the generic change list popup
 * and toolbar menus to anchor positions.
 */
public final class MenuSectionMapping {

    /**
     * Maps each section ID to a one-element array. Only the first element is ever read, and the
     * map is filled once in the static block.
     */
    private static final Map _mapping = new HashMap(10);


    static {
        _mapping.put("oracle.jdeveloper.vcs.menus.cl.context.SECTION_CONFLICTS",
                     new float[] { 1.0f });
        _mapping.put("oracle.jdeveloper.vcs.menus.cl.context.SECTION_GENERAL",
                     new float[] { 5.0f });
        _mapping.put("oracle.jdeveloper.vcs.menus.cl.context.SECTION_OPERATIONS",
                     new float[] { 2.0f });
        _mapping.put("oracle.jdeveloper.vcs.menus.cl.context.SECTION_DIFF",
                     new float[] { 4.0f });
        _mapping.put("oracle.jdeveloper.vcs.menus.cl.context.SECTION_CLIPBOARD",
                     new float[] { 3.0f });
        _mapping.put("oracle.jdeveloper.vcs.menus.cl.context.SECTION_NAV",
                     new float[] { 10.0f });
    }

    /**
     * Maps a section id to a default value anchor position.
     *
     * @param sectionId a section Id
     * @return the section position
     */
    public static float getSection(String sectionId) {
        float[] f = (float[]) _mapping.get(sectionId);
        // Unknown IDs get 5.0, the same position as SECTION_GENERAL.
        return f != null ? f[0] : 5.0f;
    }
}
