/*
 * Runs one of many unrelated jobs against a single target object. The integer code given at
 * construction picks the job and fixes the type that target must have. The jobs include a
 * lifecycle value hand-off, a database invalidation check that notifies observers, running and
 * delegating workers, timed scrolling, a periodic sound timer, the animation chains of a memory
 * card game, and restarting wizard button animations. Several game codes chain themselves: a
 * runnable sets a new DispatchRunnable wrapping itself as an animation's end action, so each later
 * code reaches the game by walking one more target field back up the chain. Any code not listed,
 * negatives included, takes the default branch.
 */
package androidx.activity;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.obdevik.camperlevelerfreeedition.R;
import com.obdevik.camperlevelerfreeedition.memory;

import app.wizard.AnimationEndListener;
import app.wizard.BlockAmountFragment;
import app.wizard.BlockSupportWizardFragment;
import app.wizard.CalibrationFragment;
import app.wizard.CardFlipRunnable;
import app.wizard.ConfirmBlockFragment;
import app.wizard.DoneCalibratingFragment;
import app.wizard.MemoryAnimRunnable;
import app.wizard.PlayerCompletionListener;
import app.wizard.ServiceTimerTask;
import app.wizard.SummaryFragment;
import app.wizard.WizardDoneFragment;

import j.b0_2;
import j.e2_2;

import j0.s0_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

/**
 * Runnable that performs one of several tasks, chosen by {@link #taskId}, on {@link #target}.
 */
public final class DispatchRunnable
        implements Runnable {
    /**
     * Picks the branch of run(): values 0 to 28 have their own cases, and every other value falls
     * to the default branch.
     */
    public final int taskId;
    /**
     * Object that the chosen branch casts and works on. A target whose type does not match taskId
     * throws ClassCastException only when run() executes, not at construction.
     */
    public final Object target;

/**
 * Takes the pending value f out of the target while holding the monitor of its field a, and puts
 * the static marker k_3 back in its place so a later write shows up as new. The call to e is made
 * after the synchronized block, so the monitor is not held while the value is handed on.
 */
private void flushPendingCallback() {
            Object newValue;
            synchronized (((androidx.lifecycle.z_2) target).a) {
                newValue = ((androidx.lifecycle.z_2) target).f;
                ((androidx.lifecycle.z_2) target).f = androidx.lifecycle.z_2.k_3;
            }
            ((androidx.lifecycle.z_2) target).e(newValue);
        }
/**
 * Reads the flagged table ids while holding the read lock from c.h, then notifies every observer
 * in h with that set after the lock is released. It returns without notifying when a() is false,
 * when flag d was already false, or when the current thread is inside a transaction. It also
 * returns without notifying when the query threw one of the two caught exceptions, which are only
 * logged.
 */
private void runInvalidationCheck() {
            Lock closeLock = ((g1.g_2) target).c.h.readLock();
            Set<Integer> invalidatedTables = null;
            try {
                try {
                    closeLock.lock();
                    if (!((g1.g_2) target).a()) {
                        return;
                    }
                    // compareAndSet clears the flag in one atomic step, so concurrent runs cannot
                    // both pass for a single setting of d. Any return after this point leaves d
                    // false until other code sets it again.
                    if (!((g1.g_2) target).d.compareAndSet(true, false)) {
                        // no pending work
                        return;
                    }

                    if (((l1.b_2) ((g1.g_2) target).c.c.f()).i.inTransaction()) {
                        // current thread is in a transaction
                        return;
                    }

                    // When c.f is true, collection is bracketed by db.a() before it and db.b() in
                    // a finally block. db.g() runs only when collection returns normally, so if
                    // collection throws, b() still runs but g() is skipped.
                    if (((g1.g_2) target).c.f) {
                        l1.b_2 db = (l1.b_2) ((g1.g_2) target).c.c.f();
                        db.a();
                        try {
                            invalidatedTables = collectInvalidatedTableIds();
                            db.g();
                        } finally {
                            db.b();
                        }
                    } else {
                        invalidatedTables = collectInvalidatedTableIds();
                    }
                } catch (IllegalStateException | SQLiteException exception) {
                    // may happen if the db is closed
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?",
                            exception);
                }
            } finally {
                // Runs on every exit from the block above, including the early returns and the
                // logged exceptions.
                closeLock.unlock();
            }

            // The set stays null when the query threw and was logged, and is empty when no row was
            // flagged. In either case no observer is called.
            if (invalidatedTables != null && !invalidatedTables.isEmpty()) {
                // Observers are walked while holding the monitor of h, so this loop never overlaps
                // other code that synchronizes on h.
                synchronized (((g1.g_2) target).h) {
                    l.e_2 iterator = (l.e_2) ((g1.g_2) target).h.iterator();
                    while (iterator.hasNext()) {
                        g1.f_2 observerWrapper = (g1.f_2) ((Map.Entry) iterator.next()).getValue();
                        // Each observer wrapper gets the whole set of ids and decides for itself
                        // what concerns it.
                        observerWrapper.notifyByTableInvalidStatus(invalidatedTables);
                    }
                }
            }
        }
/**
 * Collects column 0 of every row in the modification log whose invalidated flag is 1. Because the
 * result is a set, an id found twice is kept once. When at least one id was found, f.g() is called
 * on the target before returning. An empty log gives an empty set and skips that call.
 */
