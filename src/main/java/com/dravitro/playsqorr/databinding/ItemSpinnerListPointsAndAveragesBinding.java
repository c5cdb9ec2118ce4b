/*
 * Wraps the item_spinner_list_points_and_averages layout, which has a ConstraintLayout, two
 * RecyclerViews and a HorizontalScrollView. Callers get final references to those views, so they
 * can set adapters and scroll position without looking views up. Creation goes through static
 * inflate or bind. The overloads without a component add DataBindingUtil's default component and
 * forward to deprecated versions, which pass this layout's id to ViewDataBinding.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

public abstract class ItemSpinnerListPointsAndAveragesBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clPointsAndAvgListRoot;
    @NonNull
    public final RecyclerView rvDisplayLabelList;
    @NonNull
    public final RecyclerView rvValuesList;
    @NonNull
    public final HorizontalScrollView scrollview;

    /**
     * Keeps the constraint layout, both recycler views and the scroll view in final fields. The
     * first three arguments go unchanged to ViewDataBinding.
     */
    protected ItemSpinnerListPointsAndAveragesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clPointsAndAvgListRoot,
            RecyclerView rvDisplayLabelList, RecyclerView rvValuesList,
            HorizontalScrollView scrollview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPointsAndAvgListRoot = clPointsAndAvgListRoot;
        this.rvDisplayLabelList = rvDisplayLabelList;
        this.rvValuesList = rvValuesList;
        this.scrollview = scrollview;
    }


    @NonNull
    public static ItemSpinnerListPointsAndAveragesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; the result equals the
        // deprecated four-argument call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpinnerListPointsAndAveragesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true inserts the inflated layout into root. Otherwise root, which may be
        // null, only gives layout parameters.
        return (ItemSpinnerListPointsAndAveragesBinding)ViewDataBinding.<ItemSpinnerListPointsAndAveragesBinding>inflateInternal(inflater, R.layout.item_spinner_list_points_and_averages, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpinnerListPointsAndAveragesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpinnerListPointsAndAveragesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Calls inflateInternal with a null parent and attachToRoot false, leaving the new view
        // detached.
        return (ItemSpinnerListPointsAndAveragesBinding)ViewDataBinding.<ItemSpinnerListPointsAndAveragesBinding>inflateInternal(inflater, R.layout.item_spinner_list_points_and_averages, null, false, component);
    }

    public static ItemSpinnerListPointsAndAveragesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpinnerListPointsAndAveragesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that already exists. The cast presumes it was inflated from
        // item_spinner_list_points_and_averages.
        return (ItemSpinnerListPointsAndAveragesBinding)bind(component, view, R.layout.item_spinner_list_points_and_averages);
    }

}
