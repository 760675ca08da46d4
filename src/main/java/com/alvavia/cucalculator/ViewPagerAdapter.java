/*
 * Pages of the main menu's image slider: one image per page, in the order MainActivity2's timer
 * steps through them.
 */
package com.alvavia.cucalculator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Each page is built on demand from the drawable list and removed when the pager drops it, and the
 * page's own view serves as the pager's key object.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * The order here is the slide order, and its length of seven sets the page count, which the
     * menu test also expects as the number of slider dots.
     */
    private Integer[] images = {R.drawable.slide1, R.drawable.slide2, R.drawable.slide3,
            R.drawable.slide4, R.drawable.slide5, R.drawable.slide6, R.drawable.slide7};

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the ImageView itself as the page key, so the
        // key and the view are one object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(images[position]);
        // The view must be in the container before it is returned; destroyItem later removes the
        // same object.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
