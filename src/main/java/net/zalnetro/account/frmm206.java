/*
 * Builds and runs a payment dialog that splits a required amount, read from main._tcolor, into
 * Cash and Credit entries and shows what is left in a read-only Debit field. _initialize must run
 * first: it sets up BA, resets every field through class_globals, stores the callback and sizes
 * the windowdetail host. _show builds the panel's views on its first call, and on each call it
 * refills Cash and Credit from main._tcode and main._tname and shows the host. An on-screen keypad
 * made of labels edits whichever of Cash or Credit last had a focus event, tracked in _ff, and
 * each change to Cash or Credit recomputes Debit. When the host raises its closing event, the two
 * entries are written back to main and the caller's <event>_Closing sub is called if it exists.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Works as both a B4A class instance and a SubDelegator. Event handlers are the public methods
 * named after the lowercased event prefixes given in _show, such as _cash_textchanged for "Cash"
 * and _bttn7_click for "Bttn7".
 */
public class frmm206 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the method table loaded by the first instance is reused by every later instance
     * through the BA constructor.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * The BA object is created only on the first call for an instance, but the class_globals step
     * runs on every call, so calling _initialize again throws away all views and state built
     * before. In shell mode _class_globals is invoked by reflection; otherwise it is raised as an
     * event through BA.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "net.zalnetro.account.frmm206");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", frmm206.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Reports whatever the windowdetail host reports, so it needs _initialize to have created
     * _frm_dialog first.
     */
    public boolean _isshow() throws Exception {
        return _frm_dialog._isshow();
    }
    /**
     * All view setup sits inside the IsInitialized check, so it runs once per instance until
     * _initialize resets _dialogbody to a fresh wrapper. Later calls only refill the fields and
     * show the dialog again. Returns an empty string, like every sub here.
     */
    public String _show(ActivityWrapper activity) throws Exception {
        if (_dialogbody.IsInitialized() == false)
        {
            // The string passed to each Initialize is the event prefix BA uses to find handlers,
            // so renaming one means renaming its handler methods too. For example, "Credit" pairs
            // with _credit_textchanged and _credit_focuschanged.
            _dialogbody.Initialize(ba,"DialogBody");
            _label1.Initialize(ba,"label1");
            _cash.Initialize(ba,"Cash"); /* NumbersOnly */
            _label2.Initialize(ba,"label2");
            _credit.Initialize(ba,"Credit"); /* NumbersOnly */
            _label3.Initialize(ba,"label3");
            _debit.Initialize(ba,"Debit");
            // The keys are plain labels with click events. The ten digit keys share one handler
            // shape, Bttn01 to Bttn04 add preset amounts, Bttn06 deletes and Bttn08 adds a decimal
            // point.
            _bttn0.Initialize(ba,"Bttn0"); /* Click */
            _bttn1.Initialize(ba,"Bttn1"); /* Click */
            _bttn2.Initialize(ba,"Bttn2"); /* Click */
            _bttn3.Initialize(ba,"Bttn3"); /* Click */
            _bttn4.Initialize(ba,"Bttn4"); /* Click */
            _bttn5.Initialize(ba,"Bttn5"); /* Click */
            _bttn6.Initialize(ba,"Bttn6"); /* Click */
            _bttn7.Initialize(ba,"Bttn7"); /* Click */
            _bttn8.Initialize(ba,"Bttn8"); /* Click */
            _bttn9.Initialize(ba,"Bttn9"); /* Click */
            _bttn01.Initialize(ba,"Bttn01"); /* Click */
            _bttn02.Initialize(ba,"Bttn02"); /* Click */
            _bttn03.Initialize(ba,"Bttn03"); /* Click */
            _bttn04.Initialize(ba,"Bttn04"); /* Click */
            _bttn06.Initialize(ba,"Bttn06"); /* Click */
            _bttn08.Initialize(ba,"Bttn08"); /* Click */
            // Captions, and the side each label sits on, depend on main._xlang and on
            // _cl1._screenmod. The xlang 0 branch uses Arabic captions and puts each label to the
            // right of its field. The other branch puts labels on the left, in one layout for both
            // screen modes.
            if (main._xlang == 0) /* {العربية} */
            {
            if (_cl1._screenmod(activity) == true) /* {عمودي} */
            {
            // Rows start at y 10, 55 and 100 with height 35, leaving 10 dip between rows. Fields
            // span x 10 to 160 and labels x 160 to 240, inside the 250-wide dialog set in
            // _initialize.
            _label1.setText(BA.ObjectToCharSequence("المقبوض نفدي")); /* {Label1} */
            _label2.setText(BA.ObjectToCharSequence("المقبوض بطاقة")); /* {Label2} */
            _label3.setText(BA.ObjectToCharSequence("المتبقي حساب")); /* {Label3} */
            // Preset captions are the amount followed by main._users_rmzmoney1. The preset click
            // handlers pass this whole caption to _sf._val to get the amount they add.
            _bttn01.setText(BA.ObjectToCharSequence("1000"+main._users_rmzmoney1)); /* {Bttn01} */
            _bttn04.setText(BA.ObjectToCharSequence("50"+main._users_rmzmoney1)); /* {Bttn04} */
            _bttn02.setText(BA.ObjectToCharSequence("500"+main._users_rmzmoney1)); /* {Bttn02} */
            _bttn03.setText(BA.ObjectToCharSequence("100"+main._users_rmzmoney1)); /* {Bttn03} */
            _dialogbody.AddView((View)(_label1.getObject()),(int)(Common.DipToCurrent(160)*_r),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(35)*_r));
            _dialogbody.AddView((View)(_cash.getObject()),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(150)*_r),(int)(Common.DipToCurrent(35)*_r));
            _dialogbody.AddView((View)(_label2.getObject()),(int)(Common.DipToCurrent(160)*_r),(int)(Common.DipToCurrent(55)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(35)*_r));
            _dialogbody.AddView((View)(_credit.getObject()),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(55)*_r),(int)(Common.DipToCurrent(150)*_r),(int)(Common.DipToCurrent(35)*_r));
            _dialogbody.AddView((View)(_label3.getObject()),(int)(Common.DipToCurrent(160)*_r),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(35)*_r));
            _dialogbody.AddView((View)(_debit.getObject()),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(150)*_r),(int)(Common.DipToCurrent(35)*_r));
            }
            else
            {
            // In the other screen mode the same rows move right, with fields at x 250 to 400 and
            // labels at x 400 to 480. This leaves x 10 to 240 free for the keypad placed later in
            // this mode.
            _label1.setText(BA.ObjectToCharSequence("المقبوض نفدي")); /* {Label1} */
            _label2.setText(BA.ObjectToCharSequence("المقبوض بطاقة")); /* {Label2} */
            _label3.setText(BA.ObjectToCharSequence("المتبقي حساب")); /* {Label3} */
            _bttn01.setText(BA.ObjectToCharSequence("1000"+main._users_rmzmoney1)); /* {Bttn01} */
            _bttn04.setText(BA.ObjectToCharSequence("50"+main._users_rmzmoney1)); /* {Bttn04} */
            _bttn02.setText(BA.ObjectToCharSequence("500"+main._users_rmzmoney1)); /* {Bttn02} */
            _bttn03.setText(BA.ObjectToCharSequence("100"+main._users_rmzmoney1)); /* {Bttn03} */
            _dialogbody.AddView((View)(_label1.getObject()),(int)(Common.DipToCurrent(400)*_r),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(35)*_r));
            _dialogbody.AddView((View)(_cash.getObject()),(int)(Common.DipToCurrent(250)*_r),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(150)*_r),(int)(Common.DipToCurrent(35)*_r));
            _dialogbody.AddView((View)(_label2.getObject()),(int)(Common.DipToCurrent(400)*_r),(int)(Common.DipToCurrent(55)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(35)*_r));
            _dialogbody.AddView((View)(_credit.getObject()),(int)(Common.DipToCurrent(250)*_r),(int)(Common.DipToCurrent(55)*_r),(int)(Common.DipToCurrent(150)*_r),(int)(Common.DipToCurrent(35)*_r));
            _dialogbody.AddView((View)(_label3.getObject()),(int)(Common.DipToCurrent(400)*_r),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(35)*_r));
            _dialogbody.AddView((View)(_debit.getObject()),(int)(Common.DipToCurrent(250)*_r),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(150)*_r),(int)(Common.DipToCurrent(35)*_r));
            }
            }
            else
            {
            // Here the presets are 50, 20, 10 and 5 in key order Bttn01 to Bttn04, against 1000,
            // 500, 100 and 50 in the xlang 0 branch.
            _bttn01.setText(BA.ObjectToCharSequence("50"+main._users_rmzmoney1)); /* {Bttn01} */
            _bttn04.setText(BA.ObjectToCharSequence("5"+main._users_rmzmoney1)); /* {Bttn04} */
            _bttn02.setText(BA.ObjectToCharSequence("20"+main._users_rmzmoney1)); /* {Bttn02} */
            _bttn03.setText(BA.ObjectToCharSequence("10"+main._users_rmzmoney1)); /* {Bttn03} */
            _label1.setText(BA.ObjectToCharSequence("Cash Payment")); /* {Label1} */
            _label2.setText(BA.ObjectToCharSequence("Card Payment")); /* {Label2} */
            _label3.setText(BA.ObjectToCharSequence("Debit Balance")); /* {Label3} */
            // Labels take x 10 to 110 and fields x 110 to 240 in both screen modes. In the wide
            // dialog this leaves x 250 to 480 for the keypad, which the non-xlang-0 keypad branch
            // below uses.
            _dialogbody.AddView((View)(_label1.getObject()),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(35)*_r));
            _dialogbody.AddView((View)(_cash.getObject()),(int)(Common.DipToCurrent(110)*_r),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(130)*_r),(int)(Common.DipToCurrent(35)*_r));
            _dialogbody.AddView((View)(_label2.getObject()),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(55)*_r),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(35)*_r));
            _dialogbody.AddView((View)(_credit.getObject()),(int)(Common.DipToCurrent(110)*_r),(int)(Common.DipToCurrent(55)*_r),(int)(Common.DipToCurrent(130)*_r),(int)(Common.DipToCurrent(35)*_r));
            _dialogbody.AddView((View)(_label3.getObject()),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(35)*_r));
            _dialogbody.AddView((View)(_debit.getObject()),(int)(Common.DipToCurrent(110)*_r),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(130)*_r),(int)(Common.DipToCurrent(35)*_r));
            }
            // The keypad is a 4 by 4 grid: an 80-wide preset column, then three digit columns 40
            // wide at 50 dip steps. Its rows are 7 8 9, 4 5 6, 1 2 3 and 0 . Del.
            if (_cl1._screenmod(activity) == true) /* {عمودي} */
            {
            // In this mode the keypad sits below the fields, with rows at y 145, 195, 245 and 295,
            // each 40 high. The last row ends at 335, within the 345 dialog height, and the right
            // column ends at 240, within the 250 width.
            _dialogbody.AddView((View)(_bttn01.getObject()),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(145)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(40)*_r));
            _dialogbody.AddView((View)(_bttn7.getObject()),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(145)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(40)*_r));
            _dialogbody.AddView((View)(_bttn8.getObject()),(int)(Common.DipToCurrent(150)*_r),(int)(Common.DipToCurrent(145)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(40)*_r));
            _dialogbody.AddView((View)(_bttn9.getObject()),(int)(Common.DipToCurrent(200)*_r),(int)(Common.DipToCurrent(145)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(40)*_r));
            _dialogbody.AddView((View)(_bttn02.getObject()),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(195)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(40)*_r));
            _dialogbody.AddView((View)(_bttn4.getObject()),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(195)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(40)*_r));
            _dialogbody.AddView((View)(_bttn5.getObject()),(int)(Common.DipToCurrent(150)*_r),(int)(Common.DipToCurrent(195)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(40)*_r));
            _dialogbody.AddView((View)(_bttn6.getObject()),(int)(Common.DipToCurrent(200)*_r),(int)(Common.DipToCurrent(195)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(40)*_r));
            _dialogbody.AddView((View)(_bttn03.getObject()),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(245)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(40)*_r));
            _dialogbody.AddView((View)(_bttn1.getObject()),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(245)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(40)*_r));
            _dialogbody.AddView((View)(_bttn2.getObject()),(int)(Common.DipToCurrent(150)*_r),(int)(Common.DipToCurrent(245)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(40)*_r));
            _dialogbody.AddView((View)(_bttn3.getObject()),(int)(Common.DipToCurrent(200)*_r),(int)(Common.DipToCurrent(245)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(40)*_r));
            _dialogbody.AddView((View)(_bttn04.getObject()),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(295)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(40)*_r));
            _dialogbody.AddView((View)(_bttn0.getObject()),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(295)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(40)*_r));
            _dialogbody.AddView((View)(_bttn08.getObject()),(int)(Common.DipToCurrent(150)*_r),(int)(Common.DipToCurrent(295)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(40)*_r));
            _dialogbody.AddView((View)(_bttn06.getObject()),(int)(Common.DipToCurrent(200)*_r),(int)(Common.DipToCurrent(295)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(40)*_r));
            }
            else
            {
            if (main._xlang == 0) /* {العربية} */
            {
            // Wide dialog with xlang 0: the keypad goes on the left at x 10 to 240, with the
            // fields on the right. Rows at y 10, 42, 75 and 107 are only 27 high, so the last one
            // ends at 134, inside the 145 height.
            _dialogbody.AddView((View)(_bttn01.getObject()),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn7.getObject()),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn8.getObject()),(int)(Common.DipToCurrent(150)*_r),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn9.getObject()),(int)(Common.DipToCurrent(200)*_r),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn02.getObject()),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(42)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn4.getObject()),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(42)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn5.getObject()),(int)(Common.DipToCurrent(150)*_r),(int)(Common.DipToCurrent(42)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn6.getObject()),(int)(Common.DipToCurrent(200)*_r),(int)(Common.DipToCurrent(42)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn03.getObject()),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(75)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn1.getObject()),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(75)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn2.getObject()),(int)(Common.DipToCurrent(150)*_r),(int)(Common.DipToCurrent(75)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn3.getObject()),(int)(Common.DipToCurrent(200)*_r),(int)(Common.DipToCurrent(75)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn04.getObject()),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(107)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn0.getObject()),(int)(Common.DipToCurrent(100)*_r),(int)(Common.DipToCurrent(107)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn08.getObject()),(int)(Common.DipToCurrent(150)*_r),(int)(Common.DipToCurrent(107)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn06.getObject()),(int)(Common.DipToCurrent(200)*_r),(int)(Common.DipToCurrent(107)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            }
            else
            {
            // Wide dialog in other languages: the same grid shifted right by 240 to x 250 to 480,
            // opposite the fields. It ends inside the 490 width.
            _dialogbody.AddView((View)(_bttn01.getObject()),(int)(Common.DipToCurrent(250)*_r),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn7.getObject()),(int)(Common.DipToCurrent(340)*_r),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn8.getObject()),(int)(Common.DipToCurrent(390)*_r),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn9.getObject()),(int)(Common.DipToCurrent(440)*_r),(int)(Common.DipToCurrent(10)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn02.getObject()),(int)(Common.DipToCurrent(250)*_r),(int)(Common.DipToCurrent(42)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn4.getObject()),(int)(Common.DipToCurrent(340)*_r),(int)(Common.DipToCurrent(42)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn5.getObject()),(int)(Common.DipToCurrent(390)*_r),(int)(Common.DipToCurrent(42)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn6.getObject()),(int)(Common.DipToCurrent(440)*_r),(int)(Common.DipToCurrent(42)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn03.getObject()),(int)(Common.DipToCurrent(250)*_r),(int)(Common.DipToCurrent(75)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn1.getObject()),(int)(Common.DipToCurrent(340)*_r),(int)(Common.DipToCurrent(75)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn2.getObject()),(int)(Common.DipToCurrent(390)*_r),(int)(Common.DipToCurrent(75)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn3.getObject()),(int)(Common.DipToCurrent(440)*_r),(int)(Common.DipToCurrent(75)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn04.getObject()),(int)(Common.DipToCurrent(250)*_r),(int)(Common.DipToCurrent(107)*_r),(int)(Common.DipToCurrent(80)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn0.getObject()),(int)(Common.DipToCurrent(340)*_r),(int)(Common.DipToCurrent(107)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn08.getObject()),(int)(Common.DipToCurrent(390)*_r),(int)(Common.DipToCurrent(107)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            _dialogbody.AddView((View)(_bttn06.getObject()),(int)(Common.DipToCurrent(440)*_r),(int)(Common.DipToCurrent(107)*_r),(int)(Common.DipToCurrent(40)*_r),(int)(Common.DipToCurrent(27)*_r));
            }
            }
            // Shared styling follows, scaled by _r. Label text sizes multiply their current size,
            // while digit keys use 20 and preset keys 18 before scaling; for example, 20 becomes
            // 30 when _r is 1.5.
            _dialogbody.setColor(main._backcolor);
            // This block runs once per built panel, so each label's size is multiplied by _r just
            // once. Running it on every show would compound the factor.
            _label1.setTextSize((float)(_label1.getTextSize()*_r));
            _label1.setTextColor(Common.Colors.White);
            _label1.setGravity(Common.Gravity.CENTER_VERTICAL);
            _label1.setTypeface(Common.Typeface.DEFAULT_BOLD);
            _label2.setTextSize((float)(_label2.getTextSize()*_r));
            _label2.setTextColor(Common.Colors.White);
            _label2.setGravity(Common.Gravity.CENTER_VERTICAL);
            _label2.setTypeface(Common.Typeface.DEFAULT_BOLD);
            _label3.setTextSize((float)(_label3.getTextSize()*_r));
            _label3.setTextColor(Common.Colors.White);
            _label3.setGravity(Common.Gravity.CENTER_VERTICAL);
            _label3.setTypeface(Common.Typeface.DEFAULT_BOLD);
            _bttn0.setTextSize((float)(20*_r)); /* {Bttn0} */
            _bttn0.setTextColor(Common.Colors.White); /* {Bttn0} */
            _bttn0.setText(BA.ObjectToCharSequence("0")); /* {Bttn0} */
            _bttn0.setGravity(Common.Gravity.CENTER); /* {Bttn0} */
            _bttn0.setColor(main._headbackcolor); /* {Bttn0} */
            _bttn1.setTextSize((float)(20*_r)); /* {Bttn1} */
            _bttn1.setTextColor(Common.Colors.White); /* {Bttn1} */
            _bttn1.setText(BA.ObjectToCharSequence("1")); /* {Bttn1} */
            _bttn1.setGravity(Common.Gravity.CENTER); /* {Bttn1} */
            _bttn1.setColor(main._headbackcolor); /* {Bttn1} */
            _bttn2.setTextSize((float)(20*_r)); /* {Bttn2} */
            _bttn2.setTextColor(Common.Colors.White); /* {Bttn2} */
            _bttn2.setText(BA.ObjectToCharSequence("2")); /* {Bttn2} */
            _bttn2.setGravity(Common.Gravity.CENTER); /* {Bttn2} */
            _bttn2.setColor(main._headbackcolor); /* {Bttn2} */
            _bttn3.setTextSize((float)(20*_r)); /* {Bttn3} */
            _bttn3.setTextColor(Common.Colors.White); /* {Bttn3} */
            _bttn3.setText(BA.ObjectToCharSequence("3")); /* {Bttn3} */
            _bttn3.setGravity(Common.Gravity.CENTER); /* {Bttn3} */
            _bttn3.setColor(main._headbackcolor); /* {Bttn3} */
            _bttn4.setTextSize((float)(20*_r)); /* {Bttn4} */
            _bttn4.setTextColor(Common.Colors.White); /* {Bttn4} */
            _bttn4.setText(BA.ObjectToCharSequence("4")); /* {Bttn4} */
            _bttn4.setGravity(Common.Gravity.CENTER); /* {Bttn4} */
            _bttn4.setColor(main._headbackcolor); /* {Bttn4} */
            _bttn5.setTextSize((float)(20*_r)); /* {Bttn5} */
            _bttn5.setTextColor(Common.Colors.White); /* {Bttn5} */
            _bttn5.setText(BA.ObjectToCharSequence("5")); /* {Bttn5} */
            _bttn5.setGravity(Common.Gravity.CENTER); /* {Bttn5} */
            _bttn5.setColor(main._headbackcolor); /* {Bttn5} */
            _bttn6.setTextSize((float)(20*_r)); /* {Bttn6} */
            _bttn6.setTextColor(Common.Colors.White); /* {Bttn6} */
            _bttn6.setText(BA.ObjectToCharSequence("6")); /* {Bttn6} */
            _bttn6.setGravity(Common.Gravity.CENTER); /* {Bttn6} */
            _bttn6.setColor(main._headbackcolor); /* {Bttn6} */
            _bttn7.setTextSize((float)(20*_r)); /* {Bttn7} */
            _bttn7.setTextColor(Common.Colors.White); /* {Bttn7} */
            _bttn7.setText(BA.ObjectToCharSequence("7")); /* {Bttn7} */
            _bttn7.setGravity(Common.Gravity.CENTER); /* {Bttn7} */
            _bttn7.setColor(main._headbackcolor); /* {Bttn7} */
            _bttn8.setTextSize((float)(20*_r)); /* {Bttn8} */
            _bttn8.setTextColor(Common.Colors.White); /* {Bttn8} */
            _bttn8.setText(BA.ObjectToCharSequence("8")); /* {Bttn8} */
            _bttn8.setGravity(Common.Gravity.CENTER); /* {Bttn8} */
            _bttn8.setColor(main._headbackcolor); /* {Bttn8} */
            _bttn9.setTextSize((float)(20*_r)); /* {Bttn9} */
            _bttn9.setTextColor(Common.Colors.White); /* {Bttn9} */
            _bttn9.setText(BA.ObjectToCharSequence("9")); /* {Bttn9} */
            _bttn9.setGravity(Common.Gravity.CENTER); /* {Bttn9} */
            _bttn9.setColor(main._headbackcolor); /* {Bttn9} */
            // Preset keys get yellow text, unlike the white digit keys. Their captions were
            // already set in the language branches above.
            _bttn01.setTextSize((float)(18*_r)); /* {Bttn01} */
            _bttn01.setTextColor(Common.Colors.Yellow); /* {Bttn01} */
            _bttn01.setGravity(Common.Gravity.CENTER); /* {Bttn01} */
            _bttn01.setColor(main._headbackcolor); /* {Bttn01} */
            _bttn02.setTextSize((float)(18*_r)); /* {Bttn02} */
            _bttn02.setTextColor(Common.Colors.Yellow); /* {Bttn02} */
            _bttn02.setGravity(Common.Gravity.CENTER); /* {Bttn02} */
            _bttn02.setColor(main._headbackcolor); /* {Bttn02} */
            _bttn03.setTextSize((float)(18*_r)); /* {Bttn03} */
            _bttn03.setTextColor(Common.Colors.Yellow); /* {Bttn03} */
            _bttn03.setGravity(Common.Gravity.CENTER); /* {Bttn03} */
            _bttn03.setColor(main._headbackcolor); /* {Bttn03} */
            _bttn04.setTextSize((float)(18*_r)); /* {Bttn04} */
            _bttn04.setTextColor(Common.Colors.Yellow); /* {Bttn04} */
            _bttn04.setGravity(Common.Gravity.CENTER); /* {Bttn04} */
            _bttn04.setColor(main._headbackcolor); /* {Bttn04} */
            _bttn06.setTextSize((float)(18*_r)); /* {Bttn06} */
            _bttn06.setTextColor(Common.Colors.White); /* {Bttn06} */
            // Bttn06's caption is fixed as "Del" and Bttn08's as "." in every language.
            _bttn06.setText(BA.ObjectToCharSequence("Del")); /* {Bttn06} */
            _bttn06.setGravity(Common.Gravity.CENTER); /* {Bttn06} */
            _bttn06.setColor(main._headbackcolor); /* {Bttn06} */
            _bttn08.setTextSize((float)(20*_r)); /* {Bttn08} */
            _bttn08.setTextColor(Common.Colors.White); /* {Bttn08} */
            _bttn08.setText(BA.ObjectToCharSequence(".")); /* {Bttn08} */
            _bttn08.setGravity(Common.Gravity.CENTER); /* {Bttn08} */
            _bttn08.setColor(main._headbackcolor); /* {Bttn08} */
            // Cash and Credit accept decimal-number input from the system keyboard as well as from
            // the keypad. Debit gets INPUT_TYPE_NONE, so only code writes it.
            _cash.setTextSize((float)(16*_r)); /* {Cash} */
            _cash.setTextColor(Common.Colors.Black); /* {Cash} */
            // Each field's background comes from _cl1._edittext_background, called with
            // main._bordercolor, red, two 2-dip values and white.
            _cash.setBackground(_cl1._edittext_background(main._bordercolor,Common.Colors.Red,Common.DipToCurrent(2),Common.DipToCurrent(2),Common.Colors.White).getObject()); /* {Cash} */
            _cash.setInputType(_cash.INPUT_TYPE_DECIMAL_NUMBERS); /* {Cash} */
            _credit.setTextSize((float)(16*_r)); /* {Credit} */
            _credit.setTextColor(Common.Colors.Black); /* {Credit} */
            _credit.setBackground(_cl1._edittext_background(main._bordercolor,Common.Colors.Red,Common.DipToCurrent(2),Common.DipToCurrent(2),Common.Colors.White).getObject()); /* {Credit} */
            _credit.setInputType(_credit.INPUT_TYPE_DECIMAL_NUMBERS); /* {Credit} */
            _debit.setTextSize((float)(16*_r)); /* {Debit} */
            _debit.setTextColor(Common.Colors.Black); /* {Debit} */
            _debit.setBackground(_cl1._edittext_background(main._bordercolor,Common.Colors.Red,Common.DipToCurrent(2),Common.DipToCurrent(2),Common.Colors.White).getObject()); /* {Debit} */
            _debit.setInputType(_debit.INPUT_TYPE_NONE); /* {Debit} */
        }
        // RemoveView detaches the panel from any parent it got on an earlier show, since an
        // Android view can have only one parent when the host attaches it again.
        _dialogbody.RemoveView();
        // Setting Cash fires _cash_textchanged, which already recomputes Debit but with Credit's
        // old text. The explicit recomputation below runs after both fields hold their new values.
        _cash.setText(BA.ObjectToCharSequence(main._tcode)); /* {Cash} */
        // main._tcode and main._tname hold the last Cash and Credit entries, which
        // _frm_dialog_closing writes back, so reopening the dialog shows what was entered before.
        _credit.setText(BA.ObjectToCharSequence(main._tname)); /* {Credit} */
        // Debit is main._tcolor less the sum of Credit and Cash, each passed through
        // _sf._val, then rounded by Round2 to main._users_digits places. If those read as
        // 100, 25 and 60.5 with 2 digits, Debit shows 14.5.
        _debit.setText(BA.ObjectToCharSequence(Double.valueOf(Common.Round2(_sf._val(main._tcolor)-(_sf._val(_credit.getText())+_sf._val(_cash.getText())),main._users_digits)))); /* {Debit} */
        // The title carries main._tcolor as the required amount, and the two captions go to the
        // host's buttons.
        if (main._xlang == 0) /* {العربية} */
        {
        _frm_dialog._show(activity,_dialogbody,("حفظ وطباعة الفاتورة - المبلغ المطلوب : "+main._tcolor),("طباعة"),("إغلاق"));
        }
        else
        {
        _frm_dialog._show(activity,_dialogbody,("Save & Print Invoice - Required Value : "+main._tcolor),("Print"),("Close"));
        }
        return "";
    }
    /**
     * Must run before _show. It resets every field through innerInitialize and class_globals,
     * stores the closing-callback target and sizes the host for the screen mode. An event name of
     * "Pay", for example, makes the closing callback look for "Pay_Closing" on callback.
     */
    public String _initialize(BA ba, ActivityWrapper activity, Object callback, String eventName) throws Exception {
        innerInitialize(ba);
        // Stored after innerInitialize because class_globals resets _callback and _eventname; in
        // the other order the values would be lost.
        _callback = callback;
        _eventname = eventName;
        // _cl1 and _sf were just created by class_globals and need this BA before _screenmod, _val
        // or the other helpers are called.
        _cl1._initialize(this.ba);
        _sf._initialize(this.ba);
        // The host size follows the same test _show uses to pick its layout: 250 by 345 dip for
        // the true case and 490 by 145 otherwise, each multiplied by _r. With _r at 2,
        // DipToCurrent(250) is doubled.
        if (_cl1._screenmod(activity) == true) /* {عمودي} */
        {
        _frm_dialog._initialize(this.ba,this,"Frm_Dialog",Common.DipToCurrent(250)*_r,Common.DipToCurrent(345)*_r);
        }
        else
        {
        _frm_dialog._initialize(this.ba,this,"Frm_Dialog",Common.DipToCurrent(490)*_r,Common.DipToCurrent(145)*_r);
        }
        return "";
    }
    /**
     * Resets every field to a fresh object or default. _r is copied from main._reheight here, so a
     * later change to main._reheight takes effect only after _initialize runs again.
     */
    public String _class_globals() throws Exception {
        _cl1 = new class1();
        _sf = new stringfunctions();
        _r = main._reheight;
        _eventname = "";
        _callback = new Object();
        _dialogbody = new PanelWrapper();
        _frm_dialog = new windowdetail();
        _label1 = new LabelWrapper();
        _label2 = new LabelWrapper();
        _label3 = new LabelWrapper();
        _cash = new EditTextWrapper();
        _credit = new EditTextWrapper();
        _debit = new EditTextWrapper();
        _bttn0 = new LabelWrapper();
        _bttn1 = new LabelWrapper();
        _bttn2 = new LabelWrapper();
        _bttn3 = new LabelWrapper();
        _bttn4 = new LabelWrapper();
        _bttn5 = new LabelWrapper();
        _bttn6 = new LabelWrapper();
        _bttn7 = new LabelWrapper();
        _bttn8 = new LabelWrapper();
        _bttn9 = new LabelWrapper();
        _bttn01 = new LabelWrapper();
        _bttn02 = new LabelWrapper();
        _bttn03 = new LabelWrapper();
        _bttn04 = new LabelWrapper();
        _bttn06 = new LabelWrapper();
        _bttn08 = new LabelWrapper();
        // _ff starts at 0, so keypad input goes to Cash until Credit gets a focus event.
        _ff = 0;
        _cleardisplay = false;
        return "";
    }
    /**
     * Named to match the "Frm_Dialog" event prefix passed to _frm_dialog._initialize. Cash and
     * Credit are written to main before the callback runs, so the caller finds the final entries
     * there. closeReason is passed on unchanged, and the call is skipped without error when the
     * caller has no <event>_Closing sub.
     */
    public String _frm_dialog_closing(int closeReason) throws Exception {
        main._tcode = _cash.getText();
        main._tname = _credit.getText();
        if (Common.SubExists(ba, _callback, _eventname + "_Closing")) {
            Common.CallSubNew2(ba, _callback, _eventname + "_Closing", closeReason);
        }
        return "";
    }
    /**
     * Delegates to the host window. The entries reach main only through _frm_dialog_closing.
     */
    public String _close() throws Exception {
        _frm_dialog._close();
        return "";
    }
    /**
     * Uses New for Cash, since it is the incoming text, and reads Credit from its field. With
     * main._tcolor 100, Credit reading as 30 and New as 45.25 at 2 digits, Debit shows 24.75.
     */
    public String _cash_textchanged(String Old,String New) throws Exception{
_debit.setText(BA.ObjectToCharSequence(Double.valueOf(Common.Round2(_sf._val(main._tcolor)-(_sf._val(_credit.getText())+_sf._val(New)),main._users_digits))));
return "";
}
/**
 * HasFocus is ignored, so Cash gaining or losing focus both point the keypad at Cash. The final
 * target depends on which field's focus event runs last.
 */
