/*
 * Reads from a private duplicate of a ByteBuffer, so moving the position here leaves the caller's
 * position and limit untouched. The slice, seek and read methods share the duplicate's position.
 */
package app.core;

import java.io.Closeable;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SliceReader implements Closeable {
    public final ByteBuffer buffer;

    public SliceReader(ByteBuffer buffer) {
        this.buffer = buffer.duplicate();
    }

    public final ByteBuffer slice(long offset, long length) {
        // The position is saved and restored so that slicing does not move the read position. For
        // example, offset 10 and length 4 give bytes 10 to 13. The length must not exceed the
        // bytes remaining after the offset.
        int oldPos = this.buffer.position();
        ((Buffer) this.buffer).position((int) offset);
        ByteBuffer slice = this.buffer.slice();
        ((Buffer) slice).limit((int) length);
        ((Buffer) this.buffer).position(oldPos);
        return slice;
    }

    public final void seek(long pos) {
        ((Buffer) this.buffer).position((int) pos);
    }

    public final long getPosition() {
        return this.buffer.position();
    }

    public final int read(ByteBuffer destBuffer) {
        // Returns -1 only when the source is exhausted and the destination still has room. An
        // empty destination yields 0.
        if (this.buffer.remaining() == 0 && destBuffer.remaining() > 0) {
            return -1;
        }
        int bytesToRead = Math.min(destBuffer.remaining(), this.buffer.remaining());
        byte[] temp = new byte[bytesToRead];
        this.buffer.get(temp);
        destBuffer.put(temp);
        return bytesToRead;
    }

    @Override
    public final void close() {
    }
}
