/*
 * Declares typed fields for the 32 views of the item_content_second_squor_more layout, along with
 * factory methods that return a binding for it. inflate creates the view hierarchy through
 * ViewDataBinding.inflateInternal. bind attaches to a view that was already inflated. Every
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and defers
 * to its deprecated counterpart. The protected constructor is filled by a concrete subclass that
 * has located each view, and after that the fields never change.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * Abstract holder, so code obtains instances only through inflate or bind.
 */
public abstract class ItemContentSecondSquorMoreBinding extends ViewDataBinding {
    /**
     * Fields are final and marked NonNull. Each is set once in the constructor to a view that the
     * subclass located in the layout.
     */
    @NonNull
    public final ImageView imageViewA1Image;
    @NonNull
    public final ImageView imageViewB1Image;
    @NonNull
    public final ImageView imageViewSA1Image;
    @NonNull
    public final ImageView imageViewSA2Image;
    @NonNull
    public final ImageView imageViewSB1Image;
    @NonNull
    public final ImageView imageViewSB2Image;
    @NonNull
    public final TextView img;
    @NonNull
    public final RelativeLayout overPlayercard;
    @NonNull
    public final RelativeLayout overSecplayercard;
    @NonNull
    public final TextView overviewTxt;
    @NonNull
    public final TextView overviewTxtA;
    @NonNull
    public final LinearLayout playerCardSingleView;
    @NonNull
    public final LinearLayout playerCardTwoView;
    @NonNull
    public final LinearLayout sqPoints;
    @NonNull
    public final TextView textPlus;
    @NonNull
    public final TextView textSBPlus;
    @NonNull
    public final TextView textSPlus;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textViewA1Name;
    @NonNull
    public final TextView textViewB1Name;
    @NonNull
    public final TextView textViewSA1Name;
    @NonNull
    public final TextView textViewSA2Name;
    @NonNull
    public final TextView textViewSB1Name;
    @NonNull
    public final TextView textViewSB2Name;
    @NonNull
    public final TextView textViewSecondTime;
    @NonNull
    public final TextView textViewTime;
    @NonNull
    public final TextView tvPlayPoints;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusPoints;
    @NonNull
    public final RelativeLayout underPlayercard;
    @NonNull
    public final RelativeLayout underSecplayercard;
    @NonNull
    public final RelativeLayout viewPoint;
    /**
     * Parameters are in alphabetical order by field name, not in layout order, and a subclass must
     * pass views in exactly this order. The 32 views are 6 ImageViews, 18 TextViews, 3
     * LinearLayouts and 5 RelativeLayouts. Swapping two views of the same type, such as
     * textViewA1Name and textViewB1Name, compiles and runs but shows data in the wrong place.
     */
    protected ItemContentSecondSquorMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewA1Image, ImageView imageViewB1Image, ImageView imageViewSA1Image
        , ImageView imageViewSA2Image, ImageView imageViewSB1Image, ImageView imageViewSB2Image
        , TextView img, RelativeLayout overPlayercard, RelativeLayout overSecplayercard
        , TextView overviewTxt, TextView overviewTxtA, LinearLayout playerCardSingleView
        , LinearLayout playerCardTwoView, LinearLayout sqPoints, TextView textPlus, TextView textSBPlus
        , TextView textSPlus, TextView textView2, TextView textViewA1Name, TextView textViewB1Name
        , TextView textViewSA1Name, TextView textViewSA2Name, TextView textViewSB1Name
        , TextView textViewSB2Name, TextView textViewSecondTime, TextView textViewTime
        , TextView tvPlayPoints, TextView tvStatus, TextView tvStatusPoints
        , RelativeLayout underPlayercard, RelativeLayout underSecplayercard, RelativeLayout viewPoint
        ) {
        // The superclass records the root and the count of observable fields before any view field
        // is assigned, so the fields stay unset until that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewA1Image = imageViewA1Image;
        this.imageViewB1Image = imageViewB1Image;
        this.imageViewSA1Image = imageViewSA1Image;
        this.imageViewSA2Image = imageViewSA2Image;
        this.imageViewSB1Image = imageViewSB1Image;
        this.imageViewSB2Image = imageViewSB2Image;
        this.img = img;
        this.overPlayercard = overPlayercard;
        this.overSecplayercard = overSecplayercard;
        this.overviewTxt = overviewTxt;
        this.overviewTxtA = overviewTxtA;
        this.playerCardSingleView = playerCardSingleView;
        this.playerCardTwoView = playerCardTwoView;
        this.sqPoints = sqPoints;
        this.textPlus = textPlus;
        this.textSBPlus = textSBPlus;
        this.textSPlus = textSPlus;
        this.textView2 = textView2;
        this.textViewA1Name = textViewA1Name;
        this.textViewB1Name = textViewB1Name;
        this.textViewSA1Name = textViewSA1Name;
        this.textViewSA2Name = textViewSA2Name;
        this.textViewSB1Name = textViewSB1Name;
        this.textViewSB2Name = textViewSB2Name;
        this.textViewSecondTime = textViewSecondTime;
        this.textViewTime = textViewTime;
        this.tvPlayPoints = tvPlayPoints;
        this.tvStatus = tvStatus;
        this.tvStatusPoints = tvStatusPoints;
        this.underPlayercard = underPlayercard;
        this.underSecplayercard = underSecplayercard;
        this.viewPoint = viewPoint;
    }
    @NonNull
    public static ItemContentSecondSquorMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that injects the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentSecondSquorMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only to build layout parameters, and the caller
        // is left to add the returned root view to a parent.
        return ViewDataBinding.<ItemContentSecondSquorMoreBinding>inflateInternal(inflater, R.layout.item_content_second_squor_more, root, attachToRoot, component);
    }
    @NonNull
    public static ItemContentSecondSquorMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which always inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentSecondSquorMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means any layout parameters declared on the
        // layout's root element are not applied.
        return ViewDataBinding.<ItemContentSecondSquorMoreBinding>inflateInternal(inflater, R.layout.item_content_second_squor_more, null, false, component);
    }
    public static ItemContentSecondSquorMoreBinding bind(@NonNull View view) {
        // Binds a view that was inflated elsewhere, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemContentSecondSquorMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding tied to a view inflated from item_content_second_squor_more and casts
        // it to this class.
        return (ItemContentSecondSquorMoreBinding)bind(component, view, R.layout.item_content_second_squor_more);
    }
}
