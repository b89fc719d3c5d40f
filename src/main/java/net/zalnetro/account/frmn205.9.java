package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import java.util.Arrays;

public class frmn205 extends Activity implements B4AActivity {
    public static frmn205 mostCurrent;
    /**
     * _ok, _rowindex and _colindex are static and survive between calls. This method reads and
     * leaves them for _sum_qty and for later calls.
     */
    public static boolean _ok = false;
    public static String _scode = "";
    public static int _colindex = 0;
    public static int _rowindex = 0;
    public stringfunctions _sf = null;
    public table2d _table1 = null;
    public spinners _smoney = null;
    public textedit _solm = null;
    public class1 _cl1 = null;
    public class2 _cl2 = null;
    public List _sql1 = null;
    public SQL.CursorWrapper _cur1 = null;
    public main _main = null;

    /**
     * Reads an item with the given query and puts it into the invoice table.
     * With the "BarCode" type an item already in the table gets its quantity raised by one;
     * otherwise the first empty row (or a new one) is filled with the item's data.
     * Column order is mirrored when main._xlang is 0.
     *
     * @return the number of records the barcode query found
     */
    public static int _read_item_record(String query, String readType) throws Exception {
        // Set only on the "BarCode" path, so every other read type returns 0.
        int recordCount = 0;
        List row = new List();
        _ok = false;
        if (readType.equals("BarCode")) {
            if (main._databasetype) {
                SQL.CursorWrapper cursor = frmn205.mostCurrent._cur1;
                // The cursor stays open because the fill step below reads the same result. It is
                // closed once at the end of the database branch.
                cursor.setObject(main._sqldb.ExecQuery(query));
                if (frmn205.mostCurrent._cur1.getRowCount() > 0) {
                    frmn205.mostCurrent._cur1.setPosition(0);
                    recordCount = frmn205.mostCurrent._cur1.getRowCount();
                    // code column
                    if (main._xlang == 0) {
                        _colindex = 15;
                    } else {
                        _colindex = 2;
                    }
                    // A row whose code cell equals the scanned code is reused, so scanning the
                    // same item twice raises its quantity instead of adding a second row.
                    int lastRow = frmn205.mostCurrent._table1._rowcount() - 1;
                    for (int r = 0; r <= lastRow; r++) {
                        if (frmn205.mostCurrent._table1._getvalue(_colindex, r)
                                .equals(frmn205.mostCurrent._cur1.GetString("Code"))) {
                            _rowindex = r;
                            _ok = true;
                            break;
                        }
                    }
                    // When no row has the code, the first row with an empty code cell is used
                    // before any row is added.
                    if (Common.Not(_ok)) {
                        int lastFreeRow = frmn205.mostCurrent._table1._rowcount() - 1;
                        for (int r = 0; r <= lastFreeRow; r++) {
                            if (frmn205.mostCurrent._table1._getvalue(_colindex, r).equals("")) {
                                _rowindex = r;
                                _ok = true;
                                break;
                            }
                        }
                        if (Common.Not(_ok)) {
                            // A new row has 18 cells, columns 0 to 17, all empty.
                            String[] emptyRow = new String[18];
                            Arrays.fill(emptyRow, "");
                            for (int c = 0; c <= 17; c++) {
                                emptyRow[c] = "";
                            }
                            frmn205.mostCurrent._table1._addrow(emptyRow);
                            _rowindex = frmn205.mostCurrent._table1._rowcount() - 1;
                        }
                        // Cleared again after a free or new row is chosen, so the increment step
                        // below is skipped and the fill step further down writes the item into
                        // that row. Only a row that already holds the same code keeps _ok true.
                        _ok = false;
                        frmn205.mostCurrent._table1._jumptorow(_rowindex);
                    }
                    // quantity column
                    if (main._xlang == 0) {
                        _colindex = 9;
                    } else {
                        _colindex = 8;
                    }
                    frmn205.mostCurrent._table1._jumptorow(_rowindex);
                    frmn205.mostCurrent._table1._selectrow(_colindex, _rowindex);
                }
            } else {
                frmn205.mostCurrent._sql1 = frmn205.mostCurrent._cl1._data_read(query, true);
                // Element 0 of the _data_read result is skipped. The first record is at index 1,
                // so size 1 means nothing was found, and the record count is size - 1.
                if (frmn205.mostCurrent._sql1.getSize() > 1) {
                    row.setObject((java.util.List) frmn205.mostCurrent._sql1.Get(1));
                    recordCount = frmn205.mostCurrent._sql1.getSize() - 1;
                    // code column
                    if (main._xlang == 0) {
                        _colindex = 15;
                    } else {
                        _colindex = 2;
                    }
                    int lastRow = frmn205.mostCurrent._table1._rowcount() - 1;
                    for (int r = 0; r <= lastRow; r++) {
                        if (frmn205.mostCurrent._table1._getvalue(_colindex, r).equals(BA.ObjectToString(row.Get(1)))) {
                            _rowindex = r;
                            _ok = true;
                            break;
                        }
                    }
                    if (Common.Not(_ok)) {
                        int lastFreeRow = frmn205.mostCurrent._table1._rowcount() - 1;
                        for (int r = 0; r <= lastFreeRow; r++) {
                            if (frmn205.mostCurrent._table1._getvalue(_colindex, r).equals("")) {
                                _rowindex = r;
                                _ok = true;
                                break;
                            }
                        }
                        if (Common.Not(_ok)) {
                            String[] emptyRow = new String[18];
                            Arrays.fill(emptyRow, "");
                            for (int c = 0; c <= 17; c++) {
                                emptyRow[c] = "";
                            }
                            frmn205.mostCurrent._table1._addrow(emptyRow);
                            _rowindex = frmn205.mostCurrent._table1._rowcount() - 1;
                        }
                        _ok = false;
                        frmn205.mostCurrent._table1._jumptorow(_rowindex);
                    }
                    // quantity column
                    if (main._xlang == 0) {
                        _colindex = 9;
                    } else {
                        _colindex = 8;
                    }
                    frmn205.mostCurrent._table1._jumptorow(_rowindex);
                    frmn205.mostCurrent._table1._selectrow(_colindex, _rowindex);
                }
            }
            // Reached with _ok true only for a matching row. The quantity becomes the cell's
            // parsed value plus 1, for example 2 becomes 3.
            if (_ok) {
                // item already listed: raise its quantity by one
                frmn205.mostCurrent._table1._setvalue(_colindex, _rowindex,
                        BA.NumberToString(frmn205.mostCurrent._sf._vvvvvvv6(frmn205.mostCurrent._table1._getvalue(_colindex,
                        _rowindex)) + 1.0));
                _sum_qty(_colindex, _rowindex);
            }
        }
        // When readType is not "BarCode", this step and the fill step write into the row already
        // held in _rowindex, so the caller must set _rowindex first. The stock cell is filled only
        // while it is empty, so a stock chosen earlier for the row is kept.
        if (Common.Not(_ok)) {
            // default stock of the user
            if (main._xlang == 0) {
                if (frmn205.mostCurrent._table1._getvalue(17, _rowindex).equals("")) {
                    table2d table = frmn205.mostCurrent._table1;
                    int rowIndex = _rowindex;
                    table._setvalue(17, rowIndex, main._users_stock);
                }
            } else if (frmn205.mostCurrent._table1._getvalue(0, _rowindex).equals("")) {
                table2d table = frmn205.mostCurrent._table1;
                int rowIndex = _rowindex;
                table._setvalue(0, rowIndex, main._users_stock);
            }
        }
        if (main._databasetype) {
            // Only an empty readType runs the query here. With "BarCode" the cursor still holds
            // the result read above. With any other readType, _cur1 is used as it stands.
            if (readType.equals("")) {
                SQL.CursorWrapper cursor = frmn205.mostCurrent._cur1;
                cursor.setObject(main._sqldb.ExecQuery(query));
            }
            // Nothing is filled when the query found no rows or when the item already existed and
            // only its quantity was raised.
            if (frmn205.mostCurrent._cur1.getRowCount() > 0 && Common.Not(_ok)) {
                frmn205.mostCurrent._cur1.setPosition(0);
                // The two layouts mirror each other: column c in one is column 17 - c in the
                // other. For example, code 15 becomes 2, quantity 9 becomes 8, and stock 17
                // becomes 0. Any column change has to be made in both branches.
                if (main._xlang == 0) {
                    frmn205.mostCurrent._table1._setvalue(16, _rowindex, frmn205.mostCurrent._cur1.GetString("SGroup"));
                    frmn205.mostCurrent._table1._setvalue(15, _rowindex, frmn205.mostCurrent._cur1.GetString("Code"));
                    frmn205.mostCurrent._table1._setvalue(14, _rowindex, frmn205.mostCurrent._cur1.GetString("NameA"));
                    // DefType picks which serial and unit type are used: Serial1/Type1 when it is
                    // true, Serial2/Type2 otherwise.
                    if (frmn205.mostCurrent._cl1._cbool(frmn205.mostCurrent._cur1.GetString("DefType"))) {
                        frmn205.mostCurrent._table1._setvalue(13, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Serial1"));
                        frmn205.mostCurrent._table1._setvalue(8, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Type1"));
                    } else {
                        frmn205.mostCurrent._table1._setvalue(13, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Serial2"));
                        frmn205.mostCurrent._table1._setvalue(8, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Type2"));
                    }
                    // An empty or zero quantity starts at 1, so a newly filled row always counts
                    // one item. A quantity already entered is kept.
                    if (frmn205.mostCurrent._sf._vvvvvvv6(frmn205.mostCurrent._table1._getvalue(9, _rowindex)) == 0.0) {
                        frmn205.mostCurrent._table1._setvalue(9, _rowindex, BA.NumberToString(1));
                    }
                    // NH and VAT are copied only when user flags 20 and 17 are set. Otherwise
                    // those cells keep their previous contents.
                    if (main._users_check[20]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = frmn205.mostCurrent._cur1.GetDouble("NH");
                        table._setvalue(7, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    if (main._users_check[17]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = frmn205.mostCurrent._cur1.GetDouble("VAT");
                        table._setvalue(6, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    // The price lookup reads the code and unit type back from the table, so it
                    // must come after both cells are written above. It also depends on the _solm
                    // text, the selected _smoney item and the user's sale price setting.
                    table2d table = frmn205.mostCurrent._table1;
                    int rowIndex = _rowindex;
                    class2 prices = frmn205.mostCurrent._cl2;
                    String itemCode = frmn205.mostCurrent._table1._getvalue(15, _rowindex);
                    String clientCode = _scode;
                    String unitType = frmn205.mostCurrent._table1._getvalue(8, _rowindex);
                    double price = prices._get_uprice(itemCode, clientCode, unitType, main._users_saleprice,
                            frmn205.mostCurrent._sf._vvvvvvv6(frmn205.mostCurrent._solm._text()),
                            frmn205.mostCurrent._smoney._selecteditem(), true);
                    // Prices, NH and VAT are shown with at most main._users_digits decimals and no
                    // grouping separators. For example, 12.5 with 2 digits shows as 12.5, not
                    // 12.50.
                    table._setvalue(5, rowIndex, Common.NumberFormat2(price, 0, main._users_digits, 0, false));
                } else {
                    frmn205.mostCurrent._table1._setvalue(1, _rowindex, frmn205.mostCurrent._cur1.GetString("SGroup"));
                    frmn205.mostCurrent._table1._setvalue(2, _rowindex, frmn205.mostCurrent._cur1.GetString("Code"));
                    frmn205.mostCurrent._table1._setvalue(3, _rowindex, frmn205.mostCurrent._cur1.GetString("NameA"));
                    if (frmn205.mostCurrent._cl1._cbool(frmn205.mostCurrent._cur1.GetString("DefType"))) {
                        frmn205.mostCurrent._table1._setvalue(4, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Serial1"));
                        frmn205.mostCurrent._table1._setvalue(9, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Type1"));
                    } else {
                        frmn205.mostCurrent._table1._setvalue(4, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Serial2"));
                        frmn205.mostCurrent._table1._setvalue(9, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Type2"));
                    }
                    if (frmn205.mostCurrent._sf._vvvvvvv6(frmn205.mostCurrent._table1._getvalue(8, _rowindex)) == 0.0) {
                        frmn205.mostCurrent._table1._setvalue(8, _rowindex, BA.NumberToString(1));
                    }
                    if (main._users_check[20]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = frmn205.mostCurrent._cur1.GetDouble("NH");
                        table._setvalue(10, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    if (main._users_check[17]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = frmn205.mostCurrent._cur1.GetDouble("VAT");
                        table._setvalue(11, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    table2d table = frmn205.mostCurrent._table1;
                    int rowIndex = _rowindex;
                    class2 prices = frmn205.mostCurrent._cl2;
                    String itemCode = frmn205.mostCurrent._table1._getvalue(2, _rowindex);
                    String clientCode = _scode;
                    String unitType = frmn205.mostCurrent._table1._getvalue(9, _rowindex);
                    double price = prices._get_uprice(itemCode, clientCode, unitType, main._users_saleprice,
                            frmn205.mostCurrent._sf._vvvvvvv6(frmn205.mostCurrent._solm._text()),
                            frmn205.mostCurrent._smoney._selecteditem(), true);
                    table._setvalue(12, rowIndex, Common.NumberFormat2(price, 0, main._users_digits, 0, false));
                }
                // _colindex is the quantity column only after the "BarCode" branch has run. With
                // other read types it keeps whatever value it last had.
                _sum_qty(_colindex, _rowindex);
            }
            // Closed on every database read, including when the query returned no rows.
            frmn205.mostCurrent._cur1.Close();
        } else {
            if (readType.equals("")) {
                frmn205.mostCurrent._sql1 = frmn205.mostCurrent._cl1._data_read(query, true);
            }
            if (frmn205.mostCurrent._sql1.getSize() > 1 && Common.Not(_ok)) {
                row.setObject((java.util.List) frmn205.mostCurrent._sql1.Get(1));
                // Row positions match the cursor fields of the other branch: 1 Code, 2 NameA, 10
                // SGroup, 24 DefType, 21/22 Serial1/Serial2, 19/20 Type1/Type2, 43 NH and 44 VAT.
                if (main._xlang == 0) {
                    frmn205.mostCurrent._table1._setvalue(16, _rowindex, BA.ObjectToString(row.Get(10)));
                    frmn205.mostCurrent._table1._setvalue(15, _rowindex, BA.ObjectToString(row.Get(1)));
                    frmn205.mostCurrent._table1._setvalue(14, _rowindex, BA.ObjectToString(row.Get(2)));
                    if (frmn205.mostCurrent._cl1._cbool(BA.ObjectToString(row.Get(24)))) {
                        frmn205.mostCurrent._table1._setvalue(13, _rowindex, BA.ObjectToString(row.Get(21)));
                        frmn205.mostCurrent._table1._setvalue(8, _rowindex, BA.ObjectToString(row.Get(19)));
                    } else {
                        frmn205.mostCurrent._table1._setvalue(13, _rowindex, BA.ObjectToString(row.Get(22)));
                        frmn205.mostCurrent._table1._setvalue(8, _rowindex, BA.ObjectToString(row.Get(20)));
                    }
                    if (frmn205.mostCurrent._sf._vvvvvvv6(frmn205.mostCurrent._table1._getvalue(9, _rowindex)) == 0.0) {
                        frmn205.mostCurrent._table1._setvalue(9, _rowindex, BA.NumberToString(1));
                    }
                    if (main._users_check[20]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = BA.ObjectToNumber(row.Get(43));
                        table._setvalue(7, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    if (main._users_check[17]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = BA.ObjectToNumber(row.Get(44));
                        table._setvalue(6, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    table2d table = frmn205.mostCurrent._table1;
                    int rowIndex = _rowindex;
                    class2 prices = frmn205.mostCurrent._cl2;
                    String itemCode = frmn205.mostCurrent._table1._getvalue(15, _rowindex);
                    String clientCode = _scode;
                    String unitType = frmn205.mostCurrent._table1._getvalue(8, _rowindex);
                    double price = prices._get_uprice(itemCode, clientCode, unitType, main._users_saleprice,
                            frmn205.mostCurrent._sf._vvvvvvv6(frmn205.mostCurrent._solm._text()),
                            frmn205.mostCurrent._smoney._selecteditem(), true);
                    table._setvalue(5, rowIndex, Common.NumberFormat2(price, 0, main._users_digits, 0, false));
                } else {
                    frmn205.mostCurrent._table1._setvalue(1, _rowindex, BA.ObjectToString(row.Get(10)));
                    frmn205.mostCurrent._table1._setvalue(2, _rowindex, BA.ObjectToString(row.Get(1)));
                    frmn205.mostCurrent._table1._setvalue(3, _rowindex, BA.ObjectToString(row.Get(2)));
                    if (frmn205.mostCurrent._cl1._cbool(BA.ObjectToString(row.Get(24)))) {
                        frmn205.mostCurrent._table1._setvalue(4, _rowindex, BA.ObjectToString(row.Get(21)));
                        frmn205.mostCurrent._table1._setvalue(9, _rowindex, BA.ObjectToString(row.Get(19)));
                    } else {
                        frmn205.mostCurrent._table1._setvalue(4, _rowindex, BA.ObjectToString(row.Get(22)));
                        frmn205.mostCurrent._table1._setvalue(9, _rowindex, BA.ObjectToString(row.Get(20)));
                    }
                    if (frmn205.mostCurrent._sf._vvvvvvv6(frmn205.mostCurrent._table1._getvalue(8, _rowindex)) == 0.0) {
                        frmn205.mostCurrent._table1._setvalue(8, _rowindex, BA.NumberToString(1));
                    }
                    if (main._users_check[20]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = BA.ObjectToNumber(row.Get(43));
                        table._setvalue(10, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    if (main._users_check[17]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = BA.ObjectToNumber(row.Get(44));
                        table._setvalue(11, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    table2d table = frmn205.mostCurrent._table1;
                    int rowIndex = _rowindex;
                    class2 prices = frmn205.mostCurrent._cl2;
                    String itemCode = frmn205.mostCurrent._table1._getvalue(2, _rowindex);
                    String clientCode = _scode;
                    String unitType = frmn205.mostCurrent._table1._getvalue(9, _rowindex);
                    double price = prices._get_uprice(itemCode, clientCode, unitType, main._users_saleprice,
                            frmn205.mostCurrent._sf._vvvvvvv6(frmn205.mostCurrent._solm._text()),
                            frmn205.mostCurrent._smoney._selecteditem(), true);
                    table._setvalue(12, rowIndex, Common.NumberFormat2(price, 0, main._users_digits, 0, false));
                }
                _sum_qty(_colindex, _rowindex);
            }
        }
        return recordCount;
    }
}
