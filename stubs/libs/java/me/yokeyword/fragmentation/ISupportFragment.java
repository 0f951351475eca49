// Stand-in for the Fragmentation library, written from the project's callers.
package me.yokeyword.fragmentation;

import android.os.Bundle;

/** Implemented by SupportFragment, the only implementation the stack code accepts. */
public interface ISupportFragment {
    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean onBackPressedSupport();

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
