/*
 * Robolectric tests build each activity through setup, act on it by clicks, back presses or dialog
 * answers, and read the outcome from shadows: the next started intent, toasts, view layout and the
 * app's SQLite file. Navigation checks share assertOpens, which wants both the right target class
 * and the source finishing. Grade-screen tests answer the Subjects dialog with withSubjects, fill
 * rows with row1 and row2, and calculate hands back the intent for Home15, which result reuses to
 * start the result screen.
 */
package com.dalvatro.namespace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Each screen started as the app itself starts it. */
@RunWith(RobolectricTestRunner.class)
public class CgpaCalculatorTest {

    private static void assertOpens(Activity from, Class<?> screen) {
        // getNextStartedActivity consumes the queued intent; if nothing was started it returns
        // null and the getComponent call fails the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    private static void assertClickOpens(Class<? extends Activity> from, int button, Class<?> screen) {
        Activity activity = Robolectric.buildActivity(from).setup().get();
        activity.findViewById(button).performClick();
        assertOpens(activity, screen);
    }

    private static void assertBackOpens(Class<? extends Activity> from, Class<?> screen) {
        Activity activity = Robolectric.buildActivity(from).setup().get();
        activity.onBackPressed();
        assertOpens(activity, screen);
    }

    /** Starts a grade screen and answers its Subjects dialog with the given count. */
    private static <T extends Activity> T withSubjects(Class<T> screen, int subjects) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        Spinner count = (Spinner) shadowOf(dialog).getView();
        // The spinner opens on 10 at index 0 and counts down, so index 10 - subjects picks the
        // count; two subjects select index 8.
        assertEquals(10, count.getSelectedItem());
        count.setSelection(10 - subjects);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted, so rows are shown or hidden before the caller
        // looks at them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Sets row 1 of a grade screen: grade spinner2 and credit spinner. */
    private static void row1(Activity activity, int grade, int credit) {
        ((Spinner) activity.findViewById(R.id.spinner2)).setSelection(grade);
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(credit);
    }

    /**
     * Row 2 uses spinner4 for grade and spinner3 for credit; index 0 of each is its prompt.
     */
    private static void row2(Activity activity, int grade, int credit) {
        ((Spinner) activity.findViewById(R.id.spinner4)).setSelection(grade);
        ((Spinner) activity.findViewById(R.id.spinner3)).setSelection(credit);
    }

    /** Calculate keeps its share of the height, below the shown rows, within the screen. */
    private static void assertCalculateFits(Activity activity) {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks(); // lets the next frame lay the rows out
        View button = activity.findViewById(R.id.button16);
        assertTrue(button.getHeight() > 0);
        // The button's bottom meeting the layout's height places it last inside linearlayout, not
        // pushed past the screen.
        assertEquals(activity.findViewById(R.id.linearlayout).getHeight(), button.getBottom());
    }

    private static Intent calculate(Activity activity) {
        activity.findViewById(R.id.button16).performClick();
        // Home15 is the only screen calculate accepts, and the grade screen must be finishing;
        // callers read the extras from the returned intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Home15.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return next;
    }

    /** Home15 as Home12 starts it for S with 4 credits and B with 3. */
    private static Home15 result() {
        // Two subjects: S at grade index 1 with 4 credits and B at index 3 with 3 credits, 7
        // credits in all and a CGPA of 64/7.
        Home12 grades = withSubjects(Home12.class, 2);
        row1(grades, 1, 4);
        row2(grades, 3, 3);
        return Robolectric.buildActivity(Home15.class, calculate(grades)).setup().get();
    }

    @Test
    public void splashHidesTheActionBarThenOpensHome11AfterOneSecond() {
        long start = SystemClock.uptimeMillis();
        Home10 splash = Robolectric.buildActivity(Home10.class).setup().get();
        assertFalse(splash.getSupportActionBar().isShowing());
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals("CGPA Calculator", ((TextView) content.getChildAt(0)).getText().toString());

        // start is taken before the build, so this idles to 999 ms after it; nothing has started
        // yet, then one more millisecond makes the one-second delay fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertOpens(splash, Home11.class);
    }

    @Test
    public void menusOpenTheirScreensAndBackLeadsHome() {
        assertClickOpens(Home11.class, R.id.button, Home14.class);
        assertClickOpens(Home11.class, R.id.button2, Home16.class);
        assertClickOpens(Home11.class, R.id.button3, Home17.class);
        assertClickOpens(Home14.class, R.id.button4, Home12.class);
        assertClickOpens(Home14.class, R.id.button5, Home13.class);
        assertBackOpens(Home14.class, Home11.class);
        assertBackOpens(Home16.class, Home11.class);
        assertBackOpens(Home17.class, Home11.class);
        // Grade screens go back to the scale chooser, every other screen here back to the home
        // menu.
        assertBackOpens(Home12.class, Home14.class);
        assertBackOpens(Home13.class, Home14.class);
    }

