// Stand-in for Banner (com.youth.banner), written from the project's callers.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** @param position index of the tapped image in the list given to setImages */
    void OnBannerClick(int position);
}
