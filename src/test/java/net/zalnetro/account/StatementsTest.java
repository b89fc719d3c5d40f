package net.zalnetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Reports 101-105, 110 and 111: the statements, the trial balance and the final accounts, from the menu of a filled file. */
@RunWith(RobolectricTestRunner.class)
public class StatementsTest {
    /**
     * A new file with the accounts Cash 11, Sam 12 and Inventory 13 under Assets 1, Ned 21 under Liabilities 2, Sales 31 and
     * Purchases 32 under Trading 3 (a trading account), the project Walls 11 under Building 1,
     * Apples (a Box of 10 Kg) and the Euro at 0.92 made on their screens; Ned's purchase of 10 Boxes at 20 and 12 Kg at 2
     * (01-10, 224), Sam's 3 Boxes at 30 (01-20, 90, for the Walls), Sam's 50 in cash (01-25, the Walls) and 100 in cash
     * to Ned (02-05) booked by the runner. On the menu.
     */
    static Device shop() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn401");
        for (String a : new String[] {"1 Assets", "11 Cash 1", "12 Sam 1", "13 Inventory 1", "2 Liabilities", "21 Ned 2", "3 Trading", "31 Sales 3", "32 Purchases 3"}) {
            String[] w = a.split(" ");
            if (w[0].equals("3")) d.tap("btn_new").type("scode", "3").pick("snoname", "Main").pick("namekh", "Trading Account").type("sname", "Trading").tap("btn_save").tap("btn_close");
            else CardsTest.card(d, w[0], w[1], w.length > 2 ? "Part" : "Main", w.length > 2 ? new String[] {"Assets", "Liabilities", "Trading"}[w[2].charAt(0) - '1'] : null);
        }
        CardsTest.card(CardsTest.card(d.tap("btn_close").tap("btn402"), "1", "Building", "Main", null), "11", "Walls", "Part", "Building").tap("btn_close").tap("btn403").tap("btn_new")
                .type("scode", "1001").type("sname", "Apples").type("type1", "Box").type("type2", "Kg").type("numtype", "10")
                .tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn406").tap("btn_new").type("smoney", "Euro").type("rmoney", "EUR").type("solm", "0.92").tap("btn_save").tap("btn_close").tap("btn_close");
        d.invoice("Purchases 2026-01-10: 1001 Box 10 20 Warehouse; 1001 Kg 12 2 Warehouse").voucher("Purchases 2026-01-10: 21 32");
        d.invoice("Sales 2026-01-20: 1001 Box 3 30 Warehouse").voucher("Sales 2026-01-20: 12 31 11");
        return d.voucher("Receipt 2026-01-25: 12 11 50 11").voucher("Payment 2026-02-05: 21 11 100");
    }

    /** From the menu, the options screen of the report with the row of the lookup field picked, e.g. Sam on 101's sname. */
    static Device options(Device d, String button, String field, String row) throws Exception {
        return d.tap(button).type(field, row.substring(0, 2)).pick(field, row);
    }

    /** The width of the report table's column under the head. */
    private static int width(Device d, String head) throws Exception {
        table2d t = (table2d) d.current().getClass().getField("_table1").get(d.current());
        for (int i = 0; i < t._headers.length; i++)
            if (((android.widget.TextView) t._headers[i].getObject()).getText().toString().equals(head)) return t._columnswidths[i];
        throw new IllegalArgumentException(head);
    }

    @Test
    public void anAccountStatementRunsInDateOrderToTheBalanceOfTheAccountsListAndShowsTheColumnsAsked() throws Exception {
        Device d = shop();
        assertTrue(d.tap("btn401").screen(), d.screen().contains("12\nSam\nPart\nBalance Sheet\n40.00\n$\nDebit"));
        options(d.tap("btn_close"), "btn101", "sname", "Sam").tap("cmdok");
        assertTrue(d.screen(), d.screen().contains("90.00\n0.00\n$\nSales By Invoice No. 2\n90.00\nDebit\n2\n2\nSales\n2026-01-20"));
        assertTrue(d.screen(), d.screen().contains("0.00\n50.00\n$\n40.00\nDebit\n3\n1\nReceipt Voucher\n2026-01-25"));
        assertTrue(d.screen(), d.screen().contains("maden: Debits Total : 90\ndaen: Credits Total : 50\nrased: Balance : 40.00 Debit"));
        assertEquals(0, width(d, "Project Name"));
        d.tap("btn_close").date("fdate", "2026-01-21").tap("check01").tap("cmdok");
        assertTrue(d.screen(), !d.screen().contains("Sales") && d.screen().contains("rased: Balance : 50.00 Credit"));
        assertTrue(width(d, "Project Name") > 0);
    }

    @Test
    public void theProjectStatementTakesItsLinesAndTheProductStatementItsStockInEachUnit() throws Exception {
        Device d = options(shop(), "btn102", "customer", "Walls").tap("cmdok");
        assertTrue(d.screen(), d.screen().contains("12\nSam\n") && d.screen().contains("rased: Balance : 40.00 Debit"));
        options(d.tap("btn_close").tap("btn_close"), "btn103", "namei", "Apples").tap("cmdok");
        assertTrue(d.screen(), d.screen().contains("1\n10\n0\nBox\n10\n0\n20\n"));
        assertTrue(d.screen(), d.screen().contains("2\n12\n0\nKg\n10\n12\n2\n"));
        assertTrue(d.screen(), d.screen().contains("3\n0\n3\nBox\n7\n12\n30\n"));
        assertTrue(d.screen(), d.screen().contains("tqtyin: Total In : 10/12\ntqtyout: Total Out : 3/0\nsumin: Input Value : 224"));
    }

    @Test
    public void theGroupAndWarehouseStatementsTotalTheInvoices() throws Exception {
        Device d = shop().tap("btn104").pick("sgroup", "Group").tap("cmdok");
        assertTrue(d.screen(), d.screen().contains("tqtyin: Total In : 22\ntqtyout: Total Out : 3\nsumin: Input Value : 224\nsumout: Output Value : 90\nsumret: Profit Value : 30"));
        d.tap("btn_close").tap("btn_close").tap("btn105").pick("sstock", "Warehouse").tap("cmdok");
        assertTrue(d.screen(), d.screen().contains("1\n22\n0\n224.00\n0\n$\n21\nNed\nPurchases\n1\n2026-01-10\nPosted"));
        assertTrue(d.screen(), d.screen().contains("sumin: Input Value : 224\nsumout: Output Value : 90"));
    }

    @Test
    public void theTrialBalanceBalancesAndTheFinalAccountsNeedTheirAccountsInConstants() throws Exception {
        Device d = shop().tap("btn110").tap("cmdok");
        assertTrue(d.screen(), d.screen().contains("maden: Debits Total : 464\ndaen: Credits Total : 464\nrmaden: Debits Balance : 264\nrdaen: Credits Balance : 264"));
        d.tap("btn_close").tap("btn_close").tap("btn111").tap("cmdok");
        assertEquals(constants.class, d.current().getClass());
        CardsTest.sql("Update Constants Set Code2 = '13', Code3 = '11', Code13 = '31'");
        d = new Device().start().waitFor(6).tap("btn111").pick("namekh", "Trading Account").pick("tsale", "According Invoices").tap("cmdok");
        assertTrue(d.screen(), d.screen().contains("0.00\n90.00\n$\n31\nSales\n224.00\n0.00\n$\n32\nPurchases\n0.00\n164.00\n$\nZ\nClosing Inventory"));
        assertTrue(d.screen(), d.screen().contains("maden: Debits Total : 224\ndaen: Credits Total : 254\nbetwen: Gross Gains : 30"));
    }

    @Test
    public void aRowOfAStatementOpensItsVoucherOrInvoice() throws Exception {
        Device d = options(shop(), "btn101", "sname", "Sam").tap("cmdok").cell("table1", "Receipt Voucher").tap("btn_save");
        assertTrue(d.screen(), d.current() instanceof frmn303 && d.screen().contains("RV. Value\n50\n"));
        d.tap("btn_close").cell("table1", "Sales").tap("btn_save");
        assertEquals(frmn201.class, d.current().getClass());
        assertEquals(CardsTest.value("Select Number From Stock_F Where NoInv = 'مبيعات'"), "" + main._t_numrec);
    }

    @Test
    public void withoutAnAccountOrWithTheDaysTheWrongWayRoundNoReportStarts() throws Exception {
        Device d = shop().tap("btn101").answer("OK").tap("cmdok");
        assertTrue(Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Choose The Account First"));
        options(d.tap("btn_close"), "btn101", "sname", "Sam").date("fdate", "2026-03-01").answer("OK").tap("cmdok");
        assertTrue(Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The From Date Is After The To Date"));
        assertEquals(frma101.class, d.current().getClass());
    }

    @Test
    public void inTheSecondCurrencyTheAmountsGoByItsRateAndTheTotalsBackToTheFirst() throws Exception {
        Device d = options(shop(), "btn101", "sname", "Sam").pick("smoney", "Euro").tap("cmdok");
        assertTrue(d.screen(), d.screen().contains("82.80\n0.00\nEUR\nSales By Invoice No. 2\n82.80\nDebit"));
        assertTrue(d.screen(), d.screen().contains("0.00\n46.00\nEUR\n36.80\nDebit"));
        assertTrue(d.screen(), d.screen().contains("smoney: Currency Used : Euro\namoney: Currency Approved : Dollar\nmaden: Debits Total : 90\ndaen: Credits Total : 50\nrased: Balance : 36.80 Debit"));
    }

    @Test
    public void theCashBoxTakesItsVouchersFromTheirHeadAndADraftOnlyWhenAsked() throws Exception {
        Device d = shop();
        CardsTest.sql("Update ACC_D Set Send = 'False', SSend = 'غير مرحل', SSendE = 'Not Posted' Where Code = 2 And Daen > 0");
        options(d, "btn101", "sname", "Cash").tap("cmdok");
        assertTrue(d.screen(), d.screen().contains("50.00\n0.00\n$\n50.00\nDebit\n3\n1\nReceipt Voucher") && !d.screen().contains("Payment Voucher"));
        d.tap("btn_close").tap("check06").tap("cmdok");
        assertTrue(d.screen(), d.screen().contains("0.00\n100.00\n$\n50.00\nCredit\n4\n1\nPayment Voucher\n2026-02-05"));
    }
}
