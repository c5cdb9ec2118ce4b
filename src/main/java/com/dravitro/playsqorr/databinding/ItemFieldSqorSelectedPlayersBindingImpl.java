/*
 * Maps the item_field_sqor_selected_players views into the base fields and keeps one included
 * SelectedPlayerFieldquadViewBinding in step with this binding. mapBindings fills a 20-slot array
 * from the static include and id tables, and the private constructor casts each slot to the field
 * it belongs to. The included binding is the only watched field, so onFieldChange handles id 0
 * alone. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own state and then pass the call through to the include.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.BR;
import com.dravitro.playsqorr.R;

public class ItemFieldSqorSelectedPlayersBindingImpl extends ItemFieldSqorSelectedPlayersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the outer root, 1 is cvPlayer1, 2 is the included view, and 3 to 19
        // are the id-tagged views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The single include sits inside slot 1 and is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"selected_player_fieldquad_view"},
            new int[] {2},
            new int[] {R.layout.selected_player_fieldquad_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_other_players, 3);
        sViewsWithIds.put(R.id.other_players_root_layout, 4);
        sViewsWithIds.put(R.id.iv_player1_image, 5);
        sViewsWithIds.put(R.id.iv_player2_image, 6);
        sViewsWithIds.put(R.id.iv_player3_image, 7);
        sViewsWithIds.put(R.id.tv3PlayersPoints, 8);
        sViewsWithIds.put(R.id.tv_player1_name, 9);
        sViewsWithIds.put(R.id.tv_player1_position_abbrevation, 10);
        sViewsWithIds.put(R.id.tv_player1_game_start_time, 11);
        sViewsWithIds.put(R.id.tv_player2_name, 12);
        sViewsWithIds.put(R.id.tv_player2_position_abbrevation, 13);
        sViewsWithIds.put(R.id.tv_player2_game_start_time, 14);
        sViewsWithIds.put(R.id.tv_player3_name, 15);
        sViewsWithIds.put(R.id.tv_player3_position_abbrevation, 16);
        sViewsWithIds.put(R.id.tv_player3_game_start_time, 17);
        sViewsWithIds.put(R.id.frameCross, 18);
        sViewsWithIds.put(R.id.iv_delete, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFieldSqorSelectedPlayersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemFieldSqorSelectedPlayersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for player1Layout. Parameters follow field order, not
        // slot order: for player 1, start time comes from slot 11, name from 9 and position from
        // 10, mirroring the id table above. Editing either side alone hands the wrong views to the
        // fields.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dravitro.playsqorr.databinding.SelectedPlayerFieldquadViewBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.cvPlayer1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.player1Layout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, which has no variable behind it and marks a full rebind as
                // pending. It overwrites the all-ones start value, so after construction the flags
                // read 0x2.
                mDirtyFlags = 0x2L;
        }
        player1Layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the lock that writers use, and then the
            // include's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (player1Layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        player1Layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayer1Layout((com.dravitro.playsqorr.databinding.SelectedPlayerFieldquadViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayer1Layout(com.dravitro.playsqorr.databinding.SelectedPlayerFieldquadViewBinding Player1Layout, int fieldId) {
        // Only BR._all marks the include dirty (bit 0x1) and returns true; other field ids return
        // false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen together, so bits set during execution survive to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include is executed whether or not bit 0x1 was set.
        executeBindingsOn(player1Layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player1Layout
        flag 1 (0x2L): null
    flag mapping end*/
}
