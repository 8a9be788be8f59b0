/*
 * Inflates the home layout and wires a ViewPager of HomeAdapter tabs to a WalkrTabLayout. It also
 * adds a menu bar whose logo and menu presenters are bound through a PresenterGroup.
 */
package com.caldazo.thor.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.avengers.adapter.TabViewAdapter;
import com.caldazo.avengers.fragment.BaseFragment;
import com.caldazo.avengers.fragment.SettingFragment;
import com.caldazo.avengers.presenter.LogoPresenter;
import com.caldazo.avengers.presenter.MenuPresenter;
import com.caldazo.thor.R;
import com.caldazo.thor.adapter.HomeAdapter;
import com.caldazo.walkr.presenter.PresenterGroup;
import com.caldazo.walkr.util.ViewUtils;
import com.caldazo.walkr.view.WalkrTabLayout;

public class HomeFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ViewUtils.inflate(container, R.layout.home_fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The menu is added before the tabs are wired, and its returned view is the root the
        // presenters bind to.
        ViewGroup menuView = addMenu(R.layout.menu_home_pro);
        WalkrTabLayout marvelTab = view.findViewById(R.id.marvel_tab);
        ViewPager viewPager = view.findViewById(R.id.view_pager);

        // The child fragment manager nests the tab fragments inside this fragment, so they follow
        // its lifecycle.
        viewPager.setAdapter(new HomeAdapter(getChildFragmentManager()));
        // A limit equal to the tab count keeps every tab page alive, so neither list is rebuilt
        // when the user swipes between them.
        viewPager.setOffscreenPageLimit(HomeAdapter.HomeTabs.values().length);
        marvelTab.setTabAdapter(new TabViewAdapter(viewPager, R.layout.tab_view_thor));
        marvelTab.setViewPager(viewPager);

        MenuPresenter menuPresenter = new MenuPresenter(getActivity());
        // The menu reuses the item list defined by SettingFragment.
        menuPresenter.setItems(SettingFragment.menuItems);

        new PresenterGroup(menuView)
                .addChild(R.id.menu_logo, new LogoPresenter())
                .addPresenter(menuPresenter)
                .bind(null);
    }
}
