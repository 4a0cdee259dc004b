package oracle.jdeveloper.vcs.spi;

/**
 * Represents the type of a VCSCommand.
 */
public enum VCSCommandType
{
    /**
     * BOTH allows anything; FILE rejects directories; FOLDER rejects regular files.
     */
    BOTH,
    FILE,
    FOLDER;
}
