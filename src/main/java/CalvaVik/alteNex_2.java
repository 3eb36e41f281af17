package CalvaVik;

import java.io.File;

public class alteNex_2 extends wMrB5Fw_lesaint.alteNex_2<File> {
    public alteNex_2(File file) {
        super(file);
    }
}