    @Test
    public void sToEScaleHidesUnusedRowsAndWeighsGradesByCredits() {
        Home12 activity = withSubjects(Home12.class, 2);
        for (int k = 1; k <= 10; k++) {
            // linearLayout is indexed from 1; with two subjects only rows 1 and 2 stay visible and
            // rows 3 to 10 are GONE.
            assertEquals(k <= 2 ? View.VISIBLE : View.GONE, activity.linearLayout[k].getVisibility());
        }
        // Weight sum is the shown rows plus one: 2 rows give 3, the extra share being Calculate's.
        assertEquals(3f, ((LinearLayout) activity.findViewById(R.id.linearlayout)).getWeightSum(), 0f);
        assertCalculateFits(activity);
        // spinner6, outside rows 1 and 2, is given no adapter when only two rows are used.
        assertNull(((Spinner) activity.findViewById(R.id.spinner6)).getAdapter());

        row1(activity, 1, 4); // S, 4 credits
        row2(activity, 3, 3); // B, 3 credits
        Bundle extras = calculate(activity).getExtras();
        // Credit-weighted mean: 64 weighted grade points over 4 + 3 = 7 credits, compared exactly
        // as a float.
        assertEquals(64f / 7, extras.getFloat("CGPA"), 0f);
        assertEquals(2, extras.getInt("Subjects"));
        assertEquals(7f, extras.getFloat("Credits"), 0f);
    }

    @Test
    public void oToBScaleTellsAPlusFromA() {
        Home13 activity = withSubjects(Home13.class, 2);
        assertCalculateFits(activity);
        // On this scale A+ is index 2, separate from A; A+ at 2 credits and B at 4 give 42
        // weighted points over 6 credits, a CGPA of 7.
        row1(activity, 2, 2); // A+, 2 credits
        row2(activity, 5, 4); // B, 4 credits
        assertEquals(7f, calculate(activity).getExtras().getFloat("CGPA"), 0f);
    }

    @Test
    public void calculateRefusesAPromptAndThenAcceptsTheCompletedRows() {
        Home12 activity = withSubjects(Home12.class, 2);
        row1(activity, 1, 4);
        row2(activity, 0, 0); // grade and credit left at their prompts
        // Row 2 is still at its prompts, so the click only toasts: no Home15 start and the screen
        // stays open.
        activity.findViewById(R.id.button16).performClick();
        assertEquals("Select All the Fields", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // Completing the row lets the same screen calculate, giving the same 64/7 as result().
        row2(activity, 3, 3);
        assertEquals(64f / 7, calculate(activity).getExtras().getFloat("CGPA"), 0f);
    }

    @Test
    public void resultShowsItsThreeLines() {
        Home15 activity = result();
        // Floats print in Java's shortest form, so 64/7 shows as 9.142858 and 7 credits as 7.0.
        assertEquals("Your CGPA is: 9.142858", ((TextView) activity.findViewById(R.id.textView20)).getText().toString());
        assertEquals("No of Subjects: 2", ((TextView) activity.findViewById(R.id.textView21)).getText().toString());
        assertEquals("Total No of Credits: 7.0", ((TextView) activity.findViewById(R.id.textView19)).getText().toString());
    }

    @Test
    public void saveInsertsTheResultIntoThePrivateDatabase() {
        Home15 activity = result();
        activity.findViewById(R.id.button19).performClick();
        assertEquals("Successfully Added", ShadowToast.getTextOfLatestToast());
        // Each click inserts, so two saves leave two rows.
        activity.findViewById(R.id.button19).performClick(); // a second save adds a second row

        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                activity.getDatabasePath("CGPACalculatorMSA").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor row = db.rawQuery("SELECT rollno, cgpa, tgrade, tcredit FROM cgpa", null);
        assertEquals(2, row.getCount());
        row.moveToFirst();
        // The first row's rollno reads as 1, and the other columns read back as the same strings
        // the result screen shows.
        assertEquals("1", row.getString(0));
        assertEquals("9.142858", row.getString(1));
        assertEquals("2", row.getString(2));
        assertEquals("7.0", row.getString(3));
        row.close();
        db.close();
    }

    @Test
    public void resultHomeAndBackOpenHome11() {
        Home15 activity = result();
        activity.findViewById(R.id.button20).performClick();
        assertOpens(activity, Home11.class);
        activity = result();
        activity.onBackPressed();
        assertOpens(activity, Home11.class);
    }
}
