/*
 * Declares the typed handle to the new matchup screen's layout: one final field per addressable
 * view plus two nested bindings, each set once by the constructor. A subclass supplies the
 * slot-to-field mapping and the change tracking. Callers obtain instances through the static
 * inflate and bind factories, which inflate or bind R.layout.activity_matchup_new and leave the
 * choice of concrete class to the data binding library.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravitro.playsqorr.R;

public abstract class ActivityMatchupNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allTeamsFiler;

  @NonNull
  public final ConstraintLayout conFilterByGame;

  @NonNull
  public final ConstraintLayout conStar;

  @NonNull
  public final ConstraintLayout cvGameRules;

  @NonNull
  public final CardView cvSlideToBegin;

  @NonNull
  public final CardView filterView;

  @NonNull
  public final WebView gameRules;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View iFilterByGame;

  @NonNull
  public final ImageView ivFilterStar;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView rvLeagueInstances;

  /**
   * Nested binding for an included layout; the views inside it are reached through this object,
   * not as fields here.
   */
  @NonNull
  public final FragmentSelectedPlayersBinding selectedPlayersLayout;

  @NonNull
  public final TopTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAllTeams;

  @NonNull
  public final TextView tvGameRules;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSwipe;

  /**
   * _localFieldCount tells the base class how many observed children the subclass tracks;
   * subclasses must pass the views in exactly this parameter order, since each argument is
   * assigned to the field at its position.
   */
  protected ActivityMatchupNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allTeamsFiler, ConstraintLayout conFilterByGame, ConstraintLayout conStar,
      ConstraintLayout cvGameRules, CardView cvSlideToBegin, CardView filterView,
      WebView gameRules, View iFilterByGame, ImageView ivFilterStar, ImageView ivLeague,
      ConstraintLayout mainConstraint, ViewPager2 pager, RecyclerView rvLeagueInstances,
      FragmentSelectedPlayersBinding selectedPlayersLayout, TopTitleLayoutBinding titleLayout,
      TextView tvAllTeams, TextView tvGameRules, TextView tvNoData, TextView tvSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTeamsFiler = allTeamsFiler;
    this.conFilterByGame = conFilterByGame;
    this.conStar = conStar;
    this.cvGameRules = cvGameRules;
    this.cvSlideToBegin = cvSlideToBegin;
    this.filterView = filterView;
    this.gameRules = gameRules;
    this.iFilterByGame = iFilterByGame;
    this.ivFilterStar = ivFilterStar;
    this.ivLeague = ivLeague;
    this.mainConstraint = mainConstraint;
    this.pager = pager;
    this.rvLeagueInstances = rvLeagueInstances;
    this.selectedPlayersLayout = selectedPlayersLayout;
    this.titleLayout = titleLayout;
    this.tvAllTeams = tvAllTeams;
    this.tvGameRules = tvGameRules;
    this.tvNoData = tvNoData;
    this.tvSwipe = tvSwipe;
  }

  @NonNull
  public static ActivityMatchupNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityMatchupNewBinding>inflateInternal(inflater, R.layout.activity_matchup_new, null, false, component);
  }

  @NonNull
  public static ActivityMatchupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the new view is added to
    // root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchupNewBinding>inflateInternal(inflater, R.layout.activity_matchup_new, root, attachToRoot, component);
  }

  public static ActivityMatchupNewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the layout id passed below selects which binding
    // class handles it, so the view should come from activity_matchup_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchupNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchupNewBinding)bind(component, view, R.layout.activity_matchup_new);
  }
}