public String _cash_focuschanged(boolean HasFocus) throws Exception{
_ff = (byte) (0);
return "";
}
/**
 * Adds the key's amount to the target field. The key's full text, with main._users_rmzmoney1
 * appended, goes to _sf._val. Unlike the digit keys, this does not check _cleardisplay.
 */
public String _bttn04_click() throws Exception{
String value;
// _ff picks the target: 0 reads Cash and any other value reads Credit. The same test below decides
// where the sum is written.
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
// With Bttn04 showing 5 in the non-xlang-0 layout and Cash reading as 30, Cash becomes "35"
// through BA.NumberToString.
value = BA.NumberToString(_sf._val(value)+_sf._val(_bttn04.getText()));
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};
return "";
}
/**
 * Any focus event on Credit makes it the keypad target until Cash gets a focus event.
 */
public String _credit_focuschanged(boolean HasFocus) throws Exception{
_ff = (byte) (1);
return "";
}
/**
 * Mirrors _cash_textchanged with New standing for Credit. main._tcolor 100, Cash 60 and New 25
 * give Debit 15.
 */
public String _credit_textchanged(String Old,String New) throws Exception{
_debit.setText(BA.ObjectToCharSequence(Double.valueOf(Common.Round2(_sf._val(main._tcolor)-(_sf._val(New)+_sf._val(_cash.getText())),main._users_digits))));
return "";
}
/**
 * Adds the Bttn01 preset, 1000 in the xlang 0 layout and 50 otherwise, to the target's value and
 * writes the sum back as a number string. With Credit at 200 and the caption reading as 1000,
 * Credit becomes "1200".
 */
