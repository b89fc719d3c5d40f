/*
 * Runs the stock documents of a new file: transfers between warehouses (btn206), the single
 * opening inventory card (btn207) and summary invoices to a customer (btn208). The private helpers
 * build the fixture and fill grid rows, each returning the same Device so that calls chain;
 * twoProducts and customer end on a known screen that the tests go on from. Results are read back
 * from the quantities in Stock_B, the invoice tables Stock_F, Stock_F_G, Stock_L and Stock_M, and
 * the postings in ACC_D, ACC_E and ACC_A, alongside the list text on screen.
 */
package net.zalnetro.account;

import static net.zalnetro.account.CardsTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Transfers (menu 206), the opening inventory (207) and summary invoices (208), from the menu of a new file. */
@RunWith(RobolectricTestRunner.class)
public class StockDocumentsTest {
    /** A new file with a second warehouse, Store 2, and the products Apples (1001) and Pears (1002) in Kg. */
    private static Device twoProducts() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam");
        d.tap("btn405").tap("btn_new").type("sname", "Store 2").tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn403").tap("btn_new").type("scode", "1001").type("sname", "Apples").type("type1", "Kg").tap("btn_save");
        // Once the products list closes, the helper is back on the menu, where each test taps its
        // own button.
        return d.tap("btn_new").type("scode", "1002").type("sname", "Pears").type("type1", "Kg").tap("btn_save").tap("btn_close").tap("btn_close");
    }

    /** A grid line of a transfer or opening card: the product, in Kg, and its quantity. */
    private static Device line(Device d, int row, String product, String qty) throws Exception {
        // Only the first two letters are typed and the whole name is then picked, so product needs
        // at least two characters or substring throws.
        d.cellAt("table1", row, "Product Name").type("g_name", product.substring(0, 2)).pick("g_name", product);
        return d.cellAt("table1", row, "Type").pick("g_type", "Kg").cellAt("table1", row, "Qty").type("g_qty", qty);
    }

    /** A summary invoice of the kind to Ali Stores with two free-text lines, saved and closed. */
    private static Device invoice(Device d, String kind, String... lines) throws Exception {
        d.pick("sgroup", kind).tap("btn_new").type("sname", "Ali").pick("sname", "Ali Stores");
        // lines is read in threes (description, quantity, unit price) into row i/3+1: six strings
        // fill rows 1 and 2, and a count that is not a multiple of three throws on lines[i+1] or
        // lines[i+2].
        for (int i = 0; i < lines.length; i += 3)
            d.cellAt("table1", i / 3 + 1, "Description").type("g_name", lines[i]).cellAt("table1", i / 3 + 1, "Qty")
                    .type("g_qty", lines[i + 1]).cellAt("table1", i / 3 + 1, "Unit Price").type("g_uprice", lines[i + 2]);
        return d.tap("btn_save").tap("btn_close");
    }

    /** The quantities now of a product in Store 2 and Warehouse, drafts included. */
    private static String stock(String code) {
        // Ordering by the Stock name puts Store 2 before Warehouse, so "5.0|-5.0" reads Store 2
        // then Warehouse; with no Stock_B row for the code, Group_Concat gives null.
        return value("Select Group_Concat(UNumNow1, '|') From (Select UNumNow1 From Stock_B Where Code = ? Order By Stock)", code);
    }

    /** A new file with the customer Ali Stores (11 under 1 Customers), on the summary invoices list. */
    private static Device customer(Device d) throws Exception {
        d.tap("btn401");
        CardsTest.card(CardsTest.card(d, "1", "Customers", "Main", null), "11", "Ali Stores", "Part", "Customers");
        // Closing the accounts list returns to the menu, so btn208 opens the summary invoices
        // list.
        return d.tap("btn_close").tap("btn208");
    }

    @Test
    public void aTransferMovesTheStockAndItsEditAndDeleteMoveItBack() throws Exception {
        Device d = twoProducts().tap("btn206").tap("btn_new").type("numinv", "T1");
        line(d, 1, "Apples", "5").cellAt("table1", 1, "Warehouse To").pick("g_tstock", "Store 2");
        // Both lines go from the default warehouse into Store 2, and no stock was held anywhere
        // before.
        line(d, 2, "Pears", "2").cellAt("table1", 2, "Warehouse To").pick("g_tstock", "Store 2").tap("btn_save").tap("btn_close");
        assertTrue(d.screen(), d.screen().contains("1\nT1\n0.00"));
        // Store 2 gains 5 Apples and Warehouse, starting at 0, drops to -5, so a transfer is not
        // held back by missing stock.
        assertEquals("5.0|-5.0", stock("1001"));
        assertEquals("2.0|-2.0", stock("1002"));
        d.cell("table1", "T1").tap("btn_edit").cellAt("table1", 1, "Qty").type("g_qty", "3");
        // The edit sets Apples to 3, and cmddel removes the Pears row before the save.
        d.cellAt("table1", 2, "Product Name").tap("cmddel").tap("btn_save").tap("btn_close");
        // The edit takes the old quantities back before applying the new ones: Apples ends at
        // 3/-3, not 8/-8, and Pears returns to 0/0 while its Stock_B rows remain.
        assertEquals("3.0|-3.0", stock("1001"));
        assertEquals("0.0|0.0", stock("1002"));
        d.cell("table1", "T1").answer("Yes").tap("btn_delete");
        // Deleting T1 takes the 3 back and leaves no Stock_G lines.
        assertEquals("0.0|0.0", stock("1001"));
        assertEquals("0", value("Select Count(*) From Stock_G"));
    }

    @Test
    public void theOpeningInventoryIsOneCardThatMenu207OpensAgain() throws Exception {
        // btn207 opens the opening card itself rather than a list.
        Device d = twoProducts().tap("btn207");
        line(d, 1, "Apples", "10").cellAt("table1", 1, "Unit Price").type("g_uprice", "2");
        line(d, 2, "Pears", "4").cellAt("table1", 2, "Unit Price").type("g_uprice", "3");
        // Only the Pears row is set to Store 2; Apples stays in the default warehouse.
        d.cellAt("table1", 2, "Warehouse").pick("g_stock", "Store 2").tap("btn_save").tap("btn_close").tap("btn106");
        // The btn106 report lists Pears in Store 2 at 4 × 3 = 12.00.
        assertTrue(d.screen(), d.screen().contains("Store 2\nGroup\n1002\nPears\nKg\n4\n12.00"));
        d.tap("btn_close").tap("btn207");
        // Reopening btn207 shows the saved card again, with Apples at 10 × 2 = 20.00.
        assertTrue(d.screen(), d.screen().contains("1001\nApples\n10\nKg\n2.00\n20.00"));
        d.cellAt("table1", 2, "Qty").type("g_qty", "6").tap("btn_save").tap("btn_close");
        // There is still one Stock_F row with that NoInv after the second save, so reopening edits
        // rather than adds; SolNet 38 = 10 × 2 + 6 × 3.
        assertEquals("1|5|38.0", value("Select Count(*)||'|'||CodeInv||'|'||SolNet From Stock_F Where NoInv = 'أول المدة'"));
        assertEquals("6.0|18.0", value("Select QtyIn||'|'||GG_Total From Stock_F_G Where G_Code = '1002'"));
        // Pears only ever went into Store 2, so Stock_B has one row for it, and the 4 was replaced
        // by 6.
        assertEquals("6.0", stock("1002"));
    }

    @Test
    public void aSaleIsPostedAQuoteIsNotAndTheListShowsEachKind() throws Exception {
        // The sale totals 2 × 15 + 3 × 20 = 90 and the quote 10 × 4 + 1 × 25 = 65; the list is
        // left on Quote, the last kind picked.
        Device d = invoice(invoice(customer(StartTest.firstRun("Shop", "Adam")), "Sales", "Paint", "2", "15", "Labour", "3", "20"),
                "Quote", "Tiles", "10", "4", "Fixing", "1", "25");
        // Only the quote's 65.00 is on screen, so the list shows just the kind chosen in sgroup.
        assertTrue(d.screen(), d.screen().contains("Ali Stores\n65.00") && !d.screen().contains("90.00"));
        d.pick("sgroup", "Sales").cell("table1", "Ali Stores").tap("btn_edit");
        assertTrue(d.screen(), d.screen().contains("Paint\n2\n15.00\n30.00\nLabour\n3\n20.00\n60.00"));
        d.cellAt("table1", 1, "Qty").type("g_qty", "4").tap("btn_save").tap("btn_close");
        // A quantity of 4 on Paint gives 4 × 15 + 60 = 120.00.
        assertTrue(d.screen(), d.screen().contains("Ali Stores\n120.00"));
        // The join follows Stock_L.NumRec to the ACC_D voucher and its ACC_E line: account 11 is
        // debited 120 after the edit, not 90.
        assertEquals("9|مبيعات|11|120.0|0.0", value("Select D.Code||'|'||D.NoInv||'|'||E.Code||'|'||E.Maden||'|'||E.Daen "
                + "From Stock_L L Join ACC_D D On D.Number = L.NumRec And D.NumInv = L.Number Join ACC_E E On E.Number = D.Number"));
        // NumRec 0 shows the quote got no voucher.
        assertEquals("0", value("Select NumRec From Stock_L Where NoInvE = 'Quote'"));
        d.pick("sgroup", "Quote").cell("table1", "Ali Stores").answer("Yes").tap("btn_delete");
        // Deleting the quote leaves only the sale: one Stock_L row, its two Stock_M lines and its
        // one ACC_D.
        assertEquals("1|2|1", value("Select (Select Count(*) From Stock_L)||'|'||(Select Count(*) From Stock_M)||'|'||(Select Count(*) From ACC_D)"));
    }

    @Test
    public void aTakenTransferNumberAndAnInvoiceWithoutAnAccountAreRefused() throws Exception {
        Device d = twoProducts().tap("btn206").tap("btn_new").type("numinv", "T1");
        line(d, 1, "Apples", "5").tap("btn_save").tap("btn_close");
        // A second transfer numbered T1 is refused, and back leaves the card without saving.
        d.tap("btn_new").type("numinv", "T1");
        line(d, 1, "Pears", "1").answer("OK").tap("btn_save").back().tap("btn_close");
        // Only the first T1 is in Stock_F, and Pears, which was only on the refused transfer,
        // never reached Stock_B.
        assertEquals("1", value("Select Count(*) From Stock_F"));
        assertNull(stock("1002"));
        // An invoice with no customer picked is refused, so no Stock_L row is written.
        d.tap("btn208").tap("btn_new").cellAt("table1", 1, "Description").type("g_name", "Paint").answer("OK").tap("btn_save").back();
        assertEquals("0", value("Select Count(*) From Stock_L"));
    }

    @Test
    public void aPostedSaleMovesTheBalancesOnceAndItsEditAndDeleteTakeThemBack() throws Exception {
        Device d = customer(StartTest.firstRun("Shop", "Adam")).tap("btn_close").tap("btn401");
        CardsTest.card(CardsTest.card(d, "4", "Revenue", "Main", null), "41", "Sales", "Part", "Revenue");
        // In Public Constants, acc(7) is set to the Sales account 41 and check(12) is ticked, and
        // with these the sale also posts to 41.
        d.tap("btn_close").tap("btn_menu").pick("lview", "Public Constants").type("acc(7)", "Sa").pick("acc(7)", "Sales").tap("check(12)")
                .tap("btn_save").tap("btn_close");
        d = invoice(d.tap("btn208"), "Sales", "Paint", "2", "15", "Labour", "3", "20");
        // Each account reads as code:debit/credit, in code order.
        String balances = "Select Group_Concat(Code||':'||Maden||'/'||Daen, ' ') From (Select * From ACC_A Where Code In ('11', '41') Order By Code)";
        // The 90 sale debits customer 11 and credits Sales 41.
        assertEquals("11:90.0/0.0 41:0.0/90.0", value(balances));
        d.cell("table1", "Ali Stores").tap("btn_edit").cellAt("table1", 1, "Qty").type("g_qty", "4").tap("btn_save").tap("btn_close");
        // After the edit both stand at 120, not 210, so the old posting is taken out before the
        // new one goes in.
        assertEquals("11:120.0/0.0 41:0.0/120.0", value(balances));
        // ACC_D keeps one voucher whose debit and credit totals match.
        assertEquals("120.0|120.0", value("Select Maden||'|'||Daen From ACC_D"));
        d.cell("table1", "Ali Stores").answer("Yes").tap("btn_delete");
        // Deleting the invoice brings both accounts back to zero.
        assertEquals("11:0.0/0.0 41:0.0/0.0", value(balances));
    }

    @Test
    public void aTotalTypedOnALineStaysAndMakesTheInvoiceTotal() throws Exception {
        Device d = customer(StartTest.firstRun("Shop", "Adam")).pick("sgroup", "Quote").tap("btn_new").type("sname", "Ali").pick("sname", "Ali Stores");
        // Only a total of 12 is typed, with no quantity or unit price.
        d.cellAt("table1", 1, "Description").type("g_name", "Delivery").cellAt("table1", 1, "Total Amount").type("g_total", "12");
        assertTrue(d.screen(), d.screen().contains("total: 12"));
        d.tap("btn_save").tap("btn_close");
        // The saved list shows 12.00; a total recomputed from the empty quantity and price would
        // be 0.
        assertTrue(d.screen(), d.screen().contains("Ali Stores\n12.00"));
    }
}
