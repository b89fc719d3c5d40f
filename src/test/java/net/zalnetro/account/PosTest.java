/*
 * Builds a small shop in a new file and drives both points of sale on a landscape screen. Each
 * test checks the totals shown, the invoice rows in Stock_F and Stock_G, the journal rows in ACC_D
 * and ACC_A, and the counts in Stock_A. shop makes the accounts, constants, groups and products
 * every test starts from. product and scan are steps on the product card and the barcode screen,
 * and stock and message read back the results. No purchase is ever entered, so each sold unit
 * drives a product's count below zero.
 */
package net.zalnetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Points of sale: the quick POS (menu 205, FrmN205) and the barcode POS (menu 204, FrmN204), from the menu of a new file. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PosTest {
    /**
     * A new file at the menu: the cash account 11 and the sales account 41 in Public Constants, the groups Fruit and
     * Drinks ticked for the quick POS on their cards, and Apples (barcode 6001, 3.5) and Pears (3) in Fruit, Juice
     * (7001, 1.25) in Drinks.
     */
    private static Device shop() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn401");
        CardsTest.card(CardsTest.card(d, "1", "Assets", "Main", null), "11", "Cash", "Part", "Assets");
        CardsTest.card(CardsTest.card(d, "4", "Revenue", "Main", null), "41", "Sales", "Part", "Revenue");
        // Points acc(1) at Cash and acc(7) at Sales, the accounts the sales below are posted to,
        // and picks Consumer Price so each product's sale06 value is the price charged.
        d.tap("btn_close").tap("btn_menu").pick("lview", "Public Constants").pick("smoney1", "Dollar").pick("saleprice", "Consumer Price")
                .type("acc(1)", "Ca").pick("acc(1)", "Cash").type("acc(7)", "Sa").pick("acc(7)", "Sales").tap("btn_save").tap("btn_close");
        // Each group is ticked with pos so that it can be pressed as a tile on the quick POS
        // below.
        for (String group : new String[] {"Fruit", "Drinks"})
            d.tap("btn404").tap("btn_new").type("sname", group).tap("pos").tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn403").pick("sgroup", "Fruit").tap("btn_new");
        // Pears get no barcode, so in these tests they are sold from the tiles only.
        product(product(d, "1001", "Apples", "Kg", "6001", "3.5").tap("btn_new"), "1002", "Pears", "Kg", "", "3").tap("btn_close");
        return product(d.pick("sgroup", "Drinks").tap("btn_new"), "2001", "Juice", "Bottle", "7001", "1.25").tap("btn_close").tap("btn_close");
    }

    /** On a new product card: its code, name, unit 1 with its barcode and consumer price, saved. */
    private static Device product(Device d, String code, String name, String unit, String barcode, String price) throws Exception {
        return d.type("scode", code).type("sname", name).type("type1", unit).type("serial1", barcode).type("sale06", price).tap("btn_save");
    }

    /** On the barcode POS: the barcodes typed one by one. */
    private static Device scan(Device d, String... barcodes) throws Exception {
        // Each barcode goes into the input box with its Ok answered before btn_barcode is tapped,
        // so every element adds one scan.
        for (String barcode : barcodes) d.input(barcode).answer("Ok").tap("btn_barcode");
        return d;
    }

    private static String stock(String code) {
        return CardsTest.value("Select NumNow1 From Stock_A Where Code = ?", code);
    }

    /**
     * Reads every text in the newest dialog, for messages that the screen text does not hold.
     */
    private static String message() {
        return Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void aQuickSaleFromTheTilesIsPaidInCashWithItsChangeListedPostedAndTakenFromStock() throws Exception {
        Device d = shop().tap("btn205").tap("btn_new").press("Fruit").press("Apples").press("Apples").press("Pears").press("Back")
                .press("Drinks").press("Juice");
        // Two Apples at 3.5, one Pear at 3 and one Juice at 1.25 make 4 pieces and 7 + 3 + 1.25 =
        // 11.25.
        assertTrue(d.screen(), d.screen().contains("sumnum: 4\nlabel13: Total Amount\ntotal: 11.25"));
        d.answer("Yes").tap("cmd7").type("tfrmm204.sold", "20");
        // Receiving 20 against 11.25 leaves 20 − 11.25 = 8.75 in change.
        assertTrue(d.screen(), d.screen().contains("Received Value\n20\nChange Value\n8.75"));
        d.answer("OK").press("Close").tap("btn_close");
        assertTrue(d.screen(), d.screen().contains("Cash\n11.25"));
        // One row joins the sale to its journal entry: code 8 on both, the entry's debit 22.5
        // (twice the 11.25 paid) and the cash paid 11.25.
        assertEquals("8|8|22.5|11.25", CardsTest.value("Select F.CodeInv||'|'||D.Code||'|'||D.Maden||'|'||F.SolD From Stock_F F Join ACC_D D On D.Number = F.NumRec"));
        // With no stock bought, the counts fall from zero to minus the pieces sold: 2 Apples, 1
        // Pear, 1 Juice.
        assertEquals("-2|-1|-1", stock("1001") + "|" + stock("1002") + "|" + stock("2001"));
    }

    @Test
    public void theBarcodePosCountsEachTypedBarcodeOnItsProductsLine() throws Exception {
        Device d = scan(shop().tap("btn204").tap("btn_new"), "6001", "6001", "7001");
        // The two scans of 6001 share one Apples line with quantity 2 rather than making two
        // lines.
        assertTrue(d.screen(), d.screen().contains("Apples\n6001\n2\nKg") && d.screen().contains("Juice\n7001\n1\nBottle"));
        d.tap("btn_save").tap("btn_close");
        // 2 × 3.5 + 1.25 = 8.25 lands on Cash.
        assertTrue(d.screen(), d.screen().contains("Cash\n8.25"));
        assertEquals("8|1001 2.0,2001 1.0", CardsTest.value("Select CodeInv||'|'||(Select Group_Concat(Code||' '||Qty) From Stock_G) From Stock_F"));
        assertEquals("-2|-1", stock("1001") + "|" + stock("2001"));
    }

    @Test
    public void thePopUpsChangeTheLinesAndTheSaleAndTheDraftsListLoadsItsDraft() throws Exception {
        Device d = shop().tap("btn402");
        CardsTest.card(CardsTest.card(d, "1", "Customers", "Main", null), "11", "Walk-in", "Part", "Customers").tap("btn_close");
        // The first line's quantity becomes 3 and the second line's price 2.5, so 3 × 3.5 + 1 ×
        // 2.5 = 13. A discount of 10 then takes 1.3 off for a net of 11.7.
        d.tap("btn205").tap("btn_new").press("Fruit").press("Apples").press("Pears").cellAt("table1", 1, "Qty").type("g_qty", "3")
                .press("Product Name").cellAt("table1", 2, "Unit Price").type("g_uprice", "2.5").press("Product Name")
                .type("discount", "10").type("customer", "Wa").pick("customer", "Walk-in").input("no bag").answer("Ok").tap("cmd3");
        // cmd4 holds the sale as draft D1, a new sale is opened, and cmd1's list loads D1 back;
        // the totals below show it came back whole.
        d.type("numinv", "D1").tap("cmd4").tap("btn_new").tap("cmd1").press("D1").press("Ok");
        assertTrue(d.screen(), d.screen().contains("solnet: 11.7") && d.screen().contains("total: 13"));
        d.tap("btn_save");
        assertEquals("13.0|1.3|11.7|11|Walk-in|Posted", CardsTest.value(
                "Select Total||'|'||SolH||'|'||SolNet||'|'||CCode||'|'||Customer||'|'||SSendE From Stock_F Where NumInv = ?", "D1"));
        // The lines keep their edited quantity and price, and the note from the input box sits on
        // the second line only.
        assertEquals("3.0 3.5 ,1.0 2.5 no bag", CardsTest.value("Select Group_Concat(Qty||' '||UPrice||' '||Note) From Stock_G"));
    }

    @Test
    public void aSaleEditedFromItsListAndThenDeletedLeavesStockAndAccountsAsBefore() throws Exception {
        // The first save holds only Apples at 3.5. The edit adds Juice, for 3.5 + 1.25 = 4.75 in
        // all.
        Device d = scan(shop().tap("btn204").tap("btn_new").type("numinv", "B1"), "6001").tap("btn_save").tap("btn_close");
        scan(d.cell("table1", "B1").tap("btn_edit"), "7001").tap("btn_save").tap("btn_close");
        assertTrue(d.screen(), d.screen().contains("B1\n1\nCash\n4.75"));
        assertEquals("-1|-1|4.75", stock("1001") + "|" + stock("2001") + "|" + CardsTest.value("Select Maden From ACC_A Where Code = '11'"));
        // Deleting the sale must return both the stock counts and the Cash debit to zero and
        // remove its journal entry.
        d.cell("table1", "B1").answer("Yes").tap("btn_delete");
        assertEquals("0|0|0|0", stock("1001") + "|" + stock("2001") + "|" + CardsTest.value("Select Maden From ACC_A Where Code = '11'")
                + "|" + CardsTest.value("Select Count(*) From ACC_D"));
    }

    @Test
    public void anUnknownBarcodeOrATakenNumberIsToldAndNothingIsAddedOrSaved() throws Exception {
        // 9999 matches no product, so a message is shown and no line is added; the second OK
        // closes that message.
        Device d = scan(shop().tap("btn204").tap("btn_new").type("numinv", "B1"), "6001").tap("btn_save").tap("btn_new")
                .input("9999").answer("Ok").answer("OK").tap("btn_barcode");
        assertTrue(message(), message().contains("The BarCode 9999 Is Not Found"));
        assertTrue(d.screen(), d.screen().contains("sumnum: 0"));
        // B1 is already used by the saved sale, so this save is refused and Stock_F keeps one row.
        scan(d, "7001").type("numinv", "B1").answer("OK").tap("btn_save");
        assertTrue(message(), message().contains("Invoice Number Entry Already Exists"));
        assertEquals("1", CardsTest.value("Select Count(*) From Stock_F"));
    }

    @Test
    public void aSalePaidPartlyByCardPostsEqualDebitsAndCredits() throws Exception {
        Device d = shop().tap("btn_menu").pick("lview", "Public Constants").tap("btn02").type("text(5)", "11").type("text(6)", "Cash")
                .tap("btn_save").tap("btn_close");
        // Two Juices make 2.5, split as 1 in cash and 1.5 on credit on cmd8's payment screen.
        d.tap("btn205").tap("btn_new").press("Drinks").press("Juice").press("Juice").answer("Yes").tap("cmd8")
                .type("tfrmm206.cash", "1").type("tfrmm206.credit", "1.5").press("Close");
        // The entry's debits and credits must sum to the same 5.0.
        assertEquals("2.5|5.0|5.0", CardsTest.value("Select F.SolD||'|'||D.Maden||'|'||D.Daen From Stock_F F Join ACC_D D On D.Number = F.NumRec"));
    }

    @Test
    public void aSaleWithVatAnApostropheAndNoDiscountAmountIsSavedWithEqualDebitsAndCreditsOnEitherPointOfSale() throws Exception {
        // Account 14 VAT is set in acc(12) and check(17) is ticked before a product with vat 10 is
        // made.
        Device d = CardsTest.card(shop().tap("btn401"), "14", "VAT", "Part", "Assets").tap("btn_close").tap("btn_menu").pick("lview", "Public Constants")
                .type("acc(12)", "VA").pick("acc(12)", "VAT").tap("check(17)").tap("btn_save").tap("btn_close");
        product(d.tap("btn403").pick("sgroup", "Fruit").tap("btn_new").type("vat", "10"), "1003", "Kid's Plums", "Kg", "8001", "2").tap("btn_close").tap("btn_close");
        // The product name and the note both hold apostrophes, and solh is emptied so the sale is
        // saved with no discount amount.
        d.tap("btn205").tap("btn_new").press("Fruit").press("Kid's Plums").type("numinv", "Q1").input("Ann's bag").answer("Ok").tap("cmd3")
                .type("solh", "").answer("Yes").tap("cmd7").type("tfrmm204.sold", "5").answer("OK").press("Close").tap("btn_close").tap("btn_close");
        scan(d.tap("btn204").tap("btn_new").type("numinv", "B1"), "8001").type("solh", "").tap("btn_save");
        // Each sale's journal entry balances, the quick sale at 4.4 a side and the barcode sale at
        // 2.2.
        assertEquals("Q1 4.4|4.4,B1 2.2|2.2", CardsTest.value("Select Group_Concat(NumRec||' '||Maden||'|'||Daen) From ACC_D"));
        assertEquals("Kid's Plums Ann's bag,Kid's Plums ", CardsTest.value("Select Group_Concat(Name||' '||Note) From Stock_G"));
    }

    @Test
    public void theNoteTypedOnEitherPointOfSaleIsListedAndShownAgain() throws Exception {
        // A note must appear both in the list row and again on the edit screen, on each point of
        // sale.
        Device d = shop().tap("btn205").tap("btn_new").press("Fruit").press("Apples").type("numinv", "Q1").type("note", "Paid at the door")
                .tap("btn_save").tap("btn_close");
        assertTrue(d.screen(), d.screen().contains("Q1\n1\nCash\nPaid at the door\n"));
        assertTrue(d.cell("table1", "Q1").tap("btn_edit").screen(), d.screen().contains("label8: Notes\nPaid at the door\n"));
        scan(d.tap("btn_close").tap("btn_close").tap("btn204").tap("btn_new").type("numinv", "B1").type("note", "Two scans"), "6001")
                .tap("btn_save").tap("btn_close");
        assertTrue(d.screen(), d.screen().contains("B1\n1\nCash\nTwo scans\n"));
        assertTrue(d.cell("table1", "B1").tap("btn_edit").screen(), d.screen().contains("label8: Notes\nTwo scans\n"));
    }
}
