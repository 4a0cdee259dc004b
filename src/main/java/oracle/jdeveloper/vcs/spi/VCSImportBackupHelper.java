package oracle.jdeveloper.vcs.spi;

import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.JarIndex;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.persistence.Storage;
import oracle.ide.persistence.Storages;
import oracle.ide.util.Assert;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSIdeCommandProcessor;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSNodeCommands;
import oracle.jdeveloper.vcs.util.VCSURLFilters;

/**
 * <b>DO NOT USE</b>. This class is subject to change. 
 */
public abstract class VCSImportBackupHelper 
{
  /**
   * Directory whose entries are moved into a new sibling backup directory. The backup directory is
   * created in the parent of this directory.
   */
  private final URL _directoryUrl;
  
  /**
   * @param directoryUrl
   */
  public VCSImportBackupHelper(URL directoryUrl) 
  {
    super();
    
	_directoryUrl = directoryUrl;
  }
  
  /**
   * @see #backupDirectoryFiles(VCSCancellable)
   */
  public URL backupDirectoryFiles() throws Exception
  {
	// Runs the backup without cancellation. It can still return null if
	// confirmRetryBackupAfterFailure declines a retry.
	return backupDirectoryFiles(null);
  }
  
  /**
  * Backs up existing directory content to a sub-directory with .backup offset by a number.
  *
  * @return the backup directory URL, or null if cancelled
  */
  public URL backupDirectoryFiles(VCSCancellable cancellable) throws Exception
  {
	// The backup directory is created before any node is closed or any file is moved. If mkdirs
	// fails, the backup stops with nothing changed.
	final URL backupDirectoryUrl = generateBackupDirectoryURL(_directoryUrl);

	createBackupDirectory(backupDirectoryUrl);
	
	try
	{
	  // A failure to flush the jar index is only logged, and the backup continues.
	  JarIndex.flushCache();
	}
	catch(RuntimeException re)
	{
	  // Ignore exception
	  Assert.printStackTrace(re);
	}

	// The listing is taken once, and both loops below work from it. An entry equal to the backup
	// directory is skipped.
	URL[] urls = URLFileSystem.list(_directoryUrl);

	  // To be safe, close all orphaned nodes before copying files
	  // o+ The implementation may seem a little convoluted so please read the following
	
	  // Nodes can still exist after closing the project or workspace and we should ensure all critical
	  // model events and resource cleanup is adequately handled for all existing orphan nodes.
	
	  // 1) Create a collection for nodes to close
	
	  final Collection<Node> nodesToClose = new HashSet<Node>();
	
	  // 2) For each url in the target directory, add all the nodes found to the collection
		
	  for (int i = 0; i < urls.length; i++)
	  {
		addNodesForURL(urls[i], nodesToClose);
	  }
	
	  // 3) Close all nodes that were found and added to the collection
	
	  if (!(nodesToClose.isEmpty()))
	  {
		closeNodes(nodesToClose.toArray(new Node[0]));
	  }
	  
	  // Each storage is locked once, even when several closed nodes share it. The finally block
	  // reopens exactly this set on every exit, including cancellation and exceptions.
	  final Set<Storage> storages = new HashSet<Storage>();
	
	  // 4) For each node that was closed
	
	  for (Node node : nodesToClose)
	  {
		// If it's a project or workspace then lock it so it cant be opened again
		
		if (node instanceof Project)
		{
		  final Storage storage = Storages.getProjectStorage((Project) node);
		  if (storages.add(storage))
		  {
		    storage.lockClosed();
		  }
		}
		else if (node instanceof Workspace)
		{
		  final Storage storage = Storages.getApplicationStorage((Workspace) node);
		  if (storages.add(storage))
		  {
		    storage.lockClosed();
		  }
		}
	  }
	
	try {
		// targetUrls[i] is the destination of urls[i], so the two arrays must stay index-aligned.
		URL[] targetUrls = VCSFileSystemUtils.newTargetURLs(urls, backupDirectoryUrl);

		final Collection<Node> nodesToRemove = new HashSet<Node>();
		{
		  // 5) Remove any node that is straggling and cached, and on the same path as the
		  // backup directory including child directories
		  
		  for (URL url : urls)
		  {
		    if (cancellable != null && cancellable.isCancelled())
			{
			  return null;
			}
		    
			if (!(URLFileSystem.equals(url, backupDirectoryUrl)))
			{
			    addNodesForURL(url, nodesToRemove);
			}
		  }
		  
		  if (!(nodesToRemove.isEmpty()))
		  {
		    // All nodes under the entries are removed from the model before any rename starts.
		    removeNodes(nodesToRemove.toArray(new Node[0]));
		    
		    nodesToRemove.clear();
		  }
		  
		  for (int i = 0; i < urls.length; i++)
		  {
			// Cancelling here leaves the entries already renamed inside the backup directory and
			// returns null.
			if (cancellable != null && cancellable.isCancelled())
			{
			  return null;
			}
			
		    if (!(URLFileSystem.equals(urls[i], backupDirectoryUrl))) {
		    	boolean success = false;
				// Retries one entry until its rename succeeds or confirmRetryBackupAfterFailure
				// returns false. The pre- and post-processing hooks run on every attempt.
				do {
					URL renameFailureUrl = null;
					
					try {
						preprocessBackup(urls[i]);
						addNodesForURL(urls[i], nodesToRemove);
						// Nodes are uncached for the rename and recached afterwards under the URL
						// they had, whether or not the rename succeeded.
						for (Iterator itr = nodesToRemove.iterator();itr.hasNext();) {
				          oracle.ide.model.NodeFactory.uncache(((Node)itr.next()).getURL());
				        }
											
				        success = URLFileSystem.renameTo(urls[i], targetUrls[i]);
				        for (Iterator<Node> itr = nodesToRemove.iterator();itr.hasNext();) {
				          Node node = ((Node)itr.next());
				          oracle.ide.model.NodeFactory.recache(null, node.getURL(), node);
				        }
											
				        nodesToRemove.clear();
				        
					    if (success) {
						    break;
					    }
					    
					    // Attempt to find the culprit
					    renameFailureUrl = findRenameFailureURL(urls[i]);
					}
					finally {
					  postprocessBackup(urls[i]);
					}
					
				    // The prompt names the first entry found that could not be renamed, or the top
				    // entry if none was found.
				    if (!confirmRetryBackupAfterFailure(renameFailureUrl != null ? renameFailureUrl : urls[i])) {
				      return null;
				    }
				} while (true);
		    }
		  }
		}
		
		return backupDirectoryUrl;
	}
	finally
	{
	  for (Storage storage : storages)
	  {
	    storage.allowOpen();
	  }
	}
  }
  
