/*
 * Keeps an editable copy of one checklist page in two parallel lists and a snapshot of what is
 * stored, so unsaved() can tell whether anything changed. onCreate reads the chosen page, and
 * showChecklist loads that page's items and redraws the rows. Each row icon and dialog button gets
 * a listener from app.wizard that holds this activity and a choice code. Leaving the screen,
 * saving, undoing, sharing and switching pages all check unsaved() first, and ask before going on
 * when it is true.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import app.wizard.ChecklistDialogClickListener;
import app.wizard.ChecklistDialogListener;
import app.wizard.ChecklistItemClickListener;
import app.wizard.ChecklistItemClickListener2;
import app.wizard.ChecklistLayoutDialogListener;
import app.wizard.PageNameClickListener;

import java.util.ArrayList;

import util.StringUtils;

/**
 * Checklist screen: five pages (the chosen one is kept in "intmylayout"), each with its own name
 * ("intpagename_" + page) and items. A page's items are kept as "intchecklist_" + page (the count),
 * "strchecklist_" + page + "_" + n (the text) and "boolchecklist_" + page + "_" + n (ticked), n
 * from 0. Changes stay in itemTexts and checkedStates until saveChecklist.
 */
public class checklistv31 extends BaseActivity {

    /**
     * Index n in itemTexts and n in checkedStates describe the same item, so every add, remove or
     * move must change both lists alike; rebuildItems and saveChecklist index one list by the
     * other's positions.
     */
    public ArrayList<String> itemTexts = new ArrayList<>();
    public ArrayList<Boolean> checkedStates = new ArrayList<>();
    /**
     * Copies taken in showChecklist and saveChecklist, so later edits to the working lists do not
     * alter them.
     */
    private ArrayList<String> savedTexts = new ArrayList<>();
    private ArrayList<Boolean> savedStates = new ArrayList<>();
    public int page;

    public TextView txtpagename, txtsummary;
    public LinearLayout llchecklist;
    public ImageView imgundo;

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case; null or any other text
     * gives false.
     */
    public static boolean parseFlag(String value) {
        return Boolean.parseBoolean(value);
    }

    /**
     * List equality compares element by element in order, so swapping two items counts as unsaved
     * even though the texts are unchanged.
     */
    private boolean unsaved() {
        return !(itemTexts.equals(savedTexts) && checkedStates.equals(savedStates));
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }

    private String pageName() {
        // The default is the checklist string followed by page + 1, so page 0 shows the number 1.
        return prefs().getString("intpagename_" + page, getString(R.string.checklist) + " " + (page + 1));
    }

    /** Reads the chosen page from "intmylayout" and shows its name. */
    public final void applyLayout() {
        // Falls back to page 0 when no page was ever chosen.
        page = prefs().getInt("intmylayout", 0);
        refreshPage();
    }

    public final void refreshPage() {
        txtpagename.setText(pageName());
    }

    /** Loads the page's stored items, dropping unsaved changes, and shows them. */
    public final void showChecklist() {
        SharedPreferences prefs = prefs();
        itemTexts.clear();
        checkedStates.clear();
        // A page never saved has no count, reads as 0 and shows empty; a missing text reads as ""
        // and a missing tick as false.
        int count = prefs.getInt("intchecklist_" + page, 0);
        for (int n = 0; n < count; n++) {
            itemTexts.add(prefs.getString("strchecklist_" + page + "_" + n, ""));
            checkedStates.add(prefs.getBoolean("boolchecklist_" + page + "_" + n, false));
        }
        // New lists rather than references, so the snapshot stays fixed while the working lists
        // change.
        savedTexts = new ArrayList<>(itemTexts);
        savedStates = new ArrayList<>(checkedStates);
        refreshItems();
    }

    public final void saveChecklist() {
        SharedPreferences.Editor editor = prefs().edit();
        // Keys past the new count, left from a longer earlier list, stay stored but are never
        // read, because showChecklist stops at the count.
        editor.putInt("intchecklist_" + page, itemTexts.size());
        for (int n = 0; n < itemTexts.size(); n++) {
            editor.putString("strchecklist_" + page + "_" + n, itemTexts.get(n));
            editor.putBoolean("boolchecklist_" + page + "_" + n, checkedStates.get(n));
        }
        // commit writes synchronously before the snapshot is moved, so the stored data and the
        // snapshot match when the undo icon is redrawn.
        editor.commit();
        savedTexts = new ArrayList<>(itemTexts);
        savedStates = new ArrayList<>(checkedStates);
        refreshChecklist();
    }

