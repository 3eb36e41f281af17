/*
 * Stand-in for androidx.core's ResourcesCompat (androidx.core.content.res, served only as an AAR):
 * getDrawable reads a drawable resource for a theme; a missing id throws NotFoundException.
 */
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {

    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme)
            throws Resources.NotFoundException {
        return res.getDrawable(id, theme);
    }
}
