// Stand-in for the Fragmentation library, written from the project's callers.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * A fragment that is "support visible" while it is resumed, not hidden, its user-visible hint is set
 * and its parent (if any) is support visible. The first time it becomes so, onLazyInitView runs,
 * then onSupportVisible.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    protected SupportActivity _mActivity;

    /** The fragment this one was started over: shown again when this one is popped, gets the result. */
    SupportFragment below;
    int requestCode = -1;
    private int resultCode;
    private Bundle resultData;

    private boolean resumed, supportVisible, lazyDone;
    private Bundle savedState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSupportVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Popped (not destroyed with its activity): a startForResult caller gets the result.
        if (isRemoving() && requestCode >= 0 && below != null && below.isAdded()) {
            int code = requestCode;
            requestCode = -1;
            below.onFragmentResult(code, resultCode, resultData);
        }
    }

    void updateSupportVisible() {
        Fragment p = getParentFragment();
        boolean visible = resumed && !isHidden() && getUserVisibleHint() && (p == null
                || (p instanceof SupportFragment ? ((SupportFragment) p).supportVisible
                : p.isResumed() && !p.isHidden() && p.getUserVisibleHint()));
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            if (!lazyDone) {
                lazyDone = true;
                onLazyInitView(savedState);
            }
            if (supportVisible) onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (getHost() == null) return;
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof SupportFragment) ((SupportFragment) f).updateSupportVisible();
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    /** Return true to consume the back press; false lets the parent or activity handle it. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Adds {@code to} in this fragment's container on top of it, hiding it, on the back stack. */
    public void start(ISupportFragment to) {
        FragmentStack.start(this, (SupportFragment) to, this, -1, null, false);
    }

    /** Like start; when {@code to} is popped, onFragmentResult(requestCode, ...) is called here. */
    public void startForResult(ISupportFragment to, int requestCode) {
        FragmentStack.start(this, (SupportFragment) to, this, requestCode, null, false);
    }

    /** Pops this fragment and starts {@code to} in its place. */
    public void startWithPop(ISupportFragment to) {
        FragmentStack.start(this, (SupportFragment) to, below, -1, getTag(), true);
    }

    /** Pops down to the last fragment of class {@code target} (and it too if inclusive), then starts {@code to}. */
    public void startWithPopTo(ISupportFragment to, Class<?> target, boolean includeTarget) {
        SupportFragment t = (SupportFragment) FragmentStack.find(getFragmentManager(), target);
        if (t == null) {
            start(to);
        } else {
            FragmentStack.start(this, (SupportFragment) to, includeTarget ? t.below : t, -1, t.getTag(), includeTarget);
        }
    }

    /** Pops the top entry of this fragment's manager. */
    public void pop() {
        if (FragmentStack.pop(getFragmentManager(), null, false)) FragmentStack.run(getFragmentManager());
    }

    public void popTo(Class<?> target, boolean includeTarget) {
        FragmentManager fm = getFragmentManager();
        Fragment t = (Fragment) FragmentStack.find(fm, target);
        if (t != null && FragmentStack.pop(fm, t.getTag(), includeTarget)) FragmentStack.run(fm);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> cls) {
        return FragmentStack.find(getFragmentManager(), cls);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> cls) {
        return FragmentStack.find(getChildFragmentManager(), cls);
    }

    /** Adds a root child in the container, on the child back stack. */
    public void loadRootFragment(int containerId, ISupportFragment root) {
        FragmentManager fm = getChildFragmentManager();
        FragmentStack.commit(fm, FragmentStack.add(fm, null, containerId, (Fragment) root, true));
    }

    /** Adds all as children in the container (not on the back stack); only the one at showPosition is shown. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... roots) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < roots.length; i++) {
            FragmentStack.add(fm, ft, containerId, (Fragment) roots[i], false);
            if (i != showPosition) ft.hide((Fragment) roots[i]);
        }
        FragmentStack.commit(fm, ft);
    }

    /** Shows the child {@code show} and hides every other child. */
    public void showHideFragment(ISupportFragment show) {
        showHideFragment(show, null);
    }

    /** Shows the child {@code show} and hides {@code hide} (every other child when null). */
    public void showHideFragment(ISupportFragment show, ISupportFragment hide) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fm.getFragments()) {
            if (f != show && f instanceof SupportFragment && (hide == null || f == hide)) ft.hide(f);
        }
        FragmentStack.commit(fm, ft.show((Fragment) show));
    }
}
