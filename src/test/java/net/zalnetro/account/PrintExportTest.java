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
    private static final String TODAY = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());

    /** The text of the preview's PDF: each page rendered and read, without the table's lines and the spaces. */
    static String page() throws Exception {
        File dir = Files.createTempDirectory("pages").toFile(), pdf = new File(main._tplocation, "temp.pdf");
        run("pdftoppm", "-r", "300", "-png", pdf.getPath(), new File(dir, "p").getPath());
        StringBuilder text = new StringBuilder();
        File[] pages = dir.listFiles();
        Arrays.sort(pages);
        for (File png : pages) text.append(run("tesseract", png.getPath(), "-"));
        return text.toString().replaceAll("[|}{\\[\\] ]", "");
    }

    /** Whether the page holds each text (spaces aside, which the reading may miss or add). */
    private static void assertHolds(String page, String... texts) {
        for (String t : texts) assertTrue(t + " in\n" + page, page.contains(t.replace(" ", "")));
    }

    private static String run(String... command) throws Exception {
        ProcessBuilder pb = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD);
        pb.environment().put("OMP_THREAD_LIMIT", "1");
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertEquals(String.join(" ", command), 0, p.waitFor());
        return out;
    }

    /** The cells of the export's sheet, a row a line, between tabs. */
    static String sheet(String title) throws Exception {
        jxl.Workbook book = jxl.Workbook.getWorkbook(new File(main._dblocation, title + ".xls"));
        StringBuilder sb = new StringBuilder();
        jxl.Sheet s = book.getSheet(0);
        for (int r = 0; r < s.getRows(); r++) {
            for (jxl.Cell c : s.getRow(r)) sb.append(c.getContents()).append('\t');
            sb.setCharAt(sb.length() - 1, '\n');
        }
        book.close();
        return sb.toString();
    }

    /** A new file with the accounts 1 Assets (11 Cash, 12 Sam) and Sam's 50 paid into Cash today, on the accounts list. */
    private static Device accounts() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn401");
        CardsTest.card(CardsTest.card(CardsTest.card(d, "1", "Assets", "Main", null), "11", "Cash", "Part", "Assets"), "12", "Sam", "Part", "Assets");
        return d.voucher("Receipt " + TODAY + ": 12 11 50");
    }

    @Test
    public void printedListsAndStatementHoldTheirTitleHeadsRowsAndTotals() throws Exception {
        Device d = accounts().tap("btn_print");
        String page = page();
        assertHolds(page, "* Accounts Table *", "Account Name", "Final Account", "1 Assets Main", "11 Cash Part", "12 Sam Part", "Page No 1/1");
        d.tap("print_preview.btn_print");
        File kept = PdfDocumentWrapper.Printer.jobs.get(PdfDocumentWrapper.Printer.jobs.size() - 1);
        assertArrayEquals(Files.readAllBytes(new File(main._tplocation, "temp.pdf").toPath()), Files.readAllBytes(kept.toPath()));
        d.tap("print_preview.btn_close").tap("btn_close").tap("btn403").tap("btn_new").type("scode", "1001").type("sname", "Apples")
                .type("type1", "Kg").type("sale06", "3.5").tap("btn_save").tap("btn_close").tap("btn_print");
        page = page();
        assertHolds(page, "* Products Table *", "Product Code Product Name Group", "1001", "Apples Group Kg 3.50 $");
        d.tap("print_preview.btn_close").tap("btn_close").tap("btn101").type("sname", "Sa").pick("sname", "Sam").tap("cmdok").tap("btn_print");
        page = page();
        assertHolds(page, "* Account Statement *", "Account : 12 - Sam", "Description", "R.Voucher / 1", "Balance", "Debits Total : 0", "Credits Total : 50", "Balance : 50.00 Credit");
    }

    @Test
    public void theBillHoldsItsLinesTotalPaymentChangeAndPrintTexts() throws Exception {
        // the user X: the quick POS shows the groups of "X"
        Device d = new Device().start().waitFor(6).type("dataname", "Green Shop Ltd").type("filename", "Shop").type("username", "X").tap("btn01")
                .settings("Constants", "Code1", "11", "Name1", "Cash", "Code7", "41", "Name7", "Sales")
                .billText(1, "Green Shop Ltd").billText(6, "Thank you").waitFor(6).tap("btn401");
        CardsTest.card(CardsTest.card(CardsTest.card(CardsTest.card(d, "1", "Assets", "Main", null), "11", "Cash", "Part", "Assets"), "4", "Revenue", "Main", null), "41", "Sales", "Part", "Revenue");
        d.tap("btn_close").tap("btn404").tap("btn_new").type("sname", "Fruit").tap("btn_save").tap("btn_close").tap("btn_close").tap("btn403").pick("sgroup", "Fruit");
        d.tap("btn_new").type("scode", "1001").type("sname", "Apples").type("type1", "Kg").type("sale06", "3.5").tap("btn_save");
        d.tap("btn_new").type("scode", "1002").type("sname", "Pears").type("type1", "Kg").type("sale06", "3").tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn205").tap("btn_new").press("Fruit").press("Apples").press("Apples").press("Pears").type("numinv", "Q1").answer("Yes").tap("cmd7");
        d.type("tfrmm204.sold", "20").answer("OK").press("Print");
        String page = page();
        assertHolds(page, "Green Shop Ltd", "(CASH)", "Description Qty", "Apples 2 3.5", "Pears 1 3", "Sub Total 10", "Payment 20", "Change 10", "Thank you");
    }

    @Test
    public void theReceiptPrintsOnTheA4FormWithItsAmountInWords() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn401");
        CardsTest.card(CardsTest.card(CardsTest.card(d, "1", "Assets", "Main", null), "11", "Cash", "Part", "Assets"), "12", "Sam", "Part", "Assets");
        d.tap("btn_close").tap("btn303").tap("btn_new").type("named", "Ca").pick("named", "Cash").type("e_name", "Sa").pick("e_name", "Sam")
                .type("amount", "125.5").tap("btn_save").tap("btn_print");
        String page = page();
        assertHolds(page, "Receipt Voucher", "125.5", "Received From : Sam", "Value : Only One Hundred Twenty Five Dollar, Fifty", "Client Copy", "Company Copy");
    }

    @Test
    public void theAccountsListAndTheStatementExportTheirHeadsAndRows() throws Exception {
        Device d = accounts().tap("btn_excel");
        assertEquals("Accounts Table\nAccount Code\tAccount Name\tAC Type\tFinal Account\tBalance\tCurr Code\tBLNC Type\n"
                + "1\tAssets\tMain\tBalance Sheet\t\t$\n11\tCash\tPart\tBalance Sheet\t\t$\n12\tSam\tPart\tBalance Sheet\t\t$\n", sheet("Accounts Table"));
        d.tap("btn_close").tap("btn101").type("sname", "Sa").pick("sname", "Sam").tap("cmdok").tap("btn_excel");
        assertEquals("Account Statement\nDebit\tCredit\tCurr Code\tDescription\tBalance\tBLNC Type\tVouchers No\tDocument No\tMovement Type\tDate\n"
                + "0.00\t50.00\t$\t\t50.00\tCredit\t1\t1\tReceipt Voucher\t" + TODAY + "\n", sheet("Account Statement"));
    }

    @Test
    public void anEmptyListIsNotPrintedAndExportsItsHeadsAlone() throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam").tap("btn401");
        assertFalse(((frma401) d.current())._btn_print.getEnabled());
        d.tap("btn_excel");
        assertEquals("Accounts Table\nAccount Code\tAccount Name\tAC Type\tFinal Account\tBalance\tCurr Code\tBLNC Type\n", sheet("Accounts Table"));
    }
}
