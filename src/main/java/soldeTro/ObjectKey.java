/*
 * Wraps an arbitrary object as a cache key whose identity is the object's own. Equality and hash
 * delegate to the object, and the disk key is the bytes of its toString in CHARSET.
 */
package soldeTro;

import androidx.annotation.NonNull;

import com.appsflyer.glide.load.C3cdm9E_lesaint_2;
import com.appsflyer.glide.util.pRxcpiS_lesaint_2;

import java.security.MessageDigest;

/**
 * {@link C3cdm9E_lesaint_2} implementation containing
 * a non-primitive object.
 */
public final class ObjectKey implements C3cdm9E_lesaint_2
{
    
    private final Object object;
    
    public ObjectKey( @NonNull Object object )
    {
        // The object is passed through pRxcpiS_lesaint_2.checkNotNull before it is stored; equals,
        // hashCode and updateDiskCacheKey all dereference it.
        this.object = pRxcpiS_lesaint_2.checkNotNull( object );
    }

    @Override
    public String toString() {
        return bxXbleh_lesaint.StringDecoder.decode( new byte[]{},"" )+ object+ "";
    }

    @Override
    public boolean equals( Object o )
    {
        if( o instanceof ObjectKey )
        {
            ObjectKey other = (ObjectKey) o;
            return object.equals( other.object );
        }
        return false;
    }
    
    @Override
    public int hashCode()
    {
        return object.hashCode();
    }
    
    @Override
    public void updateDiskCacheKey( @NonNull MessageDigest messageDigest )
    {
        // Two unequal objects that print the same string produce the same disk digest while
        // staying distinct in memory.
        messageDigest.update( object.toString().getBytes( CHARSET ) );
    }
}
