/*
 * Writes the experiment ids into a JSONObject as one comma-separated string under the key "eid".
 * For example, ["a","b"] becomes "a,b", and an empty list gives an empty string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentIdsWriter implements ObjectWriter {
    public List<String> experimentIds;

    public ExperimentIdsWriter(List<String> experimentIds) {
        this.experimentIds = experimentIds;
    }

    @Override
    public final void write(Object obj) {
        JSONObject json = (JSONObject) obj;
        try {
            json.put("eid", TextUtils.join(",", this.experimentIds));
        } catch (JSONException e) {
            CommonUtils.logError("Failed putting experiment ids.");
        }
    }
}
