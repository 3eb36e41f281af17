package norneRel;

import VTt9QTx_lesaint.GkmIQsA_lesaint_2;
import VTt9QTx_lesaint.JuyY6Mg_lesaint_2;
import VTt9QTx_lesaint.zGpHKQT_lesaint_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface bxXbleh_lesaint_2 {
    public static final bxXbleh_lesaint_2 ThDRTD7_lesaint = new bxXbleh_lesaint_2() {
        @Override
        public GkmIQsA_lesaint_2 alteNex(File file) throws FileNotFoundException {
            return zGpHKQT_lesaint_2.alteNex(file);
        }

        @Override
        public JuyY6Mg_lesaint_2 DorviMex(File file) throws FileNotFoundException {
            try {
                return zGpHKQT_lesaint_2.DorviMex(file);
            } catch (FileNotFoundException e) {
                // Create the missing parent directories and retry once.
                file.getParentFile().mkdirs();
                return zGpHKQT_lesaint_2.DorviMex(file);
            }
        }

        @Override
        public JuyY6Mg_lesaint_2 PritaRia(File file) throws FileNotFoundException {
            try {
                return zGpHKQT_lesaint_2.PritaRia(file);
            } catch (FileNotFoundException e) {
                file.getParentFile().mkdirs();
                return zGpHKQT_lesaint_2.PritaRia(file);
            }
        }

        @Override
        public void delete(File file) throws IOException {
            if (!file.delete() && file.exists()) {
                throw new IOException(bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "") + file);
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
            delete(file2);
            if (!file.renameTo(file2)) {
                throw new IOException(bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "") + file + bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "") + file2);
            }
        }

        @Override
        public void deleteContents(File file) throws IOException {
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                throw new IOException(bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "") + file);
            }
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    deleteContents(file2);
                }
                if (!file2.delete()) {
                    throw new IOException(bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "") + file2);
                }
            }
        }
    };

    JuyY6Mg_lesaint_2 PritaRia(File file) throws FileNotFoundException;

    JuyY6Mg_lesaint_2 DorviMex(File file) throws FileNotFoundException;

    void delete(File file) throws IOException;

    void deleteContents(File file) throws IOException;

    boolean exists(File file);

    void rename(File file, File file2) throws IOException;

    GkmIQsA_lesaint_2 alteNex(File file) throws FileNotFoundException;

    long size(File file);
}
