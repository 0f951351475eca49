// Stand-in for the Fragmentation library, written from the project's callers.
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/** Hosts a stack of SupportFragments; back goes to the visible fragments before onBackPressedSupport. */
public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        if (!FragmentStack.dispatchBack(getSupportFragmentManager())) onBackPressedSupport();
    }

    /** Called when no visible fragment consumed back: pops above the root, else finishes. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /** Adds the root fragment in the container; it is the first back stack entry. */
    public void loadRootFragment(int containerId, ISupportFragment root) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentStack.commit(fm, FragmentStack.add(fm, null, containerId, (Fragment) root, true));
    }

    public void pop() {
        FragmentManager fm = getSupportFragmentManager();
        if (FragmentStack.pop(fm, null, false)) FragmentStack.run(fm);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> cls) {
        return FragmentStack.find(getSupportFragmentManager(), cls);
    }
}
