package oracle.jdeveloper.vcs.spi;

/**
 * Represents the style of a VCSCommand.
 */
public enum VCSCommandStyle
{
    /**
     * NORMAL allows any selection size; SINGLE allows exactly one; MULTI allows one or more.
     */
    NORMAL,
    SINGLE,
    MULTI;
}
