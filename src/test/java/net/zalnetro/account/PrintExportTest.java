/*
 * Checks printed and exported output of a new file the way a reader would see it. page() turns the
 * preview's temp.pdf into text by running pdftoppm and tesseract through run(), and sheet() reads
 * the first sheet of an exported .xls with jxl. The accounts helpers build the same starting file
 * for several tests, and one of them also posts a receipt. Because the text recognition can drop
 * or add spaces and can read table borders as brackets or bars, page() strips those characters,
 * and assertHolds() and line() compare each expected text with its spaces removed. run() asserts a
 * zero exit, so both programs have to be installed.
 */
package net.zalnetro.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.objects.PdfDocumentWrapper;

/**
 * Print and export: the print previews' PDFs (temp.pdf, read as a person reads the page: rendered by pdftoppm
 * and read by tesseract) and the .xls files of the export (read with jxl), from the screens of a new file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PrintExportTest {
    /**
     * Dates are written as yyyy-MM-dd, the form the tests expect on printed vouchers and in the
     * exported statement.
     */
    private static final String TODAY = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());

    /** The text of the preview's PDF: each page rendered and read, without the table's lines and the spaces. */
    static String page() throws Exception {
        // A fresh temporary directory per call means the listing below holds only this preview's
        // pages. temp.pdf in main._tplocation is the file the preview has just written.
        File dir = Files.createTempDirectory("pages").toFile(), pdf = new File(main._tplocation, "temp.pdf");
        // Pages are rendered at 300 dpi as PNG files whose names start with "p", giving tesseract
        // enough detail to read small table text.
        run("pdftoppm", "-r", "300", "-png", pdf.getPath(), new File(dir, "p").getPath());
        StringBuilder text = new StringBuilder();
        File[] pages = dir.listFiles();
        // listFiles returns no fixed order, so the names are sorted to keep the pages in sequence.
        Arrays.sort(pages);
        // Giving "-" as the output makes tesseract write its text to standard output, which run()
        // returns.
        for (File png : pages) text.append(run("tesseract", png.getPath(), "-"));
        // For example, a journal line read as "| 11 Cash | 80.00 |" becomes "11Cash80.00".
        return text.toString().replaceAll("[|}{\\[\\] ]", "");
    }

    /** The line of the page that holds the text (spaces aside), "" when none does. */
    private static String line(String page, String text) {
        // The page has no spaces left, so the text loses its spaces too. The invoice test uses
        // this to find the Apples line and check that it ends with 14.
        for (String l : page.split("\n")) if (l.contains(text.replace(" ", ""))) return l;
        return "";
    }

    /** Whether the page holds each text (spaces aside, which the reading may miss or add). */
    private static void assertHolds(String page, String... texts) {
        for (String t : texts) assertTrue(t + " in\n" + page, page.contains(t.replace(" ", "")));
    }

    private static String run(String... command) throws Exception {
        // Standard error is thrown away so it cannot stall the child. OMP_THREAD_LIMIT=1 keeps
        // tesseract's OpenMP work on a single thread.
        ProcessBuilder pb = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD);
        pb.environment().put("OMP_THREAD_LIMIT", "1");
        Process p = pb.start();
        // All output is read before waitFor, so a long page of text cannot block the child on a
        // full pipe while the test waits for it to exit.
        String out = new String(p.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // A non-zero exit fails the test with the command line as its message.
        assertEquals(String.join(" ", command), 0, p.waitFor());
        return out;
    }

    /** The cells of the export's sheet, a row a line, between tabs. */
    static String sheet(String title) throws Exception {
        // The export writes "<title>.xls" into main._dblocation.
        jxl.Workbook book = jxl.Workbook.getWorkbook(new File(main._dblocation, title + ".xls"));
        StringBuilder sb = new StringBuilder();
        jxl.Sheet s = book.getSheet(0);
        for (int r = 0; r < s.getRows(); r++) {
            // A row only has cells up to its last filled one, so it can be shorter than the heads.
            // The Assets row, for example, ends after "$" with no BLNC Type.
            for (jxl.Cell c : s.getRow(r)) sb.append(c.getContents()).append('\t');
            // The row's trailing tab is replaced by the line break.
            sb.setCharAt(sb.length() - 1, '\n');
        }
        book.close();
        return sb.toString();
    }

    /** A new file with the accounts 1 Assets (11 Cash, 12 Sam), 4 Revenue (41 Sales) when asked, on the menu. */
    private static Device accounts(boolean revenue) throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn401");
        CardsTest.card(CardsTest.card(CardsTest.card(d, "1", "Assets", "Main", null), "11", "Cash", "Part", "Assets"), "12", "Sam", "Part", "Assets");
        if (revenue) CardsTest.card(CardsTest.card(d, "4", "Revenue", "Main", null), "41", "Sales", "Part", "Revenue");
        return d.tap("btn_close");
    }

    /** A new file with the accounts 1 Assets (11 Cash, 12 Sam) and Sam's 50 received into Cash today (303, posted as saved), on the accounts list. */
    private static Device accounts() throws Exception {
        Device d = accounts(false);
        // Ticking check(12) posts the receipt as soon as it is saved, so Cash and Sam carry 50 in
        // the lists and in the statement.
        DrawerTest.drawer(d, "Public Constants").pick("saleprice", "Consumer Price").tap("check(12)").tap("btn_save").tap("btn_close");
        d.tap("btn303").tap("btn_new").type("named", "Ca").pick("named", "Cash").type("e_name", "Sa").pick("e_name", "Sam")
                .type("amount", "50").tap("btn_save").tap("btn_close").tap("btn_close");
        // Ends on the accounts list, where the tests tap btn_print or btn_excel next.
        return d.tap("btn401");
    }

    @Test
    public void printedListsAndStatementHoldTheirTitleHeadsRowsAndTotals() throws Exception {
        Device d = accounts().tap("btn_print");
        String page = page();
        assertHolds(page, "* Accounts Table *", "Account Name", "Final Account", "1 Assets Main", "11 Cash Part", "12 Sam Part", "Page No 1/1");
        d.tap("print_preview.btn_print");
        // The newest entry in Printer.jobs is the job just printed, and it must match the
        // preview's temp.pdf byte for byte.
        File kept = PdfDocumentWrapper.Printer.jobs.get(PdfDocumentWrapper.Printer.jobs.size() - 1);
        assertArrayEquals(Files.readAllBytes(new File(main._tplocation, "temp.pdf").toPath()), Files.readAllBytes(kept.toPath()));
        // One Apples card is added so the products list has a row to print.
        d.tap("print_preview.btn_close").tap("btn_close").tap("btn403").tap("btn_new").type("scode", "1001").type("sname", "Apples")
                .type("type1", "Kg").type("sale06", "3.5").tap("btn_save").tap("btn_close").tap("btn_print");
        page = page();
        assertHolds(page, "* Products Table *", "Product Code Product Name Group", "1001", "Apples Group Kg 3.50 $");
        // Sam's statement holds only the 50 receipt: credits 50, debits 0, leaving a balance of 50
        // on the credit side.
        d.tap("print_preview.btn_close").tap("btn_close").tap("btn101").type("sname", "Sa").pick("sname", "Sam").tap("cmdok").tap("btn_print");
        page = page();
        assertHolds(page, "* Account Statement *", "Account : 12 - Sam", "Description", "R.Voucher / 1", "Balance", "Debits Total : 0", "Credits Total : 50", "Balance : 50.00 Credit");
    }

    @Test
    public void theBillHoldsItsLinesTotalPaymentChangeAndPrintTexts() throws Exception {
        // the user X: the quick POS shows the groups of "X"
        Device d = new Device().start().waitFor(6).type("dataname", "Green Shop Ltd").type("filename", "Shop").type("username", "X").tap("btn01")
                .waitFor(6).tap("btn401");
        // Only Cash and Sales are made, so the sale below has no customer.
        CardsTest.card(CardsTest.card(CardsTest.card(CardsTest.card(d, "1", "Assets", "Main", null), "11", "Cash", "Part", "Assets"), "4", "Revenue", "Main", null), "41", "Sales", "Part", "Revenue");
        // Public Constants: the consumer price (sale06), the POS's cash and sales accounts, and on its second page the
        // bill's print texts, one above the bill's lines and one below them
        DrawerTest.drawer(d.tap("btn_close"), "Public Constants").pick("saleprice", "Consumer Price").type("acc(1)", "Ca").pick("acc(1)", "Cash")
                .type("acc(7)", "Sal").pick("acc(7)", "Sales").tap("btn02").type("bill(1)", "Green Shop Ltd").type("bill(6)", "Thank you")
                .tap("btn_save").tap("btn_close");
        // The two print texts are stored as ACC_T rows with Number 0 and Num up to 10, and
        // ordering by Num puts the text shown above the lines first.
        assertEquals("Green Shop Ltd|Thank you", CardsTest.value("Select Group_Concat(Note, '|') From (Select Note From ACC_T "
                + "Where Number = 0 And Num <= 10 And Note <> '' Order By Num)"));
        d.tap("btn404").tap("btn_new").type("sname", "Fruit").tap("btn_save").tap("btn_close").tap("btn_close").tap("btn403").pick("sgroup", "Fruit");
        d.tap("btn_new").type("scode", "1001").type("sname", "Apples").type("type1", "Kg").type("sale06", "3.5").tap("btn_save");
        d.tap("btn_new").type("scode", "1002").type("sname", "Pears").type("type1", "Kg").type("sale06", "3").tap("btn_save").tap("btn_close").tap("btn_close");
        // Two Apples at 3.5 and one Pears at 3 come to 10, and paying 20 leaves a change of 10.
        d.tap("btn205").tap("btn_new").press("Fruit").press("Apples").press("Apples").press("Pears").type("numinv", "Q1").answer("Yes").tap("cmd7");
        d.type("tfrmm204.sold", "20").answer("OK").press("Print");
        String page = page();
        assertHolds(page, "Green Shop Ltd", "(CASH)", "Description Qty", "Apples 2 3.5", "Pears 1 3", "Sub Total 10", "Payment 20", "Change 10", "Thank you");
        // the card's A4 invoice: with no customer it prints the account's address, which the account card leaves empty
        d.tap("print_preview.btn_close").tap("btn_print");
        page = page();
        assertHolds(page, "* Invoice *", "Account : Cash", "Address :", "1001", "Apples 2", "Pears 1", "Net To Pay : 10", "Total : Only Ten Dollar");
    }

    @Test
    public void theSalesInvoicePrintsOnTheA4FormWithItsLinesAndTotals() throws Exception {
        // accounts(false) saves no Public Constants, so the invoice below is built without them.
        Device d = accounts(false).tap("btn403");
        d.tap("btn_new").type("scode", "1001").type("sname", "Apples").type("type1", "Kg").type("sale06", "3.5").tap("btn_save");
        d.tap("btn_new").type("scode", "1002").type("sname", "Pears").type("type1", "Kg").type("sale06", "3").tap("btn_save").tap("btn_close").tap("btn_close");
        // Sam buys 4 Kg Apples at 3.5 and 2 Kg Pears at 3: 20, less 10% 2, net 18
        d.tap("btn201").tap("btn_new").type("numinv", "7001").type("sname", "Sa").pick("sname", "Sam").type("discount", "10");
        d.cellAt("table1", 1, "Product Name").type("g_name", "App").pick("g_name", "Apples").cellAt("table1", 1, "Qty").type("g_qty", "4");
        d.cellAt("table1", 2, "Product Name").type("g_name", "Pea").pick("g_name", "Pears").cellAt("table1", 2, "Qty").type("g_qty", "2");
        d.tap("btn_save").tap("btn_print");
        String page = page();
        // the lines: code, name and quantity, the total at the line's end (the unit price, near the cell's edge, reads
        // poorly)
        assertHolds(page, "* Sale Invoice *", "7001", "Account : Sam", "Date : " + TODAY, "Product Name", "Qty", "Unit Price", "1001",
                "Apples 4", "1002", "Pears 2", "Total : 20", "Discount : 2", "Net To Pay : 18", "Total : Only Eighteen Dollar", "Page No 1/1");
        assertTrue(page, line(page, "Apples").endsWith("14") && line(page, "Pears").endsWith("6"));
    }

    @Test
    public void theJournalVoucherPrintsItsHeadLinesAndTotals() throws Exception {
        // accounts(true) adds 41 Sales, which the voucher's third line credits.
        Device d = accounts(true).tap("btn301").tap("btn_new").type("note", "Cash sales");
        d.cellAt("table1", 1, "Account Name").type("g_name", "Ca").pick("g_name", "Cash").cellAt("table1", 1, "Debit").type("g_maden", "80");
        d.cellAt("table1", 2, "Account Name").type("g_name", "Sa").pick("g_name", "Sam").cellAt("table1", 2, "Credit").type("g_daen", "30");
        d.cellAt("table1", 3, "Account Name").type("g_name", "Sal").pick("g_name", "Sales").cellAt("table1", 3, "Credit").type("g_daen", "50");
        // The voucher balances: 80 debited to Cash against 30 credited to Sam and 50 credited to
        // Sales.
        d.tap("btn_save").tap("btn_print");
        String page = page();
        assertHolds(page, "* Journal Voucher *", "JV. No. : 1", "JV. Date : " + TODAY, "Currency : Dollar", "Description : Cash sales",
                "Account Name", "Debit", "Credit", "Project", "11 Cash 80.00 0.00", "12 Sam 0.00 30.00", "41 Sales 0.00 50.00",
                "Debits Total : 80.00", "Credits Total : 80.00", "Page No 1/1");
        d.tap("print_preview.btn_close").tap("btn_close");
        // Closing the preview and then the card leaves frma301 on screen.
        assertEquals(frma301.class, d.current().getClass());
    }

    @Test
    public void theReceiptPrintsOnTheA4FormWithItsAmountInWords() throws Exception {
        // Built without accounts(), so Public Constants is never saved and only Cash and Sam
        // exist.
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn401");
        CardsTest.card(CardsTest.card(CardsTest.card(d, "1", "Assets", "Main", null), "11", "Cash", "Part", "Assets"), "12", "Sam", "Part", "Assets");
        d.tap("btn_close").tap("btn303").tap("btn_new").type("named", "Ca").pick("named", "Cash").type("e_name", "Sa").pick("e_name", "Sam")
                .type("amount", "125.5").tap("btn_save").tap("btn_print");
        String page = page();
        // 125.5 is read out as One Hundred Twenty Five Dollar, Fifty. Both the client copy and the
        // company copy are on the page.
        assertHolds(page, "Receipt Voucher", "125.5", "Received From : Sam", "Value : Only One Hundred Twenty Five Dollar, Fifty", "Client Copy", "Company Copy");
    }

    @Test
    public void theAccountsListAndTheStatementExportTheirHeadsAndRows() throws Exception {
        Device d = accounts().tap("btn_excel");
        // The receipt gives Cash a 50 Debit balance and Sam a 50 Credit balance. Assets stays at
        // 0.00 with no type.
        assertEquals("Accounts Table\nAccount Code\tAccount Name\tAC Type\tFinal Account\tBalance\tCurr Code\tBLNC Type\n"
                + "1\tAssets\tMain\tBalance Sheet\t0.00\t$\n11\tCash\tPart\tBalance Sheet\t50.00\t$\tDebit\n"
                + "12\tSam\tPart\tBalance Sheet\t50.00\t$\tCredit\n", sheet("Accounts Table"));
        d.tap("btn_close").tap("btn101").type("sname", "Sa").pick("sname", "Sam").tap("cmdok").tap("btn_excel");
        // The statement has one row, the receipt, dated today.
        assertEquals("Account Statement\nDebit\tCredit\tCurr Code\tDescription\tBalance\tBLNC Type\tVouchers No\tDocument No\tMovement Type\tDate\n"
                + "0.00\t50.00\t$\t\t50.00\tCredit\t1\t1\tReceipt Voucher\t" + TODAY + "\n", sheet("Account Statement"));
    }

    @Test
    public void anEmptyListIsNotPrintedAndExportsItsHeadsAlone() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn401");
        // With no rows, the print button is disabled, but the export still writes the heads alone.
        assertFalse(((frma401) d.current())._btn_print.getEnabled());
        d.tap("btn_excel");
        assertEquals("Accounts Table\nAccount Code\tAccount Name\tAC Type\tFinal Account\tBalance\tCurr Code\tBLNC Type\n", sheet("Accounts Table"));
    }
}
