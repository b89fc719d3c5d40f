/*
 * Drives the groups (btn404), warehouses (btn405) and currencies (btn406) lists of a new file
 * through Device, then checks both the screen text and the tables read with CardsTest.value. Every
 * test starts from StartTest.firstRun, so each list already holds one default row (Group,
 * Warehouse, Dollar) that the expected texts include. Rows that other tables must point at are
 * inserted straight with CardsTest.sql, so a rename has to reach them and a delete of them has to
 * be refused. A dialog's reply is always given with answer ahead of the tap that raises it.
 */
package net.zalnetro.account;

import static net.zalnetro.account.CardsTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cards 404, 405 and 406: the groups, warehouses and currencies lists and their cards, from the menu of a new file. */
@RunWith(RobolectricTestRunner.class)
public class StockCardsTest {
    @Test
    public void aRenamedGroupReachesItsProductsLinesAndConstantsAndOnlyAnUnusedGroupGoes() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn404");
        d.tap("btn_new").type("sname", "Drinks").tap("btn_save").tap("btn_close");
        d.tap("btn_new").type("sname", "Food").tap("btn_save").tap("btn_close");
        // New rows take codes after the default's 1001, one up each time, so the list reads 1001
        // Group, 1002 Drinks, 1003 Food.
        assertTrue(d.screen(), d.screen().contains("1001\nGroup\n1002\nDrinks\n1003\nFood"));
        // Tea in Stock_A and a Stock_G line both hold Drinks as text, so the rename only shows
        // here if the card rewrites those rows too.
        CardsTest.sql("Insert Into Stock_A (Code, NameA, SGroup) Values ('1', 'Tea', 'Drinks')");
        CardsTest.sql("Insert Into Stock_G (Number, Code, SGroup) Values (1, '1', 'Drinks')");
        d.cell("table1", "Drinks").tap("btn_edit").type("sname", "Hot Drinks").tap("btn_save").tap("btn_close");
        // Renaming the default row checks the other places the name is kept: the SGroup of
        // Constants and the copy in main._users_group.
        d.cell("table1", "Group").tap("btn_edit").type("sname", "General").tap("btn_save").tap("btn_close");
        assertEquals("Hot Drinks", value("Select SGroup From Stock_A"));
        assertEquals("Hot Drinks", value("Select SGroup From Stock_G"));
        assertEquals("General", value("Select SGroup From Constants"));
        assertEquals("General", main._users_group);
        // Hot Drinks is still used, so after the Yes to the delete question the card refuses and
        // the OK closes that message; Food, unused, needs only the Yes.
        d.cell("table1", "Hot Drinks").answer("Yes").answer("OK").tap("btn_delete");
        d.cell("table1", "Food").answer("Yes").tap("btn_delete");
        // Group_Concat over the sub-select in Code order gives "General, Hot Drinks": Food is gone
        // while the used group stayed.
        assertEquals("General, Hot Drinks", value("Select Group_Concat(Name, ', ') From (Select Name From Stock_W Order By Code)"));
        assertTrue(d.screen(), d.screen().contains("1001\nGeneral\n1002\nHot Drinks\n"));
    }

    @Test
    public void warehousesWorkTheSameFromTheOneFrmNewMakes() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn405");
        d.tap("btn_new").type("sname", "Store 2").tap("btn_save").tap("btn_close");
        d.tap("btn_new").type("sname", "Store 3").tap("btn_save").tap("btn_close");
        assertTrue(d.screen(), d.screen().contains("1001\nWarehouse\n1002\nStore 2\n1003\nStore 3"));
        // One Stock_B row in Store 2 makes that warehouse used, so its delete further down is
        // refused.
        CardsTest.sql("Insert Into Stock_B (Number, Code, Stock) Values (1, '1', 'Store 2')");
        // The default warehouse is the one Constants.Stock and main._users_stock follow, so
        // renaming it must update both.
        d.cell("table1", "Warehouse").tap("btn_edit").type("sname", "Main Store").tap("btn_save").tap("btn_close");
        assertEquals("Main Store", value("Select Stock From Constants"));
        assertEquals("Main Store", main._users_stock);
        d.cell("table1", "Store 2").answer("Yes").answer("OK").tap("btn_delete");
        d.cell("table1", "Store 3").answer("Yes").tap("btn_delete");
        // Stock_V keeps Main Store and the refused Store 2, while Store 3 is gone.
        assertEquals("Main Store, Store 2", value("Select Group_Concat(Name, ', ') From (Select Name From Stock_V Order By Code)"));
    }

    @Test
    public void aSecondCurrencyAndItsRateReachTheReportsAndARenameReachesWhereTheCurrencyIsUsed() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn406");
        // Euro fills every field, with a rate of 0.92; Pound gives only a name and a symbol.
        d.tap("btn_new").type("smoney", "Euro").type("rmoney", "EUR").type("pmoney", "Cent").type("solm", "0.92").tap("btn_save").tap("btn_close");
        d.tap("btn_new").type("smoney", "Pound").type("rmoney", "GBP").tap("btn_save").tap("btn_close");
        // Pound shows 1, 1, 100 like Dollar, so an unfilled rate comes out as 1 and an empty
        // subunit adds no text to the row.
        assertTrue(d.screen(), d.screen().contains("Dollar\n$\n1\n1\n100\nEuro\nEUR\nCent\n0.92\n1\n100\nPound\nGBP\n1\n1\n100"));
        CardsTest.sql("Insert Into ACC_A (Code, Name, Money, RMoney) Values ('1', 'Cash', 'Dollar', '$')");
        // ACC_A holds Dollar and a Stock_F invoice holds Euro, so the rename must reach ACC_A and
        // the Euro delete is refused.
        CardsTest.sql("Insert Into Stock_F (NumInv, Money, RMoney, SolM) Values ('1', 'Euro', 'EUR', 0.92)");
        d.cell("table1", "Dollar").tap("btn_edit").type("smoney", "US Dollar").tap("btn_save").tap("btn_close");
        assertEquals("US Dollar", value("Select Money From ACC_A"));
        assertEquals("US Dollar", value("Select Money From Constants"));
        assertEquals("US Dollar", main._users_money);
        d.cell("table1", "Euro").answer("Yes").answer("OK").tap("btn_delete");
        d.cell("table1", "Pound").answer("Yes").tap("btn_delete");
        // ACC_Y in Number order keeps the renamed Dollar and the used Euro; Pound went.
        assertEquals("US Dollar, Euro", value("Select Group_Concat(Money, ', ') From (Select Money From ACC_Y Order By Number)"));
        // On btn104, picking Euro fills in the rate typed on its card, 0.92, beside it.
        d.tap("btn_close").tap("btn104").pick("smoney", "Euro");
        assertTrue(d.screen(), d.screen().contains("0.92\nlabel8: Cur. Rate\nEuro\nlabel7: Currency"));
    }

    @Test
    public void anEmptyNameOrCodeIsRefusedAndNothingIsSaved() throws Exception {
        // Saving a new group with nothing typed is refused (the OK answers the message); clearing
        // scode and giving only a name is refused as well.
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn404").tap("btn_new").answer("OK").tap("btn_save");
        d.type("scode", "").type("sname", "Snacks").answer("OK").tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn405").tap("btn_new").answer("OK").tap("btn_save").tap("btn_close").tap("btn_close");
        // A currency with a symbol but no name, then a name with the symbol cleared, are both
        // refused.
        d.tap("btn406").tap("btn_new").type("rmoney", "JPY").answer("OK").tap("btn_save");
        d.type("smoney", "Yen").type("rmoney", "").answer("OK").tap("btn_save").tap("btn_close");
        // Each table still holds only its default row, so none of the five refused saves wrote
        // anything.
        assertEquals("1", value("Select Count(*) From Stock_W"));
        assertEquals("1", value("Select Count(*) From Stock_V"));
        assertEquals("1", value("Select Count(*) From ACC_Y"));
    }

    @Test
    public void aNewSymbolReachesWhereTheCurrencyIsUsed() throws Exception {
        // Account 1 Cash is made in the default currency, so ACC_A stores Dollar and $; Emp_C then
        // gets a row with the same pair.
        Device d = CardsTest.card(StartTest.firstRun("Shop", "Adam").tap("btn401"), "1", "Cash", "Main", null).tap("btn_close");
        CardsTest.sql("Insert Into Emp_C (Money, RMoney) Values ('Dollar', '$')");
        d.tap("btn406").cell("table1", "Dollar").tap("btn_edit").type("rmoney", "US$").tap("btn_save").tap("btn_close").tap("btn_close");
        // Changing only the symbol rewrites RMoney in both tables, which the concatenation shows
        // as US$|US$.
        assertEquals("US$|US$", value("Select (Select RMoney From ACC_A)||'|'||(Select RMoney From Emp_C)"));
        assertTrue(d.tap("btn401").screen(), d.screen().contains("Cash\nMain\nBalance Sheet\nUS$"));
    }

    @Test
    public void aWarehouseCannotTakeAnotherWarehousesName() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn405").tap("btn_new").type("sname", "Store 2").tap("btn_save").tap("btn_close");
        // The name Store 2 is already taken by another warehouse, so the rename is refused and
        // both names stay as they were.
        d.cell("table1", "Warehouse").tap("btn_edit").type("sname", "Store 2").answer("OK").tap("btn_save").tap("btn_close");
        assertEquals("Warehouse, Store 2", value("Select Group_Concat(Name, ', ') From (Select Name From Stock_V Order By Code)"));
    }
}
