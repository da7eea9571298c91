package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs the callable on its executor and completes the owner with its value or exception.
 */
public final class ExecutionTask<T> implements Runnable, TaskHandle {
    public final AbstractFuture<?, T> owner;
    public final Callable<T> callable;
    public final Executor executor;
    /**
     * True until run starts: a rejection thrown after that came from the task, not the executor.
     */
    public volatile boolean failOnRejection = true;
    public volatile Thread runner;

    public ExecutionTask(AbstractFuture<?, T> owner, Callable<T> callable, Executor executor) {
        this.owner = owner;
        this.callable = callable;
        this.executor = executor;
    }

    @Override
    public void run() {
        failOnRejection = false;
        if (owner.isDone()) {
            return;
        }
        runner = Thread.currentThread();
        try {
            owner.set(callable.call());
        } catch (Exception e) {
            owner.setException(e);
        } finally {
            runner = null;
        }
    }

    @Override
    public void interrupt() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
