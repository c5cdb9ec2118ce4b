/*
 * Abstract binding for filter_drop_down_layout that exposes a constraint layout, a card, a league
 * image and an all-teams text view, plus static factories that inflate the layout or bind an
 * existing view of it. The factories without a component fill in DataBindingUtil's default
 * component before reaching the deprecated overloads, which call inflateInternal or bind with this
 * layout's resource id.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class FilterDropDownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allTeamsFiler;

  @NonNull
  public final CardView filterView;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final TextView tvAllTeams;

  /**
   * The subclass passes views it has already found, in the positional order shown, and each one is
   * stored in the field of the same name.
   */
  protected FilterDropDownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allTeamsFiler, CardView filterView, ImageView ivLeague, TextView tvAllTeams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTeamsFiler = allTeamsFiler;
    this.filterView = filterView;
    this.ivLeague = ivLeague;
    this.tvAllTeams = tvAllTeams;
  }

  @NonNull
  public static FilterDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new root is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterDropDownLayoutBinding>inflateInternal(inflater, R.layout.filter_drop_down_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is a detached view tree.
    return ViewDataBinding.<FilterDropDownLayoutBinding>inflateInternal(inflater, R.layout.filter_drop_down_layout, null, false, component);
  }

  public static FilterDropDownLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDropDownLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from filter_drop_down_layout.
    return (FilterDropDownLayoutBinding)bind(component, view, R.layout.filter_drop_down_layout);
  }
}
