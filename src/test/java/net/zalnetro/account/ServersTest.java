/*
 * Moves a new file onto a MySQL or SQL Server database through FrmHosting, then queries that
 * server over JDBC to check the tables, the copied rows and the rows later screens write. session
 * opens the server from the Files menu and ends at the main menu. server turns any query into
 * lines of text so that assertions compare plain strings. Each test body runs once per server
 * through a boolean flag, against a database that Device prepares before FrmHosting connects, with
 * user and password account.
 */
package net.zalnetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The data on a server: FrmHosting on MySQL (the MariaDB that .ci/mariadb starts) and on SQL Server (its
 * stand-in), the cards' jobs there, and the local file again after it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServersTest {
    /**
     * The process id gives each test JVM its own database name, so separate runs on the same
     * server do not share tables.
     */
    static final String DB = "account_" + ProcessHandle.current().pid();

    /** A new file Shop, then Files' Server button: FrmHosting connects, makes the tables, saves: the menu on the server. */
    static Device session(boolean mysql) throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam");
        if (mysql) d.mysql(DB, "account", "account");
        else d.sqlserver(DB, "account", "account");
        // option1 picks MySQL and option2 SQL Server, and the Yes answers the dialog raised by
        // btn03.
        d.tap("btn_menu").pick("lview", "Files Management").tap("btn_server").type("hostname", "127.0.0.1")
                .type("databasename", DB).type("username", "account").type("password", "account")
                .tap(mysql ? "option1" : "option2").tap("btn03").answer("Yes").tap("btn04").tap("btn01");
        assertEquals(menu.class, d.current().getClass());
        return d;
    }

    /** The server's answer, a row a line, its columns between "|"; a number as it reads (500 and 500.0 both 500). */
    static String server(boolean mysql, String sql) throws Exception {
        // The driver class is called directly rather than through DriverManager, with the user and
        // password passed in Properties.
        Properties p = new Properties();
        p.setProperty("user", "account");
        p.setProperty("password", "account");
        StringBuilder sb = new StringBuilder();
        // SQL Server's port comes from the mssql.port system property, while MariaDB is reached on
        // its default port.
        try (Connection c = mysql ? new org.mariadb.jdbc.Driver().connect("jdbc:mariadb://127.0.0.1/" + DB, p)
                : new net.sourceforge.jtds.jdbc.Driver().connect("jdbc:jtds:sqlserver://127.0.0.1:" + System.getProperty("mssql.port") + "/" + DB, p);
                Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            while (rs.next()) {
                // An empty result gives "", which several tests expect when a row must not exist
                // on the server.
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    Object o = rs.getObject(i);
                    // Numbers are compared by value: 500.00 strips to 5E+2 and toPlainString
                    // prints it as 500, and 36.80 becomes 36.8. Other columns go through
                    // getString, so a SQL NULL is appended as null.
                    sb.append(i > 1 ? "|" : "")
                            .append(o instanceof Number ? new java.math.BigDecimal(o.toString()).stripTrailingZeros().toPlainString() : rs.getString(i));
                }
                sb.append('\n');
            }
        }
        return sb.toString();
    }

    private static void connects(boolean mysql) throws Exception {
        Device d = session(mysql);
        assertTrue(d.screen(), d.screen().contains("lb1: Database (127.0.0.1) : " + DB + "\nlb2: User : Adam"));
        // On MySQL, information_schema.tables spans every database, so it is narrowed to DB; on
        // SQL Server, INFORMATION_SCHEMA.TABLES already covers only the connected database.
        String tables = mysql ? "SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = '" + DB + "'"
                : "SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES";
        // 42 tables are expected, and the local file's user, currency and warehouse must have been
        // copied.
        assertEquals("42\n", server(mysql, tables));
        assertEquals("Adam\n", server(mysql, "SELECT UserName FROM Users"));
        assertEquals("Dollar\n", server(mysql, "SELECT Money FROM ACC_Y"));
        assertEquals("Warehouse\n", server(mysql, "SELECT Name FROM Stock_V"));
    }

    @Test
    public void mySqlGetsTheTablesAndTheLocalFilesRowsAndTheMenuWorksOnIt() throws Exception {
        connects(true);
    }

    @Test
    public void sqlServerGetsTheTablesAndTheLocalFilesRowsAndTheMenuWorksOnIt() throws Exception {
        connects(false);
    }

    @Test
    public void wrongDetailsGiveTheMessageAndLeaveFrmHostingAsItWas() throws Exception {
        // A fresh Device is used without making a file; btn02 leads to FrmHosting and, at the end,
        // back to frmnew.
        Device d = new Device().start().waitFor(6).mysql(DB, "account", "account").tap("btn02");
        // A wrong password must fail the connection with the message.
        d.type("hostname", "127.0.0.1").type("databasename", DB).type("username", "account").type("password", "wrong")
                .tap("option1").answer("OK").tap("btn03");
        assertTrue(Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Server Contact Is Unavailable"));
        // The right password with a database name that does not exist must fail the same way.
        d.type("password", "account").type("databasename", DB + "x").answer("OK").tap("btn03");
        assertTrue(Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Server Contact Is Unavailable"));
        assertEquals(frmhosting.class, d.current().getClass());
        assertFalse(d.screen(), d.screen().contains("Create Tables"));
        // Neither failed try may leave tables on the server or offer table creation.
        assertEquals("", server(true, "SHOW TABLES"));
        d.tap("btn02");
        assertEquals(frmnew.class, d.current().getClass());
    }

    /**
     * On the server: a new account (401, then renamed) and Cash and Sam under Assets, Sales under Revenue, a group for the
     * quick POS (404), a product in it (403), a warehouse (405), a currency (406) and the constants (drawer: the Euro, the
     * POS's price and accounts, Ask Before Posting); then in Euros a journal voucher (301) and a sale to Sam (201), a quick
     * POS sale (205) and Sam's statement (101); their rows on the server.
     */
    private static void sectionsJobs(boolean mysql) throws Exception {
        // Cards are made on the server copy, and Liabilities is renamed to Debts to check that an
        // update lands there.
        Device d = CardsTest.card(session(mysql).tap("btn401"), "2", "Liabilities", "Main", null);
        d.cell("table1", "Liabilities").tap("btn_edit").type("sname", "Debts").tap("btn_save").tap("btn_close");
        for (String a : new String[] {"1 Assets", "11 Cash Assets", "12 Sam Assets", "3 Revenue", "31 Sales Revenue"}) {
            // Each entry reads as code, name and, for a part card, its main card's name: "11 Cash
            // Assets" files Cash under Assets, while "1 Assets" makes a main card.
            String[] w = a.split(" ");
            CardsTest.card(d, w[0], w[1], w.length > 2 ? "Part" : "Main", w.length > 2 ? w[2] : null);
        }
        d.tap("btn_close");
        d.tap("btn404").tap("btn_new").type("sname", "Fruit").tap("pos").tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn403").pick("sgroup", "Fruit").tap("btn_new").type("scode", "1001").type("sname", "Apples")
                .type("type1", "Kg").type("sale06", "4").tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn405").tap("btn_new").type("sname", "Store 2").tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn406").tap("btn_new").type("smoney", "Euro").type("rmoney", "EUR").type("solm", "0.92")
                .tap("btn_save").tap("btn_close").tap("btn_close");
        // Euro becomes the currency in smoney with 3 digits, which is why the amounts below show
        // as 500.000.
        d.tap("btn_menu").pick("lview", "Public Constants").pick("smoney", "Euro").type("digits", "3").pick("saleprice", "Consumer Price")
                .type("acc(1)", "Ca").pick("acc(1)", "Cash").type("acc(7)", "Sa").pick("acc(7)", "Sales").tap("check(37)")
                .tap("btn02").type("text(1)", "Thank you").tap("btn_save").tap("btn_close");
        // The journal voucher debits Cash 500 and credits Sam 500; Yes answers the question its
        // save raises.
        d.tap("btn301").tap("btn_new").cellAt("table1", 1, "Account Name").type("g_name", "Ca").pick("g_name", "Cash").cellAt("table1", 1, "Debit")
                .type("g_maden", "500").cellAt("table1", 2, "Account Name").type("g_name", "Sa").pick("g_name", "Sam").cellAt("table1", 2, "Credit")
                .type("g_daen", "500").answer("Yes").tap("btn_save").tap("btn_close").tap("btn_close");
        // Ten Apples at 4 are sold to Sam; at the Euro rate 0.92 that is 36.8, and each unit is
        // stored at 3.68.
        d.tap("btn201").tap("btn_new").type("numinv", "S-1").type("sname", "Sa").pick("sname", "Sam").cellAt("table1", 1, "Product Name")
                .type("g_name", "App").pick("g_name", "Apples").cellAt("table1", 1, "Warehouse").pick("g_stock", "Warehouse")
                .cellAt("table1", 1, "Qty").type("g_qty", "10").tap("btn_save").tap("btn_close").tap("btn_close");
        // Two Apples at 4 make 8 in cash, paid with 10.
        d.tap("btn205").tap("btn_new").press("Fruit").press("Apples").press("Apples").type("numinv", "Q1").answer("Yes").tap("cmd7")
                .type("tfrmm204.sold", "10").answer("OK").press("Close").tap("btn_close").tap("btn_close");
        StatementsTest.options(d, "btn101", "sname", "Sam").tap("cmdok");
        // Sam's statement lists the voucher's 500 credit, then the sale's 36.8 debit, which leaves
        // 463.2 credit.
        assertTrue(d.screen(), d.screen().contains("0.000\n500.000\nEUR\n500.000\nCredit\n1\n1\nJournal Voucher"));
        assertTrue(d.screen(), d.screen().contains("36.800\n0.000\nEUR\nSales By Invoice No. S-1\n463.200\nCredit\n2\nS-1\nSales"));
        // The totals are the Euro amounts divided by 0.92: 36.8 / 0.92 = 40 and 500 / 0.92 ≈
        // 543.478, while the balance stays in Euros at 500 − 36.8 = 463.2.
        assertTrue(d.screen(), d.screen().contains("maden: Debits Total : 40\ndaen: Credits Total : 543.478\nrased: Balance : 463.200 Credit"));
        assertEquals("Debts\n", server(mysql, "SELECT Name FROM ACC_A WHERE Code = '2'"));
        assertEquals("Fruit\n", server(mysql, "SELECT SGroup FROM Stock_A WHERE NameA = 'Apples'"));
        assertEquals("Store 2\n", server(mysql, "SELECT Name FROM Stock_V WHERE Code = '1002'"));
        assertEquals("EUR\n", server(mysql, "SELECT RMoney FROM ACC_Y WHERE Money = 'Euro'"));
        assertEquals("3\n", server(mysql, "SELECT Digits FROM Constants WHERE Number = 1"));
        assertEquals("Thank you\n", server(mysql, "SELECT Text01 FROM Others WHERE Number = 1"));
        // Entries 1 and 2 are in Euro and posted, and the quick POS entry 3 is in Dollar at 16 a
        // side.
        assertEquals("1|0|Journal Voucher|500|500|Euro|Posted\n2|5|Sales|36.8|36.8|Euro|Posted\n3|8|POS Cash|16|16|Dollar|Posted\n",
                server(mysql, "SELECT Number, Code, NoInvE, Maden, Daen, Money, SSendE FROM ACC_D ORDER BY Number"));
        // Only lines with an amount are read; the quick POS entry has four of them, whose debits
        // and credits each add up to 16.
        assertEquals("1|11|500|0\n1|12|0|500\n2|12|36.8|0\n2|31|0|36.8\n3|11|8|0\n3|31|0|8\n3|11|8|0\n3|11|0|8\n",
                server(mysql, "SELECT Number, Code, Maden, Daen FROM ACC_E WHERE Maden + Daen > 0 ORDER BY Number, Num"));
        assertEquals("S-1|2|0|Sam|36.8|0\nQ1|3|8|Cash|8|8\n",
                server(mysql, "SELECT NumInv, NumRec, CodeInv, Name, SolNet, SolD FROM Stock_F ORDER BY Number"));
        // The invoice line keeps 3.68 (4 × 0.92) a kilo, and the quick POS line, in Store 2, keeps
        // 4.
        assertEquals("1|Warehouse|1001|Kg|10|3.68\n2|Store 2|1001|Kg|2|4\n",
                server(mysql, "SELECT Number, Stock, Code, Type, Qty, UPrice FROM Stock_G ORDER BY Number"));
    }

    @Test
    public void theSectionsJobsWriteTheirRowsOnMySql() throws Exception {
        sectionsJobs(true);
    }

    @Test
    public void theSectionsJobsWriteTheirRowsOnSqlServer() throws Exception {
        sectionsJobs(false);
    }

    @Test
    public void afterAServerSessionTheLocalFileOpensAsBefore() throws Exception {
        // Liabilities is made only on the server before the local file Shop is picked again.
        Device d = CardsTest.card(session(true).tap("btn401"), "2", "Liabilities", "Main", null).tap("btn_close");
        d.tap("btn_menu").pick("lview", "Files Management").pick("database_list", "Shop").waitFor(6);
        assertTrue(d.screen(), d.screen().contains("lb1: Database : Shop\nlb2: User : Adam"));
        CardsTest.card(d.tap("btn401"), "3", "Capital", "Main", null);
        // The local list must not show the server's card, and Capital must land in Shop.db and not
        // on the server.
        assertFalse(d.screen(), d.screen().contains("Liabilities"));
        assertEquals("Capital", CardsTest.value("Select Name From ACC_A Where Code = ?", "3"));
        assertEquals("", server(true, "SELECT Name FROM ACC_A WHERE Code = '3'"));
    }

    @Test
    public void aServerWhoseTablesTheCheckFindsOpensAgainWithoutACopy() throws Exception {
        Device d = CardsTest.card(session(false).tap("btn401"), "2", "Liabilities", "Main", null).tap("btn_close");
        d.tap("btn_menu").pick("lview", "Files Management").pick("database_list", "Shop").waitFor(6);
        // On the second visit, btn03's check finds the tables, so no table creation is offered.
        d.tap("btn_menu").pick("lview", "Files Management").tap("btn_server").tap("btn03");
        assertFalse(d.screen(), d.screen().contains("Create Tables"));
        assertTrue(d.tap("btn01").screen(), d.screen().contains("lb1: Database (127.0.0.1) : " + DB + "\nlb2: User : Adam"));
        assertTrue(d.tap("btn401").screen(), d.screen().contains("2\nLiabilities\nMain"));
        // One user row and one currency row show that the local rows were not copied a second
        // time.
        assertEquals("1|1\n", server(false, "SELECT (SELECT COUNT(*) FROM Users), (SELECT COUNT(*) FROM ACC_Y)"));
    }

    @Test
    public void onMySqlNamesKeepTheirApostrophesAndASaleLineTakesTheLastSalePrice() throws Exception {
        Device d = CardsTest.card(CardsTest.card(session(true).tap("btn401"), "1", "Assets", "Main", null), "11", "Sam's", "Part", "Assets");
        d.cell("table1", "Sam's").tap("btn_edit").type("sname", "Sam's Shop").tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn405").tap("btn_new").type("sname", "Ann's Store").tap("btn_save").tap("btn_close").tap("btn_close");
        // Names with apostrophes must be stored as typed, both after a rename and on a new
        // warehouse.
        assertEquals("Sam's Shop|Ann's Store\n", server(true, "SELECT (SELECT Name FROM ACC_A WHERE Code = '11'), (SELECT Name FROM Stock_V WHERE Code = '1002')"));
        d.tap("btn403").tap("btn_new").type("scode", "1001").type("sname", "Apples").type("type1", "Kg").tap("btn_save").tap("btn_close").tap("btn_close");
        // With Last Sale Price chosen, a new invoice line for Apples should take the 4 of the
        // earlier sale.
        d.tap("btn_menu").pick("lview", "Public Constants").pick("saleprice", "Last Sale Price").tap("btn_save").tap("btn_close");
        d.tap("btn201").tap("btn_new").type("numinv", "S-1").type("sname", "Sa").pick("sname", "Sam's Shop").cellAt("table1", 1, "Product Name")
                .type("g_name", "App").pick("g_name", "Apples").cellAt("table1", 1, "Unit Price").type("g_uprice", "4").tap("btn_save").tap("btn_close");
        d.tap("btn_new").cellAt("table1", 1, "Product Name").type("g_name", "App").pick("g_name", "Apples");
        // The line reads product, quantity 1, unit, unit price 4 and line total 4.
        assertTrue(d.screen(), d.screen().contains("Apples\n1\nKg\n4\n4"));
    }

    @Test
    public void onMySqlProjectsAndAQuickSaleKeepTheirApostrophes() throws Exception {
        Device d = CardsTest.card(CardsTest.card(session(true).tap("btn402"), "P'1", "Ann's Projects", "Main", null), "P'11", "Bob's Site", "Part", "Ann's Projects");
        d.cell("table1", "Ann's Projects").tap("btn_edit").type("sname", "Ann's Works").tap("btn_save").tap("btn_close").tap("btn_close");
        CardsTest.card(CardsTest.card(d.tap("btn401"), "1", "Assets", "Main", null), "11", "Sam's", "Part", "Assets").tap("btn_close");
        d.tap("btn404").tap("btn_new").type("sname", "Fruit").tap("pos").tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn403").pick("sgroup", "Fruit").tap("btn_new").type("scode", "1001").type("sname", "Apples").type("type1", "Kg")
                .type("serial1", "6001").type("sale06", "4").tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn_menu").pick("lview", "Public Constants").pick("saleprice", "Consumer Price").type("acc(1)", "Sa").pick("acc(1)", "Sam's")
                .tap("btn_save").tap("btn_close");
        d.tap("btn205").tap("btn_new").press("Fruit").press("Apples").type("numinv", "Q'1").type("customer", "Bo").pick("customer", "Bob's Site")
                .answer("Yes").tap("cmd7").type("tfrmm204.sold", "10").answer("OK").press("Close").tap("btn_close").tap("btn_close");
        d.tap("btn204").tap("btn_new").type("numinv", "B'1").input("6001").answer("Ok").tap("btn_barcode").tap("btn_save");
        // 'P''1' doubles the quote in SQL. The rename must reach NameR on the sub project whose
        // CodeR is P'1, and both sales carry Sam's as their name, with Bob's Site as customer only
        // on the quick sale.
        assertEquals("Ann's Works|Ann's Works|Q'1 Sam's Bob's Site 4,B'1 Sam's  4\n", server(true, "SELECT (SELECT Name FROM ACC_B WHERE Code = 'P''1'), "
                + "(SELECT NameR FROM ACC_B WHERE CodeR = 'P''1'), GROUP_CONCAT(NumInv, ' ', Name, ' ', Customer, ' ', SolNet ORDER BY Number) FROM Stock_F"));
    }
}
