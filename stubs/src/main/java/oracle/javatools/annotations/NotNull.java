// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.annotations;

import java.lang.annotation.Documented;

/** Marks a value that is never null. */
@Documented
public @interface NotNull {
}
