/*
 * Holds one commit's revision id and message plus per-file change details keyed by path. addFile
 * builds a FileDetail and stores it, and callers read the details back either all at once in
 * sorted path order or one by exact path.
 */
package oracle.jdeveloper.vcs.commithistory;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

/**
 * Class to store details of commit history items.
 */
public class CommitHistoryDetail
{
    private String _revId;
    private String _message;
    /**
     * TreeMap keyed by path, so getFile iterates the files in natural string order of their paths.
     */
    private Map<String, FileDetail> _file = new TreeMap<String, FileDetail>();

    public void setRevId(String revId)
    {
        _revId = revId;
    }

    public String getRevId()
    {
        return _revId;
    }

    public void setMessage(String message)
    {
        _message = message;
    }

    public String getMessage()
    {
        return _message;
    }

    public void addFile(String file,
                        String editType,
                        String add,
                        String delete)
    {
        FileDetail v = new FileDetail();
        v._path = file;
        v._editType = editType;
        v._add = add;
        v._delete = delete;
        // Adding the same path a second time replaces the earlier FileDetail instead of adding a
        // duplicate.
        _file.put(file, v);
    }

    public Collection<FileDetail> getFile()
    {
        // Returns the map's live values view, so files added later also appear in it.
        return _file.values();
    }

    public FileDetail getFileInformation(String filePath)
    {
        return _file.get(filePath);
    }

    /**
     * Path, edit type, add and delete, all held as strings; after addFile only add and delete can
     * change, through their setters.
     */
    public static class FileDetail
    {
        private String _path;
        private String _editType;
        private String _add;
        private String _delete;

        public String getPath()
        {
            return _path;
        }

        public String getEditType()
        {
            return _editType;
        }

        public String getAdd()
        {
            return _add;
        }

        public String getDelete()
        {
            return _delete;
        }

        public void setAdd(String add)
        {
            _add = add;
        }

        public void setDelete(String del)
        {
            _delete = del;
        }
    }
}
