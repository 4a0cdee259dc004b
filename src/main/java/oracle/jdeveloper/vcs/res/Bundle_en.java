/*
 * English-locale bundle that serves Bundle's pairs unchanged by inheriting its getContents.
 */
package oracle.jdeveloper.vcs.res;

public class Bundle_en extends Bundle {

}
