/*
 * Creates database schemas through two routines. create_tables makes one of four fixed
 * scratch-table layouts in the main module's temporary database and then empties it.
 * create_tables_data runs CREATE TABLE for 36 tables and then CREATE VIEW for 6 views, all on one
 * server chosen by a flag, either SQL Server or MySQL. Each statement is written once in bracketed
 * SQL Server form. For MySQL the text gets a separate key tail, loses its square brackets through
 * replace_mysql and has bit NOT rewritten. _initialize must run first, because create_tables_data
 * records a failure on the ba object that innerInitialize creates.
 */
package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Runtime class that owns a BA context and the two schema routines. It also implements
 * SubDelegator, so the runtime can ask it to run a sub by name through callSub.
 */
public class class3 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub-name to reflected-method table, shared by every instance because it is static. The first
     * innerInitialize call fills it, and each later instance passes the filled map straight into
     * its own BA constructor, so the reflection scan happens once per process.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Sets up the BA context for this instance, then runs the class-globals step. Because of the
     * null check, a second call keeps the first context; the globals step below still runs on
     * every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // The BA is built with whatever htSubs holds at this moment. For the very first
            // instance that is still null, which is why the load below follows. The class-name
            // string identifies this class to the runtime.
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.class3");
            // Only the first instance to get here loads the table, by reflecting over this class.
            // Storing the result in the static field is what lets later instances skip this
            // branch.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                // The table was loaded into the new BA; copying it back makes it available to
                // every later instance.
                htSubs = ba.htSubs;
            }

        }
        // The runtime's shell-mode check picks the path that starts the class_globals step. In
        // shell mode it is a reflective lookup and invoke with one null argument; otherwise the
        // step goes through raiseEvent2 under the name class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) {
            getClass().getMethod("_class_globals", class3.class).invoke(this, new Object[] {null});
        } else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Dispatch hook the runtime uses to run a sub by name. It stores the sender for the current
     * thread and answers SubNotFound for every name. The sub and args parameters are never read,
     * so no sub of this class is served through this path.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	{
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
		}
	}

/**
 * Common keyword object. The schema code compares the _ismssql flag against __c.True and passes
 * __c.True as the second argument of each SQL Server call.
 */
public Common __c = null;
/**
 * Reference to the main module. Both create methods read the database handles _tempsqldb, _mssqldb
 * and _mysqldb through it, so it must refer to a live object before either method is called.
 */
public main _main = null;
/**
 * Like this one, the fields down to _frmn111 are references to other modules of the program. They
 * start as null, and no code in this class reads any of them.
 */
public menu _menu = null;
public frma101 _frma101 = null;
public frmn103 _frmn103 = null;
public frmn104 _frmn104 = null;
public frmn105 _frmn105 = null;
public frmn201 _frmn201 = null;
public frmn205 _frmn205 = null;
public frmn110 _frmn110 = null;
public frmn101 _frmn101 = null;
public frma107 _frma107 = null;
public frma106 _frma106 = null;
public frmn204 _frmn204 = null;
public frma104 _frma104 = null;
public frma103 _frma103 = null;
public frmn102 _frmn102 = null;
public frma102 _frma102 = null;
public frmhosting _frmhosting = null;
public frmnew _frmnew = null;
public frmn208 _frmn208 = null;
public users _users = null;
public frmn401 _frmn401 = null;
public frmn402 _frmn402 = null;
public constants _constants = null;
public frmn403 _frmn403 = null;
public frmn206 _frmn206 = null;
public frmn207 _frmn207 = null;
public frmn303 _frmn303 = null;
public frmn301 _frmn301 = null;
public frmn302 _frmn302 = null;
public frma301 _frma301 = null;
public frma401 _frma401 = null;
public frmn406 _frmn406 = null;
public frma403 _frma403 = null;
public frma204 _frma204 = null;
public frma303 _frma303 = null;
public frma302 _frma302 = null;
public frma406 _frma406 = null;
public frmn404 _frmn404 = null;
public files _files = null;
public starter _starter = null;
public about _about = null;
public frma402 _frma402 = null;
public frma404 _frma404 = null;
public frma405 _frma405 = null;
public frmn405 _frmn405 = null;
public frma201 _frma201 = null;
public frma205 _frma205 = null;
public frma206 _frma206 = null;
public frma208 _frma208 = null;
public frma105 _frma105 = null;
public frma108 _frma108 = null;
public frma109 _frma109 = null;
public frma110 _frma110 = null;
public frma111 _frma111 = null;
public frmn111 _frmn111 = null;
/**
 * Class-globals step reached from innerInitialize. This class declares no globals of its own, so
 * the method only returns an empty string.
 */
public String  _class_globals() throws Exception{
return "";
}
/**
 * Ensures a scratch table named _tablename exists in the temporary database, with the layout
 * picked by _tablestyle (1 to 4), then deletes all its rows. A successful call therefore leaves an
 * empty table. The name is spliced between square brackets into both statements, and no check is
 * made on its content.
 */
public String  _create_tables(String _tablename,byte _tablestyle) throws Exception{
String _sql = "";
// switchObjectToInt returns the index of the first listed value equal to _tablestyle. Style 1 goes
// to case 0, 2 to case 1, 3 to case 2 and 4 to case 3. Any other style, for example 0 or 5,
// matches no case and creates nothing. The Delete below still runs, so a call with such a style
// only succeeds if the table already exists.
switch (BA.switchObjectToInt(_tablestyle,(byte) 1,(byte) 2,(byte) 3,(byte) 4)) {
case 0: {
// Style 1 keeps separate QtyIn and QtyOut columns plus Rased1 and Rased2, and has no primary key.
// If Not Exists checks only the table name. A table already present under this name with a
// different layout is kept as it is, not rebuilt.
_sql = "CREATE TABLE If Not Exists ["+_tablename+"] ([Number] bigint, [NumInv] bigint, [RecInv] nvarchar (15), [CodeInv] tinyint, [NoInv] nvarchar (30), [Date] date, [Money] nvarchar (25), [RMoney] nvarchar (10), [SolM] float, [CodeA] nvarchar (9), [NameA] nvarchar (50), [CCode] nvarchar (20), [Customer] nvarchar (255), [NoteA] nvarchar (255) , [Stock] nvarchar (50), [SGroup] nvarchar (50), [NumCodeI] bigint, [CodeI] nvarchar (20), [NameI] nvarchar (50), [Type] nvarchar (10), [Serial] nvarchar (30), [Note] nvarchar (50), [Mensure] nvarchar (50), [Color] nvarchar (50), [Discount] float, [VAT] float, [QtyIn] float, [QtyOut] float, [UPrice] float, [Total] float, [SolRet] float, [SSend] nvarchar (8), [Date1] nvarchar (10), [Date2] nvarchar (10), [Rased1] float, [Rased2] float)";
_main._tempsqldb.ExecNonQuery(_sql);
 break; }
case 1: {
// Style 2 replaces QtyIn and QtyOut with a single Qty column and adds a Rased/SRased pair. It also
// adds three Bool NOT NULL columns (Detail, IsView, IsInvoice) with no default, so any insert into
// this layout must give those three a value.
_sql = "CREATE TABLE If Not Exists ["+_tablename+"] ([Number] bigint, [NumRec] bigint, [NumInv] bigint, [RecInv] nvarchar (15), [NoInv] nvarchar (30), [Code] tinyint, [Date] date, [Maden] float, [Daen] float, [Rased] float, [SRased] nvarchar (6), [Money] nvarchar (25), [RMoney] nvarchar (10), [SolM] float, [NumCodeA] bigint, [CodeA] nvarchar (9), [NameA] nvarchar (50), [NoteA] nvarchar (255) , [NCustomer] bigint, [CCode] nvarchar (20), [Customer] nvarchar (255), [Detail] Bool NOT NULL, [Stock] nvarchar (50), [SGroup] nvarchar (50), [NumCodeI] bigint, [CodeI] nvarchar (50), [NameI] nvarchar (75), [Type] nvarchar (10), [Serial] nvarchar (30), [Note] nvarchar (80), [Mensure] nvarchar (50), [Color] nvarchar (50), [Discount] float, [VAT] float, [Qty] float, [UPrice] float, [Total] float, [SSend] nvarchar (8), [Date1] nvarchar (10), [Date2] nvarchar (10), [TDate] nvarchar (10), [SType] tinyint, [SNumInv] nvarchar (25), [SNumDoc] nvarchar (15), [NumDoc] bigint, [IsView] Bool NOT NULL, [IsInvoice] Bool NOT NULL)";
_main._tempsqldb.ExecNonQuery(_sql);
 break; }
case 2: {
// Style 3 is the short twelve-column layout. Style 4 below is identical except for an extra NameKh
// column after CodeR. Because If Not Exists checks only the name, reusing a style-3 table name
// with style 4 keeps the old table without NameKh.
_sql = "CREATE TABLE If Not Exists ["+_tablename+"] ([Number] bigint, [Code] nvarchar (9), [Name] nvarchar (50), [CodeR] nvarchar (9), [NoName] nvarchar (5), [Maden] float, [Daen] float, [RMaden] float, [RDaen] float, [Money] nvarchar (25), [RMoney] nvarchar (10), [SolM] float)";
_main._tempsqldb.ExecNonQuery(_sql);
 break; }
case 3: {
_sql = "CREATE TABLE If Not Exists ["+_tablename+"] ([Number] bigint, [Code] nvarchar (9), [Name] nvarchar (50), [CodeR] nvarchar (9), [NameKh] nvarchar (20), [NoName] nvarchar (5), [Maden] float, [Daen] float, [RMaden] float, [RDaen] float, [Money] nvarchar (25), [RMoney] nvarchar (10), [SolM] float)";
_main._tempsqldb.ExecNonQuery(_sql);
 break; }
}
;
// Runs after the switch for every style, so the call also acts as a reset. Rows left from an
// earlier use of the same name are removed even when the CREATE was skipped. For example, a table
// holding 40 rows, called again with style 2, ends with 0 rows.
_main._tempsqldb.ExecNonQuery("Delete From ["+_tablename+"]");
// The returned string carries no information. Nothing in this method catches exceptions, so a
// failing statement reaches the caller as an exception.
return "";
}
/**
 * Builds the full schema on the server chosen by _ismssql: true sends each statement to
 * _main._mssqldb, false to _main._mysqldb. All tables are created before the views, which select
 * from them. The method returns true when every statement ran. On the first exception it stores
 * the exception with ba.setLastException and returns false. Statements that ran before the failure
 * stay applied, because nothing here rolls them back.
 */
