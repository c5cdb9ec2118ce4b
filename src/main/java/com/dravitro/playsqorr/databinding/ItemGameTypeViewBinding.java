/*
 * Holds typed references to seven views of the item_game_type_view layout. Its static factories
 * either inflate that layout or wrap a view already inflated from it. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated overload, which
 * hands the layout id to ViewDataBinding. A subclass sets the fields once, through the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class ItemGameTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CardView gameTypeCard;

  @NonNull
  public final ImageView gameTypeImage;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  /**
   * Subclasses call this after resolving each view from the inflated tree. Every field is final,
   * so a view cannot be swapped later.
   */
  protected ItemGameTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, CardView gameTypeCard, ImageView gameTypeImage, ImageView infoImage,
      TextView tvDescription, TextView tvGameName, TextView tvGameType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.gameTypeCard = gameTypeCard;
    this.gameTypeImage = gameTypeImage;
    this.infoImage = infoImage;
    this.tvDescription = tvDescription;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
  }

  /**
   * Inflates the layout, using root to build the top view's layout parameters. The view is added
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemGameTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameTypeViewBinding>inflateInternal(inflater, R.layout.item_game_type_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemGameTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameTypeViewBinding>inflateInternal(inflater, R.layout.item_game_type_view, null, false, component);
  }

  /**
   * Expects the root view of this layout, already inflated elsewhere, and returns a binding for
   * it.
   */
  public static ItemGameTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameTypeViewBinding)bind(component, view, R.layout.item_game_type_view);
  }
}
