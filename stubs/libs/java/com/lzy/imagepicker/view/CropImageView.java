// Stand-in for ImagePicker (com.lzy.imagepicker), written from the project's callers.
package com.lzy.imagepicker.view;

/** Only the crop frame shape is used by the project; the stand-in picker does not crop. */
public final class CropImageView {
    public enum Style { RECTANGLE, CIRCLE }

    private CropImageView() {}
}
