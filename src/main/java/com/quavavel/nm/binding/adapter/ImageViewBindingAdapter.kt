/*
 * Maps bound values to ImageView content for data binding. URL images load through Glide with
 * every loaded variant disk-cached, and can be circle-cropped or center-cropped with rounded
 * corners. A single drawable serves as both placeholder and error image. Shorter overloads
 * delegate to fuller ones with null or false defaults, and the integer status codes select fixed
 * drawable resources.
 */
package com.quavavel.nm.binding.adapter

import android.bluetooth.BluetoothDevice
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quavavel.nm.R
import com.quavavel.nm.utils.BigDecimalUtil

object ImageViewBindingAdapter {

    /**
     * 使用 DataBinding 加载 ImageView Bitmap
     * @param imageView
     * @param bitmap Bitmap
     *
     */
    @JvmStatic
    @BindingAdapter("imageBitmap")
    fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
    }

    /**
     * 使用 DataBinding 加载 ImageView 图片
     * @param imageView
     * @param url 图片链接
     * @param drawable Drawable 默认图片
     * @param circleImage Boolean 是否加载圆形图片
     *
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "defaultImage", "circleImage"])
    fun setImageUrl(imageView: ImageView, url: String?, drawable: Drawable?, circleImage: Boolean) {
        // DiskCacheStrategy.ALL keeps both the fetched data and the transformed result on disk, so
        // repeat binds of the same URL skip the network.
        val requestBuilder = Glide.with(imageView).applyDefaultRequestOptions(
            RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
        ).load(url)

        // Circle cropping is added only when the flag is true; otherwise the image is shown with
        // no transformation.
        if (circleImage) {
            requestBuilder.apply(RequestOptions.circleCropTransform())
        }

        // While loading, the view shows the drawable, and it shows the same drawable if the load
        // fails.
        requestBuilder
            .placeholder(drawable)
            .error(drawable)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "radius"])
    fun setImageUrlWithRadius(imageView: ImageView, url: String?, radius: Int) {
        // Binding only imageUrl and radius passes no default drawable, so nothing is shown while
        // loading or on failure.
        setImageUrlWithRadius(imageView, url, null, radius)
    }

    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "defaultImage", "radius"])
    fun setImageUrlWithRadius(imageView: ImageView, url: String?, drawable: Drawable?, radius: Int) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the image already
        // cropped to fill the view. RoundedCorners takes its radius in pixels.
        Glide.with(imageView).applyDefaultRequestOptions(
            RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
        ).load(url).apply(
            RequestOptions()
                .placeholder(drawable).error(drawable)
                .transform(CenterCrop(), RoundedCorners(radius))
        )
            .placeholder(drawable)
            .error(drawable)
            .into(imageView)
    }

    /**
     * 使用 DataBinding 加载 ImageView 图片
     * @param imageView
     * @param url 图片链接
     * @param drawable Drawable 默认图片
     *
     */
    @JvmStatic
    @BindingAdapter("imageUrl", "defaultImage")
    fun setImageUrl(imageView: ImageView, url: String?, drawable: Drawable?) {
        // Delegates with circleImage false, so this path never circle-crops.
        setImageUrl(imageView, url, drawable, false)
    }

    /**
     * 使用 DataBinding 加载 ImageView 图片
     * @param imageView
     * @param url 图片链接
     *
     */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun setImageUrl(imageView: ImageView, url: String?) {
        // The chain imageUrl → (imageUrl, null) → (imageUrl, null, false) ends in a plain load
        // with no placeholder.
        setImageUrl(imageView, url, null)
    }

    /**
     * 使用 DataBinding 加载 ImageView 图片资源
     * @param imageView
     * @param res Int 图片资源
     *
     */
    @JvmStatic
    @BindingAdapter("drawableRes")
    fun setDrawableRes(imageView: ImageView, res: Int) {
        imageView.setImageResource(res)
    }

    /**
     * 配对状态
     */
    @JvmStatic
    @BindingAdapter("bondedIcon")
    fun setGrowthIcon(imageView: ImageView, status:Int){
        // Only BOND_BONDED shows the bonded icon. Every other bond state, including a pairing
        // still in progress, shows the unbonded icon.
        imageView.setImageResource(if(status == BluetoothDevice.BOND_BONDED) R.drawable.ic_bt_bonded else R.drawable.ic_bt_bond_none)
    }

    @JvmStatic
    @BindingAdapter("rssiBg")
    fun setRssiText(view: ImageView, data: String) {
        // If a -1 from compare means data is below the given value, the branches form bands: ≥30
        // gives 4 bars, [25,30) gives 3, [20,25) gives 2, [2,20) gives 1, and <2 gives none. For
        // example, "22" is below 30 and below 25 but not below 20, so it gets signal_2. If no
        // branch matches, the previous image is left in place.
        if (BigDecimalUtil.compare(data, "30") != -1) {
            view.setImageResource(R.mipmap.ic_signal_4)
        } else if (BigDecimalUtil.compare(data, "25") != -1 && BigDecimalUtil.compare(data, "30") == -1) {
            view.setImageResource(R.mipmap.ic_signal_3)
        } else if (BigDecimalUtil.compare(data, "20") != -1 && BigDecimalUtil.compare(
                data,
                "25"
            ) == -1
        ) {
            view.setImageResource(R.mipmap.ic_signal_2)
        } else if (BigDecimalUtil.compare(data, "2") != -1 && BigDecimalUtil.compare(data, "20") == -1) {
            view.setImageResource(R.mipmap.ic_signal_1)
        } else if (BigDecimalUtil.compare(data, "2") == -1) {
            view.setImageResource(R.mipmap.ic_signal_0)
        }
    }

    @JvmStatic
    @BindingAdapter("statusIcon")
    fun setNetIcon(imageView: ImageView, status: Int) {
        // Only 0 counts as connected; any other status shows the error icon.
        imageView.setImageResource(if (status == 0) R.mipmap.ic_net_ok else R.mipmap.ic_net_err)
    }

    @JvmStatic
    @BindingAdapter("taskIcon")
    fun setTaskIcon(imageView: ImageView, status: Int) {
        // A status of 0 shows the point icon and 1 shows the area icon. Every other value,
        // including negative ones, falls through to the AB-line icon.
        imageView.setImageResource(
            when (status) {
                0 -> R.mipmap.ic_point_type
                1 -> R.mipmap.ic_area_type
                else -> R.mipmap.ic_ab_line_type
            }
        )
    }

    @JvmStatic
    @BindingAdapter("mapStatus")
    fun setMapStatus(imageView: ImageView, status: Int) {
        imageView.setImageResource(
            when (status) {
                // Only 0 selects the normal map icon; any other value shows follow mode.
                0 ->  R.mipmap.ic_map_normal
                else ->  R.mipmap.ic_map_follow
            }
        )
    }

    /**
     * 设置设备LOGO
     */
    @JvmStatic
    @BindingAdapter("deviceLogo")
    fun setDeviceLog(imageView: ImageView, status: Int) {
        // Codes 21 to 24 pick model-specific logos. Any other code shows the generic device
        // drawable.
        imageView.setImageResource(
            when (status) {
                21 -> R.mipmap.ic_a300
                22 -> R.mipmap.ic_m10mini
                23 -> R.mipmap.ic_m900
                24 -> R.mipmap.ic_m10
                else -> R.drawable.ic_device
            }
        )
    }
}
