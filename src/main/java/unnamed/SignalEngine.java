/*
 * Start, event handling and close can throw EngineException. The three collect methods declare no
 * checked exception and return their signals as strings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * An engine that starts, takes touch events, collects signals and closes.
 */
public interface SignalEngine {
    boolean initEngine() throws EngineException;

    void handleEvent(String s, MotionEvent motionEvent) throws EngineException;

    String collectSignals(Context context, String s, String s2, View view, Activity activity);

    String collectViewSignals(Context context, String s, View view, Activity activity);

    String collectQuerySignal(Context context, String s);

    void closeEngine() throws EngineException;
}
