/*
 * Shows an array of drawable resource ids as a grid of square, centre-cropped images loaded with
 * Glide. Cells are recycled through a holder stored in each view's tag. setListPatternAdapter
 * replaces the array in place and returns the same adapter, so one adapter can switch between
 * pattern sets.
 */
package com.zentelix.familyphotoframe.resource;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.zentelix.familyphotoframe.R;

public class ResourceGridAdapter extends BaseAdapter {

    private int[] listImage;
    private Activity mActivity;
    /**
     * Public and overwritten each time a holder is created, so it refers only to the progress bar
     * of the most recently inflated cell.
     */
    public ProgressBar mProgressBar;
    private int itemWidth;
    private LayoutInflater inflater;

    public ResourceGridAdapter(Activity mActivity, int[] listimage, int itemWidth) {
        this.listImage = listimage;
        this.mActivity = mActivity;
        inflater = LayoutInflater.from(mActivity);
        this.itemWidth = itemWidth;
    }

    /**
     * The grid reads the new array only on later getCount and getView calls, so it changes on
     * screen after the adapter is notified or set again.
     */
    public ResourceGridAdapter setListPatternAdapter(int[] listImage){
        this.listImage = listImage;
        return this;
    }

    public int getCount() {
        return listImage.length;
    }

    public Object getItem(int position) {
        return listImage[position];
    }

    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        MyViewHolder myViewHolder;
        if (view == null) {
            // Passing the parent with attachToRoot false resolves the item's root layout params
            // against the grid without attaching the view. The adapter view attaches it itself.
            view = inflater.inflate(R.layout.resource_item, viewGroup, false);
            myViewHolder = new MyViewHolder(view);
            view.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) view.getTag();
        }
        // Fresh params each bind make every cell an itemWidth square centred in its parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.height = itemWidth;
        params.width = itemWidth;
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        myViewHolder.ivIcon.setLayoutParams(params);
        myViewHolder.ivIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Each resource id is loaded through Glide.
        Glide.with(mActivity).load(listImage[i]).into(myViewHolder.ivIcon);

        return view;
    }

    private class MyViewHolder {
        ImageView ivIcon;

        public MyViewHolder(View item) {
            ivIcon = item.findViewById(R.id.image_display);
            mProgressBar = item.findViewById(R.id.progressBar);
        }
    }
}
