package com.google.android.gms.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for Play services' IOUtils: {@code copyStream} copies input to output, closing both if asked. */
public class IOUtils {
    public static long copyStream(InputStream input, OutputStream output, boolean close, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        try {
            for (int n; (n = input.read(buffer)) != -1; total += n) {
                output.write(buffer, 0, n);
            }
        } finally {
            if (close) {
                input.close();
                output.close();
            }
        }
        return total;
    }
}