    /** The undo icon is grey while nothing is left unsaved. */
    public final void refreshChecklist() {
        imgundo.setImageResource(unsaved() ? R.drawable.ic_restore_v24 : R.drawable.ic_restore_grey_v24);
    }

    public final void updateSummary() {
        int ticked = 0;
        // Example: 2 ticked out of 5 items shows "2/5"; an empty page shows "0/0".
        for (Boolean state : checkedStates) {
            if (state) ticked++;
        }
        txtsummary.setText(ticked + "/" + checkedStates.size());
    }

    public final void refreshItems() {
        rebuildItems();
        updateSummary();
    }

    /** One row per item: tick or cross, text, up, down and edit; the views' tags are 1-based. */
    public final void rebuildItems() {
        llchecklist.removeAllViews();
        // Positions run from 1 because they become the icon tags; the lists are read at n - 1.
        for (int n = 1; n <= itemTexts.size(); n++) {
            LinearLayout row = new LinearLayout(this);
            // The choice code tells the shared listener which icon was clicked: here 4 is the
            // tick, 0 up, 1 down and 2 edit, and onCreate uses 3 for the add button.
            addRowIcon(row, n, checkedStates.get(n - 1) ? R.drawable.ic_ok_green_v24 : R.drawable.ic_nok_v24, 4);
            TextView text = new TextView(this);
            text.setText(itemTexts.get(n - 1));
            // Zero width with weight 1 lets the text fill the space the icons leave.
            row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            // The first row hides up and the last hides down; with three items, row 1 has no up
            // arrow and row 3 no down arrow, and a single item shows neither. INVISIBLE keeps the
            // space, so the icons stay aligned.
            addRowIcon(row, n, R.drawable.ic_up_v24, 0).setVisibility(n > 1 ? View.VISIBLE : View.INVISIBLE);
            addRowIcon(row, n, R.drawable.ic_down_v24, 1).setVisibility(n < itemTexts.size() ? View.VISIBLE : View.INVISIBLE);
            addRowIcon(row, n, R.drawable.ic_edit_v24, 2);
            llchecklist.addView(row);
        }
        refreshChecklist();
    }

    private ImageView addRowIcon(LinearLayout row, int n, int drawable, int choice) {
        ImageView icon = new ImageView(this);
        icon.setImageResource(drawable);
        // The tag holds the 1-based position as an Integer.
        icon.setTag(n);
        icon.setOnClickListener(new ChecklistItemClickListener(this, choice));
        row.addView(icon);
        return icon;
    }

