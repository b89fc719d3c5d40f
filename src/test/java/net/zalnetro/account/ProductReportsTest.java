/*
 * Builds one shop whose stock moves in two units and checks reports 106 to 109 against those
 * movements. shop() makes groups, warehouses, three products and partner accounts. It then records
 * an opening inventory, a purchase and a sale through invoice() and lines(), which fill the stock
 * card's grid row by row. Each expected report row is a sum of these movements, worked out beside
 * the assertion that checks it.
 */
package net.zalnetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reports 106-109: total products, groups and warehouses, and the warehouses inventory, from the menu of a new file. */
@RunWith(RobolectricTestRunner.class)
public class ProductReportsTest {
    /**
     * Groups Fruit and Drinks, warehouses North and South, Apples and Pears (Box of 10 Kg) and Juice (Crate of 6
     * Bottles), Farm Supplies and Corner Cafe under Partners; when asked, Public Constants posts the cards as they are
     * saved (Check12) at the consumer price type; then on their cards (as steps/product-reports.txt) 5 Boxes of Apples
     * in the opening inventory (207, a draft unless posted), a purchase (202) and a sale (201). On the menu.
     */
    static Device shop(boolean constants) throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam");
        for (String g : new String[] {"Fruit", "Drinks"})
            d.tap("btn404").tap("btn_new").type("sname", g).tap("btn_save").tap("btn_close").tap("btn_close");
        for (String w : new String[] {"North", "South"})
            d.tap("btn405").tap("btn_new").type("sname", w).tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn403");
        // Each row holds the group, code, name, the two units, how many of the second unit make
        // one of the first (numtype), the purchase price pur01 and the consumer price sale06. For
        // example, Apples come in a Box of 10 Kg, bought at 20 and sold at 30.
        for (String[] p : new String[][] {{"Fruit", "1001", "Apples", "Box", "Kg", "10", "20", "30"},
                {"Fruit", "1002", "Pears", "Box", "Kg", "10", "15", "22"}, {"Drinks", "2001", "Juice", "Crate", "Bottle", "6", "6", "9"}})
            d.tap("btn_new").pick("sgroup", p[0]).type("scode", p[1]).type("sname", p[2]).type("type1", p[3]).type("type2", p[4])
                    .type("numtype", p[5]).type("pur01", p[6]).type("sale06", p[7]).tap("btn_save").tap("btn_close");
        CardsTest.card(CardsTest.card(d.tap("btn_close").tap("btn401"), "2", "Partners", "Main", null), "21", "Farm Supplies", "Part", "Partners");
        CardsTest.card(d, "22", "Corner Cafe", "Part", "Partners").tap("btn_close");
        if (constants)
            d.tap("btn_menu").pick("lview", "Public Constants").pick("purprice", "Consumer Price").tap("check(12)").tap("btn_save").tap("btn_close");
        // The opening inventory is 5 Boxes of Apples at 20 = 100, in North.
        lines(d.tap("btn207").date("sdate", "2026-01-01"), "North Apples Box 5 20").tap("btn_save").tap("btn_close");
        // The purchase comes to 356: Apples 10 × 20 = 200, Pears 8 × 15 = 120, and Juice 4 Crates
        // × 6 = 24 plus 12 Bottles × 1 = 12.
        invoice(d.tap("btn202"), "P-1", "2026-01-10", "Farm Supplies", "North Apples Box 10 20", "South Pears Box 8 15", "South Juice Crate 4 6",
                "South Juice Bottle 12 1");
        // The sale comes to 108: Apples 3 × 30 = 90 and Juice 2 × 9 = 18.
        return invoice(d.tap("btn201"), "S-1", "2026-01-20", "Corner Cafe", "North Apples Box 3 30", "South Juice Crate 2 9");
    }

    static Device shop() throws Exception {
        return shop(true);
    }

    /** On a stock card's grid: its lines ("North Apples Box 5 20": warehouse, product, unit, quantity, unit price). */
    static Device lines(Device d, String... lines) throws Exception {
        for (int row = 1; row <= lines.length; row++) {
            // Fields are split on single spaces, so names must contain no spaces. The first three
            // letters of the product are typed to narrow the pick list, so product names need at
            // least three letters.
            String[] l = lines[row - 1].split(" ");
            d.cellAt("table1", row, "Warehouse").pick("g_stock", l[0]).cellAt("table1", row, "Product Name").type("g_name", l[1].substring(0, 3))
                    .pick("g_name", l[1]).cellAt("table1", row, "Type").pick("g_type", l[2]).cellAt("table1", row, "Qty").type("g_qty", l[3])
                    .cellAt("table1", row, "Unit Price").type("g_uprice", l[4]);
        }
        return d;
    }

    /** On list 201 or 202: a new invoice for the account with its lines, saved; back on the menu. */
    private static Device invoice(Device d, String number, String date, String account, String... lines) throws Exception {
        // The account is narrowed by its first three letters, in the same way as the products.
        d.tap("btn_new").type("numinv", number).date("sdate", date).type("sname", account.substring(0, 3)).pick("sname", account);
        return lines(d, lines).tap("btn_save").tap("btn_close").tap("btn_close");
    }

    /**
     * Apples: opening 5 worth 100, in 10 worth 200, out 3 costing 60 and sold for 90, balance 12
     * worth 240, profit 90 − 60 = 30.
     */
    private static final String APPLES = "North\nFruit\n1001\nApples\nBox\n5\n100.00\n10\n200.00\n3\n60.00\n90.00\n12\n240.00\n30.00\n";

    @Test
    public void totalProductsShowsEachProductsMovementAndItsPopUpFiltersByGroupAndWarehouse() throws Exception {
        Device d = shop().tap("btn106");
        assertTrue(d.screen(), d.screen().contains(APPLES));
        assertTrue(d.screen(), d.screen().contains("South\nDrinks\n2001\nJuice\nCrate\n0\n0.00\n4\n24.00\n2\n12.00\n18.00\n2\n12.00\n6.00\n"));
        // Output cost is 60 + 12 = 72, balance cost is 100 + 356 − 72 = 384, and profit is 108 −
        // 72 = 36.
        assertTrue(d.screen(), d.screen().contains("Opening Cost : 100\nsumin1: Input Cost : 356\nsumin2: Output Cost : 72\n"
                + "sumout: Output Value : 108\nsumin3: Balance Cost : 384\nsg_solret: Profit Value : 36"));
        // Cancel leaves the report unfiltered, so Juice still shows.
        d.tap("btn_new").pick("tfrmsearch2.sgroup", "Fruit").press("Cancel");
        assertTrue(d.screen(), d.screen().contains("Juice"));
        // Filtering on Fruit and North leaves only Apples, with a balance cost of 240.
        d.tap("btn_new").pick("tfrmsearch2.sgroup", "Fruit").pick("tfrmsearch2.sstock", "North").press("Ok");
        assertTrue(d.screen(), d.screen().contains(APPLES) && d.screen().contains("Balance Cost : 240"));
        assertFalse(d.screen(), d.screen().contains("Pears") || d.screen().contains("Juice"));
    }

    @Test
    public void totalGroupsAndTotalWarehousesSumTheirProducts() throws Exception {
        Device d = shop().tap("btn107");
        // Quantities are added as typed, whatever their unit: South Drinks takes in 4 Crates and
        // 12 Bottles as 16, worth 24 + 12 = 36, and 2 go out, leaving 14.
        assertTrue(d.screen(), d.screen().contains("South\nDrinks\n0\n0.00\n16\n36.00\n2\n12.00\n18.00\n14\n24.00\n6.00\n"
                + "North\nFruit\n5\n100.00\n10\n200.00\n3\n60.00\n90.00\n12\n240.00\n30.00\nSouth\nFruit\n0\n0.00\n8\n120.00\n"));
        d.tap("btn_close").tap("btn108");
        // South takes in 8 + 4 + 12 = 24, worth 120 + 24 + 12 = 156. After 2 go out at a cost of
        // 12, it has 22 left, worth 144.
        assertTrue(d.screen(), d.screen().contains("North\n5\n100.00\n10\n200.00\n3\n60.00\n90.00\n12\n240.00\n30.00\n"
                + "South\n0\n0.00\n24\n156.00\n2\n12.00\n18.00\n22\n144.00\n6.00\n"));
    }

    @Test
    public void warehousesInventoryValuesBothUnitsAtThePriceTypeChosenInItsOptions() throws Exception {
        Device d = shop().tap("btn109").tap("btn_new").pick("tfrmsearch3.invtype", "Detailed Inventory 1")
                .pick("tfrmsearch3.sstock", "South").pick("tfrmsearch3.pricetype", "Last Purchases Price").press("Ok");
        // Juice: 2 Crates at 6 plus 12 Bottles at 1 = 24.00.
        assertTrue(d.screen(), d.screen().contains("South\nDrinks\n2001\nJuice\n2\nCrate\n6\n0\n0\n0\n12\nBottle\n1\n0\n0\n0\n24.00\n"));
        // Pears: 8 Boxes at 15 = 120.00. The Kg price of 1.5 is the Box price of 15 divided by its
        // 10 Kg.
        assertTrue(d.screen(), d.screen().contains("South\nFruit\n1002\nPears\n8\nBox\n15\n0\n0\n0\n0\nKg\n1.5\n0\n0\n0\n120.00\n"));
        // Two products in South make a total of 24 + 120 = 144.
        assertTrue(d.screen(), d.screen().contains("Products Total : 2\nstotal: Total Amount : 144 Dollar"));
    }

    /**
     * A new file's price type (Constants.PurPrice '', Public Constants not saved) is the consumer price: the inventory
     * opens with it, as it once could not.
     */
    @Test
    public void warehousesInventoryOpensAtTheUsersPriceTypeOnANewFile() throws Exception {
        Device d = shop(false).tap("btn109");
        // Juice's 2 Crates are valued at 9, its consumer price sale06.
        assertTrue(d.screen(), d.screen().contains("3\nDrinks\n2001\nJuice\n2\nCrate\n9\n"));
        assertTrue(d.screen(), d.screen().contains("Products Total : 3"));
    }

    @Test
    public void aSecondTapOnAProductRowOpensItsCard() throws Exception {
        // The first tap selects the row, and the second opens the product's card, frmn403.
        Device d = shop().tap("btn106").cell("table1", "Apples").cell("table1", "Apples");
        assertEquals(frmn403.class, d.current().getClass());
        assertTrue(d.screen(), d.screen().contains("1001\nlabels(1): Product Name\nApples"));
        d.tap("btn_close").tap("btn_close").tap("btn109").cell("table1", "Juice").cell("table1", "Juice");
        assertTrue(d.screen(), d.screen().contains("2001\nlabels(1): Product Name\nJuice"));
    }
}
