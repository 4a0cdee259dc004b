// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vhv;

/** The control state of a version tree viewer. */
public class VHVControl {
    private final VHVCustomizer _customizer;

    public VHVControl(VHVCustomizer customizer) {
        _customizer = customizer != null ? customizer : new VHVCustomizer();
    }

    public VHVCustomizer getCustomizer() {
        return _customizer;
    }
}
