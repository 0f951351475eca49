// Stand-in for the Fragmentation library, written from the project's callers.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Stack operations on a support FragmentManager. Each fragment is added under a unique tag that is
 * also the name of its back stack entry, so popping to a fragment pops to its entry.
 */
final class FragmentStack {
    private FragmentStack() {
    }

    static FragmentTransaction add(FragmentManager fm, FragmentTransaction ft, int containerId, Fragment f,
                                   boolean backStack) {
        if (ft == null) ft = fm.beginTransaction();
        String tag = f.getClass().getName() + "#" + System.nanoTime();
        ft.add(containerId, f, tag);
        if (backStack) ft.addToBackStack(tag);
        return ft;
    }

    static void commit(FragmentManager fm, FragmentTransaction ft) {
        try {
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Fragmentation.handle(e);
            return;
        }
        run(fm);
    }

    /** Pops the top entry (name null) or down to the entry of the given name; false if nothing was queued. */
    static boolean pop(FragmentManager fm, String name, boolean inclusive) {
        if (fm == null) return false;
        try {
            if (name == null) fm.popBackStack();
            else fm.popBackStack(name, inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
            return true;
        } catch (IllegalStateException e) {
            Fragmentation.handle(e);
            return false;
        }
    }

    /** Runs queued transactions now, unless the manager is already running some (they follow then). */
    static void run(FragmentManager fm) {
        if (fm.isDestroyed()) return;
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            if (!String.valueOf(e.getMessage()).contains("already executing")) throw e;
        }
    }

    /**
     * Starts {@code to} over {@code hide} in {@code from}'s container, after popping down to popName if
     * given. Nothing happens once {@code from} has left its manager.
     */
    static void start(SupportFragment from, SupportFragment to, SupportFragment hide, int requestCode,
                      String popName, boolean inclusive) {
        FragmentManager fm = from.getFragmentManager();
        if (fm == null) return;
        if (popName != null && !pop(fm, popName, inclusive)) return;
        to.below = hide;
        to.requestCode = requestCode;
        FragmentTransaction ft = fm.beginTransaction();
        if (hide != null) ft.hide(hide);
        commit(fm, add(fm, ft, from.getId(), to, true));
    }

    @SuppressWarnings("unchecked")
    static <T> T find(FragmentManager fm, Class<T> cls) {
        if (fm == null) return null;
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) != null && list.get(i).getClass() == cls) return (T) list.get(i);
        }
        return null;
    }

    /** The visible fragment added last: the top of a stack, or the shown tab or pager page. */
    static SupportFragment top(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden() && f.getUserVisibleHint()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    /** Offers back to the innermost visible fragment first, then outwards. */
    static boolean dispatchBack(FragmentManager fm) {
        SupportFragment top = top(fm);
        return top != null && (dispatchBack(top.getChildFragmentManager()) || top.onBackPressedSupport());
    }
}
