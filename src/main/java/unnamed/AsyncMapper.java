package unnamed;

import org.json.JSONException;

/**
 * Maps a value to a future of the result.
 */
public interface AsyncMapper {
    FutureValue map(Object obj) throws JSONException, CodedException, InternalException;
}