public String _bttn01_click() throws Exception{
String value;
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
value = BA.NumberToString(_sf._val(value)+_sf._val(_bttn01.getText()));
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};
return "";
}
/**
 * Appends a decimal point to the target text when it has no "." past its first character. Unlike
 * the digit keys, it leaves _cleardisplay alone and does not treat zero specially, so "0" becomes
 * "0.".
 */
public String _bttn08_click() throws Exception{
String value;
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
// only one decimal point per entry
if ((value).indexOf(".")<=0) { 
// So "12" becomes "12.", while "12.5" is left unchanged.
value = (value+".");
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};};
return "";
}
/**
 * Digit keys share one rule. Text with a "." past its first character gets the digit appended,
 * text that _sf._val reads as zero is replaced by the digit, and anything else gets the digit
 * appended. For this key, "0" stays "0", "12" becomes "120" and "0." becomes "0.0".
 */
public String _bttn0_click() throws Exception{
String value;
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
// When _cleardisplay is set, the entry restarts from "0" and the flag is cleared, so the zero
// branch below replaces it with the digit.
if (_cleardisplay==true) { 
value = BA.ObjectToString("0");
_cleardisplay = Common.False;};
// Checked before the zero test so that "0." or "0.0", which may read as zero, keep their leading
// part and the typed decimals.
if ((value).indexOf(".")>0) { 
value = (value+BA.ObjectToString(_bttn0.getText()));}
else if (_sf._val(value)==0) { 
value = _bttn0.getText();}
else {
value = (value+BA.ObjectToString(_bttn0.getText()));};
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};
return "";
}
/**
 * Adds the Bttn02 preset, 500 in the xlang 0 layout and 20 otherwise. Cash reading as 20 with the
 * 500 caption becomes "520".
 */
