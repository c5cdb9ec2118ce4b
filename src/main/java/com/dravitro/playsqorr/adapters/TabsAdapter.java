package com.dravitro.playsqorr.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravitro.playsqorr.mycards.ui.fragment.MyCardsLive;
import com.dravitro.playsqorr.mycards.ui.fragment.MyCardsSettled;
import com.dravitro.playsqorr.mycards.ui.fragment.MyCardsUpComing;

/**
 * Supplies the My Cards tabs: position 0 is upcoming, 1 is live and 2 is settled.
 */
public class TabsAdapter extends FragmentStatePagerAdapter {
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

        switch (position) {
            case 0:
                MyCardsUpComing upComing = new MyCardsUpComing();
                return upComing;
            case 1:
                MyCardsLive live = new MyCardsLive();
                return live;
            case 2:
                MyCardsSettled settled = new MyCardsSettled();
                return settled;
            // Only positions 0 to 2 map to a fragment, so the tab count passed in should not
            // exceed three.
            default:
                return null;
        }
    }
}
