package com.caldazo.walkr.theme;

import android.view.View;

import theming.ThemeListener;

public final class ThemeCirclePaddingView extends View implements ThemeListener {
    /**
     * Theme changes are ignored; nothing in this view depends on them.
     */
    @Override
    public final void onThemeChanged(boolean dark) {}
}
