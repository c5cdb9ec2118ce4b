/*
 * Gives typed access to a profile image, a name text, a position text and a border view in the
 * item_rank_single_player_winner layout. The class is built either by inflating that layout or by
 * binding a view already inflated from it. The overloads without a component use DataBindingUtil's
 * default component and then delegate to deprecated forms. Those forms pass this layout's id to
 * ViewDataBinding, which resolves the views and calls the constructor.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class ItemRankSinglePlayerWinnerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlayerProfilePic;
    @NonNull
    public final TextView tvPlayerName;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final View viewBorder;

    /**
     * Each argument is stored in a final field, so the view references never change after
     * construction. The first three arguments go to the ViewDataBinding constructor.
     */
    protected ItemRankSinglePlayerWinnerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivPlayerProfilePic, TextView tvPlayerName,
            TextView tvPosition, View viewBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayerProfilePic = ivPlayerProfilePic;
        this.tvPlayerName = tvPlayerName;
        this.tvPosition = tvPosition;
        this.viewBorder = viewBorder;
    }


    @NonNull
    public static ItemRankSinglePlayerWinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing getDefaultComponent keeps the three-argument call equal to the deprecated
        // four-argument one with the default filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankSinglePlayerWinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new layout to root. A null root leaves the inflated view
        // without parent layout parameters.
        return (ItemRankSinglePlayerWinnerBinding)ViewDataBinding.<ItemRankSinglePlayerWinnerBinding>inflateInternal(inflater, R.layout.item_rank_single_player_winner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRankSinglePlayerWinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankSinglePlayerWinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller places the returned view.
        return (ItemRankSinglePlayerWinnerBinding)ViewDataBinding.<ItemRankSinglePlayerWinnerBinding>inflateInternal(inflater, R.layout.item_rank_single_player_winner, null, false, component);
    }

    public static ItemRankSinglePlayerWinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankSinglePlayerWinnerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from item_rank_single_player_winner for this cast to
        // hold.
        return (ItemRankSinglePlayerWinnerBinding)bind(component, view, R.layout.item_rank_single_player_winner);
    }

}
