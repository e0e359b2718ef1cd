/*
 * Binds a list of GridViewItem entries to square grid cells, recycling each cell through a
 * ViewHolder kept in the view's tag. An item with a non-empty folder name shows that name and its
 * count. Any other item hides that text and shows a badge with its selected count when that count
 * is above zero. Every cell loads its thumbnail with Glide from the external MediaStore images
 * table, using the item's image id. The items list is read on every call rather than copied.
 */
package com.zentelix.familyphotoframe.gallery;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentelix.familyphotoframe.R;

import java.util.List;

public class MyGridAdapter extends BaseAdapter {
    private static final String TAG = "MyGridAdapter";
    private LayoutInflater inflater;
    private Context context;
    public List<GridViewItem> items;
    /**
     * Side in pixels for both width and height of each cell's main layout; it is applied only when
     * a cell is first inflated.
     */
    private int itemWidth;

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an id follows the slot, not the item, when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A view is built only when there is none to reuse, so findViewById and the sizing run
        // once per cell, and recycled cells keep their size.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gallery_grid_item, null);
            holder = new ViewHolder();
            holder.rlMain = convertView.findViewById(R.id.rMainPhoto);
            holder.rlMain.getLayoutParams().width = itemWidth;
            holder.rlMain.getLayoutParams().height = itemWidth;
            holder.textPath = convertView.findViewById(R.id.tvPath);
            holder.textCount = convertView.findViewById(R.id.tvCount);
            holder.imageView = convertView.findViewById(R.id.imgThumb);
            holder.textContainer = convertView.findViewById(R.id.llTextContainer);
            holder.selectedCount = convertView.findViewById(R.id.tvSelectedItemCount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null or empty folder name picks the non-folder branch. Because a recycled cell may
        // still show the state of an earlier item, each branch sets both the text block and the
        // badge.
        String path = items.get(position).getFolderName();
        if (path != null && path.length() != 0) {
            if (holder.textContainer.getVisibility() == View.INVISIBLE) {
                holder.textContainer.setVisibility(View.VISIBLE);
            }
            holder.textPath.setText(path);
            holder.textCount.setText(items.get(position).count);
            if (holder.selectedCount.getVisibility() == View.VISIBLE) {
                holder.selectedCount.setVisibility(View.INVISIBLE);
            }
        } else {
            if (holder.textContainer.getVisibility() == View.VISIBLE) {
                holder.textContainer.setVisibility(View.INVISIBLE);
            }

            if (items.get(position).selectedItemCount > 0) {
                // Building a String first makes setText show the number itself rather than
                // treating the int as a string resource id.
                holder.selectedCount.setText("" + items.get(position).selectedItemCount);
                if (holder.selectedCount.getVisibility() == View.INVISIBLE) {
                    holder.selectedCount.setVisibility(View.VISIBLE);
                }
            } else {
                // A count of zero or less hides the badge, so an item with nothing selected never
                // shows a stale number.
                if (holder.selectedCount.getVisibility() == View.VISIBLE) {
                    holder.selectedCount.setVisibility(View.INVISIBLE);
                }
            }
        }

        // The image id is appended to the external images content URI; for example, id 42 becomes
        // that URI followed by "/42".
        Glide.with(context).load(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.toString(items.get(position).imageIdForThumb))).into(holder.imageView);
        return convertView;
    }

    public MyGridAdapter(Context context, List<GridViewItem> items, int itemWidth) {
        Log.e(TAG, "MyGridAdapter");
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.itemWidth = itemWidth;
    }

    /**
     * Caches the looked-up child views so rebinding a recycled cell needs no further findViewById
     * calls.
     */
    static class ViewHolder {
        TextView textPath;
        TextView textCount;
        TextView selectedCount;
        ImageView imageView;
        View textContainer;
        RelativeLayout rlMain;
    }
}
