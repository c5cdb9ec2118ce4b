/*
 * Declares the typed view fields for the item_2_player_matchup layout and the static entry points
 * that produce a binding for it. The inflate overloads inflate that layout, either fresh or into a
 * parent, through ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already
 * inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. A concrete subclass
 * passes the located views to the protected constructor, which stores them in the final fields.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * Abstract, so instances come only from inflate or bind, which return the concrete subclass
 * selected for this layout.
 */
public abstract class Item2PlayerMatchupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final TextView img;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;
    /**
     * Views must arrive in exactly this parameter order. Same-typed neighbours, such as the eight
     * TextViews, would be silently swapped if a caller passed them out of order.
     */
    protected Item2PlayerMatchupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9
        , TextView img, TextView textView2, TextView textView4, TextView textView5, TextView textView6
        , TextView textView7, TextView textView8, TextView textView9, View view5, View view6
        , View viewFirst, View viewSecond) {
        // Hands the root and the local field count to ViewDataBinding before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.img = img;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.view5 = view5;
        this.view6 = view6;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
    }
    @NonNull
    public static Item2PlayerMatchupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers that set none get the same result as passing null
        // through the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Item2PlayerMatchupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters for the inflated view, and
        // the caller must add the view to root.
        return ViewDataBinding.<Item2PlayerMatchupBinding>inflateInternal(inflater, R.layout.item_2_player_matchup, root, attachToRoot, component);
    }
    @NonNull
    public static Item2PlayerMatchupBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Item2PlayerMatchupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so layout parameters from the parent are not applied and
        // the view is left unattached.
        return ViewDataBinding.<Item2PlayerMatchupBinding>inflateInternal(inflater, R.layout.item_2_player_matchup, null, false, component);
    }
    public static Item2PlayerMatchupBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Item2PlayerMatchupBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from item_2_player_matchup and casts
        // it to this type.
        return (Item2PlayerMatchupBinding)bind(component, view, R.layout.item_2_player_matchup);
    }
}