public boolean  _create_tables_data(boolean _ismssql) throws Exception{
String _sql = "";
// One try block covers every statement, so a failure in any table or view skips all the ones after
// it. None of the CREATE TABLE texts has If Not Exists. Running this against a database that
// already holds ACC_A therefore fails at the very first statement and returns false.
try {
// DoEvents lets the app's message queue run between server round trips. It is called before each
// of the 42 statements, the 36 tables and the 6 views, in the same way.
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table ACC_A
_sql = "CREATE TABLE [ACC_A] ([Number] bigint ";
// The key-column clause differs by server. On SQL Server the first column becomes an inline
// primary key with IDENTITY (1, 1), so new rows get 1, 2, 3 and so on. NOT FOR REPLICATION lets
// rows inserted by a replication agent keep the key values they arrive with.
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
// On MySQL the column is only marked AUTO_INCREMENT here. MySQL requires such a column to be a
// key, and that Primary Key clause is added after the last column in the MySQL tail further down.
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Column list shared by both servers, written in SQL Server form with bracketed names and bit
// flags. The text deliberately stops without a closing parenthesis, because each server needs a
// different ending.
_sql = _sql + "[Code] nvarchar (9) NULL, [Name] nvarchar (50) NULL, [CodeR] nvarchar (9) NULL, [NameR] nvarchar (50) NULL, [Mos] tinyint NULL, [NoName] bit NOT NULL, [SNoName] nvarchar (5) NULL, [SNoNameE] nvarchar (4) NULL, [NameKh] nvarchar (20) NULL, [NameKhE] nvarchar (20) NULL, [Maden] float NULL, [Daen] float NULL, [Sol] float NULL, [Bak] float NULL, [Rased] float NULL, [SRased] nvarchar (4) NULL, [SRasedE] nvarchar (6) NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [Kind] nvarchar (20) NULL, [KindE] nvarchar (20) NULL, [KindR] nvarchar (50) NULL, [Date] date NULL, [Note] nvarchar (120) NULL, [Nationality] nvarchar (25) NULL, [Phone1] nvarchar (15) NULL, [Phone2] nvarchar (15) NULL, [Phone3] nvarchar (15) NULL, [Fax] nvarchar (15) NULL, [Identity] nvarchar (25) NULL, [EMail] nvarchar (80) NULL, [Web] nvarchar (80) NULL, [Addr1] nvarchar (50) NULL, [Addr2] nvarchar (50) NULL, [Addr3] nvarchar (50) NULL, [Addr4] nvarchar (80) NULL, [Addr5] nvarchar (30) NULL, [Addr6] nvarchar (120) NULL, [TSale] nvarchar (25) NULL, [TSaleE] nvarchar (25) NULL, [Discount] float NULL, [Gift] bit NOT NULL, [TPay] nvarchar (20) NULL, [TPayE] nvarchar (20) NULL, [Day] nvarchar (10) NULL, [PayPer] float NULL, [SP] bit NOT NULL, [Tools] bit NOT NULL, [SSelect] nvarchar (1) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
// The SQL Server ending is only the closing parenthesis, since the key was already declared inline
// on the first column.
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
// The MySQL ending declares the key separately and closes the statement with a semicolon. It is
// appended before _replace_mysql runs, so the brackets around the key column name are stripped
// along with the rest.
_sql = _sql + ", Primary Key ([Number]));";
// Strips every square bracket. For example, [Code] nvarchar (9) NULL becomes Code nvarchar (9)
// NULL. The nvarchar, float, date, tinyint and bigint type names are sent unchanged.
_sql = _replace_mysql(_sql);
// Rewrites each occurrence of the exact text bit NOT. For example, [NoName] bit NOT NULL becomes
// NoName bit NOT NULL after bracket stripping, and then NoName TINYINT(1) NULL. Only that spelling
// with a single space is matched, so a column written as bit NULL would stay bit.
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
// Every later table block repeats these steps in the same order: DoEvents, key column by server,
// shared column list, then either the SQL Server ending or the MySQL key tail followed by bracket
// stripping and the bit rewrite. A change to one server's handling has to be repeated in every
// block.
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table ACC_B
_sql = "CREATE TABLE [ACC_B] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// ACC_B repeats many ACC_A columns, such as phones, addresses and Identity. Its Code and Name are
// wider (20 and 255 characters), and it adds an FRased float and an int Allow column. Like ACC_A,
// it is keyed on Number.
_sql = _sql + "[Code] nvarchar (20) NULL, [Name] nvarchar (255) NULL, [CodeR] nvarchar (20) NULL, [NameR] nvarchar (255) NULL, [Mos] tinyint NULL, [NoName] bit NOT NULL, [SNoName] nvarchar (5) NULL, [SNoNameE] nvarchar (4) NULL, [Maden] float NULL, [Daen] float NULL, [Rased] float NULL, [SRased] nvarchar (4) NULL, [SRasedE] nvarchar (6) NULL, [FRased] float NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [KindR] nvarchar (50) NULL, [Note] nvarchar (120) NULL, [Nationality] nvarchar (25) NULL, [Phone1] nvarchar (15) NULL, [Phone2] nvarchar (15) NULL, [Phone3] nvarchar (15) NULL, [Fax] nvarchar (15) NULL, [Identity] nvarchar (25) NULL, [Addr1] nvarchar (50) NULL, [Addr2] nvarchar (50) NULL, [Addr3] nvarchar (50) NULL, [Addr4] nvarchar (80) NULL, [Addr5] nvarchar (30) NULL, [Addr6] nvarchar (120) NULL, [Allow] int NULL, [SP] bit NOT NULL, [SSelect] nvarchar (1) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table ACC_D
_sql = "CREATE TABLE [ACC_D] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// ACC_D rows are keyed by Number, and the ACC_D_E view at the end joins each one to the ACC_E rows
// that carry the same Number. Its four flags Abeer, SP, Audit and Send are bit NOT NULL, so on
// MySQL they take the TINYINT(1) rewrite.
_sql = _sql + "[Date] date NULL, [NumB] bigint NULL, [NumRec] nvarchar (15) NULL, [NumInv] bigint NULL, [Code] tinyint NULL, [NoInv] nvarchar (20) NULL, [NoInvE] nvarchar (30) NULL, [Maden] float NULL, [Daen] float NULL, [Betwen] float NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [SolM] float NULL, [NumCodeD] bigint NULL, [CodeD] nvarchar (9) NULL, [NameD] nvarchar (50) NULL, [Note] nvarchar (255) NULL, [Abeer] bit NOT NULL, [SP] bit NOT NULL, [Audit] bit NOT NULL, [Send] bit NOT NULL, [SSend] nvarchar (8) NULL, [SSendE] nvarchar (8) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table ACC_E
_sql = "CREATE TABLE [ACC_E] ([Id] bigint ";
// ACC_E uses Id as its generated key and stores Number as an ordinary nullable column. That is
// what allows many ACC_E rows to share one ACC_D Number in the ACC_D_E join.
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// ACC_E has its own Money, RMoney, SolM, Code, Maden, Daen, Note, Abeer, NumInv and Date columns.
// The ACC_D_E view exposes these under an E_ prefix so they stay apart from the ACC_D columns of
// the same names.
_sql = _sql + "[Number] bigint NULL, [Num] int NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [SolM] float NULL, [NumCode] bigint NULL, [Code] nvarchar (9) NULL, [Name] nvarchar (50) NULL, [Maden] float NULL, [Daen] float NULL, [Note] nvarchar (255) NULL, [Abeer] bit NOT NULL, [SNumInv] nvarchar (15) NULL, [NumInv] int NULL, [SNumDoc] nvarchar (15) NULL, [NumDoc] int NULL, [Type] tinyint NULL, [NCustomer] int NULL, [CCode] nvarchar (20) NULL, [Customer] nvarchar (255) NULL, [Date] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
// For Id-keyed tables the MySQL tail names Id, which matches the column marked AUTO_INCREMENT
// above. Naming Number here instead would leave the auto-increment column without the key MySQL
// requires.
_sql = _sql + ", Primary Key ([Id]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table ACC_K
_sql = "CREATE TABLE [ACC_K] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// ACC_K keeps five NumRec columns and three Code/Name/NumCode groups side by side in one row.
// FDate and TDate are real date columns, while PDate, RDate, EnDate and EmDate are nvarchar (10)
// text, so ordering or comparing by the latter is a text comparison. SAmount follows LastDate as
// the last column.
_sql = _sql + "[NumB] bigint NULL, [NumDoc] nvarchar (15) NULL, [Type] nvarchar (30) NULL, [NoInv] nvarchar (20) NULL, [NoInvE] nvarchar (30) NULL, [FDate] date NULL, [TDate] date NULL, [PDate] nvarchar (10) NULL, [RDate] nvarchar (10) NULL, [EnDate] nvarchar (10) NULL, [EmDate] nvarchar (10) NULL, [NumRec1] bigint NULL, [NumRec2] bigint NULL, [NumRec3] bigint NULL, [NumRec4] bigint NULL, [NumRec5] bigint NULL, [Part1] bit NOT NULL, [Amount] float NULL, [SolPay] float NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [SolM] float NULL, [NumCode1] bigint NULL, [Code1] nvarchar (9) NULL, [Name1] nvarchar (50) NULL, [NumCode2] bigint NULL, [Code2] nvarchar (9) NULL, [Name2] nvarchar (50) NULL, [NumCode3] bigint NULL, [Code3] nvarchar (9) NULL, [Name3] nvarchar (50) NULL, [NCustomer] bigint NULL, [CCode] nvarchar (20) NULL, [Customer] nvarchar (255) NULL, [Note] nvarchar (255) NULL, [TypeInv] tinyint NULL, [NumInv] bigint NULL, [SNumInv] nvarchar (15) NULL, [Audit] bit NOT NULL, [SP] bit NOT NULL, [Send] bit NOT NULL, [SSend] nvarchar (8) NULL, [SSendE] nvarchar (8) NULL, [SPay] nvarchar (20) NULL, [SPayE] nvarchar (20) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL, [SAmount] nvarchar (255) NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table ACC_S
_sql = "CREATE TABLE [ACC_S] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// ACC_S has the same header shape as ACC_D: Date, NumB, NoInv, the Audit/SP/Send flags and SSend
// text. It has two Code/Name groups and a Total in place of Maden and Daen. No view created here
// reads it.
_sql = _sql + "[Date] date NULL, [NumB] bigint NULL, [NumInv] nvarchar (15) NULL, [NumRec] bigint NULL, [CodeInv] tinyint NULL, [NoInv] nvarchar (20) NULL, [NoInvE] nvarchar (30) NULL, [Total] float NULL, [NDoc] bigint NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [SolM] float NULL, [NumCode1] bigint NULL, [Code1] nvarchar (9) NULL, [Name1] nvarchar (50) NULL, [NumCode2] bigint NULL, [Code2] nvarchar (9) NULL, [Name2] nvarchar (50) NULL, [Note] nvarchar (255) NULL, [Audit] bit NOT NULL, [SP] bit NOT NULL, [Send] bit NOT NULL, [SSend] nvarchar (8) NULL, [SSendE] nvarchar (8) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table ACC_T
_sql = "CREATE TABLE [ACC_T] ([Id] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// ACC_T is the smallest Id-keyed table: Number, Num and NumK integer columns, a 15-character
// NumDoc text and a float Amount. It has no bit columns, so the bit rewrite changes nothing in its
// MySQL text.
_sql = _sql + "[Number] bigint NULL, [Num] int NULL, [NumK] int NULL, [NumDoc] nvarchar (15) NULL, [Amount] float NULL, [Note] nvarchar (255) NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Id]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table ACC_X
_sql = "CREATE TABLE [ACC_X] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// ACC_X, like ACC_Z below, holds one text column plus the UserName and LastDate pair that many of
// these tables carry.
_sql = _sql + "[Note] nvarchar(255) NULL, [UserName] nvarchar(50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table ACC_Y
_sql = "CREATE TABLE [ACC_Y] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// ACC_Y is keyed by Number, but the Stock_0, Stock_1 and Stock_2 views join it on the Money text
// column. An item shows in those views only if its Money text has an ACC_Y row, and it shows once
// per distinct SolM among the matching ACC_Y rows.
_sql = _sql + "[Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [PMoney] nvarchar (10) NULL, [SolM] float NULL, [SolN] float NULL, [SolO] smallint NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table ACC_Z
_sql = "CREATE TABLE [ACC_Z] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
_sql = _sql + "[Ras] nvarchar(50) NULL, [UserName] nvarchar(50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Constants
_sql = "CREATE TABLE [Constants] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Constants is a wide settings layout: forty flags Check0 to Check39, text defaults such as Stock,
// Kind and the sale and purchase price names, fourteen Code/Name/NumCode groups, three titles and
// a tinyint Digits. On MySQL all forty flags go through the bit NOT rewrite.
_sql = _sql + "[Check0] bit NOT NULL, [Check1] bit NOT NULL, [Check2] bit NOT NULL, [Check3] bit NOT NULL, [Check4] bit NOT NULL, [Check5] bit NOT NULL, [Check6] bit NOT NULL, [Check7] bit NOT NULL, [Check8] bit NOT NULL, [Check9] bit NOT NULL, [Check10] bit NOT NULL, [Check11] bit NOT NULL, [Check12] bit NOT NULL, [Check13] bit NOT NULL, [Check14] bit NOT NULL, [Check15] bit NOT NULL, [Check16] bit NOT NULL, [Check17] bit NOT NULL, [Check18] bit NOT NULL, [Check19] bit NOT NULL, [Check20] bit NOT NULL, [Check21] bit NOT NULL, [Check22] bit NOT NULL, [Check23] bit NOT NULL, [Check24] bit NOT NULL, [Check25] bit NOT NULL, [Check26] bit NOT NULL, [Check27] bit NOT NULL, [Check28] bit NOT NULL, [Check29] bit NOT NULL, [Check30] bit NOT NULL, [Check31] bit NOT NULL, [Check32] bit NOT NULL, [Check33] bit NOT NULL, [Check34] bit NOT NULL, [Check35] bit NOT NULL, [Check36] bit NOT NULL, [Check37] bit NOT NULL, [Check38] bit NOT NULL, [Check39] bit NOT NULL, [Stock] nvarchar (50) NULL, [SGroup] nvarchar (50) NULL, [Kind] nvarchar (50) NULL, [Money] nvarchar (25) NULL, [SalePrice] nvarchar (50) NULL, [SalePriceE] nvarchar (50) NULL, [PurPrice] nvarchar (50) NULL, [PurPriceE] nvarchar (50) NULL, [Code1] nvarchar (9) NULL, [Name1] nvarchar (50) NULL, [Code2] nvarchar (9) NULL, [Name2] nvarchar (50) NULL, [Code3] nvarchar (9) NULL, [Name3] nvarchar (50) NULL, [Code4] nvarchar (9) NULL, [Name4] nvarchar (50) NULL, [Code5] nvarchar (9) NULL, [Name5] nvarchar (50) NULL, [Code6] nvarchar (9) NULL, [Name6] nvarchar (50) NULL, [Code7] nvarchar (9) NULL, [Name7] nvarchar (50) NULL, [Code8] nvarchar (9) NULL, [Name8] nvarchar (50) NULL, [Code9] nvarchar (9) NULL, [Name9] nvarchar (50) NULL, [Code10] nvarchar (9) NULL, [Name10] nvarchar (50) NULL, [Code11] nvarchar (9) NULL, [Name11] nvarchar (50) NULL, [Code12] nvarchar (9) NULL, [Name12] nvarchar (50) NULL, [Code13] nvarchar (9) NULL, [Name13] nvarchar (50) NULL, [Code14] nvarchar (9) NULL, [Name14] nvarchar (50) NULL, [NumCode1] bigint NULL, [NumCode2] bigint NULL, [NumCode3] bigint NULL, [NumCode4] bigint NULL, [NumCode5] bigint NULL, [NumCode6] bigint NULL, [NumCode7] bigint NULL, [NumCode8] bigint NULL, [NumCode9] bigint NULL, [NumCode10] bigint NULL, [NumCode11] bigint NULL, [NumCode12] bigint NULL, [NumCode13] bigint NULL, [NumCode14] bigint NULL, [UserName] nvarchar (50) NULL, [Title1] nvarchar (255) NULL, [Title2] nvarchar (255) NULL, [Title3] nvarchar (255) NULL, [Digits] tinyint NULL, [SDataBase] nvarchar (255) NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Emp_A
_sql = "CREATE TABLE [Emp_A] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Emp_A keeps Hour1 and Hour2 as 5-character text and Hours, Hours1 and Hours2 as 10-character
// text, next to the bigint Times, Times1 and Times2 columns. Only Date and LastDate are real date
// columns.
_sql = _sql + "[Date] date NULL, [Hour1] nvarchar (5) NULL, [Hour2] nvarchar (5) NULL, [Times] bigint NULL, [Hours] nvarchar (10) NULL, [Times1] bigint NULL, [Hours1] nvarchar (10) NULL, [Times2] bigint NULL, [Hours2] nvarchar (10) NULL, [Shift] nvarchar (20) NULL, [NCustomer] bigint NULL, [CCode] nvarchar (20) NULL, [Customer] nvarchar (255) NULL, [Note] nvarchar (255) NULL, [Audit] bit NOT NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Emp_B
_sql = "CREATE TABLE [Emp_B] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Emp_B carries three Code/Name/NumCode groups with 20- and 255-character widths, matching the
// ACC_B sizes rather than the 9 and 50 widths of ACC_A. It has no bit columns.
_sql = _sql + "[Date] date NULL, [NumRec1] bigint NULL, [NumRec2] bigint NULL, [NoInv] nvarchar (20) NULL, [SQty] bigint NULL, [SMonth] bigint NULL, [SWeek] bigint NULL, [SYear] bigint NULL, [SSum] float NULL, [SPaid] float NULL, [NumCode1] bigint NULL, [Code1] nvarchar (20) NULL, [Name1] nvarchar (255) NULL, [NumCode2] bigint NULL, [Code2] nvarchar (20) NULL, [Name2] nvarchar (255) NULL, [NumCode3] bigint NULL, [Code3] nvarchar (20) NULL, [Name3] nvarchar (255) NULL, [Note] nvarchar (255) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Emp_C
_sql = "CREATE TABLE [Emp_C] ([Id] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Emp_C is an Id-keyed table whose Number column groups its rows. Unlike ACC_E, Stock_B, Stock_G
// and Stock_M, no view in this method joins it to a header table.
_sql = _sql + "[Number] bigint NULL, [NumP] int NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [SolM] float NULL, [NCustomer] int NULL, [CCode] nvarchar (20) NULL, [Customer] nvarchar (255) NULL, [SRate] float NULL, [SHour] float NULL, [SPaid] float NULL, [Wages] float NULL, [Extra] float NULL, [Rased1] float NULL, [Rased2] float NULL, [Note] nvarchar (255) NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Id]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Emp_S
_sql = "CREATE TABLE [Emp_S] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Emp_S reuses the Shift, Hour1, Hour2, Times and Hours columns of Emp_A, with the same types and
// widths, and adds two float rates.
_sql = _sql + "[Shift] nvarchar (20) NULL, [Hour1] nvarchar (5) NULL, [Hour2] nvarchar (5) NULL, [Times] bigint NULL, [Hours] nvarchar (10) NULL, [Rate1] float NULL, [Rate2] float NULL, [Note] nvarchar (255) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Emp_Users
_sql = "CREATE TABLE [Emp_Users] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
{
// Appends flag columns U1 to U99, each followed by a comma and a space. The generic loop form
// tests both step directions, but with step 1 only the _i <= limit test applies. For example, _i =
// 7 appends "[U7] bit NOT NULL, ".
final int step = 1;
final int limit = (int) (99);
for (long _i = 1 ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((long)(0 + _i + step))) {
_sql = _sql+("[U"+BA.NumberToString(_i)+"] bit NOT NULL, ");
}
};
// U100 is added outside the loop with no trailing comma, so the list ends cleanly before the
// server ending. The table thus has Number plus 100 flags, U1 to U100.
_sql = _sql + "[U100] bit NOT NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Employee
_sql = "CREATE TABLE [Employee] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// The Employee column list is built in two appends. The first ends with a comma and a space so
// that the second can continue the list without a syntax break.
_sql = _sql + "[Mos] tinyint NULL, [Code] nvarchar (20) NULL, [NameA] nvarchar (200) NULL, [NameE] nvarchar (200) NULL, [Salary] float NULL, [JobType] nvarchar (50) NULL, [Nationality] nvarchar (50) NULL, ";
// The joining, leaving, passport, resident and ID dates are real date columns. Text01 to Text10
// are free text of 50 characters each, and UserName and LastDate close the list before the server
// ending.
_sql = _sql + "[PassportNo] nvarchar (25) NULL, [IDNumber] nvarchar (25) NULL, [ResidentFileNo] nvarchar (20) NULL, [JoiningDate] date NULL, [LeavingDate] date NULL, [PassportIssueDate] date NULL, [PassportExpiryDate] date NULL, [ResidentIssueDate] date NULL, [ResidentExpiryDate] date NULL, [IDIssueDate] date NULL, [IDExpiryDate] date NULL, [Notes] nvarchar (255) NULL, [Text01] nvarchar (50) NULL, [Text02] nvarchar (50) NULL, [Text03] nvarchar (50) NULL, [Text04] nvarchar (50) NULL, [Text05] nvarchar (50) NULL, [Text06] nvarchar (50) NULL, [Text07] nvarchar (50) NULL, [Text08] nvarchar (50) NULL, [Text09] nvarchar (50) NULL, [Text10] nvarchar (50) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table List
_sql = "CREATE TABLE [List] ([Id] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// List has no Number column at all. Id is the key, and Table_Number and Serial_Number are ordinary
// int columns. The Def_Field_Caption2 and Def_Field_Width columns sit beside Field_Caption2 and
// Field_Width, and Field_Type is a single character.
_sql = _sql + "[Table_Number] int NULL, [Serial_Number] int NULL, [Field_Name] nvarchar (255) NULL, [Field_Caption1] nvarchar (255) NULL, [Field_Caption2] nvarchar (255) NULL, [Field_Width] int NULL, [Def_Field_Caption2] nvarchar (255) NULL, [Def_Field_Width] int NULL, [Field_Type] nvarchar (1) NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Id]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Others
_sql = "CREATE TABLE [Others] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Others is twenty nvarchar (255) columns, Text01 to Text20, under a Number key. It has no flag
// columns, so the bit rewrite has nothing to change in its MySQL text.
_sql = _sql + "[Text01] nvarchar (255) NULL, [Text02] nvarchar (255) NULL, [Text03] nvarchar (255) NULL, [Text04] nvarchar (255) NULL, [Text05] nvarchar (255) NULL, [Text06] nvarchar (255) NULL, [Text07] nvarchar (255) NULL, [Text08] nvarchar (255) NULL, [Text09] nvarchar (255) NULL, [Text10] nvarchar (255) NULL, [Text11] nvarchar (255) NULL, [Text12] nvarchar (255) NULL, [Text13] nvarchar (255) NULL, [Text14] nvarchar (255) NULL, [Text15] nvarchar (255) NULL, [Text16] nvarchar (255) NULL, [Text17] nvarchar (255) NULL, [Text18] nvarchar (255) NULL, [Text19] nvarchar (255) NULL, [Text20] nvarchar (255) NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Panel
_sql = "CREATE TABLE [Panel] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Panel pairs an int Alert with a 10-character SAlert text, a 100-character SDesc and a Date. It
// has no flag columns either.
_sql = _sql + "[SDesc] nvarchar (100) NULL, [Type] nvarchar (50) NULL, [Alert] int NULL, [SAlert] nvarchar (10) NULL, [Date] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Phones
_sql = "CREATE TABLE [Phones] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Phones stores Birthday, DateBegin and DateEnd as nvarchar (10) text, not date, while LastDate is
// a real date. The column is created as Palce, exactly as spelled, so queries must use that
// spelling.
_sql = _sql + "[Code] nvarchar (50) NULL, [FirstName] nvarchar (100) NULL, [LastName] nvarchar (100) NULL, [Father] nvarchar (100) NULL, [Mother] nvarchar (100) NULL, [Palce] nvarchar (100) NULL, [Birthday] nvarchar (10) NULL, [DateBegin] nvarchar (10) NULL, [DateEnd] nvarchar (10) NULL, [Nationality] nvarchar (25) NULL, [Phone1] nvarchar (15) NULL, [Phone2] nvarchar (15) NULL, [Phone3] nvarchar (15) NULL, [Fax] nvarchar (15) NULL, [EMail] nvarchar (80) NULL, [Web] nvarchar (80) NULL, [Addr1] nvarchar (50) NULL, [Addr2] nvarchar (50) NULL, [Addr3] nvarchar (50) NULL, [Addr4] nvarchar (80) NULL, [Addr5] nvarchar (30) NULL, [Addr6] nvarchar (120) NULL, [Job] nvarchar (120) NULL, [Mark] nvarchar (120) NULL, [ByName] nvarchar (120) NULL, [Note] nvarchar (120) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Save
_sql = "CREATE TABLE [Save] ([Id] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Save is keyed by Id and has neither Number nor the UserName/LastDate pair. FDate and TDate are
// date columns, next to code and money text and free text Text01 to Text10.
_sql = _sql + "[CodeA] nvarchar (50) NULL, [FDate] date NULL, [TDate] date NULL, [SMoney] nvarchar (50) NULL, [AMoney] nvarchar (50) NULL, [SName] nvarchar (255) NULL, [Stock] nvarchar (70) NULL, [SGroup] nvarchar (70) NULL, [Text01] nvarchar (255) NULL, [Text02] nvarchar (255) NULL, [Text03] nvarchar (255) NULL, [Text04] nvarchar (255) NULL, [Text05] nvarchar (255) NULL, [Text06] nvarchar (255) NULL, [Text07] nvarchar (255) NULL, [Text08] nvarchar (255) NULL, [Text09] nvarchar (255) NULL, [Text10] nvarchar (255) NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Id]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Stock_A
_sql = "CREATE TABLE [Stock_A] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Stock_A rows are the headers that the Stock_0, Stock_1 and Stock_2 views group by. Most of their
// columns, including the Pur and Sale price columns, are copied as they are. Stock_0 exposes the
// FileName column under the view column name Stock.
_sql = _sql + "[Code] nvarchar (20) NULL, [NameA] nvarchar (50) NULL, [NameE] nvarchar (50) NULL, [NoPec] nvarchar (9) NULL, [NoPecE] nvarchar (9) NULL, [Gather] bit NOT NULL, [FileName] nvarchar (255) NULL, [GNum] bigint NULL, [GCode] nvarchar (10) NULL, [SGroup] nvarchar (50) NULL, [Quality] nvarchar (80) NULL, [Mensure] nvarchar (50) NULL, [Source] nvarchar (50) NULL, [Place] nvarchar (50) NULL, [Maker] nvarchar (50) NULL, [Color] nvarchar (50) NULL, [Origin] nvarchar (50) NULL, [Style] nvarchar (50) NULL, [Type1] nvarchar (10) NULL, [Type2] nvarchar (10) NULL, [Serial1] nvarchar (30) NULL, [Serial2] nvarchar (30) NULL, [NumType] float NULL, [DefType] bit NOT NULL, [NumLow] float NULL, [NumHigh] float NULL, [FNum1] float NULL, [FNum2] float NULL, [NumIn1] float NULL, [NumIn2] float NULL, [NumOut1] float NULL, [NumOut2] float NULL, [NumNow1] float NULL, [NumNow2] float NULL, [UFNum1] float NULL, [UFNum2] float NULL, [UNumIn1] float NULL, [UNumIn2] float NULL, [UNumOut1] float NULL, [UNumOut2] float NULL, [UNumNow1] float NULL, [UNumNow2] float NULL, [NH] float NULL, [VAT] float NULL, [Gift] float NULL, [NumG] bigint NULL, [CodeG] nvarchar (20) NULL, [TypeG1] nvarchar (10) NULL, [NumT] float NULL, [TypeG2] nvarchar (10) NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [NoTK] nvarchar (25) NULL, [NoTKE] nvarchar (25) NULL, [Pur01] float NULL, [Pur02] float NULL, [Pur03] float NULL, [Pur04] float NULL, [Pur05] float NULL, [Pur06] float NULL, [Pur11] float NULL, [Pur12] float NULL, [Pur13] float NULL, [Pur14] float NULL, [Pur15] float NULL, [Pur16] float NULL, [PurF11] float NULL, [PurF12] float NULL, [PurF21] float NULL, [PurF22] float NULL, [Sale01] float NULL, [Sale02] float NULL, [Sale03] float NULL, [Sale04] float NULL, [Sale05] float NULL, [Sale06] float NULL, [Sale11] float NULL, [Sale12] float NULL, [Sale13] float NULL, [Sale14] float NULL, [Sale15] float NULL, [Sale16] float NULL, [LSale1] float NULL, [OSale1] float NULL, [WSale1] float NULL, [ASale1] float NULL, [LSale2] float NULL, [OSale2] float NULL, [WSale2] float NULL, [ASale2] float NULL, [Rased1] float NULL, [Rased2] float NULL, [SolRet] float NULL, [Note] nvarchar (120) NULL, [SP] bit NOT NULL, [SSelect] nvarchar (1) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Stock_B
_sql = "CREATE TABLE [Stock_B] ([Id] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Stock_B holds any number of rows per Stock_A Number. Its quantity columns (FNum, NumIn, NumOut,
// NumNow and their U forms, plus Rased1, Rased2 and SolRet) are the ones the stock views sum.
// Stock_1 groups them by Stock, and Stock_2 by Stock, Mensure and Color. The price columns
// repeated here are not read by any view.
_sql = _sql + "[Number] bigint NULL, [Code] nvarchar (20) NULL, [Stock] nvarchar (50) NULL, [Mensure] nvarchar (50) NULL, [Color] nvarchar (50) NULL, [FNum1] float NULL, [FNum2] float NULL, [NumIn1] float NULL, [NumIn2] float NULL, [NumOut1] float NULL, [NumOut2] float NULL, [NumNow1] float NULL, [NumNow2] float NULL, [UFNum1] float NULL, [UFNum2] float NULL, [UNumIn1] float NULL, [UNumIn2] float NULL, [UNumOut1] float NULL, [UNumOut2] float NULL, [UNumNow1] float NULL, [UNumNow2] float NULL, [Pur01] float NULL, [Pur02] float NULL, [Pur03] float NULL, [Pur04] float NULL, [Pur05] float NULL, [Pur06] float NULL, [Pur11] float NULL, [Pur12] float NULL, [Pur13] float NULL, [Pur14] float NULL, [Pur15] float NULL, [Pur16] float NULL, [PurF11] float NULL, [PurF12] float NULL, [PurF21] float NULL, [PurF22] float NULL, [Sale01] float NULL, [Sale02] float NULL, [Sale03] float NULL, [Sale04] float NULL, [Sale05] float NULL, [Sale06] float NULL, [Sale11] float NULL, [Sale12] float NULL, [Sale13] float NULL, [Sale14] float NULL, [Sale15] float NULL, [Sale16] float NULL, [LSale1] float NULL, [OSale1] float NULL, [WSale1] float NULL, [ASale1] float NULL, [LSale2] float NULL, [OSale2] float NULL, [WSale2] float NULL, [ASale2] float NULL, [Rased1] float NULL, [Rased2] float NULL, [SolRet] float NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Id]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Stock_C
_sql = "CREATE TABLE [Stock_C] ([Id] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Stock_C is an Id-keyed table with Qty, UPrice and Total floats and a TPrice kept as text. No
// view created here reads it.
_sql = _sql + "[Number] bigint NULL, [NumCode] bigint NULL, [Code] nvarchar (20) NULL, [Name] nvarchar (50) NULL, [Mensure] nvarchar (50) NULL, [Color] nvarchar (50) NULL, [Type] nvarchar (10) NULL, [Qty] float NULL, [TPrice] nvarchar (25) NULL, [UPrice] float NULL, [Total] float NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Id]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Stock_D
_sql = "CREATE TABLE [Stock_D] ([Id] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Stock_D has no Number column. Its rows carry NumInv, CodeA, CodeB, a Date and a float UPrice
// with its Money and SolM.
_sql = _sql + "[NumInv] bigint NULL, [CodeA] nvarchar (20) NULL, [CodeB] nvarchar (20) NULL, [Date] date NULL, [UPrice] float NULL, [Money] nvarchar (25) NULL, [SolM] float NULL, [Type] nvarchar (10) NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Id]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Stock_F
_sql = "CREATE TABLE [Stock_F] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Stock_F rows are the header side of the Stock_F_G view, matched to Stock_G lines on Number. Its
// CodeInv tinyint and NoInv text are the header fields tested by that view's computed columns.
_sql = _sql + "[Date] date NULL, [NumB] bigint NULL, [NumInv] nvarchar (15) NULL, [NumOrder] nvarchar (15) NULL, [NumRec] bigint NULL, [CodeInv] tinyint NULL, [NoInv] nvarchar (20) NULL, [NoInvE] nvarchar (30) NULL, [Total] float NULL, [SolNet] float NULL, [SolH] float NULL, [SolOther] float NULL, [SolD] float NULL, [SolPay] float NULL, [SolRet] float NULL, [MVAT] float NULL, [Discount] float NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [SolM] float NULL, [NumCode] bigint NULL, [Code] nvarchar (9) NULL, [Name] nvarchar (50) NULL, [NCustomer] bigint NULL, [CCode] nvarchar (20) NULL, [Customer] nvarchar (255) NULL, [TSale] nvarchar (25) NULL, [TSaleE] nvarchar (25) NULL, [TPay] nvarchar (20) NULL, [TPayE] nvarchar (20) NULL, [PayTime] int NULL, [Note] nvarchar (255) NULL, [SalesMan] nvarchar (50) NULL, [Audit] bit NOT NULL, [SP] bit NOT NULL, [Send] bit NOT NULL, [SSend] nvarchar (8) NULL, [SSendE] nvarchar (8) NULL, [Pay] nvarchar (7) NULL, [PayE] nvarchar (7) NULL, [Payment] float NULL, [CPay] int NULL, [FPay] date NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Stock_G
_sql = "CREATE TABLE [Stock_G] ([Id] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Stock_G lines carry the Qty, TVAT, VAT, TypeE and Gather values that drive the computed NNoInv,
// QtyIn, QtyOut and G_VAT columns of Stock_F_G. Gather is bit NOT NULL, so on MySQL it is created
// as TINYINT(1).
_sql = _sql + "[Number] bigint NULL, [Num] int NULL, [Stock] nvarchar (50) NULL, [SGroup] nvarchar (50) NULL, [NumCode] int NULL, [Code] nvarchar (20) NULL, [Name] nvarchar (50) NULL, [Serial] nvarchar (30) NULL, [BarCode] nvarchar (30) NULL, [Note] nvarchar (50) NULL, [Mensure] nvarchar (50) NULL, [Color] nvarchar (50) NULL, [Date1] date NULL, [Date2] date NULL, [Type] nvarchar (10) NULL, [TypeE] nvarchar (10) NULL, [Discount] float NULL, [VAT] float NULL, [Qty] float NULL, [UPrice] float NULL, [Total] float NULL, [TVAT] float NULL, [SolRet] float NULL, [Gather] bit NOT NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Id]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Stock_I
_sql = "CREATE TABLE [Stock_I] ([Id] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Stock_I is a small Id-keyed table of described float amounts per Number. No view reads it.
_sql = _sql + "[Number] bigint NULL, [Num] int NULL, [SDesc] nvarchar (50) NULL, [Amount] float NULL, [Note] nvarchar (80) NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Id]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Stock_J
_sql = "CREATE TABLE [Stock_J] ([Id] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Stock_J records Payment amounts against NumInv, NumDoc and NumCode with a Date. It has neither a
// Number column nor UserName.
_sql = _sql + "[NumInv] bigint NULL, [NumDoc] bigint NULL, [NumCode] bigint NULL, [Code] nvarchar (9) NULL, [CCode] nvarchar (20) NULL, [Date] date NULL, [Payment] float NULL, [Note] nvarchar (255) NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Id]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Stock_L
_sql = "CREATE TABLE [Stock_L] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Stock_L is the header side of the Stock_L_M view. Compared with Stock_F it has no CodeInv,
// NumOrder, SolOther, SolPay, SolRet, MVAT or payment columns.
_sql = _sql + "[Date] date NULL, [NumB] bigint NULL, [NumInv] nvarchar (15) NULL, [NumRec] bigint NULL, [NoInv] nvarchar (20) NULL, [NoInvE] nvarchar (30) NULL, [Total] float NULL, [SolNet] float NULL, [SolH] float NULL, [SolD] float NULL, [Discount] float NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [SolM] float NULL, [NumCode] bigint NULL, [Code] nvarchar (9) NULL, [Name] nvarchar (50) NULL, [NCustomer] bigint NULL, [CCode] nvarchar (20) NULL, [Customer] nvarchar (255) NULL, [Note] nvarchar (255) NULL, [SalesMan] nvarchar (50) NULL, [Audit] bit NOT NULL, [SP] bit NOT NULL, [Send] bit NOT NULL, [SSend] nvarchar (8) NULL, [SSendE] nvarchar (8) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Stock_M
_sql = "CREATE TABLE [Stock_M] ([Id] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Stock_M is the line side of Stock_L_M: a free-text Name of up to 75 characters with Qty, UPrice
// and Total. It has no item code column.
_sql = _sql + "[Number] bigint NULL, [Num] int NULL, [Name] nvarchar (75) NULL, [Qty] float NULL, [UPrice] float NULL, [Total] float NULL, [Note] nvarchar (80) NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Id]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Stock_V
_sql = "CREATE TABLE [Stock_V] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Stock_V and Stock_W below get identical column lists (Code, Name, Note, UserName, LastDate) and
// differ only in table name.
_sql = _sql + "[Code] nvarchar (10) NULL, [Name] nvarchar (50) NULL, [Note] nvarchar (80) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Stock_W
_sql = "CREATE TABLE [Stock_W] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
_sql = _sql + "[Code] nvarchar (10) NULL, [Name] nvarchar (50) NULL, [Note] nvarchar (80) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Temp
_sql = "CREATE TABLE [Temp] ([Id] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Temp is Id-keyed with Total1 and Total2 held as nvarchar (255) text rather than numbers, two
// money texts and ten free text columns.
_sql = _sql + "[Number] bigint NULL, [Total1] nvarchar (255) NULL, [Total2] nvarchar (255) NULL, [Money1] nvarchar (50) NULL, [Money2] nvarchar (50) NULL, [Text01] nvarchar (255) NULL, [Text02] nvarchar (255) NULL, [Text03] nvarchar (255) NULL, [Text04] nvarchar (255) NULL, [Text05] nvarchar (255) NULL, [Text06] nvarchar (255) NULL, [Text07] nvarchar (255) NULL, [Text08] nvarchar (255) NULL, [Text09] nvarchar (255) NULL, [Text10] nvarchar (255) NULL";
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Id]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//Table Users
_sql = "CREATE TABLE [Users] ([Number] bigint ";
if (_ismssql==__c.True) { 
_sql = _sql + "Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
}else {
_sql = _sql + "NOT NULL AUTO_INCREMENT, ";
};
// Users starts with four fixed columns, two of them the flags Net and Code, and no trailing comma.
// The loop below continues the list.
_sql = _sql + "[UserName] nvarchar (50) NULL, [PassWord] nvarchar (50) NULL, [Net] bit NOT NULL, [Code] bit NOT NULL";
{
// Here each pass puts the comma before its column, because the fixed list above has no trailing
// comma. 169 passes give U1 to U169, so Users has 174 columns counting Number. For example, _i = 1
// appends ", [U1] bit NOT NULL".
final int step = 1;
final int limit = (int) (169);
for (long _i = 1 ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((long)(0 + _i + step))) {
_sql = _sql +", [U"+BA.NumberToString(_i)+"] bit NOT NULL";
}
};
if (_ismssql==__c.True) { 
_sql = _sql + ")";
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
}else {
_sql = _sql + ", Primary Key ([Number]));";
_sql = _replace_mysql(_sql);
_sql=_sql.replace("bit NOT", "TINYINT(1)");
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//View ACC_D_E
if (_ismssql==__c.True) { 
// ACC_D_E joins each ACC_D row to its ACC_E rows on Number, so ACC_D rows with no ACC_E row are
// left out by the inner join. The last column, Amount, is ACC_D.Maden + ACC_D.Daen, repeated on
// every joined line. A header with Maden 150 and Daen 0 shows Amount 150; if either value is NULL,
// Amount is NULL.
_main._mssqldb.ExecuteNonQuery("CREATE VIEW ACC_D_E ([Number], [Date], [NumB], [NumRec], [NumInv], [Code], [NoInv], [NoInvE], [Maden], [Daen], [Betwen], [Money], [RMoney], [SolM], [NumCodeD], [CodeD], [NameD], [Note], [Abeer], [SP], [Audit], [Send], [SSend], [SSendE], [UserName], [LastDate], [E_Number], [Num], [E_Money], [E_RMoney], [E_SolM], [NumCode], [E_Code], [Name], [E_Maden], [E_Daen], [E_Note], [E_Abeer], [SNumInv], [E_NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [E_Date], [Amount]) AS SELECT ACC_D.Number, ACC_D.Date, ACC_D.NumB, ACC_D.NumRec, ACC_D.NumInv, ACC_D.Code, ACC_D.NoInv, ACC_D.NoInvE, ACC_D.Maden, ACC_D.Daen, ACC_D.Betwen, ACC_D.Money, ACC_D.RMoney, ACC_D.SolM, ACC_D.NumCodeD, ACC_D.CodeD, ACC_D.NameD, ACC_D.Note, ACC_D.Abeer, ACC_D.SP, ACC_D.Audit, ACC_D.Send, ACC_D.SSend, ACC_D.SSendE, ACC_D.UserName, ACC_D.LastDate, ACC_E.Number, ACC_E.Num, ACC_E.Money, ACC_E.RMoney, ACC_E.SolM, ACC_E.NumCode, ACC_E.Code, ACC_E.Name, ACC_E.Maden, ACC_E.Daen, ACC_E.Note, ACC_E.Abeer, ACC_E.SNumInv, ACC_E.NumInv, ACC_E.SNumDoc, ACC_E.NumDoc, ACC_E.Type, ACC_E.NCustomer, ACC_E.CCode, ACC_E.Customer, ACC_E.Date, (ACC_D.Maden + ACC_D.Daen) FROM ACC_D INNER JOIN ACC_E ON ACC_D.Number = ACC_E.Number",__c.True);
}else {
// The MySQL branch builds the same text in _sql so that the brackets in the view's column-name
// list can be stripped. Nothing else in the statement changes.
_sql = "CREATE VIEW ACC_D_E ([Number], [Date], [NumB], [NumRec], [NumInv], [Code], [NoInv], [NoInvE], [Maden], [Daen], [Betwen], [Money], [RMoney], [SolM], [NumCodeD], [CodeD], [NameD], [Note], [Abeer], [SP], [Audit], [Send], [SSend], [SSendE], [UserName], [LastDate], [E_Number], [Num], [E_Money], [E_RMoney], [E_SolM], [NumCode], [E_Code], [Name], [E_Maden], [E_Daen], [E_Note], [E_Abeer], [SNumInv], [E_NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [E_Date], [Amount]) AS SELECT ACC_D.Number, ACC_D.Date, ACC_D.NumB, ACC_D.NumRec, ACC_D.NumInv, ACC_D.Code, ACC_D.NoInv, ACC_D.NoInvE, ACC_D.Maden, ACC_D.Daen, ACC_D.Betwen, ACC_D.Money, ACC_D.RMoney, ACC_D.SolM, ACC_D.NumCodeD, ACC_D.CodeD, ACC_D.NameD, ACC_D.Note, ACC_D.Abeer, ACC_D.SP, ACC_D.Audit, ACC_D.Send, ACC_D.SSend, ACC_D.SSendE, ACC_D.UserName, ACC_D.LastDate, ACC_E.Number, ACC_E.Num, ACC_E.Money, ACC_E.RMoney, ACC_E.SolM, ACC_E.NumCode, ACC_E.Code, ACC_E.Name, ACC_E.Maden, ACC_E.Daen, ACC_E.Note, ACC_E.Abeer, ACC_E.SNumInv, ACC_E.NumInv, ACC_E.SNumDoc, ACC_E.NumDoc, ACC_E.Type, ACC_E.NCustomer, ACC_E.CCode, ACC_E.Customer, ACC_E.Date, (ACC_D.Maden + ACC_D.Daen) FROM ACC_D INNER JOIN ACC_E ON ACC_D.Number = ACC_E.Number";
_sql = _replace_mysql(_sql);
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//View Stock_0
if (_ismssql==__c.True) { 
// Stock_0 gives one row per Stock_A item and matching ACC_Y SolM, summing Stock_B quantities over
// every Stock_B row of that item. The summed columns are named with an S prefix, such as SNumNow1.
// For example, an item whose Stock_B rows have NumNow1 5 and 3 shows SNumNow1 8. Items with no
// Stock_B row, or whose Money has no ACC_Y row, are absent.
_main._mssqldb.ExecuteNonQuery("CREATE VIEW Stock_0 ([Number], [Code], [NameA], [NameE], [NoPec], [NoPecE], [Gather], [Stock], [GNum], [GCode], SGroup , [Quality], [Mensure], [Source], [Place], [Maker], [Color], [Origin], [Style], [Type1], [Type2], [Serial1], [Serial2], [NumType], [DefType], [NumLow], [NumHigh], [SFNum1], [SFNum2], [SNumIn1], [SNumIn2], [SNumOut1], [SNumOut2], [SNumNow1], [SNumNow2], [SUFNum1], [SUFNum2], [SUNumIn1], [SUNumIn2], [SUNumOut1], [SUNumOut2], [SUNumNow1], [SUNumNow2], [NH], [VAT], [Gift], [NumG], [CodeG], [TypeG1], [NumT], [TypeG2], [Money], [RMoney], [NoTK], [NoTKE], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [SRased1], [SRased2], [SSolRet], [Note], [SP], SSelect , [UserName], [LastDate], [SolM]) AS SELECT Stock_A.Number, Stock_A.Code, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_A.FileName, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Sum(Stock_B.FNum1), Sum(Stock_B.FNum2), Sum(Stock_B.NumIn1), Sum(Stock_B.NumIn2), Sum(Stock_B.NumOut1), Sum(Stock_B.NumOut2), Sum(Stock_B.NumNow1), Sum(Stock_B.NumNow2), Sum(Stock_B.UFNum1), Sum(Stock_B.UFNum2), Sum(Stock_B.UNumIn1), Sum(Stock_B.UNumIn2), Sum(Stock_B.UNumOut1), Sum(Stock_B.UNumOut2), Sum(Stock_B.UNumNow1), Sum(Stock_B.UNumNow2), Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Sum(Stock_B.Rased1), Sum(Stock_B.Rased2), Sum(Stock_B.SolRet), Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM FROM (Stock_A INNER JOIN Stock_B ON Stock_A.Number = Stock_B.Number) INNER JOIN ACC_Y ON ACC_Y.Money = Stock_A.Money GROUP BY Stock_A.Number, Stock_A.Code, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_A.FileName, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM",__c.True);
}else {
// Same statement for MySQL. SGroup and SSelect are already unbracketed in the column list, so
// _replace_mysql leaves them as they are.
_sql = "CREATE VIEW Stock_0 ([Number], [Code], [NameA], [NameE], [NoPec], [NoPecE], [Gather], [Stock], [GNum], [GCode], SGroup , [Quality], [Mensure], [Source], [Place], [Maker], [Color], [Origin], [Style], [Type1], [Type2], [Serial1], [Serial2], [NumType], [DefType], [NumLow], [NumHigh], [SFNum1], [SFNum2], [SNumIn1], [SNumIn2], [SNumOut1], [SNumOut2], [SNumNow1], [SNumNow2], [SUFNum1], [SUFNum2], [SUNumIn1], [SUNumIn2], [SUNumOut1], [SUNumOut2], [SUNumNow1], [SUNumNow2], [NH], [VAT], [Gift], [NumG], [CodeG], [TypeG1], [NumT], [TypeG2], [Money], [RMoney], [NoTK], [NoTKE], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [SRased1], [SRased2], [SSolRet], [Note], [SP], SSelect , [UserName], [LastDate], [SolM]) AS SELECT Stock_A.Number, Stock_A.Code, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_A.FileName, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Sum(Stock_B.FNum1), Sum(Stock_B.FNum2), Sum(Stock_B.NumIn1), Sum(Stock_B.NumIn2), Sum(Stock_B.NumOut1), Sum(Stock_B.NumOut2), Sum(Stock_B.NumNow1), Sum(Stock_B.NumNow2), Sum(Stock_B.UFNum1), Sum(Stock_B.UFNum2), Sum(Stock_B.UNumIn1), Sum(Stock_B.UNumIn2), Sum(Stock_B.UNumOut1), Sum(Stock_B.UNumOut2), Sum(Stock_B.UNumNow1), Sum(Stock_B.UNumNow2), Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Sum(Stock_B.Rased1), Sum(Stock_B.Rased2), Sum(Stock_B.SolRet), Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM FROM (Stock_A INNER JOIN Stock_B ON Stock_A.Number = Stock_B.Number) INNER JOIN ACC_Y ON ACC_Y.Money = Stock_A.Money GROUP BY Stock_A.Number, Stock_A.Code, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_A.FileName, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM";
_sql = _replace_mysql(_sql);
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//View Stock_1
if (_ismssql==__c.True) { 
// Stock_1 takes the Stock column from Stock_B.Stock and groups by it, giving one row per item per
// stock. With the earlier example rows held in two different stocks, it shows two rows: SNumNow1 5
// and SNumNow1 3.
_main._mssqldb.ExecuteNonQuery("CREATE VIEW Stock_1 ([Number], [Code], [NameA], [NameE], [NoPec], [NoPecE], [Gather], [Stock], [GNum], [GCode], SGroup , [Quality], [Mensure], [Source], [Place], [Maker], [Color], [Origin], [Style], [Type1], [Type2], [Serial1], [Serial2], [NumType], [DefType], [NumLow], [NumHigh], [SFNum1], [SFNum2], [SNumIn1], [SNumIn2], [SNumOut1], [SNumOut2], [SNumNow1], [SNumNow2], [SUFNum1], [SUFNum2], [SUNumIn1], [SUNumIn2], [SUNumOut1], [SUNumOut2], [SUNumNow1], [SUNumNow2], [NH], [VAT], [Gift], [NumG], [CodeG], [TypeG1], [NumT], [TypeG2], [Money], [RMoney], [NoTK], [NoTKE], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [SRased1], [SRased2], [SSolRet], [Note], [SP], SSelect , [UserName], [LastDate], [SolM]) AS SELECT Stock_A.Number, Stock_A.Code, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup, Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Sum(Stock_B.FNum1), Sum(Stock_B.FNum2), Sum(Stock_B.NumIn1), Sum(Stock_B.NumIn2), Sum(Stock_B.NumOut1), Sum(Stock_B.NumOut2), Sum(Stock_B.NumNow1), Sum(Stock_B.NumNow2), Sum(Stock_B.UFNum1), Sum(Stock_B.UFNum2), Sum(Stock_B.UNumIn1), Sum(Stock_B.UNumIn2), Sum(Stock_B.UNumOut1), Sum(Stock_B.UNumOut2), Sum(Stock_B.UNumNow1), Sum(Stock_B.UNumNow2), Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Sum(Stock_B.Rased1), Sum(Stock_B.Rased2), Sum(Stock_B.SolRet), Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM FROM (Stock_A INNER JOIN Stock_B ON Stock_A.Number = Stock_B.Number) INNER JOIN ACC_Y ON ACC_Y.Money = Stock_A.Money GROUP BY Stock_A.Number, Stock_A.Code, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM",__c.True);
}else {
_sql = "CREATE VIEW Stock_1 ([Number], [Code], [NameA], [NameE], [NoPec], [NoPecE], [Gather], [Stock], [GNum], [GCode], SGroup , [Quality], [Mensure], [Source], [Place], [Maker], [Color], [Origin], [Style], [Type1], [Type2], [Serial1], [Serial2], [NumType], [DefType], [NumLow], [NumHigh], [SFNum1], [SFNum2], [SNumIn1], [SNumIn2], [SNumOut1], [SNumOut2], [SNumNow1], [SNumNow2], [SUFNum1], [SUFNum2], [SUNumIn1], [SUNumIn2], [SUNumOut1], [SUNumOut2], [SUNumNow1], [SUNumNow2], [NH], [VAT], [Gift], [NumG], [CodeG], [TypeG1], [NumT], [TypeG2], [Money], [RMoney], [NoTK], [NoTKE], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [SRased1], [SRased2], [SSolRet], [Note], [SP], SSelect , [UserName], [LastDate], [SolM]) AS SELECT Stock_A.Number, Stock_A.Code, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup, Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Sum(Stock_B.FNum1), Sum(Stock_B.FNum2), Sum(Stock_B.NumIn1), Sum(Stock_B.NumIn2), Sum(Stock_B.NumOut1), Sum(Stock_B.NumOut2), Sum(Stock_B.NumNow1), Sum(Stock_B.NumNow2), Sum(Stock_B.UFNum1), Sum(Stock_B.UFNum2), Sum(Stock_B.UNumIn1), Sum(Stock_B.UNumIn2), Sum(Stock_B.UNumOut1), Sum(Stock_B.UNumOut2), Sum(Stock_B.UNumNow1), Sum(Stock_B.UNumNow2), Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Sum(Stock_B.Rased1), Sum(Stock_B.Rased2), Sum(Stock_B.SolRet), Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM FROM (Stock_A INNER JOIN Stock_B ON Stock_A.Number = Stock_B.Number) INNER JOIN ACC_Y ON ACC_Y.Money = Stock_A.Money GROUP BY Stock_A.Number, Stock_A.Code, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM";
// Bracket stripping is the only change made for MySQL. The Sum and GROUP BY text is the same on
// both servers.
_sql = _replace_mysql(_sql);
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//View Stock_2
if (_ismssql==__c.True) { 
// Stock_2 also takes Mensure and Color from Stock_B and groups by them, so there is one row per
// item, stock, Mensure and Color combination. Each sum then covers only the Stock_B rows that
// share all three values.
_main._mssqldb.ExecuteNonQuery("CREATE VIEW Stock_2 ([Number], [Code], [NameA], [NameE], [NoPec], [NoPecE], [Gather], [Stock], [GNum], [GCode], SGroup , [Quality], [Mensure], [Source], [Place], [Maker], [Color], [Origin], [Style], [Type1], [Type2], [Serial1], [Serial2], [NumType], [DefType], [NumLow], [NumHigh], [SFNum1], [SFNum2], [SNumIn1], [SNumIn2], [SNumOut1], [SNumOut2], [SNumNow1], [SNumNow2], [SUFNum1], [SUFNum2], [SUNumIn1], [SUNumIn2], [SUNumOut1], [SUNumOut2], [SUNumNow1], [SUNumNow2], [NH], [VAT], [Gift], [NumG], [CodeG], [TypeG1], [NumT], [TypeG2], [Money], [RMoney], [NoTK], [NoTKE], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [SRased1], [SRased2], [SSolRet], [Note], [SP], SSelect , [UserName], [LastDate], [SolM]) AS SELECT Stock_A.Number, Stock_A.Code, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup, Stock_A.Quality, Stock_B.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_B.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Sum(Stock_B.FNum1), Sum(Stock_B.FNum2), Sum(Stock_B.NumIn1), Sum(Stock_B.NumIn2), Sum(Stock_B.NumOut1), Sum(Stock_B.NumOut2), Sum(Stock_B.NumNow1), Sum(Stock_B.NumNow2), Sum(Stock_B.UFNum1), Sum(Stock_B.UFNum2), Sum(Stock_B.UNumIn1), Sum(Stock_B.UNumIn2), Sum(Stock_B.UNumOut1), Sum(Stock_B.UNumOut2), Sum(Stock_B.UNumNow1), Sum(Stock_B.UNumNow2), Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Sum(Stock_B.Rased1), Sum(Stock_B.Rased2), Sum(Stock_B.SolRet), Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM FROM (Stock_A INNER JOIN Stock_B ON Stock_A.Number = Stock_B.Number) INNER JOIN ACC_Y ON ACC_Y.Money = Stock_A.Money GROUP BY Stock_A.Number, Stock_A.Code, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_B.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_B.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM",__c.True);
}else {
_sql = "CREATE VIEW Stock_2 ([Number], [Code], [NameA], [NameE], [NoPec], [NoPecE], [Gather], [Stock], [GNum], [GCode], SGroup , [Quality], [Mensure], [Source], [Place], [Maker], [Color], [Origin], [Style], [Type1], [Type2], [Serial1], [Serial2], [NumType], [DefType], [NumLow], [NumHigh], [SFNum1], [SFNum2], [SNumIn1], [SNumIn2], [SNumOut1], [SNumOut2], [SNumNow1], [SNumNow2], [SUFNum1], [SUFNum2], [SUNumIn1], [SUNumIn2], [SUNumOut1], [SUNumOut2], [SUNumNow1], [SUNumNow2], [NH], [VAT], [Gift], [NumG], [CodeG], [TypeG1], [NumT], [TypeG2], [Money], [RMoney], [NoTK], [NoTKE], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [SRased1], [SRased2], [SSolRet], [Note], [SP], SSelect , [UserName], [LastDate], [SolM]) AS SELECT Stock_A.Number, Stock_A.Code, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup, Stock_A.Quality, Stock_B.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_B.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Sum(Stock_B.FNum1), Sum(Stock_B.FNum2), Sum(Stock_B.NumIn1), Sum(Stock_B.NumIn2), Sum(Stock_B.NumOut1), Sum(Stock_B.NumOut2), Sum(Stock_B.NumNow1), Sum(Stock_B.NumNow2), Sum(Stock_B.UFNum1), Sum(Stock_B.UFNum2), Sum(Stock_B.UNumIn1), Sum(Stock_B.UNumIn2), Sum(Stock_B.UNumOut1), Sum(Stock_B.UNumOut2), Sum(Stock_B.UNumNow1), Sum(Stock_B.UNumNow2), Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Sum(Stock_B.Rased1), Sum(Stock_B.Rased2), Sum(Stock_B.SolRet), Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM FROM (Stock_A INNER JOIN Stock_B ON Stock_A.Number = Stock_B.Number) INNER JOIN ACC_Y ON ACC_Y.Money = Stock_A.Money GROUP BY Stock_A.Number, Stock_A.Code, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_B.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_B.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM";
_sql = _replace_mysql(_sql);
_main._mysqldb.ExecuteNonQuery(_sql);
};
// Stock_F_G joins each Stock_F header to its Stock_G lines on Number, with G_ prefixes for
// clashing Stock_G names, and adds five computed columns. NNoInv is -1 when NoInv is in a fixed
// three-value list, or equals one particular value while Qty is below 0, and 1 otherwise. GG_Total
// is Stock_G.Total times that sign. G_VAT is Stock_G.VAT, or 0 when CodeInv is 6 or 7. For
// example, Total 100 on a listed line gives GG_Total -100.
anywheresoftware.b4a.keywords.Common.DoEvents();
//View Stock_F_G
if (_ismssql==__c.True) { 
// QtyIn and QtyOut are each Qty times the NNoInv sign when their own set of NoInv, CodeInv, TypeE,
// VAT and Gather tests passes, and 0 otherwise. For the one NoInv value tested with Qty < 0, both
// sets pass, and TVAT multiplies QtyIn when Qty is negative and QtyOut when it is positive. With
// TVAT 3, Qty -2 gives QtyIn 6 and QtyOut 2, and Qty 5 gives QtyIn 5 and QtyOut 15.
_main._mssqldb.ExecuteNonQuery("CREATE VIEW Stock_F_G ([Number], [Date], [NumB], [NumInv], [NumOrder], [NumRec], [CodeInv], [NoInv], [NoInvE], [Total], [SolNet], [SolH], [SolOther], SolD, SolPay, SolRet, MVAT, [Discount], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [NCustomer], [CCode], [Customer], [TSale], [TSaleE], [TPay], [TPayE], [PayTime], [Note], [SalesMan], [SP], [Audit], [Send], [SSend], [SSendE], [Pay], [PayE], [Payment], [CPay], [FPay], [UserName], [LastDate], [G_Number], [Num], [Stock], SGroup , [G_NumCode], [G_Code], [G_Name], [Serial], [BarCode], [G_Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [G_Discount], [VAT], [Qty], [UPrice], G_Total, TVAT, G_SolRet, Gather, NNoInv, [QtyIn], [QtyOut], G_VAT, GG_Total) AS Select Stock_F.Number, Stock_F.Date, Stock_F.NumB, Stock_F.NumInv, Stock_F.NumOrder, Stock_F.NumRec, Stock_F.CodeInv, Stock_F.NoInv, Stock_F.NoInvE, Stock_F.Total, Stock_F.SolNet, Stock_F.SolH, Stock_F.SolOther, Stock_F.SolD, Stock_F.SolPay, Stock_F.SolRet, Stock_F.MVAT, Stock_F.Discount, Stock_F.Money, Stock_F.RMoney, Stock_F.SolM, Stock_F.NumCode, Stock_F.Code, Stock_F.Name, Stock_F.NCustomer, Stock_F.CCode, Stock_F.Customer, Stock_F.TSale, Stock_F.TSaleE, Stock_F.TPay, Stock_F.TPayE, Stock_F.PayTime, Stock_F.Note, Stock_F.SalesMan, Stock_F.SP, Stock_F.Audit, Stock_F.Send, Stock_F.SSend, Stock_F.SSendE, Stock_F.Pay, Stock_F.PayE, Stock_F.Payment, Stock_F.CPay, Stock_F.FPay, Stock_F.UserName, Stock_F.LastDate, Stock_G.Number, Stock_G.Num, Stock_G.Stock, Stock_G.SGroup , Stock_G.NumCode, Stock_G.Code, Stock_G.Name, Stock_G.Serial, Stock_G.BarCode, Stock_G.Note, Stock_G.Mensure, Stock_G.Color, Stock_G.Date1, Stock_G.Date2, Stock_G.Type, Stock_G.TypeE, Stock_G.Discount, Stock_G.VAT, Stock_G.Qty, Stock_G.UPrice, Stock_G.Total, Stock_G.TVAT, Stock_G.SolRet, Stock_G.Gather, CASE WHEN Stock_F.NoInv IN ('\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629') Or (Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d' AND Stock_G.Qty < 0) THEN -1 ELSE 1 END, CASE WHEN (Stock_F.NoInv IN ('\u0645\u0634\u062a\u0631\u064a\u0627\u062a','\u0625\u062f\u062e\u0627\u0644','\u0625\u062f\u062e\u0627\u0644 \u0623\u0645\u0627\u0646\u0627\u062a','\u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629','\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a') And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = '')) Or (Stock_F.NoInv IN ('\u0645\u0628\u064a\u0639\u0627\u062a','\u0625\u062e\u0631\u0627\u062c','\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a','\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629','\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629') And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'True')) Or (Stock_F.NoInv IN ('\u062a\u062c\u0645\u064a\u0639','\u062a\u0641\u0643\u064a\u0643') And (Stock_G.VAT = 1 And Stock_G.TypeE = '')) Or (Stock_F.NoInv IN ('\u062a\u062c\u0645\u064a\u0639','\u062a\u0641\u0643\u064a\u0643') And (Stock_G.VAT = 0 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'True')) Or ((Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d') Or (Stock_F.NoInv = '\u0645\u0646\u0627\u0642\u0644\u0629' And Stock_G.TypeE = 'X')) THEN Stock_G.Qty * CASE WHEN Stock_F.NoInv IN ('\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629') Or (Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d' AND Stock_G.Qty < 0) THEN -1 ELSE 1 END * CASE WHEN Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d' AND Stock_G.Qty < 0 THEN Stock_G.TVAT ELSE 1 END ELSE 0 END, CASE WHEN (Stock_F.NoInv IN ('\u0645\u0628\u064a\u0639\u0627\u062a','\u0625\u062e\u0631\u0627\u062c','\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a','\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629','\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629') And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = '')) Or (Stock_F.NoInv IN ('\u0645\u0628\u064a\u0639\u0627\u062a','\u0625\u062e\u0631\u0627\u062c','\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a','\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629','\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629') And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'False')) Or (Stock_F.NoInv IN ('\u062a\u062c\u0645\u064a\u0639','\u062a\u0641\u0643\u064a\u0643') And (Stock_G.VAT = 0 And Stock_G.TypeE = '')) Or (Stock_F.NoInv IN ('\u062a\u062c\u0645\u064a\u0639','\u062a\u0641\u0643\u064a\u0643') And (Stock_G.VAT = 0 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'False')) Or ((Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d') Or (Stock_F.NoInv = '\u0645\u0646\u0627\u0642\u0644\u0629' And Stock_G.TypeE = '')) THEN Stock_G.Qty * CASE WHEN Stock_F.NoInv IN ('\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629') Or (Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d' AND Stock_G.Qty < 0) THEN -1 ELSE 1 END * CASE WHEN Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d' AND Stock_G.Qty > 0 THEN Stock_G.TVAT ELSE 1 END ELSE 0 END, CASE WHEN Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 THEN Stock_G.VAT ELSE 0 END, Stock_G.Total * CASE WHEN Stock_F.NoInv IN ('\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629') Or (Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d' AND Stock_G.Qty < 0) THEN -1 ELSE 1 END FROM Stock_F INNER JOIN Stock_G ON Stock_F.Number = Stock_G.Number",__c.True);
}else {
// MySQL form of the same view. The quoted NoInv literals and the 'X', 'True' and 'False' literals
// hold no square brackets, so only the bracketed names change and the CASE logic is sent as
// written.
_sql = "CREATE VIEW Stock_F_G ([Number], [Date], [NumB], [NumInv], [NumOrder], [NumRec], [CodeInv], [NoInv], [NoInvE], [Total], [SolNet], [SolH], [SolOther], SolD, SolPay, SolRet, MVAT, [Discount], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [NCustomer], [CCode], [Customer], [TSale], [TSaleE], [TPay], [TPayE], [PayTime], [Note], [SalesMan], [SP], [Audit], [Send], [SSend], [SSendE], [Pay], [PayE], [Payment], [CPay], [FPay], [UserName], [LastDate], [G_Number], [Num], [Stock], SGroup , [G_NumCode], [G_Code], [G_Name], [Serial], [BarCode], [G_Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [G_Discount], [VAT], [Qty], [UPrice], G_Total, TVAT, G_SolRet, Gather, NNoInv, [QtyIn], [QtyOut], G_VAT, GG_Total) AS Select Stock_F.Number, Stock_F.Date, Stock_F.NumB, Stock_F.NumInv, Stock_F.NumOrder, Stock_F.NumRec, Stock_F.CodeInv, Stock_F.NoInv, Stock_F.NoInvE, Stock_F.Total, Stock_F.SolNet, Stock_F.SolH, Stock_F.SolOther, Stock_F.SolD, Stock_F.SolPay, Stock_F.SolRet, Stock_F.MVAT, Stock_F.Discount, Stock_F.Money, Stock_F.RMoney, Stock_F.SolM, Stock_F.NumCode, Stock_F.Code, Stock_F.Name, Stock_F.NCustomer, Stock_F.CCode, Stock_F.Customer, Stock_F.TSale, Stock_F.TSaleE, Stock_F.TPay, Stock_F.TPayE, Stock_F.PayTime, Stock_F.Note, Stock_F.SalesMan, Stock_F.SP, Stock_F.Audit, Stock_F.Send, Stock_F.SSend, Stock_F.SSendE, Stock_F.Pay, Stock_F.PayE, Stock_F.Payment, Stock_F.CPay, Stock_F.FPay, Stock_F.UserName, Stock_F.LastDate, Stock_G.Number, Stock_G.Num, Stock_G.Stock, Stock_G.SGroup , Stock_G.NumCode, Stock_G.Code, Stock_G.Name, Stock_G.Serial, Stock_G.BarCode, Stock_G.Note, Stock_G.Mensure, Stock_G.Color, Stock_G.Date1, Stock_G.Date2, Stock_G.Type, Stock_G.TypeE, Stock_G.Discount, Stock_G.VAT, Stock_G.Qty, Stock_G.UPrice, Stock_G.Total, Stock_G.TVAT, Stock_G.SolRet, Stock_G.Gather, CASE WHEN Stock_F.NoInv IN ('\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629') Or (Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d' AND Stock_G.Qty < 0) THEN -1 ELSE 1 END, CASE WHEN (Stock_F.NoInv IN ('\u0645\u0634\u062a\u0631\u064a\u0627\u062a','\u0625\u062f\u062e\u0627\u0644','\u0625\u062f\u062e\u0627\u0644 \u0623\u0645\u0627\u0646\u0627\u062a','\u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629','\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a') And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = '')) Or (Stock_F.NoInv IN ('\u0645\u0628\u064a\u0639\u0627\u062a','\u0625\u062e\u0631\u0627\u062c','\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a','\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629','\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629') And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'True')) Or (Stock_F.NoInv IN ('\u062a\u062c\u0645\u064a\u0639','\u062a\u0641\u0643\u064a\u0643') And (Stock_G.VAT = 1 And Stock_G.TypeE = '')) Or (Stock_F.NoInv IN ('\u062a\u062c\u0645\u064a\u0639','\u062a\u0641\u0643\u064a\u0643') And (Stock_G.VAT = 0 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'True')) Or ((Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d') Or (Stock_F.NoInv = '\u0645\u0646\u0627\u0642\u0644\u0629' And Stock_G.TypeE = 'X')) THEN Stock_G.Qty * CASE WHEN Stock_F.NoInv IN ('\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629') Or (Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d' AND Stock_G.Qty < 0) THEN -1 ELSE 1 END * CASE WHEN Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d' AND Stock_G.Qty < 0 THEN Stock_G.TVAT ELSE 1 END ELSE 0 END, CASE WHEN (Stock_F.NoInv IN ('\u0645\u0628\u064a\u0639\u0627\u062a','\u0625\u062e\u0631\u0627\u062c','\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a','\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629','\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629') And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = '')) Or (Stock_F.NoInv IN ('\u0645\u0628\u064a\u0639\u0627\u062a','\u0625\u062e\u0631\u0627\u062c','\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a','\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629','\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629') And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'False')) Or (Stock_F.NoInv IN ('\u062a\u062c\u0645\u064a\u0639','\u062a\u0641\u0643\u064a\u0643') And (Stock_G.VAT = 0 And Stock_G.TypeE = '')) Or (Stock_F.NoInv IN ('\u062a\u062c\u0645\u064a\u0639','\u062a\u0641\u0643\u064a\u0643') And (Stock_G.VAT = 0 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'False')) Or ((Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d') Or (Stock_F.NoInv = '\u0645\u0646\u0627\u0642\u0644\u0629' And Stock_G.TypeE = '')) THEN Stock_G.Qty * CASE WHEN Stock_F.NoInv IN ('\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629') Or (Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d' AND Stock_G.Qty < 0) THEN -1 ELSE 1 END * CASE WHEN Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d' AND Stock_G.Qty > 0 THEN Stock_G.TVAT ELSE 1 END ELSE 0 END, CASE WHEN Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 THEN Stock_G.VAT ELSE 0 END, Stock_G.Total * CASE WHEN Stock_F.NoInv IN ('\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a','\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629') Or (Stock_F.NoInv = '\u062a\u0635\u062d\u064a\u062d' AND Stock_G.Qty < 0) THEN -1 ELSE 1 END FROM Stock_F INNER JOIN Stock_G ON Stock_F.Number = Stock_G.Number";
_sql = _replace_mysql(_sql);
_main._mysqldb.ExecuteNonQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.DoEvents();
//View Stock_L_M
if (_ismssql==__c.True) { 
// Stock_L_M joins each Stock_L header to its Stock_M lines on Number, using M_ prefixes for the
// clashing Number, Name, Total and Note. It computes nothing, and its text ends with a semicolon
// on both servers.
_main._mssqldb.ExecuteNonQuery("CREATE VIEW Stock_L_M ([Number], [Date], [NumB], [NumInv], [NumRec], [NoInv], [NoInvE], [Total], [SolNet], [SolH], [SolD], [Discount], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [NCustomer], [CCode], [Customer], [Note], [SalesMan], [Audit], [SP], [Send], [SSend], [SSendE], [UserName], [LastDate], [M_Number], [Num], [M_Name], [Qty], [UPrice], [M_Total], [M_Note]) AS SELECT Stock_L.Number, Stock_L.Date, Stock_L.NumB, Stock_L.NumInv, Stock_L.NumRec, Stock_L.NoInv, Stock_L.NoInvE, Stock_L.Total, Stock_L.SolNet, Stock_L.SolH, Stock_L.SolD, Stock_L.Discount, Stock_L.Money, Stock_L.RMoney, Stock_L.SolM, Stock_L.NumCode, Stock_L.Code, Stock_L.Name, Stock_L.NCustomer, Stock_L.CCode, Stock_L.Customer, Stock_L.Note, Stock_L.SalesMan, Stock_L.Audit, Stock_L.SP, Stock_L.Send, Stock_L.SSend, Stock_L.SSendE, Stock_L.UserName, Stock_L.LastDate, Stock_M.Number, Stock_M.Num, Stock_M.Name, Stock_M.Qty, Stock_M.UPrice, Stock_M.Total, Stock_M.Note FROM Stock_L INNER JOIN Stock_M ON Stock_L.Number = Stock_M.Number;",__c.True);
}else {
// This is the last statement, so getting past it means all 36 tables and 6 views were created.
_sql = "CREATE VIEW Stock_L_M ([Number], [Date], [NumB], [NumInv], [NumRec], [NoInv], [NoInvE], [Total], [SolNet], [SolH], [SolD], [Discount], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [NCustomer], [CCode], [Customer], [Note], [SalesMan], [Audit], [SP], [Send], [SSend], [SSendE], [UserName], [LastDate], [M_Number], [Num], [M_Name], [Qty], [UPrice], [M_Total], [M_Note]) AS SELECT Stock_L.Number, Stock_L.Date, Stock_L.NumB, Stock_L.NumInv, Stock_L.NumRec, Stock_L.NoInv, Stock_L.NoInvE, Stock_L.Total, Stock_L.SolNet, Stock_L.SolH, Stock_L.SolD, Stock_L.Discount, Stock_L.Money, Stock_L.RMoney, Stock_L.SolM, Stock_L.NumCode, Stock_L.Code, Stock_L.Name, Stock_L.NCustomer, Stock_L.CCode, Stock_L.Customer, Stock_L.Note, Stock_L.SalesMan, Stock_L.Audit, Stock_L.SP, Stock_L.Send, Stock_L.SSend, Stock_L.SSendE, Stock_L.UserName, Stock_L.LastDate, Stock_M.Number, Stock_M.Num, Stock_M.Name, Stock_M.Qty, Stock_M.UPrice, Stock_M.Total, Stock_M.Note FROM Stock_L INNER JOIN Stock_M ON Stock_L.Number = Stock_M.Number;";
_sql = _replace_mysql(_sql);
_main._mysqldb.ExecuteNonQuery(_sql);
};
} 
       catch (Exception e) {
			// Any failure lands here. The exception is stored on ba for the caller to inspect and
			// false is returned, leaving earlier tables and views in place. ba is set only by
			// innerInitialize, so _initialize must have run before this method.
			ba.setLastException(e); return false;
		}
// Reached only when all 42 statements ran without throwing.
return true;
}
/**
 * Public initialiser. It forwards to innerInitialize and returns an empty string, and it has to
 * run before create_tables_data so that ba exists for the catch block there.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Turns bracket-quoted SQL Server text into MySQL text by deleting every [ and ] character
 * wherever it occurs, quoted literals included, so names go out unquoted. For example, CREATE
 * TABLE [ACC_X] ([Number] bigint becomes CREATE TABLE ACC_X (Number bigint. Type names and the bit
 * rewrite are left to the callers.
 */
public String  _replace_mysql(String _sql) throws Exception{
_sql = _sql.replace("[","");
_sql = _sql.replace("]","");
return _sql;
}
}
