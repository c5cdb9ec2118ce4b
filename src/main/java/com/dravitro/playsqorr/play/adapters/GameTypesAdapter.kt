/*
 * Shows game types as cards in a RecyclerView and adds one trailing "more games coming soon" card
 * when the list holds fewer than two entries. getItemCount and getItemViewType must stay in step
 * so every position maps to a view type. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder fills only the game-type cards, sending card taps to onClick and info-icon taps
 * to a rules popup activity.
 */
package com.dravitro.playsqorr.play.adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.databinding.ItemGameTypeViewBinding
import com.dravitro.playsqorr.databinding.ItemMoreGamesComingSoonViewBinding
import com.dravitro.playsqorr.model.GameType
import com.dravitro.playsqorr.play.ui.activity.GameRulesPopupActivity
import com.dravitro.playsqorr.play.viewmodel.PlayViewModel

import java.util.ArrayList

class GameTypesAdapter(
    var context: Context,
    var playViewmodel: PlayViewModel,
    var gameTypes: ArrayList<GameType>,
    var onClick: (GameType) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onCreateViewHolder treats any view type other than this one as a game-type card.
     */
    private var VIEW_TYPE_MORE_GAMES_COMING_SOON = 0
    private val VIEW_TYPE_GAME_TYPE_VIEW = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d("onCreateViewHolder", "onCreateViewHolder")
        return if (viewType == VIEW_TYPE_MORE_GAMES_COMING_SOON) {
            val binding: ItemMoreGamesComingSoonViewBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.context)
                            , R.layout.item_more_games_coming_soon_view,parent, false)
            ViewholderMoreGamesComingSoon(binding)
        } else {
            val binding: ItemGameTypeViewBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.context)
                            , R.layout.item_game_type_view,parent, false)
            ViewholderGameTypeView(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Coming-soon holders match no branch, so they get no binding work here.
        when(holder.itemViewType) {
            VIEW_TYPE_GAME_TYPE_VIEW -> {

                // A case-insensitive match on the display name picks the label, so "Weekly
                // Fantasy" gives GAMESQOR and "Daily Picks" gives SPORTSQOR. Both branches cast
                // holder, which smart-casts it for the lines below that use gameTypeViewBinding
                // without a cast.
                if(gameTypes[position].displayname.contains("Fantasy", true)) {
                    (holder as ViewholderGameTypeView).gameTypeViewBinding.tvGameType.text = "GAMESQOR"
                }
                else {
                    (holder as ViewholderGameTypeView).gameTypeViewBinding.tvGameType.text = "SPORTSQOR"
                }

                // The image is requested only when a URL is present.
                if(gameTypes[position].iconURL != null) {
                    Glide.with(context).load(gameTypes[position].iconURL).apply(RequestOptions()).into(holder.gameTypeViewBinding.gameTypeImage)
                }
                holder.gameTypeViewBinding.tvGameName.text = gameTypes[position].displayname
                (holder as ViewholderGameTypeView).gameTypeViewBinding.tvDescription.text = gameTypes[position].description

                // The listener keeps the position from this bind call and passes that GameType to
                // the onClick callback.
                holder.gameTypeViewBinding.gameTypeCard.setOnClickListener{
                    onClick(gameTypes[position])
                }

                (holder as ViewholderGameTypeView).gameTypeViewBinding.infoImage.setOnClickListener {
                    // The popup receives the type id as an Int under "selectedGameType" and the
                    // whole GameType under "selectedGame".
                    val intent = Intent(context, GameRulesPopupActivity::class.java)
                    intent.putExtra("selectedGameType", gameTypes[position].id.toInt())
                    intent.putExtra("selectedGame", gameTypes[position])
                    context.startActivity(intent)
                }
            }
        }



    }

    /**
     * With 3 items, all rows are cards. With 1 item, row 0 is a card and row 1 is coming soon.
     * With 0 items, the single row is coming soon.
     */
    override fun getItemViewType(position: Int): Int {
        Log.d("getItemViewType", "getItemViewType")
        if(gameTypes.size > 1) {
            return VIEW_TYPE_GAME_TYPE_VIEW
        }
        else if(gameTypes.size == 1) {
            if(position == 0) {
                return VIEW_TYPE_GAME_TYPE_VIEW
            }
            else {
                return VIEW_TYPE_MORE_GAMES_COMING_SOON
            }
        }
        else {
            return VIEW_TYPE_MORE_GAMES_COMING_SOON
        }
    }

    /**
     * Lists of two or more show only their items. Shorter lists get one extra row, so 0 items give
     * 1 row and 1 item gives 2.
     */
    override fun getItemCount(): Int {
        Log.d("Get Item Count", "" + gameTypes.size)
        if(gameTypes.size > 1) {
            return gameTypes.size
        }
        else {
            return gameTypes.size + 1
        }
    }

    class ViewholderMoreGamesComingSoon(itemView: ItemMoreGamesComingSoonViewBinding)
        : RecyclerView.ViewHolder(itemView.root) {
            var moreGamesComingSoonbinding = itemView
    }

    class ViewholderGameTypeView(itemView: ItemGameTypeViewBinding)
        : RecyclerView.ViewHolder(itemView.root) {
            var gameTypeViewBinding = itemView
    }
}
