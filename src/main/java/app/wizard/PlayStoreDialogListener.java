/*
 * Handles the buttons of the upgrade alert built by NavigationClickListener. Code 0 dismisses the
 * dialog. Any other code builds an ACTION_VIEW intent for the store page and starts it from the
 * context of the host attached to the fragment, which is reached through the enclosing listener.
 */
package app.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import compat.ActivityLauncher;
import compat.CompatHolder;

public final class PlayStoreDialogListener implements DialogInterface.OnClickListener {

    /**
     * Despite its name, this field holds the NavigationClickListener; that listener's own fragment
     * field leads to the WizardDoneFragment.
     */
    public final NavigationClickListener fragment;
    public final int action;

    public PlayStoreDialogListener(NavigationClickListener fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0 -> // user chose no.
                dialog.dismiss();
            default -> {
                String url = "https://play.google.com/store/apps/details?id=com.example.camperlevelerproedition";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                Fragment owner = fragment.fragment;
                FragmentHostCallback attachedHost = owner.mHost;
                // A fragment that is no longer attached has no context to launch from, so an
                // IllegalStateException naming the fragment is thrown instead.
                if (attachedHost == null) {
                    throw new IllegalStateException("Fragment " + owner + " not attached to Activity");
                }
                // reading the static field makes sure its class is initialised first
                Object sharedValue = CompatHolder.value;
                // The intent is launched from the host's context rather than from the dialog, and
                // this branch does not dismiss the dialog itself.
                ActivityLauncher.startActivity(attachedHost.getContext(), intent, null);
            }
        }
    }
}
