package oracle.jdeveloper.vcs.util;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Node;

/**
 * Class containing convenience methods for the creation of implementations
 * of the Context class that are thread-safe, i.e. don't rely on lazy-loading
 * that will result in the Context contents changing after construction.
 */
public class VCSThreadSafeContexts {

  private VCSThreadSafeContexts() {
  }

  /**
   * Creates a thread-safe Context implementation instance.
   */
  public static final Context createContext() {
    return new Context();
  }

  /**
   * Creates a thread-safe Context implementation instance,
   * migrating the elements of the given Context instance
   * parameter into the new Context instance.
   * <p>
   * This is equivalent to calling <code>new Context(context)</code>.
   *
   * @param   context   The Context instance from which to migrate the elements
   *                    into the new Context instance.
   */
  public static final Context createContext(Context context) {
    return new Context(context);
  }

  /**
   * Creates a thread-safe Context implementation instance for the given
   * Element. A Node is passed to the Context constructor; any other
   * Element is set as the element and the single selection of the
   * new Context.
   *
   * @param   element   The Element instance to put into the new Context.
   *
   */
  public static final Context createContext(Element element) {

    // instanceof is false for null, so a null element takes the else branch.
    if (element instanceof Node) {
      return new Context((Node)element);
    }
    else {
      Context newContext = new Context();
      newContext.setElement(element);
      // A null element leaves the selection null rather than a one-slot array holding null.
      newContext.setSelection(element != null ? new Element[] {element} : null);
      return newContext;
    }
  }

}
