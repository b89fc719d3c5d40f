package net.zalnetro.account;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * Activity whose static helpers all work through mostCurrent, so mostCurrent must be set before
 * any of them runs.
 */
public class frmn205 extends Activity implements B4AActivity{
	/**
	 * Every static method here dereferences this field, so it must be non-null when they run.
	 */
	public static frmn205 mostCurrent;
	/**
	 * Builds the whole invoice screen on the current instance. Every view is initialized first,
	 * then placed according to _main._xlang, then styled. Styling and hints read texts and sizes
	 * set earlier, so this order must hold.
	 */
	public static String _creating_card() throws Exception{
		mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
		mostCurrent._solnet.Initialize(mostCurrent.activityBA,"SolNet");
		// The last string is the event prefix for this component. Renaming it detaches the
		// matching event handlers.
		mostCurrent._numinv._initialize(mostCurrent.activityBA,getObject(),"NumInv");
		mostCurrent._paytime._initialize(mostCurrent.activityBA,getObject(),"PayTime");
		mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
		mostCurrent._sdate._initialize(mostCurrent.activityBA,getObject(),"SDate");
		mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
		mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
		mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
		mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
		mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
		mostCurrent._label6.Initialize(mostCurrent.activityBA,"label6");
		mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",Colors.Yellow,2);
		mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer",Colors.RGB(144,238,144),2);
		mostCurrent._label7.Initialize(mostCurrent.activityBA,"label7");
		mostCurrent._discount._initialize(mostCurrent.activityBA,getObject(),"Discount");
		mostCurrent._label8.Initialize(mostCurrent.activityBA,"label8");
		mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
		mostCurrent._olddg.Initialize();
		mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",18,Colors.RGB(176,224,230));
		// The table takes panel6's size at this moment, so panel6 must already be laid out.
		mostCurrent._table1._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel6.getObject())),0,0,mostCurrent._panel6.getWidth(),mostCurrent._panel6.getHeight());
		mostCurrent._table1._setcellselect(true);
		mostCurrent._table1._setsortcolumn(false);
		mostCurrent._label10.Initialize(mostCurrent.activityBA,"label10");
		mostCurrent._solh._initialize(mostCurrent.activityBA,getObject(),"SolH");
		mostCurrent._label11.Initialize(mostCurrent.activityBA,"label11");
		mostCurrent._mvat._initialize(mostCurrent.activityBA,getObject(),"MVAT");
		mostCurrent._label12.Initialize(mostCurrent.activityBA,"label12");
		mostCurrent._sumnum.Initialize(mostCurrent.activityBA,"SumNum");
		mostCurrent._label13.Initialize(mostCurrent.activityBA,"label13");
		mostCurrent._total.Initialize(mostCurrent.activityBA,"Total");
		mostCurrent._label14.Initialize(mostCurrent.activityBA,"label14");
		mostCurrent._solother._initialize(mostCurrent.activityBA,getObject(),"SolOther");
		mostCurrent._cmd1.Initialize(mostCurrent.activityBA,"Cmd1");
		mostCurrent._cmd2.Initialize(mostCurrent.activityBA,"Cmd2");
		mostCurrent._cmd3.Initialize(mostCurrent.activityBA,"Cmd3");
		mostCurrent._cmd4.Initialize(mostCurrent.activityBA,"Cmd4");
		mostCurrent._cmd5.Initialize(mostCurrent.activityBA,"Cmd5");
		mostCurrent._cmd6.Initialize(mostCurrent.activityBA,"Cmd6");
		mostCurrent._cmd7.Initialize(mostCurrent.activityBA,"Cmd7");
		mostCurrent._cmd8.Initialize(mostCurrent.activityBA,"Cmd8");
		mostCurrent._cmd9.Initialize(mostCurrent.activityBA,"Cmd9");
		mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
		mostCurrent._tfrml401._initialize(mostCurrent.activityBA,getObject(),"tFrmL401");
		mostCurrent._tfrmm201._initialize(mostCurrent.activityBA,getObject(),"tFrmM201");
		mostCurrent._tfrmm202._initialize(mostCurrent.activityBA,getObject(),"tFrmM202");
		mostCurrent._tfrmm204._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"tFrmM204");
		mostCurrent._tfrmm205._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"tFrmM205");
		mostCurrent._tfrmm206._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"tFrmM206");
		// A value of 0 selects Arabic texts with labels to the right of their fields. Any other
		// value selects the English left-to-right layout.
		if (mostCurrent._main._xlang==0) { 
			mostCurrent._label1.setText(BA.ObjectToCharSequence("رقم الفاتورة"));
			mostCurrent._label2.setText(BA.ObjectToCharSequence("تاريخ الفاتورة"));
			mostCurrent._label3.setText(BA.ObjectToCharSequence("عملة الفاتورة"));
			mostCurrent._label4.setText(BA.ObjectToCharSequence("سعر التعادل"));
			mostCurrent._label5.setText(BA.ObjectToCharSequence("إسم الحساب"));
			mostCurrent._label6.setText(BA.ObjectToCharSequence("إسم العميل"));
			mostCurrent._label7.setText(BA.ObjectToCharSequence("نسبة الحسم"));
			mostCurrent._label8.setText(BA.ObjectToCharSequence("ملاحظات"));
			mostCurrent._label10.setText(BA.ObjectToCharSequence("قيمة الحسم"));
			mostCurrent._label11.setText(BA.ObjectToCharSequence("قيمة الضريبة"));
			mostCurrent._label12.setText(BA.ObjectToCharSequence("مجموع الكميات"));
			mostCurrent._label13.setText(BA.ObjectToCharSequence("القيمة الإجمالية"));
			mostCurrent._label14.setText(BA.ObjectToCharSequence("قيمة الإضافي"));
			// Every array describes the same two columns: Code and Name. Keep their lengths in
			// step. The widths are 15% of screen width and 45% minus 10dip, which is 150 and 440
			// on a 1000px screen at 1dip = 1px. Rows are filtered on SNoName by a fixed value.
			mostCurrent._sname._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
			mostCurrent._customer._setquery("ACC_B",new String[]{"رمز العميل","إسم العميل"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
			// Right-to-left layout: each label sits to the right of its field
			int pp = mostCurrent._lbl1.getTop();
			// Two fields share this row, so each gets half the space left beside the label, minus
			// 2dip so a 4dip gap fits between them. With panel1 width 1000, lbl1 width 200,
			// edtext1 left 10 and 1dip = 1px, halfWidth is (1000-200-20)/2-2 = 388. The label then
			// lands at 10+776+4 = 790 and ends at 990, keeping a right margin equal to the left
			// one.
			int halfWidth = (int) ((mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2)/2.0-Common.DipToCurrent(2));
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label1.getObject(),mostCurrent._edtext1.getLeft()+halfWidth*2+Common.DipToCurrent(4),pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._numinv._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft()+halfWidth+Common.DipToCurrent(4),pp,halfWidth,mostCurrent._edtext1.getHeight());
			mostCurrent._paytime._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,halfWidth,mostCurrent._edtext1.getHeight());
			// Next row top is the previous top plus lbl1's height plus a gap equal to lbl1's top.
			// With top 10 and height 40, rows sit at 10, 60, 110 and so on. Fields are sized by
			// edtext1's height, so they fit only while edtext1 is no taller than this row pitch.
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			// A full-width field fills what the label and both margins leave. With 1000, 200 and
			// 10 that is 780, so the label starts at 790 and ends at 990, matching the first row.
			int fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label2.getObject(),mostCurrent._edtext1.getLeft()+fieldWidth,pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._sdate._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,fieldWidth,mostCurrent._edtext1.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label3.getObject(),mostCurrent._edtext1.getLeft()+fieldWidth,pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._smoney._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,fieldWidth,mostCurrent._edtext1.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label4.getObject(),mostCurrent._edtext1.getLeft()+fieldWidth,pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._solm._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,fieldWidth,mostCurrent._edtext1.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label5.getObject(),mostCurrent._edtext1.getLeft()+fieldWidth,pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._sname._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,fieldWidth,mostCurrent._edtext1.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label6.getObject(),mostCurrent._edtext1.getLeft()+fieldWidth,pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._customer._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,fieldWidth,mostCurrent._edtext1.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label7.getObject(),mostCurrent._edtext1.getLeft()+fieldWidth,pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._discount._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,fieldWidth,mostCurrent._edtext1.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label8.getObject(),mostCurrent._edtext1.getLeft()+fieldWidth,pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._note._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,fieldWidth,mostCurrent._edtext1.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			// pp already includes the trailing gap after the last of the eight rows. With top 10
			// and height 40 the panel becomes 10+8*50 = 410, and the scroll view scrolls over
			// exactly that.
			mostCurrent._scrollview1.getPanel().setHeight(pp);
			// Totals row: five equal columns, laid out from the left
			int adad = Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._cmddel.getWidth()*2-mostCurrent._lbl1.getTop()*6;
			// Column k starts at k gaps of lbl2's left plus k-1 column widths. With gap 10 and
			// width 164 the starts are 10, 184, 358, 532 and 706. The fifth column ends at 870,
			// leaving the right-hand strip free.
			int aa = mostCurrent._lbl2.getLeft();
			// The label takes the top third of panel5, and its value sits directly below at one
			// third down.
			mostCurrent._panel5.AddView(mostCurrent._label13.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._panel5.AddView(mostCurrent._total.getObject(),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			aa = (int) (mostCurrent._lbl2.getLeft()*2+adad/5.0);
			mostCurrent._panel5.AddView(mostCurrent._label12.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._panel5.AddView(mostCurrent._sumnum.getObject(),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			aa = (int) (mostCurrent._lbl2.getLeft()*3+adad/5.0*2.0);
			mostCurrent._panel5.AddView(mostCurrent._label14.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._solother._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel5.getObject())),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			aa = (int) (mostCurrent._lbl2.getLeft()*4+adad/5.0*3.0);
			mostCurrent._panel5.AddView(mostCurrent._label11.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._mvat._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel5.getObject())),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			aa = (int) (mostCurrent._lbl2.getLeft()*5+adad/5.0*4.0);
			mostCurrent._panel5.AddView(mostCurrent._label10.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._solh._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel5.getObject())),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			mostCurrent._cmd1.setText(BA.ObjectToCharSequence("قائمة الطلبات"));
			mostCurrent._cmd2.setText(BA.ObjectToCharSequence("قائمة الفواتير"));
			mostCurrent._cmd3.setText(BA.ObjectToCharSequence("إضافة ملاحظة"));
			mostCurrent._cmd4.setText(BA.ObjectToCharSequence("حفظ الطلب"));
			mostCurrent._cmd5.setText(BA.ObjectToCharSequence("إضافة طلبات"));
			mostCurrent._cmd6.setText(BA.ObjectToCharSequence("طباعة الفاتورة"));
			mostCurrent._cmd7.setText(BA.ObjectToCharSequence("نقداً"));
			mostCurrent._cmd8.setText(BA.ObjectToCharSequence("بطاقة إئتمان"));
			mostCurrent._cmd9.setText(BA.ObjectToCharSequence("على الحساب"));
			 }else {
			mostCurrent._label1.setText(BA.ObjectToCharSequence("Invoice No"));
			mostCurrent._label2.setText(BA.ObjectToCharSequence("Invoice Date"));
			mostCurrent._label3.setText(BA.ObjectToCharSequence("Currency"));
			mostCurrent._label4.setText(BA.ObjectToCharSequence("Cur. Rate"));
			mostCurrent._label5.setText(BA.ObjectToCharSequence("Account Name"));
			mostCurrent._label6.setText(BA.ObjectToCharSequence("Customer Name"));
			mostCurrent._label7.setText(BA.ObjectToCharSequence("Discount Rate"));
			mostCurrent._label8.setText(BA.ObjectToCharSequence("Notes"));
			mostCurrent._label10.setText(BA.ObjectToCharSequence("Discount"));
			mostCurrent._label11.setText(BA.ObjectToCharSequence("VAT Amount"));
			mostCurrent._label12.setText(BA.ObjectToCharSequence("Total Qty"));
			mostCurrent._label13.setText(BA.ObjectToCharSequence("Total Amount"));
			mostCurrent._label14.setText(BA.ObjectToCharSequence("Extra Amount"));
			// Same query as the Arabic branch except for the column headers. The filter value
			// stays the same in both languages.
			mostCurrent._sname._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
			mostCurrent._customer._setquery("ACC_B",new String[]{"Customer Code","Customer Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
			// Left-to-right layout: each label sits to the left of its field
			int pp = mostCurrent._lbl1.getTop();
			// Mirror of the right-to-left first row, sized from lbl2 instead of lbl1. With width
			// 1000, lbl2 width 200 and left 10, halfWidth is 388. NumInv starts at 210 and PayTime
			// at 602, so PayTime ends at 990.
			int halfWidth = (int) ((mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2)/2.0-Common.DipToCurrent(2));
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label1.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._numinv._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,halfWidth,mostCurrent._edtext2.getHeight());
			mostCurrent._paytime._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth()+halfWidth+Common.DipToCurrent(4),pp,halfWidth,mostCurrent._edtext2.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			int fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label2.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._sdate._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,fieldWidth,mostCurrent._edtext2.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label3.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._smoney._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,fieldWidth,mostCurrent._edtext2.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label4.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._solm._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,fieldWidth,mostCurrent._edtext2.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label5.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._sname._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,fieldWidth,mostCurrent._edtext2.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label6.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._customer._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,fieldWidth,mostCurrent._edtext2.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label7.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._discount._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,fieldWidth,mostCurrent._edtext2.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label8.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._note._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,fieldWidth,mostCurrent._edtext2.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			mostCurrent._scrollview1.getPanel().setHeight(pp);
			int adad = Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._cmddel.getWidth()*2-mostCurrent._lbl1.getTop()*6;
			// Move the insert/delete buttons to the left edge; totals follow them
			int insertWidth = mostCurrent._cmdinsert.getWidth();
			mostCurrent._cmdinsert.setLeft(0);
			mostCurrent._cmddel.setLeft(insertWidth);
			// The totals start after two cmddel widths and two gaps, which assumes cmdinsert is as
			// wide as cmddel. With cmddel 60, gap 10 and column 164, the columns start at 140,
			// 314, 488, 662 and 836, and the last ends at 1000.
			int aa = mostCurrent._cmddel.getWidth()*2+mostCurrent._lbl2.getLeft()*2;
			// Columns run in the reverse of the right-to-left branch: discount, VAT, extra,
			// quantity, total. This keeps the same reading order in both languages.
			mostCurrent._panel5.AddView(mostCurrent._label10.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._solh._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel5.getObject())),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			// Each step adds one column plus one gap. The int cast drops the fraction of adad/5 at
			// every step, so the last column can drift a few pixels left.
			aa = (int) (aa+adad/5.0+mostCurrent._lbl2.getLeft());
			mostCurrent._panel5.AddView(mostCurrent._label11.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._mvat._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel5.getObject())),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			aa = (int) (aa+adad/5.0+mostCurrent._lbl2.getLeft());
			mostCurrent._panel5.AddView(mostCurrent._label14.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._solother._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel5.getObject())),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			aa = (int) (aa+adad/5.0+mostCurrent._lbl2.getLeft());
			mostCurrent._panel5.AddView(mostCurrent._label12.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._panel5.AddView(mostCurrent._sumnum.getObject(),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			aa = (int) (aa+adad/5.0+mostCurrent._lbl2.getLeft());
			mostCurrent._panel5.AddView(mostCurrent._label13.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._panel5.AddView(mostCurrent._total.getObject(),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			mostCurrent._cmd1.setText(BA.ObjectToCharSequence("Orders List"));
			mostCurrent._cmd2.setText(BA.ObjectToCharSequence("Invoices List"));
			mostCurrent._cmd3.setText(BA.ObjectToCharSequence("Add Note"));
			mostCurrent._cmd4.setText(BA.ObjectToCharSequence("Order Save"));
			mostCurrent._cmd5.setText(BA.ObjectToCharSequence("Add Orders"));
			mostCurrent._cmd6.setText(BA.ObjectToCharSequence("Bill Printer"));
			mostCurrent._cmd7.setText(BA.ObjectToCharSequence("Cash"));
			mostCurrent._cmd8.setText(BA.ObjectToCharSequence("Credit Card"));
			mostCurrent._cmd9.setText(BA.ObjectToCharSequence("By Debit"));
			 };
		// The header label spans 35% to 60% of screen width, inset 4dip at top and bottom.
		mostCurrent._head.AddView(mostCurrent._solnet.getObject(),Common.PerXToCurrent(35.0F,mostCurrent.activityBA),Common.DipToCurrent(4),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),mostCurrent._head.getHeight()-Common.DipToCurrent(8));
		// Footer: nine equal buttons separated by the same gap
		int buttonWidth = (int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()*10)/9.0);
		int gap = mostCurrent._lbl2.getLeft();
		// Buttons are inset 4dip from the footer's top and bottom edges.
		mostCurrent._footer.AddView(mostCurrent._cmd1.getObject(),gap,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd2.getObject(),gap*2+buttonWidth,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd3.getObject(),gap*3+buttonWidth*2,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd4.getObject(),gap*4+buttonWidth*3,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd5.getObject(),gap*5+buttonWidth*4,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd6.getObject(),gap*6+buttonWidth*5,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd7.getObject(),gap*7+buttonWidth*6,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd8.getObject(),gap*8+buttonWidth*7,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd9.getObject(),gap*9+buttonWidth*8,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		// All nine footer buttons copy lbl1's text size and use white text on the shared footer
		// colour.
		mostCurrent._cmd1.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd1.setTextColor(Colors.White);
		mostCurrent._cmd1.setGravity(Gravity.CENTER);
		mostCurrent._cmd1.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd2.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd2.setTextColor(Colors.White);
		mostCurrent._cmd2.setGravity(Gravity.CENTER);
		mostCurrent._cmd2.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd3.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd3.setTextColor(Colors.White);
		mostCurrent._cmd3.setGravity(Gravity.CENTER);
		mostCurrent._cmd3.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd4.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd4.setTextColor(Colors.White);
		mostCurrent._cmd4.setGravity(Gravity.CENTER);
		mostCurrent._cmd4.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd5.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd5.setTextColor(Colors.White);
		mostCurrent._cmd5.setGravity(Gravity.CENTER);
		mostCurrent._cmd5.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd6.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd6.setTextColor(Colors.White);
		mostCurrent._cmd6.setGravity(Gravity.CENTER);
		mostCurrent._cmd6.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd7.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd7.setTextColor(Colors.White);
		mostCurrent._cmd7.setGravity(Gravity.CENTER);
		mostCurrent._cmd7.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd8.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd8.setTextColor(Colors.White);
		mostCurrent._cmd8.setGravity(Gravity.CENTER);
		mostCurrent._cmd8.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd9.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd9.setTextColor(Colors.White);
		mostCurrent._cmd9.setGravity(Gravity.CENTER);
		mostCurrent._cmd9.setColor(mostCurrent._main._footerbackcolor);
		// Form labels copy lbl1's size and typeface so they match the designer template.
		mostCurrent._label1.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label1.setTextColor(Colors.Black);
		mostCurrent._label1.setGravity(Gravity.CENTER_VERTICAL);
		mostCurrent._label1.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label2.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label2.setTextColor(Colors.Black);
		mostCurrent._label2.setGravity(Gravity.CENTER_VERTICAL);
		mostCurrent._label2.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label3.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label3.setTextColor(Colors.Black);
		mostCurrent._label3.setGravity(Gravity.CENTER_VERTICAL);
		mostCurrent._label3.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label4.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label4.setTextColor(Colors.Black);
		mostCurrent._label4.setGravity(Gravity.CENTER_VERTICAL);
		mostCurrent._label4.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label5.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label5.setTextColor(Colors.Black);
		mostCurrent._label5.setGravity(Gravity.CENTER_VERTICAL);
		mostCurrent._label5.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label6.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label6.setTextColor(Colors.Black);
		mostCurrent._label6.setGravity(Gravity.CENTER_VERTICAL);
		mostCurrent._label6.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label7.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label7.setTextColor(Colors.Black);
		mostCurrent._label7.setGravity(Gravity.CENTER_VERTICAL);
		mostCurrent._label7.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label8.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label8.setTextColor(Colors.Black);
		mostCurrent._label8.setGravity(Gravity.CENTER_VERTICAL);
		mostCurrent._label8.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label10.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label10.setTextColor(Colors.Yellow);
		mostCurrent._label10.setGravity(Gravity.CENTER);
		mostCurrent._label10.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label11.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label11.setTextColor(Colors.Yellow);
		mostCurrent._label11.setGravity(Gravity.CENTER);
		mostCurrent._label11.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label12.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label12.setTextColor(Colors.Yellow);
		mostCurrent._label12.setGravity(Gravity.CENTER);
		mostCurrent._label12.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label13.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label13.setTextColor(Colors.Yellow);
		mostCurrent._label13.setGravity(Gravity.CENTER);
		mostCurrent._label13.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label14.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label14.setTextColor(Colors.Yellow);
		mostCurrent._label14.setGravity(Gravity.CENTER);
		mostCurrent._label14.setTypeface(mostCurrent._lbl1.getTypeface());
		// These three labels are read-only value boxes. A bordered background frames them, and
		// long values are cut with an ellipsis at the end.
		mostCurrent._solnet.setTextSize(mostCurrent._edtext1.getTextSize());
		mostCurrent._solnet.setTextColor(Colors.Red);
		mostCurrent._solnet.setGravity(Gravity.CENTER);
		mostCurrent._cl1._setellipsize(mostCurrent._solnet,"END");
		mostCurrent._solnet.setBackground(mostCurrent._cl1._label_background(mostCurrent._main._bordercolor,Common.DipToCurrent(2),Common.DipToCurrent(2),mostCurrent._main._backcolor).getObject());
		mostCurrent._total.setTextSize(mostCurrent._edtext1.getTextSize());
		mostCurrent._total.setTextColor(Colors.Black);
		mostCurrent._total.setGravity(Gravity.CENTER);
		mostCurrent._cl1._setellipsize(mostCurrent._total,"END");
		mostCurrent._total.setBackground(mostCurrent._cl1._label_background(mostCurrent._main._bordercolor,Common.DipToCurrent(2),Common.DipToCurrent(2),mostCurrent._main._backcolor).getObject());
		mostCurrent._sumnum.setTextSize(mostCurrent._edtext1.getTextSize());
		mostCurrent._sumnum.setTextColor(Colors.Black);
		mostCurrent._sumnum.setGravity(Gravity.CENTER);
		mostCurrent._cl1._setellipsize(mostCurrent._sumnum,"END");
		mostCurrent._sumnum.setBackground(mostCurrent._cl1._label_background(mostCurrent._main._bordercolor,Common.DipToCurrent(2),Common.DipToCurrent(2),mostCurrent._main._backcolor).getObject());
		mostCurrent._numinv._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._paytime._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._discount._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._customer._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._sdate._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._solh._setgravity(Gravity.CENTER);
		mostCurrent._mvat._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._mvat._setgravity(Gravity.CENTER);
		mostCurrent._solother._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._solother._setgravity(Gravity.CENTER);
		// Length caps: 15 for the invoice number and time, 12 for numeric amounts, 50 for the
		// account and 255 for the customer and note.
		mostCurrent._numinv._settextlength(15);
		mostCurrent._paytime._settextlength(15);
		mostCurrent._solm._settextlength(12);
		mostCurrent._discount._settextlength(12);
		mostCurrent._sname._settextlength(50);
		mostCurrent._customer._settextlength(255);
		mostCurrent._note._settextlength(255);
		mostCurrent._solh._settextlength(12);
		mostCurrent._mvat._settextlength(12);
		mostCurrent._solother._settextlength(12);
		// Hints are copied from the label texts, so they must be set after the language branch has
		// set those texts. PayTime reuses label1's text.
		mostCurrent._numinv._sethint(mostCurrent._label1.getText());
		mostCurrent._paytime._sethint(mostCurrent._label1.getText());
		mostCurrent._solm._sethint(mostCurrent._label4.getText());
		mostCurrent._discount._sethint(mostCurrent._label7.getText());
		mostCurrent._sname._sethint(mostCurrent._label5.getText());
		mostCurrent._customer._sethint(mostCurrent._label6.getText());
		mostCurrent._note._sethint(mostCurrent._label8.getText());
		// Only decimal number input is allowed in the rate, discount, VAT and extra fields.
		mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
		mostCurrent._discount._setinputtype(mostCurrent._discount._input_type_decimal_numbers());
		mostCurrent._solh._setinputtype(mostCurrent._solh._input_type_decimal_numbers());
		mostCurrent._mvat._setinputtype(mostCurrent._mvat._input_type_decimal_numbers());
		mostCurrent._solother._setinputtype(mostCurrent._solother._input_type_decimal_numbers());
		// The images_service array must hold at least 19 entries, or these index reads throw.
		mostCurrent._cmddel.SetBackgroundImage(mostCurrent._main._images_service[18].getObject());
		mostCurrent._cmdinsert.SetBackgroundImage(mostCurrent._main._images_service[17].getObject());
		mostCurrent._list_of_money = mostCurrent._cl2._read_money(0);
		// Fill the currency list
		{
			// An empty currency list gives a limit of -1, so the loop never runs and SMoney gets
			// no entries. Every element must be a main._acc_y or the cast throws.
			final int limit = mostCurrent._list_of_money.getSize()-1;
			for (int i = 0; i <= limit; i++) {
				main._acc_y money = new main._acc_y();
				money = (main._acc_y)(mostCurrent._list_of_money.Get(i));
				// Currencies are added in list order, and duplicates are not filtered here.
				mostCurrent._smoney._add(money.SMoney);
			}
		};
		// Runs last, after every view exists and the currency list is filled.
		_read_groups();
		// Always returns an empty string.
		return "";
	}
}
