/*
 * Binds the points-and-averages dialog layout by finding 28 views in one pass, seven of which are
 * child bindings for included layouts, and passing each invalidation, lifecycle and execution step
 * on to those seven children. setVariable stores nothing, so the only mutable state is the bits in
 * mDirtyFlags: one per child plus one full-refresh bit. A child that reports a whole-object change
 * through onFieldChange sets its own bit, and invalidateAll sets the refresh bit. executeBindings
 * clears the bits under the lock and then runs each child, while hasPendingBindings checks the
 * bits first and then asks each child.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.playsqorr.BR;
import com.dravitro.playsqorr.R;

public class DialogPointsAndAveragesBindingImpl extends DialogPointsAndAveragesBinding {

    /**
     * Table of included layouts, sized for all 28 binding slots. For each host slot it lists the
     * include's layout name, the slot where the child binding is stored, and the layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Slot 1 hosts two includes, stored in slots 7 and 8, which the constructor passes on as
        // the two-player and single-player child bindings.
        sIncludes.setIncludes(1, 
            new String[] {"item_two_player", "single_player_item"},
            new int[] {7, 8},
            new int[] {R.layout.item_two_player,
                R.layout.single_player_item});
        sIncludes.setIncludes(2, 
            new String[] {"player_list_dynamic_items"},
            new int[] {9},
            new int[] {R.layout.player_list_dynamic_items});
        sIncludes.setIncludes(3, 
            new String[] {"player_list_dynamic_sqormore"},
            new int[] {10},
            new int[] {R.layout.player_list_dynamic_sqormore});
        sIncludes.setIncludes(4, 
            new String[] {"player_list_dynamic_play_pick"},
            new int[] {11},
            new int[] {R.layout.player_list_dynamic_play_pick});
        sIncludes.setIncludes(5, 
            new String[] {"item_spinner_list_points_and_averages"},
            new int[] {12},
            new int[] {R.layout.item_spinner_list_points_and_averages});
        // Slots 5 and 6 both include the same spinner-list layout, so the same binding type
        // appears twice, in slots 12 and 13, passed on as the seasonal and live-stock averages
        // children.
        sIncludes.setIncludes(6, 
            new String[] {"item_spinner_list_points_and_averages"},
            new int[] {13},
            new int[] {R.layout.item_spinner_list_points_and_averages});
        // Views found by resource id instead of by binding tag each get a fixed slot from 14 to
        // 27, after slots 0 to 13, which hold tagged views and includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.ivCloseIcon, 15);
        sViewsWithIds.put(R.id.spinnerYearSeasonalAverages, 16);
        sViewsWithIds.put(R.id.barrierSeasonalAverages, 17);
        sViewsWithIds.put(R.id.tvNoStatsAvailableSeasonalAverages, 18);
        sViewsWithIds.put(R.id.clLiveStockRoot, 19);
        sViewsWithIds.put(R.id.tvLiveStockTitle, 20);
        sViewsWithIds.put(R.id.spinnerYearLiveStocksAverages, 21);
        sViewsWithIds.put(R.id.barrierLiveStocksAverages, 22);
        sViewsWithIds.put(R.id.tvNoStatsAvailableLiveStocksAverages, 23);
        sViewsWithIds.put(R.id.bingoView, 24);
        sViewsWithIds.put(R.id.tvBingoDialog, 25);
        sViewsWithIds.put(R.id.tvBingoDialogPlayer1, 26);
        sViewsWithIds.put(R.id.tvBingoDialogPlayer2, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The scroll views in slots 5 and 6 host the averages includes but have no public field, so
     * they are held here only to clear their tags.
     */
    @Nullable
    private final androidx.core.widget.NestedScrollView mboundView5;
    @Nullable
    private final androidx.core.widget.NestedScrollView mboundView6;

    /**
     * mapBindings walks the root's view tree once and fills a 28-element array indexed by the
     * slots set up in the static tables.
     */
    public DialogPointsAndAveragesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogPointsAndAveragesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one observed field per included child, matching the
        // seven onFieldChange cases. Each array element is cast to the type known for its slot, so
        // these indexes must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (com.dravitro.playsqorr.databinding.ItemTwoPlayerBinding) bindings[7]
            , (com.dravitro.playsqorr.databinding.ItemSpinnerListPointsAndAveragesBinding) bindings[13]
            , (com.dravitro.playsqorr.databinding.PlayerListDynamicPlayPickBinding) bindings[11]
            , (com.dravitro.playsqorr.databinding.PlayerListDynamicItemsBinding) bindings[9]
            , (com.dravitro.playsqorr.databinding.ItemSpinnerListPointsAndAveragesBinding) bindings[12]
            , (com.dravitro.playsqorr.databinding.SinglePlayerItemBinding) bindings[8]
            , (com.dravitro.playsqorr.databinding.PlayerListDynamicSqormoreBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.clTopLayout.setTag(null);
        // Linking each child to this binding as its container means the child's rebind requests go
        // through this binding's executeBindings.
        setContainedBinding(this.layout2Player);
        setContainedBinding(this.layoutLiveStocksAverages);
        setContainedBinding(this.layoutPlayAPickPlayer);
        setContainedBinding(this.layoutRidePlayer);
        setContainedBinding(this.layoutSeasonalAverages);
        setContainedBinding(this.layoutSinglePlayer);
        setContainedBinding(this.layoutSqorMorePlayer);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.core.widget.NestedScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.core.widget.NestedScrollView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlPlayPick.setTag(null);
        this.rlRideSqor.setTag(null);
        this.rlSqorMore.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Starts with a full refresh pending, which also marks every child as needing work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the refresh bit from the flag map below. Assigning instead of OR-ing
                // drops any per-child bits, since every child is invalidated next anyway.
                mDirtyFlags = 0x80L;
        }
        layout2Player.invalidateAll();
        layoutSinglePlayer.invalidateAll();
        layoutRidePlayer.invalidateAll();
        layoutSqorMorePlayer.invalidateAll();
        layoutPlayAPickPlayer.invalidateAll();
        layoutSeasonalAverages.invalidateAll();
        layoutLiveStocksAverages.invalidateAll();
        // Asks the base class to schedule a pass of executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the writers use, and then each child is asked
            // in turn; the first one with work ends the search. Example: after only the
            // ride-player child signals a change, mDirtyFlags is 0x8 and this check returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout2Player.hasPendingBindings()) {
            return true;
        }
        if (layoutSinglePlayer.hasPendingBindings()) {
            return true;
        }
        if (layoutRidePlayer.hasPendingBindings()) {
            return true;
        }
        if (layoutSqorMorePlayer.hasPendingBindings()) {
            return true;
        }
        if (layoutPlayAPickPlayer.hasPendingBindings()) {
            return true;
        }
        if (layoutSeasonalAverages.hasPendingBindings()) {
            return true;
        }
        if (layoutLiveStocksAverages.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing a value, because nothing in this binding reads
        // one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included child, so all seven observe with the owner given
        // to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layout2Player.setLifecycleOwner(lifecycleOwner);
        layoutSinglePlayer.setLifecycleOwner(lifecycleOwner);
        layoutRidePlayer.setLifecycleOwner(lifecycleOwner);
        layoutSqorMorePlayer.setLifecycleOwner(lifecycleOwner);
        layoutPlayAPickPlayer.setLifecycleOwner(lifecycleOwner);
        layoutSeasonalAverages.setLifecycleOwner(lifecycleOwner);
        layoutLiveStocksAverages.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which child changed, and the flag map below gives the bit each
        // handler sets. Ids outside 0 to 6 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSqorMorePlayer((com.dravitro.playsqorr.databinding.PlayerListDynamicSqormoreBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPlayAPickPlayer((com.dravitro.playsqorr.databinding.PlayerListDynamicPlayPickBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSeasonalAverages((com.dravitro.playsqorr.databinding.ItemSpinnerListPointsAndAveragesBinding) object, fieldId);
            case 3 :
                return onChangeLayoutRidePlayer((com.dravitro.playsqorr.databinding.PlayerListDynamicItemsBinding) object, fieldId);
            case 4 :
                return onChangeLayoutSinglePlayer((com.dravitro.playsqorr.databinding.SinglePlayerItemBinding) object, fieldId);
            case 5 :
                return onChangeLayout2Player((com.dravitro.playsqorr.databinding.ItemTwoPlayerBinding) object, fieldId);
            case 6 :
                return onChangeLayoutLiveStocksAverages((com.dravitro.playsqorr.databinding.ItemSpinnerListPointsAndAveragesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the child dirty. Any other field id returns
     * false, so no rebind is requested; the six handlers below follow the same pattern with their
     * own bits.
     */
    private boolean onChangeLayoutSqorMorePlayer(com.dravitro.playsqorr.databinding.PlayerListDynamicSqormoreBinding LayoutSqorMorePlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayAPickPlayer(com.dravitro.playsqorr.databinding.PlayerListDynamicPlayPickBinding LayoutPlayAPickPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSeasonalAverages(com.dravitro.playsqorr.databinding.ItemSpinnerListPointsAndAveragesBinding LayoutSeasonalAverages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRidePlayer(com.dravitro.playsqorr.databinding.PlayerListDynamicItemsBinding LayoutRidePlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSinglePlayer(com.dravitro.playsqorr.databinding.SinglePlayerItemBinding LayoutSinglePlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout2Player(com.dravitro.playsqorr.databinding.ItemTwoPlayerBinding Layout2Player, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLiveStocksAverages(com.dravitro.playsqorr.databinding.ItemSpinnerListPointsAndAveragesBinding LayoutLiveStocksAverages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout2Player);
        executeBindingsOn(layoutSinglePlayer);
        executeBindingsOn(layoutRidePlayer);
        executeBindingsOn(layoutSqorMorePlayer);
        executeBindingsOn(layoutPlayAPickPlayer);
        executeBindingsOn(layoutSeasonalAverages);
        executeBindingsOn(layoutLiveStocksAverages);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSqorMorePlayer
        flag 1 (0x2L): layoutPlayAPickPlayer
        flag 2 (0x4L): layoutSeasonalAverages
        flag 3 (0x8L): layoutRidePlayer
        flag 4 (0x10L): layoutSinglePlayer
        flag 5 (0x20L): layout2Player
        flag 6 (0x40L): layoutLiveStocksAverages
        flag 7 (0x80L): null
    flag mapping end*/
}
