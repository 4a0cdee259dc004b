// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

/** A value that copies itself into a target (a new one when the target is null). */
public interface Copyable {
  Object copyTo(Object target);
}
