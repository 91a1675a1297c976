package app.wizard;

import android.os.Bundle;
import android.view.View;

/**
 * Action 0 reports "next" and any other action reports "stop". Both go under the "result" key in
 * the bundle handed to getParentFragmentManager().setFragmentResult.
 */
public final class WizardLevelNowClickListener implements View.OnClickListener {
    public final WizardLevelNowFragment fragment;
    public final int action;

    public WizardLevelNowClickListener(final WizardLevelNowFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0: {
                Bundle result = new Bundle();
                result.putString("result", "next");
                this.fragment.getParentFragmentManager().setFragmentResult(result);
            }
            break;
            default: {
                Bundle result = new Bundle();
                result.putString("result", "stop");
                this.fragment.getParentFragmentManager().setFragmentResult(result);
            }
            break;
        }
    }
}