    /** Edit dialog for the item at the 1-based position; only its buttons close it. */
    public final void editItem(int position) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.editchecklistv31, null);
        EditText edit = view.findViewById(R.id.editchecklist);
        edit.setText(itemTexts.get(position - 1));
        view.findViewById(R.id.checklistbackbutton).setOnClickListener(new ChecklistItemClickListener2(this, edit, position, dialog, 0));
        view.findViewById(R.id.checklistdeletebutton).setOnClickListener(new ChecklistDialogClickListener(this, position, dialog, 0));
        view.findViewById(R.id.checklistokbutton).setOnClickListener(new ChecklistItemClickListener2(this, edit, position, dialog, 1));
        // The back key and outside touches cannot close it, so the item is only changed, deleted
        // or left through the three buttons.
        dialog.setCancelable(false);
        dialog.setView(view);
        dialog.show();
    }

    public void clickpagename(View view) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View popup = getLayoutInflater().inflate(R.layout.editchecklistv31, null);
        EditText edit = popup.findViewById(R.id.editchecklist);
        edit.setText(pageName());
        popup.findViewById(R.id.checklistbackbutton).setOnClickListener(new ChecklistDialogClickListener(this, edit, dialog, 1));
        popup.findViewById(R.id.checklistdeletebutton).setVisibility(View.GONE);
        // The page is captured when the dialog opens, so the new name is stored for that page.
        popup.findViewById(R.id.checklistokbutton).setOnClickListener(new PageNameClickListener(this, edit, page, dialog));
        dialog.setView(popup);
        dialog.show();
    }

    /** Switches to the page in the icon's tag; unsaved changes are saved or dropped first. */
    public void clickpage(View view) {
        // The tag must be text that parses as an int, or parseInt throws NumberFormatException.
        int newPage = Integer.parseInt(view.getTag().toString());
        SharedPreferences.Editor editor = prefs().edit();
        if (unsaved()) {
            // The same editor goes to both answers so either can store the new page; the yes
            // answer gets code 1 and the no answer gets code 0.
            ask(R.string.SaveChanges1, R.string.SaveChanges2, new ChecklistLayoutDialogListener(this, editor, newPage, 1), new ChecklistLayoutDialogListener(this, editor, newPage, 0));
        } else {
            // The commit must come before applyLayout, because applyLayout reads "intmylayout"
            // back from the preferences.
            editor.putInt("intmylayout", newPage).commit();
            applyLayout();
            showChecklist();
        }
    }

    private void ask(int title, int message, DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, yes)
                .setNegativeButton(android.R.string.no, no)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    public void clickimgBack(View view) {
        if (unsaved()) {
            ask(R.string.SaveChanges1, R.string.SaveChanges2, new ChecklistDialogListener(this, 0), new ChecklistDialogListener(this, 7));
        } else {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // The back key takes the same path as the back icon, so it prompts the same way before
        // unsaved changes are lost.
        clickimgBack(null);
    }

    public void clicksave(View view) {
        // With nothing unsaved, the click does nothing.
        if (unsaved()) {
            ask(R.string.SaveChanges1, R.string.SaveChanges2, new ChecklistDialogListener(this, 6), new ChecklistDialogListener(this, 5));
        }
    }

    public void clickundo(View view) {
        if (unsaved()) {
            ask(R.string.undo_title, R.string.undo_changes, new ChecklistDialogListener(this, 2), new ChecklistDialogListener(this, 1));
        }
    }

    public void clickShare(View view) {
        if (unsaved()) {
            ask(R.string.SaveChanges1, R.string.SaveChanges2, new ChecklistDialogListener(this, 10), new ChecklistDialogListener(this, 9));
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.checklist_export_subject) + " - " + getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, buildExportText());
            startActivity(Intent.createChooser(intent, getString(R.string.checklist_export_subject)));
        }
    }

    /** The page name, then one line per item: "[x] " ticked, "[ ] " not. */
    public final String buildExportText() {
        // Example: a page "Trip" with "Gas" ticked and "Water" not gives "Trip\n[x] Gas\n[ ]
        // Water\n".
        StringBuilder text = new StringBuilder(pageName()).append("\n");
        for (int n = 0; n < itemTexts.size(); n++) {
            text.append(checkedStates.get(n) ? "[x] " : "[ ] ").append(itemTexts.get(n)).append("\n");
        }
        return text.toString();
    }

    public void clickelandsmall(View view) {
        // The string is looked up by name at runtime; getIdentifier returns 0 when no such
        // resource exists, and getString(0) then throws Resources.NotFoundException.
        String strWebsite = getString(getResources().getIdentifier("elandapps_website", "string", "com.obdevik.camperlevelerfreeedition"));

        new AlertDialog.Builder(this)
                .setTitle(R.string.pol_continue1)
                .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.concat(strWebsite, "")))
                .setPositiveButton(android.R.string.yes, new ChecklistDialogListener(this, 4))
                .setNegativeButton(android.R.string.no, new ChecklistDialogListener(this, 3))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checklistv31);

        txtpagename = findViewById(R.id.txtpagename);
        txtsummary = findViewById(R.id.txtsummary);
        llchecklist = findViewById(R.id.llchecklist);
        imgundo = findViewById(R.id.imgundo);
        // The add button has no tag, unlike the row icons, and uses choice 3.
        findViewById(R.id.imgadditem).setOnClickListener(new ChecklistItemClickListener(this, 3));

        // The views must be found first because both calls write to them, and applyLayout must run
        // before showChecklist because page decides which keys are loaded.
        applyLayout();
        showChecklist();
    }
}
