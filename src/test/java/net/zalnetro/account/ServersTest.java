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
    static final String DB = "account_" + ProcessHandle.current().pid();

    /** A new file Shop, then Files' Server button: FrmHosting connects, makes the tables, saves: the menu on the server. */
    static Device session(boolean mysql) throws Exception {
        Device d = StartTest.firstRun("Shop", "Adam");
        if (mysql) d.mysql(DB, "account", "account");
        else d.sqlserver(DB, "account", "account");
        d.tap("btn_menu").pick("lview", "Files Management").tap("btn_server").type("hostname", "127.0.0.1")
                .type("databasename", DB).type("username", "account").type("password", "account")
                .tap(mysql ? "option1" : "option2").tap("btn03").answer("Yes").tap("btn04").tap("btn01");
        assertEquals(menu.class, d.current().getClass());
        return d;
    }

    /** The first column of the server's answer, one value a line. */
    static String server(boolean mysql, String sql) throws Exception {
        Properties p = new Properties();
        p.setProperty("user", "account");
        p.setProperty("password", "account");
        StringBuilder sb = new StringBuilder();
        try (Connection c = mysql ? new org.mariadb.jdbc.Driver().connect("jdbc:mariadb://127.0.0.1/" + DB, p)
                : new net.sourceforge.jtds.jdbc.Driver().connect("jdbc:jtds:sqlserver://127.0.0.1:" + System.getProperty("mssql.port") + "/" + DB, p);
                Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            while (rs.next()) sb.append(rs.getString(1)).append('\n');
        }
        return sb.toString();
    }

    private static void connects(boolean mysql) throws Exception {
        Device d = session(mysql);
        assertTrue(d.screen(), d.screen().contains("lb1: Database (127.0.0.1) : " + DB + "\nlb2: User : Adam"));
        String tables = mysql ? "SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = '" + DB + "'"
                : "SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES";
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
        Device d = new Device().start().waitFor(6).mysql(DB, "account", "account").tap("btn02");
        d.type("hostname", "127.0.0.1").type("databasename", DB).type("username", "account").type("password", "wrong")
                .tap("option1").answer("OK").tap("btn03");
        assertTrue(Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Server Contact Is Unavailable"));
        d.type("password", "account").type("databasename", DB + "x").answer("OK").tap("btn03");
        assertTrue(Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Server Contact Is Unavailable"));
        assertEquals(frmhosting.class, d.current().getClass());
        assertFalse(d.screen(), d.screen().contains("Create Tables"));
        assertEquals("", server(true, "SHOW TABLES"));
        d.tap("btn02");
        assertEquals(frmnew.class, d.current().getClass());
    }

    /**
     * On the server: a new account (401, then renamed), group (404), product in it (403), warehouse (405), currency (406),
     * and the constants (drawer).
     */
    private static void sectionsJobs(boolean mysql) throws Exception {
        Device d = CardsTest.card(session(mysql).tap("btn401"), "2", "Liabilities", "Main", null);
        d.cell("table1", "Liabilities").tap("btn_edit").type("sname", "Debts").tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn404").tap("btn_new").type("sname", "Fruit").tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn403").pick("sgroup", "Fruit").tap("btn_new").type("scode", "1001").type("sname", "Apples")
                .type("type1", "Kg").tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn405").tap("btn_new").type("sname", "Store 2").tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn406").tap("btn_new").type("smoney", "Euro").type("rmoney", "EUR").type("solm", "0.92")
                .tap("btn_save").tap("btn_close").tap("btn_close");
        d.tap("btn_menu").pick("lview", "Public Constants").type("digits", "3").tap("btn02").type("text(1)", "Thank you")
                .tap("btn_save").tap("btn_close");
        assertEquals("Debts\n", server(mysql, "SELECT Name FROM ACC_A WHERE Code = '2'"));
        assertEquals("Fruit\n", server(mysql, "SELECT SGroup FROM Stock_A WHERE NameA = 'Apples'"));
        assertEquals("Store 2\n", server(mysql, "SELECT Name FROM Stock_V WHERE Code = '1002'"));
        assertEquals("EUR\n", server(mysql, "SELECT RMoney FROM ACC_Y WHERE Money = 'Euro'"));
        assertEquals("3\n", server(mysql, "SELECT Digits FROM Constants WHERE Number = 1"));
        assertEquals("Thank you\n", server(mysql, "SELECT Text01 FROM Others WHERE Number = 1"));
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
        Device d = CardsTest.card(session(true).tap("btn401"), "2", "Liabilities", "Main", null).tap("btn_close");
        d.tap("btn_menu").pick("lview", "Files Management").pick("database_list", "Shop").waitFor(6);
        assertTrue(d.screen(), d.screen().contains("lb1: Database : Shop\nlb2: User : Adam"));
        CardsTest.card(d.tap("btn401"), "3", "Capital", "Main", null);
        assertFalse(d.screen(), d.screen().contains("Liabilities"));
        assertEquals("Capital", CardsTest.value("Select Name From ACC_A Where Code = ?", "3"));
        assertEquals("", server(true, "SELECT Name FROM ACC_A WHERE Code = '3'"));
    }
}
