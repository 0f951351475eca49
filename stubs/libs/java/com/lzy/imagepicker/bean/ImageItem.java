// Stand-in for ImagePicker (com.lzy.imagepicker), written from the project's callers.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** A picked image: its file path (or a URL the project fills in itself). */
public class ImageItem implements Serializable {
    public String name;
    public String path;
}
