/*
 * Copies bytes from a stream into a byte array at a position held in a one-element int array,
 * which the caller shares, so each call moves that position forward by the requested length.
 */
package app.modules;

import java.io.IOException;
import java.io.InputStream;

public final class BufferedStreamFiller implements ElementQueue.ElementReader {
   public final byte[] buffer;
   public final int[] offset;

   public final void readInto(InputStream stream, int length) throws IOException {
      try {
         stream.read(this.buffer, this.offset[0], length);
         this.offset[0] += length;
      } finally {
         // The stream is closed on every call, even when the read throws.
         stream.close();
      }

   }

   public BufferedStreamFiller(byte[] buffer, int[] offset) {
      this.buffer = buffer;
      this.offset = offset;
   }
}
