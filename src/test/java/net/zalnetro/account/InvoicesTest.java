/*
 * Builds a new data file through the menu and then makes invoices through list and card screens,
 * with each line filled in through table cells and name suggestions. After each save, the tests
 * check the stock counts of the Store warehouse, the ACC_D postings, the account balances and the
 * invoice rows. The totals are worked out from the quantities and prices given, so changing a
 * price in shop or purchase changes every expected number that follows from it.
 */
package net.zalnetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Invoices 201-203: the lists FrmA201 and the invoice card FrmN201, from the menu of a new file. */
@RunWith(RobolectricTestRunner.class)
public class InvoicesTest {
    /** A new file: Farm Supplies (21) and Corner Cafe (22) under Partners, the warehouse Store, Apples and Pears at 3.5 and 3 a Kg. */
    private static Device shop() throws Exception {
        // The cards need Partners (2) first, because 21 and 22 are filed under it.
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn401");
        CardsTest.card(d, "2", "Partners", "Main", null);
        CardsTest.card(d, "21", "Farm Supplies", "Part", "Partners");
        CardsTest.card(d, "22", "Corner Cafe", "Part", "Partners").tap("btn_close");
        d.tap("btn405").tap("btn_new").type("sname", "Store").tap("btn_save").tap("btn_close").tap("btn_close").tap("btn403");
        for (String[] p : new String[][] {{"1001", "Apples", "3.5"}, {"1002", "Pears", "3"}})
            d.tap("btn_new").type("scode", p[0]).type("sname", p[1]).type("type1", "Kg").type("type2", "Box")
                    .type("numtype", "10").type("sale06", p[2]).tap("btn_save");
        return d.tap("btn_close").tap("btn_close");
    }

    /** On a list of 201-203: a new invoice of the kind (the list's first for null), its lines ("Apples 10 2": product, Kg, price or the product's), saved. */
    private static Device invoice(Device d, String kind, String number, String account, String... lines) throws Exception {
        // With null kind, the sgroup choice already on the list is kept.
        if (kind != null) d.pick("sgroup", kind);
        d.tap("btn_new").type("numinv", number);
        // The first three letters bring up suggestions and the full name is picked from them, so a
        // name needs at least three characters or substring throws.
        if (account != null) d.type("sname", account.substring(0, 3)).pick("sname", account);
        for (int row = 1; row <= lines.length; row++) {
            // "Apples 10 2" splits into product, quantity and price; with only two words, the
            // product's own sale06 price stays on the line.
            String[] l = lines[row - 1].split(" ");
            d.cellAt("table1", row, "Product Name").type("g_name", l[0].substring(0, 3)).pick("g_name", l[0])
                    .cellAt("table1", row, "Warehouse").pick("g_stock", "Store").cellAt("table1", row, "Qty").type("g_qty", l[1]);
            if (l.length > 2) d.cellAt("table1", row, "Unit Price").type("g_uprice", l[2]);
        }
        return d.tap("btn_save");
    }

    /** Menu 202: 10 Apples at 2 and 20 Pears at 1.5 from Farm Supplies; back on the menu. */
    private static Device purchase(Device d) throws Exception {
        // Closing twice goes back to the menu, so the next tap starts from there.
        return invoice(d.tap("btn202"), null, "P-1", "Farm Supplies", "Apples 10 2", "Pears 20 1.5").tap("btn_close").tap("btn_close");
    }

    private static String stock() {
        // Ordered by code, Apples (1001) comes before Pears (1002).
        return CardsTest.value("Select Group_Concat(NumNow1, '|') From (Select NumNow1 From Stock_B Where Stock = 'Store' Order By Code)");
    }

    private static String posting() {
        // Each ACC_D row appears as Code:Maden/Daen, in Number order.
        return CardsTest.value("Select Group_Concat(Code||':'||Maden||'/'||Daen, ' ') From (Select * From ACC_D Order By Number)");
    }