public String _bttn02_click() throws Exception{
String value;
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
value = BA.NumberToString(_sf._val(value)+_sf._val(_bttn02.getText()));
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};
return "";
}
/**
 * Adds the Bttn03 preset, 100 in the xlang 0 layout and 10 otherwise. Credit reading as 15.5 with
 * the 10 caption becomes "25.5".
 */
public String _bttn03_click() throws Exception{
String value;
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
value = BA.NumberToString(_sf._val(value)+_sf._val(_bttn03.getText()));
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};
return "";
}
/**
 * Deletes the last character of the target text, with _sf._mid taking len-1 characters from
 * position 1, so "125" becomes "12". It does not check _cleardisplay.
 */
public String _bttn06_click() throws Exception{
String value;
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
// Del key
value = (_sf._mid(value,1,(int) (_sf._len(value)-1)));
// An emptied entry is shown as "0", which the digit keys then replace instead of appending to; so
// deleting from "7" leaves "0".
if ((value).equals("")) { 
value = "0";};
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};
return "";
}
/**
 * Key 1 follows the rule described on _bttn0_click: "0" becomes "1", "4" becomes "41" and "2."
 * becomes "2.1".
 */
public String _bttn1_click() throws Exception{
String value;
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
if (_cleardisplay==true) { 
value = BA.ObjectToString("0");
_cleardisplay = Common.False;};
if ((value).indexOf(".")>0) { 
value = (value+BA.ObjectToString(_bttn1.getText()));}
else if (_sf._val(value)==0) { 
value = _bttn1.getText();}
else {
value = (value+BA.ObjectToString(_bttn1.getText()));};
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};
return "";
}
/**
 * Key 2: "" is not special-cased beyond the zero test, and with _cleardisplay set, "350" becomes
 * "2".
 */
