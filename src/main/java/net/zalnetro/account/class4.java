/*
 * Keeps item stock counters, item prices and account balances in line with invoice lines, payments
 * and store transfers, using the static fields of main as one shared working record. Most stock
 * methods run the same sequence: find the Stock_A row by Code or Number, copy it into main with
 * _read_stock_a, load or create the Stock_B row for one stock, measure and color with
 * _open_stock_b, change the counters in main, write both rows back with _update_stock_a_b, then
 * close the Stock_A cursor. Every read comes in two forms chosen by main._databasetype: a SQLite
 * cursor on main._sqldb, or a list from _cl1._data_read whose element 0 carries the column names.
 * A foreign-currency line takes its rate from a Stock_D row that _add_money_to_stock_d copies from
 * ACC_Y, and users_check[33] picks which way the rate ratio is formed. _make_hr and _make_hr_a
 * post an amount to an account and to each parent named by CodeR, and _ins_to_pay moves the SolPay
 * or SolD figure of one linked record.
 */
package net.zalnetro.account;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;
import adr.stringfunctions.stringfunctions;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Works on the Stock_A, Stock_B and Stock_D tables and on static balance fields in main.
 * _cur_stock_a and _rs_stock_a are instance fields replaced on every call, so overlapping calls on
 * one instance would read each other's row.
 *
 * Books invoice lines into the stock counters held in main, through either a cursor on main._sqldb
 * or list rows from _cl1._data_read, chosen by main._databasetype. The current Stock_A row lives
 * in the _cur_stock_a and _rs_stock_a fields and is replaced on every lookup, so reads from them
 * after another lookup belong to the later row.
 *
 * _cl1, _sf and _main start as null and must be assigned before _ins_to_pay runs. Every path
 * through it uses _main, and the list path also uses _cl1 and _sf.
 *
 * Posts an amount to an account and then to each parent reached through CodeR, in ACC_A (_make_hr)
 * or ACC_B (_make_hr_a). When _main._databasetype is true it uses SQLite cursors, otherwise _cl1
 * list reads.
 *
 * Fills the Stock_A and Stock_B fields of main. Each read works against either the local database
 * cursor or a row list from _cl1, chosen by main._databasetype.
 *
 * Adjusts the in-memory stock totals held on _main for one invoice row, then writes them back
 * through _update_stock_a_b. Both storage modes go through this class: a SQL cursor when
 * _main._databasetype is true, and row lists from _cl1._data_read otherwise.
 *
 * Holds the Stock_A data source and helper objects used to push the totals kept in main back to
 * the stock tables.
 *
 * Handles no sub by name; every callSub call answers SubNotFound.
 */
