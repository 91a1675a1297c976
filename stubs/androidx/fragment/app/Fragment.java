package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseActivity;

/**
 * Stand-in for AndroidX Fragment (also called p_2 by the first commit). It hands on to the
 * framework's Fragment: the layout id given to the constructor is inflated in onCreateView.
 */
public class Fragment extends android.app.Fragment {
    private final int layoutId;
    /** The cached layout inflater. */
    public LayoutInflater mLayoutInflater;
    /** The host, non-null while the page is attached to an activity. */
    public FragmentHostCallback mHost;

    public Fragment() {
        this(0);
    }

    public Fragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHost = new FragmentHostCallback(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHost = null;
    }

    /** The activity the page is attached to. */
    public final Activity requireActivity() {
        return getActivity();
    }

    /** The fragment manager of the activity that shows the page; results go through it. */
    public final FragmentManager getParentFragmentManager() {
        return ((BaseActivity) getActivity()).mFragments.getSupportFragmentManager();
    }

    /** The arguments, which must be set. */
    public final Bundle requireArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }
}
