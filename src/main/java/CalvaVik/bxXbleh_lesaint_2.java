package CalvaVik;

import androidx.annotation.NonNull;

import com.appsflyer.glide.load.cKRjCGU_lesaint_2;
import com.appsflyer.glide.load.engine.pPqBQTy_lesaint_2;
import com.appsflyer.glide.load.pRxcpiS_lesaint_2;

import java.io.File;
import java.io.IOException;

public class bxXbleh_lesaint_2 implements pRxcpiS_lesaint_2 {
    @Override
    public pPqBQTy_lesaint_2 bxXbleh_lesaint(@NonNull Object model, int width, int height, @NonNull cKRjCGU_lesaint_2 options)
            throws IOException {
        return DorviMex((File) model, width, height, options);
    }

    @Override
    public boolean bxXbleh_lesaint(@NonNull Object model, @NonNull cKRjCGU_lesaint_2 options) throws IOException {
        return bxXbleh_lesaint((File) model, options);
    }

    public pPqBQTy_lesaint_2<File> DorviMex(@NonNull File file, int width, int height, @NonNull cKRjCGU_lesaint_2 options) {
        return new alteNex_2(file);
    }

    public boolean bxXbleh_lesaint(@NonNull File file, @NonNull cKRjCGU_lesaint_2 options) {
        return true;
    }
}
