/*
 * Holds direct references to one text view and four plain views of the item_pts_avgs_value layout,
 * and creates that holder by inflating or by attaching to an existing view. Each public entry
 * point without a component argument fills in DataBindingUtil's default component and forwards to
 * the deprecated overload that takes one. That overload does the work through ViewDataBinding's
 * inflateInternal or bind, passing this layout's id.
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

public abstract class ItemPtsAvgsValueBinding extends ViewDataBinding {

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
     * Stores the five views, which are fixed for the life of the binding. _localFieldCount is
     * passed to ViewDataBinding, which uses it to size its tracking of observable fields.
     */
    protected ItemPtsAvgsValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvRowItem, View viewBottom, View viewEnd, View viewFirst, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRowItem = tvRowItem;
        this.viewBottom = viewBottom;
        this.viewEnd = viewEnd;
        this.viewFirst = viewFirst;
        this.viewTop = viewTop;
    }


    @NonNull
    public static ItemPtsAvgsValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPtsAvgsValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies layout parameters, or none if root is null.
        return (ItemPtsAvgsValueBinding)ViewDataBinding.<ItemPtsAvgsValueBinding>inflateInternal(inflater, R.layout.item_pts_avgs_value, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPtsAvgsValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPtsAvgsValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument form with a null root and attachToRoot false, so the
        // caller must add the returned root view to a parent.
        return (ItemPtsAvgsValueBinding)ViewDataBinding.<ItemPtsAvgsValueBinding>inflateInternal(inflater, R.layout.item_pts_avgs_value, null, false, component);
    }

    public static ItemPtsAvgsValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPtsAvgsValueBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists instead of inflating. The cast assumes the view came
        // from item_pts_avgs_value.
        return (ItemPtsAvgsValueBinding)bind(component, view, R.layout.item_pts_avgs_value);
    }

}
