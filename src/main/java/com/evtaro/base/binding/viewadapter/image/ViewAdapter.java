/*
 * Binding adapters that put images into ImageViews: a Bitmap directly, or a String or Uri through
 * Glide with a centre crop and optional rounded corners. Both Glide adapters share options, which
 * picks the transformation from the radius.
 */
package com.evtaro.base.binding.viewadapter.image;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片
 */
public final class ViewAdapter {

    /**
     * A null bitmap clears the image.
     */
    @BindingAdapter("imageBitmap")
    public static void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Loads url with Glide, centre-cropped with rounded corners (radius 0: square); placeholderRes shows
     * meanwhile.
     */
    @BindingAdapter(value = {"url", "placeholderRes", "radius"}, requireAll = false)
    public static void setRadiuImageUri(ImageView imageView, String url, int placeholderRes, int radius) {
        // A digits-only url is a drawable id (the default style's thumb).
        Object model = !TextUtils.isEmpty(url) && TextUtils.isDigitsOnly(url) ? (Object) Integer.valueOf(url) : url;
        // With requireAll false, an omitted placeholderRes or radius arrives as 0, which gives no
        // placeholder resource and a plain centre crop.
        Glide.with(imageView.getContext()).load(model)
                .apply(options(radius).placeholder(placeholderRes))
                .into(imageView);
    }

    @BindingAdapter(value = {"uri", "radius"}, requireAll = false)
    public static void setRadiuImageUri(ImageView imageView, Uri uri, int radius) {
        Glide.with(imageView.getContext()).load(uri).apply(options(radius)).into(imageView);
    }

    /**
     * A radius of 8 gives CenterCrop then RoundedCorners(8), so the corners are cut from the
     * already cropped frame; a radius of 0 or below gives only centerCrop.
     */
    private static RequestOptions options(int radius) {
        // RoundedCorners accepts only a positive radius.
        return radius > 0 ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                : new RequestOptions().centerCrop();
    }
}
