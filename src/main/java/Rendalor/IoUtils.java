package Rendalor;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

/** Junk drawer of utility methods. */
final class IoUtils {

  static final Charset US_ASCII = Charset.forName(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
  static final Charset UTF_8 = Charset.forName(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

  private IoUtils() {
    // Non-instantiable.
  }

  /** Returns the full string from a reader. Closes {@code reader}. */
  static String readFully(Reader reader) throws IOException {
    try {
      StringWriter writer = new StringWriter();
      char[] buffer = new char[1024];
      int count;
      while ((count = reader.read(buffer)) != -1) {
        writer.write(buffer, 0, count);
      }
      return writer.toString();
    } finally {
      reader.close();
    }
  }

  /**
   * Deletes the contents of {@code dir}. Throws an IOException if any file could not be deleted, or
   * if {@code dir} is not a readable directory.
   */
  static void deleteContents(File dir) throws IOException {
    File[] files = dir.listFiles();
    if (files == null) {
      throw new IOException(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + dir);
    }
    for (File file : files) {
      if (file.isDirectory()) {
          deleteContents(file);
      }
      if (!file.delete()) {
        throw new IOException(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + file);
      }
    }
  }

  /** Closes `closeable`, ignoring any checked exceptions. Does nothing if `closeable` is null. */
  static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (RuntimeException rethrown) {
        throw rethrown;
      } catch (Exception ignored) {
      }
    }
  }
}
