/*
 * Wraps the item_statistics_list layout, whose only exposed view is one RecyclerView,
 * rvStatisticsRowList. The holder comes from static inflate or bind methods. Overloads without a
 * component add DataBindingUtil's default component and forward to deprecated overloads, and those
 * call ViewDataBinding with this layout's id.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

public abstract class ItemStatisticsListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvStatisticsRowList;

    /**
     * Stores the recycler view in a final field after passing the component, root and field count
     * to ViewDataBinding.
     */
    protected ItemStatisticsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvStatisticsRowList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStatisticsRowList = rvStatisticsRowList;
    }


    @NonNull
    public static ItemStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, matching the deprecated four-argument inflate called with
        // getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the list layout is added to root; with false, root only supplies
        // layout parameters.
        return (ItemStatisticsListBinding)ViewDataBinding.<ItemStatisticsListBinding>inflateInternal(inflater, R.layout.item_statistics_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching; the caller adds the returned root where it
        // belongs.
        return (ItemStatisticsListBinding)ViewDataBinding.<ItemStatisticsListBinding>inflateInternal(inflater, R.layout.item_statistics_list, null, false, component);
    }

    public static ItemStatisticsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStatisticsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, which must come from item_statistics_list for the cast to
        // succeed.
        return (ItemStatisticsListBinding)bind(component, view, R.layout.item_statistics_list);
    }

}
