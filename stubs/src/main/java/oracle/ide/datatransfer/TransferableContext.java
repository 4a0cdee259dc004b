// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.datatransfer;

import java.awt.datatransfer.Transferable;
import oracle.ide.Context;

public class TransferableContext implements Transferable {
  public java.awt.datatransfer.DataFlavor[] getTransferDataFlavors() { return new java.awt.datatransfer.DataFlavor[0]; }
  public boolean isDataFlavorSupported(java.awt.datatransfer.DataFlavor f) { return false; }
  public Object getTransferData(java.awt.datatransfer.DataFlavor f) { return null; }
  public TransferableContext(Context a0) { }
  public TransferableContext() { }
}
