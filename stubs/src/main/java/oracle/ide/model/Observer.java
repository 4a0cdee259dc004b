// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

/** Is told of changes of the subjects it is attached to. */
public interface Observer {
  void update(Object observed, UpdateMessage change);
}
