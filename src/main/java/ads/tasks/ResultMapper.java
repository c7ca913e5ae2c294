/*
 * Maps results by kind: kind 0 reads the "nas" field of a JSON object, and any other kind wraps a
 * non-null string in a ResultValue and passes null through.
 */
package ads.tasks;

import app.core.ValueFunction;
import app.core.ResultValue;



import org.json.JSONObject;

public final class ResultMapper implements ValueFunction {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        if (this.kind == 0) {
            JSONObject json = (JSONObject) obj;
            // optString returns an empty string, not null, when "nas" is missing.
            return json.optString("nas");
        }
        String str = (String) obj;
        if (str != null) {
            return new ResultValue(str, 2);
        }
        return null;
    }
}
