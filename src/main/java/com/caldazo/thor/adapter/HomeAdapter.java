/*
 * Sets up the two home tabs, info and save, for a tab fragment pager, using the HomeTabs enum as
 * the one list that fixes their count, order, titles, icons and fragments. A pager position is
 * used directly as the enum ordinal, so reordering the constants reorders every tab attribute
 * together.
 */
package com.caldazo.thor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.caldazo.avengers.BaseApplication;
import com.caldazo.avengers.adapter.TabFragmentAdapter;
import com.caldazo.avengers.fragment.ListFragment;
import com.caldazo.thor.R;
import com.caldazo.thor.fragment.InfoFragment;
import com.caldazo.thor.fragment.SaveFragment;

public class HomeAdapter extends TabFragmentAdapter {

    public HomeAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Only INFO and SAVE are handled, so a new enum constant without a case here would return
        // null.
        ListFragment fragment = null;
        // A position outside 0 to count minus one throws ArrayIndexOutOfBoundsException.
        switch (HomeTabs.values()[position]) {
            case INFO:
                fragment = new InfoFragment();
                break;
            case SAVE:
                fragment = new SaveFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return HomeTabs.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return HomeTabs.values()[position].getName();
    }

    @Override
    public int getPageIcon(int position) {
        // INFO's icon is the default.
        int icon = R.drawable.tab_thor_info;
        switch (HomeTabs.values()[position]) {
            case INFO:
                icon = R.drawable.tab_thor_info;
                break;
            case SAVE:
                icon = R.drawable.tab_thor_save;
                break;
        }
        return icon;
    }

    public enum HomeTabs {
        /**
         * Titles are read once, when the enum class first loads, so BaseApplication must already
         * exist. A later resource change will not update them.
         */
        INFO(BaseApplication.getInstance().getResources().getString(R.string.tab_bat_info)),
        SAVE(BaseApplication.getInstance().getResources().getString(R.string.tab_bat_save));

        private String name;
        HomeTabs(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
