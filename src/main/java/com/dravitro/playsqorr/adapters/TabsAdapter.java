/*
 * Feeds a state-saving pager with tab pages: the caller fixes the tab count, and each requested
 * position gets a freshly built fragment, upcoming at 0, live at 1 and completed at 2.
 */
package com.dravitro.playsqorr.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravitro.playsqorr.mainmodule.ui.fragment.CompletedFragment;
import com.dravitro.playsqorr.mainmodule.ui.fragment.LiveFragment;
import com.dravitro.playsqorr.mainmodule.ui.fragment.UpcomingFragment;

public class TabsAdapter extends FragmentStatePagerAdapter {
    /**
     * Page count reported to the pager, set once by the constructor.
     */
    int mNumOfTabs;

    public TabsAdapter(FragmentManager fm, int NoofTabs){
        super(fm);
        this.mNumOfTabs = NoofTabs;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
    @Override
    public Fragment getItem(int position) {

        // A new instance is built on each call, and the base adapter saves and restores each
        // page's state.
        switch (position) {
            case 0:
                UpcomingFragment upComing = new UpcomingFragment();
                return upComing;
            case 1:
                LiveFragment live = new LiveFragment();
                return live;
            case 2:
                CompletedFragment settled = new CompletedFragment();
                return settled;
            default:
                return null;
        }
    }
}
