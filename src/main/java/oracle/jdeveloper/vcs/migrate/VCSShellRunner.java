package oracle.jdeveloper.vcs.migrate;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.runner.SimpleProcess;
import oracle.ide.runner.Starter;
import oracle.jdeveloper.vcs.spi.VCSThreadPool;
import oracle.jdeveloper.vcs.util.VCSProcessUtils;
import oracle.jdevimpl.vcs.util.RunnerOutputTask;
import oracle.jdevimpl.vcs.util.RunnerTimeoutTask;

/**
 * Class that can run a Shell Command. The command output can be monitored
 * through one or more <code>VCSStreamMonitor</code>'s.
 *
 * It provides tasks and timeout tasks runner for this command line process. 
 */
public class VCSShellRunner
{

    private SimpleProcess _simpleProcess;
       
    /**
     * Maximum runtime in millisec
     * Note that if 0 (zero) is set then no timeout will ever occur.
     */
    private long _timeout;
    
    /**
     * null means nothing is written to stdin.
     */
    private String _inputData = null;
    
    /**
     * List so that order of notification is preserved
     */
    private final Collection<VCSStreamMonitor> _outputMonitors = new ArrayList<VCSStreamMonitor>();

    /**
     * List so that order of notification is preserved
     */
    private final Collection<VCSStreamMonitor> _errorMonitors = new ArrayList<VCSStreamMonitor>();

    private RunnerOutputTask _outputTask;
    
    private RunnerOutputTask _errorTask;
    
    private Thread _outputThread;
    
    private Thread _errorThread;
    
    private VCSThreadPool _threadPool;
    
    private boolean _bufferOutputBinary;

    /**
     * Reset at the start of each run and set only by the timeout task.
     */
    private volatile boolean _isTimedOut;
    
    /**
     * Constructor.
     */
    public VCSShellRunner()
    {
        // Gives the setters a process object to configure before any exec.
        setSimpleProcess(new SimpleProcess());
    }

    /**
     * Set a thread pool to run the tasks in.  Note that the threadPool will not be
     * created or removed in this class.
     * @param pThreadPool
     */
    public void setThreadPool(VCSThreadPool pThreadPool)
    {
        // The pool is neither owned nor shut down here. Without a pool, each run starts its own
        // threads.
        _threadPool = pThreadPool;
    }

    /**
     * Indicate whether or not output should be buffered in the form of
     * a byte array
     * @param pBufferOutputBinary <code>true</code> if output should be buffered
     * as binary data, <code>false</code> otherwise.
     */
    public void setBufferOutputBinary(boolean pBufferOutputBinary)
    {
        _bufferOutputBinary = pBufferOutputBinary;
    }

    /**
     * Sets the command to run. The command string is split on whitespace.
     *
     * @param pCommand the command to run
     * @see #addOutputMonitor(VCSStreamMonitor)
     * @see #addErrorMonitor(VCSStreamMonitor)
     */
    public void setCommand(String pCommand)
    {
        // Splits on whitespace with no quote handling, so "git log -n 5" becomes {"git", "log",
        // "-n", "5"}. An argument containing spaces needs setCmdArray instead.
        _simpleProcess.setCommand(fromCommandString(pCommand));
    }

    /**
     * Set the command as a command array form.
     * @param pCommandArray The command in array form.
     */
    public void setCmdArray(String[] pCommandArray)
    {
        _simpleProcess.setCommand(pCommandArray);
    }

    /**
     * Set the command as a command list form.
     * @param pCommandList The command in list form.
     */
    public void setCmdList(Collection<String> pCommandList)
    {
        _simpleProcess.setCommand(pCommandList.toArray(new String[0]));
    }

    /**
     * Set the environment parameters in array form.
     * @param pEnvpArray The environment parameters in array form.
     */
    public void setEnvpArray(String[] pEnvpArray)
    {
        _simpleProcess.setEnvironmentParams(pEnvpArray);
    }

    /**
     * Set the environment parameters in map form.
     * @param pEnvpMap The environment parameters in map form.
     */
    public void setEnvpMap(Map<String, String> pEnvpMap)
    {
        _simpleProcess.setEnvironmentParams(fromEnvpMap(pEnvpMap));
    }

    /**
     * Set the directory parameter in File form.
     * @param pDir The directory parameter as a File.
     */
    public void setDirectory(File pDir)
    {
        _simpleProcess.setWorkingDirectory(pDir);
    }
    
    /**
     * Set the directory parameter in URL form.
     * @param pDirectory The directory parameter as an URL.
     */
    public void setDirURL(URL pDirectory)
    {
        // The URL is turned into a platform path before being used as the working directory.
        _simpleProcess.setWorkingDirectory(new File(URLFileSystem.getPlatformPathName(pDirectory)));
    }

