// Stand-in for AndroidX's Fragment: a part of an activity's screen with its host, parent and view.
package androidx.fragment.app;

import android.content.Context;
import android.view.View;

public class Fragment {
    FragmentManager manager;
    private FragmentManager childManager;
    View view;
    /** True while the enter transition waits for startPostponedEnterTransition. */
    public boolean enterTransitionPostponed;

    public void onAttach(Context context) {
    }

    public final FragmentActivity getActivity() {
        return manager == null ? null : manager.host;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context getContext() {
        return getActivity();
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final boolean isAdded() {
        return manager != null;
    }

    public final Fragment getParentFragment() {
        return manager == null ? null : manager.parent;
    }

    public final FragmentManager getParentFragmentManager() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    /** The manager of the fragments inside this one. */
    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(getActivity(), this);
        }
        return childManager;
    }

    public View getView() {
        return view;
    }

    /** Sets the fragment's view and marks it with this fragment (FragmentManager.findFragment reads the mark). */
    public void setView(View view) {
        this.view = view;
        view.setTag(code.name.monkey.retromusic.R.id.fragment_container_view_tag, this);
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public final android.content.res.Resources getResources() {
        return requireContext().getResources();
    }

    public void startPostponedEnterTransition() {
        enterTransitionPostponed = false;
    }
}
