/*
 * Connects the views of an inflated layout to typed fields and keeps the state that decides
 * whether a rebind is pending. The public constructor has mapBindings walk the view tree into a
 * 65-slot array. The private constructor casts those slots into the parent constructor's
 * parameters, clears two tags and marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings then share one dirty-flag word, read and written under the instance lock. No
 * variables or observable fields are bound, so a rebind only takes and clears that word.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * Concrete binding whose constructor supplies every view reference the parent class exposes as a
 * field.
 */
public class Item1PlayerMatchupBindingImpl extends Item1PlayerMatchupBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings knows where to store each
     * view it finds by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 through 64. Slot 0 is the root, and slot 1 has no id entry, so
        // mapBindings must fill it from that view's binding tag instead. Adding a view means
        // giving it a slot here and raising the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.win_loss_statusView_ly, 2);
        sViewsWithIds.put(R.id.win_loss_statusView, 3);
        sViewsWithIds.put(R.id.statusTxt, 4);
        sViewsWithIds.put(R.id.playerCardView, 5);
        sViewsWithIds.put(R.id.playerCard, 6);
        sViewsWithIds.put(R.id.player_img, 7);
        sViewsWithIds.put(R.id.player_price, 8);
        sViewsWithIds.put(R.id.player_Name, 9);
        sViewsWithIds.put(R.id.player_Match, 10);
        sViewsWithIds.put(R.id.player_place, 11);
        sViewsWithIds.put(R.id.player_position, 12);
        sViewsWithIds.put(R.id.player_time, 13);
        sViewsWithIds.put(R.id.player_time1, 14);
        sViewsWithIds.put(R.id.left_matchcard, 15);
        sViewsWithIds.put(R.id.flPlayer, 16);
        sViewsWithIds.put(R.id.playerCheck, 17);
        sViewsWithIds.put(R.id.second_playerCard, 18);
        sViewsWithIds.put(R.id.second_player_Name, 19);
        sViewsWithIds.put(R.id.second_player_Match, 20);
        sViewsWithIds.put(R.id.second_player_place, 21);
        sViewsWithIds.put(R.id.second_player_position, 22);
        sViewsWithIds.put(R.id.second_player_time, 23);
        sViewsWithIds.put(R.id.second_player_time1, 24);
        sViewsWithIds.put(R.id.second_player_img, 25);
        sViewsWithIds.put(R.id.second_player_price, 26);
        sViewsWithIds.put(R.id.right_matchcard, 27);
        sViewsWithIds.put(R.id.frPlayer, 28);
        sViewsWithIds.put(R.id.second_playerCheck, 29);
        sViewsWithIds.put(R.id.no_player_abc, 30);
        sViewsWithIds.put(R.id.over_playercard_b, 31);
        sViewsWithIds.put(R.id.flPlayer_b, 32);
        sViewsWithIds.put(R.id.playerCheck_b, 33);
        sViewsWithIds.put(R.id.player_img_b, 34);
        sViewsWithIds.put(R.id.player_price_b, 35);
        sViewsWithIds.put(R.id.player_Name_b, 36);
        sViewsWithIds.put(R.id.player_position_b, 37);
        sViewsWithIds.put(R.id.player_Match_b, 38);
        sViewsWithIds.put(R.id.player_time_b, 39);
        sViewsWithIds.put(R.id.over_playercard_c, 40);
        sViewsWithIds.put(R.id.flPlayer_c, 41);
        sViewsWithIds.put(R.id.playerCheck_c, 42);
        sViewsWithIds.put(R.id.player_img_c, 43);
        sViewsWithIds.put(R.id.player_price_c, 44);
        sViewsWithIds.put(R.id.player_Name_c, 45);
        sViewsWithIds.put(R.id.player_position_c, 46);
        sViewsWithIds.put(R.id.player_Match_c, 47);
        sViewsWithIds.put(R.id.player_time_c, 48);
        sViewsWithIds.put(R.id.sq_cc, 49);
        sViewsWithIds.put(R.id.sq_txt, 50);
        sViewsWithIds.put(R.id.sq_points, 51);
        sViewsWithIds.put(R.id.tvPlayPoints, 52);
        sViewsWithIds.put(R.id.sq_cc_over, 53);
        sViewsWithIds.put(R.id.playerstatsViewSpinner, 54);
        sViewsWithIds.put(R.id.plsy, 55);
        sViewsWithIds.put(R.id.play, 56);
        sViewsWithIds.put(R.id.arrow, 57);
        sViewsWithIds.put(R.id.playerStatisticsView, 58);
        sViewsWithIds.put(R.id.heads_s, 59);
        sViewsWithIds.put(R.id.player_1, 60);
        sViewsWithIds.put(R.id.player_2, 61);
        sViewsWithIds.put(R.id.player_3, 62);
        sViewsWithIds.put(R.id.player_4, 63);
        sViewsWithIds.put(R.id.playerStatsRcView_child, 64);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The array size 65 is one more than the highest slot in the table (64). If a slot above 64
     * were added without raising this number, the slot would fall outside the array.
     */
    public Item1PlayerMatchupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled, with each slot holding the view found for that
     * index.
     */
    private Item1PlayerMatchupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 57 (an ImageView) comes first, right after the local field count 0. Each cast must
        // match the view type actually placed in that slot, or construction fails with
        // ClassCastException. The 0 means no observable local fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[57]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[44]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Slot 0 is the root view, held privately because it is not among the views handed to the
        // parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag the layout put on the root once mapBindings has read it. setRootTag
        // below then stores this binding on the root under its own key, so the view can later be
        // mapped back to this binding.
        this.mboundView0.setTag(null);
        // Clears the tag on noPlayer the same way. Among the views passed to the parent, this is
        // the only one whose tag is reset here.
        this.noPlayer.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is already
        // replaced by 0x1 when the constructor returns, and a first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks because the flag is written here and is read and cleared in executeBindings, which
        // requestRebind schedules for the UI thread.
        synchronized (this) {
                // Only bit 0 is used. With no variables, one bit stands for "everything needs
                // rebinding."
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now. Repeated calls before that run
        // share one pending rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending. This holds from construction until
            // executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and any value and reports true, without storing the value or changing the
        // dirty flag. A call here therefore never alters what the views show.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change callback can
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step. An invalidateAll racing with this rebind
        // then sets a fresh bit afterwards instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
