package base;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import app.wizard.LinkShareDialogListener;

import com.obdevik.camperlevelerfreeedition.R;
import com.obdevik.camperlevelerfreeedition.memory;

/**
 * Click handler for views the screens build in code. Code 3: a memory card is flipped while the
 * game takes clicks; each flip counts one point (lower is better) and shuts the gate until the
 * turn is over. Code 4: a top tip's "read more" asks before opening the tip's link.
 */
public final class ActionListener implements View.OnClickListener {
    public final int code;
    public final Object owner;

    public ActionListener(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (code) {
            case 3 -> {
                memory game = (memory) owner;
                if (game.canFlip) {
                    game.canFlip = false;
                    game.score++;
                    ((TextView) game.findViewById(R.id.txtcurrentscore)).setText(game.score + "");
                    game.flipCard(v);
                }
            }
            default -> {
                BaseActivity activity = (BaseActivity) owner;
                String url = (String) v.getTag(R.id.button_toptipurl);
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.pol_continue1)
                        .setMessage(String.format(activity.getString(R.string.pol_continue2), url))
                        .setPositiveButton(android.R.string.yes, new LinkShareDialogListener(0, this, url))
                        .setNegativeButton(android.R.string.no, null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        }
    }
}
