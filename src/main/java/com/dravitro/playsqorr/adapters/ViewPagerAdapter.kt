/*
 * Backs a ViewPager of banner images: each page inflates an image layout, loads that banner's
 * imageUrl with Glide, and on tap opens a screen chosen from the banner's fields. Pages are
 * created in instantiateItem and removed in destroyItem, and the view itself serves as the page
 * key. The adapter holds the whole BannerModel, so the page count and click targets follow its
 * banners list.
 */
package com.dravitro.playsqorr.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.model.BannerModel
import com.dravitro.playsqorr.model.GameType
import com.dravitro.playsqorr.play.ui.activity.FantasyCardActivity
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.views.AddFunds
import com.dravitro.playsqorr.views.PlayWithCash
import com.dravitro.playsqorr.views.WebScreens

class ViewPagerAdapter(private val context: Context, private val images: BannerModel) : PagerAdapter() {

    /**
     * An empty banners list yields zero pages, so instantiateItem is never called.
     */
    override fun getCount() = images.banners.size

    /**
     * Plain equality suffices because instantiateItem returns the inflated view itself as the page
     * key.
     */
    override fun isViewFromObject(view: View, `object`: Any) = (view == `object`)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_images_list, container, false)
        var requestOptions = RequestOptions()
        // FitCenter runs before RoundedCorners(20), so the 20 px radius is cut on the already
        // scaled bitmap.
        requestOptions = requestOptions.transforms(FitCenter(), RoundedCorners(20))
        val imgURL = images.banners[position].imageUrl
        // With both disk and memory caching off, the image is fetched again each time a page is
        // recreated.
        Glide.with(context)
            .load(imgURL)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(requestOptions)
            .skipMemoryCache(true)
            .into(view.findViewById(R.id.imageView))

        // Any screen name containing "home" in any case, such as "HomeScreen", stretches the image
        // to fill the view.
        if(images.screen.contains("home",ignoreCase = true)){
            view.findViewById<ImageView>(R.id.imageView).scaleType = ImageView.ScaleType.FIT_XY
        }
        view.findViewById<ImageView>(R.id.imageView).setOnClickListener {
            // pageType takes precedence, so a banner carrying both pageType and deeplink opens
            // WebScreens.
            if(images.banners[position].pageType != null){
                var how = Intent(context, WebScreens::class.java)
                how.putExtra("title", images.banners[position].name)
                how.putExtra("content", images.banners[position].pageType)
                how.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                context.startActivity(how)
            }else if(images.banners[position].deeplink != null){
                // Deeplinks are matched by case-insensitive substring in this order, and the first
                // match wins; "app/deposit/signup" opens AddFunds, while a deeplink matching none
                // of the four does nothing.
                if(images.banners[position].deeplink!!.contains("deposit",ignoreCase = true)){
                    var addBalance = Intent(context, AddFunds::class.java)
                    addBalance.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    context.startActivity(addBalance)
                }else if(images.banners[position].deeplink!!.contains("signup",ignoreCase = true)){
                    var addBalance = Intent(context, PlayWithCash::class.java)
                    addBalance.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    context.startActivity(addBalance)
                }else if(images.banners[position].deeplink!!.contains("gametype/fantasycard",ignoreCase = true)){
                    // The stored game is a JSON string parsed into GameType; its id goes in as an
                    // Int extra beside the whole object.
                    var selectedGUCardModel =
                        Gson().fromJson(
                            AppSharedPreference(context).getSelectedGame().toString(),
                            GameType::class.java
                        )
                    val cardGameIntent = Intent(context, FantasyCardActivity::class.java)
                    cardGameIntent.putExtra("selectedGameType",selectedGUCardModel.id.toInt())
                    cardGameIntent.putExtra("selectedGame",selectedGUCardModel)
                    cardGameIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    context.startActivity(cardGameIntent)
                }else if(images.banners[position].deeplink!!.contains("gametype/fieldcard",ignoreCase = true)){
                    var selectedGUCardModel =
                        Gson().fromJson(
                            AppSharedPreference(context).getSelectedFieldGame().toString(),
                            GameType::class.java
                        )
                    val cardGameIntent = Intent(context, FantasyCardActivity::class.java)
                    cardGameIntent.putExtra("selectedGameType",selectedGUCardModel.id.toInt())
                    cardGameIntent.putExtra("selectedGame",selectedGUCardModel)
                    cardGameIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    context.startActivity(cardGameIntent)
                }
            }
        }
        // The page must be attached to the container before its view is returned as the key.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because every key comes from instantiateItem as a View.
        container.removeView(obj as View)
    }
}
