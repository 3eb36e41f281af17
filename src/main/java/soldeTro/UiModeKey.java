package soldeTro;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.appsflyer.glide.load.C3cdm9E_lesaint_2;
import com.appsflyer.glide.util.MMbfZeD_lesaint_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * {@link C3cdm9E_lesaint_2} implementation that includes the night mode bits of the current
 * {@link Context}'s {@link Configuration#uiMode} and the package key.
 */
public final class UiModeKey implements C3cdm9E_lesaint_2
{
    
    /**
     * Returns a new {@link UiModeKey} for the given {@link Context}.
     * @param context Context whose package key and night mode are used
     */
    @NonNull
    public static C3cdm9E_lesaint_2 obtain( @NonNull Context context )
    {
        C3cdm9E_lesaint_2 packageKey = PackageKeys.obtain( context );
        int uiMode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeKey( uiMode, packageKey );
    }
    
    private final int uiMode;
    private final C3cdm9E_lesaint_2 key;
    
    private UiModeKey( int uiMode,
                       C3cdm9E_lesaint_2 key )
    {
        this.uiMode = uiMode;
        this.key = key;
    }
    
    @Override
    public boolean equals( Object o )
    {
        if( o instanceof UiModeKey )
        {
            UiModeKey other = (UiModeKey) o;
            return ( uiMode == other.uiMode ) && key.equals( other.key );
        }
        return false;
    }
    
    @Override
    public int hashCode()
    {
        return MMbfZeD_lesaint_2.bxXbleh_lesaint( key, uiMode );
    }
    
    @Override
    public void updateDiskCacheKey( @NonNull MessageDigest messageDigest )
    {
        key.updateDiskCacheKey( messageDigest );
        
        messageDigest.update( ByteBuffer.allocate( Integer.SIZE / Byte.SIZE )
                                      .putInt( uiMode )
                                      .array() );
    }
    
}
