/*
 * Drives a target object whose methods are found by name through reflection: init, close, he, lcs
 * and xss. Every call holds this engine's lock, so only one target call runs at a time per engine.
 * Lifecycle and event calls wrap any failure in an EngineException with a fixed code: 2001 for
 * init, 2003 for close, 2005 for events and 2006 for lcs. The three collect methods tag a provider
 * map's "f" entry, pass the map to xss and return the resulting bytes Base64-encoded inside a
 * SignalMessage.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ReflectiveAdEngine implements SignalEngine {
    public final SignalProvider adapter;
    public final MetricsReporter metrics;
    public final Object target;
    public final EngineConfig config;


    public ReflectiveAdEngine(Object target, EngineConfig config, SignalProvider adapter, MetricsReporter metrics) {
        this.target = target;
        this.config = config;
        this.adapter = adapter;
        this.metrics = metrics;
    }


    /**
     * getDeclaredMethod finds only methods declared on the target's own class, not inherited ones;
     * a null or non-Integer result also ends as code 2006.
     */
    public final int getLcsValue() throws EngineException {
        synchronized (this) {
            try {
                return (Integer) target.getClass().getDeclaredMethod("lcs")
                        .invoke(this.target);
            } catch (Exception e) {
                throw new EngineException(2006, e);
            }
        }
    }

    @Override
    public final String collectQuerySignal(Context context, String s) {
        synchronized (this) {
            // The adapter must be a DefaultSignalProvider, or this cast throws ClassCastException;
            // the same holds in each collect method.
            Map<String, Object> map = ((DefaultSignalProvider) this.adapter).newQuerySignalMap();
            map.put("f", "q");
            map.put("ctx", context);
            map.put("aid", null);
            // A failed xss call yields null bytes, which encodeBytes turns into a null result.
            return ReflectiveAdEngine.encodeBytes(computeXssPayload(null, map));
        }
    }

    @Override
    public final void closeEngine() throws EngineException {
        synchronized (this) {
            try {
                long currentTimeMillis = System.currentTimeMillis();
                target.getClass().getDeclaredMethod("close")
                        .invoke(this.target);
                // The duration is reported under 3001 only after close returns; a failure skips
                // the report.
                this.metrics.report(3001, System.currentTimeMillis() - currentTimeMillis);
                return;
            } catch (Exception e) {
                throw new EngineException(2003, e);
            }
        }

    }

    @Override
    public final void handleEvent(String s, MotionEvent motionEvent) throws EngineException {
        synchronized (this) {
            try {
                long currentTimeMillis = System.currentTimeMillis();
                HashMap hashMap = new HashMap();
                hashMap.put("aid", null);
                hashMap.put("evt", motionEvent);
                // "he" is looked up with a single Map parameter, and the map carries the motion
                // event under "evt".
                this.target.getClass().getDeclaredMethod("he", new Class[]{Map.class}).invoke(this.target, hashMap);
                this.metrics.report(3003, System.currentTimeMillis() - currentTimeMillis);
            } catch (Exception e) {
                throw new EngineException(2005, e);
            }
        }
    }

    @Override
    public final boolean initEngine() throws EngineException {
        synchronized (this) {
            try {
                return ((Boolean) this.target.getClass().getDeclaredMethod("init")
                        .invoke(this.target)).booleanValue();
            } catch (Exception e) {
                throw new EngineException(2001, e);
            }
        }
    }

    @Override
    public final synchronized String collectSignals(
            Context context, String s, String s2, View view, Activity activity) {
        DefaultSignalProvider provider = (DefaultSignalProvider) this.adapter;
        Map<String, Object> info = provider.newSignalMap();

        // Only this collect method adds the provider's timestamp under "lts" and the s2 value
        // under "cs".
        info.put("lts", provider.timestampSource.getTimestamp());
        info.put("f", "c");
        info.put("ctx", context);
        info.put("cs", s2);
        info.put("aid", null);
        info.put("view", view);
        info.put("act", activity);
        return encodeBytes(computeXssPayload(null, info));

    }

    @Override
    public final synchronized String collectViewSignals(Context context, String s, View view, Activity activity) {
        Map<String, Object> info = ((DefaultSignalProvider) this.adapter).newSignalMap();

        info.put("f", "v");
        info.put("ctx", context);
        info.put("aid", null);
        info.put("view", view);
        info.put("act", activity);
        return ReflectiveAdEngine.encodeBytes(computeXssPayload(null, info));
    }

    /**
     * Wraps the bytes in a SignalMessage and Base64-encodes it, URL-safe, unwrapped and unpadded.
     * Null input returns null.
     */
    public static String encodeBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        SignalMessage.Builder builder = SignalMessage.newBuilder();
        EncodingType type = EncodingType.DG;
        // A builder that has already built is copied before it is changed, so the earlier message
        // keeps its content.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        SignalMessage.setType(builder.instance, type);
        builder.setPayload(ByteData.copyFrom(bytes));
        return Base64.encodeToString(((SignalMessage) builder.build()).toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }


    public final synchronized byte[] computeXssPayload(Map<String, String> map, Map<String, Object> map2) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Unlike the other reflective calls, a failure here is reported under 2007 with the
            // elapsed time and exception, and returns null instead of throwing.
            return (byte[]) this.target.getClass().getDeclaredMethod("xss", new Class[]{Map.class, Map.class}).invoke(this.target, null, map2);
        } catch (Exception e) {
            this.metrics.report(2007, System.currentTimeMillis() - currentTimeMillis, e);
            return null;
        }
    }

}
