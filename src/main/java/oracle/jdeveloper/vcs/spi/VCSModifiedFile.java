/*
 * Holds the details of one modified file as a mutable record: its current URL, an optional
 * previous URL, a free-form status string, and new and deleted flags. Each field has a plain
 * getter and setter with no validation, so every value reads as null or false until set.
 */
package oracle.jdeveloper.vcs.spi;

import java.net.URL;

/**
 * Describes a file that has been modified
 *
 */
public class VCSModifiedFile 
{
  private URL _url;
  /**
   * Stays null unless setPreviousUrl is called; nothing compares it with the current URL.
   */
  private URL _previousUrl;
  private String _status;
  /**
   * Both flags start false and are set independently, so nothing stops a record from being marked
   * both new and deleted.
   */
  private boolean _newFile = false;
  private boolean _deletedFile = false;
  
  /**
   * @param url
   */
  public void setUrl(URL url)
  {
    _url = url;
  }

  /**
   * @return
   */
  public URL getUrl()
  {
    return _url;
  }

  /**
   * @param previousUrl
   */
  public void setPreviousUrl(URL previousUrl)
  {
    _previousUrl = previousUrl;
  }

  /**
   * @return
   */
  public URL getPreviousUrl()
  {
    return _previousUrl;
  }

  /**
   * @param status
   */
  public void setStatus(String status)
  {
    _status = status;
  }

  /**
   * @return
   */
  public String getStatus()
  {
    return _status;
  }
  
  /**
   * @param newFile
   */
  public void setNewFile(boolean newFile)
  {
    _newFile = newFile;
  }
  
  /**
   * @return
   */
  public boolean isNewFile()
  {
    return _newFile;
  }
  
  /**
   * @param deletedFile
   */
  public void setDeletedFile(boolean deletedFile)
  {
    _deletedFile = deletedFile;
  }
  
  /**
   * @return
   */
  public boolean isDeletedFile()
  {
    return _deletedFile;
  }
}