public String _bttn2_click() throws Exception{
String value;
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
if (_cleardisplay==true) { 
value = BA.ObjectToString("0");
_cleardisplay = Common.False;};
if ((value).indexOf(".")>0) { 
value = (value+BA.ObjectToString(_bttn2.getText()));}
else if (_sf._val(value)==0) { 
value = _bttn2.getText();}
else {
value = (value+BA.ObjectToString(_bttn2.getText()));};
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};
return "";
}
/**
 * Key 3 through the decimal branch: "0.5" becomes "0.53" even though it starts with 0.
 */
public String _bttn3_click() throws Exception{
String value;
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
if (_cleardisplay==true) { 
value = BA.ObjectToString("0");
_cleardisplay = Common.False;};
if ((value).indexOf(".")>0) { 
value = (value+BA.ObjectToString(_bttn3.getText()));}
else if (_sf._val(value)==0) { 
value = _bttn3.getText();}
else {
value = (value+BA.ObjectToString(_bttn3.getText()));};
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};
return "";
}
/**
 * Key 4: "10" becomes "104", and a text reading as zero becomes "4".
 */
public String _bttn4_click() throws Exception{
String value;
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
if (_cleardisplay==true) { 
value = BA.ObjectToString("0");
_cleardisplay = Common.False;};
if ((value).indexOf(".")>0) { 
value = (value+BA.ObjectToString(_bttn4.getText()));}
else if (_sf._val(value)==0) { 
value = _bttn4.getText();}
else {
value = (value+BA.ObjectToString(_bttn4.getText()));};
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};
return "";
}
/**
 * Key 5: "7.2" becomes "7.25", and "0" becomes "5".
 */