    /**
     * Sets the maximum runtime of this command in ms.
     * Note that if 0 (zero) is passed in then no timeout will ever occur.
     * @param pTimeout The maximum runtime of this command in ms.
     */
    public void setTimeout(long pTimeout)
    {
        _timeout = pTimeout;
    }

    /**
     * Get the command.
     * @return the command.
     */
    public String getCommand()
    {
        // Joined with single spaces and no quoting, so {"a", "b c"} becomes "a b c" and cannot be
        // split back to the same array.
        return toCommandString(getCmdArray());
    }

    /**
     * Get the command in array form.
     * @return the command in array form.
     */
    public String[] getCmdArray()
    {
        final String[] startCommand = 
            _simpleProcess.getRunProcess().getStartCommand();
        return startCommand;
    }
    
    /**
     * Get the command in list form.
     * @return the command in list form.
     */
    public Collection<String> getCmdList()
    {
        // Fixed-size list backed by the array; add and remove throw UnsupportedOperationException.
        return Arrays.asList(getCmdArray());
    }
    
    /**
     * Get the environment parameters in array form.
     * @return the environment parameters in array form.
     */
    public String[] getEnvpArray()
    {
        return _simpleProcess.getRunProcess().getStartEnvironmentParams();
    }
    
    /**
     * Get the environment parameters in map form.
     * @return the environment parameters in map form.
     */
    public Map<String, String> getEnvpMap()
    {
        return toEnvpMap(getEnvpArray());
    }
    
    /**
     * Get the directory parameter in File form.
     * @return the directory parameter in File form.
     */
    public File getDirectory()
    {
        return _simpleProcess.getRunProcess().getStartDirectory();
    }
    
    /**
     * Get the directory parameter in URL form.
     * @return the directory parameter in URL form.
     */
    public URL getDirURL()
    {
        return URLFactory.newFileURL(getDirectory());
    }

    /**
     * Returns the maximum runtime of this command in ms.
     * Note that if 0 (zero) is returned then no timeout will ever occur.
     */
    public long getTimeout()
    {
        return _timeout;
    }

    /**
     * Add a <code>VCSStreamMonitor</code> that monitors <code>stdout</code>.
     * Multiple monitors can be added.
     *
     * @param monitor the <code>VCSStreamMonitor</code>
     */
    public void addOutputMonitor(VCSStreamMonitor monitor)
    {
        _outputMonitors.add(monitor);
    }

    /**
     * Remove a <code>VCSStreamMonitor</code> that monitors <code>stdout</code>.
     * Multiple monitors can be removed.
     *
     * @param monitor the <code>VCSStreamMonitor</code>
     */
    public void removeOutputMonitor(VCSStreamMonitor monitor)
    {
        _outputMonitors.remove(monitor);
    }
    
    /**
     * Add a <code>VCSStreamMonitor</code> that monitors <code>stderr</code>.
     * Multiple monitors can be added.
     *
     * @param monitor the <code>VCSStreamMonitor</code>
     */
    public void addErrorMonitor(VCSStreamMonitor monitor)
    {
        _errorMonitors.add(monitor);
    }

    /**
     * Remove a <code>VCSStreamMonitor</code> that monitors <code>stderr</code>.
     * Multiple monitors can be removed.
     *
     * @param monitor the <code>VCSStreamMonitor</code>
     */
    public void removeErrorMonitor(VCSStreamMonitor monitor)
    {
        _errorMonitors.remove(monitor);
    }

    /**
     * Remove all monitors
     */
    public void clearMonitors()
    {
        _outputMonitors.clear();
        _errorMonitors.clear();
    }
        
    // Subclass Hooks...........................................................................

    /**
     * Subclass can implement this method to create a new command, command array,
     * if needed, before running the command.
     * @param pCommandArray The command in array form.
     * @return The new command array.
     */
    protected String[] createCommandSpi(String[] pCommandArray)
    {
        return pCommandArray;
    }
    
    /**
     * Subclass can implement this method to create the log presentation of the new command, if needed,
     * before running the command.
     * @param pCommandArray The command in array form.
     * @return The new command display string.
     */
    protected String createCommandStringForLog(String[] pCommandArray)
    {
        return null;
    }
    
    /**
     * Subclass can implement this method to perform any tasks before executing
     * the command.
     * @throws Exception Any exceptions during task execution.
     */
    protected void preExecSpi() throws Exception
    {
    }
    
    /**
     * Sets input data for stdin.
     * @param pInputData The input data. 
     */
    public void setInputData(String pInputData)
    {
        _inputData = pInputData;
    }
    
    public String getInputData()
    {
        return _inputData;
    }

    // Public Methods..........................................................................

