// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vhv;

/** Lets a version system adapt the version tree; here only its exception handling. */
public class VHVCustomizer {
    private final ExceptionHandler _exceptionHandler = new ExceptionHandler();

    public ExceptionHandler getExceptionHandler() {
        return _exceptionHandler;
    }
}
