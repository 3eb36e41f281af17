/*
 * Gives each application package one cache key derived from its installed version code. The key is
 * built on the first request and then reused from a concurrent map keyed by package name. obtain
 * checks the map and, on a miss, builds a key through createKey, getPackageInfo and versionOf;
 * putIfAbsent settles races between threads. If the package info cannot be read, the key is a
 * random UUID string, which a later rebuild replaces with a different random value.
 */
package soldeTro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.appsflyer.glide.load.C3cdm9E_lesaint_2;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Provides and caches default keys for all packages.
 */
public final class PackageKeys {
    
    private static String TAG = bxXbleh_lesaint.StringDecoder.decode( new byte[]{},"" );
    /**
     * The map is static and concurrent, so every caller in the process shares the same keys.
     */
    private static final ConcurrentMap<String, C3cdm9E_lesaint_2>
            CACHE = new ConcurrentHashMap<>();
    
    /**
     * Returns a cached {@link C3cdm9E_lesaint_2} for the package, an ObjectKey built
     * from the {@link PackageInfo#versionCode} of the app.
     */
    @NonNull
    public static C3cdm9E_lesaint_2 obtain( @NonNull Context context )
    {
        String packageName = context.getPackageName();
        C3cdm9E_lesaint_2 key = CACHE.get( packageName );
        if( key == null )
        {
            key = createKey( context );
            // Two threads may both miss and build a key; putIfAbsent keeps whichever was stored
            // first and the losing thread returns that one, so all callers get one instance per
            // package.
            C3cdm9E_lesaint_2 previous = CACHE.putIfAbsent( packageName, key );
            if( previous != null )
            {
                key = previous;
            }
        }
        return key;
    }
    
    /**
     * Resets the key cache. For use in testing.
     */
    @VisibleForTesting
    static void reset()
    {
        // After clearing, the next obtain rebuilds the key, which yields a new random value if
        // package info is unavailable.
        CACHE.clear();
    }
    
    @NonNull
    private static C3cdm9E_lesaint_2 createKey( @NonNull Context context )
    {
        PackageInfo info = getPackageInfo( context );
        String versionCode = versionOf( info );
        return new ObjectKey( versionCode );
    }
    
    @NonNull
    private static String versionOf( @Nullable PackageInfo info )
    {
        String versionCode;
        if( info != null )
        {
            // Uses the int versionCode field converted to text; for example, version 42 gives the
            // key "42".
            versionCode = String.valueOf( info.versionCode );
        }
        else
        {
            // Without package info, fall back to a random value.
            versionCode = UUID.randomUUID().toString();
        }
        return versionCode;
    }
    
    @Nullable
    private static PackageInfo getPackageInfo( @NonNull Context context )
    {
        PackageInfo packageInfo = null;
        try
        {
            // Flags of 0 request only the basic package fields. On NameNotFoundException the error
            // is logged and null is returned, which sends versionOf to the UUID fallback.
            packageInfo = context.getPackageManager().getPackageInfo( context.getPackageName(), 0 );
        }
        catch( PackageManager.NameNotFoundException e )
        {
            Log.e( TAG, bxXbleh_lesaint.StringDecoder.decode( new byte[]{},"" )+ context.getPackageName(), e );
        }
        return packageInfo;
    }
    
    private PackageKeys(){ }
}