    /**
     * Get the simple process instance.
     * @return the simple process.
     */
    public SimpleProcess getSimpleProcess()
    {
        return _simpleProcess;
    }
    
    /**
     * If the job is already run, get the command's exit code; otherwise
     * <code>null</code> will be returned.
     * @return the command's exit code, or <code>null</code>.
     */
    public Integer getExitCode()
    {
        final Starter starter = 
            _simpleProcess.getRunProcess().getStarter();
        // null until a starter exists, that is, before the first exec.
        return starter != null ? starter.getExitCode() : null;
    }
    
    /**
     * If the job is already run, get the command's error text; otherwise
     * <code>null</code> will be returned.
     * @return the command's error text, or <code>null</code>.
     */
    public String getErrorText()
    {
        return _errorTask != null ? _errorTask.getOutput() : null;
    }
    
    /**
     * If the job is already run, get the command's output text; otherwise
     * <code>null</code> will be returned.
     * @return the command's output text, or <code>null</code>
     */
    public String getOutputText()
    {
        return _outputTask != null ? _outputTask.getOutput() : null;
    }
    
	/**
	 * If the job is already run, get the command's binary output; otherwise
	 * <code>null</code> will be returned.
	 * @return the command's binary output, or <code>null</code>
	 */
	public byte[] getOutputBytes()
	{
        return _outputTask != null ? _outputTask.getOutputBytes() : null;
	}
    
    /**
     * @return true if the process timed out
     */
    public boolean isTimedOut()
    {
        return _isTimedOut;
    }
        
    /**
     * Run the actual command. The output is read in separate threads, and all
     * <code>VCSStreamMonitor</code>s will be notified in the order they were
     * added.
     *
     * @exception Exception during the run
     */
    public void exec() throws Exception
    {
        // create a new instance for the simple process
        final SimpleProcess simpleProcess =
            new SimpleProcess(_simpleProcess);
        // Each run uses a copy of the configured process, so the getters then read the new copy.
        setSimpleProcess(simpleProcess);
        execImpl();
    }

    /**
     * Run the actual command and wait for the output and error threads to
     * finish the job.
     *
     * @return the exit code.
     * @exception Exception during the run.
     */
    public int execAndWait() throws Exception
    {
        // create a new instance for the simple process
        final SimpleProcess simpleProcess =
            new SimpleProcess(_simpleProcess);
        setSimpleProcess(simpleProcess);
        execImpl();
        final Starter starter =
            _simpleProcess.getRunProcess().getStarter();
        // Waits for the process, then for both readers, so all output has been collected before
        // returning.
        starter.waitForProcess();
        if(_threadPool != null)
        {
            _threadPool.join(_outputTask);
            _threadPool.join(_errorTask);            
        } 
        else 
        {
            _outputThread.join();
            _errorThread.join();
        }
        // An exception from the stdout reader wins. The stderr reader's exception is thrown only
        // when stdout had none.
        if(_outputTask.getException() != null)
        {
            throw _outputTask.getException();
        }
        else if(_errorTask.getException() != null)
        {
            throw _errorTask.getException();
        }
        // -1 when no exit code is available.
        return getExitCode() != null ? getExitCode().intValue() : -1;
    }
    
    protected void setSimpleProcess(SimpleProcess pSimpleProcess)
    {
        _simpleProcess = pSimpleProcess;
    }
    
    // Private Methods...........................................................................
    
    /**
     * Create a command array form of the command string. 
     * Use the whitespace as separator.
     * @param pCommand the command string.
     * @return the command array of the command.
     */
    private String[] fromCommandString(String pCommand)
    {
        // null command gives null. An empty or blank string gives an empty array.
        if (pCommand == null)
        {
            return null;
        }
        
        final ArrayList<String> tokens = new ArrayList<String>();
        final StringTokenizer strtok = new StringTokenizer(pCommand);
        while(strtok.hasMoreTokens())
        {
            tokens.add(strtok.nextToken());
        }
        return tokens.toArray(new String[0]);
    }
    
    /**
     * Create a command string of the command in array form.
     * Use whitespace as separator.
     * @param pCommandA the command in array form.
     * @return the command string of the command.
     */
    private String toCommandString(String[] pCommandA)
    {
        if (pCommandA == null)
        {
            return null;
        }
        
        final StringBuilder sb = new StringBuilder();
        for(int i = 0; i < pCommandA.length; i++)
        {
            if (i != 0)
            {
                sb.append(' ');
            }
            sb.append(pCommandA[i]);
        }
        
        return sb.toString();
    }
    
    /**
     * Create the environment parameters from the input map.
     * @param pEnvpM The environment parameters in map form.
     * @return the environment parameters in array form.
     */
    private String[] fromEnvpMap(Map<String, String> pEnvpM)
    {
        if (pEnvpM == null)
        {
            return null;
        }
        return VCSProcessUtils.createEnvironmentParams(pEnvpM);
    }
    
