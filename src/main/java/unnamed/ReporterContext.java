package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What an EventReporter needs: the executor it initialises on and the app's Context.
 */
public class ReporterContext {
    public final Context appContext;
    public final Executor executor;

    public ReporterContext(Context appContext, Executor executor) {
        this.appContext = appContext;
        this.executor = executor;
    }
}
