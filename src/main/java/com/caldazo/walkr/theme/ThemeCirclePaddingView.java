/*
 * A plain view that receives theme-change callbacks but ignores them, so its look stays fixed.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.view.View;

import theming.ThemeListener;

public final class ThemeCirclePaddingView extends View implements ThemeListener {
    public ThemeCirclePaddingView(Context context) {
        super(context);
    }

    /**
     * Empty on purpose for both themes; the dark flag is never read.
     */
    @Override
    public final void onThemeChanged(boolean dark) {}
}