    /**
     * Create a map form of the enviroment parameters.
     * @param pEnvpAL The enviroment parameters in array form.
     * @return the environment parameters in the map form.
     */
    private Map<String, String> toEnvpMap(String[] pEnvpAL) 
    {
        if (pEnvpAL == null)
        {
            return null;
        }
        
        final Map<String, String> envp = new HashMap<String, String>();
        for (int i = 0; i < pEnvpAL.length; i++) {
            final int j = pEnvpAL[i].indexOf('=');
            // Kept only when '=' is neither first nor last, so "A=1" is kept and "=x" and "A=" are
            // dropped. The split is at the first '=', so "A=b=c" gives key "A" and value "b=c". A
            // later duplicate key overwrites an earlier one.
            if (j  > 0 && j < pEnvpAL[i].length()-1){
                final String key   = pEnvpAL[i].substring(0,j);
                final String value = pEnvpAL[i].substring(j+1);
                envp.put(key, value);
            }
        }
        return envp;
    }
    
    private void execImpl() throws Exception
    {
        _simpleProcess.setSuppressDirectoryDefault();
        _simpleProcess.setDoUILater(); 
        // Cleared for every run, so a timeout in an earlier run is not reported again.
        _isTimedOut = false;
        
        // create the RunnerOutputTasks
        _outputTask =
            new RunnerOutputTask(_simpleProcess.getRunProcess(),
                                 _outputMonitors,
                                 _simpleProcess.duplicateOutputStream());
        // Both readers are built before exec, on duplicated streams, and keep their own monitor
        // lists.
        _errorTask =
            new RunnerOutputTask(_simpleProcess.getRunProcess(),
                                 _errorMonitors,
                                 _simpleProcess.duplicateErrorStream());
        // set whether output will be buffered as bytes
        if(_bufferOutputBinary)
        {
            // Only stdout buffers bytes, which is what getOutputBytes returns.
            _outputTask.setBufferBytes(true);
        }
        // first setup the timeout task
        RunnerTimeoutTask timeoutTask = null;
        // Zero or a negative timeout means no timeout task at all.
        if(_timeout > 0)
        {
            timeoutTask = new RunnerTimeoutTask(_timeout)
            {
                @Override
                public final void doTimeout()
                {
                    VCSShellRunner.this._doTimeout();
                }
            };
        
            // now, set the timeoutTask
            _outputTask.setTimeoutTask(timeoutTask);
            // Both readers share the one timeout task.
            _errorTask.setTimeoutTask(timeoutTask);
        }
            
        final String[] cmd = getCmdArray();
        // The hook's command is used only for this run. The original array is put back after exec,
        // so getCmdArray and the next exec start from the unhooked command and the hook is not
        // applied twice.
        _simpleProcess.setCommand(createCommandSpi(cmd));
        // The default hook returns null.
        _simpleProcess.setCommandStringForLog(createCommandStringForLog(cmd));
        // Runs after the command is set and before the process starts. An exception here stops the
        // run before exec.
        preExecSpi();
        _simpleProcess.exec();
        // Readers start only after exec, once the streams exist.
        if(_threadPool != null)
        {
            _threadPool.doTask(_outputTask);
            _threadPool.doTask(_errorTask);
        }
        else
        {
            // now start the threads
            _outputThread =
                new Thread(_outputTask, "VCSShellRunner Stdout");
            _errorThread = new Thread(_errorTask, "VCSShellRunner Stderr");
            _outputThread.start();
            _errorThread.start();
        }
        if (timeoutTask != null)
        {
            if(_threadPool != null)
            {
                _threadPool.doTask(timeoutTask);
            }
            else
            {
                new Thread(timeoutTask, "VCSShellRunner Timeout").start();
            }
        }
        _simpleProcess.setCommand(cmd);
        // Input is sent after the readers are running, so output is drained while stdin is
        // written.
        if (_inputData != null)
        {
            final Process process =
                _simpleProcess.getRunProcess().getStarter().getProcess();
            // At this point we cannot block
            VCSProcessUtils.sendInputData(process, _inputData, true);

        }
        // An exec failure is thrown only after the reader tasks and timeout task have already been
        // started.
        final Exception e = _simpleProcess.getExecException();
        if (e != null){
            throw e;
        }
    }
    
    private void _doTimeout()
    {
        // Set before the process is terminated, so isTimedOut is already true when the run ends.
        _isTimedOut = true;
        // signal the output tasks that we are exiting
        _outputTask.setExitFlag();
        _errorTask.setExitFlag();
        
        // Try to destroy the process
        RunnerOutputTask.terminateRunProcess(_simpleProcess.getRunProcess());
    }
    
}