    @Test
    public void aPurchaseIsListedRaisesTheStockAndIsPostedToTheSupplier() throws Exception {
        Device d = invoice(shop().tap("btn202"), null, "P-1", "Farm Supplies", "Apples 10 2", "Pears 20 1.5").tap("btn_close");
        assertTrue(d.screen(), d.screen().contains("l_title: Purchase Invoices") && d.screen().contains("P-1\nFarm Supplies\n50.00"));
        // 10 × 2 + 20 × 1.5 = 50, which appears as both the listed total and the posting.
        assertEquals("10.0|20.0", stock());
        assertTrue(d.tap("btn_close").tap("btn403").screen().contains("1001\nApples\nGroup\n10\nKg"));
        assertEquals("6:0.0/50.0", posting());
        assertEquals("21|50.0|1", CardsTest.value("Select Code||'|'||Daen||'|'||Number From ACC_E"));
    }

    @Test
    public void aSaleLowersTheStockAndItsTotalsFollowFromTheLines() throws Exception {
        Device d = invoice(purchase(shop()).tap("btn201"), null, "S-1", "Corner Cafe", "Apples 4", "Pears 5");
        d.type("discount", "10");
        // 4 × 3.5 + 5 × 3 = 29; a discount of 10 takes 10 percent off, giving 2.9, and leaves
        // 26.1.
        assertTrue(d.screen(), d.screen().contains("total: 29\n") && d.screen().contains("solh: 2.9\n") && d.screen().contains("solnet: 26.1\n"));
        d.tap("btn_save").tap("btn_close");
        assertEquals("6.0|15.0", stock());
        // The sale's posting carries the gross total on one side and the discount on the other.
        assertEquals("6:0.0/50.0 5:29.0/2.9", posting());
        assertEquals("0|29.0|26.1|2.9", CardsTest.value("Select CodeInv||'|'||Total||'|'||SolNet||'|'||SolH From Stock_F Where NumInv = 'S-1'"));
    }

    @Test
    public void returnsAndCashKindsMoveTheStockAndPostingTheirOwnWay() throws Exception {
        Device d = purchase(shop()).tap("btn201");
        invoice(d, "Returned Sales", "RS-1", "Corner Cafe", "Pears 1").tap("btn_close");
        invoice(d, "Cash Sales", "CS-1", "Corner Cafe", "Pears 2").tap("btn_close");
        invoice(d, "Returned Cash Sales", "RCS-1", "Corner Cafe", "Apples 1").tap("btn_close").tap("btn_close");
        invoice(d.tap("btn202"), "Returned Purchases", "RP-1", "Farm Supplies", "Apples 2 2").tap("btn_close");
        // Apples: 10 + 1 returned − 2 returned to the supplier = 9; Pears: 20 + 1 returned − 2
        // sold = 19.
        assertEquals("9.0|19.0", stock());
        // Each cash kind posts the same amount on both sides (2 × 3 and 1 × 3.5), the returned
        // sale posts 3 on one side only, and the returned purchase posts 2 × 2.
        assertEquals("6:0.0/50.0 5:0.0/3.0 5:6.0/6.0 5:3.5/3.5 6:4.0/0.0", posting());
        assertEquals("6.0|6.0 3.5|3.5", CardsTest.value("Select Group_Concat(SolNet||'|'||SolPay, ' ') From Stock_F Where NoInvE Like '%Cash%'"));
        // Descending code puts 22 first; 21 falls from 50 to 46 after the 4 returned.
        assertEquals("3.0|46.0", CardsTest.value("Select Group_Concat(Rased, '|') From (Select Rased From ACC_A Where Code In ('22', '21') Order By Code Desc)"));
    }

