package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for a Google Mobile Ads internal: the pieces a long log message is split into. */
public class LineChunks implements Iterable<String> {
    public final List<String> chunks = new ArrayList<>();

    @Override
    public Iterator<String> iterator() {
        return chunks.iterator();
    }
}
