/*
 * Builds one filled file through the app's own screens, then checks the statements, the trial
 * balance and the final accounts against numbers derived from it. shop makes the accounts, a
 * project, Apples and the Euro and sets the constants. It then enters a purchase, a sale and two
 * vouchers through invoice and voucher, each opened from a list button and returning once saved.
 * options opens a report from the menu with a lookup picked, and width reads a column's width
 * through reflection to tell whether the column is shown.
 */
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
     * Apples (a Box of 10 Kg) and the Euro at 0.92 made on their screens; in Public Constants the purchases account
     * Purchases (Code6), the sales account Sales (Code7) and Ask Before Posting (Check37). Then on their cards: Ned's
     * purchase P-1 of 10 Boxes at 20 and 12 Kg at 2 (01-10, 224), Sam's sale S-1 of 3 Boxes at 30 (01-20, 90, for the
     * Walls), Sam's 50 into Cash (01-25, the Walls) and 100 from Cash to Ned (02-05), the payment posted or kept as a
     * draft as asked. On the menu.
     */
    static Device shop(boolean postPayment) throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn401");
        // Each entry is code, name and, for a part account, a digit naming its parent: 1 Assets, 2
        // Liabilities, 3 Trading, turned into an index by charAt(0) - '1'.
        for (String a : new String[] {"1 Assets", "11 Cash 1", "12 Sam 1", "13 Inventory 1", "2 Liabilities", "21 Ned 2", "3 Trading", "31 Sales 3", "32 Purchases 3"}) {
            String[] w = a.split(" ");
            // Code 3 is made on the card directly so that namekh can be set to Trading Account.
            if (w[0].equals("3")) d.tap("btn_new").type("scode", "3").pick("snoname", "Main").pick("namekh", "Trading Account").type("sname", "Trading").tap("btn_save").tap("btn_close");
            else CardsTest.card(d, w[0], w[1], w.length > 2 ? "Part" : "Main", w.length > 2 ? new String[] {"Assets", "Liabilities", "Trading"}[w[2].charAt(0) - '1'] : null);
        }
        // After the accounts list closes, the project Walls goes under Building on btn402, then
        // Apples as a Box of 10 Kg on btn403.
        CardsTest.card(CardsTest.card(d.tap("btn_close").tap("btn402"), "1", "Building", "Main", null), "11", "Walls", "Part", "Building").tap("btn_close").tap("btn403").tap("btn_new")
                .type("scode", "1001").type("sname", "Apples").type("type1", "Box").type("type2", "Kg").type("numtype", "10")
                .tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn406").tap("btn_new").type("smoney", "Euro").type("rmoney", "EUR").type("solm", "0.92").tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn_menu").pick("lview", "Public Constants").type("acc(6)", "Pu").pick("acc(6)", "Purchases").type("acc(7)", "Sa").pick("acc(7)", "Sales")
                .tap("check(37)").tap("btn_save").tap("btn_close");
        // The purchase costs 10 × 20 + 12 × 2 = 224, and the sale 3 × 30 = 90.
        invoice(d.tap("btn202"), "P-1", "2026-01-10", "Ned", null, "Box 10 20", "Kg 12 2").tap("btn_close");
        invoice(d.tap("btn201"), "S-1", "2026-01-20", "Sam", "Walls", "Box 3 30").tap("btn_close");
        // The receipt of 50 is always posted; only the payment of 100 follows postPayment.
        voucher(d.tap("btn303"), "2026-01-25", "Sam", "Walls", "50", "Yes");
        return voucher(d.tap("btn304"), "2026-02-05", "Ned", null, "100", postPayment ? "Yes" : "No");
    }

    static Device shop() throws Exception {
        return shop(true);
    }

    /** On a list of 201 or 202: a new invoice of Apples for the account (and project), its lines ("Box 10 20": unit, quantity, price), saved. */
    private static Device invoice(Device d, String number, String date, String account, String project, String... lines) throws Exception {
        // Typing the first two letters fills the lookup before the pick, so account and project
        // names need at least two characters.
        d.tap("btn_new").type("numinv", number).date("sdate", date).type("sname", account.substring(0, 2)).pick("sname", account);
        if (project != null) d.type("customer", project.substring(0, 2)).pick("customer", project);
        // Row n of table1 takes the n-th line, and each line is unit, quantity and unit price
        // split on spaces.
        for (int row = 1; row <= lines.length; row++) {
            String[] l = lines[row - 1].split(" ");
            d.cellAt("table1", row, "Product Name").type("g_name", "App").pick("g_name", "Apples").cellAt("table1", row, "Type").pick("g_type", l[0])
                    .cellAt("table1", row, "Qty").type("g_qty", l[1]).cellAt("table1", row, "Unit Price").type("g_uprice", l[2]);
        }
        return d.tap("btn_save").tap("btn_close");
    }

    /** On list 303 or 304: a new voucher of the amount between Cash and the account (and project), saved with the answer to the posting question; on the menu. */
    private static Device voucher(Device d, String date, String account, String project, String amount, String post) throws Exception {
        d.tap("btn_new").date("sdate", date).type("named", "Ca").pick("named", "Cash").type("e_name", account.substring(0, 2)).pick("e_name", account);
        if (project != null) d.type("e_customer", project.substring(0, 2)).pick("e_customer", project);
        return d.type("amount", amount).answer(post).tap("btn_save").tap("btn_close").tap("btn_close");
    }

    /** From the menu, the options screen of the report with the row of the lookup field picked, e.g. Sam on 101's sname. */
    static Device options(Device d, String button, String field, String row) throws Exception {
        // The first two letters of the row are typed to fill the lookup before it is picked.
        return d.tap(button).type(field, row.substring(0, 2)).pick(field, row);
    }

    /** The width of the report table's column under the head. */
    private static int width(Device d, String head) throws Exception {
        // The current screen must have a public _table1 field holding a table2d, whose headers are
        // TextViews matched on their text.
        table2d t = (table2d) d.current().getClass().getField("_table1").get(d.current());
        for (int i = 0; i < t._headers.length; i++)
            if (((android.widget.TextView) t._headers[i].getObject()).getText().toString().equals(head)) return t._columnswidths[i];
        // A head that no column has throws, so a misspelt head fails the test instead of reading
        // as width 0.
        throw new IllegalArgumentException(head);
    }

    @Test
    public void anAccountStatementRunsInDateOrderToTheBalanceOfTheAccountsListAndShowsTheColumnsAsked() throws Exception {
        Device d = shop();
        // Sam's balance in the accounts list is 90 − 50 = 40 Debit.
        assertTrue(d.tap("btn401").screen(), d.screen().contains("12\nSam\nPart\nBalance Sheet\n40.00\n$\nDebit"));
        options(d.tap("btn_close"), "btn101", "sname", "Sam").tap("cmdok");
        // Rows run in date order with a running balance: 90 after the sale, 40 after the receipt.
        assertTrue(d.screen(), d.screen().contains("90.00\n0.00\n$\nSales By Invoice No. S-1\n90.00\nDebit\n2\nS-1\nSales\n2026-01-20"));
        assertTrue(d.screen(), d.screen().contains("0.00\n50.00\n$\n40.00\nDebit\n3\n1\nReceipt Voucher\n2026-01-25"));
        assertTrue(d.screen(), d.screen().contains("maden: Debits Total : 90\ndaen: Credits Total : 50\nrased: Balance : 40.00 Debit"));
        // A width of 0 means the Project Name column stays hidden until check01 is ticked.
        assertEquals(0, width(d, "Project Name"));
        // With the from date after the sale only the receipt is left, so the balance is 50 Credit.
        d.tap("btn_close").date("fdate", "2026-01-21").tap("check01").tap("cmdok");
        assertTrue(d.screen(), !d.screen().contains("Sales") && d.screen().contains("rased: Balance : 50.00 Credit"));
        assertTrue(width(d, "Project Name") > 0);
    }

    @Test
    public void theProjectStatementTakesItsLinesAndTheProductStatementItsStockInEachUnit() throws Exception {
        Device d = options(shop(), "btn102", "customer", "Walls").tap("cmdok");
        // The project statement holds Sam's Walls lines, 90 − 50 = 40 Debit.
        assertTrue(d.screen(), d.screen().contains("12\nSam\n") && d.screen().contains("rased: Balance : 40.00 Debit"));
        options(d.tap("btn_close").tap("btn_close"), "btn103", "namei", "Apples").tap("cmdok");
        // Product rows carry the balance per unit: 10 Boxes and 0 Kg after the purchase's first
        // line, then 10 and 12, then 7 and 12 after 3 Boxes are sold.
        assertTrue(d.screen(), d.screen().contains("1\n10\n0\nBox\n10\n0\n20\n"));
        assertTrue(d.screen(), d.screen().contains("2\n12\n0\nKg\n10\n12\n2\n"));
        assertTrue(d.screen(), d.screen().contains("3\n0\n3\nBox\n7\n12\n30\n"));
        // Totals keep the units apart as Boxes/Kg: 10/12 in and 3/0 out.
        assertTrue(d.screen(), d.screen().contains("tqtyin: Total In : 10/12\ntqtyout: Total Out : 3/0\nsumin: Input Value : 224"));
    }

    @Test
    public void theGroupAndWarehouseStatementsTotalTheInvoices() throws Exception {
        Device d = shop().tap("btn104").pick("sgroup", "Group").tap("cmdok");
        // Quantities add across units, 10 + 12 = 22. The profit is 90 less the 3 Boxes' cost of 3
        // × 20 = 60, which is 30.
        assertTrue(d.screen(), d.screen().contains("tqtyin: Total In : 22\ntqtyout: Total Out : 3\nsumin: Input Value : 224\nsumout: Output Value : 90\nsumret: Profit Value : 30"));
        d.tap("btn_close").tap("btn_close").tap("btn105").pick("sstock", "Warehouse").tap("cmdok");
        assertTrue(d.screen(), d.screen().contains("1\n22\n0\n224.00\n0\n$\n21\nNed\nPurchases\nP-1\n2026-01-10\nPosted"));
        assertTrue(d.screen(), d.screen().contains("sumin: Input Value : 224\nsumout: Output Value : 90"));
    }

    @Test
    public void theTrialBalanceBalancesAndTheFinalAccountsNeedTheirAccountsInConstants() throws Exception {
        Device d = shop().tap("btn110").tap("cmdok");
        // The four jobs sum to 224 + 90 + 50 + 100 = 464 on each side. The debit balances are
        // Purchases 224 and Sam 40, and the credit balances are Ned 124, Sales 90 and Cash 50,
        // giving 264 either way.
        assertTrue(d.screen(), d.screen().contains("maden: Debits Total : 464\ndaen: Credits Total : 464\nrmaden: Debits Balance : 264\nrdaen: Credits Balance : 264"));
        d.tap("btn_close").tap("btn_close").tap("btn111").tap("cmdok");
        // The final accounts open Public Constants instead while their accounts there are empty.
        assertEquals(constants.class, d.current().getClass());
        d.type("acc(2)", "In").pick("acc(2)", "Inventory").type("acc(3)", "Ca").pick("acc(3)", "Cash").type("acc(13)", "Sa").pick("acc(13)", "Sales")
                .tap("btn_save").tap("btn_close");
        d.pick("namekh", "Trading Account").pick("tsale", "According Invoices").tap("cmdok");
        // The trading account shows Sales 90 credit, Purchases 224 debit, and closing inventory
        // 224 − 60 = 164 credit.
        assertTrue(d.screen(), d.screen().contains("0.00\n90.00\n$\n31\nSales\n224.00\n0.00\n$\n32\nPurchases\n0.00\n164.00\n$\nZ\nClosing Inventory"));
        // The gross gain is credits 90 + 164 = 254 less debits 224, which is 30.
        assertTrue(d.screen(), d.screen().contains("maden: Debits Total : 224\ndaen: Credits Total : 254\nbetwen: Gross Gains : 30"));
        // A later from date still leaves the closing inventory at 164.
        d.tap("btn_close").date("fdate", "2026-01-11").tap("cmdok");
        assertTrue(d.screen(), d.screen().contains("164.00\n$\nZ\nClosing Inventory"));
    }

    @Test
    public void aRowOfAStatementOpensItsVoucherOrInvoice() throws Exception {
        // Picking the receipt's row and tapping btn_save opens the voucher on frmn303.
        Device d = options(shop(), "btn101", "sname", "Sam").tap("cmdok").cell("table1", "Receipt Voucher").tap("btn_save");
        assertTrue(d.screen(), d.current() instanceof frmn303 && d.screen().contains("RV. Value\n50\n"));
        d.tap("btn_close").cell("table1", "Sales").tap("btn_save");
        assertEquals(frmn201.class, d.current().getClass());
        // Opening the invoice sets main._t_numrec to its Stock_F Number.
        assertEquals(CardsTest.value("Select Number From Stock_F Where NoInv = 'مبيعات'"), "" + main._t_numrec);
    }

    @Test
    public void withoutAnAccountOrWithTheDaysTheWrongWayRoundNoReportStarts() throws Exception {
        // With no account picked, OK is queued for the message that cmdok raises.
        Device d = shop().tap("btn101").answer("OK").tap("cmdok");
        assertTrue(Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Choose The Account First"));
        // A from date after the to date is refused the same way, and the options screen stays.
        options(d.tap("btn_close"), "btn101", "sname", "Sam").date("fdate", "2026-03-01").answer("OK").tap("cmdok");
        assertTrue(Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The From Date Is After The To Date"));
        assertEquals(frma101.class, d.current().getClass());
    }

    @Test
    public void inTheSecondCurrencyTheAmountsGoByItsRateAndTheTotalsBackToTheFirst() throws Exception {
        Device d = options(shop(), "btn101", "sname", "Sam").pick("smoney", "Euro").tap("cmdok");
        // Euro amounts are the Dollar ones times 0.92: 90 gives 82.80, 50 gives 46.00, and the
        // balance is 36.80.
        assertTrue(d.screen(), d.screen().contains("82.80\n0.00\nEUR\nSales By Invoice No. S-1\n82.80\nDebit"));
        assertTrue(d.screen(), d.screen().contains("0.00\n46.00\nEUR\n36.80\nDebit"));
        // The totals stay in Dollars, 90 and 50.
        assertTrue(d.screen(), d.screen().contains("smoney: Currency Used : Euro\namoney: Currency Approved : Dollar\nmaden: Debits Total : 90\ndaen: Credits Total : 50\nrased: Balance : 36.80 Debit"));
    }

    @Test
    public void theCashBoxTakesItsVouchersFromTheirHeadAndADraftOnlyWhenAsked() throws Exception {
        // With the payment left as a draft, Cash's statement shows only the receipt, 50 Debit.
        Device d = options(shop(false), "btn101", "sname", "Cash").tap("cmdok");
        assertTrue(d.screen(), d.screen().contains("50.00\n0.00\n$\n50.00\nDebit\n3\n1\nReceipt Voucher") && !d.screen().contains("Payment Voucher"));
        d.tap("btn_close").tap("check06").tap("cmdok");
        // check06 brings the draft in, taking Cash to 50 − 100 = 50 Credit.
        assertTrue(d.screen(), d.screen().contains("0.00\n100.00\n$\n50.00\nCredit\n4\n1\nPayment Voucher\n2026-02-05"));
    }
}
