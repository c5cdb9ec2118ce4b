/*
 * Declares typed view fields for the activity_playtactoe_new layout and the static factories that
 * inflate or bind that layout. The fields are final and set once through the constructor, which
 * ActivityPlaytactoeNewBindingImpl calls with views it has already mapped. The two included
 * layouts appear as their own binding objects rather than as views.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravitro.playsqorr.R;

public abstract class ActivityPlaytactoeNewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout allTeamsFiler;
    @NonNull
    public final ConstraintLayout cvGameRules;
    @NonNull
    public final CardView cvSlideToBegin;
    @NonNull
    public final CardView filterView;
    @NonNull
    public final WebView gameRules;
    @NonNull
    public final ImageView ivLeague;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final RecyclerView rvLeagueInstances;
    /**
     * These two are bindings for included layouts, so their views are reached through these
     * objects rather than through fields here.
     */
    @NonNull
    public final FragmentPlaytactoeSelectedPlayersBinding selectedPlayersLayout;
    @NonNull
    public final TopTitleLayoutBinding titleLayout;
    @NonNull
    public final TextView tvAllTeams;
    @NonNull
    public final TextView tvGameRules;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvSwipe;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass
     * passes 2, one per include. The other parameters are stored as given, with no checks.
     */
    protected ActivityPlaytactoeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout allTeamsFiler, ConstraintLayout cvGameRules, CardView cvSlideToBegin,
        CardView filterView, WebView gameRules, ImageView ivLeague, ViewPager2 pager,
        RecyclerView rvLeagueInstances, FragmentPlaytactoeSelectedPlayersBinding selectedPlayersLayout,
        TopTitleLayoutBinding titleLayout, TextView tvAllTeams, TextView tvGameRules,
        TextView tvNoData, TextView tvSwipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allTeamsFiler = allTeamsFiler;
        this.cvGameRules = cvGameRules;
        this.cvSlideToBegin = cvSlideToBegin;
        this.filterView = filterView;
        this.gameRules = gameRules;
        this.ivLeague = ivLeague;
        this.pager = pager;
        this.rvLeagueInstances = rvLeagueInstances;
        this.selectedPlayersLayout = selectedPlayersLayout;
        this.titleLayout = titleLayout;
        this.tvAllTeams = tvAllTeams;
        this.tvGameRules = tvGameRules;
        this.tvNoData = tvNoData;
        this.tvSwipe = tvSwipe;
    }

    /**
     * Uses the app-wide default DataBindingComponent, which is null unless one was set.
     */
    @NonNull
    public static ActivityPlaytactoeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlaytactoeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_playtactoe_new against root, attaching it only when
        // attachToRoot is true, and returns the binding for the new view tree.
        return ViewDataBinding.<ActivityPlaytactoeNewBinding>inflateInternal(inflater, R.layout.activity_playtactoe_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPlaytactoeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlaytactoeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the new view tree is left detached, and the root's XML layout params are
        // not resolved against any container.
        return ViewDataBinding.<ActivityPlaytactoeNewBinding>inflateInternal(inflater, R.layout.activity_playtactoe_new, null, false, component);
    }
    public static ActivityPlaytactoeNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlaytactoeNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // activity_playtactoe_new.
        return (ActivityPlaytactoeNewBinding)bind(component, view, R.layout.activity_playtactoe_new);
    }
}
