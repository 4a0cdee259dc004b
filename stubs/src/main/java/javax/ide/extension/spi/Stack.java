// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension.spi;

import java.util.ArrayList;

/**
 * A plain last-in first-out stack.
 */
public class Stack {
  private final ArrayList<Object> _items = new ArrayList<>();

  public Stack() { }

  public void push(Object o) { _items.add(o); }

  public Object pop() { return _items.remove(_items.size() - 1); }

  public Object peek() { return _items.get(_items.size() - 1); }

  public boolean isEmpty() { return _items.isEmpty(); }
}
