/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes that wrap
 * inflated views for this module. A static table first turns a resource id into a dense local
 * number from 1 to 99. getDataBinder then uses that number to pick one of two switch methods,
 * checks the view's tag against the expected string, and builds the matching binding class. Two
 * lazily loaded holder classes answer the reverse lookups: tag string to resource id, and
 * binding-variable number to variable name. All tables are filled once during class initialization
 * and are only read afterwards, so lookups keep no per-call state.
 */
package com.dravitro.playsqorr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.databinding.ActivityDummy2BindingImpl;
import com.dravitro.playsqorr.databinding.ActivityFantasyCardBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityFieldSqorBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityFieldSqorNewBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityFiltersBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityMakeThe8BindingImpl;
import com.dravitro.playsqorr.databinding.ActivityMakeTheEightBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityMatchupBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityMatchupNewBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityPlayAPickBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityPlayApickPlusBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityPlayTacToeBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityPlaytactoeNewBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityResponsibleGamingBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityRidePlaySqorBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityRideSqorViewBindingImpl;
import com.dravitro.playsqorr.databinding.ActivitySqoorFourBindingImpl;
import com.dravitro.playsqorr.databinding.ActivitySqorMoreSecondBindingImpl;
import com.dravitro.playsqorr.databinding.ActivitySquorMoreBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityTriSqorBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityWinPlayShowBindingImpl;
import com.dravitro.playsqorr.databinding.ActivityWinPlaySqoorBindingImpl;
import com.dravitro.playsqorr.databinding.AppbarLayoutBindingImpl;
import com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBindingImpl;
import com.dravitro.playsqorr.databinding.DialogPointsAndAveragesBindingImpl;
import com.dravitro.playsqorr.databinding.DummyLayoutBindingImpl;
import com.dravitro.playsqorr.databinding.FilterDropDownLayoutBindingImpl;
import com.dravitro.playsqorr.databinding.FragmentPlaytactoeSelectedPlayersBindingImpl;
import com.dravitro.playsqorr.databinding.FragmentSelectedPlayersBindingImpl;
import com.dravitro.playsqorr.databinding.FragmentSqorrtvBindingImpl;
import com.dravitro.playsqorr.databinding.FragmentViewPagerBindingImpl;
import com.dravitro.playsqorr.databinding.GameWinningPatternBindingImpl;
import com.dravitro.playsqorr.databinding.HelpRulesContentPopupBindingImpl;
import com.dravitro.playsqorr.databinding.Item1PlayerMatchupBindingImpl;
import com.dravitro.playsqorr.databinding.Item2PlayerMatchupBindingImpl;
import com.dravitro.playsqorr.databinding.ItemContentSecondSquorMoreBindingImpl;
import com.dravitro.playsqorr.databinding.ItemContentSqorMoreBindingImpl;
import com.dravitro.playsqorr.databinding.ItemFieldSqorBindingImpl;
import com.dravitro.playsqorr.databinding.ItemFieldSqorPlayerNewBindingImpl;
import com.dravitro.playsqorr.databinding.ItemFieldSqorSelectedPlayersBindingImpl;
import com.dravitro.playsqorr.databinding.ItemFilterViewBindingImpl;
import com.dravitro.playsqorr.databinding.ItemGameTypeViewBindingImpl;
import com.dravitro.playsqorr.databinding.ItemLeagueInstance2BindingImpl;
import com.dravitro.playsqorr.databinding.ItemLeagueInstanceBindingImpl;
import com.dravitro.playsqorr.databinding.ItemListWinPlayGoBindingImpl;
import com.dravitro.playsqorr.databinding.ItemMatchupOverUnderSelectionBindingImpl;
import com.dravitro.playsqorr.databinding.ItemMatchupOverUnderViewBindingImpl;
import com.dravitro.playsqorr.databinding.ItemMatchupPlayAPickPlusBindingImpl;
import com.dravitro.playsqorr.databinding.ItemMatchupTwoPalyerViewBindingImpl;
import com.dravitro.playsqorr.databinding.ItemMatchupTwoPlayersSelectionBindingImpl;
import com.dravitro.playsqorr.databinding.ItemMoreGamesComingSoonViewBindingImpl;
import com.dravitro.playsqorr.databinding.ItemPayoutStructureBindingImpl;
import com.dravitro.playsqorr.databinding.ItemPayoutStructureNewBindingImpl;
import com.dravitro.playsqorr.databinding.ItemPlayAPickBindingImpl;
import com.dravitro.playsqorr.databinding.ItemPlayAPickPlusBindingImpl;
import com.dravitro.playsqorr.databinding.ItemPlayTacToeCubeCellBindingImpl;
import com.dravitro.playsqorr.databinding.ItemPlayTacToeCubeCellNewBindingImpl;
import com.dravitro.playsqorr.databinding.ItemPlayTacToeSinglePlayerBindingImpl;
import com.dravitro.playsqorr.databinding.ItemPlayTacToeTwoPlayerBindingImpl;
import com.dravitro.playsqorr.databinding.ItemPtsAvgsValueBindingImpl;
import com.dravitro.playsqorr.databinding.ItemRankSinglePlayerWinnerBindingImpl;
import com.dravitro.playsqorr.databinding.ItemSinglePlayerBindingImpl;
import com.dravitro.playsqorr.databinding.ItemSpinnerListPointsAndAveragesBindingImpl;
import com.dravitro.playsqorr.databinding.ItemStatisticsListBindingImpl;
import com.dravitro.playsqorr.databinding.ItemStatisticsRowBindingImpl;
import com.dravitro.playsqorr.databinding.ItemTwoPlayerBindingImpl;
import com.dravitro.playsqorr.databinding.ItemWinPlayShowBindingImpl;
import com.dravitro.playsqorr.databinding.LayoutDialogSampleBindingImpl;
import com.dravitro.playsqorr.databinding.LayoutTacToeBingoCubeBindingImpl;
import com.dravitro.playsqorr.databinding.LayoutTacTooCubeBindingImpl;
import com.dravitro.playsqorr.databinding.LeagueTitleLayoutBindingImpl;
import com.dravitro.playsqorr.databinding.LeagueTypesUiBindingImpl;
import com.dravitro.playsqorr.databinding.OverUnderUiNewBindingImpl;
import com.dravitro.playsqorr.databinding.PayoutStructureLayoutBindingImpl;
import com.dravitro.playsqorr.databinding.PlayIntentLayoutBindingImpl;
import com.dravitro.playsqorr.databinding.PlayTacToeTabLayoutBindingImpl;
import com.dravitro.playsqorr.databinding.PlayerCardStatsBindingImpl;
import com.dravitro.playsqorr.databinding.PlayerCardView1BindingImpl;
import com.dravitro.playsqorr.databinding.PlayerCardViewBindingImpl;
import com.dravitro.playsqorr.databinding.PlayerListDynamicItemsBindingImpl;
import com.dravitro.playsqorr.databinding.PlayerListDynamicPlayGoBindingImpl;
import com.dravitro.playsqorr.databinding.PlayerListDynamicPlayPickBindingImpl;
import com.dravitro.playsqorr.databinding.PlayerListDynamicSqormoreBindingImpl;
import com.dravitro.playsqorr.databinding.RankChildPlayholderBindingImpl;
import com.dravitro.playsqorr.databinding.RankChildWinnerBindingImpl;
import com.dravitro.playsqorr.databinding.RankPlayersDragAndDropLayoutBindingImpl;
import com.dravitro.playsqorr.databinding.RankWinPlayWinnerBindingImpl;
import com.dravitro.playsqorr.databinding.RideMainCandidateBindingImpl;
import com.dravitro.playsqorr.databinding.RulesLayoutBindingImpl;
import com.dravitro.playsqorr.databinding.RvFixedHelpPayoutBindingImpl;
import com.dravitro.playsqorr.databinding.SelectedPlayerCommonViewBindingImpl;
import com.dravitro.playsqorr.databinding.SelectedPlayerFieldquadViewBindingImpl;
import com.dravitro.playsqorr.databinding.SinglePlayerItemBindingImpl;
import com.dravitro.playsqorr.databinding.SqorMoreMainContentBindingImpl;
import com.dravitro.playsqorr.databinding.TacToeCubePopupPlayerInfoLayoutBindingImpl;
import com.dravitro.playsqorr.databinding.ToggleSwipeBindingImpl;
import com.dravitro.playsqorr.databinding.ToolBarPlayersListBindingImpl;
import com.dravitro.playsqorr.databinding.TopTitleLayoutBindingImpl;
import com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Single entry point the data-binding runtime asks for bindings in this module. Every public
 * method reads from the static tables below, and none of them changes those tables. A layout that
 * is absent from the tables yields null from getDataBinder, 0 from getLayoutId and null from
 * convertBrIdToString; no exception is thrown for an unknown layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. getDataBinder treats 0 as "not one of ours". A new constant must therefore be positive
   * and unique. It must also fall in the right block of fifty so it lands in the switch method
   * that actually has a case for it.
   */
  private static final int LAYOUT_ACTIVITYDUMMY2 = 1;

  private static final int LAYOUT_ACTIVITYFANTASYCARD = 2;

  private static final int LAYOUT_ACTIVITYFIELDSQOR = 3;

  private static final int LAYOUT_ACTIVITYFIELDSQORNEW = 4;

  private static final int LAYOUT_ACTIVITYFILTERS = 5;

  /**
   * This layout and the next one have different resources and different local numbers, even though
   * the names are alike. Each binding class checks its own tag, so a view inflated from one can
   * never be bound with the other's class.
   */
  private static final int LAYOUT_ACTIVITYMAKETHE8 = 6;

  private static final int LAYOUT_ACTIVITYMAKETHEEIGHT = 7;

  private static final int LAYOUT_ACTIVITYMATCHUP = 8;

  private static final int LAYOUT_ACTIVITYMATCHUPNEW = 9;

  private static final int LAYOUT_ACTIVITYPLAYAPICK = 10;

  private static final int LAYOUT_ACTIVITYPLAYAPICKPLUS = 11;

  private static final int LAYOUT_ACTIVITYPLAYTACTOE = 12;

  private static final int LAYOUT_ACTIVITYPLAYTACTOENEW = 13;

  private static final int LAYOUT_ACTIVITYRESPONSIBLEGAMING = 14;

  private static final int LAYOUT_ACTIVITYRIDEPLAYSQOR = 15;

  private static final int LAYOUT_ACTIVITYRIDESQORVIEW = 16;

  private static final int LAYOUT_ACTIVITYSQOORFOUR = 17;

  private static final int LAYOUT_ACTIVITYSQORMORESECOND = 18;

  private static final int LAYOUT_ACTIVITYSQUORMORE = 19;

  private static final int LAYOUT_ACTIVITYTRISQOR = 20;

  private static final int LAYOUT_ACTIVITYWINPLAYSHOW = 21;

  private static final int LAYOUT_ACTIVITYWINPLAYSQOOR = 22;

  /**
   * The values from here on keep counting in the same order as the layout file names they pair
   * with in the static block. The numbers themselves carry no meaning beyond being distinct and
   * falling within 1 to 99.
   */
  private static final int LAYOUT_APPBARLAYOUT = 23;

  private static final int LAYOUT_CARDPURCHASEDSTATUSLAYOUT = 24;

  private static final int LAYOUT_DIALOGPOINTSANDAVERAGES = 25;

  private static final int LAYOUT_DUMMYLAYOUT = 26;

  private static final int LAYOUT_FILTERDROPDOWNLAYOUT = 27;

  private static final int LAYOUT_FRAGMENTPLAYTACTOESELECTEDPLAYERS = 28;

  private static final int LAYOUT_FRAGMENTSELECTEDPLAYERS = 29;

  private static final int LAYOUT_FRAGMENTSQORRTV = 30;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 31;

  private static final int LAYOUT_GAMEWINNINGPATTERN = 32;

  private static final int LAYOUT_HELPRULESCONTENTPOPUP = 33;

  /**
   * Layout names that begin with a digit after "item_" keep that digit in the constant name, so
   * this constant holds 34 and the next one 35.
   */
  private static final int LAYOUT_ITEM1PLAYERMATCHUP = 34;

  private static final int LAYOUT_ITEM2PLAYERMATCHUP = 35;

  private static final int LAYOUT_ITEMCONTENTSECONDSQUORMORE = 36;

  private static final int LAYOUT_ITEMCONTENTSQORMORE = 37;

  private static final int LAYOUT_ITEMFIELDSQOR = 38;

  private static final int LAYOUT_ITEMFIELDSQORPLAYERNEW = 39;

  private static final int LAYOUT_ITEMFIELDSQORSELECTEDPLAYERS = 40;

  private static final int LAYOUT_ITEMFILTERVIEW = 41;

  private static final int LAYOUT_ITEMGAMETYPEVIEW = 42;

  private static final int LAYOUT_ITEMLEAGUEINSTANCE = 43;

  private static final int LAYOUT_ITEMLEAGUEINSTANCE2 = 44;

  private static final int LAYOUT_ITEMLISTWINPLAYGO = 45;

  private static final int LAYOUT_ITEMMATCHUPOVERUNDERSELECTION = 46;

  private static final int LAYOUT_ITEMMATCHUPOVERUNDERVIEW = 47;

  private static final int LAYOUT_ITEMMATCHUPPLAYAPICKPLUS = 48;

  private static final int LAYOUT_ITEMMATCHUPTWOPALYERVIEW = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0. The dispatcher computes (50 - 1)
   * / 50 = 0, so this layout's case must stay in that method.
   */
  private static final int LAYOUT_ITEMMATCHUPTWOPLAYERSSELECTION = 50;

  /**
   * 51 is the first number handled by internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   * Moving a layout across this boundary means moving its case into the other switch method as
   * well.
   */
  private static final int LAYOUT_ITEMMOREGAMESCOMINGSOONVIEW = 51;

  private static final int LAYOUT_ITEMPAYOUTSTRUCTURE = 52;

  private static final int LAYOUT_ITEMPAYOUTSTRUCTURENEW = 53;

  private static final int LAYOUT_ITEMPLAYAPICK = 54;

  private static final int LAYOUT_ITEMPLAYAPICKPLUS = 55;

  private static final int LAYOUT_ITEMPLAYTACTOECUBECELL = 56;

  private static final int LAYOUT_ITEMPLAYTACTOECUBECELLNEW = 57;

  private static final int LAYOUT_ITEMPLAYTACTOESINGLEPLAYER = 58;

  private static final int LAYOUT_ITEMPLAYTACTOETWOPLAYER = 59;

  private static final int LAYOUT_ITEMPTSAVGSVALUE = 60;

  private static final int LAYOUT_ITEMRANKSINGLEPLAYERWINNER = 61;

  private static final int LAYOUT_ITEMSINGLEPLAYER = 62;

  private static final int LAYOUT_ITEMSPINNERLISTPOINTSANDAVERAGES = 63;

  private static final int LAYOUT_ITEMSTATISTICSLIST = 64;

  private static final int LAYOUT_ITEMSTATISTICSROW = 65;

  private static final int LAYOUT_ITEMTWOPLAYER = 66;

  private static final int LAYOUT_ITEMWINPLAYSHOW = 67;

  private static final int LAYOUT_LAYOUTDIALOGSAMPLE = 68;

  private static final int LAYOUT_LAYOUTTACTOEBINGOCUBE = 69;

  private static final int LAYOUT_LAYOUTTACTOOCUBE = 70;

  private static final int LAYOUT_LEAGUETITLELAYOUT = 71;

  private static final int LAYOUT_LEAGUETYPESUI = 72;

  private static final int LAYOUT_OVERUNDERUINEW = 73;

  /**
   * 74 is followed in declaration order by 77. The values 75 and 76 are assigned further down to
   * the play_intent and play_tac_toe_tab constants. Read the values, not the declaration order,
   * when checking for gaps or clashes.
   */
  private static final int LAYOUT_PAYOUTSTRUCTURELAYOUT = 74;

  /**
   * Holds 77. The local number depends only on this value, so declaring it before the 75 and 76
   * constants has no effect on dispatch. It still goes to internalGetViewDataBinding1, because (77
   * - 1) / 50 = 1.
   */
  private static final int LAYOUT_PLAYERCARDSTATS = 77;

  private static final int LAYOUT_PLAYERCARDVIEW = 78;

  private static final int LAYOUT_PLAYERCARDVIEW1 = 79;

  private static final int LAYOUT_PLAYERLISTDYNAMICITEMS = 80;

  private static final int LAYOUT_PLAYERLISTDYNAMICPLAYGO = 81;

  private static final int LAYOUT_PLAYERLISTDYNAMICPLAYPICK = 82;

  private static final int LAYOUT_PLAYERLISTDYNAMICSQORMORE = 83;

  /**
   * Holds 75 even though it is declared after 77 through 83. Together with the 76 on the next
   * constant, this fills the gap left after 74, so the numbers 1 to 99 are each used exactly once.
   */
  private static final int LAYOUT_PLAYINTENTLAYOUT = 75;

  /**
   * Holds 76, completing the run 74, 75, 76, 77 once the out-of-order declarations are sorted by
   * value.
   */
  private static final int LAYOUT_PLAYTACTOETABLAYOUT = 76;

  private static final int LAYOUT_RANKCHILDPLAYHOLDER = 84;

  private static final int LAYOUT_RANKCHILDWINNER = 85;

  private static final int LAYOUT_RANKPLAYERSDRAGANDDROPLAYOUT = 86;

  private static final int LAYOUT_RANKWINPLAYWINNER = 87;

  private static final int LAYOUT_RIDEMAINCANDIDATE = 88;

  private static final int LAYOUT_RULESLAYOUT = 89;

  private static final int LAYOUT_RVFIXEDHELPPAYOUT = 90;

  private static final int LAYOUT_SELECTEDPLAYERCOMMONVIEW = 91;

  private static final int LAYOUT_SELECTEDPLAYERFIELDQUADVIEW = 92;

  private static final int LAYOUT_SINGLEPLAYERITEM = 93;

  private static final int LAYOUT_SQORMOREMAINCONTENT = 94;

  private static final int LAYOUT_TACTOECUBEPOPUPPLAYERINFOLAYOUT = 95;

  private static final int LAYOUT_TOGGLESWIPE = 96;

  private static final int LAYOUT_TOOLBARPLAYERSLIST = 97;

  private static final int LAYOUT_TOPTITLELAYOUT = 98;

  /**
   * Highest local number. It matches the 99 passed as the initial capacity of both lookup tables.
   * (99 - 1) / 50 = 1 sends it to the second switch method.
   */
  private static final int LAYOUT_WINPICKSPAYOUTSLAYOUT = 99;

  /**
   * Maps each R.layout resource id to its local number. The constructor argument only sizes the
   * backing arrays up front; it does not cap how many entries can be stored. A resource id that
   * was never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // Static initializer runs once when the class is first loaded, before any getDataBinder call
    // can read the table. Each put pairs one resource id with one local number. Every layout that
    // needs a binding must appear here, or getDataBinder returns null for it without raising an
    // error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dummy2, LAYOUT_ACTIVITYDUMMY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fantasy_card, LAYOUT_ACTIVITYFANTASYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_field_sqor, LAYOUT_ACTIVITYFIELDSQOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_field_sqor_new, LAYOUT_ACTIVITYFIELDSQORNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filters, LAYOUT_ACTIVITYFILTERS);
    // Two separate resources that differ only in spelling map to 6 and 7. If both puts used the
    // same resource id, the later put would silently overwrite the earlier one and local number 6
    // would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_the8, LAYOUT_ACTIVITYMAKETHE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_the_eight, LAYOUT_ACTIVITYMAKETHEEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matchup, LAYOUT_ACTIVITYMATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matchup_new, LAYOUT_ACTIVITYMATCHUPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_a_pick, LAYOUT_ACTIVITYPLAYAPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_apick_plus, LAYOUT_ACTIVITYPLAYAPICKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_tac_toe, LAYOUT_ACTIVITYPLAYTACTOE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playtactoe_new, LAYOUT_ACTIVITYPLAYTACTOENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_responsible_gaming, LAYOUT_ACTIVITYRESPONSIBLEGAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_play_sqor, LAYOUT_ACTIVITYRIDEPLAYSQOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_sqor_view, LAYOUT_ACTIVITYRIDESQORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sqoor_four, LAYOUT_ACTIVITYSQOORFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sqor_more_second, LAYOUT_ACTIVITYSQORMORESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_squor_more, LAYOUT_ACTIVITYSQUORMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tri_sqor, LAYOUT_ACTIVITYTRISQOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_win_play_show, LAYOUT_ACTIVITYWINPLAYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_win_play_sqoor, LAYOUT_ACTIVITYWINPLAYSQOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_layout, LAYOUT_APPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_purchased_status_layout, LAYOUT_CARDPURCHASEDSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_points_and_averages, LAYOUT_DIALOGPOINTSANDAVERAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_layout, LAYOUT_DUMMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_drop_down_layout, LAYOUT_FILTERDROPDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playtactoe_selected_players, LAYOUT_FRAGMENTPLAYTACTOESELECTEDPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_players, LAYOUT_FRAGMENTSELECTEDPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sqorrtv, LAYOUT_FRAGMENTSQORRTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_winning_pattern, LAYOUT_GAMEWINNINGPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_rules_content_popup, LAYOUT_HELPRULESCONTENTPOPUP);
    // The resource field names for these two layouts include the digit, exactly as the layout
    // files are named. They map to 34 and 35.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_1_player_matchup, LAYOUT_ITEM1PLAYERMATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_2_player_matchup, LAYOUT_ITEM2PLAYERMATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_second_squor_more, LAYOUT_ITEMCONTENTSECONDSQUORMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_sqor_more, LAYOUT_ITEMCONTENTSQORMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_sqor, LAYOUT_ITEMFIELDSQOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_sqor_player_new, LAYOUT_ITEMFIELDSQORPLAYERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_sqor_selected_players, LAYOUT_ITEMFIELDSQORSELECTEDPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_view, LAYOUT_ITEMFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_type_view, LAYOUT_ITEMGAMETYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_league_instance, LAYOUT_ITEMLEAGUEINSTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_league_instance_2, LAYOUT_ITEMLEAGUEINSTANCE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_win_play_go, LAYOUT_ITEMLISTWINPLAYGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matchup_over_under_selection, LAYOUT_ITEMMATCHUPOVERUNDERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matchup_over_under_view, LAYOUT_ITEMMATCHUPOVERUNDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matchup_play_a_pick_plus, LAYOUT_ITEMMATCHUPPLAYAPICKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matchup_two_palyer_view, LAYOUT_ITEMMATCHUPTWOPALYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matchup_two_players_selection, LAYOUT_ITEMMATCHUPTWOPLAYERSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_games_coming_soon_view, LAYOUT_ITEMMOREGAMESCOMINGSOONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payout_structure, LAYOUT_ITEMPAYOUTSTRUCTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payout_structure_new, LAYOUT_ITEMPAYOUTSTRUCTURENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_a_pick, LAYOUT_ITEMPLAYAPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_a_pick_plus, LAYOUT_ITEMPLAYAPICKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_tac_toe_cube_cell, LAYOUT_ITEMPLAYTACTOECUBECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_tac_toe_cube_cell_new, LAYOUT_ITEMPLAYTACTOECUBECELLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_tac_toe_single_player, LAYOUT_ITEMPLAYTACTOESINGLEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_tac_toe_two_player, LAYOUT_ITEMPLAYTACTOETWOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pts_avgs_value, LAYOUT_ITEMPTSAVGSVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_single_player_winner, LAYOUT_ITEMRANKSINGLEPLAYERWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_player, LAYOUT_ITEMSINGLEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_list_points_and_averages, LAYOUT_ITEMSPINNERLISTPOINTSANDAVERAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics_list, LAYOUT_ITEMSTATISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics_row, LAYOUT_ITEMSTATISTICSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_two_player, LAYOUT_ITEMTWOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_win_play_show, LAYOUT_ITEMWINPLAYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_sample, LAYOUT_LAYOUTDIALOGSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tac_toe_bingo_cube, LAYOUT_LAYOUTTACTOEBINGOCUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tac_too_cube, LAYOUT_LAYOUTTACTOOCUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.league_title_layout, LAYOUT_LEAGUETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.league_types_ui, LAYOUT_LEAGUETYPESUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.over_under_ui_new, LAYOUT_OVERUNDERUINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payout_structure_layout, LAYOUT_PAYOUTSTRUCTURELAYOUT);
    // These two entries are put after payout_structure_layout (74) and before player_card_stats
    // (77), in the same order as their values 75 and 76. The order of puts does not change
    // lookups, since each key is independent.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_intent_layout, LAYOUT_PLAYINTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_tac_toe_tab_layout, LAYOUT_PLAYTACTOETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_card_stats, LAYOUT_PLAYERCARDSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_card_view, LAYOUT_PLAYERCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_card_view1, LAYOUT_PLAYERCARDVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_list_dynamic_items, LAYOUT_PLAYERLISTDYNAMICITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_list_dynamic_play_go, LAYOUT_PLAYERLISTDYNAMICPLAYGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_list_dynamic_play_pick, LAYOUT_PLAYERLISTDYNAMICPLAYPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_list_dynamic_sqormore, LAYOUT_PLAYERLISTDYNAMICSQORMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_child_playholder, LAYOUT_RANKCHILDPLAYHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_child_winner, LAYOUT_RANKCHILDWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_players_drag_and_drop_layout, LAYOUT_RANKPLAYERSDRAGANDDROPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_win_play_winner, LAYOUT_RANKWINPLAYWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_main_candidate, LAYOUT_RIDEMAINCANDIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rules_layout, LAYOUT_RULESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_fixed_help_payout, LAYOUT_RVFIXEDHELPPAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_player_common_view, LAYOUT_SELECTEDPLAYERCOMMONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_player_fieldquad_view, LAYOUT_SELECTEDPLAYERFIELDQUADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_player_item, LAYOUT_SINGLEPLAYERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sqor_more_main_content, LAYOUT_SQORMOREMAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tac_toe_cube_popup_player_info_layout, LAYOUT_TACTOECUBEPOPUPPLAYERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toggle_swipe, LAYOUT_TOGGLESWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_players_list, LAYOUT_TOOLBARPLAYERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_title_layout, LAYOUT_TOPTITLELAYOUT);
    // Last put. After this the table holds 99 entries, one for each local number from 1 through
    // 99.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.win_picks_payouts_layout, LAYOUT_WINPICKSPAYOUTSLAYOUT);
  }

  /**
   * Builds bindings for local numbers 1 through 50. For each case it checks that the view's tag
   * equals the one string that the layout's root carries, and only then constructs the binding
   * class. A mismatched tag throws IllegalArgumentException naming the layout and echoing what was
   * received. The method returns null only when no case matches.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A switch on dense small ints keeps the dispatch a single jump rather than a chain of
    // comparisons. The case labels must be compile-time constants, which is why the LAYOUT_ fields
    // are static final.
    switch(internalId) {
      case  LAYOUT_ACTIVITYDUMMY2: {
        // The string literal is the receiver of equals, so a tag of any type is accepted without a
        // ClassCastException. A non-String tag, or a String naming another layout, simply fails
        // the test and reaches the throw below.
        if ("layout/activity_dummy2_0".equals(tag)) {
          return new ActivityDummy2BindingImpl(component, view);
        }
        // Thrown when the view was inflated from a different layout, or when its tag was
        // overwritten after inflation. Concatenating the received tag into the message lets the
        // caller see which tag actually arrived.
        throw new IllegalArgumentException("The tag for activity_dummy2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANTASYCARD: {
        if ("layout/activity_fantasy_card_0".equals(tag)) {
          return new ActivityFantasyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fantasy_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIELDSQOR: {
        if ("layout/activity_field_sqor_0".equals(tag)) {
          return new ActivityFieldSqorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_field_sqor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIELDSQORNEW: {
        if ("layout/activity_field_sqor_new_0".equals(tag)) {
          return new ActivityFieldSqorNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_field_sqor_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERS: {
        if ("layout/activity_filters_0".equals(tag)) {
          return new ActivityFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKETHE8: {
        // The expected tag embeds the resource name "activity_make_the8". A view from
        // activity_make_the_eight carries "layout/activity_make_the_eight_0", fails this check,
        // and throws.
        if ("layout/activity_make_the8_0".equals(tag)) {
          return new ActivityMakeThe8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_the8 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKETHEEIGHT: {
        // Counterpart of the case above. Its tag string differs, so each of the two similar
        // screens can only be bound by its own class.
        if ("layout/activity_make_the_eight_0".equals(tag)) {
          return new ActivityMakeTheEightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_the_eight is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHUP: {
        if ("layout/activity_matchup_0".equals(tag)) {
          return new ActivityMatchupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matchup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHUPNEW: {
        if ("layout/activity_matchup_new_0".equals(tag)) {
          return new ActivityMatchupNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matchup_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYAPICK: {
        if ("layout/activity_play_a_pick_0".equals(tag)) {
          return new ActivityPlayAPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_a_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYAPICKPLUS: {
        if ("layout/activity_play_apick_plus_0".equals(tag)) {
          return new ActivityPlayApickPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_apick_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYTACTOE: {
        if ("layout/activity_play_tac_toe_0".equals(tag)) {
          return new ActivityPlayTacToeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_tac_toe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYTACTOENEW: {
        // The resource name here is "activity_playtactoe_new" with no underscores inside
        // "playtactoe", unlike "activity_play_tac_toe" in the case above. The tag must match the
        // resource name exactly as written.
        if ("layout/activity_playtactoe_new_0".equals(tag)) {
          return new ActivityPlaytactoeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playtactoe_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESPONSIBLEGAMING: {
        if ("layout/activity_responsible_gaming_0".equals(tag)) {
          return new ActivityResponsibleGamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_responsible_gaming is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDEPLAYSQOR: {
        if ("layout/activity_ride_play_sqor_0".equals(tag)) {
          return new ActivityRidePlaySqorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_play_sqor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDESQORVIEW: {
        if ("layout/activity_ride_sqor_view_0".equals(tag)) {
          return new ActivityRideSqorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_sqor_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSQOORFOUR: {
        if ("layout/activity_sqoor_four_0".equals(tag)) {
          return new ActivitySqoorFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sqoor_four is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSQORMORESECOND: {
        if ("layout/activity_sqor_more_second_0".equals(tag)) {
          return new ActivitySqorMoreSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sqor_more_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSQUORMORE: {
        if ("layout/activity_squor_more_0".equals(tag)) {
          return new ActivitySquorMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_squor_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRISQOR: {
        if ("layout/activity_tri_sqor_0".equals(tag)) {
          return new ActivityTriSqorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tri_sqor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWINPLAYSHOW: {
        if ("layout/activity_win_play_show_0".equals(tag)) {
          return new ActivityWinPlayShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_win_play_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWINPLAYSQOOR: {
        if ("layout/activity_win_play_sqoor_0".equals(tag)) {
          return new ActivityWinPlaySqoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_win_play_sqoor is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARLAYOUT: {
        if ("layout/appbar_layout_0".equals(tag)) {
          return new AppbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDPURCHASEDSTATUSLAYOUT: {
        if ("layout/card_purchased_status_layout_0".equals(tag)) {
          return new CardPurchasedStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_purchased_status_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOINTSANDAVERAGES: {
        if ("layout/dialog_points_and_averages_0".equals(tag)) {
          return new DialogPointsAndAveragesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_points_and_averages is invalid. Received: " + tag);
      }
      case  LAYOUT_DUMMYLAYOUT: {
        if ("layout/dummy_layout_0".equals(tag)) {
          return new DummyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dummy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERDROPDOWNLAYOUT: {
        if ("layout/filter_drop_down_layout_0".equals(tag)) {
          return new FilterDropDownLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_drop_down_layout is invalid. Received: " + tag);
      }
      // Tag and resource name both use "playtactoe" without separators. Adding underscores to the
      // string would make every view of this layout fail the check.
      case  LAYOUT_FRAGMENTPLAYTACTOESELECTEDPLAYERS: {
        if ("layout/fragment_playtactoe_selected_players_0".equals(tag)) {
          return new FragmentPlaytactoeSelectedPlayersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playtactoe_selected_players is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTEDPLAYERS: {
        if ("layout/fragment_selected_players_0".equals(tag)) {
          return new FragmentSelectedPlayersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected_players is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQORRTV: {
        if ("layout/fragment_sqorrtv_0".equals(tag)) {
          return new FragmentSqorrtvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sqorrtv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGER: {
        if ("layout/fragment_view_pager_0".equals(tag)) {
          return new FragmentViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEWINNINGPATTERN: {
        if ("layout/game_winning_pattern_0".equals(tag)) {
          return new GameWinningPatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_winning_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPRULESCONTENTPOPUP: {
        if ("layout/help_rules_content_popup_0".equals(tag)) {
          return new HelpRulesContentPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_rules_content_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM1PLAYERMATCHUP: {
        // Example trace: a view inflated from item_1_player_matchup has local number 34. (34 - 1)
        // / 50 = 0 selects this method, and the tag "layout/item_1_player_matchup_0" matches, so
        // Item1PlayerMatchupBindingImpl is built.
        if ("layout/item_1_player_matchup_0".equals(tag)) {
          return new Item1PlayerMatchupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_1_player_matchup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM2PLAYERMATCHUP: {
        if ("layout/item_2_player_matchup_0".equals(tag)) {
          return new Item2PlayerMatchupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_2_player_matchup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTSECONDSQUORMORE: {
        if ("layout/item_content_second_squor_more_0".equals(tag)) {
          return new ItemContentSecondSquorMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_second_squor_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTSQORMORE: {
        if ("layout/item_content_sqor_more_0".equals(tag)) {
          return new ItemContentSqorMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_sqor_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIELDSQOR: {
        if ("layout/item_field_sqor_0".equals(tag)) {
          return new ItemFieldSqorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_sqor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIELDSQORPLAYERNEW: {
        if ("layout/item_field_sqor_player_new_0".equals(tag)) {
          return new ItemFieldSqorPlayerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_sqor_player_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIELDSQORSELECTEDPLAYERS: {
        if ("layout/item_field_sqor_selected_players_0".equals(tag)) {
          return new ItemFieldSqorSelectedPlayersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_sqor_selected_players is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERVIEW: {
        if ("layout/item_filter_view_0".equals(tag)) {
          return new ItemFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETYPEVIEW: {
        if ("layout/item_game_type_view_0".equals(tag)) {
          return new ItemGameTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_type_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEAGUEINSTANCE: {
        if ("layout/item_league_instance_0".equals(tag)) {
          return new ItemLeagueInstanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_league_instance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEAGUEINSTANCE2: {
        if ("layout/item_league_instance_2_0".equals(tag)) {
          return new ItemLeagueInstance2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_league_instance_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTWINPLAYGO: {
        if ("layout/item_list_win_play_go_0".equals(tag)) {
          return new ItemListWinPlayGoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_win_play_go is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHUPOVERUNDERSELECTION: {
        if ("layout/item_matchup_over_under_selection_0".equals(tag)) {
          return new ItemMatchupOverUnderSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matchup_over_under_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHUPOVERUNDERVIEW: {
        if ("layout/item_matchup_over_under_view_0".equals(tag)) {
          return new ItemMatchupOverUnderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matchup_over_under_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHUPPLAYAPICKPLUS: {
        if ("layout/item_matchup_play_a_pick_plus_0".equals(tag)) {
          return new ItemMatchupPlayAPickPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matchup_play_a_pick_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHUPTWOPALYERVIEW: {
        // Tag and class name keep the spelling "palyer" exactly as the resource is named.
        // Correcting it here alone would break the match with the view's tag.
        if ("layout/item_matchup_two_palyer_view_0".equals(tag)) {
          return new ItemMatchupTwoPalyerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matchup_two_palyer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHUPTWOPLAYERSSELECTION: {
        // Local number 50, the last case in this method. A layout numbered 51 or above placed here
        // would never be reached, because the dispatcher sends those numbers to
        // internalGetViewDataBinding1.
        if ("layout/item_matchup_two_players_selection_0".equals(tag)) {
          return new ItemMatchupTwoPlayersSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matchup_two_players_selection is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above. getDataBinder passes this null straight
    // back to its caller.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, covering local numbers 51 through 99. Keeping the
   * two ranges apart lets the dispatcher choose a method by integer division, with no further
   * lookup.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMMOREGAMESCOMINGSOONVIEW: {
        // First case of this method, local number 51. The dispatcher computes (51 - 1) / 50 = 1
        // and arrives here.
        if ("layout/item_more_games_coming_soon_view_0".equals(tag)) {
          return new ItemMoreGamesComingSoonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_games_coming_soon_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYOUTSTRUCTURE: {
        // Example trace: getDataBinder with R.layout.item_payout_structure gets 52 from the
        // lookup. (52 - 1) / 50 = 1 selects this method. A tag of "layout/item_payout_structure_0"
        // builds ItemPayoutStructureBindingImpl. The tag "layout/item_payout_structure_new_0"
        // fails and throws.
        if ("layout/item_payout_structure_0".equals(tag)) {
          return new ItemPayoutStructureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payout_structure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYOUTSTRUCTURENEW: {
        // Shares a prefix with the case above but compares the whole string. A tag that only
        // starts with "layout/item_payout_structure" is therefore not accepted for either case.
        if ("layout/item_payout_structure_new_0".equals(tag)) {
          return new ItemPayoutStructureNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payout_structure_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYAPICK: {
        if ("layout/item_play_a_pick_0".equals(tag)) {
          return new ItemPlayAPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_a_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYAPICKPLUS: {
        if ("layout/item_play_a_pick_plus_0".equals(tag)) {
          return new ItemPlayAPickPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_a_pick_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYTACTOECUBECELL: {
        if ("layout/item_play_tac_toe_cube_cell_0".equals(tag)) {
          return new ItemPlayTacToeCubeCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_tac_toe_cube_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYTACTOECUBECELLNEW: {
        if ("layout/item_play_tac_toe_cube_cell_new_0".equals(tag)) {
          return new ItemPlayTacToeCubeCellNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_tac_toe_cube_cell_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYTACTOESINGLEPLAYER: {
        if ("layout/item_play_tac_toe_single_player_0".equals(tag)) {
          return new ItemPlayTacToeSinglePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_tac_toe_single_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYTACTOETWOPLAYER: {
        if ("layout/item_play_tac_toe_two_player_0".equals(tag)) {
          return new ItemPlayTacToeTwoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_tac_toe_two_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPTSAVGSVALUE: {
        if ("layout/item_pts_avgs_value_0".equals(tag)) {
          return new ItemPtsAvgsValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pts_avgs_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKSINGLEPLAYERWINNER: {
        if ("layout/item_rank_single_player_winner_0".equals(tag)) {
          return new ItemRankSinglePlayerWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_single_player_winner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEPLAYER: {
        if ("layout/item_single_player_0".equals(tag)) {
          return new ItemSinglePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERLISTPOINTSANDAVERAGES: {
        if ("layout/item_spinner_list_points_and_averages_0".equals(tag)) {
          return new ItemSpinnerListPointsAndAveragesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_list_points_and_averages is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICSLIST: {
        if ("layout/item_statistics_list_0".equals(tag)) {
          return new ItemStatisticsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICSROW: {
        if ("layout/item_statistics_row_0".equals(tag)) {
          return new ItemStatisticsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTWOPLAYER: {
        if ("layout/item_two_player_0".equals(tag)) {
          return new ItemTwoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_two_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINPLAYSHOW: {
        if ("layout/item_win_play_show_0".equals(tag)) {
          return new ItemWinPlayShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_win_play_show is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGSAMPLE: {
        if ("layout/layout_dialog_sample_0".equals(tag)) {
          return new LayoutDialogSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTACTOEBINGOCUBE: {
        if ("layout/layout_tac_toe_bingo_cube_0".equals(tag)) {
          return new LayoutTacToeBingoCubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tac_toe_bingo_cube is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTACTOOCUBE: {
        if ("layout/layout_tac_too_cube_0".equals(tag)) {
          // The resource name is "layout_tac_too_cube", spelled that way in the tag string, the
          // resource field and the class. It is a separate layout from layout_tac_toe_bingo_cube
          // in the case above.
          return new LayoutTacTooCubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tac_too_cube is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAGUETITLELAYOUT: {
        if ("layout/league_title_layout_0".equals(tag)) {
          return new LeagueTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for league_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAGUETYPESUI: {
        if ("layout/league_types_ui_0".equals(tag)) {
          return new LeagueTypesUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for league_types_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERUNDERUINEW: {
        if ("layout/over_under_ui_new_0".equals(tag)) {
          return new OverUnderUiNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for over_under_ui_new is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYOUTSTRUCTURELAYOUT: {
        if ("layout/payout_structure_layout_0".equals(tag)) {
          return new PayoutStructureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payout_structure_layout is invalid. Received: " + tag);
      }
      // Local number 75 sits between the 74 and 77 cases, in order of value. The switch matches by
      // value, so the position of a case in the source does not matter.
      case  LAYOUT_PLAYINTENTLAYOUT: {
        if ("layout/play_intent_layout_0".equals(tag)) {
          return new PlayIntentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_intent_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYTACTOETABLAYOUT: {
        if ("layout/play_tac_toe_tab_layout_0".equals(tag)) {
          return new PlayTacToeTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_tac_toe_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERCARDSTATS: {
        if ("layout/player_card_stats_0".equals(tag)) {
          return new PlayerCardStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_card_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERCARDVIEW: {
        if ("layout/player_card_view_0".equals(tag)) {
          return new PlayerCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERCARDVIEW1: {
        // The suffix "view1" belongs to the resource name, so the expected tag is
        // "layout/player_card_view1_0". That is distinct from "layout/player_card_view_0" in the
        // case above.
        if ("layout/player_card_view1_0".equals(tag)) {
          return new PlayerCardView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_card_view1 is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERLISTDYNAMICITEMS: {
        if ("layout/player_list_dynamic_items_0".equals(tag)) {
          return new PlayerListDynamicItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_list_dynamic_items is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERLISTDYNAMICPLAYGO: {
        if ("layout/player_list_dynamic_play_go_0".equals(tag)) {
          return new PlayerListDynamicPlayGoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_list_dynamic_play_go is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERLISTDYNAMICPLAYPICK: {
        if ("layout/player_list_dynamic_play_pick_0".equals(tag)) {
          return new PlayerListDynamicPlayPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_list_dynamic_play_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERLISTDYNAMICSQORMORE: {
        if ("layout/player_list_dynamic_sqormore_0".equals(tag)) {
          return new PlayerListDynamicSqormoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_list_dynamic_sqormore is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKCHILDPLAYHOLDER: {
        if ("layout/rank_child_playholder_0".equals(tag)) {
          return new RankChildPlayholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_child_playholder is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKCHILDWINNER: {
        if ("layout/rank_child_winner_0".equals(tag)) {
          return new RankChildWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_child_winner is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKPLAYERSDRAGANDDROPLAYOUT: {
        if ("layout/rank_players_drag_and_drop_layout_0".equals(tag)) {
          return new RankPlayersDragAndDropLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_players_drag_and_drop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKWINPLAYWINNER: {
        if ("layout/rank_win_play_winner_0".equals(tag)) {
          return new RankWinPlayWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_win_play_winner is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDEMAINCANDIDATE: {
        if ("layout/ride_main_candidate_0".equals(tag)) {
          return new RideMainCandidateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_main_candidate is invalid. Received: " + tag);
      }
      case  LAYOUT_RULESLAYOUT: {
        if ("layout/rules_layout_0".equals(tag)) {
          return new RulesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rules_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFIXEDHELPPAYOUT: {
        if ("layout/rv_fixed_help_payout_0".equals(tag)) {
          return new RvFixedHelpPayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_fixed_help_payout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDPLAYERCOMMONVIEW: {
        if ("layout/selected_player_common_view_0".equals(tag)) {
          return new SelectedPlayerCommonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_player_common_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDPLAYERFIELDQUADVIEW: {
        if ("layout/selected_player_fieldquad_view_0".equals(tag)) {
          return new SelectedPlayerFieldquadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_player_fieldquad_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEPLAYERITEM: {
        if ("layout/single_player_item_0".equals(tag)) {
          return new SinglePlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_player_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SQORMOREMAINCONTENT: {
        if ("layout/sqor_more_main_content_0".equals(tag)) {
          return new SqorMoreMainContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sqor_more_main_content is invalid. Received: " + tag);
      }
      case  LAYOUT_TACTOECUBEPOPUPPLAYERINFOLAYOUT: {
        if ("layout/tac_toe_cube_popup_player_info_layout_0".equals(tag)) {
          return new TacToeCubePopupPlayerInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tac_toe_cube_popup_player_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOGGLESWIPE: {
        if ("layout/toggle_swipe_0".equals(tag)) {
          return new ToggleSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toggle_swipe is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPLAYERSLIST: {
        if ("layout/tool_bar_players_list_0".equals(tag)) {
          return new ToolBarPlayersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_players_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPTITLELAYOUT: {
        if ("layout/top_title_layout_0".equals(tag)) {
          return new TopTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WINPICKSPAYOUTSLAYOUT: {
        // Local number 99, the highest in the table. (99 - 1) / 50 = 1 keeps it in this method.
        if ("layout/win_picks_payouts_layout_0".equals(tag)) {
          return new WinPicksPayoutsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for win_picks_payouts_layout is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId matches none of the cases, which getDataBinder reports to its
    // caller as null.
    return null;
  }

  /**
   * Builds the binding for a single-root layout. It maps the resource id to a local number and
   * requires the root view to carry a tag. It then hands off to the switch method that covers that
   * number. It returns null when the layout is unknown to this mapper. It throws when the tag is
   * missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, so foreign layouts come
    // back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. For 0 the method skips straight to returning
    // null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A null view would raise
      // NullPointerException on this call, and nothing above guards against that.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view cannot be checked against any expected tag string, so it is rejected
        // before dispatch. A RuntimeException is raised here, rather than the
        // IllegalArgumentException used for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across the lookup methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex is 0 for local numbers 1 to 50 and 1 for 51 to 99. Numbers above 100 would
      // give 2 or more, match neither case, and end in null.
      switch(methodIndex) {
        case 0: {
          // Covers local numbers 1 through 50; for example 34 gives (34 - 1) / 50 = 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Covers local numbers 51 through 99; for example 77 gives (77 - 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and also when methodIndex matches neither case.
    return null;
  }

  /**
   * Overload for a binding built from several root views. It returns null at once for a null or
   * empty array. For a layout in the table it checks that the first view carries a tag, throwing
   * if not. Every path that does not throw ends by returning null, so no binding object is ever
   * produced by this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding both null and length zero keeps views[0] below from throwing NullPointerException
    // or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload; a result of 0 means the layout is not in
    // the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. Tags on the remaining views are not examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout, and also after a successful tag check on a known one.
    return null;
  }

  /**
   * Reverse lookup from a root tag such as "layout/rules_layout_0" to its R.layout id. A null or
   * unknown tag returns 0, which is not a valid resource id, so callers can test the result
   * against zero.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null key out of the HashMap lookup. HashMap would accept the null
    // and simply find nothing, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so the 99-entry map
    // is built on the first call to this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null result means the tag is not in the map. It is turned into 0 before unboxing, which
    // would otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name through InnerBrLookup. SparseArray.get returns
   * null for any number that was never put, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, this first access loads the holder class and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one, which the data-binding library combines
   * with this mapper. The list is rebuilt on every call, so each call returns a fresh mapper
   * instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it shares the simple name DataBinderMapperImpl with this class. An
    // import would clash with the class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the number-to-name table used by convertBrIdToString. As a static nested class it
   * is initialized only when first referenced, so the table costs nothing until a name is
   * requested.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the five entries put below. Keys are the binding-variable numbers 0 through 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Key 0 carries the name "_all" and keys 1 to 4 carry the variable names in alphabetical
      // order. A new variable would need its own key and name here, or convertBrIdToString returns
      // null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "overAlpha");
      sKeys.put(2, "player1Alpha");
      sKeys.put(3, "player2Alpha");
      sKeys.put(4, "underAlpha");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. It is loaded lazily on first
   * access, like InnerBrLookup. Its keys are the same tag strings the switch methods compare
   * against, so this map and those cases must be kept in step.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are R.layout ids, stored as Integer because HashMap
     * cannot hold primitives. The constructor argument is only an initial capacity, so more
     * entries can be added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key follows the form "layout/" + resource name + "_0", the same string its switch
      // case expects from View.getTag(). If the two disagree, getLayoutId finds a layout whose
      // binding then fails the tag check.
      sKeys.put("layout/activity_dummy2_0", R.layout.activity_dummy2);
      sKeys.put("layout/activity_fantasy_card_0", R.layout.activity_fantasy_card);
      sKeys.put("layout/activity_field_sqor_0", R.layout.activity_field_sqor);
      sKeys.put("layout/activity_field_sqor_new_0", R.layout.activity_field_sqor_new);
      sKeys.put("layout/activity_filters_0", R.layout.activity_filters);
      sKeys.put("layout/activity_make_the8_0", R.layout.activity_make_the8);
      sKeys.put("layout/activity_make_the_eight_0", R.layout.activity_make_the_eight);
      sKeys.put("layout/activity_matchup_0", R.layout.activity_matchup);
      sKeys.put("layout/activity_matchup_new_0", R.layout.activity_matchup_new);
      sKeys.put("layout/activity_play_a_pick_0", R.layout.activity_play_a_pick);
      sKeys.put("layout/activity_play_apick_plus_0", R.layout.activity_play_apick_plus);
      sKeys.put("layout/activity_play_tac_toe_0", R.layout.activity_play_tac_toe);
      sKeys.put("layout/activity_playtactoe_new_0", R.layout.activity_playtactoe_new);
      sKeys.put("layout/activity_responsible_gaming_0", R.layout.activity_responsible_gaming);
      sKeys.put("layout/activity_ride_play_sqor_0", R.layout.activity_ride_play_sqor);
      sKeys.put("layout/activity_ride_sqor_view_0", R.layout.activity_ride_sqor_view);
      sKeys.put("layout/activity_sqoor_four_0", R.layout.activity_sqoor_four);
      sKeys.put("layout/activity_sqor_more_second_0", R.layout.activity_sqor_more_second);
      sKeys.put("layout/activity_squor_more_0", R.layout.activity_squor_more);
      sKeys.put("layout/activity_tri_sqor_0", R.layout.activity_tri_sqor);
      sKeys.put("layout/activity_win_play_show_0", R.layout.activity_win_play_show);
      sKeys.put("layout/activity_win_play_sqoor_0", R.layout.activity_win_play_sqoor);
      sKeys.put("layout/appbar_layout_0", R.layout.appbar_layout);
      sKeys.put("layout/card_purchased_status_layout_0", R.layout.card_purchased_status_layout);
      sKeys.put("layout/dialog_points_and_averages_0", R.layout.dialog_points_and_averages);
      sKeys.put("layout/dummy_layout_0", R.layout.dummy_layout);
      sKeys.put("layout/filter_drop_down_layout_0", R.layout.filter_drop_down_layout);
      sKeys.put("layout/fragment_playtactoe_selected_players_0", R.layout.fragment_playtactoe_selected_players);
      sKeys.put("layout/fragment_selected_players_0", R.layout.fragment_selected_players);
      sKeys.put("layout/fragment_sqorrtv_0", R.layout.fragment_sqorrtv);
      sKeys.put("layout/fragment_view_pager_0", R.layout.fragment_view_pager);
      sKeys.put("layout/game_winning_pattern_0", R.layout.game_winning_pattern);
      sKeys.put("layout/help_rules_content_popup_0", R.layout.help_rules_content_popup);
      sKeys.put("layout/item_1_player_matchup_0", R.layout.item_1_player_matchup);
      sKeys.put("layout/item_2_player_matchup_0", R.layout.item_2_player_matchup);
      sKeys.put("layout/item_content_second_squor_more_0", R.layout.item_content_second_squor_more);
      sKeys.put("layout/item_content_sqor_more_0", R.layout.item_content_sqor_more);
      sKeys.put("layout/item_field_sqor_0", R.layout.item_field_sqor);
      sKeys.put("layout/item_field_sqor_player_new_0", R.layout.item_field_sqor_player_new);
      sKeys.put("layout/item_field_sqor_selected_players_0", R.layout.item_field_sqor_selected_players);
      sKeys.put("layout/item_filter_view_0", R.layout.item_filter_view);
      sKeys.put("layout/item_game_type_view_0", R.layout.item_game_type_view);
      sKeys.put("layout/item_league_instance_0", R.layout.item_league_instance);
      sKeys.put("layout/item_league_instance_2_0", R.layout.item_league_instance_2);
      sKeys.put("layout/item_list_win_play_go_0", R.layout.item_list_win_play_go);
      sKeys.put("layout/item_matchup_over_under_selection_0", R.layout.item_matchup_over_under_selection);
      sKeys.put("layout/item_matchup_over_under_view_0", R.layout.item_matchup_over_under_view);
      sKeys.put("layout/item_matchup_play_a_pick_plus_0", R.layout.item_matchup_play_a_pick_plus);
      // The key keeps the spelling "palyer" to match the resource name and the tag the switch case
      // compares with.
      sKeys.put("layout/item_matchup_two_palyer_view_0", R.layout.item_matchup_two_palyer_view);
      sKeys.put("layout/item_matchup_two_players_selection_0", R.layout.item_matchup_two_players_selection);
      sKeys.put("layout/item_more_games_coming_soon_view_0", R.layout.item_more_games_coming_soon_view);
      sKeys.put("layout/item_payout_structure_0", R.layout.item_payout_structure);
      sKeys.put("layout/item_payout_structure_new_0", R.layout.item_payout_structure_new);
      sKeys.put("layout/item_play_a_pick_0", R.layout.item_play_a_pick);
      sKeys.put("layout/item_play_a_pick_plus_0", R.layout.item_play_a_pick_plus);
      sKeys.put("layout/item_play_tac_toe_cube_cell_0", R.layout.item_play_tac_toe_cube_cell);
      sKeys.put("layout/item_play_tac_toe_cube_cell_new_0", R.layout.item_play_tac_toe_cube_cell_new);
      sKeys.put("layout/item_play_tac_toe_single_player_0", R.layout.item_play_tac_toe_single_player);
      sKeys.put("layout/item_play_tac_toe_two_player_0", R.layout.item_play_tac_toe_two_player);
      sKeys.put("layout/item_pts_avgs_value_0", R.layout.item_pts_avgs_value);
      sKeys.put("layout/item_rank_single_player_winner_0", R.layout.item_rank_single_player_winner);
      sKeys.put("layout/item_single_player_0", R.layout.item_single_player);
      sKeys.put("layout/item_spinner_list_points_and_averages_0", R.layout.item_spinner_list_points_and_averages);
      sKeys.put("layout/item_statistics_list_0", R.layout.item_statistics_list);
      sKeys.put("layout/item_statistics_row_0", R.layout.item_statistics_row);
      sKeys.put("layout/item_two_player_0", R.layout.item_two_player);
      sKeys.put("layout/item_win_play_show_0", R.layout.item_win_play_show);
      sKeys.put("layout/layout_dialog_sample_0", R.layout.layout_dialog_sample);
      sKeys.put("layout/layout_tac_toe_bingo_cube_0", R.layout.layout_tac_toe_bingo_cube);
      sKeys.put("layout/layout_tac_too_cube_0", R.layout.layout_tac_too_cube);
      sKeys.put("layout/league_title_layout_0", R.layout.league_title_layout);
      sKeys.put("layout/league_types_ui_0", R.layout.league_types_ui);
      sKeys.put("layout/over_under_ui_new_0", R.layout.over_under_ui_new);
      sKeys.put("layout/payout_structure_layout_0", R.layout.payout_structure_layout);
      // Put between payout_structure_layout and player_card_stats, following the same order as the
      // resource table above. A HashMap does not keep insertion order, so this order has no effect
      // on lookups.
      sKeys.put("layout/play_intent_layout_0", R.layout.play_intent_layout);
      sKeys.put("layout/play_tac_toe_tab_layout_0", R.layout.play_tac_toe_tab_layout);
      sKeys.put("layout/player_card_stats_0", R.layout.player_card_stats);
      sKeys.put("layout/player_card_view_0", R.layout.player_card_view);
      sKeys.put("layout/player_card_view1_0", R.layout.player_card_view1);
      sKeys.put("layout/player_list_dynamic_items_0", R.layout.player_list_dynamic_items);
      sKeys.put("layout/player_list_dynamic_play_go_0", R.layout.player_list_dynamic_play_go);
      sKeys.put("layout/player_list_dynamic_play_pick_0", R.layout.player_list_dynamic_play_pick);
      sKeys.put("layout/player_list_dynamic_sqormore_0", R.layout.player_list_dynamic_sqormore);
      sKeys.put("layout/rank_child_playholder_0", R.layout.rank_child_playholder);
      sKeys.put("layout/rank_child_winner_0", R.layout.rank_child_winner);
      sKeys.put("layout/rank_players_drag_and_drop_layout_0", R.layout.rank_players_drag_and_drop_layout);
      sKeys.put("layout/rank_win_play_winner_0", R.layout.rank_win_play_winner);
      sKeys.put("layout/ride_main_candidate_0", R.layout.ride_main_candidate);
      sKeys.put("layout/rules_layout_0", R.layout.rules_layout);
      sKeys.put("layout/rv_fixed_help_payout_0", R.layout.rv_fixed_help_payout);
      sKeys.put("layout/selected_player_common_view_0", R.layout.selected_player_common_view);
      sKeys.put("layout/selected_player_fieldquad_view_0", R.layout.selected_player_fieldquad_view);
      sKeys.put("layout/single_player_item_0", R.layout.single_player_item);
      sKeys.put("layout/sqor_more_main_content_0", R.layout.sqor_more_main_content);
      sKeys.put("layout/tac_toe_cube_popup_player_info_layout_0", R.layout.tac_toe_cube_popup_player_info_layout);
      sKeys.put("layout/toggle_swipe_0", R.layout.toggle_swipe);
      sKeys.put("layout/tool_bar_players_list_0", R.layout.tool_bar_players_list);
      sKeys.put("layout/top_title_layout_0", R.layout.top_title_layout);
      // Last of 99 puts, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added there
      // without a matching key here would still bind through getDataBinder, but getLayoutId would
      // return 0 for its tag.
      sKeys.put("layout/win_picks_payouts_layout_0", R.layout.win_picks_payouts_layout);
    }
  }
}
