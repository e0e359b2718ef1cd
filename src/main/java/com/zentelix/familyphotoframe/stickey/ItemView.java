/*
 * Pairs a view with its bitmap. The text and text colour fields are left unset by the constructor.
 */
package com.zentelix.familyphotoframe.stickey;

import android.graphics.Bitmap;
import android.view.View;

public class ItemView {
    public String text;
    public int textColor;
    public Bitmap bitmap;
    public View view;

    public ItemView(View view, Bitmap bitmap) {
        this.view = view;
        this.bitmap= bitmap;
    }
}
