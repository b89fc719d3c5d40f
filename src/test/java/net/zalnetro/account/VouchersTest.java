/*
 * Exercises the voucher screens 301 to 304 of a new file whose Public Constants make each save ask
 * whether to post. A Yes to that question posts the lines into the ACC_A balances, a No keeps the
 * voucher as a draft, and a refused save is answered with an OK. The helpers build the chart (1
 * Assets with 11 Cash and 12 Bank, 2 Capital with 21 Owner) and fill voucher lines and receipts,
 * returning the same Device for chaining. Balances are read through balance, and postings through
 * the ACC_D headers and ACC_E lines.
 */
package net.zalnetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Vouchers 301-304: journal and cash vouchers, receipts and payments, their posting and its reversal. */
@RunWith(RobolectricTestRunner.class)
public class VouchersTest {
    /**
     * A new file that asks before posting (Check37, ticked in Public Constants), with Cash, Bank (Assets) and Owner
     * (Capital); on the menu.
     */
    private static Device accounts() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn_menu").pick("lview", "Public Constants").tap("check(37)").tap("btn_save")
                .tap("btn_close").tap("btn401");
        CardsTest.card(CardsTest.card(d, "1", "Assets", "Main", null), "11", "Cash", "Part", "Assets");
        CardsTest.card(CardsTest.card(d, "12", "Bank", "Part", "Assets"), "2", "Capital", "Main", null);
        // The last card closes the accounts list, leaving the helper on the menu.
        return CardsTest.card(d, "21", "Owner", "Part", "Capital").tap("btn_close");
    }

    /** On a voucher card: the account of a grid line and its amount under Debit or Credit. */
    private static Device line(Device d, int row, String account, String column, String amount) throws Exception {
        // Two letters are typed and then the full name is picked, so account needs at least two
        // characters or substring throws.
        d.cellAt("table1", row, "Account Name").type("g_name", account.substring(0, 2)).pick("g_name", account);
        // Debit writes g_maden; any other column name, Credit included, writes g_daen.
        return d.cellAt("table1", row, column).type(column.equals("Debit") ? "g_maden" : "g_daen", amount);
    }

    /** From the menu: a journal voucher of Cash to Owner, posted, back on the menu. */
    private static Device journal(Device d, String amount) throws Exception {
        line(line(d.tap("btn301").tap("btn_new"), 1, "Cash", "Debit", amount), 2, "Owner", "Credit", amount);
        // The Yes answers the post question that the save raises; the two closes leave the card
        // and then the list.
        return d.answer("Yes").tap("btn_save").tap("btn_close").tap("btn_close");
    }

    /** From the menu: a receipt (btn303) or payment (btn304) into Cash from or to Owner, posted, back on the menu. */
    private static Device receipt(Device d, String button, String amount) throws Exception {
        // named takes the cash account and e_name the other side, each by typing two letters and
        // picking.
        d.tap(button).tap("btn_new").type("named", "Ca").pick("named", "Cash").type("e_name", "Ow").pick("e_name", "Owner");
        return d.type("amount", amount).answer("Yes").tap("btn_save").tap("btn_close").tap("btn_close");
    }

    private static String balance(String code) {
        // In SQL a NULL on either side of || gives NULL, so an account with nothing posted reads
        // null, as Cash does in the refused-voucher test; otherwise the result looks like "500.0
        // Debit".
        return CardsTest.value("Select Rased||' '||SRasedE From ACC_A Where Code = ?", code);
    }

    @Test
    public void aJournalVoucherIsListedAndPostedToTheBalances() throws Exception {
        Device d = accounts().tap("btn301").tap("btn_new");
        // Two debits, 500 + 300, balance the one 800 credit, so the save goes on to the post
        // question.
        line(line(line(d, 1, "Cash", "Debit", "500"), 2, "Bank", "Debit", "300"), 3, "Owner", "Credit", "800");
        d.answer("Yes").tap("btn_save").tap("btn_close");
        // The list row shows number 1, then the 800.00 debit and credit totals and the currency.
        assertTrue(d.screen(), d.screen().contains("1\n1\n800.00\n800.00\nDollar"));
        // One ACC_E line is written for each grid line.
        assertEquals("3", CardsTest.value("Select Count(*) From ACC_E Where Code In ('11', '12', '21')"));
        d.tap("btn_close").tap("btn401");
        // The main account Assets shows the 800 of its parts on the debit side, and Cash its own
        // 500.
        assertTrue(d.screen(), d.screen().contains("1\nAssets\nMain\nBalance Sheet\n800.00\n$\nDebit\n11\nCash\nPart\nBalance Sheet\n500.00"));
        assertTrue(d.screen(), d.screen().contains("21\nOwner\nPart\nBalance Sheet\n800.00\n$\nCredit"));
    }

    @Test
    public void aLineWithoutAccountOrAnUnbalancedVoucherIsRefusedAndNothingIsSaved() throws Exception {
        Device d = accounts().tap("btn301").tap("btn_new");
        // A debit with no account is refused.
        d.cellAt("table1", 1, "Debit").type("g_maden", "500").answer("OK").tap("btn_save");
        // Then 500 debit against 400 credit is refused as unbalanced.
        line(line(d, 1, "Cash", "Debit", "500"), 2, "Owner", "Credit", "400").answer("OK").tap("btn_save");
        // Both refusals keep the frmn301 card open.
        assertEquals(frmn301.class, d.current().getClass());
        d.tap("btn_close");
        assertEquals("0", CardsTest.value("Select Count(*) From ACC_D"));
        // Cash has no balance, so nothing was posted either.
        assertEquals(null, balance("11"));
    }

    @Test
    public void aCashVoucherPostsItsLinesAgainstItsCashAccount() throws Exception {
        Device d = accounts().tap("btn302").tap("btn_new");
        // With no cash account chosen the save is refused; once Cash is chosen, the same unequal
        // lines save.
        line(line(d, 1, "Bank", "Debit", "200"), 2, "Owner", "Credit", "150").answer("OK").tap("btn_save");
        assertEquals("0", CardsTest.value("Select Count(*) From ACC_D"));
        d.type("named", "Ca").pick("named", "Cash").answer("Yes").tap("btn_save").tap("btn_close");
        // The list shows the unequal totals, 150.00 and 200.00.
        assertTrue(d.screen(), d.screen().contains("1\n1\n150.00\n200.00\nDollar"));
        assertEquals("11|Cash", CardsTest.value("Select CodeD||'|'||NameD From ACC_D Where Code = 1"));
        // Cash takes the 50 difference: 200 debit to Bank and 150 credit to Owner leave Cash 50 in
        // credit.
        assertEquals("50.0 Credit|200.0 Debit|150.0 Credit", balance("11") + "|" + balance("12") + "|" + balance("21"));
    }

    @Test
    public void receiptsAndPaymentsAreListedEachUnderItsKind() throws Exception {
        // A receipt of 250 and a payment of 100 pass between Cash and Owner, then the receipts
        // list is opened.
        Device d = receipt(receipt(accounts(), "btn303", "250"), "btn304", "100").tap("btn303");
        // Each list holds only its own kind: receipts show 250.00 and not the payment's 100.00.
        assertTrue(d.screen(), d.screen().contains("Cash\nOwner\n250.00") && !d.screen().contains("100.00"));
        d.tap("btn_close").tap("btn304");
        assertTrue(d.screen(), d.screen().contains("Cash\nOwner\n100.00") && !d.screen().contains("250.00"));
        // Cash has 250 in and 100 out, giving 150 debit; Owner is the mirror, 150 credit.
        assertEquals("150.0 Debit|150.0 Credit", balance("11") + "|" + balance("21"));
    }

    @Test
    public void anEditedAmountReachesTheListAndTheBalances() throws Exception {
        // The journal voucher is found by its 500.00 total and opened for editing.
        Device d = receipt(journal(accounts(), "500"), "btn303", "250").tap("btn301").cell("table1", "500.00").tap("btn_edit");
        d.cellAt("table1", 1, "Debit").type("g_maden", "600").cellAt("table1", 2, "Credit").type("g_daen", "600");
        d.tap("btn_save").tap("btn_close");
        assertTrue(d.screen(), d.screen().contains("600.00\n600.00") && !d.screen().contains("500.00"));
        d.tap("btn_close").tap("btn303").cell("table1", "250.00").tap("btn_edit").type("amount", "300").tap("btn_save").tap("btn_close");
        assertTrue(d.screen(), d.screen().contains("300.00") && !d.screen().contains("250.00"));
        // Cash has 600 from the journal + 300 from the receipt = 900 debit, and Owner 900 credit,
        // so the old amounts were replaced.
        assertEquals("900.0 Debit|900.0 Credit", balance("11") + "|" + balance("21"));
        // Voucher 1 still has two ACC_E lines and the receipt's line has an empty Note; a null
        // Note or a missing line would make the whole concatenation null.
        assertEquals("2|", CardsTest.value("Select (Select Count(*) From ACC_E Where Number = 1)||'|'||(Select Note From ACC_E Where Number = 2)"));
    }

    @Test
    public void deletedVouchersTakeTheirPostingWithThem() throws Exception {
        // A journal of 500, a payment of 100 and a cash voucher debiting Bank 200 against Cash are
        // made, then each is deleted from its own list.
        Device d = receipt(journal(accounts(), "500"), "btn304", "100").tap("btn302").tap("btn_new");
        d.type("named", "Ca").pick("named", "Cash");
        line(d, 1, "Bank", "Debit", "200").answer("Yes").tap("btn_save").tap("btn_close");
        d.cell("table1", "200.00").answer("Yes").tap("btn_delete").tap("btn_close").tap("btn301");
        d.cell("table1", "500.00").answer("Yes").tap("btn_delete").tap("btn_close").tap("btn304");
        d.cell("table1", "100.00").answer("Yes").tap("btn_delete");
        assertFalse(d.screen(), d.screen().contains("100.00"));
        // No voucher header or line is left.
        assertEquals("0|0", CardsTest.value("Select (Select Count(*) From ACC_D)||'|'||(Select Count(*) From ACC_E)"));
        // Every account is back to a balance of 0, with equal debit and credit totals.
        assertEquals("0", CardsTest.value("Select Count(*) From ACC_A Where Rased <> 0 Or Maden <> Daen"));
    }

    @Test
    public void aDraftLeavesTheBalancesUntilItIsPosted() throws Exception {
        Device d = accounts().tap("btn301").tap("btn_new");
        // The No to the post question keeps the voucher as a draft.
        line(line(d, 1, "Bank", "Debit", "50"), 2, "Cash", "Credit", "50").answer("No").tap("btn_save").tap("btn_close");
        assertTrue(d.screen(), d.screen().contains("50.00\n50.00"));
        // SSend holds the draft value asserted here until the voucher is posted.
        assertEquals("غير مرحل", CardsTest.value("Select SSend From ACC_D"));
        assertEquals(null, balance("12"));
        // Editing the draft and answering Yes on save posts it.
        d.cell("table1", "50.00").tap("btn_edit").answer("Yes").tap("btn_save");
        // SSend changes to the second asserted value, and Bank and Cash each get the 50.
        assertEquals("مرحل|50.0 Debit|50.0 Credit", CardsTest.value("Select SSend From ACC_D") + "|" + balance("12") + "|" + balance("11"));
    }

    @Test
    public void draftsAreDeletedFromTheirListsAndADraftReceiptIsSavedAgain() throws Exception {
        Device d = accounts().tap("btn301").tap("btn_new");
        line(line(d, 1, "Bank", "Debit", "50"), 2, "Cash", "Credit", "50").answer("No").tap("btn_save").tap("btn_close");
        // The draft journal is deleted, then a draft cash voucher is made and deleted from the
        // btn302 list.
        d.cell("table1", "50.00").answer("Yes").tap("btn_delete").tap("btn_close").tap("btn302").tap("btn_new").type("named", "Ca").pick("named", "Cash");
        line(d, 1, "Bank", "Debit", "20").answer("No").tap("btn_save").tap("btn_close").cell("table1", "20.00").answer("Yes").tap("btn_delete");
        // Deleting the drafts removes their lines too.
        assertEquals("0|0", CardsTest.value("Select (Select Count(*) From ACC_D)||'|'||(Select Count(*) From ACC_E)"));
        d.tap("btn_close").tap("btn303").tap("btn_new").type("named", "Ca").pick("named", "Cash").type("e_name", "Ow").pick("e_name", "Owner");
        // A draft receipt of 70 is saved, then reopened and saved as a draft again with 80.
        d.type("amount", "70").answer("No").tap("btn_save").tap("btn_close").cell("table1", "70.00").tap("btn_edit");
        d.type("amount", "80").answer("No").tap("btn_save").tap("btn_close");
        assertTrue(d.screen(), d.screen().contains("80.00") && !d.screen().contains("70.00"));
        // The lines' Maden plus Daen add up to 80, so the 70 was replaced rather than kept beside
        // it, and SSend keeps the draft value.
        assertEquals("غير مرحل|80.0", CardsTest.value("Select D.SSend||'|'||Sum(E.Maden + E.Daen) From ACC_D D Join ACC_E E On E.Number = D.Number"));
    }
}