    @Test
    public void productsInAndOutMoveTheStockWithNoSale() throws Exception {
        // 203 lines need no account and take the product's price.
        Device d = invoice(shop().tap("btn203"), null, "IN-1", null, "Apples 5", "Pears 6").tap("btn_close");
        invoice(d, "Products Out", "OUT-1", null, "Pears 4").tap("btn_close");
        // 4 Pears at 3 each make 12.00.
        assertTrue(d.screen(), d.screen().contains("OUT-1\n12.00"));
        assertEquals("5.0|2.0", stock());
        // Both movements post zero amounts and leave ACC_E empty.
        assertEquals("7:0.0/0.0 7:0.0/0.0", posting());
        assertEquals("0", CardsTest.value("Select Count(*) From ACC_E"));
    }

    @Test
    public void anEditedQuantityMovesStockAndPostingAndADeleteTakesThemBack() throws Exception {
        Device d = invoice(purchase(shop()).tap("btn201"), null, "S-1", "Corner Cafe", "Apples 4").tap("btn_close").tap("btn_close");
        d.tap("btn202").cell("table1", "P-1").tap("btn_edit").cellAt("table1", 1, "Qty").type("g_qty", "12").tap("btn_save")
                .tap("btn_close").tap("btn_close");
        // Raising Apples on P-1 from 10 to 12 leaves 12 − 4 sold = 8.
        assertEquals("8.0|20.0", stock());
        // 12 × 2 + 20 × 1.5 = 54; the sale posts 4 × 3.5 = 14 with no discount.
        assertEquals("6:0.0/54.0 5:14.0/0.0", posting());
        assertEquals("54", CardsTest.value("Select Rased From ACC_A Where Code = '21'"));
        // Yes is queued for the delete question; the delete returns the 4 Apples and drops the
        // sale's posting.
        d.tap("btn201").cell("table1", "S-1").answer("Yes").tap("btn_delete");
        assertEquals("12.0|20.0", stock());
        assertEquals("6:0.0/54.0", posting());
        assertEquals("0.0|0.0", CardsTest.value("Select Maden||'|'||Rased From ACC_A Where Code = '22'"));
    }

    @Test
    public void anInvoiceWithNoAccountNoProductsALineWithNoProductOrAZeroQuantityIsNotSaved() throws Exception {
        // Each step queues OK for the refusal before the save: first no account, then no lines, a
        // quantity with no product, and a zero quantity.
        Device d = shop().tap("btn201").tap("btn_new").answer("OK").tap("btn_save");
        d.type("sname", "Cor").pick("sname", "Corner Cafe").answer("OK").tap("btn_save");
        d.cellAt("table1", 1, "Qty").type("g_qty", "3").answer("OK").tap("btn_save");
        d.cellAt("table1", 1, "Product Name").type("g_name", "App").pick("g_name", "Apples").cellAt("table1", 1, "Qty")
                .type("g_qty", "0").answer("OK").tap("btn_save");
        // After four refusals the card is still open and nothing is written.
        assertEquals(frmn201.class, d.current().getClass());
        assertEquals("0|0|0", CardsTest.value("Select (Select Count(*) From Stock_F)||'|'||(Select Count(*) From Stock_G)||'|'||(Select Count(*) From ACC_D)"));
    }

    @Test
    public void aStatementOpensThePurchaseAsAPurchaseAfterTheSalesList() throws Exception {
        Device d = purchase(shop()).tap("btn201").tap("btn_close").tap("btn104").pick("sgroup", "Group").tap("cmdok")
                .cell("table1", "P-1").tap("btn_save");
        assertTrue(d.screen(), d.screen().contains("l_title: Purchase Invoice\n"));
        d.cellAt("table1", 2, "Qty").type("g_qty", "25").tap("btn_save");
        // 10 × 2 + 25 × 1.5 = 57.5 goes back onto the same posting, and CodeInv stays 1 for the
        // purchase.
        assertEquals("1|6:0.0/57.5", CardsTest.value("Select CodeInv From Stock_F") + "|" + posting());
        assertEquals("10.0|25.0", stock());
    }
}
