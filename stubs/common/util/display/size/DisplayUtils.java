/*
 * Stand-in for the display helper library (not served here): dp to px at the screen's density.
 */
package common.util.display.size;

import android.content.Context;

public final class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
