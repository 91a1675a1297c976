/*
 * Shows the wizard step where the user confirms how many blocks to use, restoring the last amount
 * from the default shared preferences. onViewCreated binds the views into public fields that
 * BlockAmountClickListener reads and changes, so these fields must be set before any click
 * arrives. It also sizes the instruction text from the stored text size and schedules a shake
 * animation to start five seconds later.
 */
package app.wizard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obdevik.camperlevelerfreeedition.R;

public class BlockAmountFragment extends Fragment {
    /**
     * The layout id is passed to the Fragment constructor, so the framework inflates it and hands
     * the root view to onViewCreated.
     */
    public BlockAmountFragment() { super(R.layout.wizard_confirmblockamount); }

    public ImageView btnNext;
    public ImageView btnPrev;
    public ImageView btnUp;
    public ImageView btnDown;
    public TextView blockAmountText;
    public int blockAmount;
    public SharedPreferences prefs;
    public TextView txtInstructions;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState){
        //initialize
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());

        //set pointers

        btnPrev =  view.findViewById(R.id.btnprev);
        btnNext = view.findViewById(R.id.btnnext);
        btnUp = view.findViewById(R.id.btnup);
        btnDown = view.findViewById(R.id.btndown);

        blockAmountText = view.findViewById(R.id.tvblockamount);

        //restore value to screen
        blockAmount = prefs.getInt("intblockamount", 2);
        // When nothing has been saved yet, the amount read just above defaults to 2; concatenating
        // it with an empty string turns the int into display text.
        blockAmountText.setText("" + blockAmount);

        txtInstructions = view.findViewById(R.id.txtinstructions);

        //set functions by onclick
        btnNext.setOnClickListener(new BlockAmountClickListener(this, 0));
        // Together with the next button above, codes 0 to 3 select next, previous, up and down in
        // BlockAmountClickListener.
        btnPrev.setOnClickListener(new BlockAmountClickListener(this, 1));
        btnUp.setOnClickListener(new BlockAmountClickListener(this, 2));
        btnDown.setOnClickListener(new BlockAmountClickListener(this, 3));


        //set right instruction text
        //get the text size
        Float ts = prefs.getFloat("flttextsize", 18);

        // The stored text size is read as scaled pixels and falls back to 18 when unset.
        txtInstructions.setTextSize(TypedValue.COMPLEX_UNIT_SP, ts);
        txtInstructions.setText(getString(R.string.wizard_confirm_blockamount));

        //set animation and start it
        Animation shake = AnimationUtils.loadAnimation(requireActivity(),R.anim.anim_shake);
        shake.reset();

        final Handler handler = new Handler();
        // The Handler is bound to the current thread's looper, so tasks.AnimationStarter runs
        // there after 5000 ms, once onViewCreated has returned.
        handler.postDelayed(new tasks.AnimationStarter(this,21, shake),5000); // 5 seconds


        // Attaching the end listener after posting still works, because the posted starter cannot
        // run until this method has finished.
        shake.setAnimationListener(new AnimationEndListener(this, shake,3));
    }
}
