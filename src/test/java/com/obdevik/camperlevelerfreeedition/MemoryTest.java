/*
 * These Robolectric tests play the memory game activity end to end by advancing the paused main
 * looper's clock, so that flips, fades and delayed posts happen at controlled times. open() builds
 * the game, choose() picks a board size, card() finds a grid cell, and partner() finds the
 * matching card through the game's values list. The tests read the game's public fields states,
 * values, canFlip, score and rank, and its canvases, and they compare images by the resource id
 * each drawable was created from. Shared preferences hold the completed-game counts and the best
 * scores per size and rank, which the game reads and updates.
 */
package com.obdevik.camperlevelerfreeedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemoryTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Lets the animations and delayed posts of that many milliseconds run. */
    private static void run(long ms) {
        // idleFor advances the simulated clock and runs every task due within that span; for
        // example, run(600) fires a post delayed by 500 ms but not one delayed by 700 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The game as the main menu's clickmemory starts it, laid out in its window. */
    private static memory open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), memory.class);
        memory game = Robolectric.buildActivity(memory.class, intent).setup().get();
        // A zero span still runs the tasks that are already due, such as those posted during
        // setup.
        run(0);
        return game;
    }

    /** Taps a size tile and waits for the fade to the dealt cards. */
    private static void choose(memory game, int tile) {
        game.findViewById(tile).performClick();
        run(1000);
    }

    /** Card i of the grid (XS and S have four columns). */
    private static ImageView card(memory game, int i) {
        // Row i / 4, column i % 4; for example, card 6 is row 1, column 2.
        return (ImageView) ((LinearLayout) game.canvas2.getChildAt(i / 4)).getChildAt(i % 4);
    }

    /**
     * indexOf returns the first occurrence, so if that is card i itself the partner is the last
     * occurrence; for example, with values [x, y, x, ...], i = 2 gives 0 and i = 0 gives 2. This
     * relies on each value occurring exactly twice, which the first test checks.
     */
    private static int partner(memory game, int i) {
        int j = game.values.indexOf(game.values.get(i));
        return j != i ? j : game.values.lastIndexOf(game.values.get(i));
    }

    private static int shown(ImageView view) {
        // Gives 0 when the view has no drawable, otherwise the resource id it was inflated from,
        // comparable to R.drawable constants.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static int face(memory game, int i) {
        // The strings in values are drawable resource names, so this resolves the face a card
        // shows when it is turned up.
        return game.getResources().getIdentifier(game.values.get(i), "drawable", game.getPackageName());
    }

    /** Flips the first face-down card, then its partner, and lets the pair fade out. */
    private static void findPair(memory game) {
        int i = game.states.indexOf("card");
        card(game, i).performClick();
        // The wait matters because a tap made while the first card is still turning is ignored, as
        // the second test shows.
        run(600);
        card(game, partner(game, i)).performClick();
        run(1000);
    }

    @Test
    public void sizeChoiceDealsPairsFaceDownRefusesLockedSizesAndBackLeaves() {
        memory game = open();
        // On fresh preferences the second size is locked: tapping it only shows a toast and stays
        // on the size choice canvas1.
        assertEquals(R.drawable.tiletwo_locked, shown(game.findViewById(R.id.imgtiletwo)));
        choose(game, R.id.imgtiletwo);
        assertEquals(game.getString(R.string.set_three_scores), ShadowToast.getTextOfLatestToast());
        assertTrue(game.canvas1.isShown());

        // The smallest size deals 16 face-down cards forming 8 pairs, and with no stored score the
        // best score shows " - ".
        choose(game, R.id.imgtileone);
        assertTrue(game.canvas2.isShown());
        assertEquals(Collections.nCopies(16, "card"), game.states);
        assertEquals(8, new HashSet<>(game.values).size());
        for (String value : game.values) {
            assertEquals(2, Collections.frequency(game.values, value));
        }
        assertEquals(R.drawable.card, shown(card(game, 15)));
        assertEquals(" - ", ((TextView) game.findViewById(R.id.txtbestscore)).getText().toString());

        // Back during a game fades back to the size choice, and clickimgBack then finishes the
        // activity with no interstitial ad set.
        game.onBackPressed();
        run(1000);
        assertTrue(game.canvas1.isShown());
        game.clickimgBack(null);
        assertNull(game.interstitialAd);
        assertTrue(game.isFinishing());
    }

    @Test
    public void aMissTurnsBackAndAPairFadesOutWithTheBonus() {
        memory game = open();
        choose(game, R.id.imgtileone);
        int a = 0;
        // b is any card other than a's partner: card 1, or card 2 if card 1 happens to be the
        // partner.
        int b = partner(game, a) == 1 ? 2 : 1;
        card(game, a).performClick();
        // b is tapped while a is still turning, so the tap is ignored and b stays face down.
        card(game, b).performClick();
        assertEquals("card", game.states.get(b));
        run(600);
        // After 600 ms the tap takes effect; 400 ms later b shows its face, and canFlip is false,
        // blocking taps while the mismatched pair is on show.
        card(game, b).performClick();
        run(400);
        assertEquals(face(game, b), shown(card(game, b)));
        assertFalse(game.canFlip);
        // Within 2500 ms more both cards turn back face down and flipping is allowed again.
        run(2500);
        assertEquals("card", game.states.get(a));
        assertEquals(R.drawable.card, shown(card(game, b)));
        assertTrue(game.canFlip);
        assertEquals(2, (int) game.score);

        // Now the real pair: 400 ms after the second flip both faces show, and 600 ms later the
        // pair is "gone", fully transparent, and a bonus icon appears in canvasScores.
        card(game, a).performClick();
        run(600);
        card(game, partner(game, a)).performClick();
        run(400);
        assertEquals(face(game, a), shown(card(game, partner(game, a))));
        run(600);
        assertEquals("gone", game.states.get(a));
        assertEquals(0f, card(game, partner(game, a)).getAlpha(), 0f);
        assertEquals(R.drawable.ic_black_24dp_v31, shown((ImageView) game.canvasScores.getChildAt(0)));
        assertEquals("2", ((TextView) game.findViewById(R.id.txtcurrentscore)).getText().toString());
    }

    @Test
    public void aFinishedGameIsCountedStoredRankedAndUnlocksTheNextSize() {
        // Seeds the smallest size with rank 1 at score 0 and rank 2 at score 4, plus 5 completed
        // games overall.
        prefs().edit().putInt("intbestscore_XS_1", 0).putInt("intbestscore_XS_2", 4).putInt("intgamescompleted", 5).commit();
        memory game = open();
        choose(game, R.id.imgtileone);
        // Seven pairs are cleared here, and the eighth, which ends the game, is cleared after
        // pausing the choreographer.
        for (int pair = 0; pair < 7; pair++) {
            findPair(game);
        }
        // Animations take their time from here, so that the end animation can be watched.
        ShadowChoreographer.setPaused(true);
        findPair(game);
        boolean cupShown = false;
        // Samples every 100 ms for 10 s, because the silver cup is visible only during the end
        // animation; one sample with the cup mostly opaque is enough.
        for (int ms = 0; ms < 10000; ms += 100) {
            run(100);
            ImageView done = game.findViewById(R.id.imgdone);
            cupShown |= shown(done) == R.drawable.cup_silver && done.getAlpha() > 0.5f;
        }
        assertTrue(cupShown);
        ShadowChoreographer.setPaused(false);
        // The finished game adds one to the overall and per-size counts. Its score, 0, ties rank
        // 1, so it takes rank 2 and pushes the old 4 down to rank 3, and rank 2 is why the cup was
        // silver.
        assertEquals(6, prefs().getInt("intgamescompleted", 0));
        assertEquals(1, prefs().getInt("intgamescompleted_XS", 0));
        assertEquals(0, prefs().getInt("intbestscore_XS_1", 0));
        assertEquals(0, prefs().getInt("intbestscore_XS_2", -1));
        assertEquals(4, prefs().getInt("intbestscore_XS_3", 0));
        assertEquals(2, (int) game.rank);
        assertEquals(R.drawable.ic_black_24dp_v31, shown(game.findViewById(R.id.imgdone)));
        assertTrue(game.canvas1.isShown());
        // Finishing unlocks the second size, which deals 20 cards.
        assertEquals(R.drawable.tiletwo, shown(game.findViewById(R.id.imgtiletwo)));

        choose(game, R.id.imgtiletwo);
        assertEquals(20, game.states.size());
    }

    @Test
    public void highScoreDialogShowsLockedSizesAndMedalsPerSize() {
        // The smallest size has all three ranks stored and the next size has one.
        prefs().edit().putInt("intbestscore_XS_1", 0).putInt("intbestscore_XS_2", 2).putInt("intbestscore_XS_3", 4)
                .putInt("intbestscore_S_1", 10).commit();
        memory game = open();
        game.clickcup(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows the second size unlocked and the fourth locked, and every rank without
        // a stored score shows " - ".
        assertEquals(R.drawable.tiletwo, shown(dialog.findViewById(R.id.imgtiletwo)));
        assertEquals(R.drawable.tilefour_locked, shown(dialog.findViewById(R.id.imgtilefour)));
        assertEquals("0", ((TextView) dialog.findViewById(R.id.score_tile_XS_gold)).getText().toString());
        assertEquals("4", ((TextView) dialog.findViewById(R.id.score_tile_XS_bronze)).getText().toString());
        assertEquals("10", ((TextView) dialog.findViewById(R.id.score_tile_S_gold)).getText().toString());
        assertEquals(" - ", ((TextView) dialog.findViewById(R.id.score_tile_S_silver)).getText().toString());
        dialog.findViewById(R.id.memoryscoresbackbutton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareAndWebsiteOpenTheirPages() {
        memory game = open();
        game.clickShare(null);
        // As on the main menu, the share intent is wrapped in the chooser's EXTRA_INTENT, and its
        // text is the app's store page link.
        Intent chooser = shadowOf(game).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.obdevik.camperlevelerfreeedition",
                share.getStringExtra(Intent.EXTRA_TEXT));

        game.clickelandsmall(null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // run(0) lets the work posted by the confirmation click run, so the view intent has
        // started before it is read.
        run(0);
        assertEquals(Intent.ACTION_VIEW, shadowOf(game).getNextStartedActivity().getAction());
    }
}