public class class4 extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Cache of this class's sub table, shared by every instance because it is static; the first
     * _initialize fills it through loadHtSubs, and later instances hand the same map to the BA
     * constructor instead of scanning the class again.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA for this instance only once, guarded by ba == null, so calling _initialize
     * again keeps the first BA; the class_globals step after the guard runs on every call, so each
     * call creates new helper objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "net.zalnetro.account.class4");
            // Only the very first instance in the process sees a null map; it loads the sub table
            // from this class and stores it in the static field for all later instances.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Outside shell mode this raises class_globals, the step that gives _cl1, _cl2,
        // _rs_stock_a, _cur_stock_a and _sf their objects; _initialize calls _initialize on three
        // of those helpers right after this returns, so this step has to come first.
        if (BA.isShellModeRuntimeCheck(this.ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.account.class4.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Only static members of Common are reached through this field (Round2, Abs and True), and Java
 * resolves static members from the declared type, so these calls never read the field's value.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Data helper behind every list-mode read and every write: _data_read returns rows with the
 * column-name row first, _nfield turns a column name into an index within that header row, and
 * _data_insert, _data_update and _sqlite_data_update store the changes.
 */
public net.zalnetro.account.class1 _cl1 = null;
/**
 * Used only for _get_price inside _add_items_gather, where it supplies the unit price of each
 * component of an existing gathered invoice.
 */
public net.zalnetro.account.class2 _cl2 = null;
/**
 * In the list mode, element 0 is not counted as a row, and the first data row is at index 1.
 * Only the non-SQLite branch reads _rs_stock_a, and only the SQLite branch reads _cur_stock_a.
 * The caller must have loaded the one that matches main._databasetype.
 */
public anywheresoftware.b4a.objects.collections.List _rs_stock_a = null;
/**
 * Cursor over the Stock_A row of the item being processed; each method reopens it with setObject,
 * _read_stock_a and _update_stock_a_b both position it at row 0, and the owning method closes it
 * only after _update_stock_a_b has read from it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_stock_a = null;
/**
 * Parses text into numbers through _val; the code uses it for NumType strings and for list cells
 * that arrive as text.
 */
public adr.stringfunctions.stringfunctions _sf = null;
/**
 * Every main field this class touches is also reached through the class name main elsewhere in the
 * class, so those fields are static and _main._x and main._x name the same storage.
 */
public net.zalnetro.account.main _main = null;
public net.zalnetro.account.menu _menu = null;
public net.zalnetro.account.frma101 _frma101 = null;
public net.zalnetro.account.frmn103 _frmn103 = null;
public net.zalnetro.account.frmn104 _frmn104 = null;
public net.zalnetro.account.frmn105 _frmn105 = null;
public net.zalnetro.account.frmn201 _frmn201 = null;
public net.zalnetro.account.frmn205 _frmn205 = null;
public net.zalnetro.account.frmn110 _frmn110 = null;
public net.zalnetro.account.frmn101 _frmn101 = null;
public net.zalnetro.account.frma107 _frma107 = null;
public net.zalnetro.account.frma106 _frma106 = null;
public net.zalnetro.account.frmn204 _frmn204 = null;
public net.zalnetro.account.frma104 _frma104 = null;
public net.zalnetro.account.frma103 _frma103 = null;
public net.zalnetro.account.frmn102 _frmn102 = null;
public net.zalnetro.account.frma102 _frma102 = null;
public net.zalnetro.account.frmhosting _frmhosting = null;
public net.zalnetro.account.frmnew _frmnew = null;
public net.zalnetro.account.frmn208 _frmn208 = null;
public net.zalnetro.account.users _users = null;
public net.zalnetro.account.frmn401 _frmn401 = null;
public net.zalnetro.account.frmn402 _frmn402 = null;
public net.zalnetro.account.constants _constants = null;
public net.zalnetro.account.frmn403 _frmn403 = null;
public net.zalnetro.account.frmn206 _frmn206 = null;
public net.zalnetro.account.frmn207 _frmn207 = null;
public net.zalnetro.account.frmn303 _frmn303 = null;
public net.zalnetro.account.frmn301 _frmn301 = null;
public net.zalnetro.account.frmn302 _frmn302 = null;
public net.zalnetro.account.frma301 _frma301 = null;
public net.zalnetro.account.frma401 _frma401 = null;
public net.zalnetro.account.frmn406 _frmn406 = null;
public net.zalnetro.account.frma403 _frma403 = null;
public net.zalnetro.account.frma204 _frma204 = null;
public net.zalnetro.account.frma303 _frma303 = null;
public net.zalnetro.account.frma302 _frma302 = null;
public net.zalnetro.account.frma406 _frma406 = null;
public net.zalnetro.account.frmn404 _frmn404 = null;
public net.zalnetro.account.files _files = null;
public net.zalnetro.account.starter _starter = null;
public net.zalnetro.account.about _about = null;
public net.zalnetro.account.frma402 _frma402 = null;
public net.zalnetro.account.frma404 _frma404 = null;
public net.zalnetro.account.frma405 _frma405 = null;
public net.zalnetro.account.frmn405 _frmn405 = null;
public net.zalnetro.account.frma201 _frma201 = null;
public net.zalnetro.account.frma205 _frma205 = null;
public net.zalnetro.account.frma206 _frma206 = null;
public net.zalnetro.account.frma208 _frma208 = null;
public net.zalnetro.account.frma105 _frma105 = null;
public net.zalnetro.account.frma108 _frma108 = null;
public net.zalnetro.account.frma109 _frma109 = null;
public net.zalnetro.account.frma110 _frma110 = null;
public net.zalnetro.account.frma111 _frma111 = null;
public net.zalnetro.account.frmn111 _frmn111 = null;

    // Applies one item movement of the given kind to the Stock_A / Stock_B balances kept in main
    // and returns the cost difference computed for it (0 when none applies).
    public double _add_items_balance(String _kind, String _money, double _msolm1, double _qty, boolean _update,
            String _code, String _detaila, String _detailb, String _detailc, String _typename, double _units,
            double _price, double _value, double _sol, int _uid, String _cashstat) throws Exception {
        // Argument roles as the body uses them: _kind picks the movement family, _money and
        // _msolm1 are the invoice currency and rate, _qty and _value feed the unit cost and the
        // amount added to Rased1 or Rased2, _units is the quantity booked, _price the unit price,
        // _typename the unit compared with Type1 and Type2, _detaila, _detailb and _detailc the
        // Stock, Mensure and Color keys of the Stock_B row, _uid the invoice number for Stock_D
        // and _cashstat the date text of a new Stock_D row; _update gates the counted fields while
        // the U-prefixed counters always move.
        SQL.CursorWrapper _curstockd = new SQL.CursorWrapper();
        // Holds data row 1 of _rs_stock_a in list mode; the SQLite branches never fill it and read
        // the cursor instead.
        List _row = new List();
        int _rowcount;
        // The same flag is tested again at every later read, so one call stays entirely on the
        // cursor or entirely on the list and never mixes the two.
        if (main._databasetype) {
            _cur_stock_a.setObject(main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?",
                    new String[] { _code }));
            // Several rows sharing one Code are all counted here, but _read_stock_a and every
            // GetString below use only the first of them.
            _rowcount = _cur_stock_a.getRowCount();
        } else {
            // The code is inlined into the SQL text, so it goes through _quote_text first.
            _rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Code = '" + _quote_text(_code) + "'", true);
            // One is subtracted for the header row: a list of size 2 means exactly one Stock_A
            // row, and a list holding only the header gives 0.
            _rowcount = _rs_stock_a.getSize() - 1;
        }
        // With no row for the code nothing in main changes, no Stock_B row is opened or created,
        // and the method returns the _sol it was given.
        if (_rowcount > 0) {
            // Must come first: it loads the prices and Stock_A counters that the branches below
            // add to, and in SQLite mode it moves the cursor to row 0, which the GetString calls
            // that follow depend on.
            _read_stock_a();
            // The rate starts as the invoice rate and is replaced only when the currencies differ
            // and a Stock_D rate row is found.
            main._msolm = _msolm1;
            String _costm;
            int _number;
            String _pec;
            String _money1;
            String _type1;
            String _type2;
            double _numtype;
            if (main._databasetype) {
                // NoTK names the cost method matched in the profit formulas, NoPec is tested at
                // the end for the negative-balance rule, and NumType is the factor the code uses
                // to convert between the Type1 and Type2 units.
                _costm = _cur_stock_a.GetString("NoTK");
                _number = _cur_stock_a.GetInt("Number");
                _pec = _cur_stock_a.GetString("NoPec");
                _money1 = _cur_stock_a.GetString("Money");
                _type1 = _cur_stock_a.GetString("Type1");
                _type2 = _cur_stock_a.GetString("Type2");
                // Double.parseDouble throws NumberFormatException on blank or non-numeric text, so
                // such a NumType ends the call here before Stock_B is opened or anything is
                // written; the list branch converts through BA.ObjectToNumber instead.
                _numtype = Double.parseDouble(_cur_stock_a.GetString("NumType"));
            } else {
                // Cell positions pair with the cursor columns above: 53 NoTK, 0 Number, 4 NoPec,
                // 51 Money, 19 Type1, 20 Type2 and 23 NumType.
                _row.setObject((java.util.List) _rs_stock_a.Get(1));
                _costm = BA.ObjectToString(_row.Get(53));
                _number = (int) BA.ObjectToNumber(_row.Get(0));
                _pec = BA.ObjectToString(_row.Get(4));
                _money1 = BA.ObjectToString(_row.Get(51));
                _type1 = BA.ObjectToString(_row.Get(19));
                _type2 = BA.ObjectToString(_row.Get(20));
                _numtype = BA.ObjectToNumber(_row.Get(23));
            }
            // Loads the Stock_B counters for this stock, measure and color into main, inserting a
            // zeroed row when none exists; the branches below add to those loaded values, so this
            // call must precede them.
            _open_stock_b(_number, _code, _detaila, _detailb, _detailc);
            // Only a line whose currency differs from the item's Money needs a Stock_D rate; equal
            // currencies keep the invoice rate.
            if (!_money1.equals(_money)) {
                // Makes sure a Stock_D rate row exists for invoice _uid and the item currency
                // before the query below looks for it; the invoice currency goes in as _codeb and
                // _cashstat as the date text.
                _add_money_to_stock_d(_money, _cashstat, _uid, _money1, true);
                if (main._databasetype) {
                    // Money is a bound parameter, while the invoice number is concatenated into
                    // the text as a plain number.
                    _curstockd.setObject(main._sqldb.ExecQuery2(
                            "SELECT * FROM Stock_D Where CodeB = '' And Money = ? And NumInv = "
                                    + BA.NumberToString(_uid),
                            new String[] { _money1 }));
                    // No row, for example when ACC_Y held no rate to copy, leaves main._msolm at
                    // _msolm1, and the ratio below then comes out as 1.
                    if (_curstockd.getRowCount() > 0) {
                        _curstockd.setPosition(0);
                        main._msolm = _curstockd.GetDouble("SolM");
                    }
                    // This cursor is local, so it is closed here whether or not a rate was found.
                    _curstockd.Close();
                } else {
                    // Selects only SolM, so the rate sits at index 0 of data row 1, the row after
                    // the header.
                    List _stockd = _cl1._data_read("SELECT SolM FROM Stock_D Where CodeB = '' And Money = '"
                            + _quote_text(_money1) + "' And NumInv = " + BA.NumberToString(_uid), true);
                    if (_stockd.getSize() > 1) {
                        List _stockdrow = new List();
                        _stockdrow.setObject((java.util.List) _stockd.Get(1));
                        main._msolm = BA.ObjectToNumber(_stockdrow.Get(0));
                    }
                }
            }
            // Turns the two rates into one ratio rounded to 5 places, independent of users_digits.
            // With _msolm1 1500 and a Stock_D SolM of 1, option 33 on gives 1500/1 = 1500 and off
            // gives 1/1500 = 0.00067; with equal currencies both values are _msolm1 and the ratio
            // is 1.
            if (main._users_check[33]) {
                main._msolm = Common.Round2(_msolm1 / main._msolm, 5);
            } else {
                main._msolm = Common.Round2(main._msolm / _msolm1, 5);
            }
            double _cost;
            // Unit cost of the line is (qty + value) / units, so qty 100, value 20 and units 4
            // give 30; zero units give cost 0 instead of dividing by zero.
            if (_units != 0.0) {
                _cost = (_qty + _value) / _units;
                // _sol is zero on both paths, so on a found row the returned value comes only from
                // the profit branches inside the switch.
                _sol = 0.0;
            } else {
                _cost = 0.0;
                _sol = 0.0;
            }
            // Both amounts are rounded to users_digits. With ratio 2, qty 100 gives qtyvalue 200,
            // and a unit cost of 30 gives localcost 60.
            double _qtyvalue = Common.Round2(main._msolm * _qty, main._users_digits);
            double _localcost = Common.Round2(_cost * main._msolm, main._users_digits);
            // BA.switchObjectToInt returns the position of the first label equal to _kind, or -1;
            // an unlisted kind reaches default, changes no counter, yet the totals are still
            // recomputed and both rows written back.
            switch (BA.switchObjectToInt(_kind, "\u0645\u0634\u062a\u0631\u064a\u0627\u062a",
                    "\u0625\u062f\u062e\u0627\u0644",
                    "\u0625\u062f\u062e\u0627\u0644 \u0623\u0645\u0627\u0646\u0627\u062a", "Purchases",
                    "Products In", "Secretariats In", "\u0645\u0628\u064a\u0639\u0627\u062a",
                    "\u0625\u062e\u0631\u0627\u062c",
                    "\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a",
                    "\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                    "\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639", "Sales", "Products Out",
                    "Secretariats Out", "Cash Sales", "POS Cash",
                    "\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a", "Returned Purchases",
                    "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
                    "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                    "Returned Sales", "Returned Cash Sales", "\u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629",
                    "Opening Inventory")) {
                // Cases 0 to 5 are the incoming labels, among them Purchases, Products In and
                // Secretariats In.
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    // purchases and goods in
                    if (_update) {
                        // The item-wide Stock_A value and the store's Stock_B value get the same
                        // increment, so they move together; with ratio 1, value 20 and qtyvalue
                        // 100 add 120 to each.
                        main._stock_a_rased1 = Common.Round2(main._stock_a_rased1 + main._msolm * _value + _qtyvalue,
                                main._users_digits);
                        main._stock_b_rased1 = Common.Round2(main._stock_b_rased1 + main._msolm * _value + _qtyvalue,
                                main._users_digits);
                        // The unit is chosen by comparing _typename with Type1 and then Type2; if
                        // it matches neither, Rased1 has already moved but no count does.
                        if (_type1.equals(_typename)) {
                            main._stock_a_numin1 = Common.Round2(main._stock_a_numin1 + _units, main._users_digits);
                            main._stock_b_numin1 = Common.Round2(main._stock_b_numin1 + _units, main._users_digits);
                            // A zero price books the quantity but leaves every purchase price as
                            // it was.
                            if (_price != 0.0) {
                                // Pur03 keeps the highest cost seen; the <= test also rewrites it
                                // when the two are equal.
                                if (main._pur03 <= _localcost) {
                                    main._pur03 = _localcost;
                                }
                                // Pur02 becomes the last cost and Pur01 the last price, both in
                                // rate terms and rounded to users_digits.
                                main._pur02 = Common.Round2(_localcost, main._users_digits);
                                main._pur01 = Common.Round2(main._msolm * _price, main._users_digits);
                                double _total;
                                // Total quantity held in Type1 units. Java binds the divisions
                                // first, so only the Type2 figures are divided: NumIn1 10, FNum1
                                // 0, NumIn2 24, FNum2 0 and NumType 12 give 10 + 2 = 12. The first
                                // term is main's already-incremented NumIn1, while the other
                                // figures come from the stored Stock_A row.
                                if (main._databasetype) {
                                    _total = Common.Round2(main._stock_a_numin1
                                            + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("FNum1")))
                                            + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("NumIn2")))
                                            / _sf._val(_cur_stock_a.GetString("NumType"))
                                            + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("FNum2")))
                                            / _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                } else {
                                    _total = Common.Round2(main._stock_a_numin1
                                            + _sf._val(BA.ObjectToString(_row.Get(27)))
                                            + _sf._val(BA.ObjectToString(_row.Get(30)))
                                            / _sf._val(BA.ObjectToString(_row.Get(23)))
                                            + _sf._val(BA.ObjectToString(_row.Get(28)))
                                            / _sf._val(BA.ObjectToString(_row.Get(23))), main._users_digits);
                                }
                                // Pur04 is the average cost, Rased1 over the total quantity: 360
                                // over 12 gives 30; a zero total sets 0 and avoids the division.
                                if (_total != 0.0) {
                                    main._pur04 = Common.Round2(main._stock_a_rased1 / _total, main._users_digits);
                                } else {
                                    main._pur04 = 0.0;
                                }
                                // Pur05 keeps the lowest non-zero cost: it takes localcost when it
                                // is not below it, or when it is still 0. Starting from 0, costs
                                // 30, 25 and 40 in turn leave 30, 25 and 25.
                                if (!(main._pur05 >= _localcost)) {
                                    if (main._pur05 == 0.0) {
                                        main._pur05 = _localcost;
                                    }
                                } else {
                                    main._pur05 = _localcost;
                                }
                                // Second-unit prices are the first-unit prices divided by NumType:
                                // Pur04 30 with NumType 12 gives Pur14 2.5.
                                main._pur11 = Common.Round2(main._pur01 / _numtype, main._users_digits);
                                main._pur12 = Common.Round2(main._pur02 / _numtype, main._users_digits);
                                main._pur13 = Common.Round2(main._pur03 / _numtype, main._users_digits);
                                main._pur14 = Common.Round2(main._pur04 / _numtype, main._users_digits);
                                main._pur15 = Common.Round2(main._pur05 / _numtype, main._users_digits);
                            }
                        } else if (_type2.equals(_typename)) {
                            // Mirror of the Type1 branch: here the Pur1x prices are set from the
                            // line and the Pur0x prices are derived afterwards by multiplying by
                            // NumType.
                            main._stock_a_numin2 = Common.Round2(main._stock_a_numin2 + _units, main._users_digits);
                            main._stock_b_numin2 = Common.Round2(main._stock_b_numin2 + _units, main._users_digits);
                            if (_price != 0.0) {
                                if (main._pur13 <= _localcost) {
                                    main._pur13 = _localcost;
                                }
                                main._pur12 = Common.Round2(_localcost, main._users_digits);
                                main._pur11 = Common.Round2(main._msolm * _price, main._users_digits);
                                double _total;
                                if (main._databasetype) {
                                    // Total quantity in Type2 units, with the Type1 figures
                                    // multiplied: NumIn2 24, FNum2 0, NumIn1 10, FNum1 0 and
                                    // NumType 12 give 24 + 120 = 144. The average Pur14 still
                                    // divides the same Rased1.
                                    _total = Common.Round2(main._stock_a_numin2
                                            + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("FNum2")))
                                            + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("NumIn1")))
                                            * _sf._val(_cur_stock_a.GetString("NumType"))
                                            + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("FNum1")))
                                            * _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                } else {
                                    _total = Common.Round2(main._stock_a_numin2
                                            + _sf._val(BA.ObjectToString(_row.Get(28)))
                                            + _sf._val(BA.ObjectToString(_row.Get(29)))
                                            * _sf._val(BA.ObjectToString(_row.Get(23)))
                                            + _sf._val(BA.ObjectToString(_row.Get(27)))
                                            * _sf._val(BA.ObjectToString(_row.Get(23))), main._users_digits);
                                }
                                if (_total != 0.0) {
                                    main._pur14 = Common.Round2(main._stock_a_rased1 / _total, main._users_digits);
                                } else {
                                    main._pur14 = 0.0;
                                }
                                if (!(main._pur15 >= _localcost)) {
                                    if (main._pur15 == 0.0) {
                                        main._pur15 = _localcost;
                                    }
                                } else {
                                    main._pur15 = _localcost;
                                }
                                // First-unit prices follow from the second-unit ones: Pur12 2.5
                                // with NumType 12 gives Pur02 30.
                                main._pur01 = Common.Round2(main._pur11 * _numtype, main._users_digits);
                                main._pur02 = Common.Round2(main._pur12 * _numtype, main._users_digits);
                                main._pur03 = Common.Round2(main._pur13 * _numtype, main._users_digits);
                                main._pur04 = Common.Round2(main._pur14 * _numtype, main._users_digits);
                                main._pur05 = Common.Round2(main._pur15 * _numtype, main._users_digits);
                            }
                        }
                    }
                    // The U-prefixed counters move whether or not _update is set; the break after
                    // a Type1 match keeps the line from also being counted as Type2.
                    if (_type1.equals(_typename)) {
                        main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1 + _units, main._users_digits);
                        main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1 + _units, main._users_digits);
                        _sol = 0.0;
                        break;
                    }
                    if (_type2.equals(_typename)) {
                        main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2 + _units, main._users_digits);
                        main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2 + _units, main._users_digits);
                        _sol = 0.0;
                    }
                    break;
                // Cases 6 to 15 are the outgoing labels, among them Sales, Products Out,
                // Secretariats Out, Cash Sales and POS Cash.
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    // sales and goods out
                    if (_update) {
                        // Rased2 carries the value of goods sent out, computed the same way Rased1
                        // is for incoming lines.
                        main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 + main._msolm * _value + _qtyvalue,
                                main._users_digits);
                        main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 + main._msolm * _value + _qtyvalue,
                                main._users_digits);
                        if (_type1.equals(_typename)) {
                            main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 + _units, main._users_digits);
                            main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 + _units, main._users_digits);
                            if (_price != 0.0) {
                                // LSale1 is the last sale price; OSale1 keeps the highest and
                                // WSale1 the lowest non-zero. The comparisons use the unrounded
                                // product, while the stored value is rounded to users_digits.
                                main._lsale1 = Common.Round2(main._msolm * _price, main._users_digits);
                                if (main._osale1 <= main._msolm * _price) {
                                    main._osale1 = Common.Round2(main._msolm * _price, main._users_digits);
                                }
                                if (main._wsale1 >= main._msolm * _price || main._wsale1 == 0.0) {
                                    main._wsale1 = Common.Round2(main._msolm * _price, main._users_digits);
                                }
                                double _total;
                                // Total sold in Type1 units, NumOut2 divided by NumType: NumOut1
                                // 5, NumOut2 24 and NumType 12 give 7, so a Rased2 of 700 yields
                                // ASale1 100.
                                if (main._databasetype) {
                                    _total = Common.Round2(main._stock_a_numout1
                                            + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("NumOut2")))
                                            / _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                } else {
                                    _total = Common.Round2(main._stock_a_numout1
                                            + _sf._val(BA.ObjectToString(_row.Get(32)))
                                            / _sf._val(BA.ObjectToString(_row.Get(23))), main._users_digits);
                                }
                                if (_total != 0.0) {
                                    main._asale1 = Common.Round2(main._stock_a_rased2 / _total, main._users_digits);
                                } else {
                                    main._asale1 = 0.0;
                                }
                                // Type2 sale prices are the Type1 ones divided by NumType, kept in
                                // step after every priced sale.
                                main._lsale2 = Common.Round2(main._lsale1 / _numtype, main._users_digits);
                                main._osale2 = Common.Round2(main._osale1 / _numtype, main._users_digits);
                                main._wsale2 = Common.Round2(main._wsale1 / _numtype, main._users_digits);
                                main._asale2 = Common.Round2(main._asale1 / _numtype, main._users_digits);
                            }
                            // Profit is left at 0 for the two labels tested here, one of which is
                            // Secretariats Out.
                            if (!_kind.equals("\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a")
                                    && !_kind.equals("Secretariats Out")) {
                                // The NoTK label chooses the reference cost, in the order of the
                                // tests Pur02, Pur03, Pur04, Pur05 and Pur06, the last used as
                                // loaded from Stock_A since nothing here recalculates it. _sol =
                                // (localcost - reference) × units / ratio: localcost 35, Pur02 30,
                                // units 4 and ratio 1 give 20. A label matching none leaves _sol
                                // at 0.
                                if (_costm.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur02) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur03) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur04) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur05) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                                    _sol = Common.Round2((_localcost - main._pur06) * _units / main._msolm,
                                            main._users_digits);
                                }
                            }
                        } else if (_type2.equals(_typename)) {
                            // Mirror for the Type2 unit: the sale prices are set on the
                            // second-unit fields and the first-unit ones are derived by
                            // multiplying by NumType.
                            main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 + _units, main._users_digits);
                            main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 + _units, main._users_digits);
                            if (_price != 0.0) {
                                main._lsale2 = Common.Round2(main._msolm * _price, main._users_digits);
                                if (main._osale2 <= main._msolm * _price) {
                                    main._osale2 = Common.Round2(main._msolm * _price, main._users_digits);
                                }
                                if (main._wsale2 >= main._msolm * _price || main._wsale2 == 0.0) {
                                    main._wsale2 = Common.Round2(main._msolm * _price, main._users_digits);
                                }
                                double _total;
                                if (main._databasetype) {
                                    // The Type2 total adds NumOut1 multiplied by NumType: NumOut2
                                    // 24, NumOut1 5 and NumType 12 give 84.
                                    _total = Common.Round2(main._stock_a_numout2
                                            + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("NumOut1")))
                                            * _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                } else {
                                    _total = Common.Round2(main._stock_a_numout2
                                            + _sf._val(BA.ObjectToString(_row.Get(31)))
                                            * _sf._val(BA.ObjectToString(_row.Get(23))), main._users_digits);
                                }
                                if (_total != 0.0) {
                                    main._asale2 = Common.Round2(main._stock_a_rased2 / _total, main._users_digits);
                                } else {
                                    main._asale2 = 0.0;
                                }
                                main._lsale1 = Common.Round2(main._lsale2 * _numtype, main._users_digits);
                                main._osale1 = Common.Round2(main._osale2 * _numtype, main._users_digits);
                                main._wsale1 = Common.Round2(main._wsale2 * _numtype, main._users_digits);
                                main._asale1 = Common.Round2(main._asale2 * _numtype, main._users_digits);
                            }
                            if (!_kind.equals("\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a")
                                    && !_kind.equals("Secretariats Out")) {
                                // A Type2 line compares with the second-unit costs Pur12 to Pur16,
                                // chosen by the same NoTK labels.
                                if (_costm.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur12) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur13) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur14) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur15) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                                    _sol = Common.Round2((_localcost - main._pur16) * _units / main._msolm,
                                            main._users_digits);
                                }
                            }
                        }
                    }
                    // Outgoing U counters move whether or not _update is set, and the break stops
                    // a Type1 line from also counting as Type2.
                    if (_type1.equals(_typename)) {
                        main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 + _units, main._users_digits);
                        main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 + _units, main._users_digits);
                        break;
                    }
                    if (_type2.equals(_typename)) {
                        main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 + _units, main._users_digits);
                        main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 + _units, main._users_digits);
                    }
                    break;
                // Cases 16 and 17 are the returned-purchase labels, among them Returned Purchases.
                case 16:
                case 17:
                    // returned purchases
                    if (_update) {
                        // Subtracts exactly what an incoming line adds, so posting and then
                        // returning the same line brings Rased1 and the in count back; the
                        // purchase prices set by the original line are not rolled back.
                        main._stock_a_rased1 = Common.Round2(main._stock_a_rased1 - main._msolm * _value - _qtyvalue,
                                main._users_digits);
                        main._stock_b_rased1 = Common.Round2(main._stock_b_rased1 - main._msolm * _value - _qtyvalue,
                                main._users_digits);
                        if (_type1.equals(_typename)) {
                            main._stock_a_numin1 = Common.Round2(main._stock_a_numin1 - _units, main._users_digits);
                            main._stock_b_numin1 = Common.Round2(main._stock_b_numin1 - _units, main._users_digits);
                        } else if (_type2.equals(_typename)) {
                            main._stock_a_numin2 = Common.Round2(main._stock_a_numin2 - _units, main._users_digits);
                            main._stock_b_numin2 = Common.Round2(main._stock_b_numin2 - _units, main._users_digits);
                        }
                    }
                    // The U counters reverse as well, and _sol is 0 because a returned purchase
                    // books no profit.
                    if (_type1.equals(_typename)) {
                        main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1 - _units, main._users_digits);
                        main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1 - _units, main._users_digits);
                        _sol = 0.0;
                        break;
                    }
                    if (_type2.equals(_typename)) {
                        main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2 - _units, main._users_digits);
                        main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2 - _units, main._users_digits);
                        _sol = 0.0;
                    }
                    break;
                // Cases 18 to 21 are the returned-sale labels, among them Returned Sales and
                // Returned Cash Sales.
                case 18:
                case 19:
                case 20:
                case 21:
                    // returned sales
                    if (_update) {
                        // Reduces Rased2 and the out counts; sale prices stay as they are.
                        main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 - main._msolm * _value - _qtyvalue,
                                main._users_digits);
                        main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 - main._msolm * _value - _qtyvalue,
                                main._users_digits);
                        if (_type1.equals(_typename)) {
                            main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 - _units, main._users_digits);
                            main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 - _units, main._users_digits);
                            // Same reference cost as a sale but negated, so a returned line takes
                            // back the profit its sale booked; no label is excluded here.
                            // localcost 35, Pur02 30, units 4 and ratio 1 give -20.
                            if (_costm.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur02) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur03) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur04) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur05) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                                _sol = -Common.Round2((_localcost - main._pur06) * _units / main._msolm,
                                        main._users_digits);
                            }
                        } else if (_type2.equals(_typename)) {
                            main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 - _units, main._users_digits);
                            main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 - _units, main._users_digits);
                            if (_costm.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur12) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur13) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur14) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur15) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                                _sol = -Common.Round2((_localcost - main._pur16) * _units / main._msolm,
                                        main._users_digits);
                            }
                        }
                    }
                    if (_type1.equals(_typename)) {
                        main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 - _units, main._users_digits);
                        main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 - _units, main._users_digits);
                        break;
                    }
                    if (_type2.equals(_typename)) {
                        main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 - _units, main._users_digits);
                        main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 - _units, main._users_digits);
                    }
                    break;
                // Cases 22 and 23 are the opening-balance labels, among them Opening Inventory.
                case 22:
                case 23:
                    // opening inventory
                    if (_update) {
                        // Unlike purchases only the value is added, not qtyvalue: value 50 at
                        // ratio 1 adds 50 whatever _qty is.
                        main._stock_a_rased1 = Common.Round2(main._stock_a_rased1 + main._msolm * _value,
                                main._users_digits);
                        main._stock_b_rased1 = Common.Round2(main._stock_b_rased1 + main._msolm * _value,
                                main._users_digits);
                        if (_type1.equals(_typename)) {
                            // Opening quantities go to FNum1; PurF12 records the opening cost and
                            // Pur02 and Pur03 are set as for a purchase, while Pur01 is left
                            // alone.
                            main._stock_a_fnum1 = Common.Round2(main._stock_a_fnum1 + _units, main._users_digits);
                            main._stock_b_fnum1 = Common.Round2(main._stock_b_fnum1 + _units, main._users_digits);
                            if (_price != 0.0) {
                                main._purf12 = _localcost;
                                main._pur02 = _localcost;
                                if (main._pur03 <= _localcost) {
                                    main._pur03 = _localcost;
                                }
                                double _total;
                                if (main._databasetype) {
                                    // This total counts only the opening quantities, FNum1 plus
                                    // FNum2 divided by NumType; the NumIn figures are not
                                    // included, unlike the purchase branch.
                                    _total = Common.Round2(main._stock_a_fnum1
                                            + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("FNum2")))
                                            / _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                } else {
                                    _total = Common.Round2(main._stock_a_fnum1
                                            + _sf._val(BA.ObjectToString(_row.Get(28)))
                                            / _sf._val(BA.ObjectToString(_row.Get(23))), main._users_digits);
                                }
                                if (_total != 0.0) {
                                    main._pur04 = Common.Round2(main._stock_a_rased1 / _total, main._users_digits);
                                } else {
                                    main._pur04 = 0.0;
                                }
                                if (!(main._pur05 >= _localcost)) {
                                    if (main._pur05 == 0.0) {
                                        main._pur05 = _localcost;
                                    }
                                } else {
                                    main._pur05 = _localcost;
                                }
                                // Second-unit opening and purchase prices are derived by dividing
                                // by NumType.
                                main._purf22 = Common.Round2(main._purf12 / _numtype, main._users_digits);
                                main._pur12 = Common.Round2(main._pur02 / _numtype, main._users_digits);
                                main._pur13 = Common.Round2(main._pur03 / _numtype, main._users_digits);
                                main._pur14 = Common.Round2(main._pur04 / _numtype, main._users_digits);
                                main._pur15 = Common.Round2(main._pur05 / _numtype, main._users_digits);
                            }
                        } else if (_type2.equals(_typename)) {
                            // Mirror for Type2: FNum2 grows, PurF22 and Pur12 take the cost, the
                            // total adds FNum1 multiplied by NumType, and the first-unit prices
                            // are derived by multiplying.
                            main._stock_a_fnum2 = Common.Round2(main._stock_a_fnum2 + _units, main._users_digits);
                            main._stock_b_fnum2 = Common.Round2(main._stock_b_fnum2 + _units, main._users_digits);
                            if (_price != 0.0) {
                                main._purf22 = _localcost;
                                main._pur12 = _localcost;
                                if (main._pur13 <= _localcost) {
                                    main._pur13 = _localcost;
                                }
                                double _total;
                                if (main._databasetype) {
                                    _total = Common.Round2(main._stock_a_fnum2
                                            + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("FNum1")))
                                            * _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                } else {
                                    _total = Common.Round2(main._stock_a_fnum2
                                            + _sf._val(BA.ObjectToString(_row.Get(27)))
                                            * _sf._val(BA.ObjectToString(_row.Get(23))), main._users_digits);
                                }
                                if (_total != 0.0) {
                                    main._pur14 = Common.Round2(main._stock_a_rased1 / _total, main._users_digits);
                                } else {
                                    main._pur14 = 0.0;
                                }
                                if (!(main._pur15 >= _localcost)) {
                                    if (main._pur15 == 0.0) {
                                        main._pur15 = _localcost;
                                    }
                                } else {
                                    main._pur15 = _localcost;
                                }
                                main._purf12 = Common.Round2(main._purf22 * _numtype, main._users_digits);
                                main._pur02 = Common.Round2(main._pur12 * _numtype, main._users_digits);
                                main._pur03 = Common.Round2(main._pur13 * _numtype, main._users_digits);
                                main._pur04 = Common.Round2(main._pur14 * _numtype, main._users_digits);
                                main._pur05 = Common.Round2(main._pur15 * _numtype, main._users_digits);
                            }
                        }
                    }
                    // Opening U counters move whether or not _update is set.
                    if (_type1.equals(_typename)) {
                        main._stock_a_ufnum1 = Common.Round2(main._stock_a_ufnum1 + _units, main._users_digits);
                        main._stock_b_ufnum1 = Common.Round2(main._stock_b_ufnum1 + _units, main._users_digits);
                        _sol = 0.0;
                        break;
                    }
                    if (_type2.equals(_typename)) {
                        main._stock_a_ufnum2 = Common.Round2(main._stock_a_ufnum2 + _units, main._users_digits);
                        main._stock_b_ufnum2 = Common.Round2(main._stock_b_ufnum2 + _units, main._users_digits);
                    }
                    break;
                // An unlisted _kind changes no counter, yet the code below still recomputes and
                // writes back.
                default:
                    break;
            }
            // SolRet accumulates ratio × _sol without rounding, then the counted stock now is in
            // plus opening minus out: NumIn1 10, FNum1 5 and NumOut1 3 give 12. This runs only
            // under _update because only then have the counted fields moved.
            if (_update) {
                main._stock_a_solret = main._stock_a_solret + main._msolm * _sol;
                main._stock_b_solret = main._stock_b_solret + main._msolm * _sol;
                main._stock_a_numnow1 = Common.Round2(main._stock_a_numin1 + main._stock_a_fnum1
                        - main._stock_a_numout1, main._users_digits);
                main._stock_a_numnow2 = Common.Round2(main._stock_a_numin2 + main._stock_a_fnum2
                        - main._stock_a_numout2, main._users_digits);
                main._stock_b_numnow1 = Common.Round2(main._stock_b_numin1 + main._stock_b_fnum1
                        - main._stock_b_numout1, main._users_digits);
                main._stock_b_numnow2 = Common.Round2(main._stock_b_numin2 + main._stock_b_fnum2
                        - main._stock_b_numout2, main._users_digits);
            }
            // The U now values are recomputed on every found row the same way, in plus opening
            // minus out.
            main._stock_a_unumnow1 = Common.Round2(main._stock_a_unumin1 + main._stock_a_ufnum1
                    - main._stock_a_unumout1, main._users_digits);
            main._stock_a_unumnow2 = Common.Round2(main._stock_a_unumin2 + main._stock_a_ufnum2
                    - main._stock_a_unumout2, main._users_digits);
            main._stock_b_unumnow1 = Common.Round2(main._stock_b_unumin1 + main._stock_b_ufnum1
                    - main._stock_b_unumout1, main._users_digits);
            main._stock_b_unumnow2 = Common.Round2(main._stock_b_unumin2 + main._stock_b_ufnum2
                    - main._stock_b_unumout2, main._users_digits);
            // Writes Stock_A and Stock_B from main; it reads further Stock_A columns from the
            // cursor in SQLite mode and from _rs_stock_a in list mode, so it has to run before the
            // close below.
            _update_stock_a_b(_code, _detaila, _detailb, _detailc);
            // a negative balance only passes for store items when the user setting allows it
            if (!(main._stock_a_numnow1 < 0.0) && !(main._stock_a_numnow2 < 0.0)) {
                main._passgo = false;
            } else if (_pec.equals("\u0645\u062e\u0632\u0646\u064a\u0629")) {
                if (main._users_check[18]) {
                    main._passgo = true;
                } else {
                    main._passgo = false;
                }
            } else {
                main._passgo = false;
            }
        }
        // Runs also when no row was found, closing the cursor opened by the lookup.
        if (main._databasetype) {
            _cur_stock_a.Close();
        }
        // Profit or its reversal from the switch, 0 for the other families, or the caller's value
        // when the code was not found.
        return _sol;
    }

    /**
     * Books a gathered item in one of three ways chosen by _cgather and _isoldinv. An existing
     * invoice walks the item's Stock_C components, prices each through _cl2._get_price, inserts a
     * Stock_G row for it and moves its stock, returning the sum of those values. A plain item
     * books _itemfnum units of _itemserial against the out counters, and a gathered item books
     * them against the in counters and refreshes purchase prices; both of these return _r_total
     * unchanged.
     */
    public double _add_items_gather(int _num_inv, String _type, String _money, double _itemprice, boolean _with_stock,
            int _itemserial, String _name, String _mensure, String _color, String _itemtype, double _itemfnum,
            boolean _cgather, double _r_total, boolean _isoldinv, String _note_1) throws Exception {
        // _cur walks Stock_C and _cur2 reads one Stock_D rate; the lists are the list-mode
        // counterparts, with _ps holding the Stock_A row and _datalist2 the current Stock_C row.
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        SQL.CursorWrapper _cur2 = new SQL.CursorWrapper();
        List _datalist = new List();
        List _num_data = new List();
        List _ps = new List();
        List _datalist2 = new List();
        List _pg = new List();
        // _int1 counts the rows of the first lookup and _int2 the Stock_A rows found for each
        // component.
        int _int1 = 0;
        int _int2 = 0;
        // Each of the three blocks returns, and their conditions cover every combination of the
        // flags, so exactly one runs; once _cgather is true _isoldinv no longer matters.
        if (Common.Not(_cgather) && _isoldinv) {
            // Existing invoice: walk the component rows of the item in Stock_C and rebuild the total
            if (main._databasetype) {
                // One Stock_C row per component of the item number _itemserial.
                _cur.setObject(main._sqldb.ExecQuery("SELECT * FROM Stock_C Where Number = " + BA.NumberToString(_itemserial)));
                _int1 = _cur.getRowCount();
            } else {
                _datalist = _cl1._data_read("SELECT * FROM Stock_C Where Number = " + BA.NumberToString(_itemserial), true);
                // Header row subtracted, as in every list read in this class.
                _int1 = _datalist.getSize() - 1;
            }
            // The loop visits rows 0 to count - 1; with no components it never runs and the call
            // returns 0.
            final int _limit = _int1 - 1;
            // The caller's _r_total is discarded in this mode and rebuilt from the component
            // values.
            _r_total = 0.0;
            for (int _ii = 0; _ii <= _limit; _ii++) {
                if (main._databasetype) {
                    _cur.setPosition(_ii);
                    // _cur_stock_a is replaced on each pass and closed at the end of that pass, so
                    // a component's Stock_A data is valid only inside its own iteration.
                    _cur_stock_a.setObject(main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = "
                            + BA.NumberToString(_cur.GetInt("NumCode"))));
                    _int2 = _cur_stock_a.getRowCount();
                } else {
                    // row 0 of a data_read result holds the column names
                    _datalist2.setObject((java.util.List) _datalist.Get(_ii + 1));
                    // Cell 2 of the Stock_C row pairs with NumCode on the cursor path; likewise 5
                    // Mensure, 6 Color, 7 Type, 8 Qty and 9 TPrice further down.
                    _rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Number = " + BA.ObjectToString(_datalist2.Get(2)), true);
                    _int2 = _rs_stock_a.getSize() - 1;
                }
                // A component with no Stock_A row is skipped: no Stock_G row, no stock change and
                // no increment of main._nump.
                if (_int2 > 0) {
                    _read_stock_a();
                    main._msolm = _itemprice;
                    if (main._databasetype) {
                        // The Stock_B key is the component's Code, with _name as Stock and the
                        // component's own Mensure and Color.
                        _open_stock_b(_cur_stock_a.GetInt("Number"), _cur_stock_a.GetString("Code"), _name,
                                _cur.GetString("Mensure"), _cur.GetString("Color"));
                        if (!_cur_stock_a.GetString("Money").equals(_money)) {
                            // _note_1 is passed as the date text of a new Stock_D row, keyed by
                            // the invoice number _num_inv.
                            _add_money_to_stock_d(_money, _note_1, _num_inv, _cur_stock_a.GetString("Money"), true);
                            _cur2.setObject(main._sqldb.ExecQuery("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = '"
                                    + _sql_text(_cur_stock_a.GetString("Money")) + "' And [NumInv] = " + BA.NumberToString(_num_inv)));
                            if (_cur2.getRowCount() > 0) {
                                _cur2.setPosition(0);
                                main._msolm = _cur2.GetDouble("SolM");
                            }
                            _cur2.Close();
                        }
                    } else {
                        // Cell positions pair with the cursor columns: 0 Number, 1 Code, 2 NameA,
                        // 10 SGroup, 19 Type1, 20 Type2 and 51 Money.
                        _ps.setObject((java.util.List) _rs_stock_a.Get(1));
                        _open_stock_b((int) BA.ObjectToNumber(_ps.Get(0)), BA.ObjectToString(_ps.Get(1)), _name,
                                BA.ObjectToString(_datalist2.Get(5)), BA.ObjectToString(_datalist2.Get(6)));
                        if (!_ps.Get(51).equals(_money)) {
                            _add_money_to_stock_d(_money, _note_1, _num_inv, BA.ObjectToString(_ps.Get(51)), true);
                            _num_data = _cl1._data_read("SELECT SolM FROM Stock_D Where CodeB = '' And Money = '"
                                    + _sql_text(BA.ObjectToString(_ps.Get(51))) + "' And NumInv = " + BA.NumberToString(_num_inv), true);
                            if (_num_data.getSize() > 1) {
                                _pg.setObject((java.util.List) _num_data.Get(1));
                                main._msolm = BA.ObjectToNumber(_pg.Get(0));
                            }
                        }
                    }
                    // Same ratio rule as elsewhere: rounded to 5 places, and 1 when the currencies
                    // match or no rate row was found.
                    if (main._users_check[33]) {
                        main._msolm = Common.Round2(_itemprice / main._msolm, 5);
                    } else {
                        main._msolm = Common.Round2(main._msolm / _itemprice, 5);
                    }
                    // Set before the price lookup and left set afterwards for whatever reads it
                    // next.
                    main._t_numinv = _num_inv;
                    double _money_curr;
                    double _ins_s;
                    if (main._databasetype) {
                        // Quantity booked for the component is its Qty per item times the number
                        // of items: Qty 2 with _itemfnum 4 gives 8.
                        _money_curr = _cl2._get_price(_cur_stock_a.GetString("Code"), _cur.GetString("Type"),
                                _cur.GetString("TPrice"), _itemprice, _money, false);
                        _ins_s = Common.Round2(_sf._val(BA.NumberToString(_cur.GetDouble("Qty"))) * _itemfnum,
                                main._users_digits);
                    } else {
                        _money_curr = _cl2._get_price(BA.ObjectToString(_ps.Get(1)), BA.ObjectToString(_datalist2.Get(7)),
                                BA.ObjectToString(_datalist2.Get(9)), _itemprice, _money, false);
                        _ins_s = Common.Round2(_sf._val(BA.ObjectToString(_datalist2.Get(8))) * _itemfnum,
                                main._users_digits);
                    }
                    // Line value and running total: components of 8 units at 5 and 12 units at 10
                    // give 40 and 120, so _r_total ends at 160.
                    double _value = Common.Round2(_money_curr * _ins_s, main._users_digits);
                    _r_total = Common.Round2(_r_total + _value, main._users_digits);
                    if (main._databasetype) {
                        // One Stock_G row per found component, with Num from main._nump, both
                        // dates set to today through _cl1._get_date, TypeE 'X', zero discount,
                        // VAT, TVAT and SolRet, and Gather from _cl1._change_to_string(false);
                        // NumCode is inserted as the Number text without quotes.
                        _cl1._data_insert("Stock_G",
                                "[Number], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",
                                BA.NumberToString(_num_inv) + ", " + BA.NumberToString(main._nump) + ", '" + _sql_text(_name)
                                        + "', '" + _sql_text(_cur_stock_a.GetString("SGroup")) + "', "
                                        + _cur_stock_a.GetString("Number") + ", '" + _sql_text(_cur_stock_a.GetString("Code"))
                                        + "', '" + _sql_text(_cur_stock_a.GetString("NameA")) + "', '', '', '', '"
                                        + _sql_text(_cur.GetString("Mensure")) + "', '" + _sql_text(_cur.GetString("Color")) + "'" + ", '"
                                        + _cl1._get_date(DateTime.getNow()) + "', '"
                                        + _cl1._get_date(DateTime.getNow()) + "', '" + _sql_text(_cur.GetString("Type"))
                                        + "', 'X', " + "0, 0, " + BA.NumberToString(_ins_s) + ", "
                                        + BA.NumberToString(_money_curr) + ", " + BA.NumberToString(_value)
                                        + ", 0, 0, " + _cl1._change_to_string(false));
                    } else {
                        // Same insert built from the list cells; the column list and the value
                        // list must stay in the same order.
                        _cl1._data_insert("Stock_G",
                                "[Number], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",
                                BA.NumberToString(_num_inv) + ", " + BA.NumberToString(main._nump) + ", '" + _sql_text(_name)
                                        + "', '" + _sql_text(BA.ObjectToString(_ps.Get(10))) + "', "
                                        + BA.ObjectToString(_ps.Get(0)) + ", '" + _sql_text(BA.ObjectToString(_ps.Get(1)))
                                        + "', '" + _sql_text(BA.ObjectToString(_ps.Get(2))) + "', '', '', '', '"
                                        + _sql_text(BA.ObjectToString(_datalist2.Get(5))) + "', '"
                                        + _sql_text(BA.ObjectToString(_datalist2.Get(6))) + "', '"
                                        + _cl1._get_date(DateTime.getNow()) + "', '"
                                        + _cl1._get_date(DateTime.getNow()) + "', '"
                                        + _sql_text(BA.ObjectToString(_datalist2.Get(7))) + "', 'X', 0, 0, "
                                        + BA.NumberToString(_ins_s) + ", " + BA.NumberToString(_money_curr) + ", "
                                        + BA.NumberToString(_value) + ", " + "0, 0, " + _cl1._change_to_string(false));
                    }
                    // Indexes 0 to 9 are ten outgoing labels that include Sales, Products Out,
                    // Secretariats Out, Cash Sales and POS Cash, and 10 to 13 the returned-sale
                    // labels; any other _type, a purchase for instance, still gets its Stock_G row
                    // and write-back but moves no counter.
                    switch (BA.switchObjectToInt(_type, "\u0645\u0628\u064a\u0639\u0627\u062a",
                            "\u0625\u062e\u0631\u0627\u062c",
                            "\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a",
                            "\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                            "\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639", "Sales", "Products Out",
                            "Secretariats Out", "Cash Sales", "POS Cash",
                            "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
                            "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                            "Returned Sales", "Returned Cash Sales")) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            // outgoing documents
                            if (_with_stock) {
                                main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 + main._msolm * _value, main._users_digits);
                                main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 + _value * main._msolm, main._users_digits);
                                if (main._databasetype) {
                                    if (_cur_stock_a.GetString("Type1").equals(_cur.GetString("Type"))) {
                                        main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 + _ins_s, main._users_digits);
                                        main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 + _ins_s, main._users_digits);
                                    } else if (_cur_stock_a.GetString("Type2").equals(_cur.GetString("Type"))) {
                                        main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 + _ins_s, main._users_digits);
                                        main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 + _ins_s, main._users_digits);
                                    }
                                } else if (_ps.Get(19).equals(_datalist2.Get(7))) {
                                    main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 + _ins_s, main._users_digits);
                                    main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 + _ins_s, main._users_digits);
                                } else if (_ps.Get(20).equals(_datalist2.Get(7))) {
                                    main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 + _ins_s, main._users_digits);
                                    main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 + _ins_s, main._users_digits);
                                }
                            }
                            // Out U counters move whether or not _with_stock is set.
                            if (main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_cur.GetString("Type"))) {
                                    main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 + _ins_s, main._users_digits);
                                    main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 + _ins_s, main._users_digits);
                                } else if (_cur_stock_a.GetString("Type2").equals(_cur.GetString("Type"))) {
                                    main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 + _ins_s, main._users_digits);
                                    main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 + _ins_s, main._users_digits);
                                }
                            } else if (_ps.Get(19).equals(_datalist2.Get(7))) {
                                main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 + _ins_s, main._users_digits);
                                main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 + _ins_s, main._users_digits);
                            } else if (_ps.Get(20).equals(_datalist2.Get(7))) {
                                main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 + _ins_s, main._users_digits);
                                main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 + _ins_s, main._users_digits);
                            }
                            break;
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                            // returned sales
                            if (_with_stock) {
                                main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 - main._msolm * _value, main._users_digits);
                                main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 - _value * main._msolm, main._users_digits);
                                if (main._databasetype) {
                                    if (_cur_stock_a.GetString("Type1").equals(_cur.GetString("Type"))) {
                                        main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 - _ins_s, main._users_digits);
                                        main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 - _ins_s, main._users_digits);
                                    } else if (_cur_stock_a.GetString("Type2").equals(_cur.GetString("Type"))) {
                                        main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 - _ins_s, main._users_digits);
                                        main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 - _ins_s, main._users_digits);
                                    }
                                } else if (_ps.Get(19).equals(_datalist2.Get(7))) {
                                    main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 - _ins_s, main._users_digits);
                                    main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 - _ins_s, main._users_digits);
                                } else if (_ps.Get(20).equals(_datalist2.Get(7))) {
                                    main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 - _ins_s, main._users_digits);
                                    main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 - _ins_s, main._users_digits);
                                }
                            }
                            if (main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_cur.GetString("Type"))) {
                                    main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 - _ins_s, main._users_digits);
                                    main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 - _ins_s, main._users_digits);
                                } else if (_cur_stock_a.GetString("Type2").equals(_cur.GetString("Type"))) {
                                    main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 - _ins_s, main._users_digits);
                                    main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 - _ins_s, main._users_digits);
                                }
                            } else if (_ps.Get(19).equals(_datalist2.Get(7))) {
                                main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 - _ins_s, main._users_digits);
                                main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 - _ins_s, main._users_digits);
                            } else if (_ps.Get(20).equals(_datalist2.Get(7))) {
                                main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 - _ins_s, main._users_digits);
                                main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 - _ins_s, main._users_digits);
                            }
                            break;
                        default:
                            break;
                    }
                    // Counted now values are recomputed only under _with_stock, matching the
                    // fields that moved.
                    if (_with_stock) {
                        main._stock_a_numnow1 = Common.Round2(main._stock_a_numin1 + main._stock_a_fnum1 - main._stock_a_numout1, main._users_digits);
                        main._stock_a_numnow2 = Common.Round2(main._stock_a_numin2 + main._stock_a_fnum2 - main._stock_a_numout2, main._users_digits);
                        main._stock_b_numnow1 = Common.Round2(main._stock_b_numin1 + main._stock_b_fnum1 - main._stock_b_numout1, main._users_digits);
                        main._stock_b_numnow2 = Common.Round2(main._stock_b_numin2 + main._stock_b_fnum2 - main._stock_b_numout2, main._users_digits);
                    }
                    main._stock_a_unumnow1 = Common.Round2(main._stock_a_unumin1 + main._stock_a_ufnum1 - main._stock_a_unumout1, main._users_digits);
                    main._stock_a_unumnow2 = Common.Round2(main._stock_a_unumin2 + main._stock_a_ufnum2 - main._stock_a_unumout2, main._users_digits);
                    main._stock_b_unumnow1 = Common.Round2(main._stock_b_unumin1 + main._stock_b_ufnum1 - main._stock_b_unumout1, main._users_digits);
                    main._stock_b_unumnow2 = Common.Round2(main._stock_b_unumin2 + main._stock_b_ufnum2 - main._stock_b_unumout2, main._users_digits);
                    // Written back while the component's cursor is still open, since
                    // _update_stock_a_b reads from it.
                    if (main._databasetype) {
                        _update_stock_a_b(_cur_stock_a.GetString("Code"), _name, _cur.GetString("Mensure"),
                                _cur.GetString("Color"));
                    } else {
                        _update_stock_a_b(BA.ObjectToString(_ps.Get(1)), _name, BA.ObjectToString(_datalist2.Get(5)),
                                BA.ObjectToString(_datalist2.Get(6)));
                    }
                    // Advanced once per inserted Stock_G row, so Num values run on across
                    // components and across calls until something else resets main._nump.
                    main._nump++;
                }
                // Closes this component's Stock_A cursor before the next pass reopens the field.
                if (main._databasetype) {
                    _cur_stock_a.Close();
                }
            }
            if (main._databasetype) {
                // The Stock_C cursor stays open for the whole loop because each pass positions it.
                _cur.Close();
            }
            return _r_total;
        }
        // Plain mode: _r_total arrives as the line value and _itemfnum as the quantity.
        if (Common.Not(_cgather) && Common.Not(_isoldinv)) {
            // Plain item: book the given quantity against Stock_A and Stock_B
            if (main._databasetype) {
                // Looks the item up by Number, not by Code.
                _cur_stock_a.setObject(main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = "
                        + BA.NumberToString(_itemserial)));
                _int1 = _cur_stock_a.getRowCount();
            } else {
                _rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Number = " + BA.NumberToString(_itemserial), true);
                _int1 = _rs_stock_a.getSize() - 1;
            }
            // No Stock_A row: nothing changes and _r_total comes back as passed.
            if (_int1 > 0) {
                _read_stock_a();
                main._msolm = _itemprice;
                if (main._databasetype) {
                    // _itemserial doubles as the Stock_B Number, with _name as the Stock key.
                    _open_stock_b(_itemserial, _cur_stock_a.GetString("Code"), _name, _mensure, _color);
                    if (!_cur_stock_a.GetString("Money").equals(_money)) {
                        _add_money_to_stock_d(_money, _note_1, _num_inv, _cur_stock_a.GetString("Money"), true);
                        _cur2.setObject(main._sqldb.ExecQuery("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = '"
                                + _sql_text(_cur_stock_a.GetString("Money")) + "' And [NumInv] = " + BA.NumberToString(_num_inv)));
                        if (_cur2.getRowCount() > 0) {
                            _cur2.setPosition(0);
                            main._msolm = _cur2.GetDouble("SolM");
                        }
                        _cur2.Close();
                    }
                } else {
                    _ps.setObject((java.util.List) _rs_stock_a.Get(1));
                    _open_stock_b(_itemserial, BA.ObjectToString(_ps.Get(1)), _name, _mensure, _color);
                    if (!_ps.Get(51).equals(_money)) {
                        _add_money_to_stock_d(_money, _note_1, _num_inv, BA.ObjectToString(_ps.Get(51)), true);
                        _num_data = _cl1._data_read("SELECT SolM FROM Stock_D Where CodeB = '' And Money = '"
                                + _sql_text(BA.ObjectToString(_ps.Get(51))) + "' And NumInv = " + BA.NumberToString(_num_inv), true);
                        if (_num_data.getSize() > 1) {
                            _pg.setObject((java.util.List) _num_data.Get(1));
                            main._msolm = BA.ObjectToNumber(_pg.Get(0));
                        }
                    }
                }
                if (main._users_check[33]) {
                    main._msolm = Common.Round2(_itemprice / main._msolm, 5);
                } else {
                    main._msolm = Common.Round2(main._msolm / _itemprice, 5);
                }
                // Same label table as the component switch: 0 to 9 outgoing, 10 to 13 returned
                // sales, anything else no counter change.
                switch (BA.switchObjectToInt(_type, "\u0645\u0628\u064a\u0639\u0627\u062a",
                        "\u0625\u062e\u0631\u0627\u062c",
                        "\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a",
                        "\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                        "\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639", "Sales", "Products Out",
                        "Secretariats Out", "Cash Sales", "POS Cash",
                        "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
                        "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                        "Returned Sales", "Returned Cash Sales")) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        // Rased2 grows by the ratio times the caller's _r_total, and the unit
                        // named by _itemtype by _itemfnum: ratio 1, _r_total 80 and _itemfnum 2
                        // add 80 and 2.
                        if (_with_stock) {
                            main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 + main._msolm * _r_total, main._users_digits);
                            main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 + main._msolm * _r_total, main._users_digits);
                            if (main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                    main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 + _itemfnum, main._users_digits);
                                    main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 + _itemfnum, main._users_digits);
                                } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                    main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 + _itemfnum, main._users_digits);
                                    main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 + _itemfnum, main._users_digits);
                                }
                            } else if (_ps.Get(19).equals(_itemtype)) {
                                main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 + _itemfnum, main._users_digits);
                                main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 + _itemfnum, main._users_digits);
                            } else if (_ps.Get(20).equals(_itemtype)) {
                                main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 + _itemfnum, main._users_digits);
                                main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 + _itemfnum, main._users_digits);
                            }
                        }
                        if (main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 + _itemfnum, main._users_digits);
                                main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 + _itemfnum, main._users_digits);
                            } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 + _itemfnum, main._users_digits);
                                main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 + _itemfnum, main._users_digits);
                            }
                        } else if (_ps.Get(19).equals(_itemtype)) {
                            main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 + _itemfnum, main._users_digits);
                            main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 + _itemfnum, main._users_digits);
                        } else if (_ps.Get(20).equals(_itemtype)) {
                            main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 + _itemfnum, main._users_digits);
                            main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 + _itemfnum, main._users_digits);
                        }
                        break;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        // Returned-sale labels subtract the same amounts.
                        if (_with_stock) {
                            main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 - main._msolm * _r_total, main._users_digits);
                            main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 - main._msolm * _r_total, main._users_digits);
                            if (main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                    main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 - _itemfnum, main._users_digits);
                                    main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 - _itemfnum, main._users_digits);
                                } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                    main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 - _itemfnum, main._users_digits);
                                    main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 - _itemfnum, main._users_digits);
                                }
                            } else if (_ps.Get(19).equals(_itemtype)) {
                                main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 - _itemfnum, main._users_digits);
                                main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 - _itemfnum, main._users_digits);
                            } else if (_ps.Get(20).equals(_itemtype)) {
                                main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 - _itemfnum, main._users_digits);
                                main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 - _itemfnum, main._users_digits);
                            }
                        }
                        if (main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 - _itemfnum, main._users_digits);
                                main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 - _itemfnum, main._users_digits);
                            } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 - _itemfnum, main._users_digits);
                                main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 - _itemfnum, main._users_digits);
                            }
                        } else if (_ps.Get(19).equals(_itemtype)) {
                            main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 - _itemfnum, main._users_digits);
                            main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 - _itemfnum, main._users_digits);
                        } else if (_ps.Get(20).equals(_itemtype)) {
                            main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 - _itemfnum, main._users_digits);
                            main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 - _itemfnum, main._users_digits);
                        }
                        break;
                    default:
                        break;
                }
                // Counted now values only under _with_stock; the U now values always.
                if (_with_stock) {
                    main._stock_a_numnow1 = Common.Round2(main._stock_a_numin1 + main._stock_a_fnum1 - main._stock_a_numout1, main._users_digits);
                    main._stock_a_numnow2 = Common.Round2(main._stock_a_numin2 + main._stock_a_fnum2 - main._stock_a_numout2, main._users_digits);
                    main._stock_b_numnow1 = Common.Round2(main._stock_b_numin1 + main._stock_b_fnum1 - main._stock_b_numout1, main._users_digits);
                    main._stock_b_numnow2 = Common.Round2(main._stock_b_numin2 + main._stock_b_fnum2 - main._stock_b_numout2, main._users_digits);
                }
                main._stock_a_unumnow1 = Common.Round2(main._stock_a_unumin1 + main._stock_a_ufnum1 - main._stock_a_unumout1, main._users_digits);
                main._stock_a_unumnow2 = Common.Round2(main._stock_a_unumin2 + main._stock_a_ufnum2 - main._stock_a_unumout2, main._users_digits);
                main._stock_b_unumnow1 = Common.Round2(main._stock_b_unumin1 + main._stock_b_ufnum1 - main._stock_b_unumout1, main._users_digits);
                main._stock_b_unumnow2 = Common.Round2(main._stock_b_unumin2 + main._stock_b_ufnum2 - main._stock_b_unumout2, main._users_digits);
                // Write-back before the cursor closes.
                if (main._databasetype) {
                    _update_stock_a_b(_cur_stock_a.GetString("Code"), _name, _mensure, _color);
                } else {
                    _update_stock_a_b(BA.ObjectToString(_ps.Get(1)), _name, _mensure, _color);
                }
            }
            if (main._databasetype) {
                _cur_stock_a.Close();
            }
            // Returns the caller's _r_total unchanged.
            return _r_total;
        }
        // Gathered mode: the outgoing labels move the in side of the stock and set purchase
        // prices.
        if (_cgather) {
            // Gathered item: book the incoming quantity and refresh the purchase prices
            if (main._databasetype) {
                _cur_stock_a.setObject(main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = " + BA.NumberToString(_itemserial)));
                _int1 = _cur_stock_a.getRowCount();
            } else {
                _rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Number = " + BA.NumberToString(_itemserial), true);
                _int1 = _rs_stock_a.getSize() - 1;
            }
            if (_int1 > 0) {
                _read_stock_a();
                main._msolm = _itemprice;
                if (main._databasetype) {
                    _open_stock_b(_cur_stock_a.GetInt("Number"), _cur_stock_a.GetString("Code"), _name, _mensure, _color);
                    if (!_cur_stock_a.GetString("Money").equals(_money)) {
                        _add_money_to_stock_d(_money, _note_1, _num_inv, _cur_stock_a.GetString("Money"), true);
                        _cur2.setObject(main._sqldb.ExecQuery("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = '"
                                + _sql_text(_cur_stock_a.GetString("Money")) + "' And [NumInv] = " + BA.NumberToString(_num_inv)));
                        if (_cur2.getRowCount() > 0) {
                            _cur2.setPosition(0);
                            main._msolm = _cur2.GetDouble("SolM");
                        }
                        _cur2.Close();
                    }
                } else {
                    _ps.setObject((java.util.List) _rs_stock_a.Get(1));
                    _open_stock_b((int) BA.ObjectToNumber(_ps.Get(0)), BA.ObjectToString(_ps.Get(1)), _name, _mensure, _color);
                    if (!_ps.Get(51).equals(_money)) {
                        _add_money_to_stock_d(_money, _note_1, _num_inv, BA.ObjectToString(_ps.Get(51)), true);
                        _num_data = _cl1._data_read("SELECT SolM FROM Stock_D Where CodeB = '' And Money = '"
                                + _sql_text(BA.ObjectToString(_ps.Get(51))) + "' And NumInv = " + BA.NumberToString(_num_inv), true);
                        if (_num_data.getSize() > 1) {
                            _pg.setObject((java.util.List) _num_data.Get(1));
                            main._msolm = BA.ObjectToNumber(_pg.Get(0));
                        }
                    }
                }
                if (main._users_check[33]) {
                    main._msolm = Common.Round2(_itemprice / main._msolm, 5);
                } else {
                    main._msolm = Common.Round2(main._msolm / _itemprice, 5);
                }
                // cost is the ratio times _r_total and value is _r_total times _itemfnum: _r_total
                // 50, _itemfnum 3 and ratio 1 give cost 50 and value 150, so Rased1 grows by 150.
                double _cost = Common.Round2(main._msolm * _r_total, main._users_digits);
                double _value = Common.Round2(_r_total * _itemfnum, main._users_digits);
                switch (BA.switchObjectToInt(_type, "\u0645\u0628\u064a\u0639\u0627\u062a",
                        "\u0625\u062e\u0631\u0627\u062c",
                        "\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a",
                        "\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                        "\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639", "Sales", "Products Out",
                        "Secretariats Out", "Cash Sales", "POS Cash",
                        "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
                        "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                        "Returned Sales", "Returned Cash Sales")) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        // _with_stock gates Rased1, the counted in fields and the price refresh.
                        if (_with_stock) {
                            main._stock_a_rased1 = Common.Round2(main._stock_a_rased1 + main._msolm * _value, main._users_digits);
                            main._stock_b_rased1 = Common.Round2(_value * main._msolm + main._stock_b_rased1, main._users_digits);
                            if (main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                    main._stock_a_numin1 = Common.Round2(main._stock_a_numin1 + _itemfnum, main._users_digits);
                                    main._stock_b_numin1 = Common.Round2(main._stock_b_numin1 + _itemfnum, main._users_digits);
                                    // Prices change only for a non-zero cost; unlike
                                    // _add_items_balance, Pur01 and Pur02 both take the cost.
                                    if (_cost != 0.0) {
                                        main._pur01 = _cost;
                                        main._pur02 = _cost;
                                        if (main._pur03 <= _cost) {
                                            main._pur03 = _cost;
                                        }
                                        // Same Type1 total as for a purchase: NumIn1 + FNum1 +
                                        // NumIn2 / NumType + FNum2 / NumType, the divisions
                                        // binding first.
                                        double _qty = Common.Round2(main._stock_a_numin1
                                                + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("FNum1")))
                                                + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("NumIn2")))
                                                / _sf._val(_cur_stock_a.GetString("NumType"))
                                                + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("FNum2")))
                                                / _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        if (_qty != 0.0) {
                                            main._pur04 = Common.Round2(main._stock_a_rased1 / _qty, main._users_digits);
                                        } else {
                                            main._pur04 = 0.0;
                                        }
                                        // Pur05 takes the cost when the cost is not above it or
                                        // when it is still 0, so it keeps the lowest non-zero
                                        // cost.
                                        if (main._pur05 >= _cost) {
                                            main._pur05 = _cost;
                                        } else if (main._pur05 == 0.0) {
                                            main._pur05 = _cost;
                                        }
                                        // NumType is parsed again through _sf._val for each
                                        // derived price.
                                        main._pur11 = Common.Round2(main._pur01 / _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur12 = Common.Round2(main._pur02 / _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur13 = Common.Round2(main._pur03 / _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur14 = Common.Round2(main._pur04 / _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur15 = Common.Round2(main._pur05 / _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                    }
                                } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                    main._stock_a_numin2 = Common.Round2(main._stock_a_numin2 + _itemfnum, main._users_digits);
                                    main._stock_b_numin2 = Common.Round2(main._stock_b_numin2 + _itemfnum, main._users_digits);
                                    if (_cost != 0.0) {
                                        main._pur11 = _cost;
                                        main._pur12 = _cost;
                                        if (main._pur13 <= _cost) {
                                            main._pur13 = _cost;
                                        }
                                        double _qty = Common.Round2(main._stock_a_numin2
                                                + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("FNum2")))
                                                + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("NumIn1")))
                                                * _sf._val(_cur_stock_a.GetString("NumType"))
                                                + _sf._val(BA.NumberToString(_cur_stock_a.GetDouble("FNum1")))
                                                * _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        if (_qty != 0.0) {
                                            main._pur14 = Common.Round2(main._stock_a_rased1 / _qty, main._users_digits);
                                        } else {
                                            main._pur14 = 0.0;
                                        }
                                        if (main._pur15 >= _cost) {
                                            main._pur15 = _cost;
                                        } else if (main._pur15 == 0.0) {
                                            main._pur15 = _cost;
                                        }
                                        main._pur01 = Common.Round2(main._pur11 * _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur02 = Common.Round2(main._pur12 * _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur03 = Common.Round2(main._pur13 * _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur04 = Common.Round2(main._pur14 * _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur05 = Common.Round2(main._pur15 * _sf._val(_cur_stock_a.GetString("NumType")), main._users_digits);
                                    }
                                }
                            } else if (_ps.Get(19).equals(_itemtype)) {
                                main._stock_a_numin1 = Common.Round2(main._stock_a_numin1 + _itemfnum, main._users_digits);
                                main._stock_b_numin1 = Common.Round2(main._stock_b_numin1 + _itemfnum, main._users_digits);
                                if (_cost != 0.0) {
                                    main._pur01 = _cost;
                                    main._pur02 = _cost;
                                    if (main._pur03 <= _cost) {
                                        main._pur03 = _cost;
                                    }
                                    double _qty = Common.Round2(main._stock_a_numin1
                                            + _sf._val(BA.ObjectToString(_ps.Get(27)))
                                            + _sf._val(BA.ObjectToString(_ps.Get(30)))
                                            / _sf._val(BA.ObjectToString(_ps.Get(23)))
                                            + _sf._val(BA.ObjectToString(_ps.Get(28)))
                                            / _sf._val(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    if (_qty != 0.0) {
                                        main._pur04 = Common.Round2(main._stock_a_rased1 / _qty, main._users_digits);
                                    } else {
                                        main._pur04 = 0.0;
                                    }
                                    if (main._pur05 >= _cost) {
                                        main._pur05 = _cost;
                                    } else if (main._pur05 == 0.0) {
                                        main._pur05 = _cost;
                                    }
                                    main._pur11 = Common.Round2(main._pur01 / _sf._val(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur12 = Common.Round2(main._pur02 / _sf._val(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur13 = Common.Round2(main._pur03 / _sf._val(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur14 = Common.Round2(main._pur04 / _sf._val(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur15 = Common.Round2(main._pur05 / _sf._val(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                }
                            } else if (_ps.Get(20).equals(_itemtype)) {
                                main._stock_a_numin2 = Common.Round2(main._stock_a_numin2 + _itemfnum, main._users_digits);
                                main._stock_b_numin2 = Common.Round2(main._stock_b_numin2 + _itemfnum, main._users_digits);
                                if (_cost != 0.0) {
                                    main._pur11 = _cost;
                                    main._pur12 = _cost;
                                    if (main._pur13 <= _cost) {
                                        main._pur13 = _cost;
                                    }
                                    double _qty = Common.Round2(main._stock_a_numin2
                                            + _sf._val(BA.ObjectToString(_ps.Get(28)))
                                            + _sf._val(BA.ObjectToString(_ps.Get(29)))
                                            * _sf._val(BA.ObjectToString(_ps.Get(23)))
                                            + _sf._val(BA.ObjectToString(_ps.Get(27)))
                                            * _sf._val(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    if (_qty != 0.0) {
                                        main._pur14 = Common.Round2(main._stock_a_rased1 / _qty, main._users_digits);
                                    } else {
                                        main._pur14 = 0.0;
                                    }
                                    if (main._pur15 >= _cost) {
                                        main._pur15 = _cost;
                                    } else if (main._pur15 == 0.0) {
                                        main._pur15 = _cost;
                                    }
                                    main._pur01 = Common.Round2(main._pur11 * _sf._val(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur02 = Common.Round2(main._pur12 * _sf._val(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur03 = Common.Round2(main._pur13 * _sf._val(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur04 = Common.Round2(main._pur14 * _sf._val(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur05 = Common.Round2(main._pur15 * _sf._val(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                }
                            }
                        }
                        // In U counters move whether or not _with_stock is set.
                        if (main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1 + _itemfnum, main._users_digits);
                                main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1 + _itemfnum, main._users_digits);
                            } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2 + _itemfnum, main._users_digits);
                                main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2 + _itemfnum, main._users_digits);
                            }
                        } else if (_ps.Get(19).equals(_itemtype)) {
                            main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1 + _itemfnum, main._users_digits);
                            main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1 + _itemfnum, main._users_digits);
                        } else if (_ps.Get(20).equals(_itemtype)) {
                            main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2 + _itemfnum, main._users_digits);
                            main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2 + _itemfnum, main._users_digits);
                        }
                        break;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        // Returned-sale labels reduce Rased1 and the in counts by the same
                        // amounts; purchase prices are left as they are.
                        if (_with_stock) {
                            main._stock_a_rased1 = Common.Round2(main._stock_a_rased1 - main._msolm * _value, main._users_digits);
                            main._stock_b_rased1 = Common.Round2(main._stock_b_rased1 - _value * main._msolm, main._users_digits);
                            if (main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                    main._stock_a_numin1 = Common.Round2(main._stock_a_numin1 - _itemfnum, main._users_digits);
                                    main._stock_b_numin1 = Common.Round2(main._stock_b_numin1 - _itemfnum, main._users_digits);
                                } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                    main._stock_a_numin2 = Common.Round2(main._stock_a_numin2 - _itemfnum, main._users_digits);
                                    main._stock_b_numin2 = Common.Round2(main._stock_b_numin2 - _itemfnum, main._users_digits);
                                }
                            } else if (_ps.Get(19).equals(_itemtype)) {
                                main._stock_a_numin1 = Common.Round2(main._stock_a_numin1 - _itemfnum, main._users_digits);
                                main._stock_b_numin1 = Common.Round2(main._stock_b_numin1 - _itemfnum, main._users_digits);
                            } else if (_ps.Get(20).equals(_itemtype)) {
                                main._stock_a_numin2 = Common.Round2(main._stock_a_numin2 - _itemfnum, main._users_digits);
                                main._stock_b_numin2 = Common.Round2(main._stock_b_numin2 - _itemfnum, main._users_digits);
                            }
                        }
                        if (main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1 - _itemfnum, main._users_digits);
                                main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1 - _itemfnum, main._users_digits);
                            } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2 - _itemfnum, main._users_digits);
                                main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2 - _itemfnum, main._users_digits);
                            }
                        } else if (_ps.Get(19).equals(_itemtype)) {
                            main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1 - _itemfnum, main._users_digits);
                            main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1 - _itemfnum, main._users_digits);
                        } else if (_ps.Get(20).equals(_itemtype)) {
                            main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2 - _itemfnum, main._users_digits);
                            main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2 - _itemfnum, main._users_digits);
                        }
                        break;
                    default:
                        break;
                }
                // Counted now values only under _with_stock.
                if (_with_stock) {
                    main._stock_a_numnow1 = Common.Round2(main._stock_a_numin1 + main._stock_a_fnum1 - main._stock_a_numout1, main._users_digits);
                    main._stock_a_numnow2 = Common.Round2(main._stock_a_numin2 + main._stock_a_fnum2 - main._stock_a_numout2, main._users_digits);
                    main._stock_b_numnow1 = Common.Round2(main._stock_b_numin1 + main._stock_b_fnum1 - main._stock_b_numout1, main._users_digits);
                    main._stock_b_numnow2 = Common.Round2(main._stock_b_numin2 + main._stock_b_fnum2 - main._stock_b_numout2, main._users_digits);
                }
                main._stock_a_unumnow1 = Common.Round2(main._stock_a_unumin1 + main._stock_a_ufnum1 - main._stock_a_unumout1, main._users_digits);
                main._stock_a_unumnow2 = Common.Round2(main._stock_a_unumin2 + main._stock_a_ufnum2 - main._stock_a_unumout2, main._users_digits);
                main._stock_b_unumnow1 = Common.Round2(main._stock_b_unumin1 + main._stock_b_ufnum1 - main._stock_b_unumout1, main._users_digits);
                main._stock_b_unumnow2 = Common.Round2(main._stock_b_unumin2 + main._stock_b_ufnum2 - main._stock_b_unumout2, main._users_digits);
                // Write-back before the cursor closes.
                if (main._databasetype) {
                    _update_stock_a_b(_cur_stock_a.GetString("Code"), _name, _mensure, _color);
                } else {
                    _update_stock_a_b(BA.ObjectToString(_ps.Get(1)), _name, _mensure, _color);
                }
            }
            if (main._databasetype) {
                _cur_stock_a.Close();
            }
        }
        // Only the gathered mode reaches this point, returning _r_total unchanged; with no Stock_A
        // row nothing else happened.
        return _r_total;
    }

    // Doubles single quotes so a value can sit inside a quoted SQL string literal
    private String _sql_text(String _s) {
        // String.valueOf turns a null argument into the text null, so a null value is written as
        // that word; otherwise each single quote is doubled, so it's becomes it''s.
        return String.valueOf(_s).replace("'", "''");
    }
/**
 * Ensures a Stock_D rate row exists for currency _rasedmoney under one document key, copying SolM
 * and RMoney from its ACC_Y row. With _withnumber the key is NumInv = _numinv with CodeB empty, as
 * the stock methods here use it; without it the key is UPrice = _numinv with CodeA empty, as
 * _make_hr and _make_hr_a use it. _codeb is only compared with _rasedmoney, and _date0 is stored
 * as the row's Date. Always returns an empty string.
 */
public String  _add_money_to_stock_d(String _codeb,String _date0,int _numinv,String _rasedmoney,boolean _withnumber) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_stock_d = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_acc_y = null;
anywheresoftware.b4a.objects.collections.List _rs_stock_d = null;
anywheresoftware.b4a.objects.collections.List _rs_acc_y = null;
anywheresoftware.b4a.objects.collections.List _rsdata = null;
int _nstock_d = 0;
int _nacc_y = 0;
double _number = 0;
String _money = "";
// Both cursors are created up front so the closes at the end have an object to act on.
_cur_stock_d = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur_acc_y = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs_stock_d = new anywheresoftware.b4a.objects.collections.List();
_rs_acc_y = new anywheresoftware.b4a.objects.collections.List();
_rsdata = new anywheresoftware.b4a.objects.collections.List();
// Same currency needs no rate row, so nothing is read or written.
if ((_codeb).equals(_rasedmoney)) { 
if (true) return "";
 };
_nstock_d = 0;
// The key column depends on the flag, and the matching reads in the callers use the same key.
if (_withnumber) { 
if (_main._databasetype) { 
// The cursor path selects whole rows and the list path only NumInv, since only the count is used.
_cur_stock_d.setObject((android.database.Cursor)(_main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [NumInv] = "+BA.NumberToString(_numinv)+" And [Money] = ? And [CodeB] = ''",new String[]{_rasedmoney})));
_nstock_d = _cur_stock_d.getRowCount();
 }else {
_rs_stock_d = _cl1._data_read("SELECT NumInv FROM Stock_D Where NumInv = "+BA.NumberToString(_numinv)+" And Money = '"+_sqltext(_rasedmoney)+"' And CodeB = ''",__c.True);
_nstock_d = _rs_stock_d.getSize()-1;
 };
 }else {
if (_main._databasetype) { 
// UPrice carries the document number on this path, and CodeA rather than CodeB must be empty.
_cur_stock_d.setObject((android.database.Cursor)(_main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [UPrice] = "+BA.NumberToString(_numinv)+" And [Money] = ? And [CodeA] = ''",new String[]{_rasedmoney})));
_nstock_d = _cur_stock_d.getRowCount();
 }else {
_rs_stock_d = _cl1._data_read("SELECT NumInv FROM Stock_D Where UPrice = "+BA.NumberToString(_numinv)+" And Money = '"+_sqltext(_rasedmoney)+"' And CodeA = ''",__c.True);
_nstock_d = _rs_stock_d.getSize()-1;
 };
 };
// An existing row is left as it is, so repeated calls for the same key and currency insert at most
// once.
if (_nstock_d==0) { 
_nacc_y = 0;
if (_main._databasetype) { 
// Row 0 of ACC_Y for the currency supplies the rate SolM and the RMoney written into Type.
_cur_acc_y.setObject((android.database.Cursor)(_main._sqldb.ExecQuery2("SELECT * FROM ACC_Y Where Money = ?",new String[]{_rasedmoney})));
_nacc_y = _cur_acc_y.getRowCount();
 }else {
_rs_acc_y = _cl1._data_read("SELECT SolM, RMoney FROM ACC_Y Where Money = '"+_sqltext(_rasedmoney)+"'",__c.True);
_nacc_y = _rs_acc_y.getSize()-1;
 };
// No ACC_Y row means no insert, and the callers then keep their given rate.
if (_nacc_y>0) { 
_number = 0;
_money = "";
if (_main._databasetype) { 
_cur_acc_y.setPosition((int) (0));
_number = _cur_acc_y.GetDouble("SolM");
_money = _cur_acc_y.GetString("RMoney");
 }else {
_rsdata.setObject((java.util.List)(_rs_acc_y.Get((int) (1))));
_number = (double)(BA.ObjectToNumber(_rsdata.Get((int) (0))));
_money = BA.ObjectToString(_rsdata.Get((int) (1)));
 };
if (_withnumber) { 
// NumInv takes _numinv and UPrice 0; text values are quote-doubled with _sqltext.
_cl1._data_insert("Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]",BA.NumberToString(_numinv)+", '', '', '"+_sqltext(_date0)+"', 0, '"+_sqltext(_rasedmoney)+"', "+BA.NumberToString(_number)+", '"+_sqltext(_money)+"'");
 }else {
// The column list is reordered while the value list stays the same, so this time UPrice takes
// _numinv and NumInv 0.
_cl1._data_insert("Stock_D","[UPrice], [CodeA], [CodeB], [Date], [NumInv], [Money], [SolM], [Type]",BA.NumberToString(_numinv)+", '', '', '"+_sqltext(_date0)+"', 0, '"+_sqltext(_rasedmoney)+"', "+BA.NumberToString(_number)+", '"+_sqltext(_money)+"'");
 };
 };
// Closed only in SQLite mode and only inside this block, where it was opened.
if (_main._databasetype) { 
_cur_acc_y.Close();
 };
 };
// In SQLite mode the Stock_D cursor is closed on both paths.
if (_main._databasetype) { 
_cur_stock_d.Close();
 };
return "";
}
/**
 * Moves a quantity of an item from the Stock_B row whose Stock key is _olddate to the one whose
 * Stock key is _newdate, with _codea and _codeb as the Mensure and Color keys and _type naming the
 * unit. Each half opens its row, changes the in count and, with _withnumbers, Rased1 by a cost per
 * unit picked by NoTK, then writes the row back before the other half opens its own.
 */
public String  _add_moving_items(boolean _withnumbers,String _code,String _olddate,String _newdate,String _codea,String _codeb,String _type,double _numbers) throws Exception{
anywheresoftware.b4a.objects.collections.List _acard = null;
String _type1 = "";
String _type2 = "";
String _notkmid = "";
int _num = 0;
int _stock_a_id = 0;
_acard = new anywheresoftware.b4a.objects.collections.List();
_type1 = "";
_type2 = "";
_notkmid = "";
_num = 0;
// Looks the item up by Code.
if (_main._databasetype) { 
_cur_stock_a.setObject((android.database.Cursor)(_main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?",new String[]{_code})));
_num = _cur_stock_a.getRowCount();
 }else {
_rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Code = '"+_sqltext(_code)+"'",__c.True);
_num = _rs_stock_a.getSize()-1;
 };
// No row: nothing changes and only the cursor is closed.
if (_num>0) { 
// Loads Pur02 to Pur16 into main; these prices value the moved quantity.
_read_stock_a();
if (_main._databasetype) { 
_notkmid = _cur_stock_a.GetString("NoTK");
_stock_a_id = _cur_stock_a.GetInt("Number");
_type1 = _cur_stock_a.GetString("Type1");
_type2 = _cur_stock_a.GetString("Type2");
 }else {
// Cells 53 NoTK, 0 Number, 19 Type1 and 20 Type2 pair with the cursor columns.
_acard.setObject((java.util.List)(_rs_stock_a.Get((int) (1))));
_notkmid = BA.ObjectToString(_acard.Get((int) (53)));
_stock_a_id = (int) (BA.ObjectToNumber(_acard.Get((int) (0))));
_type1 = BA.ObjectToString(_acard.Get((int) (19)));
_type2 = BA.ObjectToString(_acard.Get((int) (20)));
 };
// take the quantities off the old date
_open_stock_b(_stock_a_id,_code,_olddate,_codea,_codeb);
// Only the counted fields and Rased1 depend on _withnumbers; the U counter below always moves.
if (_withnumbers) { 
if ((_type1).equals(_type)) { 
_main._stock_b_numin1 = __c.Round2(_main._stock_b_numin1-_numbers,_main._users_digits);
// The NoTK label picks the cost per unit, Pur02 to Pur06 in the order of the tests: 5 units with
// Pur02 30 take 150 off Rased1. A label matching none moves the count but not the value.
if ((_notkmid).equals("آخر سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur02*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أعلى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur03*_numbers,_main._users_digits);
 }else if((_notkmid).equals("وسطي التكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur04*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أدنى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur05*_numbers,_main._users_digits);
 }else if((_notkmid).equals("سعر تكلفة ثابت")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur06*_numbers,_main._users_digits);
 };
 }else if((_type2).equals(_type)) { 
_main._stock_b_numin2 = __c.Round2(_main._stock_b_numin2-_numbers,_main._users_digits);
if ((_notkmid).equals("آخر سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur12*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أعلى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur13*_numbers,_main._users_digits);
 }else if((_notkmid).equals("وسطي التكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur14*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أدنى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur15*_numbers,_main._users_digits);
 }else if((_notkmid).equals("سعر تكلفة ثابت")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur16*_numbers,_main._users_digits);
 };
 };
 };
// A unit matching neither Type1 nor Type2 moves no count.
if ((_type1).equals(_type)) { 
_main._stock_b_unumin1 = __c.Round2(_main._stock_b_unumin1-_numbers,_main._users_digits);
 }else if((_type2).equals(_type)) { 
_main._stock_b_unumin2 = __c.Round2(_main._stock_b_unumin2-_numbers,_main._users_digits);
 };
// Now values come from the Stock_B fields only; the Stock_A values in main are not changed in this
// method.
if (_withnumbers) { 
_main._stock_b_numnow1 = __c.Round2(_main._stock_b_numin1+_main._stock_b_fnum1-_main._stock_b_numout1,_main._users_digits);
_main._stock_b_numnow2 = __c.Round2(_main._stock_b_numin2+_main._stock_b_fnum2-_main._stock_b_numout2,_main._users_digits);
 };
_main._stock_b_unumnow1 = __c.Round2(_main._stock_b_unumin1+_main._stock_b_ufnum1-_main._stock_b_unumout1,_main._users_digits);
_main._stock_b_unumnow2 = __c.Round2(_main._stock_b_unumin2+_main._stock_b_ufnum2-_main._stock_b_unumout2,_main._users_digits);
// Must be written before the next _open_stock_b, which overwrites every Stock_B field in main;
// Stock_A is rewritten with the values _read_stock_a loaded.
_update_stock_a_b(_code,_olddate,_codea,_codeb);
// add the quantities to the new date
_open_stock_b(_stock_a_id,_code,_newdate,_codea,_codeb);
// Adds what the first half removed, using the same NoTK price so the value leaving one row equals
// the value arriving in the other.
if (_withnumbers) { 
if ((_type1).equals(_type)) { 
_main._stock_b_numin1 = __c.Round2(_main._stock_b_numin1+_numbers,_main._users_digits);
if ((_notkmid).equals("آخر سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur02*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أعلى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur03*_numbers,_main._users_digits);
 }else if((_notkmid).equals("وسطي التكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur04*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أدنى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur05*_numbers,_main._users_digits);
 }else if((_notkmid).equals("سعر تكلفة ثابت")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur06*_numbers,_main._users_digits);
 };
 }else if((_type2).equals(_type)) { 
// Type2 arrivals again use Pur12 to Pur16 and add to Rased1.
_main._stock_b_numin2 = __c.Round2(_main._stock_b_numin2+_numbers,_main._users_digits);
if ((_notkmid).equals("آخر سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur12*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أعلى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur13*_numbers,_main._users_digits);
 }else if((_notkmid).equals("وسطي التكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur14*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أدنى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur15*_numbers,_main._users_digits);
 }else if((_notkmid).equals("سعر تكلفة ثابت")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur16*_numbers,_main._users_digits);
 };
 };
 };
// U counter of the destination row always grows.
if ((_type1).equals(_type)) { 
_main._stock_b_unumin1 = __c.Round2(_main._stock_b_unumin1+_numbers,_main._users_digits);
 }else if((_type2).equals(_type)) { 
_main._stock_b_unumin2 = __c.Round2(_main._stock_b_unumin2+_numbers,_main._users_digits);
 };
if (_withnumbers) { 
_main._stock_b_numnow1 = __c.Round2(_main._stock_b_numin1+_main._stock_b_fnum1-_main._stock_b_numout1,_main._users_digits);
_main._stock_b_numnow2 = __c.Round2(_main._stock_b_numin2+_main._stock_b_fnum2-_main._stock_b_numout2,_main._users_digits);
 };
_main._stock_b_unumnow1 = __c.Round2(_main._stock_b_unumin1+_main._stock_b_ufnum1-_main._stock_b_unumout1,_main._users_digits);
_main._stock_b_unumnow2 = __c.Round2(_main._stock_b_unumin2+_main._stock_b_ufnum2-_main._stock_b_unumout2,_main._users_digits);
// Writes the destination row while the Stock_A cursor is still open.
_update_stock_a_b(_code,_newdate,_codea,_codeb);
 };
// Closes the Stock_A cursor whether or not the code was found.
if (_main._databasetype) { 
_cur_stock_a.Close();
 };
return "";
}
private String _sqltext(String _value) {
// Returns null for null, so a caller concatenating it writes the text null; _quote_text and
// _sql_literal return an empty string instead.
if (_value == null) return null;
return _value.replace("'", "''");
}
/**
 * Creates the helpers and the empty Stock_A holders; _main is not assigned here.
 */
public String  _class_globals() throws Exception{
_cl1 = new net.zalnetro.account.class1();
_cl2 = new net.zalnetro.account.class2();
_rs_stock_a = new anywheresoftware.b4a.objects.collections.List();
_cur_stock_a = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
/**
 * innerInitialize must run first: it sets ba and runs the class_globals step that creates _cl1,
 * _cl2 and _sf, and the three calls after it initialize those helpers with this instance's BA.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_cl1._initialize(ba);
_cl2._initialize(ba);
_sf._initialize(ba);
return "";
}

/**
 * Changes the SolPay or SolD figure of one record by a converted payment amount. _type_of_invoice
 * picks the table, the record's NoInv label picks the sign, _type_of_operation flips it, and
 * option 33 picks the conversion formula. For _type_of_invoice 2 the record's payment status is
 * then refreshed from the new figure, with _payment_date, _payment_receipt_number and the buyer or
 * seller fields written when it becomes fully paid.
 */
public String  _ins_to_pay(double _frst_balance,byte _type_of_invoice,int _number_of_invoice,boolean _type_of_operation,double _original_debit_balance,int _payment_receipt_number,String _payment_date,String _buyer_seller_code,String _buyer_seller_name,int _buyer_seller_number_code) throws Exception{
// A zero record number or a zero amount returns at once with nothing read.
if (_number_of_invoice==0 || _frst_balance==0) { 
return "";
 };
SQL.CursorWrapper _acc_read = new SQL.CursorWrapper();
List _list_read_acc = new List();
List _list_read_acc2 = new List();
String _strname = "";
String _noinv = "";
int _rowcount = 0;
// the invoice type selects the table that holds the record
switch (_type_of_invoice) {
// Type 0 uses Stock_F, 1 and 2 ACC_K, 3 Stock_L; any other value leaves the table name empty.
case 0: {
_strname = "Stock_F";
 break; }
case 1: 
case 2: {
_strname = "ACC_K";
 break; }
case 3: {
_strname = "Stock_L";
 break; }
}
;
if (_main._databasetype) { 
// The number is concatenated into the text; table and column names are bracketed for SQLite.
_acc_read.setObject(_main._sqldb.ExecQuery("SELECT * FROM ["+_strname+"] Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice)));
_rowcount = _acc_read.getRowCount();
 }else {
// List mode builds the same query without brackets.
_list_read_acc = _cl1._data_read("SELECT * FROM "+_strname+" Where "+"Number"+" = "+BA.NumberToString(_number_of_invoice),true);
// the first row holds the column names
_rowcount = _list_read_acc.getSize()-1;
 };
// No record: nothing is updated and only the cursor is closed.
if (_rowcount>0) { 
if (_main._databasetype) { 
// Row 0 supplies NoInv here and SolM in the branches below.
_acc_read.setPosition((int) (0));
_noinv = _acc_read.GetString("NoInv");
 }else {
_list_read_acc2.setObject((java.util.List) _list_read_acc.Get((int) (1)));
// _nfield finds the NoInv column in header row 0 and the value is read from data row 1.
_noinv = BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"NoInv")));
 };
// the kind of the linked document decides whether the paid amount is added or subtracted;
// option 33 selects the direction of the ratio between the two balances
switch (BA.switchObjectToInt(_noinv,"مبيعات","مر.مشتريات","أوراق قبض","كشف صيانة","مر.مبيعات","مشتريات","أوراق دفع","مرتجع شراء","فاتورة شراء","فاتورة مصروف")) {
// The first four NoInv labels: a true _type_of_operation adds, false subtracts.
case 0: 
case 1: 
case 2: 
case 3: {
// Types 0 and 2 change SolPay, type 1 changes SolD, and type 3 with these labels changes nothing.
if (_type_of_invoice==0 || _type_of_invoice==2) { 
if (_type_of_operation==anywheresoftware.b4a.keywords.Common.True) { 
// With option 33 the amount is original / SolM × first balance, otherwise SolM / original × first
// balance, rounded to users_digits. With original 1500, SolM 1 and amount 10, option on gives
// 15000 and off gives 0.00667, stored as 0.01 at 2 digits.
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
// Each pair of calls must yield the same number. The SQLite path reads SolM from the cursor, and
// the list path parses it from the row text with _sf._val, so a change to one formula has to
// be repeated in its twin.
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
// List form: SolM is found by name in the header and parsed from text with _sf._val.
_cl1._data_update(_strname,"SolPay = SolPay + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
// Without option 33 the ratio is inverted: SolM / original × amount.
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolPay = SolPay + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 }else {
// A false _type_of_operation subtracts the same amount, with the same two formulas.
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolPay = SolPay - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolPay = SolPay - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 };
 }else if (_type_of_invoice==1) { 
// Type 1 moves SolD by the same amounts and in the same directions.
if (_type_of_operation==anywheresoftware.b4a.keywords.Common.True) { 
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 }else {
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 };
 };
 break; }
// NoInv labels 4 to 6 reverse the direction: a true _type_of_operation subtracts, false adds.
case 4: 
case 5: 
case 6: {
// As above, types 0 and 2 change SolPay, type 1 SolD, and type 3 nothing.
if (_type_of_invoice==0 || _type_of_invoice==2) { 
if (_type_of_operation==anywheresoftware.b4a.keywords.Common.True) { 
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolPay = SolPay - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolPay = SolPay - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 }else {
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolPay = SolPay + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolPay = SolPay + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 };
 }else if (_type_of_invoice==1) { 
if (_type_of_operation==anywheresoftware.b4a.keywords.Common.True) { 
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 }else {
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 };
 };
 break; }
// Label 7 changes SolD for any table type, including 3: true adds, false subtracts.
case 7: {
if (_type_of_operation==anywheresoftware.b4a.keywords.Common.True) { 
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 }else {
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 };
 break; }
// Labels 8 and 9 also change SolD for any table type, in the opposite direction: true subtracts,
// false adds. A NoInv matching none of the ten labels changes nothing, though the status refresh
// below still runs for type 2.
case 8: 
case 9: {
if (_type_of_operation==anywheresoftware.b4a.keywords.Common.True) { 
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 }else {
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 };
 break; }
}
;
// for checks, re-read the record and refresh its payment status
if (_type_of_invoice==2) { 
// Closed before the same field reopens it for the re-read.
if (_main._databasetype) { 
_acc_read.Close();
 };
if (_main._databasetype) { 
// Re-reads the record so the status is set from the updated figure, not the one read before the
// update.
_acc_read.setObject(_main._sqldb.ExecQuery("SELECT * FROM ["+_strname+"] Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice)));
_acc_read.setPosition((int) (0));
// Tests run in order and the first match wins: SolPay 0 with EnDate set and EmDate empty gives
// _Endorsement; SolPay 0 otherwise gives UnPaid; Code1 equal to Code3 gives Returned; SolPay equal
// to Amount gives Paid; anything else Partly.
if (_acc_read.GetDouble("SolPay")==0 && _acc_read.GetString("EnDate").equals("") == false && _acc_read.GetString("EmDate").equals("")) { 
_cl1._sqlite_data_update(_strname,new String[]{"SPay","SPayE"},new String[]{"مظهر","_Endorsement"}," Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else if(_acc_read.GetDouble("SolPay")==0) { 
// UnPaid also clears PDate and resets NumRec2 to 0.
_cl1._sqlite_data_update(_strname,new String[]{"SPay","SPayE","PDate","NumRec2"},new String[]{"غير مسدد","UnPaid","",BA.NumberToString(0)}," Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else if((_acc_read.GetString("Code1")).equals(_acc_read.GetString("Code3"))) { 
_cl1._sqlite_data_update(_strname,new String[]{"SPay","SPayE"},new String[]{"مرتجع","Returned"}," Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else if(_acc_read.GetDouble("SolPay").doubleValue()==_acc_read.GetDouble("Amount")) { 
// Paid records take the payment date, receipt number and the buyer or seller code, name and
// number.
_cl1._sqlite_data_update(_strname,new String[]{"SPay","SPayE","PDate","NumRec2","Code3","Name3","NumCode3"},new String[]{"مسدد","Paid",_payment_date,BA.NumberToString(_payment_receipt_number),_buyer_seller_code,_buyer_seller_name,BA.NumberToString(_buyer_seller_number_code)}," Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
// Any other non-zero SolPay is marked Partly.
_cl1._sqlite_data_update(_strname,new String[]{"SPay","SPayE"},new String[]{"جزئي","Partly"}," Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
// List mode re-reads through _data_read and applies the same tests, parsing numbers with _sf._val.
List _list_reread_acc = _cl1._data_read("SELECT * FROM "+_strname+" Where "+"Number"+" = "+BA.NumberToString(_number_of_invoice),true);
_list_read_acc2.setObject((java.util.List) _list_reread_acc.Get((int) (1)));
// Reads SolPay, EnDate and EmDate by name through _nfield on the new header row.
if (_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"SolPay"))))==0 && _list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"EnDate")).equals("") == false && _list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"EmDate")).equals("")) { 
_cl1._data_update(_strname,"SPay = 'مظهر', SPayE = '_Endorsement'"," Where Number = "+BA.NumberToString(_number_of_invoice));
 }else if(_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"SolPay"))))==0) { 
_cl1._data_update(_strname,"SPay = 'غير مسدد', SPayE = 'UnPaid', PDate = '', NumRec2 = 0"," Where Number = "+BA.NumberToString(_number_of_invoice));
 }else if(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"Code1")).equals(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"Code3")))) { 
_cl1._data_update(_strname,"SPay = 'مرتجع', SPayE = 'Returned'"," Where Number = "+BA.NumberToString(_number_of_invoice));
 }else if(_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"SolPay"))))==_sf._val(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"Amount"))))) { 
// Text values are quote-doubled with _sqltext before being placed in the SET clause.
_cl1._data_update(_strname,"SPay = 'مسدد', SPayE = 'Paid', PDate = '"+_sqltext(_payment_date)+"', NumRec2 = "+BA.NumberToString(_payment_receipt_number)+", Code3 = '"+_sqltext(_buyer_seller_code)+"', Name3 = '"+_sqltext(_buyer_seller_name)+"', NumCode3 = "+BA.NumberToString(_buyer_seller_number_code)," Where Number = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SPay = 'جزئي', SPayE = 'Partly'"," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 };
 };
// Closes the record cursor in SQLite mode on every path after the read.
if (_main._databasetype) { 
_acc_read.Close();
 };
return "";
}

    /**
     * Posts m to the ACC_A account A_Code and then to each account named in CodeR, converting it
     * into each account's currency with the rate d. pl selects Maden (true) or Daen (false),
     * inventory_id keys the Stock_D rate rows and sk is their date text. Each pass rewrites Bak,
     * Maden, Daen, Rased and the two side labels; the chain ends at an empty CodeR or at a code
     * with no row.
     */
    public double _make_hr(
            final double m,
            final double d,
            final String mn,
            boolean pl,
            final String A_Code,
            final int inventory_id,
            final String sk
    ) throws Exception {

        // An empty code returns 0 with nothing read or written.
        if (A_Code.equals(""))
        {
            return 0;
        }

        // recordset1 reads the account and recordset2 its Stock_D rate; the lists are the
        // list-mode counterparts.
        SQL.CursorWrapper recordset1 = new SQL.CursorWrapper();
        SQL.CursorWrapper recordset2 = new SQL.CursorWrapper();
        List users_list1 = new List();
        List users_list2 = new List();
        List users_list3 = new List();

        List users_list4 = new List();
        // Code of the account being posted; it starts at A_Code and moves up the CodeR chain.
        String Hesab_Code = A_Code;
        double sol        = 0;
        double daen       = 0;
        double maden      = 0;
        double rased      = 0;
        // mrk is the amount after conversion, l_start the row count of the current lookup, and ccc
        // the value written as Bak.
        double mrk        = 0;
        double l_start    = 0;
        double ccc        = 0;
        String sk1        = "";
        String sk2        = "";

        // Update the account, then each parent account linked through CodeR
        while (!Hesab_Code.equals(""))
        {
            if (_main._databasetype)
            {
                recordset1.setObject(_main._sqldb.ExecQuery2("Select * From ACC_A Where [Code] = ?", new String[]{Hesab_Code}));
                l_start = recordset1.getRowCount();
                // The rate resets to d on every pass, so each account's conversion starts from the
                // original rate.
                _main._msolm = d;
            }
            else
            {
                // List mode quotes the code with _quote_text, which maps null to an empty string.
                users_list1 = _cl1._data_read("Select * From ACC_A Where Code = '" + _quote_text(Hesab_Code) + "'", true);
                l_start    = users_list1.getSize() - 1;
                _main._msolm = d;
            }

            // A code with no row ends the chain in the else branch below.
            if (l_start > 0)
            {
                if (_main._databasetype)
                {
                    recordset1.setPosition(0);
                    sol   = recordset1.GetDouble("Sol");
                    daen  = recordset1.GetDouble("Daen");
                    maden = recordset1.GetDouble("Maden");
                    // A different account currency needs a Stock_D rate keyed by UPrice =
                    // inventory_id.
                    if (!recordset1.GetString("Money").equals(mn))
                    {
                        // Convert the amount into the account's currency
                        _add_money_to_stock_d(mn, sk, inventory_id, recordset1.GetString("Money"), false);
                        // Reads the row _add_money_to_stock_d ensured; if none exists main._msolm
                        // stays d.
                        recordset2.setObject(_main._sqldb.ExecQuery2("Select * From Stock_D Where [CodeA] = '' And [Money] = ? And [UPrice] = " + BA.NumberToString(inventory_id), new String[]{recordset1.GetString("Money")}));
                        if (recordset2.getRowCount() > 0)
                        {
                            recordset2.setPosition(0);
                            _main._msolm = recordset2.GetDouble("SolM");
                        }

                        // Option 33 gives m × d / SolM, otherwise m / d × SolM. With m 100, d 1500
                        // and SolM 1, on gives 150000 and off 0.07 at 2 digits. With no Stock_D
                        // row SolM equals d and both give m.
                        if (_main._users_check[33])
                        {
                            mrk = __c.Round2((m * d / _main._msolm), _main._users_digits);
                        }
                        else
                        {
                            mrk = __c.Round2((m / d * _main._msolm), _main._users_digits);
                        }

                        recordset2.Close();
                    }
                    else
                    {
                        // Same currency: the amount passes through, rounded to users_digits.
                        mrk = __c.Round2(m, _main._users_digits);
                    }
                }
                else
                {
                    // Row 1 is the data row; each column is found by name through _nfield on
                    // header row 0.
                    users_list2.setObject((java.util.List) users_list1.Get(1));
                    sol   = BA.ObjectToNumber(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Sol")));
                    daen  = BA.ObjectToNumber(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Daen")));
                    maden = BA.ObjectToNumber(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Maden")));

                    if (!users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Money")).equals(mn))
                    {
                        // Convert the amount into the account's currency
                        _add_money_to_stock_d(mn, sk, inventory_id, BA.ObjectToString(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Money"))), false);
                        // Selects only SolM, so the rate sits at index 0 of data row 1.
                        users_list3 = _cl1._data_read("Select SolM From Stock_D Where CodeA = '' And Money = '" + _quote_text(BA.ObjectToString(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Money")))) + "' And UPrice = " + BA.NumberToString(inventory_id), true);
                        if (users_list3.getSize() > 1)
                        {
                            users_list4.setObject((java.util.List) users_list3.Get(1));
                            _main._msolm = BA.ObjectToNumber(users_list4.Get(0));
                        }

                        if (_main._users_check[33])
                        {
                            mrk = __c.Round2((m * d / _main._msolm), _main._users_digits);
                        }
                        else
                        {
                            mrk = __c.Round2((m / d * _main._msolm), _main._users_digits);
                        }
                    }
                    else
                    {
                        mrk = __c.Round2(m, _main._users_digits);
                    }
                }

                // pl true adds to Maden, false to Daen; the other side keeps its stored value.
                if (pl)
                {
                    maden  = __c.Round2(maden + mrk, _main._users_digits);
                }
                else
                {
                    daen   = __c.Round2(daen + mrk, _main._users_digits);
                }

                // Rased is the positive difference and the labels name the larger side; equal
                // sides give 0 and empty labels. Maden 300 and Daen 100 give Rased 200 on the
                // Debit side.
                if (maden > daen)
                {
                    // اذا كانت عليه
                    rased = __c.Round2(maden - daen, _main._users_digits);
                    sk1   = "Debit";
                    sk2   = "مدين";
                }
                else if (maden < daen)
                {
                    // اذا كانت له
                    rased = __c.Round2(daen - maden, _main._users_digits);
                    sk1   = "Credit";
                    sk2   = "دائن";
                }
                else
                {
                    rased = 0;
                    sk1   = "";
                    sk2   = "";
                }

                // Bak from the stored Sol and the new balance: with Sol positive, |Sol| - Rased on
                // the Maden side and Sol + Rased on the Daen side; with Sol negative the two rules
                // swap; a zero Rased gives |Sol|; Sol 0 with a non-zero Rased gives 0. Sol 500
                // with Rased 200 on the Maden side gives 300.
                if (maden > daen && sol > 0)
                {
                    ccc = __c.Round2(__c.Abs(sol) - rased, _main._users_digits);
                }
                else if (maden < daen && sol > 0)
                {
                    ccc = __c.Round2(sol + rased, _main._users_digits);
                }
                else if (maden > daen && sol < 0)
                {
                    ccc = __c.Round2(sol + rased, _main._users_digits);
                }
                else if (maden < daen && sol < 0)
                {
                    ccc = __c.Round2(__c.Abs(sol) - rased, _main._users_digits);
                }
                else if (rased == 0)
                {
                    ccc = __c.Round2(__c.Abs(sol), _main._users_digits);
                }
                else
                {
                    ccc = 0;
                }

                if (_main._databasetype)
                {
                    // Writes the six columns by code; the code is quote-doubled in the WHERE text.
                    _cl1._sqlite_data_update("ACC_A", new String[]{"Bak", "Maden", "Daen", "Rased", "SRased", "SRasedE"}, new String[]{BA.NumberToString(ccc), BA.NumberToString(maden), BA.NumberToString(daen), BA.NumberToString(rased), sk2, sk1}, " Where [Code] = '" + _quote_text(Hesab_Code) + "'");

                    // For a parent account ccc is replaced by the lookup's row count after the
                    // write, so the value returned depends on where the chain stops.
                    if (!Hesab_Code.equals(A_Code))
                    {
                        ccc = l_start;
                    }
                    // The next account comes from CodeR of the row just updated; an empty CodeR
                    // ends the loop.
                    Hesab_Code = recordset1.GetString("CodeR");
                    recordset1.Close();
                }
                else
                {
                    // List mode writes the same six columns as one SET text.
                    _cl1._data_update("ACC_A", "Bak = " + BA.NumberToString(ccc) + ", Maden = " + BA.NumberToString(maden) + ", Daen = " + BA.NumberToString(daen) + ", Rased = " + BA.NumberToString(rased) + ", SRased = '" + sk2 + "', SRasedE = '" + sk1 + "'", " Where Code = '" + _quote_text(Hesab_Code) + "'");
                    if (!Hesab_Code.equals(A_Code))
                    {
                        ccc = l_start;
                    }
                    Hesab_Code = BA.ObjectToString(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "CodeR")));
                }
            }
            else
            {
                // A code with no row ends the chain and sets the result to 0.
                ccc        = 0;
                Hesab_Code = "";
                if (_main._databasetype)
                {
                    recordset1.Close();
                }
            }
        }
        // Returns the ccc left by the last pass.
        return ccc;
    }

    /**
     * Posts mrk to the ACC_B account sk and then to each account named in CodeR, converting it
     * with the rate d into each account's currency. pl selects Maden or Daen, uprice keys the
     * Stock_D rate rows and sk2 is their date text. Unlike _make_hr the balance includes the
     * opening FRased and is stored with its sign, and no Bak column is written. Always returns an
     * empty string.
     */
    public String _make_hr_a(
            final double       mrk,
            final double       d,
            final String       mn,
            boolean            pl,
            String       sk,
            final int          uprice,
            final String sk2
    )
            throws Exception
    {
        // rs1 reads the account and rs2 its Stock_D rate; the lists are the list-mode
        // counterparts.
        SQL.CursorWrapper  rs1   = new SQL.CursorWrapper();
        SQL.CursorWrapper  rs2   = new SQL.CursorWrapper();
        List users_list1 = new List();
        List users_list2 = new List();
        List users_list3 = new List();
        List users_list4 = new List();

        // Update the account, then each parent account linked through CodeR
        while (!sk.equals(""))
        {
            // Each pass starts from zeroed figures, so nothing carries over from the previous
            // account.
            double daen   = 0;
            double maden  = 0;
            double frased = 0;
            double rased  = 0;
            double mrk2   = 0;
            double l_start;
            if (_main._databasetype)
            {
                rs1.setObject(_main._sqldb.ExecQuery2("Select * From ACC_B Where [Code] = ?", new String[]{sk}));
                l_start      = rs1.getRowCount();
                // The rate resets to d on every pass.
                _main._msolm = d;
            }
            else
            {
                users_list1 = _cl1._data_read("Select * From ACC_B Where Code = '" + _quote_text(sk) + "'", true);
                l_start     = users_list1.getSize() - 1;
                _main._msolm  = d;
            }

            if (l_start > 0)
            {
                if (_main._databasetype)
                {
                    rs1.setPosition(0);
                    daen   = rs1.GetDouble("Daen");
                    maden  = rs1.GetDouble("Maden");
                    // FRased is the opening balance that enters Rased below.
                    frased = rs1.GetDouble("FRased");
                    if (!rs1.GetString("Money").equals(mn))
                    {
                        // Convert the amount into the account's currency
                        _add_money_to_stock_d(mn, sk2, uprice, rs1.GetString("Money"), false);
                        // Reads the rate row keyed by UPrice = uprice with CodeA empty, the key
                        // _add_money_to_stock_d uses when its last argument is false.
                        rs2.setObject(_main._sqldb.ExecQuery2("Select * From Stock_D Where [CodeA] = '' And [Money] = ? And [UPrice] = " + BA.NumberToString(uprice), new String[]{rs1.GetString("Money")}));
                        if (rs2.getRowCount() > 0)
                        {
                            rs2.setPosition(0);
                            _main._msolm = rs2.GetDouble("SolM");
                        }

                        // Same conversion as _make_hr: mrk × d / SolM with option 33, mrk / d ×
                        // SolM without; with no Stock_D row both give mrk unchanged.
                        if (_main._users_check[33])
                        {
                            mrk2 = __c.Round2((mrk * d / _main._msolm), _main._users_digits);
                        }
                        else
                        {
                            mrk2 = __c.Round2((mrk / d * _main._msolm), _main._users_digits);
                        }

                        rs2.Close();
                    }
                    else
                    {
                        // Same currency: mrk rounded to users_digits.
                        mrk2 = __c.Round2(mrk, _main._users_digits);
                    }
                }
                else
                {
                    users_list2.setObject((java.util.List) users_list1.Get(1));
                    // Columns are found by name through _nfield on header row 0.
                    daen   = BA.ObjectToNumber(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Daen")));
                    maden  = BA.ObjectToNumber(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Maden")));
                    frased = BA.ObjectToNumber(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "FRased")));
                    if (!users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Money")).equals(mn))
                    {
                        // Convert the amount into the account's currency
                        _add_money_to_stock_d(mn, sk2, uprice, BA.ObjectToString(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Money"))), false);
                        users_list3 = _cl1._data_read("Select SolM From Stock_D Where CodeA = '' And Money = '" + _quote_text(BA.ObjectToString(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Money")))) + "' And UPrice = " + BA.NumberToString(uprice), true);
                        if (users_list3.getSize() > 1)
                        {
                            users_list4.setObject((java.util.List) users_list3.Get(1));
                            _main._msolm = BA.ObjectToNumber(users_list4.Get(0));
                        }

                        if (_main._users_check[33])
                        {
                            mrk2 = __c.Round2((mrk * d / _main._msolm), _main._users_digits);
                        }
                        else
                        {
                            mrk2 = __c.Round2((mrk / d * _main._msolm), _main._users_digits);
                        }
                    }
                    else
                    {
                        mrk2 = __c.Round2(mrk, _main._users_digits);
                    }
                }

                // pl true adds to Maden, false to Daen.
                if (pl)
                {
                    maden = __c.Round2(maden + mrk2, _main._users_digits);
                }
                else
                {
                    daen = __c.Round2(daen + mrk2, _main._users_digits);
                }

                // Rased keeps its sign: FRased 100, Maden 50 and Daen 300 give -150, labelled as
                // the Credit side.
                rased = __c.Round2(frased + maden - daen, _main._users_digits);
                String sk1;
                String sk3;
                // The sign of the rounded balance picks the labels; a balance that rounds to 0
                // gets empty labels and Rased 0.
                if (__c.Round2((frased + maden - daen), _main._users_digits) > 0)
                {
                    // اذا كانت عليه
                    sk1 = "مدين";
                    sk3 = "Debit";
                }
                else if (__c.Round2((frased + maden - daen), _main._users_digits) < 0)
                {
                    // اذا كانت له
                    sk1 = "دائن";
                    sk3 = "Credit";
                }
                else
                {
                    sk1 = "";
                    sk3 = "";
                    rased = 0;
                }

                if (_main._databasetype)
                {
                    // Writes Maden, Daen, Rased and the two labels by code.
                    _cl1._sqlite_data_update("ACC_B", new String[]{"Maden", "Daen", "Rased", "SRased", "SRasedE"}, new String[]{BA.NumberToString(maden), BA.NumberToString(daen), BA.NumberToString(rased), sk1, sk3}, " Where [Code] = '" + _quote_text(sk) + "'");
                    // Moves to the parent; an empty CodeR ends the loop.
                    sk = rs1.GetString("CodeR");
                    rs1.Close();
                }
                else
                {
                    _cl1._data_update("ACC_B", "Maden = " + BA.NumberToString(maden) + ", Daen = " + BA.NumberToString(daen) + ", Rased = " + BA.NumberToString(rased) + ", SRased = '" + sk1 + "',  SRasedE = '" + sk3 + "'", " Where Code = '" + _quote_text(sk) + "'");
                    sk = BA.ObjectToString(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "CodeR")));
                }
            }
            else
            {
                // A code with no row ends the chain.
                sk = "";
                if (_main._databasetype)
                {
                    rs1.Close();
                }
            }
        }
        return "";
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String _quote_text(final String value)
    {
        // A null value becomes an empty string, so the SQL text gets '' rather than a null
        // literal.
        return value == null ? "" : value.replace("'", "''");
    }


	// Loads the Stock_B row for the given code, stock, measure and color into main,
	// either from the local database or from the row list; a missing row is inserted with zeroes.
	public String _open_stock_b(int _nommaghaze,String _code,String _stock,String _mensure,String _color) throws Exception{
		// Local cursor; it is closed before return in SQLite mode.
		SQL.CursorWrapper _cur_stock_b = new SQL.CursorWrapper();
		List _mlist_stock_b = new List();
		if (_main._databasetype) {
			// All four keys are bound parameters here, while the list path below builds them into
			// the text.
			_cur_stock_b.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT * FROM [Stock_B] Where [Code] = ? And [Stock] = ? And [Mensure] = ? And [Color] = ?", new String[]{_code, _stock, _mensure, _color})));
			// Only row 0 is read if several rows share the four keys.
			if (_cur_stock_b.getRowCount()>0){
				_cur_stock_b.setPosition((int) (0));
				// Loads the opening, in, out and now counts for both units, their U counterparts,
				// Rased1, Rased2 and SolRet; Stock_B prices are not loaded because the prices in
				// main come from Stock_A.
				_main._stock_b_fnum1 = _cur_stock_b.GetDouble("FNum1");
				_main._stock_b_fnum2 = _cur_stock_b.GetDouble("FNum2");
				_main._stock_b_ufnum1 = _cur_stock_b.GetDouble("UFNum1");
				_main._stock_b_ufnum2 = _cur_stock_b.GetDouble("UFNum2");
				_main._stock_b_numin1 = _cur_stock_b.GetDouble("NumIn1");
				_main._stock_b_numin2 = _cur_stock_b.GetDouble("NumIn2");
				_main._stock_b_numout1 = _cur_stock_b.GetDouble("NumOut1");
				_main._stock_b_numout2 = _cur_stock_b.GetDouble("NumOut2");
				_main._stock_b_numnow1 = _cur_stock_b.GetDouble("NumNow1");
				_main._stock_b_numnow2 = _cur_stock_b.GetDouble("NumNow2");
				_main._stock_b_unumin1 = _cur_stock_b.GetDouble("UNumIn1");
				_main._stock_b_unumin2 = _cur_stock_b.GetDouble("UNumIn2");
				_main._stock_b_unumout1 = _cur_stock_b.GetDouble("UNumOut1");
				_main._stock_b_unumout2 = _cur_stock_b.GetDouble("UNumOut2");
				_main._stock_b_unumnow1 = _cur_stock_b.GetDouble("UNumNow1");
				_main._stock_b_unumnow2 = _cur_stock_b.GetDouble("UNumNow2");
				_main._stock_b_rased1 = _cur_stock_b.GetDouble("Rased1");
				_main._stock_b_rased2 = _cur_stock_b.GetDouble("Rased2");
				_main._stock_b_solret = _cur_stock_b.GetDouble("SolRet");
			}
			else {
				// A store without a row gets one with the given Number and keys and every numeric
				// column 0, so the following _update_stock_a_b finds a row to update.
				_cl1._data_insert("Stock_B","[Number], [Code], [Stock], [Mensure], [Color], [FNum1], [FNum2], [NumIn1], [NumIn2], [NumOut1], [NumOut2], [NumNow1], [NumNow2], [UFNum1], [UFNum2], [UNumIn1], [UNumIn2], [UNumOut1], [UNumOut2], [UNumNow1], [UNumNow2], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [Rased1], [Rased2], [SolRet]",
						BA.NumberToString(_nommaghaze) + ", '" + _sqltext(_code) + "', '" + _sqltext(_stock) + "', '" + _sqltext(_mensure) + "', '" + _sqltext(_color)
						+ "', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0");
				// Mirrors the zeroes just inserted, so main holds the same values as the new row.
				_main._stock_b_fnum1 = 0;
				_main._stock_b_fnum2 = 0;
				_main._stock_b_ufnum1 = 0;
				_main._stock_b_ufnum2 = 0;
				_main._stock_b_numin1 = 0;
				_main._stock_b_numout1 = 0;
				_main._stock_b_numnow1 = 0;
				_main._stock_b_numin2 = 0;
				_main._stock_b_numout2 = 0;
				_main._stock_b_numnow2 = 0;
				_main._stock_b_unumin1 = 0;
				_main._stock_b_unumout1 = 0;
				_main._stock_b_unumnow1 = 0;
				_main._stock_b_unumin2 = 0;
				_main._stock_b_unumout2 = 0;
				_main._stock_b_unumnow2 = 0;
				_main._stock_b_rased1 = 0;
				_main._stock_b_rased2 = 0;
				_main._stock_b_solret = 0;
			}
			// Closed on both the found and the inserted path.
			_cur_stock_b.Close();
		}
		else {
			// Keys are quote-doubled with _sqltext; a null key becomes the text null.
			_mlist_stock_b = _cl1._data_read("SELECT * FROM Stock_B Where Code = '"+_sqltext(_code)+"' And Stock = '"+_sqltext(_stock)+"' And Mensure = '"+_sqltext(_mensure)+"' And Color = '"+_sqltext(_color)+"'",true);
			// the first entry of the list is the header, the data row follows it
			if (_mlist_stock_b.getSize()>1){
				// Data row 1; cells 6 to 21 pair with FNum1 to UNumNow2 on the cursor path and 58
				// to 60 with Rased1, Rased2 and SolRet.
				List _r = new List();
				_r.setObject((java.util.List)(_mlist_stock_b.Get((int) (1))));
				_main._stock_b_fnum1 = BA.ObjectToNumber(_r.Get((int) (6)));
				_main._stock_b_fnum2 = BA.ObjectToNumber(_r.Get((int) (7)));
				_main._stock_b_ufnum1 = BA.ObjectToNumber(_r.Get((int) (14)));
				_main._stock_b_ufnum2 = BA.ObjectToNumber(_r.Get((int) (15)));
				_main._stock_b_numin1 = BA.ObjectToNumber(_r.Get((int) (8)));
				_main._stock_b_numin2 = BA.ObjectToNumber(_r.Get((int) (9)));
				_main._stock_b_numout1 = BA.ObjectToNumber(_r.Get((int) (10)));
				_main._stock_b_numout2 = BA.ObjectToNumber(_r.Get((int) (11)));
				_main._stock_b_numnow1 = BA.ObjectToNumber(_r.Get((int) (12)));
				_main._stock_b_numnow2 = BA.ObjectToNumber(_r.Get((int) (13)));
				_main._stock_b_unumin1 = BA.ObjectToNumber(_r.Get((int) (16)));
				_main._stock_b_unumin2 = BA.ObjectToNumber(_r.Get((int) (17)));
				_main._stock_b_unumout1 = BA.ObjectToNumber(_r.Get((int) (18)));
				_main._stock_b_unumout2 = BA.ObjectToNumber(_r.Get((int) (19)));
				_main._stock_b_unumnow1 = BA.ObjectToNumber(_r.Get((int) (20)));
				_main._stock_b_unumnow2 = BA.ObjectToNumber(_r.Get((int) (21)));
				_main._stock_b_rased1 = BA.ObjectToNumber(_r.Get((int) (58)));
				_main._stock_b_rased2 = BA.ObjectToNumber(_r.Get((int) (59)));
				_main._stock_b_solret = BA.ObjectToNumber(_r.Get((int) (60)));
			}
			else {
				// Same zero insert for list mode, followed by the same zeroing of main.
				_cl1._data_insert("Stock_B","[Number], [Code], [Stock], [Mensure], [Color], [FNum1], [FNum2], [NumIn1], [NumIn2], [NumOut1], [NumOut2], [NumNow1], [NumNow2], [UFNum1], [UFNum2], [UNumIn1], [UNumIn2], [UNumOut1], [UNumOut2], [UNumNow1], [UNumNow2], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [Rased1], [Rased2], [SolRet]",
						BA.NumberToString(_nommaghaze) + ", '" + _sqltext(_code) + "', '" + _sqltext(_stock) + "', '" + _sqltext(_mensure) + "', '" + _sqltext(_color)
						+ "', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0");
				_main._stock_b_fnum1 = 0;
				_main._stock_b_fnum2 = 0;
				_main._stock_b_ufnum1 = 0;
				_main._stock_b_ufnum2 = 0;
				_main._stock_b_numin1 = 0;
				_main._stock_b_numout1 = 0;
				_main._stock_b_numnow1 = 0;
				_main._stock_b_numin2 = 0;
				_main._stock_b_numout2 = 0;
				_main._stock_b_numnow2 = 0;
				_main._stock_b_unumin1 = 0;
				_main._stock_b_unumout1 = 0;
				_main._stock_b_unumnow1 = 0;
				_main._stock_b_unumin2 = 0;
				_main._stock_b_unumout2 = 0;
				_main._stock_b_unumnow2 = 0;
				_main._stock_b_rased1 = 0;
				_main._stock_b_rased2 = 0;
				_main._stock_b_solret = 0;
			}
		}
		// Always returns an empty string; the results are in main.
		return "";
	}

	// Copies the current Stock_A row from the cursor or from the row list into main.
	public String _read_stock_a() throws Exception{
		// Needs _cur_stock_a or _rs_stock_a loaded with at least one row; each caller in this
		// class checks the count before calling.
		if (_main._databasetype) {
			// Positions the cursor at row 0, which the caller's later GetString and GetDouble
			// calls depend on.
			_cur_stock_a.setPosition((int) (0));
			// Prices Pur01 to Pur06 for the first unit and Pur11 to Pur16 for the second.
			_main._pur01 = _cur_stock_a.GetDouble("Pur01");
			_main._pur02 = _cur_stock_a.GetDouble("Pur02");
			_main._pur03 = _cur_stock_a.GetDouble("Pur03");
			_main._pur04 = _cur_stock_a.GetDouble("Pur04");
			_main._pur05 = _cur_stock_a.GetDouble("Pur05");
			_main._pur06 = _cur_stock_a.GetDouble("Pur06");
			_main._pur11 = _cur_stock_a.GetDouble("Pur11");
			_main._pur12 = _cur_stock_a.GetDouble("Pur12");
			_main._pur13 = _cur_stock_a.GetDouble("Pur13");
			_main._pur14 = _cur_stock_a.GetDouble("Pur14");
			_main._pur15 = _cur_stock_a.GetDouble("Pur15");
			_main._pur16 = _cur_stock_a.GetDouble("Pur16");
			// PurF12 and PurF22 are loaded, but PurF11 and PurF21 are not; _update_stock_a_b
			// copies those two straight from the row.
			_main._purf12 = _cur_stock_a.GetDouble("PurF12");
			_main._purf22 = _cur_stock_a.GetDouble("PurF22");
			// Last, highest, lowest and average sale price for each unit.
			_main._lsale1 = _cur_stock_a.GetDouble("LSale1");
			_main._osale1 = _cur_stock_a.GetDouble("OSale1");
			_main._wsale1 = _cur_stock_a.GetDouble("WSale1");
			_main._asale1 = _cur_stock_a.GetDouble("ASale1");
			_main._lsale2 = _cur_stock_a.GetDouble("LSale2");
			_main._osale2 = _cur_stock_a.GetDouble("OSale2");
			_main._wsale2 = _cur_stock_a.GetDouble("WSale2");
			_main._asale2 = _cur_stock_a.GetDouble("ASale2");
			// Stock_A counters: opening, in, out and now for each unit, then the U-prefixed set.
			_main._stock_a_fnum1 = _cur_stock_a.GetDouble("FNum1");
			_main._stock_a_fnum2 = _cur_stock_a.GetDouble("FNum2");
			_main._stock_a_ufnum1 = _cur_stock_a.GetDouble("UFNum1");
			_main._stock_a_ufnum2 = _cur_stock_a.GetDouble("UFNum2");
			_main._stock_a_numin1 = _cur_stock_a.GetDouble("NumIn1");
			_main._stock_a_numin2 = _cur_stock_a.GetDouble("NumIn2");
			_main._stock_a_numout1 = _cur_stock_a.GetDouble("NumOut1");
			_main._stock_a_numout2 = _cur_stock_a.GetDouble("NumOut2");
			_main._stock_a_numnow1 = _cur_stock_a.GetDouble("NumNow1");
			_main._stock_a_numnow2 = _cur_stock_a.GetDouble("NumNow2");
			_main._stock_a_unumin1 = _cur_stock_a.GetDouble("UNumIn1");
			_main._stock_a_unumin2 = _cur_stock_a.GetDouble("UNumIn2");
			_main._stock_a_unumout1 = _cur_stock_a.GetDouble("UNumOut1");
			_main._stock_a_unumout2 = _cur_stock_a.GetDouble("UNumOut2");
			_main._stock_a_unumnow1 = _cur_stock_a.GetDouble("UNumNow1");
			_main._stock_a_unumnow2 = _cur_stock_a.GetDouble("UNumNow2");
			// Value of stock in and out, and the accumulated SolRet.
			_main._stock_a_rased1 = _cur_stock_a.GetDouble("Rased1");
			_main._stock_a_rased2 = _cur_stock_a.GetDouble("Rased2");
			_main._stock_a_solret = _cur_stock_a.GetDouble("SolRet");
		}
		else {
			// Data row 1 of the list, the row after the header.
			List _r = new List();
			_r.setObject((java.util.List)(_rs_stock_a.Get((int) (1))));
			// Cells 55 to 66 are Pur01 to Pur16; cells 67 and 69 are left for PurF11 and PurF21,
			// which _update_stock_a_b reads.
			_main._pur01 = BA.ObjectToNumber(_r.Get((int) (55)));
			_main._pur02 = BA.ObjectToNumber(_r.Get((int) (56)));
			_main._pur03 = BA.ObjectToNumber(_r.Get((int) (57)));
			_main._pur04 = BA.ObjectToNumber(_r.Get((int) (58)));
			_main._pur05 = BA.ObjectToNumber(_r.Get((int) (59)));
			_main._pur06 = BA.ObjectToNumber(_r.Get((int) (60)));
			_main._pur11 = BA.ObjectToNumber(_r.Get((int) (61)));
			_main._pur12 = BA.ObjectToNumber(_r.Get((int) (62)));
			_main._pur13 = BA.ObjectToNumber(_r.Get((int) (63)));
			_main._pur14 = BA.ObjectToNumber(_r.Get((int) (64)));
			_main._pur15 = BA.ObjectToNumber(_r.Get((int) (65)));
			_main._pur16 = BA.ObjectToNumber(_r.Get((int) (66)));
			_main._purf12 = BA.ObjectToNumber(_r.Get((int) (68)));
			_main._purf22 = BA.ObjectToNumber(_r.Get((int) (70)));
			// Cells 83 to 90 follow the order LSale1, OSale1, WSale1, ASale1, then the same four
			// for the second unit.
			_main._lsale1 = BA.ObjectToNumber(_r.Get((int) (83)));
			_main._osale1 = BA.ObjectToNumber(_r.Get((int) (84)));
			_main._wsale1 = BA.ObjectToNumber(_r.Get((int) (85)));
			_main._asale1 = BA.ObjectToNumber(_r.Get((int) (86)));
			_main._lsale2 = BA.ObjectToNumber(_r.Get((int) (87)));
			_main._osale2 = BA.ObjectToNumber(_r.Get((int) (88)));
			_main._wsale2 = BA.ObjectToNumber(_r.Get((int) (89)));
			_main._asale2 = BA.ObjectToNumber(_r.Get((int) (90)));
			// Cells 27 to 42 hold the counters, and 91 to 93 Rased1, Rased2 and SolRet.
			_main._stock_a_fnum1 = BA.ObjectToNumber(_r.Get((int) (27)));
			_main._stock_a_fnum2 = BA.ObjectToNumber(_r.Get((int) (28)));
			_main._stock_a_ufnum1 = BA.ObjectToNumber(_r.Get((int) (35)));
			_main._stock_a_ufnum2 = BA.ObjectToNumber(_r.Get((int) (36)));
			_main._stock_a_numin1 = BA.ObjectToNumber(_r.Get((int) (29)));
			_main._stock_a_numin2 = BA.ObjectToNumber(_r.Get((int) (30)));
			_main._stock_a_numout1 = BA.ObjectToNumber(_r.Get((int) (31)));
			_main._stock_a_numout2 = BA.ObjectToNumber(_r.Get((int) (32)));
			_main._stock_a_numnow1 = BA.ObjectToNumber(_r.Get((int) (33)));
			_main._stock_a_numnow2 = BA.ObjectToNumber(_r.Get((int) (34)));
			_main._stock_a_unumin1 = BA.ObjectToNumber(_r.Get((int) (37)));
			_main._stock_a_unumin2 = BA.ObjectToNumber(_r.Get((int) (38)));
			_main._stock_a_unumout1 = BA.ObjectToNumber(_r.Get((int) (39)));
			_main._stock_a_unumout2 = BA.ObjectToNumber(_r.Get((int) (40)));
			_main._stock_a_unumnow1 = BA.ObjectToNumber(_r.Get((int) (41)));
			_main._stock_a_unumnow2 = BA.ObjectToNumber(_r.Get((int) (42)));
			_main._stock_a_rased1 = BA.ObjectToNumber(_r.Get((int) (91)));
			_main._stock_a_rased2 = BA.ObjectToNumber(_r.Get((int) (92)));
			_main._stock_a_solret = BA.ObjectToNumber(_r.Get((int) (93)));
		}
		// Always returns an empty string.
		return "";
	}
/**
 * Takes back a line booked for item _code: _numb is the rate, _bon the value, _vch the quantity,
 * _paymet the unit, _sm the profit to take off SolRet and _numb1 the invoice number for the
 * Stock_D rate, with _name, _dsknam and _cust as the Stock, Mensure and Color keys. Each label
 * family moves its counters the opposite way from _add_items_balance, _withfree3 gates the value
 * and the counted fields, and prices are left as they are.
 */
public String  _remove_items_balance(String _type,String _money,double _numb,double _price,double _present,double _presentf,boolean _withfree3,String _code,String _name,String _dsknam,String _cust,String _paymet,double _vch,double _bon,double _sm,int _numb1) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curb = null;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _liv = null;
int _recnum = 0;
String _moneyst = "";
String _typbst = "";
String _typast = "";
double _equ = 0;
_curb = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_li = new anywheresoftware.b4a.objects.collections.List();
_liv = new anywheresoftware.b4a.objects.collections.List();
// Looks the item up by Code.
if (_main._databasetype) {
_cur_stock_a.setObject(_main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?",new String[]{_code}));
_recnum = _cur_stock_a.getRowCount();
}else {
// the first row of the returned list holds the column headers
_rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Code = '"+_sql_literal(_code)+"'",__c.True);
// Header row subtracted.
_recnum = _rs_stock_a.getSize()-1;
}if (_recnum>0) {
// Loads the counters being reversed into main.
_read_stock_a();
// _numb is the starting rate.
_main._msolm = _numb;
if (_main._databasetype) {
// _recnum is reused: it held the row count and now holds the Stock_A Number for the Stock_B key.
_recnum = _cur_stock_a.GetInt("Number");
_moneyst = _cur_stock_a.GetString("Money");
_typbst = _cur_stock_a.GetString("Type1");
_typast = _cur_stock_a.GetString("Type2");
}else {
// Cells 0 Number, 51 Money, 19 Type1 and 20 Type2 pair with the cursor columns.
_liv.setObject((java.util.List)(_rs_stock_a.Get(1)));
_recnum = (int)(BA.ObjectToNumber(_liv.Get((int) (0))));
_moneyst = BA.ObjectToString(_liv.Get((int) (51)));
_typbst = BA.ObjectToString(_liv.Get((int) (19)));
_typast = BA.ObjectToString(_liv.Get((int) (20)));
}_open_stock_b(_recnum,_code,_name,_dsknam,_cust);
// the item is kept in another currency: take that currency's rate from the invoice
if (_moneyst.equals(_money) == false) {
// Reads an existing Stock_D rate only; unlike _add_items_balance no rate row is created here, so
// without one the ratio is 1.
if (_main._databasetype) {
_curb.setObject(_main._sqldb.ExecQuery2("SELECT * FROM Stock_D Where CodeB = '' And Money = ? And NumInv = "+BA.NumberToString(_numb1),new String[]{_moneyst}));
if (_curb.getRowCount()>0) {
_curb.setPosition((int) (0));
_main._msolm = _curb.GetDouble("SolM");
};
_curb.Close();
}else {
_li = _cl1._data_read("SELECT SolM FROM Stock_D Where CodeB = '' And Money = '"+_sql_literal(_moneyst)+"' And NumInv = "+BA.NumberToString(_numb1),__c.True);
if (_li.getSize()>1) {
_liv.setObject((java.util.List)(_li.Get(1)));
_main._msolm = BA.ObjectToNumber(_liv.Get((int) (0)));
}
};
};
// Same ratio rule, rounded to 5 places.
if (_main._users_check[33]) {
_main._msolm = __c.Round2(_numb/(double)_main._msolm,5);
}else {
_main._msolm = __c.Round2(_main._msolm/(double)_numb,5);
};
_equ = 0;
// _equ values the quantity difference: ((present - presentf) × bon / price) × ratio. Present 120,
// presentf 20, bon 30, price 60 and ratio 1 give 50. A zero price leaves it 0.
if (_price!=0) {
_equ = __c.Round2(((_present-_presentf)*_bon/(double)_price)*_main._msolm,_main._users_digits);
};
// Same label table as _add_items_balance; an unmatched label changes no counter, but the row is
// still written back.
switch (BA.switchObjectToInt(_type,"مشتريات","إدخال","إدخال أمانات","Purchases","Products In","Secretariats In","مبيعات","إخراج","إخراج أمانات","مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash","مر.مشتريات","Returned Purchases","مر.مبيعات","مر.مبيعات نقدية","Returned Sales","Returned Cash Sales","أول المدة","Opening Inventory")) {
case 0:
case 1:
case 2:
case 3:
case 4:
case 5: {
// Incoming labels: Rased1 loses ratio × bon plus _equ, and the in count of the unit named by
// _paymet loses _vch.
if (_withfree3) {
_main._stock_a_rased1 = __c.Round2(_main._stock_a_rased1-_main._msolm*_bon-_equ,_main._users_digits);
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._msolm*_bon-_equ,_main._users_digits);
if (_typbst.equals(_paymet)) {
_main._stock_a_numin1 = __c.Round2(_main._stock_a_numin1-_vch,_main._users_digits);
_main._stock_b_numin1 = __c.Round2(_main._stock_b_numin1-_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_numin2 = __c.Round2(_main._stock_a_numin2-_vch,_main._users_digits);
_main._stock_b_numin2 = __c.Round2(_main._stock_b_numin2-_vch,_main._users_digits);
}};
// In U counters always lose _vch.
if (_typbst.equals(_paymet)) {
_main._stock_a_unumin1 = __c.Round2(_main._stock_a_unumin1-_vch,_main._users_digits);
_main._stock_b_unumin1 = __c.Round2(_main._stock_b_unumin1-_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_unumin2 = __c.Round2(_main._stock_a_unumin2-_vch,_main._users_digits);
_main._stock_b_unumin2 = __c.Round2(_main._stock_b_unumin2-_vch,_main._users_digits);
};
break; }
case 6:
case 7:
case 8:
case 9:
case 10:
case 11:
case 12:
case 13:
case 14:
case 15: {
// Outgoing labels take the value off Rased2 and the quantity off the out counts.
if (_withfree3) {
_main._stock_a_rased2 = __c.Round2(_main._stock_a_rased2-_main._msolm*_bon-_equ,_main._users_digits);
_main._stock_b_rased2 = __c.Round2(_main._stock_b_rased2-_main._msolm*_bon-_equ,_main._users_digits);
if (_typbst.equals(_paymet)) {
_main._stock_a_numout1 = __c.Round2(_main._stock_a_numout1-_vch,_main._users_digits);
_main._stock_b_numout1 = __c.Round2(_main._stock_b_numout1-_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_numout2 = __c.Round2(_main._stock_a_numout2-_vch,_main._users_digits);
_main._stock_b_numout2 = __c.Round2(_main._stock_b_numout2-_vch,_main._users_digits);
}};
if (_typbst.equals(_paymet)) {
_main._stock_a_unumout1 = __c.Round2(_main._stock_a_unumout1-_vch,_main._users_digits);
_main._stock_b_unumout1 = __c.Round2(_main._stock_b_unumout1-_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_unumout2 = __c.Round2(_main._stock_a_unumout2-_vch,_main._users_digits);
_main._stock_b_unumout2 = __c.Round2(_main._stock_b_unumout2-_vch,_main._users_digits);
};
break; }
case 16:
case 17: {
// Returned-purchase labels add the value and quantity back to the in side.
if (_withfree3) {
_main._stock_a_rased1 = __c.Round2(_main._stock_a_rased1+_main._msolm*_bon+_equ,_main._users_digits);
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._msolm*_bon+_equ,_main._users_digits);
if (_typbst.equals(_paymet)) {
_main._stock_a_numin1 = __c.Round2(_main._stock_a_numin1+_vch,_main._users_digits);
_main._stock_b_numin1 = __c.Round2(_main._stock_b_numin1+_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_numin2 = __c.Round2(_main._stock_a_numin2+_vch,_main._users_digits);
_main._stock_b_numin2 = __c.Round2(_main._stock_b_numin2+_vch,_main._users_digits);
}};
if (_typbst.equals(_paymet)) {
_main._stock_a_unumin1 = __c.Round2(_main._stock_a_unumin1+_vch,_main._users_digits);
_main._stock_b_unumin1 = __c.Round2(_main._stock_b_unumin1+_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_unumin2 = __c.Round2(_main._stock_a_unumin2+_vch,_main._users_digits);
_main._stock_b_unumin2 = __c.Round2(_main._stock_b_unumin2+_vch,_main._users_digits);
};
break; }
case 18:
case 19:
case 20:
case 21: {
// Returned-sale labels add back to Rased2 and the out counts.
if (_withfree3) {
_main._stock_a_rased2 = __c.Round2(_main._stock_a_rased2+_main._msolm*_bon+_equ,_main._users_digits);
_main._stock_b_rased2 = __c.Round2(_main._stock_b_rased2+_main._msolm*_bon+_equ,_main._users_digits);
if (_typbst.equals(_paymet)) {
_main._stock_a_numout1 = __c.Round2(_main._stock_a_numout1+_vch,_main._users_digits);
_main._stock_b_numout1 = __c.Round2(_main._stock_b_numout1+_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_numout2 = __c.Round2(_main._stock_a_numout2+_vch,_main._users_digits);
_main._stock_b_numout2 = __c.Round2(_main._stock_b_numout2+_vch,_main._users_digits);
}};
if (_typbst.equals(_paymet)) {
_main._stock_a_unumout1 = __c.Round2(_main._stock_a_unumout1+_vch,_main._users_digits);
_main._stock_b_unumout1 = __c.Round2(_main._stock_b_unumout1+_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_unumout2 = __c.Round2(_main._stock_a_unumout2+_vch,_main._users_digits);
_main._stock_b_unumout2 = __c.Round2(_main._stock_b_unumout2+_vch,_main._users_digits);
};
break; }
case 22:
case 23: {
// Opening labels take ratio × bon off Rased1, without _equ, and reduce the opening counts.
if (_withfree3) {
_main._stock_a_rased1 = __c.Round2(_main._stock_a_rased1-_main._msolm*_bon,_main._users_digits);
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._msolm*_bon,_main._users_digits);
if (_typbst.equals(_paymet)) {
_main._stock_a_fnum1 = __c.Round2(_main._stock_a_fnum1-_vch,_main._users_digits);
_main._stock_b_fnum1 = __c.Round2(_main._stock_b_fnum1-_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_fnum2 = __c.Round2(_main._stock_a_fnum2-_vch,_main._users_digits);
_main._stock_b_fnum2 = __c.Round2(_main._stock_b_fnum2-_vch,_main._users_digits);
}};
if (_typbst.equals(_paymet)) {
_main._stock_a_ufnum1 = __c.Round2(_main._stock_a_ufnum1-_vch,_main._users_digits);
_main._stock_b_ufnum1 = __c.Round2(_main._stock_b_ufnum1-_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_ufnum2 = __c.Round2(_main._stock_a_ufnum2-_vch,_main._users_digits);
_main._stock_b_ufnum2 = __c.Round2(_main._stock_b_ufnum2-_vch,_main._users_digits);
};
break; }
default:
break;
}
// SolRet loses ratio × _sm without rounding, and the counted now values are recomputed, both only
// under _withfree3.
if (_withfree3) {
_main._stock_a_solret = _main._stock_a_solret-_main._msolm*_sm;
_main._stock_b_solret = _main._stock_b_solret-_main._msolm*_sm;
_main._stock_a_numnow1 = __c.Round2(_main._stock_a_numin1+_main._stock_a_fnum1-_main._stock_a_numout1,_main._users_digits);
_main._stock_a_numnow2 = __c.Round2(_main._stock_a_numin2+_main._stock_a_fnum2-_main._stock_a_numout2,_main._users_digits);
_main._stock_b_numnow1 = __c.Round2(_main._stock_b_numin1+_main._stock_b_fnum1-_main._stock_b_numout1,_main._users_digits);
_main._stock_b_numnow2 = __c.Round2(_main._stock_b_numin2+_main._stock_b_fnum2-_main._stock_b_numout2,_main._users_digits);
};
// U now values are recomputed always.
_main._stock_a_unumnow1 = __c.Round2(_main._stock_a_unumin1+_main._stock_a_ufnum1-_main._stock_a_unumout1,_main._users_digits);
_main._stock_a_unumnow2 = __c.Round2(_main._stock_a_unumin2+_main._stock_a_ufnum2-_main._stock_a_unumout2,_main._users_digits);
_main._stock_b_unumnow1 = __c.Round2(_main._stock_b_unumin1+_main._stock_b_ufnum1-_main._stock_b_unumout1,_main._users_digits);
_main._stock_b_unumnow2 = __c.Round2(_main._stock_b_unumin2+_main._stock_b_ufnum2-_main._stock_b_unumout2,_main._users_digits);
// Writes back before the cursor closes.
_update_stock_a_b(_code,_name,_dsknam,_cust);
};
// Closes the cursor on both paths.
if (_main._databasetype) {
_cur_stock_a.Close();
};
return "";
}
private String _sql_literal(String _value) {
// A null value becomes an empty string.
if (_value == null) {
return "";
}
return _value.replace("'", "''");
}

    /**
     * Takes back a gathered-item line for item _code. _excrate is the rate and _moneyname the line
     * currency, _codeb, _color and _size are the Stock, Mensure and Color keys, _type the unit,
     * _qty the quantity, _rowpriceb the value and _inv_ser the invoice for the Stock_D rate. _sign
     * true works on the in side (Rased1, NumIn, UNumIn) and false on the out side (Rased2, NumOut,
     * UNumOut), and _insertdateb gates the value and counted fields.
     */
    public String _remove_items_gather(String _repname, String _moneyname, double _excrate, boolean _insertdateb,
                    String _code, final String _codeb, String _color, String _size,
                    String _type, double _qty, double _rowpriceb, boolean _sign, int _inv_ser) throws Exception {
        final SQL.CursorWrapper _curf = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        final List _listb = new List();
        final List _lista = new List();
        
        // Row count of the Stock_A lookup.
        int _rssizea = 0;
        if (_main._databasetype) {   
            _cur_stock_a.setObject(_main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[]{_code}));
            _rssizea = _cur_stock_a.getRowCount(); }
        else {
            // List lookup quoted with _quote_literal.
            _rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Code = '" + _quote_literal(_code) + "'", true);
            _rssizea = _rs_stock_a.getSize() - 1;
        }

        // No row: nothing changes and only the cursor is closed.
        if (_rssizea > 0) { 
            _read_stock_a();
            // _excrate is the starting rate.
            _main._msolm = _excrate;
            if (_main._databasetype) {   
                // Argument positions map _codeb to Stock, _color to Mensure and _size to Color.
                _open_stock_b(_cur_stock_a.GetInt("Number"), _code, _codeb, _color, _size);
                // Reads an existing rate only; no rate row is created here.
                if (!_cur_stock_a.GetString("Money").equals(_moneyname)) {  
                    _curf.setObject(_main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = ''"
                        + " And [Money] = ? And [NumInv] = " + BA.NumberToString(_inv_ser), new String[]{_cur_stock_a.GetString("Money")}));
                    if (_curf.getRowCount() > 0) {
                        _curf.setPosition(0);
                        _main._msolm = _curf.GetDouble("SolM"); }
                    _curf.Close();
                }
            }
            else {
                _listb.setObject((java.util.List)(_rs_stock_a.Get(1)));
                _open_stock_b((int) (BA.ObjectToNumber(_listb.Get(0))), _code, _codeb, _color, _size);
                if (!_listb.Get(51).equals(_moneyname)) {
                    List _temps = _cl1._data_read("SELECT SolM FROM Stock_D Where CodeB = ''"
                            + " And Money = '" + _quote_literal(BA.ObjectToString(_listb.Get(51))) + "' And NumInv = " + BA.NumberToString(_inv_ser), true);
                    if (_temps.getSize() > 1) {
                        _lista.setObject((java.util.List)(_temps.Get(1)));
                        _main._msolm = BA.ObjectToNumber(_lista.Get(0)); }
                }
            }
            // Same ratio rule, rounded to 5 places.
            if (_main._users_check[33]) { _main._msolm = anywheresoftware.b4a.keywords.Common.Round2(_excrate / _main._msolm, 5); }
            else { _main._msolm = anywheresoftware.b4a.keywords.Common.Round2(_main._msolm / _excrate, 5); }
            // _sign true reverses the in side, the side the gathered mode of _add_items_gather
            // moves.
            if (_sign) {
                switch (BA.switchObjectToInt(_repname,"مبيعات","إخراج","إخراج أمانات",
                    "مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out",
                    "Cash Sales","POS Cash","مر.مبيعات","مر.مبيعات نقدية",
                    "Returned Sales","Returned Cash Sales")) {
                    // Outgoing labels subtract: ratio 1, _rowpriceb 150 and _qty 3 take 150 off
                    // Rased1 and 3 off NumIn1. There is no default case, so an unlisted label
                    // moves nothing.
                    case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: {
                        if (_insertdateb) {
                            _main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_rased1 - (_main._msolm * _rowpriceb), _main._users_digits);
                            _main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_rased1 - (_main._msolm * _rowpriceb), _main._users_digits);
                            if (_main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                    _main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin1 - _qty, _main._users_digits);
                                    _main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin1 - _qty, _main._users_digits);
                                }
                                else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                    _main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin2 - _qty, _main._users_digits);
                                    _main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin2 - _qty, _main._users_digits);
                                }
                            }
                            else {
                                if (_listb.Get(19).equals(_type)) {
                                    _main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin1 - _qty, _main._users_digits);
                                    _main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin1 - _qty, _main._users_digits);
                                }
                                else if (_listb.Get(20).equals(_type)) {
                                    _main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin2 - _qty, _main._users_digits);
                                    _main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin2 - _qty, _main._users_digits);
                                }
                            }
                        }
                        // In U counters move whether or not _insertdateb is set.
                        if (_main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                _main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin1 - _qty, _main._users_digits);
                                _main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin1 - _qty, _main._users_digits);
                            }
                            else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                _main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin2 - _qty, _main._users_digits);
                                _main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin2 - _qty, _main._users_digits);
                            }
                        }
                        else {
                            if (_listb.Get(19).equals(_type)) {
                                _main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin1 - _qty, _main._users_digits);
                                _main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin1 - _qty, _main._users_digits);
                            }
                            else if (_listb.Get(20).equals(_type)) {
                                _main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin2 - _qty, _main._users_digits);
                                _main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin2 - _qty, _main._users_digits);
                            }
                        }
                        break; }
                    // Returned-sale labels add the same amounts back.
                    case 10: case 11: case 12: case 13: {
                        if (_insertdateb) {
                            _main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_rased1 + (_main._msolm * _rowpriceb), _main._users_digits);
                            _main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_rased1 + (_main._msolm * _rowpriceb), _main._users_digits);
                            if (_main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                    _main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin1 + _qty, _main._users_digits);
                                    _main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin1 + _qty, _main._users_digits);
                                }
                                else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                    _main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin2 + _qty, _main._users_digits);
                                    _main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin2 + _qty, _main._users_digits);
                                }
                            }
                            else {
                                if (_listb.Get(19).equals(_type)) {
                                    _main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin1 + _qty, _main._users_digits);
                                    _main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin1 + _qty, _main._users_digits);
                                }
                                else if (_listb.Get(20).equals(_type)) {
                                    _main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin2 + _qty, _main._users_digits);
                                    _main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin2 + _qty, _main._users_digits);
                                }
                            }
                        }
                        if (_main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                _main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin1 + _qty, _main._users_digits);
                                _main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin1 + _qty, _main._users_digits);
                            }
                            else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                _main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin2 + _qty, _main._users_digits);
                                _main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin2 + _qty, _main._users_digits);
                            }
                        }
                        else {
                            if (_listb.Get(19).equals(_type)) {
                                _main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin1 + _qty, _main._users_digits);
                                _main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin1 + _qty, _main._users_digits);
                            }
                            else if (_listb.Get(20).equals(_type)) {
                                _main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin2 + _qty, _main._users_digits);
                                _main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin2 + _qty, _main._users_digits);
                            }
                        }
                        break; }
                }
            }
            else {
                // _sign false reverses the out side, moved by the plain and existing-invoice
                // modes.
                switch (BA.switchObjectToInt(_repname,"مبيعات","إخراج","إخراج أمانات",
                    "مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out",
                    "Cash Sales","POS Cash","مر.مبيعات","مر.مبيعات نقدية",
                    "Returned Sales","Returned Cash Sales")) {
                    // Outgoing labels subtract from Rased2 and the out counts.
                    case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: {
                        if (_insertdateb) {
                            _main._stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_rased2 - (_main._msolm * _rowpriceb), _main._users_digits);
                            _main._stock_b_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_rased2 - (_main._msolm * _rowpriceb), _main._users_digits);
                            if (_main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                    _main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout1 - _qty, _main._users_digits);
                                    _main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout1 - _qty, _main._users_digits);
                                }
                                else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                    _main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout2 - _qty, _main._users_digits);
                                    _main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout2 - _qty, _main._users_digits);
                                }
                            }
                            else {
                                if (_listb.Get(19).equals(_type)) {
                                    _main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout1 - _qty, _main._users_digits);
                                    _main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout1 - _qty, _main._users_digits);
                                }
                                else if (_listb.Get(20).equals(_type)) {
                                    _main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout2 - _qty, _main._users_digits);
                                    _main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout2 - _qty, _main._users_digits);
                                }
                            }
                        }
                        if (_main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                _main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout1 - _qty, _main._users_digits);
                                _main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout1 - _qty, _main._users_digits);
                            }
                            else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                _main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout2 - _qty, _main._users_digits);
                                _main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout2 - _qty, _main._users_digits);
                            }
                        }
                        else {
                            if (_listb.Get(19).equals(_type)) {
                                _main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout1 - _qty, _main._users_digits);
                                _main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout1 - _qty, _main._users_digits);
                            }
                            else if (_listb.Get(20).equals(_type)) {
                                _main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout2 - _qty, _main._users_digits);
                                _main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout2 - _qty, _main._users_digits);
                            }
                        }
                        break; }
                    // Returned-sale labels add back to Rased2 and the out counts.
                    case 10: case 11: case 12: case 13: {
                        if (_insertdateb) {
                            _main._stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_rased2 + (_main._msolm * _rowpriceb), _main._users_digits);
                            _main._stock_b_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_rased2 + (_main._msolm * _rowpriceb), _main._users_digits);
                            if (_main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                    _main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout1 + _qty, _main._users_digits);
                                    _main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout1 + _qty, _main._users_digits);
                                }
                                else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                    _main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout2 + _qty, _main._users_digits);
                                    _main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout2 + _qty, _main._users_digits);
                                }
                            }
                            else {
                                if (_listb.Get(19).equals(_type)) {
                                    _main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout1 + _qty, _main._users_digits);
                                    _main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout1 + _qty, _main._users_digits);
                                }
                                else if (_listb.Get(20).equals(_type)) {
                                    _main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout2 + _qty, _main._users_digits);
                                    _main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout2 + _qty, _main._users_digits);
                                }
                            }
                        }
                        if (_main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                _main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout1 + _qty, _main._users_digits);
                                _main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout1 + _qty, _main._users_digits);
                            }
                            else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                _main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout2 + _qty, _main._users_digits);
                                _main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout2 + _qty, _main._users_digits);
                            }
                        }
                        else {
                            if (_listb.Get(19).equals(_type)) {
                                _main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout1 + _qty, _main._users_digits);
                                _main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout1 + _qty, _main._users_digits);
                            }
                            else if (_listb.Get(20).equals(_type)) {
                                _main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout2 + _qty, _main._users_digits);
                                _main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout2 + _qty, _main._users_digits);
                            }
                        }
                        break; }
                }
            }

            // Counted now values only under _insertdateb.
            if (_insertdateb) {
                _main._stock_a_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin1 + _main._stock_a_fnum1 - 
                    _main._stock_a_numout1, _main._users_digits);
                _main._stock_a_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin2 + _main._stock_a_fnum2 - 
                    _main._stock_a_numout2, _main._users_digits);
                _main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin1 + _main._stock_b_fnum1 - 
                    _main._stock_b_numout1, _main._users_digits);
                _main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin2 + _main._stock_b_fnum2 - 
                    _main._stock_b_numout2, _main._users_digits);
            }
            // U now values always.
            _main._stock_a_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin1 + _main._stock_a_ufnum1 - 
                _main._stock_a_unumout1, _main._users_digits);
            _main._stock_a_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin2 + _main._stock_a_ufnum2 - 
                _main._stock_a_unumout2, _main._users_digits);
            _main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin1 + _main._stock_b_ufnum1 - 
                _main._stock_b_unumout1, _main._users_digits);
            _main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin2 + _main._stock_b_ufnum2 - 
                _main._stock_b_unumout2, _main._users_digits);

            // Writes back before the cursor closes.
            _update_stock_a_b(_code, _codeb, _color, _size); }
        // Closes the cursor whether or not the code was found.
        if (_main._databasetype) { _cur_stock_a.Close(); }
        return "";
    }

    private String _quote_literal(String _value) {
        // Null stays null, so concatenation writes the text null.
        return _value == null ? null : _value.replace("'", "''");
    }

    // Moves a quantity of an item back between two stores: the quantity is added to the first store's
    // stock record and taken from the second one, and the current totals of both are recalculated.
    public String _remove_moving_items(boolean status, String itemNo, String fromStore, String toStore,
            String stockA, String stockB, String notk, double moveQty) throws Exception {

        // fromStore is the Stock key of the row that gains the quantity and toStore of the row
        // that loses it; stockA and stockB are the Mensure and Color keys, notk names the unit and
        // status gates the counted fields and Rased1.
        List list_store;
        int count;
        String noTK;
        int idx;
        String stockType1;
        String stockType2;

        list_store = new List();

        // Looks the item up by Code.
        if (_main._databasetype) {
            _cur_stock_a.setObject(_main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?",
                    new String[] { String.valueOf(itemNo) }));
            count = _cur_stock_a.getRowCount();
        } else {
            _rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Code = '" + _quote_text(itemNo) + "'", true);
            // Header row subtracted.
            count = _rs_stock_a.getSize() - 1;
        }

        // No row: nothing changes and only the cursor is closed.
        if (count > 0) {
            // Loads the prices used to value the quantity.
            _read_stock_a();
            if (_main._databasetype) {
                noTK = _cur_stock_a.GetString("NoTK");
                idx = _cur_stock_a.GetInt("Number");
                stockType1 = _cur_stock_a.GetString("Type1");
                stockType2 = _cur_stock_a.GetString("Type2");
            } else {
                // Cells 53 NoTK, 0 Number, 19 Type1 and 20 Type2 pair with the cursor columns.
                list_store.setObject((java.util.List) _rs_stock_a.Get(1));
                noTK = BA.ObjectToString(list_store.Get(53));
                idx = (int) BA.ObjectToNumber(list_store.Get(0));
                stockType1 = BA.ObjectToString(list_store.Get(19));
                stockType2 = BA.ObjectToString(list_store.Get(20));
            }

            // Opens the receiving row first.
            _open_stock_b(idx, itemNo, fromStore, stockA, stockB);
            if (status) {
                // A Type1 quantity is valued with Pur02 to Pur06 by NoTK: 4 units at a Pur04 of 25
                // add 100 to Rased1.
                if (stockType1.equals(notk)) {
                    _main._stock_b_numin1 = __c.Round2(_main._stock_b_numin1 + moveQty, _main._users_digits);
                    if (noTK.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 + (_main._pur02 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 + (_main._pur03 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 + (_main._pur04 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 + (_main._pur05 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 + (_main._pur06 * moveQty), _main._users_digits);
                    }
                } else if (stockType2.equals(notk)) {
                    // A Type2 quantity uses Pur12 to Pur16 and still changes Rased1.
                    _main._stock_b_numin2 = __c.Round2(_main._stock_b_numin2 + moveQty, _main._users_digits);
                    if (noTK.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 + (_main._pur12 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 + (_main._pur13 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 + (_main._pur14 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 + (_main._pur15 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 + (_main._pur16 * moveQty), _main._users_digits);
                    }
                }
            }
            // U counter of the receiving row always grows.
            if (stockType1.equals(notk)) {
                _main._stock_b_unumin1 = __c.Round2(_main._stock_b_unumin1 + moveQty, _main._users_digits);
            } else if (stockType2.equals(notk)) {
                _main._stock_b_unumin2 = __c.Round2(_main._stock_b_unumin2 + moveQty, _main._users_digits);
            }
            // Counted now values only under status.
            if (status) {
                _main._stock_b_numnow1 = __c.Round2(
                        (_main._stock_b_numin1 + _main._stock_b_fnum1) - _main._stock_b_numout1, _main._users_digits);
                _main._stock_b_numnow2 = __c.Round2(
                        (_main._stock_b_numin2 + _main._stock_b_fnum2) - _main._stock_b_numout2, _main._users_digits);
            }
            _main._stock_b_unumnow1 = __c.Round2(
                    (_main._stock_b_unumin1 + _main._stock_b_ufnum1) - _main._stock_b_unumout1, _main._users_digits);
            _main._stock_b_unumnow2 = __c.Round2(
                    (_main._stock_b_unumin2 + _main._stock_b_ufnum2) - _main._stock_b_unumout2, _main._users_digits);
            // Written before reopening, since _open_stock_b replaces all Stock_B fields in main.
            _update_stock_a_b(itemNo, fromStore, stockA, stockB);
            // Opens the row that gives up the quantity.
            _open_stock_b(idx, itemNo, toStore, stockA, stockB);
            if (status) {
                if (stockType1.equals(notk)) {
                    // Subtracts what the first row gained, with the same NoTK price.
                    _main._stock_b_numin1 = __c.Round2(_main._stock_b_numin1 - moveQty, _main._users_digits);
                    if (noTK.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 - (_main._pur02 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 - (_main._pur03 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 - (_main._pur04 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 - (_main._pur05 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 - (_main._pur06 * moveQty), _main._users_digits);
                    }
                } else if (stockType2.equals(notk)) {
                    // Type2 removal at Pur12 to Pur16.
                    _main._stock_b_numin2 = __c.Round2(_main._stock_b_numin2 - moveQty, _main._users_digits);
                    if (noTK.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 - (_main._pur12 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 - (_main._pur13 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 - (_main._pur14 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 - (_main._pur15 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                        _main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1 - (_main._pur16 * moveQty), _main._users_digits);
                    }
                }
            }
            // U counter of the giving row always shrinks.
            if (stockType1.equals(notk)) {
                _main._stock_b_unumin1 = __c.Round2(_main._stock_b_unumin1 - moveQty, _main._users_digits);
            } else if (stockType2.equals(notk)) {
                _main._stock_b_unumin2 = __c.Round2(_main._stock_b_unumin2 - moveQty, _main._users_digits);
            }
            if (status) {
                _main._stock_b_numnow1 = __c.Round2(
                        (_main._stock_b_numin1 + _main._stock_b_fnum1) - _main._stock_b_numout1, _main._users_digits);
                _main._stock_b_numnow2 = __c.Round2(
                        (_main._stock_b_numin2 + _main._stock_b_fnum2) - _main._stock_b_numout2, _main._users_digits);
            }
            _main._stock_b_unumnow1 = __c.Round2(
                    (_main._stock_b_unumin1 + _main._stock_b_ufnum1) - _main._stock_b_unumout1, _main._users_digits);
            _main._stock_b_unumnow2 = __c.Round2(
                    (_main._stock_b_unumin2 + _main._stock_b_ufnum2) - _main._stock_b_unumout2, _main._users_digits);
            // Writes the giving row while the Stock_A cursor is still open.
            _update_stock_a_b(itemNo, toStore, stockA, stockB);
        }
        // Closes the cursor whether or not the code was found.
        if (_main._databasetype) {
            _cur_stock_a.Close();
        }
        return "";
    }

    // Writes the stock totals held in main back to Stock_A (by code) and Stock_B (by code, stock, measure and color).
    public String _update_stock_a_b(String _code,String _stock,String _mensure,String _color) throws Exception{
// Holds data row 1 of _rs_stock_a in list mode.
anywheresoftware.b4a.objects.collections.List _temp01 = null;
// quotes are doubled so the values stay literals inside the WHERE clauses
if (_code != null) _code = _code.replace("'", "''");
// Callers pass raw values, since the doubling happens only here; a null key stays null and becomes
// the text null in the WHERE clause.
if (_stock != null) _stock = _stock.replace("'", "''");
if (_mensure != null) _mensure = _mensure.replace("'", "''");
if (_color != null) _color = _color.replace("'", "''");
// Chooses the cursor or the list as the source of the Stock_A columns copied into Stock_B.
if (main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// SQLite: column names and values are passed as parallel arrays; the Stock_B purchase/sale prices come from the current Stock_A row
_cur_stock_a.setPosition((int) (0));
// Stock_A is matched by Code alone, so every row sharing the code receives the same values; the
// prices in main go to both tables.
_cl1._sqlite_data_update("Stock_A",new String[]{"SolRet","FNum1","FNum2","NumIn1","NumIn2","NumOut1","NumOut2","NumNow1","NumNow2","UFNum1","UFNum2","UNumIn1","UNumIn2","UNumOut1","UNumOut2","UNumNow1","UNumNow2","Pur01","Pur02","Pur03","Pur04","Pur05","Pur06","Pur11","Pur12","Pur13","Pur14","Pur15","Pur16","PurF12","PurF22","LSale1","LSale2","OSale1","OSale2","WSale1","WSale2","ASale1","ASale2","Rased1","Rased2"},new String[]{BA.NumberToString(main._stock_a_solret),BA.NumberToString(main._stock_a_fnum1),BA.NumberToString(main._stock_a_fnum2),BA.NumberToString(main._stock_a_numin1),BA.NumberToString(main._stock_a_numin2),BA.NumberToString(main._stock_a_numout1),BA.NumberToString(main._stock_a_numout2),BA.NumberToString(main._stock_a_numnow1),BA.NumberToString(main._stock_a_numnow2),BA.NumberToString(main._stock_a_ufnum1),BA.NumberToString(main._stock_a_ufnum2),BA.NumberToString(main._stock_a_unumin1),BA.NumberToString(main._stock_a_unumin2),BA.NumberToString(main._stock_a_unumout1),BA.NumberToString(main._stock_a_unumout2),BA.NumberToString(main._stock_a_unumnow1),BA.NumberToString(main._stock_a_unumnow2),BA.NumberToString(main._pur01),BA.NumberToString(main._pur02),BA.NumberToString(main._pur03),BA.NumberToString(main._pur04),BA.NumberToString(main._pur05),BA.NumberToString(main._pur06),BA.NumberToString(main._pur11),BA.NumberToString(main._pur12),BA.NumberToString(main._pur13),BA.NumberToString(main._pur14),BA.NumberToString(main._pur15),BA.NumberToString(main._pur16),BA.NumberToString(main._purf12),BA.NumberToString(main._purf22),BA.NumberToString(main._lsale1),BA.NumberToString(main._lsale2),BA.NumberToString(main._osale1),BA.NumberToString(main._osale2),BA.NumberToString(main._wsale1),BA.NumberToString(main._wsale2),BA.NumberToString(main._asale1),BA.NumberToString(main._asale2),BA.NumberToString(main._stock_a_rased1),BA.NumberToString(main._stock_a_rased2)},(" Where [Code] = '" + _code + "'"));
// Stock_B is matched by all four keys; its counters come from the stock_b fields, its prices from
// main, and PurF11, PurF21 and Sale01 to Sale16 straight from the Stock_A row, so the store row
// repeats those item values.
_cl1._sqlite_data_update("Stock_B",new String[]{"SolRet","PurF11","PurF21","Sale01","Sale02","Sale03","Sale04","Sale05","Sale06","Sale11","Sale12","Sale13","Sale14","Sale15","Sale16","FNum1","FNum2","NumIn1","NumIn2","NumOut1","NumOut2","NumNow1","NumNow2","UFNum1","UFNum2","UNumIn1","UNumIn2","UNumOut1","UNumOut2","UNumNow1","UNumNow2","Pur01","Pur02","Pur03","Pur04","Pur05","Pur06","Pur11","Pur12","Pur13","Pur14","Pur15","Pur16","PurF12","PurF22","LSale1","OSale1","WSale1","ASale1","LSale2","OSale2","WSale2","ASale2","Rased1","Rased2"},new String[]{BA.NumberToString(main._stock_b_solret),BA.NumberToString(_cur_stock_a.GetDouble("PurF11")),BA.NumberToString(_cur_stock_a.GetDouble("PurF21")),BA.NumberToString(_cur_stock_a.GetDouble("Sale01")),BA.NumberToString(_cur_stock_a.GetDouble("Sale02")),BA.NumberToString(_cur_stock_a.GetDouble("Sale03")),BA.NumberToString(_cur_stock_a.GetDouble("Sale04")),BA.NumberToString(_cur_stock_a.GetDouble("Sale05")),BA.NumberToString(_cur_stock_a.GetDouble("Sale06")),BA.NumberToString(_cur_stock_a.GetDouble("Sale11")),BA.NumberToString(_cur_stock_a.GetDouble("Sale12")),BA.NumberToString(_cur_stock_a.GetDouble("Sale13")),BA.NumberToString(_cur_stock_a.GetDouble("Sale14")),BA.NumberToString(_cur_stock_a.GetDouble("Sale15")),BA.NumberToString(_cur_stock_a.GetDouble("Sale16")),BA.NumberToString(main._stock_b_fnum1),BA.NumberToString(main._stock_b_fnum2),BA.NumberToString(main._stock_b_numin1),BA.NumberToString(main._stock_b_numin2),BA.NumberToString(main._stock_b_numout1),BA.NumberToString(main._stock_b_numout2),BA.NumberToString(main._stock_b_numnow1),BA.NumberToString(main._stock_b_numnow2),BA.NumberToString(main._stock_b_ufnum1),BA.NumberToString(main._stock_b_ufnum2),BA.NumberToString(main._stock_b_unumin1),BA.NumberToString(main._stock_b_unumin2),BA.NumberToString(main._stock_b_unumout1),BA.NumberToString(main._stock_b_unumout2),BA.NumberToString(main._stock_b_unumnow1),BA.NumberToString(main._stock_b_unumnow2),BA.NumberToString(main._pur01),BA.NumberToString(main._pur02),BA.NumberToString(main._pur03),BA.NumberToString(main._pur04),BA.NumberToString(main._pur05),BA.NumberToString(main._pur06),BA.NumberToString(main._pur11),BA.NumberToString(main._pur12),BA.NumberToString(main._pur13),BA.NumberToString(main._pur14),BA.NumberToString(main._pur15),BA.NumberToString(main._pur16),BA.NumberToString(main._purf12),BA.NumberToString(main._purf22),BA.NumberToString(main._lsale1),BA.NumberToString(main._osale1),BA.NumberToString(main._wsale1),BA.NumberToString(main._asale1),BA.NumberToString(main._lsale2),BA.NumberToString(main._osale2),BA.NumberToString(main._wsale2),BA.NumberToString(main._asale2),BA.NumberToString(main._stock_b_rased1),BA.NumberToString(main._stock_b_rased2)},(" Where [Code] = '" + _code + "' And [Stock] = '" + _stock + "' And [Mensure] = '" + _mensure + "' And [Color] = '" + _color + "'"));
 }else {
// Other database: SET clauses are built as text; the Stock_B purchase/sale prices come from the second row of rs_Stock_A
_temp01 = new anywheresoftware.b4a.objects.collections.List();
// Needs _rs_stock_a loaded with a data row, which the calling method has done.
_temp01.setObject((java.util.List)(_rs_stock_a.Get((int) (1))));
// Same Stock_A columns as the SQLite path, built as one SET text.
_cl1._data_update("Stock_A","SolRet = "+BA.NumberToString(main._stock_a_solret)+", FNum1 = "+BA.NumberToString(main._stock_a_fnum1)+", FNum2 = "+BA.NumberToString(main._stock_a_fnum2)+", "+"NumIn1 = "+BA.NumberToString(main._stock_a_numin1)+", NumIn2 = "+BA.NumberToString(main._stock_a_numin2)+", "+"NumOut1 = "+BA.NumberToString(main._stock_a_numout1)+", NumOut2 = "+BA.NumberToString(main._stock_a_numout2)+", "+"NumNow1 = "+BA.NumberToString(main._stock_a_numnow1)+", NumNow2 = "+BA.NumberToString(main._stock_a_numnow2)+", "+"UFNum1 = "+BA.NumberToString(main._stock_a_ufnum1)+", UFNum2 = "+BA.NumberToString(main._stock_a_ufnum2)+", "+"UNumIn1 = "+BA.NumberToString(main._stock_a_unumin1)+", UNumIn2 = "+BA.NumberToString(main._stock_a_unumin2)+", "+"UNumOut1 = "+BA.NumberToString(main._stock_a_unumout1)+", UNumOut2 = "+BA.NumberToString(main._stock_a_unumout2)+", "+"UNumNow1 = "+BA.NumberToString(main._stock_a_unumnow1)+", UNumNow2 = "+BA.NumberToString(main._stock_a_unumnow2)+", "+"Pur01 = "+BA.NumberToString(main._pur01)+", Pur02 = "+BA.NumberToString(main._pur02)+", "+"Pur03 = "+BA.NumberToString(main._pur03)+", Pur04 = "+BA.NumberToString(main._pur04)+", "+"Pur05 = "+BA.NumberToString(main._pur05)+", Pur06 = "+BA.NumberToString(main._pur06)+", "+"Pur11 = "+BA.NumberToString(main._pur11)+", Pur12 = "+BA.NumberToString(main._pur12)+", "+"Pur13 = "+BA.NumberToString(main._pur13)+", Pur14 = "+BA.NumberToString(main._pur14)+", "+"Pur15 = "+BA.NumberToString(main._pur15)+", Pur16 = "+BA.NumberToString(main._pur16)+", "+"PurF12 = "+BA.NumberToString(main._purf12)+", PurF22 = "+BA.NumberToString(main._purf22)+", "+"LSale1 = "+BA.NumberToString(main._lsale1)+", LSale2 = "+BA.NumberToString(main._lsale2)+", "+"OSale1 = "+BA.NumberToString(main._osale1)+", OSale2 = "+BA.NumberToString(main._osale2)+", "+"WSale1 = "+BA.NumberToString(main._wsale1)+", WSale2 = "+BA.NumberToString(main._wsale2)+", "+"ASale1 = "+BA.NumberToString(main._asale1)+", ASale2 = "+BA.NumberToString(main._asale2)+", "+"Rased1 = "+BA.NumberToString(main._stock_a_rased1)+", Rased2 = "+BA.NumberToString(main._stock_a_rased2)," Where Code = '" + _code + "'");
// Column positions are fixed: PurF11 at 67, PurF21 at 69 and Sale01 to Sale16 at 71 to 82, with 68
// and 70 skipped. Any change to the row layout of rs_Stock_A must move these indexes with it. Each
// cell is read as text and passed through _sf._val before formatting.
_cl1._data_update("Stock_B","SolRet = "+BA.NumberToString(main._stock_b_solret)+", PurF11 = "+BA.NumberToString(_sf._val(BA.ObjectToString(_temp01.Get((int) (67)))))+", PurF21 = "+BA.NumberToString(_sf._val(BA.ObjectToString(_temp01.Get((int) (69)))))+", "+"Sale01 = "+BA.NumberToString(_sf._val(BA.ObjectToString(_temp01.Get((int) (71)))))+", Sale02 = "+BA.NumberToString(_sf._val(BA.ObjectToString(_temp01.Get((int) (72)))))+", "+"Sale03 = "+BA.NumberToString(_sf._val(BA.ObjectToString(_temp01.Get((int) (73)))))+", Sale04 = "+BA.NumberToString(_sf._val(BA.ObjectToString(_temp01.Get((int) (74)))))+", "+"Sale05 = "+BA.NumberToString(_sf._val(BA.ObjectToString(_temp01.Get((int) (75)))))+", Sale06 = "+BA.NumberToString(_sf._val(BA.ObjectToString(_temp01.Get((int) (76)))))+", "+"Sale11 = "+BA.NumberToString(_sf._val(BA.ObjectToString(_temp01.Get((int) (77)))))+", Sale12 = "+BA.NumberToString(_sf._val(BA.ObjectToString(_temp01.Get((int) (78)))))+", "+"Sale13 = "+BA.NumberToString(_sf._val(BA.ObjectToString(_temp01.Get((int) (79)))))+", Sale14 = "+BA.NumberToString(_sf._val(BA.ObjectToString(_temp01.Get((int) (80)))))+", "+"Sale15 = "+BA.NumberToString(_sf._val(BA.ObjectToString(_temp01.Get((int) (81)))))+", Sale16 = "+BA.NumberToString(_sf._val(BA.ObjectToString(_temp01.Get((int) (82)))))+", "+"FNum1 = "+BA.NumberToString(main._stock_b_fnum1)+", FNum2 = "+BA.NumberToString(main._stock_b_fnum2)+", "+"NumIn1 = "+BA.NumberToString(main._stock_b_numin1)+", NumIn2 = "+BA.NumberToString(main._stock_b_numin2)+", "+"NumOut1 = "+BA.NumberToString(main._stock_b_numout1)+", NumOut2 = "+BA.NumberToString(main._stock_b_numout2)+", "+"NumNow1 = "+BA.NumberToString(main._stock_b_numnow1)+", NumNow2 = "+BA.NumberToString(main._stock_b_numnow2)+", "+"UFNum1 = "+BA.NumberToString(main._stock_b_ufnum1)+", UFNum2 = "+BA.NumberToString(main._stock_b_ufnum2)+", "+"UNumIn1 = "+BA.NumberToString(main._stock_b_unumin1)+", UNumIn2 = "+BA.NumberToString(main._stock_b_unumin2)+", "+"UNumOut1 = "+BA.NumberToString(main._stock_b_unumout1)+", UNumOut2 = "+BA.NumberToString(main._stock_b_unumout2)+", "+"UNumNow1 = "+BA.NumberToString(main._stock_b_unumnow1)+", UNumNow2 = "+BA.NumberToString(main._stock_b_unumnow2)+", "+"Pur01 = "+BA.NumberToString(main._pur01)+", Pur02 = "+BA.NumberToString(main._pur02)+", "+"Pur03 = "+BA.NumberToString(main._pur03)+", Pur04 = "+BA.NumberToString(main._pur04)+", "+"Pur05 = "+BA.NumberToString(main._pur05)+", Pur06 = "+BA.NumberToString(main._pur06)+", "+"Pur11 = "+BA.NumberToString(main._pur11)+", Pur12 = "+BA.NumberToString(main._pur12)+", "+"Pur13 = "+BA.NumberToString(main._pur13)+", Pur14 = "+BA.NumberToString(main._pur14)+", "+"Pur15 = "+BA.NumberToString(main._pur15)+", Pur16 = "+BA.NumberToString(main._pur16)+", "+"PurF12 = "+BA.NumberToString(main._purf12)+", PurF22 = "+BA.NumberToString(main._purf22)+", "+"LSale1 = "+BA.NumberToString(main._lsale1)+", OSale1 = "+BA.NumberToString(main._osale1)+", "+"WSale1 = "+BA.NumberToString(main._wsale1)+", ASale1 = "+BA.NumberToString(main._asale1)+", "+"LSale2 = "+BA.NumberToString(main._lsale2)+", OSale2 = "+BA.NumberToString(main._osale2)+", "+"WSale2 = "+BA.NumberToString(main._wsale2)+", ASale2 = "+BA.NumberToString(main._asale2)+", "+"Rased1 = "+BA.NumberToString(main._stock_b_rased1)+", Rased2 = "+BA.NumberToString(main._stock_b_rased2)," Where Code = '" + _code + "' And Stock = '" + _stock + "' And Mensure = '" + _mensure + "' And Color = '" + _color + "'");
 };
// Always returns an empty string.
return "";
}

    // Records the sender, then reports that no matching sub exists.
    @Override
    public Object callSub(String subName, Object sender, Object[] params) throws Exception {
        // Stores the sender in BA.senderHolder before answering.
        BA.senderHolder.set(sender);
        // Answers SubNotFound for any name and any parameters.
        return BA.SubDelegator.SubNotFound;
    }
}
