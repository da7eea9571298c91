/*
 * Combines a list of input futures into this one output future, and init must be called once after
 * construction before anything else happens. init sets remaining to the input count and adds a
 * direct-executor listener to each input, so inputDone runs on the thread that completes that
 * input, or at once inside init if it is already done. The call that counts remaining down to zero
 * runs executeTask and then reports ALL_INPUT_FUTURES_PROCESSED. When this future itself
 * completes, afterDone interrupts the task if cancellation asked for interruption, then reports
 * OUTPUT_FUTURE_DONE.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A future over input futures: each input's value goes to onSlotSet as it completes, a failed
 * input fails this future when all must succeed, and once every input is done executeTask runs.
 */
public abstract class AbstractFuture<InputT, OutputT> extends com.google.common.util.concurrent.AbstractFuture<OutputT>
        implements ListenableFuture<OutputT> {
    public FutureList<? extends ListenableFuture<?>> inputFutures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    public AtomicInteger remaining;

    public AbstractFuture(FutureList<? extends ListenableFuture<?>> inputFutures, boolean allMustSucceed,
                          boolean collectsValues) {
        this.inputFutures = inputFutures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    public abstract void interruptTask();

    public abstract void onSlotSet(int index, InputT value);

    public abstract void onStateChange(FutureState newState);

    public abstract void executeTask();

    /**
     * Listens to every input; with no inputs the task runs at once.
     */
    public final void init() {
        FutureList<? extends ListenableFuture<?>> futures = inputFutures;
        // Set before any listener is added, because an input that is already done runs inputDone
        // inside addListener and needs the counter to exist.
        remaining = new AtomicInteger(futures.size());
        // With no inputs no listener will ever fire, so the task runs here and the loop below does
        // nothing.
        if (futures.isEmpty()) {
            allInputsDone();
        }
        for (int i = 0; i < futures.size(); i++) {
            final int index = i;
            final ListenableFuture<?> input = futures.get(i);
            input.addListener(new Runnable() {
                @Override
                public void run() {
                    inputDone(index, input);
                }
            }, MoreExecutors.directExecutor());
        }
    }

    @SuppressWarnings("unchecked")
    private void inputDone(int index, ListenableFuture<?> input) {
        try {
            // This does not block, since the listener only fires once the input is complete.
            Object value = Futures.getDone(input);
            if (collectsValues) {
                onSlotSet(index, (InputT) value);
            }
        } catch (ExecutionException e) {
            if (allMustSucceed) {
                // Unwrapped so this future fails with the input's own exception; if this future is
                // already done, setException returns false and changes nothing.
                setException(e.getCause());
            }
        } catch (CancellationException e) {
            if (allMustSucceed) {
                setException(e);
            }
        }
        // Every input counts down, whether it failed or not: with 3 inputs, the third completion
        // takes 1 to 0 and runs the task once.
        if (remaining.decrementAndGet() == 0) {
            allInputsDone();
        }
    }

    private void allInputsDone() {
        executeTask();
        onStateChange(FutureState.ALL_INPUT_FUTURES_PROCESSED);
    }

    @Override
    protected void afterDone() {
        if (wasInterrupted()) {
            interruptTask();
        }
        onStateChange(FutureState.OUTPUT_FUTURE_DONE);
    }

    // Public so the task that computes the value can complete this future.
    @Override
    public boolean set(OutputT value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
