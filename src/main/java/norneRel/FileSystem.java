/*
 * Interface for file operations, with SYSTEM implementing them over java.io.File and Okio sources
 * and sinks. The sinks create missing parent directories and retry, and delete succeeds when the
 * file is already gone. rename replaces its target, and deleteContents empties a directory tree
 * but keeps the directory itself.
 */
package norneRel;

import okio.Okio;
import okio.Sink;
import okio.Source;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSystem {
    public static final FileSystem SYSTEM = new FileSystem() {
        @Override
        public Source source(File file) throws FileNotFoundException {
            return Okio.source(file);
        }

        @Override
        public Sink sink(File file) throws FileNotFoundException {
            try {
                return Okio.sink(file);
            } catch (FileNotFoundException e) {
                // Create the missing parent directories and retry once.
                file.getParentFile().mkdirs();
                // If this second open also fails, its FileNotFoundException propagates to the
                // caller.
                return Okio.sink(file);
            }
        }

        // Uses the same create-and-retry as sink, but the stream writes after any existing
        // content.
        @Override
        public Sink appendingSink(File file) throws FileNotFoundException {
            try {
                return Okio.appendingSink(file);
            } catch (FileNotFoundException e) {
                file.getParentFile().mkdirs();
                return Okio.appendingSink(file);
            }
        }

        @Override
        public void delete(File file) throws IOException {
            // A false result from delete is an error only if the file still exists, so removing an
            // absent file succeeds.
            if (!file.delete() && file.exists()) {
                throw new IOException(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + file);
            }
        }

        @Override
        public boolean exists(File file) {
            return file.exists();
        }

        @Override
        public long size(File file) {
            return file.length();
        }

        @Override
        public void rename(File file, File file2) throws IOException {
            // The target is removed first because File.renameTo may not overwrite an existing
            // file. If the rename then fails, the target is already gone.
            delete(file2);
            if (!file.renameTo(file2)) {
                throw new IOException(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + file + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + file2);
            }
        }

        @Override
        public void deleteContents(File file) throws IOException {
            File[] listFiles = file.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read.
            if (listFiles == null) {
                throw new IOException(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + file);
            }
            for (File file2 : listFiles) {
                // Subdirectories are emptied first, since File.delete fails on a non-empty
                // directory.
                if (file2.isDirectory()) {
                    deleteContents(file2);
                }
                if (!file2.delete()) {
                    throw new IOException(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + file2);
                }
            }
        }
    };

    Sink appendingSink(File file) throws FileNotFoundException;

    Sink sink(File file) throws FileNotFoundException;

    void delete(File file) throws IOException;

    void deleteContents(File file) throws IOException;

    boolean exists(File file);

    void rename(File file, File file2) throws IOException;

    Source source(File file) throws FileNotFoundException;

    long size(File file);
}
