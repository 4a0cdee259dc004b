package oracle.jdeveloper.vcs.spi;

/**
 * An instance of this class describes one revision of a file in a versioning
 * system: its path, revision and content as a {@link VCSFile} holds them.
 *
 * @see VCSFileContentProvider#getRevisions
 */
public class VCSRevision extends VCSFile
{
}
