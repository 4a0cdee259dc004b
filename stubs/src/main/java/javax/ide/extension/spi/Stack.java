// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension.spi;

public class Stack {
  public Stack() { }
  public Object pop() { return null; }
  public void push(Boolean a0) { }
}
