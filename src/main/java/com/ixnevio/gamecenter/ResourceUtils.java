/*
 * Resolves a string resource id by name in the app's package; getIdentifier gives 0 when nothing
 * matches.
 */
package com.ixnevio.gamecenter;

import android.content.Context;

public class ResourceUtils {
    /**
     * 按名称取字符串资源的 id
     */
    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
