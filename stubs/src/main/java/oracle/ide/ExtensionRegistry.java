// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ide.util.MetaClass;

import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.explorer.IconOverlayRegistry;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemHelper;

/**
 * The host's extension registry: the manifests read by its base class, the addins they name and a
 * system directory per extension (a folder under the -Dide.system.dir folder, by default
 * ~/.vcsframework-system).
 */
public class ExtensionRegistry extends javax.ide.extension.ExtensionRegistry {
  private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();

  public static ExtensionRegistry getExtensionRegistry() { return INSTANCE; }

  public URL getSystemDirectory(String extensionId) {
    String base = java.lang.System.getProperty("ide.system.dir",
      new File(java.lang.System.getProperty("user.home"), ".vcsframework-system").getPath());
    File dir = new File(base, extensionId);
    dir.mkdirs();
    try {
      return dir.toURI().toURL();
    } catch (MalformedURLException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The id of the extension whose manifest names the addin class, or null. */
  String getExtensionIDForAddin(Class<?> addinClass) {
    for (String[] a : _addins) {
      if (a[1].equals(addinClass.getName()))
        return a[0];
    }
    return null;
  }

  /**
   * Acts on the plain registrations the start needs before the addins run:
   * &lt;url-helper protocol= class=/&gt; registers a URL file system helper, and &lt;action id=
   * label-key= [mnemonic-key=] [controller-class=] [command-class=] [category=]/&gt; creates an action
   * (label and mnemonic from the rsbundle-class).
   */
  void registerPlainHooks() {
    for (Map<String, String> r : getRegistrations("url-helper")) {
      try {
        URLFileSystem.registerHelper(r.get("protocol"),
          (URLFileSystemHelper) newInstance(r.get(REGISTRATION_EXTENSION_ID), r.get("class")));
      } catch (Exception e) {
        log("URL helper " + r, e);
      }
    }
    for (Map<String, String> r : getRegistrations("action")) {
      try {
        String ext = r.get(REGISTRATION_EXTENSION_ID);
        ResourceBundle bundle = ResourceBundle.getBundle(r.get("rsbundle-class"), java.util.Locale.getDefault(), getClassLoader(ext));
        String label = r.get("label-key") != null ? bundle.getString(r.get("label-key")) : r.get("id");
        Integer mnemonic = r.get("mnemonic-key") != null ? Integer.valueOf(Character.toUpperCase(bundle.getString(r.get("mnemonic-key")).charAt(0))) : null;
        MetaClass command = r.get("command-class") != null ? new MetaClass(getClassLoader(ext), r.get("command-class")) : null;
        IdeAction action = IdeAction.findOrCreate(Ide.findOrCreateCmdID(r.get("id")), command, label,
                                                  r.get("category"), mnemonic, null, null, true);
        if (r.get("controller-class") != null)
          action.addController((Controller) newInstance(ext, r.get("controller-class")));
      } catch (Exception e) {
        log("Action " + r, e);
      }
    }
  }

  private static void log(String what, Throwable t) {
    Logger.getLogger(ExtensionRegistry.class.getName()).log(Level.SEVERE, what + " failed", t);
  }

  /**
   * Creates each addin named in the manifests and calls its initialize(), in manifest order; then
   * registers each &lt;overlay-tracker class=/&gt; for its extension (the tracker may need what the
   * addins set up).
   */
  void initializeAddins() {
    for (String[] a : _addins) {
      try {
        ((Addin) newInstance(a[0], a[1])).initialize();
      } catch (Throwable t) {
        log("Addin " + a[1], t);
      }
    }
    for (Map<String, String> r : getRegistrations("overlay-tracker")) {
      String ext = r.get(REGISTRATION_EXTENSION_ID);
      try {
        IconOverlayRegistry.registerOverlayTracker(ext, r.get("class"), getClassLoader(ext));
      } catch (Exception e) {
        log("Overlay tracker " + r, e);
      }
    }
  }
}