public String _bttn5_click() throws Exception{
String value;
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
if (_cleardisplay==true) { 
value = BA.ObjectToString("0");
_cleardisplay = Common.False;};
if ((value).indexOf(".")>0) { 
value = (value+BA.ObjectToString(_bttn5.getText()));}
else if (_sf._val(value)==0) { 
value = _bttn5.getText();}
else {
value = (value+BA.ObjectToString(_bttn5.getText()));};
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};
return "";
}
/**
 * Key 6: "99" becomes "996", and the same call on Credit applies when _ff is 1.
 */
public String _bttn6_click() throws Exception{
String value;
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
if (_cleardisplay==true) { 
value = BA.ObjectToString("0");
_cleardisplay = Common.False;};
if ((value).indexOf(".")>0) { 
value = (value+BA.ObjectToString(_bttn6.getText()));}
else if (_sf._val(value)==0) { 
value = _bttn6.getText();}
else {
value = (value+BA.ObjectToString(_bttn6.getText()));};
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};
return "";
}
/**
 * Key 7: "0" becomes "7", and "1." becomes "1.7".
 */
public String _bttn7_click() throws Exception{
String value;
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
if (_cleardisplay==true) { 
value = BA.ObjectToString("0");
_cleardisplay = Common.False;};
if ((value).indexOf(".")>0) { 
value = (value+BA.ObjectToString(_bttn7.getText()));}
else if (_sf._val(value)==0) { 
value = _bttn7.getText();}
else {
value = (value+BA.ObjectToString(_bttn7.getText()));};
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};
return "";
}
/**
 * Key 8: "3" becomes "38", and "0.0" becomes "0.08".
 */
