/*
 * Runs a task's doInBackground on a shared thread pool, then returns to the handler's thread to
 * finish it. On first use, execute builds the static pool and the InternalHandler; it then marks
 * the task RUNNING, calls onPreExecute, and wraps a WorkerTask in a FutureTask whose done() posts
 * an AsyncTaskResult to the handler. The handler dispatches message 1 to finish, 2 to
 * onProgressUpdate and 3 to onPreExecute. finish dismisses the progress dialog, notifies the
 * host's listener when the host is active, and marks the task FINISHED.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MyAsyncTask<Params, Progress, Result>  {
    public static ThreadPoolExecutor executor;
    public static BlockingQueue<Runnable> workQueue;
    public static ThreadFactory threadFactory;
    public static InternalHandler handler;
    public static AsyncTaskResult currentMessage;
    public static int[] statusSwitchMap;

    public volatile Status status = Status.PENDING;

    public Worker<Params, Result> worker;
    public FutureTask<Result> future;

    public Result result;

    public enum Status {
        PENDING,
        RUNNING,
        FINISHED,
    }

    public void onPreExecute() {
    }

    public abstract Result doInBackground(Params... params);

    /**
     * Runs doInBackground on the shared executor and hands the result to finish through
     * InternalHandler's message 1. Called on the main thread, whose looper the handler takes.
     */
    public final MyAsyncTask<Params, Progress, Result> execute(Params... params) {
        if (handler == null) {
            workQueue = new LinkedBlockingQueue<>(128);
            threadFactory = new DefaultThreadFactory();
            // The pool keeps five core threads and can grow to 128, dropping idle extra threads
            // after one second. It adds threads beyond five only once the 128-slot queue is full,
            // and it rejects work when both limits are reached.
            executor = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, workQueue, threadFactory);
            handler = new InternalHandler();
        }
        status = Status.RUNNING;
        onPreExecute();
        worker = new WorkerTask();
        worker.params = params;
        // done() runs on the worker thread when the future completes, so posting message 1 moves
        // finish onto the handler's thread.
        future = new FutureTask<Result>(worker) {
            @Override
            protected void done() {
                handler.obtainMessage(1, new AsyncTaskResult<Result>(MyAsyncTask.this, result)).sendToTarget();
            }
        };
        executor.execute(future);
        return this;
    }

    public void onProgressUpdate(Progress... progress) {
    }

    public final void finish(final Result result) {
        // The cast throws ClassCastException for any other subclass, so only
        // TaskHost.BackgroundTask instances may reach finish.
        TaskHost.BackgroundTask task = (TaskHost.BackgroundTask) this;
        // A failed dismiss is only printed, so the listener is still notified and the status still
        // reaches FINISHED.
        try {
            task.progressDialog.dismiss();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        if (task.outer.isActive()) {
            TaskHost outerHost = task.outer;
            outerHost.listener.onTaskFinished(outerHost.resultData);
        }
        status = Status.FINISHED;
    }

    private abstract static class Worker<Params, Result> implements Callable<Result> {
        public Params[] params;

        public Worker() {
        }
    }

    class WorkerTask extends Worker<Params, Result> {
        public WorkerTask() {
        }

        @Override
        public Result call() {
            // Background priority, so workers yield to the UI thread.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            doInBackground(params);
            return null;
        }
    }

    private static class InternalHandler extends Handler {
        @Override
        public void handleMessage(final Message message) {
            // This is a static field, so it holds the most recently handled message.
            currentMessage = (AsyncTaskResult) message.obj;
            switch (message.what) {
                case 1:
                    currentMessage.owner.finish(currentMessage.data[0]);
                    return;
                case 2:
                    currentMessage.owner.onProgressUpdate(currentMessage.data);
                    return;
                case 3:
                    currentMessage.owner.onPreExecute();
                    return;
                default:
                    return;
            }
        }

        public InternalHandler() {
        }
    }

    private static class AsyncTaskResult<Data> {
        public final Data[] data;
        public final MyAsyncTask owner;

        public AsyncTaskResult(final MyAsyncTask owner, Data... dataArr) {
            this.owner = owner;
            this.data = dataArr;
        }
    }

    static class DefaultThreadFactory implements ThreadFactory {
        /**
         * The count starts at 1, so threads are named "MyAsyncTask #1", "MyAsyncTask #2" and so
         * on.
         */
        public AtomicInteger threadCount;

        public DefaultThreadFactory() {
            threadCount = new AtomicInteger(1);
        }

        @Override
        public Thread newThread(final Runnable r) {
            return new Thread(r, new StringBuilder("MyAsyncTask #")
                    .append(threadCount.getAndIncrement()).toString());
        }
    }
}
