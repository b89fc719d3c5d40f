/*
 * Each test starts from StartTest.firstRun and reaches the drawer through a helper that taps
 * btn_menu and picks an item from lview. Answers are queued with answer before the step that asks
 * for them. Results are checked against the data file through CardsTest.value, the static fields
 * of main, the texts on the screen, and the intents the Device records. Some tests start a second
 * Device to check what persists.
 */
package net.zalnetro.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The menu's drawer and header buttons: constants, users, backup, restore, language, links and close. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Returns the same Device, so further steps can be chained after the drawer item has acted.
     */
    static Device drawer(Device d, String item) throws Exception {
        return d.tap("btn_menu").pick("lview", item);
    }

    /**
     * Gives two digits each for day, month and year, which is the date part of the backup names
     * these tests expect.
     */
    static String today() {
        return new java.text.SimpleDateFormat("ddMMyy").format(new java.util.Date());
    }

    @Test
    public void constantsAreSavedReloadedAndANewCardStartsFromThem() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn406").tap("btn_new").type("smoney", "Euro").type("rmoney", "EUR")
                .type("solm", "0.92").tap("btn_save").tap("btn_close").tap("btn_close");
        drawer(d, "Public Constants").pick("smoney", "Euro").type("digits", "3").tap("btn02").type("bill(6)", "Thank you")
                .tap("btn_save").tap("btn_close");
        // The joined row shows that the money, digits and the note typed into bill(6) were all
        // saved, with the note stored in the ACC_T row whose Num is 6.
        assertEquals("Euro 3 Thank you", CardsTest.value("Select Money || ' ' || Digits || ' ' || Note From Constants, ACC_T "
                + "Where Constants.Number = 1 And ACC_T.Number = 0 And ACC_T.Num = 6"));
        // The statics of main already hold the saved values, without a restart.
        assertEquals("Thank you", main._users_acc_t_users_footer[0]);
        assertEquals("Euro", main._users_money);
        assertEquals(3, main._users_digits);
        d.tap("btn403").tap("btn_new");
        // The new card's Currency label shows the saved money.
        assertTrue(d.screen(), d.screen().contains("labels(8): Currency\nEuro\n"));
    }

    @Test
    public void finalAccountsWithoutTheirAccountsOpenTheConstantsWhichRefuseAnAccountNotChosenFromItsList() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn111").tap("cmdok");
        assertEquals(constants.class, d.current().getClass());
        // OK is queued for the refusal shown on save, because Stock was typed into acc(2) rather
        // than picked from its list.
        d.type("digits", "3").type("acc(2)", "Stock").answer("OK").tap("btn_save");
        // "2" means that neither the typed 3 digits nor the account reached the table.
        assertEquals("2", CardsTest.value("Select Digits || Code2 || Name2 From Constants"));
    }

    @Test
    public void aSecondUserGetsFewerPermissionsAndTheMenuFollowsTheCurrentUsers() throws Exception {
        Device d = drawer(StartTest.firstRun("Shop", "Adam"), "Users Manager");
        d.tap("btn_new").type("username", "Eve").type("password", "1234").tap("chk(61)").tap("echk(100)").tap("btn_save");
        assertTrue(d.screen(), d.screen().contains("Adam\nEve\n"));
        // Only the two boxes tapped for Eve are stored as True, and she gets user number 2.
        assertEquals("2 1234 False True False True", CardsTest.value("Select Users.Number || ' ' || PassWord || ' ' || Code || ' ' || "
                + "Users.U61 || ' ' || Users.U62 || ' ' || Emp_Users.U100 From Users, Emp_Users Where Users.Number = Emp_Users.Number "
                + "And UserName = ?", "Eve"));
        // Adding a user also adds Constants and Others rows under that user's number.
        assertEquals("Dollar", CardsTest.value("Select Money From Constants, Others Where Constants.Number = 2 And Others.Number = 2"));
        // Unticking chk(61) for Adam, the current user, shows up as the disabled btn201 once the
        // manager is closed.
        d.pick("userlist", "Adam").tap("chk(61)").tap("btn_save").tap("btn_close");
        assertTrue(d.screen(), d.screen().contains("btn201: Sales Invoices (disabled)\nbtn202: Purchase Invoices\n"));
    }

    @Test
    public void aUserWithNoNameIsRefused() throws Exception {
        // chk(1) is ticked with no user name, so the save is refused and Adam stays the only user.
        drawer(StartTest.firstRun("Shop", "Adam"), "Users Manager").tap("btn_new").tap("chk(1)").answer("OK").tap("btn_save");
        assertEquals("1", CardsTest.value("Select Count(*) From Users"));
    }

    @Test
    public void theBackupIsACopyOfTheDataFileUnderTheOfferedNameAndIsShared() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").answer("Backup").answer("Yes");
        drawer(d, "Database Backup");
        // No input is queued, so the offered name stands: the data file's name, an underscore and
        // today's date.
        File bak = new File(main._bklocation, "Shop_" + today() + ".bak");
        // The backup must match the data file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(main._dblocation, "Shop.db").toPath()), Files.readAllBytes(bak.toPath()));
        assertEquals("chooser android.intent.action.SEND application/x-trash file " + bak.getName(),
                Device.describe(d.intents.get(d.intents.size() - 1)));
    }

    @Test
    public void theRestoredBackupReplacesTheDataFile() throws Exception {
        // The queued input names the backup Shop_before, so the restore below can pick that file.
        Device d = StartTest.firstRun("Shop", "Adam").input("Shop_before").answer("Backup").answer("Yes");
        drawer(d, "Database Backup").tap("btn405").tap("btn_new").type("sname", "Annex").tap("btn_save").tap("btn_close").tap("btn_close");
        assertEquals("1", CardsTest.value("Select Count(*) From Stock_V Where Name = ?", "Annex"));
        // Restoring the copy made before Annex was added removes Annex again.
        drawer(d, "Database Restore").answer("Yes").choose("BACKUP/Shop_before.bak");
        assertEquals("0", CardsTest.value("Select Count(*) From Stock_V Where Name = ?", "Annex"));
    }

    @Test
    public void aFileThatIsNotADataFileIsNotRestored() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam");
        // The image is refused with a dialog, and the users table is still readable afterwards.
        drawer(d, "Database Restore").answer("Yes").answer("OK").choose("IMAGES/logo.jpg");
        assertTrue(Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Failed To Restore The Database From Backup"));
        assertEquals("Adam", CardsTest.value("Select UserName From Users"));
    }

    @Test
    public void theDailyBackupIsMadeAtTheNextStart() throws Exception {
        // Ticking check(2) does not make a backup right away; the file appears only on the next
        // start.
        drawer(StartTest.firstRun("Shop", "Adam"), "Public Constants").tap("check(2)").tap("btn_save").tap("btn_close");
        File bak = new File(main._bklocation, "Shop_" + today() + ".bak");
        assertFalse(bak.exists());
        new Device().start().waitFor(6);
        assertTrue(bak.isFile());
    }

    @Test
    public void theMenuReopensInArabicAndSoDoesTheNextStart() throws Exception {
        Device d = drawer(StartTest.firstRun("Shop", "Adam"), "Arabic Interface");
        // The btn401 label changes at once and is still changed on a new start.
        assertTrue(d.screen(), d.screen().contains("btn401: الحسابات\n"));
        d = new Device().start().waitFor(6);
        assertTrue(d.screen(), d.screen().contains("btn401: الحسابات\n"));
    }

    @Test
    public void theLinksStartTheirIntents() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn_share").tap("btn_facebook").tap("btn_info");
        drawer(drawer(drawer(d, "Application Share"), "Facebook Page"), "Web Site").tap("btn_menu").tap("img");
        String share = "chooser android.intent.action.SEND text/plain https://play.google.com/store/apps/details?id=net.zalnetro.account";
        String facebook = "android.intent.action.VIEW fb://facewebmodal/f?href=https://www.facebook.com/ExamplePage/";
        String web = "android.intent.action.VIEW http://www.company.example/";
        // The three header buttons, then the same three drawer items, and finally img in the
        // drawer, give these intents in this order.
        assertEquals(List.of(share, facebook, web, share, facebook, web, "android.intent.action.VIEW market://details?id=net.zalnetro.account"),
                d.intents.stream().map(Device::describe).collect(Collectors.toList()));
    }

    @Test
    public void closeAndBackAskFirst() throws Exception {
        // The first No answers the exit question, and the second answers the one that back asks,
        // so the menu stays open.
        Device d = drawer(StartTest.firstRun("Shop", "Adam").answer("No"), "Exit From Program").answer("No").back();
        assertEquals(menu.class, d.current().getClass());
        drawer(d.answer("Yes"), "Exit From Program");
        // With Yes queued, the same drawer item ends the program.
        assertTrue(d.ended());
    }
}