public String _bttn8_click() throws Exception{
String value;
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
if (_cleardisplay==true) { 
value = BA.ObjectToString("0");
_cleardisplay = Common.False;};
if ((value).indexOf(".")>0) { 
value = (value+BA.ObjectToString(_bttn8.getText()));}
else if (_sf._val(value)==0) { 
value = _bttn8.getText();}
else {
value = (value+BA.ObjectToString(_bttn8.getText()));};
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};
return "";
}
/**
 * Key 9: "0" becomes "9", and "45" becomes "459".
 */
public String _bttn9_click() throws Exception{
String value;
if (_ff ==0) { 
value = _cash.getText();}
else {
value = _credit.getText();};
if (_cleardisplay==true) { 
value = BA.ObjectToString("0");
_cleardisplay = Common.False;};
if ((value).indexOf(".")>0) { 
value = (value+BA.ObjectToString(_bttn9.getText()));}
else if (_sf._val(value)==0) { 
value = _bttn9.getText();}
else {
value = (value+BA.ObjectToString(_bttn9.getText()));};
if (_ff ==0) { 
_cash.setText(BA.ObjectToCharSequence(value));}
else {
_credit.setText(BA.ObjectToCharSequence(value));};
return "";
}
/**
 * Handles no sub itself. It records the sender in BA.senderHolder and returns SubNotFound for
 * every name, leaving dispatch to the method table loaded in innerInitialize.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public Common __c = null;
/**
 * Helper used for the screen-mode test that picks layouts and dialog size, and for building field
 * backgrounds.
 */
