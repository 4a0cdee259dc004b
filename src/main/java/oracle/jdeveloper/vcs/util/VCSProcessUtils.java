/*
 * Helpers for running external version-control processes: splitting long URL argument lists into
 * batches that fit a command buffer, formatting environment variables, writing to a process's
 * standard input, and checking whether the running product handles new files.
 */
package oracle.jdeveloper.vcs.util;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import oracle.ide.net.URLFileSystem;
import oracle.ideri.util.Product;

public final class VCSProcessUtils {

  /**
   * 2 to the power 10, that is 1024 characters of predicted command length.
   */
  private static final int COMMAND_BUFFER_LIMIT = (int)Math.pow(2, 10);

  private VCSProcessUtils() {
  }

  /**
   * Greedy batching: each URL is added to the current batch, and the batch is closed when adding a
   * URL would exceed the count or length limit. With 400-character names each URL costs 401, so
   * two give 802, but a third gives 1203, which is over 1024, so the batch closes with two. A
   * maxArguments of zero or less means no count limit, and an empty input yields no batches.
   */
  public static final URL[][] splitCommandArgumentURLs(URL[] arguments, int maxArguments, boolean usePaths) {

    Collection<Collection<URL>> all = new ArrayList<Collection<URL>>();
    Collection<URL> current = new ArrayList<URL>();

    for (int i = 0; i < arguments.length;) {
      if (maxArguments <= 0 || current.size() < maxArguments) {
        current.add(arguments[i]);

        int n = predictCommandLength(current, usePaths);
        if (n <= COMMAND_BUFFER_LIMIT || current.size() <= 1) {
          // a lone argument is accepted even if it is too long
          i++;
          continue;
        }
        ((ArrayList<URL>)current).remove(current.size() - 1);
      }
      all.add(current);
      current = new ArrayList<URL>();
    }

    if (current.size() > 0) {
      all.add(current);
    }

    URL[][] array = new URL[all.size()][];
    Iterator<Collection<URL>> itr = all.iterator();
    for (int i = 0; i < array.length; i++) {
      Collection<URL> c = itr.next();
      array[i] = c.toArray(new URL[0]);
    }

    return array;
  }

  /**
   * Produces "KEY=value" strings in the map's iteration order; entries with a null value are left
   * out.
   */
  public static final String[] createEnvironmentParams(Map<String, String> envp) {
    Collection<String> c = new ArrayList<String>();
    for (Iterator<String> itr = envp.keySet().iterator(); itr.hasNext(); ) {
      String key = itr.next();
      String value = envp.get(key);

      if (value == null) {
        continue;
      }

      StringBuilder sb = new StringBuilder();
      sb.append(key);
      sb.append('=');
      sb.append(value);
      c.add(sb.toString());
    }

    return c.toArray(new String[0]);
  }

  /**
   * Writes the data, then the platform line separator, then flushes, using the default charset.
   * Closing the writer also closes the process's standard input, so close should be true only for
   * the last write.
   */
  public static final void sendInputData(Process process, String data, boolean close) throws IOException {
    BufferedWriter out = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
    out.write(data);
    out.newLine();
    out.flush();
    if (close) {
      out.close();
    }
  }

  public static final void sendInputData(Process process, String data) throws IOException {
    sendInputData(process, data, false);
  }

  /**
   * Returns false for the two product identities checked here and true for any other product.
   */
  public static boolean productHandleNewFiles() {
    if (Product.isRaptor() || Product.getProductID().equals("oracle.datamodeler")) {
      return false;
    }
    return true;
  }

  /**
   * Counts each argument's text length plus one for a separator, so "a.txt" and "b.txt" give 6 + 6
   * = 12. usePaths chooses between the full platform path and the bare file name.
   */
  private static final int predictCommandLength(Collection<URL> arguments, boolean usePaths) {
    int n = 0;

    for (Iterator<URL> itr = arguments.iterator(); itr.hasNext(); ) {
      n++;

      URL url = itr.next();
      String s;

      if (usePaths) {
        s = URLFileSystem.getPlatformPathName(url);
      }
      else {
        s = URLFileSystem.getFileName(url);
      }

      n += s.length();
    }

    return n;
  }

}
