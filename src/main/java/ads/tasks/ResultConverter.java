/*
 * Serves as one of several small result transforms chosen by kind. Kind 0 logs an exception and
 * yields null, and kind 1 yields null for a string. Kind 2 drops null items from a list, and kind
 * 3 wraps a string in a StringResult. Any other kind wraps a Bundle in a ResultValue.
 */
package ads.tasks;

import android.os.Bundle;

import app.core.ValueFunction;
import app.core.ResultItem;
import app.core.ResultValue;
import app.core.StringResult;


import java.util.ArrayList;
import java.util.List;

public final class ResultConverter implements ValueFunction {
    public final int kind;

    public ResultConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Exception error = (Exception) obj;
                app.util.Logger.reportError("", error);
                return null;
            }
            case 1: {
                String value = (String) obj;
                return null;
            }
            case 2: {
                List list = (List) obj;
                // A new list is returned and the input is left as it was; a list holding only
                // nulls gives an empty list.
                ArrayList filtered = new ArrayList<>();
                for (ResultItem item : (List<ResultItem>) list) {
                    if (item != null) {
                        filtered.add(item);
                    }
                }
                return filtered;
            }
            case 3:
                return new StringResult((String) obj, 2);
            default:
                return new ResultValue((Bundle) obj, 1);
        }
    }
}
