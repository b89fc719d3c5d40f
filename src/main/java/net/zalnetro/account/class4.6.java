package net.zalnetro.account;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * Posts an amount to an account and then to each parent reached through CodeR, in ACC_A (_make_hr)
 * or ACC_B (_make_hr_a). When _main._databasetype is true it uses SQLite cursors, otherwise _cl1
 * list reads.
 */
public class class4 extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    public Common    __c     = null;
    public class1    _cl1    = null;
    public main      _main   = null;

    /**
     * pl true adds the amount to Maden, false adds it to Daen. The loop stops only at an empty
     * CodeR or a code with no row, so CodeR links must not form a cycle.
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

        // An empty account code returns 0 without reading or writing anything.
        if (A_Code.equals(""))
        {
            return 0;
        }

        SQL.CursorWrapper recordset1 = new SQL.CursorWrapper();
        SQL.CursorWrapper recordset2 = new SQL.CursorWrapper();
        List users_list1 = new List();
        List users_list2 = new List();
        List users_list3 = new List();

        List users_list4 = new List();
        String Hesab_Code = A_Code;
        double sol        = 0;
        double daen       = 0;
        double maden      = 0;
        double rased      = 0;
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
                // A row count above 0 means the account exists; at most the first row is used.
                l_start = recordset1.getRowCount();
                // Resetting the rate to d for each account means a missing Stock_D rate row leaves
                // the amount unchanged, since m * d / d and m / d * d both give m.
                _main._msolm = d;
            }
            else
            {
                users_list1 = _cl1._data_read("Select * From ACC_A Where Code = '" + _quote_text(Hesab_Code) + "'", true);
                // Row 0 of a _data_read result holds the field names used by _nfield, so data rows
                // start at index 1 and size - 1 counts them.
                l_start    = users_list1.getSize() - 1;
                _main._msolm = d;
            }

            if (l_start > 0)
            {
                if (_main._databasetype)
                {
                    recordset1.setPosition(0);
                    sol   = recordset1.GetDouble("Sol");
                    daen  = recordset1.GetDouble("Daen");
                    maden = recordset1.GetDouble("Maden");
                    if (!recordset1.GetString("Money").equals(mn))
                    {
                        // Convert the amount into the account's currency
                        _add_money_to_stock_d(mn, sk, inventory_id, recordset1.GetString("Money"), false);
                        recordset2.setObject(_main._sqldb.ExecQuery2("Select * From Stock_D Where [CodeA] = '' And [Money] = ? And [UPrice] = " + BA.NumberToString(inventory_id), new String[]{recordset1.GetString("Money")}));
                        if (recordset2.getRowCount() > 0)
                        {
                            recordset2.setPosition(0);
                            _main._msolm = recordset2.GetDouble("SolM");
                        }

                        if (_main._users_check[33])
                        {
                            // For example, m = 100, d = 2 and SolM = 4 give 100 * 2 / 4 = 50 here
                            // and 100 / 2 * 4 = 200 in the other branch.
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
                        mrk = __c.Round2(m, _main._users_digits);
                    }
                }
                else
                {
                    users_list2.setObject((java.util.List) users_list1.Get(1));
                    sol   = BA.ObjectToNumber(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Sol")));
                    daen  = BA.ObjectToNumber(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Daen")));
                    maden = BA.ObjectToNumber(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Maden")));

                    if (!users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Money")).equals(mn))
                    {
                        // Convert the amount into the account's currency
                        _add_money_to_stock_d(mn, sk, inventory_id, BA.ObjectToString(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Money"))), false);
                        users_list3 = _cl1._data_read("Select SolM From Stock_D Where CodeA = '' And Money = '" + _quote_text(BA.ObjectToString(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Money")))) + "' And UPrice = " + BA.NumberToString(inventory_id), true);
                        // A size above 1 means at least one data row follows the header. Index 0
                        // of that row is SolM, the only selected column.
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

                if (pl)
                {
                    maden  = __c.Round2(maden + mrk, _main._users_digits);
                }
                else
                {
                    daen   = __c.Round2(daen + mrk, _main._users_digits);
                }

                // ACC_A stores Rased as an unsigned amount, with the side in SRased/SRasedE. For
                // example, Maden 300 and Daen 120 give Rased 180, Debit.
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

                // Bak is taken from Sol and the new balance. With Sol 500 and a debit balance of
                // 180, Bak is 500 - 180 = 320. With a credit balance of 180, Bak is 500 + 180 =
                // 680.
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
                    // Equal sides give Bak = |Sol|. The final else is reached only when Sol is 0
                    // and the sides differ, and it gives Bak 0.
                    ccc = __c.Round2(__c.Abs(sol), _main._users_digits);
                }
                else
                {
                    ccc = 0;
                }

                if (_main._databasetype)
                {
                    _cl1._sqlite_data_update("ACC_A", new String[]{"Bak", "Maden", "Daen", "Rased", "SRased", "SRasedE"}, new String[]{BA.NumberToString(ccc), BA.NumberToString(maden), BA.NumberToString(daen), BA.NumberToString(rased), sk2, sk1}, " Where [Code] = '" + _quote_text(Hesab_Code) + "'");

                    if (!Hesab_Code.equals(A_Code))
                    {
                        ccc = l_start;
                    }
                    // CodeR is read before the cursor is closed; reading it after Close would
                    // fail.
                    Hesab_Code = recordset1.GetString("CodeR");
                    recordset1.Close();
                }
                else
                {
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
                // If a code in the chain has no row, the walk ends and the method returns 0.
                ccc        = 0;
                Hesab_Code = "";
                if (_main._databasetype)
                {
                    recordset1.Close();
                }
            }
        }
        return ccc;
    }

    /**
     * sk is the starting ACC_B code and is overwritten with each parent code. sk2 and uprice only
     * select the currency-rate row.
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
        SQL.CursorWrapper  rs1   = new SQL.CursorWrapper();
        SQL.CursorWrapper  rs2   = new SQL.CursorWrapper();
        List users_list1 = new List();
        List users_list2 = new List();
        List users_list3 = new List();
        List users_list4 = new List();

        // Update the account, then each parent account linked through CodeR
        while (!sk.equals(""))
        {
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
                // As in _make_hr, the rate falls back to d for each account, so the amount is
                // unchanged when no rate row exists.
                _main._msolm = d;
            }
            else
            {
                users_list1 = _cl1._data_read("Select * From ACC_B Where Code = '" + _quote_text(sk) + "'", true);
                // Row 0 of a _data_read result holds field names, so size - 1 counts data rows.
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
                    frased = rs1.GetDouble("FRased");
                    if (!rs1.GetString("Money").equals(mn))
                    {
                        // Convert the amount into the account's currency
                        _add_money_to_stock_d(mn, sk2, uprice, rs1.GetString("Money"), false);
                        rs2.setObject(_main._sqldb.ExecQuery2("Select * From Stock_D Where [CodeA] = '' And [Money] = ? And [UPrice] = " + BA.NumberToString(uprice), new String[]{rs1.GetString("Money")}));
                        if (rs2.getRowCount() > 0)
                        {
                            rs2.setPosition(0);
                            _main._msolm = rs2.GetDouble("SolM");
                        }

                        if (_main._users_check[33])
                        {
                            // For example, mrk = 100, d = 2 and SolM = 4 give 50 here and 200 in
                            // the other branch.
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
                        mrk2 = __c.Round2(mrk, _main._users_digits);
                    }
                }
                else
                {
                    users_list2.setObject((java.util.List) users_list1.Get(1));
                    daen   = BA.ObjectToNumber(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Daen")));
                    maden  = BA.ObjectToNumber(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Maden")));
                    frased = BA.ObjectToNumber(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "FRased")));
                    if (!users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Money")).equals(mn))
                    {
                        // Convert the amount into the account's currency
                        _add_money_to_stock_d(mn, sk2, uprice, BA.ObjectToString(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Money"))), false);
                        users_list3 = _cl1._data_read("Select SolM From Stock_D Where CodeA = '' And Money = '" + _quote_text(BA.ObjectToString(users_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) users_list1.Get(0)), "Money")))) + "' And UPrice = " + BA.NumberToString(uprice), true);
                        // A size above 1 means a data row exists. SolM is its only column.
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

                if (pl)
                {
                    maden = __c.Round2(maden + mrk2, _main._users_digits);
                }
                else
                {
                    daen = __c.Round2(daen + mrk2, _main._users_digits);
                }

                // Unlike ACC_A, Rased here keeps its sign and includes the opening FRased. For
                // example, FRased 50, Maden 100 and Daen 200 give Rased -50, Credit.
                rased = __c.Round2(frased + maden - daen, _main._users_digits);
                String sk1;
                String sk3;
                // This uses the same rounded value as rased, so the branches agree with the stored
                // sign, and a rounded zero gets no side label.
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
                    _cl1._sqlite_data_update("ACC_B", new String[]{"Maden", "Daen", "Rased", "SRased", "SRasedE"}, new String[]{BA.NumberToString(maden), BA.NumberToString(daen), BA.NumberToString(rased), sk1, sk3}, " Where [Code] = '" + _quote_text(sk) + "'");
                    // CodeR is read before the cursor is closed.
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
                sk = "";
                if (_main._databasetype)
                {
                    rs1.Close();
                }
            }
        }
        // The method always returns an empty string; callers get results only through the table
        // updates and _main._msolm.
        return "";
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String _quote_text(final String value)
    {
        return value == null ? "" : value.replace("'", "''");
    }

}
