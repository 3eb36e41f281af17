/*
 * Supplies one shared key instance that writes nothing into the digest, so combining it into a
 * cache key leaves that key unchanged; get always returns the same object.
 */
package soldeTro;

import androidx.annotation.NonNull;

import com.appsflyer.glide.load.C3cdm9E_lesaint_2;

import java.security.MessageDigest;

/**
 * An empty key that adds nothing to the disk cache key.
 */
public final class EmptyKey implements C3cdm9E_lesaint_2
{
    private static final EmptyKey INSTANCE = new EmptyKey();
    
    @NonNull
    public static EmptyKey get()
    {
        return INSTANCE;
    }
    
    private EmptyKey()
    {
        // Singleton.
    }
    
    /**
     * No bytes are written, so the digest state is identical before and after the call.
     */
    @Override
    public void updateDiskCacheKey( @NonNull MessageDigest messageDigest ) { }

    @Override
    public String toString() {
        return bxXbleh_lesaint.StringDecoder.decode( new byte[]{},"" );
    }
}
