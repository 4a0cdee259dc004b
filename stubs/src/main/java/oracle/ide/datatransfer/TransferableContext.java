// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import oracle.ide.Context;

/** Carries a context in drag and drop (within this JVM). */
public class TransferableContext implements Transferable {
  public static final DataFlavor CONTEXT_FLAVOR = new DataFlavor(Context.class, "IDE context");
  private final Context _context;

  public TransferableContext(Context context) { _context = context; }

  public DataFlavor[] getTransferDataFlavors() { return new DataFlavor[] { CONTEXT_FLAVOR }; }

  public boolean isDataFlavorSupported(DataFlavor f) { return CONTEXT_FLAVOR.equals(f); }

  public Object getTransferData(DataFlavor f) throws UnsupportedFlavorException {
    if (!isDataFlavorSupported(f)) throw new UnsupportedFlavorException(f);
    return _context;
  }
}
