/*
 * Drives the accounts list (401) and the projects list (402) of a fresh file through Device's
 * chained taps, typings, picks and dialog answers, then checks the screen text and the rows in the
 * file's SQLite database. card and twoCards build the cards each test starts from. value and sql
 * reach Shop.db directly, so a test can read what the screens saved or plant a row the screens
 * cannot make.
 */
package net.zalnetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cards 401 and 402: the accounts and projects lists and their cards, from the menu of a new file. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    /** On the list screen: a new card with the code and name, filed under main when given, saved and closed. */
    static Device card(Device d, String code, String name, String type, String main) throws Exception {
        d.tap("btn_new").type("scode", code).pick("snoname", type);
        // Only the first two letters of the main card's name are typed before it is picked, so
        // main must be at least two characters long or substring throws.
        if (main != null) d.type("namer", main.substring(0, 2)).pick("namer", main);
        return d.type("sname", name).tap("btn_save").tap("btn_close");
    }

    /** A new file, list 401 or 402, a main card 1 and a part card 11 under it. */
    private static Device twoCards(String list, String main, String part) throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap(list);
        return card(card(d, "1", main, "Main", null), "11", part, "Part", main);
    }

    /**
     * Opens Shop.db afresh on every call and closes it in finally, so each read sees what the app
     * has committed. The result is the first column of the first row as a string, or null when the
     * query returns no rows.
     */
    static String value(String sql, String... args) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new java.io.File(main._dblocation, "Shop.db").getPath(), null, 0);
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }

    /**
     * Runs one statement with no arguments, so the tests can add or clear rows that the screens
     * under test depend on.
     */
    static void sql(String statement) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new java.io.File(main._dblocation, "Shop.db").getPath(), null, 0);
        db.execSQL(statement);
        db.close();
    }

    @Test
    public void theAccountsListShowsTheNewAccountsAndTheSearchNarrowsThem() throws Exception {
        Device d = twoCards("btn401", "Assets", "Cash");
        assertEquals(frma401.class, d.current().getClass());
        // Each card shows as code, name, type, statement and currency sign on its own lines, with
        // the main card first.
        assertTrue(d.screen(), d.screen().contains("1\nAssets\nMain\nBalance Sheet\n$\n11\nCash\nPart\nBalance Sheet\n$"));
        d.type("ssearch", "Cas").enter("ssearch");
        assertFalse(d.screen(), d.screen().contains("Assets"));
        assertTrue(d.screen(), d.screen().contains("Cash"));
    }

    @Test
    public void aNewAccountIsFiledUnderItsMainAccount() throws Exception {
        twoCards("btn401", "Assets", "Cash");
        // Part card 11 must carry its main card's code 1 in CodeR.
        assertEquals("1", value("Select CodeR From ACC_A Where Code = ?", "11"));
        assertEquals("2", value("Select Mos From ACC_A Where Code = ?", "11"));
    }

    @Test
    public void renamingAMainAccountReachesItsSubAccounts() throws Exception {
        Device d = twoCards("btn401", "Assets", "Cash");
        d.cell("table1", "Assets").tap("btn_edit").type("sname", "Current Assets").tap("btn_save").tap("btn_close");
        assertTrue(d.screen(), d.screen().contains("1\nCurrent Assets\nMain"));
        // The new name must reach the sub card's NameR column as well as the main card's own row.
        assertEquals("Current Assets", value("Select NameR From ACC_A Where Code = ?", "11"));
    }

    @Test
    public void renamingAMainProjectWhoseCodeHasAnApostropheReachesItsSubProjects() throws Exception {
        // The codes P'1 and P'11 hold an apostrophe, so the rename has to carry the quote into its
        // SQL without breaking it.
        Device d = card(card(StartTest.firstRun("Shop", "Adam").tap("btn402"), "P'1", "Building", "Main", null), "P'11", "Walls", "Part", "Building");
        d.cell("table1", "Building").tap("btn_edit").type("sname", "Houses").tap("btn_save").tap("btn_close");
        assertEquals("Houses", value("Select NameR From ACC_B Where Code = ?", "P'11"));
    }

    @Test
    public void aMainAccountWithSubAccountsStaysAndAnUnusedAccountGoes() throws Exception {
        Device d = twoCards("btn401", "Assets", "Cash");
        // The answers are set before the tap that raises the dialogs: Yes confirms, OK closes the
        // refusal, and the main card that has a sub card still counts 1 row.
        d.cell("table1", "Assets").answer("Yes").answer("OK").tap("btn_delete");
        assertEquals("1", value("Select Count(*) From ACC_A Where Code = ?", "1"));
        d.cell("table1", "Cash").answer("Yes").tap("btn_delete");
        assertEquals("0", value("Select Count(*) From ACC_A Where Code = ?", "11"));
        assertFalse(d.screen(), d.screen().contains("Cash"));
    }

    @Test
    public void anEmptyNameOrATakenCodeIsRefusedAndNothingIsSaved() throws Exception {
        Device d = twoCards("btn401", "Assets", "Cash");
        // Saving an empty card is refused (the first OK), then code 11, already Cash's, is refused
        // too (the second OK), so the count stays at 2 and 11 keeps its name.
        d.tap("btn_new").answer("OK").tap("btn_save");
        d.type("scode", "11").type("sname", "Bank").answer("OK").tap("btn_save").tap("btn_close");
        assertEquals("2", value("Select Count(*) From ACC_A"));
        assertEquals("Cash", value("Select Name From ACC_A Where Code = ?", "11"));
    }

    @Test
    public void projectsWorkAsAccountsAndOneInUseIsNotDeleted() throws Exception {
        Device d = twoCards("btn402", "Building", "Walls");
        assertEquals(frma402.class, d.current().getClass());
        assertEquals("1", value("Select CodeR From ACC_B Where Code = ?", "11"));
        d.type("ssearch", "Wal").enter("ssearch");
        assertFalse(d.screen(), d.screen().contains("1\nBuilding"));
        d.type("ssearch", "").enter("ssearch");
        d.cell("table1", "Walls").tap("btn_edit").type("sname", "Outer Walls").tap("btn_save").tap("btn_close");
        assertTrue(d.screen(), d.screen().contains("11\nOuter Walls\nPart\nBuilding"));
        d.tap("btn_new").answer("OK").tap("btn_save").tap("btn_close");
        d.cell("table1", "Building").answer("Yes").answer("OK").tap("btn_delete");
        // An ACC_E row naming project 11 in CCode puts it in use, so the next delete is refused
        // and ACC_B keeps both rows.
        sql("Insert Into ACC_E (Number, CCode, Customer) Values (1, '11', 'Outer Walls')");
        d.cell("table1", "Outer Walls").answer("Yes").answer("OK").tap("btn_delete");
        assertEquals("2", value("Select Count(*) From ACC_B"));
        d.cell("table1", "Outer Walls");
        // Once that ACC_E row is gone, the same project can be deleted, leaving only Building.
        sql("Delete From ACC_E");
        d.answer("Yes").tap("btn_delete");
        assertEquals("1", value("Select Count(*) From ACC_B"));
    }
}