  private void addNodesForURL(URL url, Collection<Node> nodes)
  {
	  if (URLFileSystem.isDirectoryPath(url)) {
		    nodes.addAll(Arrays.asList(VCSModelUtils.findCachedNodes(VCSURLFilters.createBaseURLContentsFilter(new URL[]{url}))));
	  }
	  else {
		  Node node = NodeFactory.find(url);
		  if (node != null)
		    nodes.add(node);
	  }
  }
  /**
   * Probes by renaming to a dot-prefixed sibling and back, for example "a/b.txt" to "a/.b.txt". A
   * directory's children are checked depth-first before the directory itself. Returns the first
   * entry that is not writable or fails the rename, or null if all pass.
   */
  private URL findRenameFailureURL(URL url) {
	  if (URLFileSystem.isDirectoryPath(url)) {
	      for (URL listUrl : URLFileSystem.list(url)) {
	    	  URL renameFailureUrl = findRenameFailureURL(listUrl);
	    	  if (renameFailureUrl != null)
	    		  return renameFailureUrl;
	      }
	  }
	  
	  String fileName = URLFileSystem.getFileName(url);
	  URL renamedUrl = URLFactory.newURL(URLFileSystem.getParent(url), "." + fileName);
	  if (URLFileSystem.canWrite(url) && URLFileSystem.renameTo(url, renamedUrl)) {
		  URLFileSystem.renameTo(renamedUrl, url);
		  return null;
	  }
	  return url;
  }
  /**
   * Both helpers run their command through invokeAndWait, so the nodes are handled before these
   * methods return.
   */
  protected void removeNodes(Node[] nodes) throws Exception
  {
	final Context context = new Context();
	{
	  context.setSelection(nodes);
	}
	
	VCSIdeCommandProcessor.invokeAndWait(VCSNodeCommands.createRemoveNodeOnlyCommand(context));
  }
  
  protected void closeNodes(Node[] nodes) throws Exception
  {
	final Context context = new Context();
	{
	  context.setSelection(nodes);
	}
	
	VCSIdeCommandProcessor.invokeAndWait(VCSNodeCommands.createCloseNodeOnlyCommand(context));
  }
  
  protected URL generateBackupDirectoryURL(URL directoryUrl)
  {
	// For a directory named "proj" this yields "proj.backup" in the parent. If that exists, it
	// tries "proj.backup2", then "proj.backup3", and so on.
	String filename = URLFileSystem.getFileName(directoryUrl) + ".backup";
    
	filename = filename.replace('/', '-');
	filename = filename.replace('\\', '-');
    
	directoryUrl = URLFileSystem.getParent(directoryUrl);

	URL backupDirectoryUrl = URLFactory.newDirURL(directoryUrl, filename);
	{
	  int i = 2;
	  
	  while (URLFileSystem.exists(backupDirectoryUrl))
	  {
		backupDirectoryUrl = URLFactory.newDirURL(directoryUrl, filename + i);
		
		++i;
	  }
	}
	
	return backupDirectoryUrl;
  }
  
  protected void createBackupDirectory(URL backupDirectoryUrl) throws Exception
  {
	// By default a failed mkdirs throws IOException. Subclasses may override
	// bounceBackupDirectoryCreation to handle it differently.
	if (!(URLFileSystem.mkdirs(backupDirectoryUrl))) {
	  bounceBackupDirectoryCreation(backupDirectoryUrl);
	}
  }
  
  protected void bounceBackupDirectoryCreation(URL backupDirectoryUrl) throws Exception
  {
	throw new IOException("URLFileSystem.mkdirs failed for " + backupDirectoryUrl);
  }
  
  /**
   * Return true to retry renaming the entry. Return false to abandon the backup, which then
   * returns null.
   */
  protected abstract boolean confirmRetryBackupAfterFailure(URL failureUrl);
  
  /**
   * Called before each rename attempt. postprocessBackup always follows, even if the attempt
   * throws.
   */
  protected void preprocessBackup(URL url)
  {
  }
  
  protected void postprocessBackup(URL url)
  {
  }
}
