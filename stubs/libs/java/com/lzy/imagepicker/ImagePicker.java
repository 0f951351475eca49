// Stand-in for ImagePicker (com.lzy.imagepicker), written from the project's callers.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

/**
 * The shared picker settings read by {@link com.lzy.imagepicker.ui.ImageGridActivity}. The stand-in
 * honours the loader, multi mode and select limit; camera, crop and its sizes are kept but unused
 * (the grid offers no camera cell and returns images uncropped).
 */
public class ImagePicker {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final int RESULT_CODE_ITEMS = 1004;
    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader imageLoader;
    private boolean multiMode = true, showCamera = true, crop = true, saveRectangle;
    private int selectLimit = 9, focusWidth = 280, focusHeight = 280, outPutX = 800, outPutY = 800;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;

    public static ImagePicker getInstance() { return INSTANCE; }

    public ImageLoader getImageLoader() { return imageLoader; }

    public void setImageLoader(ImageLoader loader) { imageLoader = loader; }

    public boolean isMultiMode() { return multiMode; }

    public void setMultiMode(boolean multi) { multiMode = multi; }

    public int getSelectLimit() { return selectLimit; }

    public void setSelectLimit(int limit) { selectLimit = limit; }

    public void setShowCamera(boolean show) { showCamera = show; }

    public void setCrop(boolean crop) { this.crop = crop; }

    public void setSaveRectangle(boolean rectangle) { saveRectangle = rectangle; }

    public void setStyle(CropImageView.Style style) { this.style = style; }

    public void setFocusWidth(int px) { focusWidth = px; }

    public void setFocusHeight(int px) { focusHeight = px; }

    public void setOutPutX(int px) { outPutX = px; }

    public void setOutPutY(int px) { outPutY = px; }
}
