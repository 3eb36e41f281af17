/*
 * Treats any File as decodable and wraps it, unchanged, in a FileResource, ignoring the requested
 * size and options.
 */
package CalvaVik;

import androidx.annotation.NonNull;

import com.appsflyer.glide.load.cKRjCGU_lesaint_2;
import com.appsflyer.glide.load.engine.pPqBQTy_lesaint_2;
import com.appsflyer.glide.load.pRxcpiS_lesaint_2;

import java.io.File;
import java.io.IOException;

public class FileDecoder implements pRxcpiS_lesaint_2 {
    /**
     * Casts the model to File, so a model that is not a File throws ClassCastException before
     * decode runs.
     */
    @Override
    public pPqBQTy_lesaint_2 bxXbleh_lesaint(@NonNull Object model, int width, int height, @NonNull cKRjCGU_lesaint_2 options)
            throws IOException {
        return decode((File) model, width, height, options);
    }

    @Override
    public boolean bxXbleh_lesaint(@NonNull Object model, @NonNull cKRjCGU_lesaint_2 options) throws IOException {
        return handles((File) model, options);
    }

    public pPqBQTy_lesaint_2<File> decode(@NonNull File file, int width, int height, @NonNull cKRjCGU_lesaint_2 options) {
        return new FileResource(file);
    }

    /**
     * Always returns true, so this decoder accepts every File it is offered.
     */
    public boolean handles(@NonNull File file, @NonNull cKRjCGU_lesaint_2 options) {
        return true;
    }
}
