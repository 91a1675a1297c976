package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseActivity;

/**
 * Stand-in for AndroidX Fragment (also called p_2 by the first commit), in the short member names
 * its callers use. It hands on to the framework's Fragment: the layout id given to the constructor
 * is inflated in onCreateView.
 */
public class Fragment extends android.app.Fragment {
    private final int layoutId;
    /** The cached layout inflater. */
    public LayoutInflater S;
    /** The host, non-null while the page is attached to an activity. */
    public s_2 A;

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
        A = new s_2(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        A = null;
    }

    /** The activity the page is attached to. */
    public final Activity requireActivity() {
        return getActivity();
    }

    /** The fragment manager of the activity that shows the page; results go through it. */
    public final k0_2 getParentFragmentManager() {
        return ((BaseActivity) getActivity()).y_3.o();
    }

    /** The arguments, which must be set. */
    public final Bundle requireArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    /** The layout inflater for the page's own views. */
    public final LayoutInflater A(Bundle savedInstanceState) {
        return getLayoutInflater();
    }
}
