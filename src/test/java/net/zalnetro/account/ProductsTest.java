/*
 * Drives the products list and the product card through Device taps on a new file, then checks
 * what they show and what they write to Stock_A and Stock_G. Every test starts from twoProducts,
 * which first makes the groups through btn404 and then the two products through btn403, and leaves
 * the Drinks group picked. Screen checks rely on the cells of a list row standing as consecutive
 * lines of d.screen(). Table checks read single values through CardsTest.value.
 */
package net.zalnetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cards 403: the products list FrmA403 and the product card FrmN403, from the menu of a new file. */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {
    /** A new file with the groups Fruit and Drinks, on the products list with Apples in Fruit and Juice in Drinks. */
    private static Device twoProducts() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam");
        // Each pass opens the group list, saves one group and closes both the card and the list,
        // so the next pass starts from the menu again.
        for (String group : new String[] {"Fruit", "Drinks"})
            d.tap("btn404").tap("btn_new").type("sname", group).tap("btn_save").tap("btn_close").tap("btn_close");
        // Apples gets every field the card checks later: code 1001, units Kg and Box with 12 to
        // the Box, a barcode, purchase price 2 and sale price 3.5.
        d.tap("btn403").pick("sgroup", "Fruit").tap("btn_new").type("scode", "1001").type("sname", "Apples")
                .type("type1", "Kg").type("type2", "Box").type("numtype", "12").type("serial1", "6001")
                .type("pur01", "2").type("sale06", "3.5").tap("btn_save").tap("btn_close");
        // Juice has no code typed. Closing only its card leaves the list open with Drinks picked,
        // which the first test relies on.
        return d.pick("sgroup", "Drinks").tap("btn_new").type("sname", "Juice").tap("btn_save").tap("btn_close");
    }

    @Test
    public void theListShowsTheProductsOfTheChosenGroupAndTheSearchNarrowsThem() throws Exception {
        Device d = twoProducts();
        // With Drinks picked only Juice is listed, its name followed by its group.
        assertTrue(d.screen(), d.screen().contains("Juice\nDrinks"));
        assertFalse(d.screen(), d.screen().contains("Apples"));
        d.pick("sgroup", "Fruit");
        // The row reads code, name, group, unit 1, then the price 3.5 shown with two decimals as
        // 3.50, then the currency sign.
        assertTrue(d.screen(), d.screen().contains("1001\nApples\nFruit\nKg\n3.50\n$"));
        // Picking the empty group lifts the group filter, so the search alone narrows the list;
        // enter on ssearch runs it.
        d.pick("sgroup", "").type("ssearch", "Jui").enter("ssearch");
        assertTrue(d.screen(), d.screen().contains("Juice") && !d.screen().contains("Apples"));
    }

    @Test
    public void aNewProductKeepsItsGroupUnitsBarcodeAndPrices() throws Exception {
        twoProducts();
        // The concatenation turns the stored numbers into text, so numtype 12 and purchase price 2
        // read 12.0 and 2.0, while the untyped currency fields hold the file's Dollar and $.
        assertEquals("Fruit|Kg|Box|12.0|6001|2.0|3.5|Dollar|$", CardsTest.value(
                "Select SGroup||'|'||Type1||'|'||Type2||'|'||NumType||'|'||Serial1||'|'||Pur01||'|'||Sale06||'|'||Money||'|'||RMoney From Stock_A Where Code = ?", "1001"));
        assertEquals("Drinks", CardsTest.value("Select SGroup From Stock_A Where NameA = ?", "Juice"));
    }

    @Test
    public void anEditedNameAndPriceShowInTheListAndTheRenameReachesTheInvoiceLines() throws Exception {
        Device d = twoProducts();
        // An invoice line for Apples is written straight into Stock_G, with NumCode copied from
        // the product's Number, so that the rename can be checked there.
        CardsTest.sql("Insert Into Stock_G (Number, NumCode, Code, Name) Select 1, Number, Code, NameA From Stock_A Where Code = '1001'");
        d.pick("sgroup", "Fruit").cell("table1", "Apples").tap("btn_edit").type("sname", "Green Apples").type("sale06", "4")
                .tap("btn_save").tap("btn_close");
        // The edited price 4 shows as 4.00 beside the new name.
        assertTrue(d.screen(), d.screen().contains("Green Apples\nFruit\nKg\n4.00"));
        assertEquals("Green Apples", CardsTest.value("Select Name From Stock_G Where Code = ?", "1001"));
    }

    @Test
    public void aProductOnAnInvoiceLineStaysAndAnUnusedOneGoes() throws Exception {
        Device d = twoProducts();
        CardsTest.sql("Insert Into Stock_G (Number, Code, Name) Values (1, '1001', 'Apples')");
        // Apples sits on an invoice line: the queued Yes answers the delete question, OK answers
        // the message that follows, and the product stays.
        d.pick("sgroup", "").cell("table1", "Apples").answer("Yes").answer("OK").tap("btn_delete");
        // Juice is on no line, so Yes alone deletes it.
        d.cell("table1", "Juice").answer("Yes").tap("btn_delete");
        // Group_Concat over the remaining rows yields only Apples' 1001, so Juice's row is gone
        // and Apples' row is kept.
        assertEquals("1001", CardsTest.value("Select Group_Concat(Code) From Stock_A"));
        assertFalse(d.screen(), d.screen().contains("Juice"));
    }

    @Test
    public void anEmptyNameOrATakenCodeIsRefusedAndNothingIsSaved() throws Exception {
        Device d = twoProducts();
        // An empty new card is saved, and OK dismisses the refusal.
        d.tap("btn_new").answer("OK").tap("btn_save");
        // Pears takes Apples' code 1001, which is refused the same way before the card is closed.
        d.type("sname", "Pears").type("scode", "1001").answer("OK").tap("btn_save").tap("btn_close");
        // Both refusals leave only the two rows made by twoProducts.
        assertEquals("2", CardsTest.value("Select Count(*) From Stock_A"));
    }

    /** Unit 1 a Box of 10 Kg at 30, unit 2 the Kg at 3.5: the stock and a sale line in Kg take the Kg's price. */
    @Test
    public void theSecondUnitsPricesAreKeptAndPriceItsStockAndItsSaleLines() throws Exception {
        // The drawer's Public Constants set the purchase price to Consumer Price and tick
        // check(12) before any product exists.
        Device d = DrawerTest.drawer(StartTest.firstRun("Shop", "Adam"), "Public Constants").pick("purprice", "Consumer Price")
                .tap("check(12)").tap("btn_save").tap("btn_close");
        // Unit 1 is the Box of 10 Kg at 30 (sale06), while pur11 and sale16 hold unit 2's purchase
        // price 2 and consumer price 3.5.
        d.tap("btn403").tap("btn_new").type("scode", "1001").type("sname", "Apples").type("type1", "Box").type("type2", "Kg")
                .type("numtype", "10").type("sale06", "30").type("pur11", "2").type("sale16", "3.5").tap("btn_save").tap("btn_close");
        d.cell("table1", "Apples").tap("btn_edit");
        assertTrue(d.screen(), d.screen().contains("labels(17): Purchase Price - Unit 2\n2\n")
                && d.screen().contains("labels(23): Consumer Price - Unit 2\n3.5\n"));
        // Two stock lines in Warehouse, 5 Boxes and 4 Kg, are saved on btn207 before the btn109
        // report opens.
        ProductReportsTest.lines(d.tap("btn_close").tap("btn_close").tap("btn207"), "Warehouse Apples Box 5 20", "Warehouse Apples Kg 4 2")
                .tap("btn_save").tap("btn_close").tap("btn109");
        // The report prices each unit at its own consumer price: 5 × 30 = 150 plus 4 × 3.5 = 14
        // gives 164.
        assertTrue(d.screen(), d.screen().contains("5\nBox\n30\n0\n0\n0\n4\nKg\n3.5\n0\n0\n0\n164.00\n")
                && d.screen().contains("Total Amount : 164 Dollar"));
        // Cafe is made as a part account under Partners so that a sale can be opened for it; its
        // line is Apples in Kg, quantity 2.
        CardsTest.card(CardsTest.card(d.tap("btn_close").tap("btn401"), "1", "Partners", "Main", null), "11", "Cafe", "Part", "Partners").tap("btn_close").tap("btn201").tap("btn_new")
                .type("sname", "Ca").pick("sname", "Cafe").cellAt("table1", 1, "Product Name").type("g_name", "App").pick("g_name", "Apples")
                .cellAt("table1", 1, "Type").pick("g_type", "Kg").cellAt("table1", 1, "Qty").type("g_qty", "2");
        // The Kg line takes unit 2's price: 2 × 3.5 = 7.
        assertTrue(d.screen(), d.screen().contains("total: 7"));
    }

    @Test
    public void aNewProductOnTheListOfAllGroupsStartsInTheDefaultGroupWithItsNextCode() throws Exception {
        Device d = twoProducts().tap("btn_close");
        // Fruit becomes the default group in Public Constants.
        DrawerTest.drawer(d, "Public Constants").pick("sgroup", "Fruit").tap("btn_save").tap("btn_close");
        d.tap("btn403").tap("btn_new");
        // With no group picked on the reopened list, the new card takes the default group Fruit
        // and the next code, 1002.
        assertTrue(d.screen(), d.screen().contains("labels(0): Product Code\n1002\n") && d.screen().contains("labels(3): Group\nFruit\n"));
    }
}
