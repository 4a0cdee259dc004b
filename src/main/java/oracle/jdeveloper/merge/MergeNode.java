package oracle.jdeveloper.merge;

import java.net.URL;

/**
 * 
 * A basic interface for providing a general means of saving merged results
 * regardless of the contained buffer.
 * 
 */
public interface MergeNode<T> {
    /**
     * To be called by the initiator of the save merge when the
     * merge results are known.
     * 
     * @param saveResult
     */
    public void setSaveResult(T saveResult);
    /**
     * To be called by the same initiator when the save
     * should be performed to an alternate location from
     * the result of getURL().
     * 
     * @param saveUrl
     */
    public void setSaveURL(URL saveUrl);
    /**
     * Streams and text node have the implicit implementation of
     * automatically saving to the result of getURL() when save
     * is issued.
     * 
     * @param skip
     */
    public void setSkipSave(boolean skip);
    /**
     * Node will us this to determine if implicit automatic
     * saving should be skipped. This might be the case if
     * the user opened the merge editor and immediately closed it.
     * This would cause an empty file to be placed on disk and
     * is probably not desired.
     * 
     * @return true if the implicit save should be skipped
     */
    public boolean isSkipSave();
}
