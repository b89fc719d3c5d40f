package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class class4 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common common = null;
    public class1 _cl1 = null;

    public List _rs_stock_a = null;
    public SQL.CursorWrapper _cur_stock_a = null;
    public main _main = null;

    // Moves a quantity of an item back between two stores: the quantity is added to the first store's
    // stock record and taken from the second one, and the current totals of both are recalculated.
    public String _remove_moving_items(boolean status, String itemNo, String fromStore, String toStore,
            String stockA, String stockB, String notk, double moveQty) throws Exception {

        List list_store;
        int count;
        String noTK;
        int idx;
        String stockType1;
        String stockType2;

        list_store = new List();

        if (_main._databasetype) {
            _cur_stock_a.setObject(_main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?",
                    new String[] { String.valueOf(itemNo) }));
            count = _cur_stock_a.getRowCount();
        } else {
            // Single quotes are doubled so an item code containing one cannot end the SQL string
            // literal early; a null code becomes an empty string.
            _rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Code = '" + _quote_text(itemNo) + "'", true);
            // The list's first entry is not a data row (data is read from index 1 below), so it is
            // left out of the count.
            count = _rs_stock_a.getSize() - 1;
        }

        // With no matching Stock_A row, neither store is changed and the method still closes the
        // cursor and returns an empty string.
        if (count > 0) {
            _read_stock_a();
            if (_main._databasetype) {
                noTK = _cur_stock_a.GetString("NoTK");
                idx = _cur_stock_a.GetInt("Number");
                stockType1 = _cur_stock_a.GetString("Type1");
                stockType2 = _cur_stock_a.GetString("Type2");
            } else {
                // The first data row is read by column position; positions 0, 19, 20 and 53 must
                // stay in step with the Number, Type1, Type2 and NoTK columns used in the cursor
                // branch.
                list_store.setObject((java.util.List) _rs_stock_a.Get(1));
                noTK = BA.ObjectToString(list_store.Get(53));
                idx = (int) BA.ObjectToNumber(list_store.Get(0));
                stockType1 = BA.ObjectToString(list_store.Get(19));
                stockType2 = BA.ObjectToString(list_store.Get(20));
            }

            // The first store is opened, adjusted and written back before the second store is
            // opened, because both use the same _main fields.
            _open_stock_b(idx, itemNo, fromStore, stockA, stockB);
            if (status) {
                // Type1 is checked before Type2, so if both equal notk only the first unit
                // changes. If neither matches, the quantities stay as loaded but the record is
                // still written back.
                if (stockType1.equals(notk)) {
                    // Every running value is rounded to _users_digits after each step so stored
                    // totals keep the user's precision.
                    _main._stock_b_numin1 = common.Round2(_main._stock_b_numin1 + moveQty, _main._users_digits);
                    // If NoTK matches none of the five labels, the quantity changes but
                    // _stock_b_rased1 is left as it was.
                    if (noTK.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 + (_main._pur02 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 + (_main._pur03 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 + (_main._pur04 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 + (_main._pur05 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 + (_main._pur06 * moveQty), _main._users_digits);
                    }
                } else if (stockType2.equals(notk)) {
                    _main._stock_b_numin2 = common.Round2(_main._stock_b_numin2 + moveQty, _main._users_digits);
                    if (noTK.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 + (_main._pur12 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 + (_main._pur13 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 + (_main._pur14 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 + (_main._pur15 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 + (_main._pur16 * moveQty), _main._users_digits);
                    }
                }
            }
            // The unumin counters change whether or not status is set, while numin and rased1
            // change only when it is set.
            if (stockType1.equals(notk)) {
                _main._stock_b_unumin1 = common.Round2(_main._stock_b_unumin1 + moveQty, _main._users_digits);
            } else if (stockType2.equals(notk)) {
                _main._stock_b_unumin2 = common.Round2(_main._stock_b_unumin2 + moveQty, _main._users_digits);
            }
            if (status) {
                // The current amount is opening plus incoming minus outgoing; for example 10 in, 5
                // opening and 3 out gives 12.
                _main._stock_b_numnow1 = common.Round2(
                        (_main._stock_b_numin1 + _main._stock_b_fnum1) - _main._stock_b_numout1, _main._users_digits);
                _main._stock_b_numnow2 = common.Round2(
                        (_main._stock_b_numin2 + _main._stock_b_fnum2) - _main._stock_b_numout2, _main._users_digits);
            }
            _main._stock_b_unumnow1 = common.Round2(
                    (_main._stock_b_unumin1 + _main._stock_b_ufnum1) - _main._stock_b_unumout1, _main._users_digits);
            _main._stock_b_unumnow2 = common.Round2(
                    (_main._stock_b_unumin2 + _main._stock_b_ufnum2) - _main._stock_b_unumout2, _main._users_digits);
            // This write must come before the next _open_stock_b call, which loads the second
            // store into the same _main fields and would otherwise overwrite this store's changes.
            _update_stock_a_b(itemNo, fromStore, stockA, stockB);
            _open_stock_b(idx, itemNo, toStore, stockA, stockB);
            // The second store gets the exact reverse of the first: every addition above is a
            // subtraction here, using the same prices and the same branch choices.
            if (status) {
                if (stockType1.equals(notk)) {
                    _main._stock_b_numin1 = common.Round2(_main._stock_b_numin1 - moveQty, _main._users_digits);
                    if (noTK.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 - (_main._pur02 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 - (_main._pur03 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 - (_main._pur04 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 - (_main._pur05 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 - (_main._pur06 * moveQty), _main._users_digits);
                    }
                } else if (stockType2.equals(notk)) {
                    _main._stock_b_numin2 = common.Round2(_main._stock_b_numin2 - moveQty, _main._users_digits);
                    if (noTK.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 - (_main._pur12 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 - (_main._pur13 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 - (_main._pur14 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 - (_main._pur15 * moveQty), _main._users_digits);
                    } else if (noTK.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                        _main._stock_b_rased1 = common.Round2(_main._stock_b_rased1 - (_main._pur16 * moveQty), _main._users_digits);
                    }
                }
            }
            if (stockType1.equals(notk)) {
                _main._stock_b_unumin1 = common.Round2(_main._stock_b_unumin1 - moveQty, _main._users_digits);
            } else if (stockType2.equals(notk)) {
                _main._stock_b_unumin2 = common.Round2(_main._stock_b_unumin2 - moveQty, _main._users_digits);
            }
            if (status) {
                _main._stock_b_numnow1 = common.Round2(
                        (_main._stock_b_numin1 + _main._stock_b_fnum1) - _main._stock_b_numout1, _main._users_digits);
                _main._stock_b_numnow2 = common.Round2(
                        (_main._stock_b_numin2 + _main._stock_b_fnum2) - _main._stock_b_numout2, _main._users_digits);
            }
            _main._stock_b_unumnow1 = common.Round2(
                    (_main._stock_b_unumin1 + _main._stock_b_ufnum1) - _main._stock_b_unumout1, _main._users_digits);
            _main._stock_b_unumnow2 = common.Round2(
                    (_main._stock_b_unumin2 + _main._stock_b_ufnum2) - _main._stock_b_unumout2, _main._users_digits);
            _update_stock_a_b(itemNo, toStore, stockA, stockB);
        }
        // Only the cursor branch opened a cursor, so only that branch closes it, whether or not a
        // row was found.
        if (_main._databasetype) {
            _cur_stock_a.Close();
        }
        return "";
    }

    /**
     * Used only for building the literal in the list-based query; null yields an empty string
     * rather than an exception.
     */
    private static String _quote_text(String value) {
        return value == null ? "" : value.replace("'", "''");
    }
}
