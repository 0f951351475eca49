// Stand-in for TakePhoto (org.devio.takephoto), written from the project's callers; it takes pictures through the system camera and gallery.
package org.devio.takephoto.model;

/** One taken picture: where it came from and the file written for it. */
public class TImage {
    private final String originalPath;
    private final String compressPath;

    private TImage(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public static TImage of(String originalPath, String compressPath) {
        return new TImage(originalPath, compressPath);
    }

    public String getCompressPath() {
        return compressPath;
    }
}
