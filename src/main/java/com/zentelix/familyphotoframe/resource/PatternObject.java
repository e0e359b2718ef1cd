/*
 * Pairs a thumbnail resource id with an array of image resource ids, keeping the caller's array
 * itself rather than a copy.
 */
package com.zentelix.familyphotoframe.resource;

public class PatternObject {
    public int thumbnail;
    public int[] listimages;

    public PatternObject(int thumbnail, int[] listimages) {
        this.thumbnail = thumbnail;
        this.listimages = listimages;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public int[] getListimages() {
        return listimages;
    }
}
