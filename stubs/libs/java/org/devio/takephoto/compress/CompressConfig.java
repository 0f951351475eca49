// Stand-in for TakePhoto (org.devio.takephoto), written from the project's callers; it takes pictures through the system camera and gallery.
package org.devio.takephoto.compress;

import org.devio.takephoto.model.LubanOptions;

/** How taken pictures are shrunk; enableReserveRaw keeps the original file beside the shrunk one. */
public class CompressConfig {
    private final LubanOptions lubanOptions;
    private boolean reserveRaw = true;

    private CompressConfig(LubanOptions lubanOptions) {
        this.lubanOptions = lubanOptions;
    }

    public static CompressConfig ofLuban(LubanOptions options) {
        return new CompressConfig(options);
    }

    public CompressConfig enableReserveRaw(boolean reserveRaw) {
        this.reserveRaw = reserveRaw;
        return this;
    }

    public LubanOptions getLubanOptions() {
        return lubanOptions;
    }

}
