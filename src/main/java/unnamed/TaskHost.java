package unnamed;

import android.app.ProgressDialog;

/**
 * Host of one background task: the listener told of its end, the data handed to it, and whether
 * the host is still active to hear it.
 */
public class TaskHost {
    public Listener listener;
    public Object resultData;
    public volatile boolean active = true;

    public boolean isActive() {
        return active;
    }

    public interface Listener {
        void onTaskFinished(Object resultData);
    }

    /**
     * A task whose end dismisses its progress dialog and tells the outer host's listener.
     */
    public abstract static class BackgroundTask extends MyAsyncTask<Void, Void, Void> {
        public final TaskHost outer;
        public final ProgressDialog progressDialog;

        public BackgroundTask(TaskHost outer, ProgressDialog progressDialog) {
            this.outer = outer;
            this.progressDialog = progressDialog;
        }
    }
}
