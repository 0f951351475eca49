package android.viewbinding;

import android.view.View;

/**
 * Stand-in for android.viewbinding.ViewBinding (the view-binding runtime, not served), which the
 * served data-binding runtime's ViewDataBinding implements: a binding hands out its root view.
 */
public interface ViewBinding {
    View getRoot();
}
