package com.zentelix.familyphotoframe.gallery;

/**
 * One gallery cell: a folder when folderName is non-empty, else a photo; selectedItemCount starts
 * at zero.
 */
public class GridViewItem {
    private String folderName;
    public String count;
    public int selectedItemCount;
    public long imageIdForThumb;

    /**
     * Stored as given with no checks; the adapter tests pass null for both folderName and count.
     */
    public GridViewItem(String folderName, String count, long imageIdForThumb) {
        this.folderName = folderName;
        this.count = count;
        this.imageIdForThumb = imageIdForThumb;
    }

    public String getFolderName() {
        return folderName;
    }
}
