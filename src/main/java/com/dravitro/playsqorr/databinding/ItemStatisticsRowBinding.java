/*
 * Holds references to a row text view and four views named top, bottom, first and end in the
 * item_statistics_row layout. It offers static inflate and bind entry points to create that
 * holder. Each overload without a component adds DataBindingUtil's default component and forwards
 * to a deprecated overload. That overload passes this layout's id to ViewDataBinding, which finds
 * the views and builds the binding.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class ItemStatisticsRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvRowItem;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewEnd;
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewTop;

    /**
     * The five views are kept in final fields, while the component, root and local field count go
     * to ViewDataBinding.
     */
    protected ItemStatisticsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvRowItem, View viewBottom, View viewEnd, View viewFirst, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRowItem = tvRowItem;
        this.viewBottom = viewBottom;
        this.viewEnd = viewEnd;
        this.viewFirst = viewFirst;
        this.viewTop = viewTop;
    }


    @NonNull
    public static ItemStatisticsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the deprecated four-argument inflate with getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatisticsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true makes root the parent at once. With false, root may be null and only
        // lends layout parameters.
        return (ItemStatisticsRowBinding)ViewDataBinding.<ItemStatisticsRowBinding>inflateInternal(inflater, R.layout.item_statistics_row, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStatisticsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatisticsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Neither a parent nor attaching is used, so the returned row view is still detached.
        return (ItemStatisticsRowBinding)ViewDataBinding.<ItemStatisticsRowBinding>inflateInternal(inflater, R.layout.item_statistics_row, null, false, component);
    }

    public static ItemStatisticsRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStatisticsRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a row view that already exists; the cast depends on that view having been inflated
        // from item_statistics_row.
        return (ItemStatisticsRowBinding)bind(component, view, R.layout.item_statistics_row);
    }

}
