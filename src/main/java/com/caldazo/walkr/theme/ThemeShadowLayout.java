/*
 * A relative layout whose background is a ShadowDrawable built from the layout itself, recreated
 * after every theme or size change.
 */
package com.caldazo.walkr.theme;

import android.widget.RelativeLayout;

import theming.ShadowDrawable;
import theming.ThemeListener;

public final class ThemeShadowLayout
        extends RelativeLayout
        implements ThemeListener
{
    @Override
    public final void onThemeChanged(boolean dark)
    {
        // The dark flag is not read; the drawable is rebuilt the same way for either theme.
        setBackground(new ShadowDrawable(this));
        // Zeroed after setting the background so the new drawable's padding cannot become the
        // layout's padding.
        setPadding(0, 0, 0, 0);
    }
    
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shadow background depends on the view size, so rebuild it
        setBackground(new ShadowDrawable(this));
        setPadding(0, 0, 0, 0);
    }

    protected ThemeShadowLayout()
    {
        super(null);
    }
}
