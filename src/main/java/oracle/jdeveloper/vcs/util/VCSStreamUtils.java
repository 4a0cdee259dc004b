package oracle.jdeveloper.vcs.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Class offering useful IO Stream methods.
 */
public final class VCSStreamUtils {

  private VCSStreamUtils() {
  }

  /**
   * Loops over the given in/out parameters and copies all data from the provided
   * input to the provided output.
   *
   * @param    in    The InputStream to read data from.
   * @param    out   The OutputStream to write data to (to follow on from the data in 
   *                 the InputStream).
   *
   * @throws  IOException    For any I/O error that occurs during the operation, mainly
   *                         as a pass-through operation.
   */
  public static final void pipeStreamData(InputStream in, OutputStream out) throws IOException {
    BufferedInputStream   inStream;
    BufferedOutputStream  outStream;
    byte[]                buf;
    int                   read;

    outStream         = new BufferedOutputStream(out);
    inStream          = new BufferedInputStream(in);
    // Copy buffer of 2^10 = 1024 bytes.
    buf               = new byte[(int)Math.pow(2, 10)];

    try {
      for (;;) {
        // A negative count means end of stream. Zero-byte reads just loop again.
        read = inStream.read(buf, 0, buf.length);
        if (read < 0) {
          break;
        }
        else {
          outStream.write(buf, 0, read);
        }
      }

      // The flush is needed because the buffered wrapper holds the final bytes.
      outStream.flush();
    } finally {
      // Only the input is closed. The caller keeps ownership of out and must close it.
      inStream.close();
    }
  }

}
