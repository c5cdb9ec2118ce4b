/*
 * Exposes the profile image, a container view named layout, and four text views for a player's
 * description, name, points and time from the item_single_player layout. Static inflate and bind
 * methods produce the holder. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload hands this layout's id to
 * ViewDataBinding, which finds the views and builds the binding.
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

public abstract class ItemSinglePlayerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlayerProfilePic;
    @NonNull
    public final View layout;
    @NonNull
    public final TextView tvPlayerDescription;
    @NonNull
    public final TextView tvPlayerName;
    @NonNull
    public final TextView tvPlayerPoints;
    @NonNull
    public final TextView tvPlayerTime;

    /**
     * Only this package or subclasses may call it. It keeps the six given views in final fields
     * and forwards the component, root and field count to ViewDataBinding.
     */
    protected ItemSinglePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPlayerProfilePic, View layout, TextView tvPlayerDescription,
            TextView tvPlayerName, TextView tvPlayerPoints, TextView tvPlayerTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayerProfilePic = ivPlayerProfilePic;
        this.layout = layout;
        this.tvPlayerDescription = tvPlayerDescription;
        this.tvPlayerName = tvPlayerName;
        this.tvPlayerPoints = tvPlayerPoints;
        this.tvPlayerTime = tvPlayerTime;
    }


    @NonNull
    public static ItemSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument inflate uses the default component, so behaviour matches the
        // deprecated overload called with getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout joins root at once. With false, root only lends layout
        // parameters and may be null.
        return (ItemSinglePlayerBinding)ViewDataBinding.<ItemSinglePlayerBinding>inflateInternal(inflater, R.layout.item_single_player, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSinglePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching; the returned root has to be added to a
        // view group by the caller.
        return (ItemSinglePlayerBinding)ViewDataBinding.<ItemSinglePlayerBinding>inflateInternal(inflater, R.layout.item_single_player, null, false, component);
    }

    public static ItemSinglePlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSinglePlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view instead of creating one. The cast relies on that
        // view coming from item_single_player.
        return (ItemSinglePlayerBinding)bind(component, view, R.layout.item_single_player);
    }

}