public final HashSet<Integer> collectInvalidatedTableIds() {
            HashSet<Integer> invalidatedTables = new HashSet<>();

            Cursor cursor = ((g1.g_2) target).c.g(new b0_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
            //noinspection TryFinallyCanBeTryWithResources
            try {
                while (cursor.moveToNext()) {
                    int tableId = cursor.getInt(0);
                    invalidatedTables.add(tableId);
                }
            } finally {
                // Closed in the finally block, so a failure while iterating still releases the
                // cursor.
                cursor.close();
            }
            if (!invalidatedTables.isEmpty()) {
                ((g1.g_2) target).f.g();
            }
            return invalidatedTables;
        }
@Override
    public final void run() {
        // Each case casts target to the type its code expects. Case 0 always returns, case 9
        // returns early on its failure paths, and the others break.
        switch (taskId) {
            case 0:
                // Exactly two exceptions from n_2.i are swallowed, and only when their message
                // matches the text character for character. TextUtils.equals returns false for a
                // null message, so such an exception is rethrown like any other.
                try {
                    n_2.i((n_2) target);
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {

                    } else {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (TextUtils.equals(e.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler " +
                                    "android.app.FragmentHostCallback.getHandler()' on a null object reference")) {

                    } else {
                        throw e;
                    }
                }
                return;
            case 1:
                {
                    f.h_2 drawable = (f.h_2) target;
                    // a(true) comes before invalidateSelf(), so the redraw is requested only after
                    // that call has changed the drawable.
                    drawable.a(true);
                    drawable.invalidateSelf();
                    break;
                }
            case 2:
                {
                    e2_2 tintedImageView = (e2_2) target;
                    // Field t is cleared first, so drawableStateChanged() runs with it unset.
                    tintedImageView.t = null;
                    tintedImageView.drawableStateChanged();
                    break;
                }
            case 3:
                {
                    j.n_2 presenter;
                    ActionMenuView actionMenuView = ((Toolbar) target).i;
                    // The assignment inside the condition means l() is called only when both the
                    // Toolbar's menu view i and that view's field B are non-null. If either is
                    // null, this case does nothing.
                    if (actionMenuView != null && (presenter = actionMenuView.B) != null) {
                        presenter.l();
                    }
                    break;
                }
            case 4:
                {
                    n0.g_2 scrollRunnable = (n0.g_2) target;
                    // Nothing happens unless w is set. Inside the branch, the stop conditions
                    // below clear w and break before any scrolling.
                    if (scrollRunnable.w) {
                        // On the first pass after u is set, the scroller restarts: e and f take
                        // the current animation time, g becomes -1 and h becomes 0.5. Clearing u
                        // keeps this restart to one pass.
                        if (scrollRunnable.u) {
                            scrollRunnable.u = false;
                            n0.a_2 scroller = scrollRunnable.i;
                            long startTime = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                            scroller.g = -1L;
                            scroller.f = startTime;
                            scroller.h = 0.5F;
                        }
                        final n0.a_2 s = scrollRunnable.i;
                        // Stops when g is positive and more than i milliseconds have passed since
                        // g, or when l() returns false. Right after a restart g is -1, so only l()
                        // can stop the scroll until g is set positive elsewhere.
                        if ((s.g > 0 && AnimationUtils.currentAnimationTimeMillis() >
                                s.g + s.i) || !scrollRunnable.l()) {
                            scrollRunnable.w = false;
                            break;

                        }
                        // Sends one ACTION_CANCEL event to view k the first time v is found set,
                        // then clears v so the event is not sent again. The event is recycled once
                        // delivered.
                        if (scrollRunnable.v) {
                            scrollRunnable.v = false;

                            long now = SystemClock.uptimeMillis();
                            MotionEvent cancel = MotionEvent.obtain(now, now,
                                    MotionEvent.ACTION_CANCEL, 0, 0, 0);
                            scrollRunnable.k.onTouchEvent(cancel);
                            cancel.recycle();
                        }

                        // Guards against a scroller whose timestamp f is still zero. The restart
                        // branch above is one place where f is set.
                        if (s.f == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before " +
                                    "calling start()");
                        }

                        final long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        final float progress = s.a(currentTime);
                        final float timePassed = currentTime - s.f;
                        final float delta;

                        // Maps progress p to 4p − 4p², a curve that is 0 at p = 0 and p = 1 and
                        // peaks at 1 when p = 0.5. For example, p = 0.25 gives 1 − 0.25 = 0.75.
                        final float distance = progress * 4.0f +
                                (-4.0f * progress * progress);
                            delta = distance;


                        // f moves to the current time, so the next pass measures only the time
                        // elapsed since this one.
                        s.f = currentTime;

                        // Pixels to scroll on this pass: elapsed milliseconds times the curve
                        // value times d, truncated toward zero. For example, 16 ms with curve 0.75
                        // and d = 0.5 gives 12 × 0.5 = 6.
                        int value = (int) ((timePassed * delta) * s.d);
                        n0.h_2.b(scrollRunnable.y, value);
                        View view = scrollRunnable.k;
                        WeakHashMap viewCompatMap = s0_2.a;
                        j0.b0_2.m(view, this);
                    }
                    break;
                }
            case 5:
                ((dragging.DragHelper) target).n(0);
                break;
            case 6:
                flushPendingCallback();
                break;
            case 7:
                runInvalidationCheck();
                break;
            case 8:
                // doWork runs on the calling thread and its result goes to n.j. Any Throwable,
                // errors included, thrown by doWork or by n.j itself goes to n.k instead.
                try {
                    r1.n_2 workResult = ((Worker) target).doWork();
                    ((Worker) target).n.j(workResult);
                } catch (Throwable exception) {
                    ((Worker) target).n.k(exception);
                }
                break;
            case 9:
                {
                // Reads the delegate worker's class name from the input data under the shown key.
                // A missing or empty name ends the work at once by passing a new r1.k_2 to q.j.
                String className = ((ConstraintTrackingWorker) target).getInputData()
                        .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    r1.o_2.g().d(ConstraintTrackingWorker.s, "No worker to delegate to.");
                    r1.k_2 failure = new r1.k_2();
                    ((ConstraintTrackingWorker) target).q.j(failure);
                    return;
                }

                // Create and initialize the delegate.
                ((ConstraintTrackingWorker) target).r = ((ConstraintTrackingWorker) target).getWorkerFactory()
                        .a(((ConstraintTrackingWorker) target).getApplicationContext(),
                                className,
                                ((ConstraintTrackingWorker) target).n);

                // The worker factory returned nothing for that class name, so this path sets the
                // same r1.k_2 result and stops.
                if (((ConstraintTrackingWorker) target).r == null) {
                    r1.o_2.g().b(ConstraintTrackingWorker.s, "No worker to delegate to.");
                    r1.k_2 failure = new r1.k_2();
                    ((ConstraintTrackingWorker) target).q.j(failure);
                    return;
                }

                // Look up the WorkSpec of this worker.
                a2.j_2 workSpec = s1.k_2.u(((ConstraintTrackingWorker) target).getApplicationContext())
                        .g.n().h(((ConstraintTrackingWorker) target).getId().toString());
                // The spec is looked up by this worker's own id string. If there is no spec, the
                // work ends with r1.k_2 without any constraint tracking.
                if (workSpec == null) {
                    r1.k_2 failure = new r1.k_2();
                    ((ConstraintTrackingWorker) target).q.j(failure);
                    return;
                }

                // Start tracking the state of Constraints for the delegate.
                w1.c_2 workConstraintsTracker =
                        new w1.c_2((((ConstraintTrackingWorker) target).getApplicationContext()),
                                ((ConstraintTrackingWorker) target).getTaskExecutor(),
                        ((ConstraintTrackingWorker) target));
                // The tracker is given only this one spec and is then asked right away whether the
                // constraints for this worker's id are met.
                workConstraintsTracker.c((Collection) Collections.singletonList(workSpec));


                // If constraints aren't met, immediately return.
                if (!workConstraintsTracker.a(((ConstraintTrackingWorker) target).getId().toString())) {
                    // Unmet constraints set r1.l_2 on q, not r1.k_2. This is the same type the
                    // catch block below sets when p is true.
                    r1.o_2.g().b(
                            ConstraintTrackingWorker.s,
                            String.format("Constraints not met for delegate %s. Requesting retry.",
                                    className));
                    r1.l_2 retry = new r1.l_2();
                    ((ConstraintTrackingWorker) target).q.j(retry);
                    return;
                }

                // Delegate the work and return.
                r1.o_2.g()
                        .b(ConstraintTrackingWorker.s, String.format("Constraints met for delegate %s",
                                className));
                // startWork on the delegate is called on the current thread. Its completion is
                // observed by a listener, carrying code 13, that runs on the background executor.
                // A throw from startWork itself is handled by the catch below.
                try {
                    final com.google.common.util.concurrent.ListenableFuture<?> future = ((ConstraintTrackingWorker) target).r.startWork();
                    future.addListener(new tasks.AnimationStarter(target, 13, future),
                            ((ConstraintTrackingWorker) target).getBackgroundExecutor());
                } catch (Throwable exception) {
                    r1.o_2.g().b(ConstraintTrackingWorker.s,
                            String.format("Delegated worker %s threw exception in startWork.", className), exception);
                    // Reads p under monitor o, so the choice between r1.l_2 and r1.k_2 sees the
                    // value written by other code that synchronizes on o.
                    synchronized (((ConstraintTrackingWorker) target).o) {
                        if (((ConstraintTrackingWorker) target).p) {
                            r1.o_2.g()
                                    .b(ConstraintTrackingWorker.s, "Constraints were unmet, Retrying.");
                            r1.l_2 retry = new r1.l_2();
                            ((ConstraintTrackingWorker) target).q.j(retry);
                        } else {
                            r1.k_2 failure = new r1.k_2();
                            ((ConstraintTrackingWorker) target).q.j(failure);
                        }
                    }
                }
                break;
                }
            // Each run is one timer tick: tickCount counts all ticks, and pendingTicks counts the
            // ticks since the last sound slot.
            case 10:
                {
                        /* Update time */
                Calendar timeStamp = Calendar.getInstance();
                ((ServiceTimerTask) target).service.tickCount++;


        boolean bRunSound = false;

        boolean m_Enablesound = false;
        int m_Whichsoundnorm = 0;
        int m_Whichsoundcurb = 0;


        // The soundscore preference N, from 1 to 8, fires once every N ticks, and the default 999
        // keeps pendingTicks at 0. With N = 3, ticks one and two do nothing, and the third sets
        // bRunSound and resets pendingTicks. Any other value matches no case, so nothing fires and
        // pendingTicks keeps growing.
        m_Whichsoundnorm = ((ServiceTimerTask) target).service.prefs.getInt("soundscore", 999);
        ((ServiceTimerTask) target).service.pendingTicks++;

        switch (m_Whichsoundnorm) {
            case (999): {
                /* Nothing */
                ((ServiceTimerTask) target).service.pendingTicks = 0;
                break;
            }
            case (8): {
                if (((ServiceTimerTask) target).service.pendingTicks >= 8) {
                    bRunSound = true;
                    ((ServiceTimerTask) target).service.pendingTicks = 0;
                }
                break;
            }
            case (7): {
                if (((ServiceTimerTask) target).service.pendingTicks >= 7) {
                    bRunSound = true;
                    ((ServiceTimerTask) target).service.pendingTicks = 0;
                }
                break;
            }
            case (6): {
                if (((ServiceTimerTask) target).service.pendingTicks >= 6) {
                    bRunSound = true;
                    ((ServiceTimerTask) target).service.pendingTicks = 0;
                }
                break;
            }
            case (5): {
                if (((ServiceTimerTask) target).service.pendingTicks >= 5) {
                    bRunSound = true;
                    ((ServiceTimerTask) target).service.pendingTicks = 0;
                }
                break;
            }
            case (4): {
                if (((ServiceTimerTask) target).service.pendingTicks >= 4) {
                    bRunSound = true;
                    ((ServiceTimerTask) target).service.pendingTicks = 0;
                }
                break;
            }
            case (3): {
                if (((ServiceTimerTask) target).service.pendingTicks >= 3) {
                    bRunSound = true;
                    ((ServiceTimerTask) target).service.pendingTicks = 0;
                }
                break;
            }
            case (2): {
                if (((ServiceTimerTask) target).service.pendingTicks >= 2) {
                    bRunSound = true;
                    ((ServiceTimerTask) target).service.pendingTicks = 0;
                }
                break;
            }
            case (1): {
                if (((ServiceTimerTask) target).service.pendingTicks >= 1) {
                    bRunSound = true;
                    ((ServiceTimerTask) target).service.pendingTicks = 0;
                }
                break;
            }
        }


        // Sound and broadcast happen only on ticks that reached the interval, so the receiver
        // hears every N ticks rather than every tick.
        if (bRunSound) {
            ((ServiceTimerTask) target).service.pendingTicks = 0;
            // enablesound defaults to false, so sound plays only after it has been switched on.
            m_Enablesound = ((ServiceTimerTask) target).service.prefs.getBoolean("enablesound", false);
            // maxseconde, default 480, is the total that the remaining count is measured against.
            m_Whichsoundcurb = ((ServiceTimerTask) target).service.prefs.getInt("maxseconde", 480);

      /* Sound */
            if (m_Enablesound && m_Whichsoundnorm != 999) {
                // The player is built once, from the raw resource named by the whichsound
                // preference (default t1), and kept for later ticks. A new completion listener is
                // set after every start.
                if (((ServiceTimerTask) target).service.player == null) {
                    String mSound = ((ServiceTimerTask) target).service.prefs.getString("whichsound", "t1");
                    int resID = ((ServiceTimerTask) target).service.getResources().getIdentifier(mSound,
                            "raw", "com.obdevik.camperlevelerfreeedition");
                    ((ServiceTimerTask) target).service.player = MediaPlayer.create(((ServiceTimerTask) target).service, resID);
                }
                ((ServiceTimerTask) target).service.player.start();
                ((ServiceTimerTask) target).service.player.setOnCompletionListener(new PlayerCompletionListener());

                ((ServiceTimerTask) target).service.pendingTicks = 0;
            }

            // Holds the elapsed tickCount, which is sent below under the key totaltime.
            int timeToGo = ((ServiceTimerTask) target).service.tickCount;

            /* Remaining time, never below 0 */
            int mTotalTimeToDisplay = m_Whichsoundcurb - ((ServiceTimerTask) target).service.tickCount;

            // Example: with maxseconde 480 and tickCount 500 the difference is −20, so 0 is sent
            // as timetogo.
            if (mTotalTimeToDisplay < 0) {
                mTotalTimeToDisplay = 0;
            }

            ((ServiceTimerTask) target).service.receiverIntent.putExtra("timetogo", mTotalTimeToDisplay);
            ((ServiceTimerTask) target).service.receiverIntent.putExtra("totaltime", timeToGo);

            ((ServiceTimerTask) target).service.receiverIntent.setPackage("com.obdevik.camperlevelerfreeedition");
            ((ServiceTimerTask) target).service.sendBroadcast(((ServiceTimerTask) target).service.receiverIntent);
        }

        break;
                }
            // Shows canvas1 above canvas2 and then refreshes the tile images through
            // updateTileImages.
            case 11:
                ((MemoryAnimRunnable) target).target.canvas1.setVisibility(View.VISIBLE);
                ((MemoryAnimRunnable) target).target.canvas2.setVisibility(View.INVISIBLE);
                ((MemoryAnimRunnable) target).target.updateTileImages();
                break;
            // Shows the face stored in the game's states for cardId by looking up a drawable of
            // that name in resourcePackage. getIdentifier gives 0 when no drawable has that name.
            case 12:
                ((flip.FlipEndRunnable) target).card.setImageResource(
                        ((flip.FlipEndRunnable) target).game.getResources().getIdentifier(((flip.FlipEndRunnable) target).game.states.get(((flip.FlipEndRunnable) target).cardId), "drawable", ((flip.FlipEndRunnable) target).game.resourcePackage));
                break;
            case 13:
                {
                // Runs once a delegated future completes. It clears the chosen pair and allows
                // flipping again, then checks whether the board is finished.
                tasks.AnimationStarter listener = (tasks.AnimationStarter) target;
                // The listener's owner is the runnable from case 14, whose chain back through cases 15
                // and 16 leads to the match.MatchRunnable holding the game.
                memory game = ((match.MatchRunnable) ((DispatchRunnable) ((DispatchRunnable) ((DispatchRunnable) listener.owner).target).target).target).game;

                game.firstCard = null;
                game.secondCard = null;
                game.canFlip = true;
		   /* Now check if game is done*/

                /* How many cards are not removed ? */
                int cardsLeft = game.states.size() - Collections.frequency(game.states, "gone");

                // cardsLeft counts the state entries that are not "gone". For example, 16 entries
                // with 14 gone leave 2, and nothing more happens. Only 0 starts the end-of-game
                // bookkeeping.
                if (cardsLeft == 0) {

                    /* Game done - increase counters */

                    memory mGame = ((match.MatchRunnable) ((DispatchRunnable) ((DispatchRunnable) ((DispatchRunnable) listener.owner).target).target).target).game;

                    SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(mGame.getApplicationContext());
                    // Increments the overall completed count and then the count for this board
                    // size, each committed separately. Size "S" uses the key intgamescompleted_S.
                    int m_GamesCompleted = mPrefs.getInt("intgamescompleted", 0);
                    m_GamesCompleted++;
                    SharedPreferences.Editor mEditor = mPrefs.edit();

                    mEditor.putInt("intgamescompleted", m_GamesCompleted).commit();

                    m_GamesCompleted = mPrefs.getInt("intgamescompleted_" + mGame.m_Size, 0);
                    m_GamesCompleted += 1;
                    mEditor.putInt("intgamescompleted_" + mGame.m_Size, m_GamesCompleted).commit();

                /* Now store Best Score of this type */
                    int bestscore1 = mPrefs.getInt("intbestscore_" + mGame.m_Size + "_1", -999);
                    int bestscore2 = mPrefs.getInt("intbestscore_" + mGame.m_Size + "_2", -999);
                    int bestscore3 = mPrefs.getInt("intbestscore_" + mGame.m_Size + "_3", -999);

                    // Best scores for each size sit in slots _1 to _3, where −999 means empty. A
                    // lower score ranks higher, because a score at or above a filled slot moves on
                    // to the next slot. With slots 10, 14, −999 and score 12, the score goes to
                    // _2, the old 14 moves to _3, and rank becomes 2. If slot 1 is empty, any
                    // score takes _1 and −999 is copied down.
                    if (mGame.score >= bestscore1 && bestscore1 != -999) {
                        if (mGame.score >= bestscore2 && bestscore2 != -999) {
                            // Reaching this point means all three slots are filled and the score
                            // is at or above each one. Rank becomes 99 and no stored score
                            // changes.
                            if (mGame.score >= bestscore3 && bestscore3 != -999) {
                                /* Not top 3 - do not store anything */
                                mGame.rank = 99;
                            } else {
                                /* 3rd place */
                                mEditor.putInt(util.StringUtils.buildString(new StringBuilder("intbestscore_"), mGame.m_Size, "_3"), mGame.score).commit();
                                // Third place overwrites _3 only, so no other slot shifts.
                                mGame.rank = 3;
                            }
                        } else {
                            /* 2nd place */
                            mEditor.putInt(util.StringUtils.buildString(new StringBuilder("intbestscore_"), mGame.m_Size, "_2"), mGame.score).commit();
                            /* Old 2nd -> 3rd */
                            mEditor.putInt("intbestscore_" + mGame.m_Size + "_3", bestscore2).commit();
                            mGame.rank = 2;
                        }
                    } else {
                        /* 1st place */
                        mEditor.putInt(util.StringUtils.buildString(new StringBuilder("intbestscore_"), mGame.m_Size, "_1"), mGame.score).commit();
                        /* Old 1st -> 2nd */
                        mEditor.putInt("intbestscore_" + mGame.m_Size + "_2", bestscore1).commit();
                        /* Old 2nd -> 3rd */
                        mEditor.putInt("intbestscore_" + mGame.m_Size + "_3", bestscore2).commit();
                        mGame.rank = 1;
                    }

                    // Fades the score canvas over 2000 ms and then runs MemoryAnimRunnable with
                    // code 3 on the game.
                    mGame.canvasScores.animate().alpha(0.0f).setDuration(2000).withEndAction(new MemoryAnimRunnable(mGame, 3));
                }

                break;
                }
            case 14:
                {
                // Reaches the match.MatchRunnable through two target hops, code 15 then code 16.
                // It adds the penalty icon to the score canvas, subtracts 2 from the score and
                // shows the result in txtcurrentscore, so a score of 10 becomes 8.
                ImageView extrapoints = new ImageView(((match.MatchRunnable) ((DispatchRunnable) ((DispatchRunnable) target).target).target).game.self);
                extrapoints.setImageResource(R.drawable.ic_black_24dp_v31);
                // The icon reuses the layout params held by the match.MatchRunnable at the end of the chain.
                extrapoints.setLayoutParams(((match.MatchRunnable) ((DispatchRunnable) ((DispatchRunnable) target).target).target).iconParams);

                ((match.MatchRunnable) ((DispatchRunnable) ((DispatchRunnable) target).target).target).game.canvasScores.addView(extrapoints);
                ((match.MatchRunnable) ((DispatchRunnable) ((DispatchRunnable) target).target).target).game.score = ((match.MatchRunnable) ((DispatchRunnable) ((DispatchRunnable) target).target).target).game.score - 2;
                ((TextView) ((match.MatchRunnable) ((DispatchRunnable) ((DispatchRunnable) target).target).target).game.findViewById(R.id.txtcurrentscore)).setText(((match.MatchRunnable) ((DispatchRunnable) ((DispatchRunnable) target).target).target).game.score + "");

                // A zero duration lets the end action follow on the next animation frame, handing
                // this runnable on as the owner with code 14.
                extrapoints.animate().alpha(0.0f).setDuration(0).withEndAction(new tasks.AnimationStarter(this, 14, extrapoints));

                break;
                }
            // Fades the second card over 333 ms and then runs code 14 wrapping this runnable. This
            // runnable's target is the code 16 runnable.
            case 15:
                ((match.MatchRunnable) ((DispatchRunnable) target).target).game.secondCard.animate().alpha(0.0f).setDuration(333).withEndAction(new DispatchRunnable(14, this));
                break;
            // Starts the pair-match chain: fades the first card over 333 ms and then runs code 15
            // wrapping this runnable. Each later step reaches the match.MatchRunnable by one more
            // target hop.
            case 16:
                ((match.MatchRunnable) target).game.firstCard.animate().alpha(0.0f).setDuration(333).withEndAction(new DispatchRunnable(15, this)).start();
                break;
            // Turns the first card face down again: it sets the card drawable, marks the card's
            // states slot as "card", and clears firstCard. The slot index is the view's Integer
            // tag, as assigned by code 22.
            case 17:
                ((MemoryAnimRunnable) ((CardFlipRunnable) target).holder.target).target.firstCard.setImageResource(
                        ((MemoryAnimRunnable) ((CardFlipRunnable) target).holder.target).target.getResources().getIdentifier("card", "drawable", ((MemoryAnimRunnable) ((CardFlipRunnable) target).holder.target).target.resourcePackage));
                ((MemoryAnimRunnable) ((CardFlipRunnable) target).holder.target).target.states.set((Integer) ((MemoryAnimRunnable) ((CardFlipRunnable) target).holder.target).target.firstCard.getTag(), "card");

                ((MemoryAnimRunnable) ((CardFlipRunnable) target).holder.target).target.firstCard = null;
                break;
            // Does the same for the second card. canFlip is set true only here, so selecting stays
            // blocked until the second card is restored.
            case 18:
                ((MemoryAnimRunnable) ((CardFlipRunnable) target).holder.target).target.secondCard.setImageResource(
                        ((MemoryAnimRunnable) ((CardFlipRunnable) target).holder.target).target.getResources().getIdentifier("card", "drawable", ((MemoryAnimRunnable) ((CardFlipRunnable) target).holder.target).target.resourcePackage));
                ((MemoryAnimRunnable) ((CardFlipRunnable) target).holder.target).target.states.set((Integer) ((MemoryAnimRunnable) ((CardFlipRunnable) target).holder.target).target.secondCard.getTag(), "card");


                ((MemoryAnimRunnable) ((CardFlipRunnable) target).holder.target).target.secondCard = null;
                ((MemoryAnimRunnable) ((CardFlipRunnable) target).holder.target).target.canFlip = true;

                break;
            // Rotates both selected cards by 90 degrees and gives each CardFlipRunnable this
            // runnable with index 0 or 1. Codes 17 and 18 read holder.target as a
            // MemoryAnimRunnable, the same type as this runnable's target.
            case 19:

		   /* Flip  cards back - show no card */
                ((MemoryAnimRunnable)((this)).target).target.firstCard.animate().rotationYBy(90).withEndAction(new CardFlipRunnable(this, 0));

                ((MemoryAnimRunnable)((this)).target).target.secondCard.animate().rotationYBy(90).withEndAction(new CardFlipRunnable(this, 1));
                break;
            // Reached from code 21. Its target is that runnable, whose target is the
            // tasks.AnimationStarter holding the image as subject and a MemoryAnimRunnable as
            // owner. It restores the icon, refreshes the tiles and calls hideCanvas.
            case 20:
                ((ImageView) ((tasks.AnimationStarter) ((DispatchRunnable) target).target).subject).setImageResource(R.drawable.ic_black_24dp_v31);

                ((MemoryAnimRunnable) ((tasks.AnimationStarter) ((DispatchRunnable) target).target).owner).target.updateTileImages();
                ((MemoryAnimRunnable) ((tasks.AnimationStarter) ((DispatchRunnable) target).target).owner).target.hideCanvas();
                break;
            // Fades the subject image over 2000 ms and then runs code 20 wrapping this runnable.
            case 21:
                ((ImageView) ((tasks.AnimationStarter) target).subject).animate().alpha(0.0f).setDuration(2000).withEndAction(new DispatchRunnable(20, this));
                break;
            // Builds a new board. It shows canvas2, resets the score, and shows this size's best
            // score. It then sizes square cells, deals shuffled pairs into values and states, and
            // fills canvas2 with rows of face-down clickable ImageViews.
            case 22:
                {
                ((MemoryAnimRunnable)((this)).target).target.canvas2.setVisibility(View.VISIBLE);
                ((MemoryAnimRunnable)((this)).target).target.canvas1.setVisibility(View.INVISIBLE);
                ((MemoryAnimRunnable)((this)).target).target.score = 0;

                TextView mBestScore = ((TextView) ((MemoryAnimRunnable)((this)).target).target.findViewById(R.id.txtbestscore));
                TextView mCurrentScore = ((TextView) ((MemoryAnimRunnable)((this)).target).target.findViewById(R.id.txtcurrentscore));

                /* Get best score to display it */

                SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(((MemoryAnimRunnable)((this)).target).target.getApplicationContext());
                int mBestScoreInt = mPrefs.getInt("intbestscore_" + ((MemoryAnimRunnable)((this)).target).target.m_Size + "_1", -999);
                // −999 is the empty-slot value also written by code 13, shown here as " - ".
                if (mBestScoreInt == -999) {
                    mBestScore.setText(" - ");
                } else {
                    mBestScore.setText(mBestScoreInt + "");
                }
                mCurrentScore.setText(((MemoryAnimRunnable)((this)).target).target.score + "");


                RelativeLayout canvas = (RelativeLayout) ((MemoryAnimRunnable)((this)).target).target.findViewById(R.id.rlparentcanvas);
                int canvasWidth = canvas.getWidth();

                // The 4 by 4 default applies to "XS", to the empty string and to any size not
                // matched below. Each later if overrides both rows and cols.
                int rows = 4;
                int cols = 4;

                if (((MemoryAnimRunnable)((this)).target).target.m_Size.equals("XS") || ((MemoryAnimRunnable)((this)).target).target.m_Size.equals("")) {
                    /* 4x4 */
                } else if (((MemoryAnimRunnable)((this)).target).target.m_Size.isEmpty()) {
                }

                if (((MemoryAnimRunnable)((this)).target).target.m_Size.equals("S")) {
                    /* 4x5 */
                    rows = 5;
                    cols = 4;
                }

                if (((MemoryAnimRunnable)((this)).target).target.m_Size.equals("M")) {
                    /* 5x6 */
                    rows = 6;
                    cols = 5;
                }

                if (((MemoryAnimRunnable)((this)).target).target.m_Size.equals("L")) {
                    /* 6x7 */
                    rows = 7;
                    cols = 6;
                }

                if (((MemoryAnimRunnable)((this)).target).target.m_Size.equals("XL")) {
                    /* 7x8 */
                    rows = 8;
                    cols = 7;
                }

                if (((MemoryAnimRunnable)((this)).target).target.m_Size.equals("XXL")) {
                    /* 8x10 */
                    rows = 10;
                    cols = 8;
                }

                // Cell count, which is even for every listed size: "M" gives 6 × 5 = 30 cells,
                // which is 15 pairs.
                int m_GridSize = rows * cols;

                ((MemoryAnimRunnable)((this)).target).target.tileWidth = canvasWidth / m_GridSize;
                ((MemoryAnimRunnable)((this)).target).target.canvasScores.removeAllViews();
                ((MemoryAnimRunnable)((this)).target).target.canvasScores.animate().alpha(1.0f).setDuration(0);
                ((MemoryAnimRunnable)((this)).target).target.canvasScores.setVisibility(View.VISIBLE);
                ((MemoryAnimRunnable)((this)).target).target.canvasTop.animate().alpha(1.0f).setDuration(0);
                ((MemoryAnimRunnable)((this)).target).target.canvasTop.setVisibility(View.VISIBLE);

                /* Visible canvas size */
                int canvasHeight = canvas.getHeight();
                // Each cell is a square whose side is the smaller of the width per column and the
                // height per row, where the height leaves room for two tileWidth bands. Example on
                // "XS" with width 1000 and height 1600: tileWidth is 1000/16 = 62, width per card
                // 250, and height per card (1600 − 124)/4 = 369, so both become 250.
                int widthPerCard = canvasWidth / cols;
                int heightPerCard = (canvasHeight - ((MemoryAnimRunnable)((this)).target).target.tileWidth * 2) / rows;
                if (widthPerCard > heightPerCard) {
                    /* Result should be same for width and height per card */
                    widthPerCard = heightPerCard;
                }
                if (heightPerCard > widthPerCard) {
                    heightPerCard = widthPerCard;
                }


                Integer onrow = 0;
                Integer oncolumn = 0;

                Integer m_Rows = m_GridSize;
                if (m_Rows == null) {
                    /* Safety check - IGNORE */
                    m_Rows = 4;
                }
                // m_Rows now holds the pair count, half the number of cells.
                m_Rows = m_Rows / 2;
                ArrayList<String> mNotSet = ((MemoryAnimRunnable)((this)).target).target.values;

                // values is cleared and reused as the board's face list. states and both selected
                // cards are reset with it.
                mNotSet.clear();
                ((MemoryAnimRunnable)((this)).target).target.states.clear();
                ((MemoryAnimRunnable)((this)).target).target.firstCard = null;
                ((MemoryAnimRunnable)((this)).target).target.secondCard = null;

                ArrayList<String> mAll = new ArrayList<String>(((MemoryAnimRunnable)((this)).target).target.icons);

                /* Get exactly e. g. 16 items */
                int m_Counter = 1;
                int mRand = 0;
                // Each pick adds one face twice and removes it from the pool, so no face appears
                // in more than one pair. icons must hold at least half the cell count, or
                // nextInt on an empty pool throws.
                do {
                    mRand = new Random().nextInt(mAll.size());
                    mNotSet.add(mAll.get(mRand));
                    mNotSet.add(mAll.get(mRand));
                    mAll.remove(mRand);

                    // The counter starts at 1, so the do-while runs exactly m_Rows times, for
                    // example 8 picks for 16 cells.
                    m_Counter++;
                } while (m_Counter <= m_Rows);

                // Shuffles by drawing random positions without replacement from a copy until every
                // cell is filled, so values ends up holding the pairs in random order.
                mAll = new ArrayList<String>(mNotSet);
                mNotSet.clear();

                m_Rows = m_GridSize;
                do {
                    mRand = new Random().nextInt(mAll.size());
                    mNotSet.add(mAll.get(mRand));
                    mAll.remove(mRand);
                } while (mNotSet.size() < m_Rows);

                LinearLayout.LayoutParams row_params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, (float) 1.0
                );

                ((MemoryAnimRunnable)((this)).target).target.canvas2.removeAllViews();
                // currentloop numbers the cells across all rows. onrow counts rows from 1, and
                // oncolumn counts columns from 0.
                int currentloop = 0;
                do {
                    onrow = onrow + 1;
                    final LinearLayout newRow = new LinearLayout(((MemoryAnimRunnable)((this)).target).target);

                    newRow.setLayoutParams(row_params);
                    newRow.setGravity(Gravity.CENTER);
                    newRow.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

                    ((MemoryAnimRunnable)((this)).target).target.canvas2.addView(newRow);

                    do {
                        ImageView img = new ImageView(((MemoryAnimRunnable)((this)).target).target);

                        /* Get parameters currently set */
                        img.setLayoutParams(((MemoryAnimRunnable)((this)).target).target.tileParams);
                        img.getLayoutParams().height = heightPerCard;
                        img.getLayoutParams().width = widthPerCard;
                        // Padding is 4 dp on each side, converted with the display density and
                        // truncated. Density 2.5 gives 10 px.
                        img.setPadding((int) (((MemoryAnimRunnable)((this)).target).target.getResources().getDisplayMetrics().density * 4),
                                (int) (((MemoryAnimRunnable)((this)).target).target.getResources().getDisplayMetrics().density * 4),
                                (int) (((MemoryAnimRunnable)((this)).target).target.getResources().getDisplayMetrics().density * 4),
                                (int) (((MemoryAnimRunnable)((this)).target).target.getResources().getDisplayMetrics().density * 4));
                        ((MemoryAnimRunnable)((this)).target).target.states.add("card");


                        // Tags run 0 to n − 1 row by row, matching the states index added just
                        // above.
                        img.setTag((Integer) currentloop);
                        currentloop += 1;

                        img.setImageResource(((MemoryAnimRunnable)((this)).target).target.getResources().getIdentifier("card", "drawable", ((MemoryAnimRunnable)((this)).target).target.resourcePackage));


                        newRow.addView(img);
                        // Every cell shares the game's actionListener, so cells are told apart
                        // only by their tags.
                        img.setOnClickListener(((MemoryAnimRunnable)((this)).target).target.actionListener);
                        oncolumn = oncolumn + 1;
                    } while (oncolumn <= cols - 1);

                    // Resetting oncolumn lets the inner do-while fill cols cells in each of the
                    // rows rows.
                    oncolumn = 0;
                } while (onrow < rows);

                break;
                }
            // Restarts the next-button animation of BlockSupportWizardFragment. reset rewinds the
            // animation, and clearAnimation drops the one running on the button before
            // startAnimation plays it from the beginning.
            case 23:
                ((AnimationEndListener) target).animation.reset();
                ((BlockSupportWizardFragment)((AnimationEndListener) target).fragment).nextButton.clearAnimation();
                ((BlockSupportWizardFragment)((AnimationEndListener) target).fragment).nextButton.startAnimation(((AnimationEndListener) target).animation);
                break;
            // Restarts the same animation on SummaryFragment's nextButton.
            case 24:
                ((AnimationEndListener) target).animation.reset();
                ((SummaryFragment)((AnimationEndListener) target).fragment).nextButton.clearAnimation();
                ((SummaryFragment)((AnimationEndListener) target).fragment).nextButton.startAnimation(((AnimationEndListener) target).animation);
                break;
            // Stores the current X and Y readings, with Z fixed at 0, under keys built from the
            // location preference (default Table) followed by strRotation. After one commit it
            // sends a result bundle with result set to next through the parent fragment manager.
            case 25:
                {

                ((CalibrationFragment) target).lastSlot = 0;
                ((CalibrationFragment) target).prefsEditor.putFloat("prefx_" + ((CalibrationFragment) target).prefs.getString("location", "Table") + ((CalibrationFragment) target).strRotation, ((CalibrationFragment) target).currentX);
                ((CalibrationFragment) target).prefsEditor.putFloat("prefy_" + ((CalibrationFragment) target).prefs.getString("location", "Table") + ((CalibrationFragment) target).strRotation, ((CalibrationFragment) target).currentY);
                ((CalibrationFragment) target).prefsEditor.putFloat("prefz_" + ((CalibrationFragment) target).prefs.getString("location", "Table") + ((CalibrationFragment) target).strRotation, 0);
                ((CalibrationFragment) target).prefsEditor.commit();

                Bundle result = new Bundle();
                result.putString("result", "next");

                /* Send result */
                ((CalibrationFragment) target).getParentFragmentManager().setFragmentResult(result);
                break;
                }
            // Restarts the same animation on ConfirmBlockFragment's nextButton.
            case 26:
                ((AnimationEndListener) target).animation.reset();
                ((ConfirmBlockFragment)((AnimationEndListener) target).fragment).nextButton.clearAnimation();
                ((ConfirmBlockFragment)((AnimationEndListener) target).fragment).nextButton.startAnimation(((AnimationEndListener) target).animation);
                break;
            // Restarts the same animation on BlockAmountFragment's button, which is the field
            // btnNext rather than nextButton.
            case 27:
                ((AnimationEndListener) target).animation.reset();
                ((BlockAmountFragment)((AnimationEndListener) target).fragment).btnNext.clearAnimation();
                ((BlockAmountFragment)((AnimationEndListener) target).fragment).btnNext.startAnimation(((AnimationEndListener) target).animation);
                break;
            // Restarts the same animation on WizardDoneFragment's nextButton.
            case 28:
                ((AnimationEndListener) target).animation.reset();
                ((WizardDoneFragment)((AnimationEndListener) target).fragment).nextButton.clearAnimation();
                ((WizardDoneFragment)((AnimationEndListener) target).fragment).nextButton.startAnimation(((AnimationEndListener) target).animation);
                break;
            // Every taskId not listed above, negatives included, comes here and treats target as
            // an AnimationEndListener whose fragment is a DoneCalibratingFragment.
            default:
                ((AnimationEndListener) target).animation.reset();
                ((DoneCalibratingFragment)((AnimationEndListener) target).fragment).nextButton.clearAnimation();
                ((DoneCalibratingFragment)((AnimationEndListener) target).fragment).nextButton.startAnimation(((AnimationEndListener) target).animation);
                break;
        }
    }
    /**
     * Stores the code and target exactly as given. Nothing is checked until run() casts the
     * target.
     */
    public DispatchRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }
}
