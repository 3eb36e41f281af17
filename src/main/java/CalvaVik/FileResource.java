/*
 * Holds a File by passing it straight to the superclass.
 */
package CalvaVik;

import java.io.File;

public class FileResource extends wMrB5Fw_lesaint.alteNex_2<File> {
    public FileResource(File file) {
        super(file);
    }
}
