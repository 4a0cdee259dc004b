// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

/** An element that has a URL. */
public interface Locatable extends Element {
}
