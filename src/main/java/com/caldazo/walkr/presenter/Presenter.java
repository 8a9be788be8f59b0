/*
 * Binds data into view, which PresenterGroup sets before any bind.
 */
package com.caldazo.walkr.presenter;

import android.view.View;

public abstract class Presenter {
    protected View view;

    public abstract void bind(Object data);
}
