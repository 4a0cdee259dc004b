// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import java.net.URL;

import javax.ide.Identifiable;

import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.generic.VCSProfile;

/**
 * The profile's CONTROL url-filter: git controls every file and folder inside a work tree.
 */
public final class GitControlFilter implements URLFilter, Identifiable {

    public String getID() {
        return VCSProfile.URL_FILTER_ID_CONTROL;
    }

    public boolean accept(URL url) {
        return Git.getWorkTree(url) != null;
    }
}
