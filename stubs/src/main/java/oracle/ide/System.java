// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import oracle.ide.model.IdeSubject;

/**
 * The host as a subject: its observers are told when the active project changes.
 */
public class System extends IdeSubject {
}
