/*
 * Identifies cached media by mime type, modification time and orientation, so a change to any of
 * the three yields a different key. equals and hashCode compare the same three fields that
 * updateDiskCacheKey writes to the digest. This keeps in-memory identity and disk identity in
 * step.
 */
package soldeTro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.glide.load.C3cdm9E_lesaint_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A {@link com.appsflyer.glide.load.C3cdm9E_lesaint_2} implementation for media built from
 * its mimetype, modification date and orientation.
 */
public class MediaSignature implements C3cdm9E_lesaint_2
{
    
    private final long dateModified;
    @NonNull
    private final String mimeType;
    private final int orientation;
    
    /**
     * Initialization
     * @param mimeType  Media mimetype, will default to "" if null
     * @param dateModified  Date of last modification
     * @param orientation    Media orientation
     */
    public MediaSignature( @Nullable String mimeType,
                           long dateModified,
                           int orientation )
    {
        // A null mime type becomes the empty string, so equals, hashCode and getBytes never
        // dereference null; a null and an empty mime type therefore compare equal.
        this.mimeType = ( mimeType == null ) ? "" : mimeType;
        this.dateModified = dateModified;
        this.orientation = orientation;
    }
    
    @Override
    public boolean equals( Object o )
    {
        if( this == o ){ return true; }
        if( o == null || getClass() != o.getClass() ){ return false; }
        
        MediaSignature that = (MediaSignature) o;
        
        if( dateModified != that.dateModified ){ return false; }
        if( orientation != that.orientation ){ return false; }
        return mimeType.equals( that.mimeType );
    }
    
    @Override
    public int hashCode()
    {
        int result = mimeType.hashCode();
        // Folds the 64-bit time into 32 bits by XORing its two halves, the same way Long.hashCode
        // does; for example, 0x100000001 gives 1 ^ 1 = 0.
        result = 31 * result + (int) ( dateModified ^ ( dateModified >>> 32 ) );
        result = 31 * result + orientation;
        return result;
    }
    
    @Override
    public void updateDiskCacheKey( @NonNull MessageDigest messageDigest )
    {
        // The buffer holds 8 + 4 = 12 bytes, the long and then the int, in ByteBuffer's default
        // big-endian order. The mime type bytes follow, encoded with the CHARSET constant
        // inherited from C3cdm9E_lesaint_2.
        messageDigest.update( ByteBuffer.allocate( Long.SIZE / Byte.SIZE + Integer.SIZE / Byte.SIZE )
                                      .putLong( dateModified )
                                      .putInt( orientation )
                                      .array() );
        messageDigest.update( mimeType.getBytes( CHARSET ) );
    }
    
}
