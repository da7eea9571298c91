/*
 * Maps a Throwable by passing it straight to the handler and wrapping the handler's result with
 * CommonUtils.immediateFuture.
 */
package unnamed;

import org.json.JSONException;

public final class ThrowableMapper implements AsyncMapper {
    public final ThrowableHandler mapper;

    public ThrowableMapper(ThrowableHandler handler) {
        this.mapper = handler;
    }

    @Override
    public final FutureValue map(Object obj) throws JSONException, CodedException, InternalException {
        Throwable throwable = (Throwable) obj;
        return CommonUtils.immediateFuture(this.mapper.apply(throwable));
    }
}
