/*
 * Groups presenters over one root view and binds the same data into each in the order added.
 * addPresenter gives a presenter the root itself, while addChild then narrows that presenter to
 * the descendant with the given id.
 */
package com.caldazo.walkr.presenter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PresenterGroup {
    private final View root;
    private final List<Presenter> presenters = new ArrayList<>();

    public PresenterGroup(View root) {
        this.root = root;
    }

    public PresenterGroup addChild(int id, Presenter presenter) {
        addPresenter(presenter);
        presenter.view = root.findViewById(id);
        return this;
    }

    public PresenterGroup addPresenter(Presenter presenter) {
        presenter.view = root;
        presenters.add(presenter);
        return this;
    }

    public PresenterGroup bind(Object data) {
        for (Presenter presenter : presenters) {
            presenter.bind(data);
        }
        return this;
    }
}
