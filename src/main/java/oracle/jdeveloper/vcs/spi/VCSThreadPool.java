package oracle.jdeveloper.vcs.spi;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on pooled daemon threads, and lets a caller wait for one
 * particular task. The pool grows as needed, so tasks that wait on each
 * other (such as the output readers and the timeout watchdog of a process
 * runner) can all run at once.
 * The creator owns the pool and calls {@link #shutdown()} when done.
 */
public class VCSThreadPool
{
    private final ExecutorService _executor;

    /**
     * Futures of submitted tasks that nobody has joined yet.
     */
    private final Map<Runnable, Future<?>> _futures =
        new HashMap<Runnable, Future<?>>();

    public VCSThreadPool(final String name)
    {
        final AtomicInteger count = new AtomicInteger();
        _executor = Executors.newCachedThreadPool(new ThreadFactory()
        {
            public Thread newThread(Runnable r)
            {
                Thread t = new Thread(r, name + "-" + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
    }

    public VCSThreadPool()
    {
        this("VCSThreadPool");
    }

    /**
     * Starts the task on a pooled thread and returns at once.
     */
    public void doTask(Runnable task)
    {
        Future<?> future = _executor.submit(task);
        synchronized (_futures)
        {
            _futures.put(task, future);
        }
    }

    /**
     * Waits until the task, started with {@link #doTask}, has finished. Returns
     * at once for a task that is not running here. A task that failed is
     * reported by rethrowing its unchecked exception or error.
     *
     * @throws InterruptedException if the waiting thread is interrupted.
     */
    public void join(Runnable task) throws InterruptedException
    {
        Future<?> future;
        synchronized (_futures)
        {
            future = _futures.remove(task);
        }
        if (future == null)
        {
            return;
        }
        try
        {
            future.get();
        }
        catch (ExecutionException e)
        {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException)
                throw (RuntimeException)cause;
            if (cause instanceof Error)
                throw (Error)cause;
            throw new IllegalStateException(cause);
        }
    }

    /**
     * Stops accepting tasks; running tasks are left to finish.
     */
    public void shutdown()
    {
        _executor.shutdown();
    }
}
