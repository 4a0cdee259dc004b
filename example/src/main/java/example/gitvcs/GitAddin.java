// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import oracle.jdeveloper.vcs.generic.VCSAddin;

/**
 * The example's addin. Everything it offers is declared in the vcs-hook profile of its manifest;
 * VCSAddin builds and registers the profile, so nothing is left to do here.
 */
public final class GitAddin extends VCSAddin {
}
