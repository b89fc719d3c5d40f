/*
 * Walks the start-up path in Robolectric: a fresh start opens FrmNew, whose form makes a data file
 * and reaches the menu, and later starts reopen the last file or fall back to Files. firstRun is
 * the shared entry that the other test classes build on.
 */
package net.zalnetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: main, then FrmNew or Files, then menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** The splash, then FrmNew: a new data file, which main then opens at the menu. */
    static Device firstRun(String file, String user) throws Exception {
        // waitFor(6) lets the splash pass before the current activity is checked.
        Device d = new Device().start().waitFor(6);
        assertEquals(frmnew.class, d.current().getClass());
        // The data name is the file name plus " Ltd", which Files lists later as "Shop - Shop
        // Ltd".
        d.type("dataname", file + " Ltd").type("filename", file).type("username", user).tap("btn01").waitFor(6);
        assertEquals(menu.class, d.current().getClass());
        return d;
    }

    @Test
    public void firstRunCreatesADataFileAndReachesTheMenu() throws Exception {
        Device d = firstRun("Shop", "Adam");
        assertTrue(d.screen(), d.screen().contains("lb1: Database : Shop\nlb2: User : Adam"));
        // The file is stored under main._dblocation as the file name with .db.
        assertTrue(new java.io.File(main._dblocation, "Shop.db").isFile());
    }

    @Test
    public void aSecondStartGoesStraightToTheMenuWithThatFile() throws Exception {
        firstRun("Shop", "Adam");
        // A new start with a file already made skips FrmNew.
        Device d = new Device().start().waitFor(6);
        assertEquals(menu.class, d.current().getClass());
        assertTrue(d.screen(), d.screen().contains("lb1: Database : Shop"));
    }

    @Test
    public void filesSwitchesToAnotherFile() throws Exception {
        Device d = firstRun("Shop", "Adam");
        d.tap("btn_menu").pick("lview", "Files Management");
        assertEquals(files.class, d.current().getClass());
        d.tap("btn_new").type("dataname", "Depot Ltd").type("filename", "Depot").type("username", "Eve").tap("btn01").waitFor(6);
        assertTrue(d.screen(), d.screen().contains("lb1: Database : Depot\nlb2: User : Eve"));
        // Each file keeps its own user: Shop reopens with Adam after Depot was opened with Eve.
        d.tap("btn_menu").pick("lview", "Files Management").pick("database_list", "Shop").waitFor(6);
        assertEquals(menu.class, d.current().getClass());
        assertTrue(d.screen(), d.screen().contains("lb1: Database : Shop\nlb2: User : Adam"));
    }

    @Test
    public void aDataFileThatCannotBeOpenedLeadsToFiles() throws Exception {
        firstRun("Shop", "Adam");
        // Overwriting Shop.db with plain text makes it impossible to open.
        try (FileOutputStream out = new FileOutputStream(new java.io.File(main._dblocation, "Shop.db"))) {
            out.write("not a database".getBytes());
        }
        Device d = new Device().start().waitFor(6);
        assertEquals(files.class, d.current().getClass());
        assertTrue(d.screen(), d.screen().contains("Shop - Shop Ltd"));
    }
}
