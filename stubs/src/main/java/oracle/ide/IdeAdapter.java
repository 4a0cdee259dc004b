// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

/**
 * An IdeListener that does nothing.
 */
public class IdeAdapter implements IdeListener {
}
