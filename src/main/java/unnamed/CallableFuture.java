/*
 * Runs a callable through an executor as the final step of a future that combines a list of input
 * futures. The task lives in pendingTask, so interruptTask can reach it until onStateChange drops
 * it on OUTPUT_FUTURE_DONE. The values of individual inputs are ignored, because onSlotSet does
 * nothing.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class CallableFuture<V> extends AbstractFuture<Object, V> {
    public ExecutionTask<?> pendingTask;

    public CallableFuture(FutureList<? extends ListenableFuture<?>> inputFutures,
                          boolean allMustSucceed, Executor executor, Callable<V> callable) {
        super(inputFutures, allMustSucceed, false);
        // The task is created before init() runs, so pendingTask is already set whenever init() or
        // a later callback reads it.
        this.pendingTask = new ExecutionTask(this, callable, executor);
        this.init();
    }

    /**
     * Clears the reference and returns null whatever the field held.
     */
    public static ExecutionTask clearPendingTask(CallableFuture callableFuture) {
        callableFuture.pendingTask = null;
        return null;
    }

    @Override
    public final void interruptTask() {
        TaskHandle task = this.pendingTask;
        if (task != null) {
            task.interrupt();
        }
    }

    @Override
    public final void onSlotSet(int index, Object value) {
    }

    @Override
    public final void onStateChange(FutureState newState) {
        if (newState == null) {
            throw new NullPointerException();
        }
        // Inputs are released on every state change. The task stays in place unless the output is
        // done, so it can still be interrupted.
        this.inputFutures = null;
        if (newState == FutureState.OUTPUT_FUTURE_DONE) {
            this.pendingTask = null;
        }
    }

    @Override
    public final void executeTask() {
        ExecutionTask<?> task = this.pendingTask;
        if (task != null) {
            try {
                // The task runs on its own executor. A rejected submission fails this future only
                // when failOnRejection is set; otherwise the rejection is dropped.
                task.executor.execute(task);
            } catch (RejectedExecutionException e) {
                // Only report the rejection while the task still owns the outcome
                if (task.failOnRejection) {
                    task.owner.setException(e);
                }
            }
        }
    }
}