public class1 _cl1 = null;
/**
 * String helper: _val turns field and caption text into numbers for the sums, and _mid and _len
 * serve the Del key.
 */
public stringfunctions _sf = null;
/**
 * Scale factor from main._reheight, applied to every position, size and text size. Positions are
 * cast to int after scaling, so 217.5 from 145 times 1.5 becomes 217.
 */
public double _r = 0.0;
/**
 * Prefix of the closing callback, combined as eventName + "_Closing".
 */
public String _eventname = "";
public Object _callback = null;
/**
 * Panel that holds every view. The host window shows it, and _show detaches it from its old parent
 * each time.
 */
public PanelWrapper _dialogbody = null;
/**
 * Host window that shows the panel with a title and two captions and raises "Frm_Dialog" events
 * back here.
 */
public windowdetail _frm_dialog = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
/**
 * Cash and Credit hold the user's entries as text. Debit shows the computed remainder.
 */
public EditTextWrapper _cash = null;
public EditTextWrapper _credit = null;
public EditTextWrapper _debit = null;
/**
 * Digit keys: _show sets each caption to its digit, and its click handler appends that caption.
 */
public LabelWrapper _bttn0 = null;
public LabelWrapper _bttn1 = null;
public LabelWrapper _bttn2 = null;
public LabelWrapper _bttn3 = null;
public LabelWrapper _bttn4 = null;
public LabelWrapper _bttn5 = null;
public LabelWrapper _bttn6 = null;
public LabelWrapper _bttn7 = null;
public LabelWrapper _bttn8 = null;
public LabelWrapper _bttn9 = null;
/**
 * Preset amount keys: _show sets their captions, amount plus main._users_rmzmoney1, per language.
 */
public LabelWrapper _bttn01 = null;
public LabelWrapper _bttn02 = null;
public LabelWrapper _bttn03 = null;
public LabelWrapper _bttn04 = null;
/**
 * Del key: its handler trims the target entry.
 */
public LabelWrapper _bttn06 = null;
/**
 * Decimal point key.
 */
public LabelWrapper _bttn08 = null;
/* 0 = Cash field has focus, 1 = Credit field */
public byte _ff = 0;
/**
 * When true, the next digit key restarts its entry from "0"; the digit handlers clear it after
 * use.
 */
public boolean _cleardisplay = false;
public main _main = null;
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
}
