/*
 * Lays out a card form: a header across the top, with panel1 filling everything below it and
 * scrollview1 given panel1's size. Two rows each pair an edit field with a label placed to its
 * right.
 */
package net.zalnetro.account.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_frmcard1 extends Object{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("head").vw.setWidth((int)((width * 1) + 0));
views.get("img_logo").vw.setLeft((int)(width * 1 - views.get("img_logo").vw.getWidth()));
views.get("l_title").vw.setWidth((int)((width * 1) - views.get("img_logo").vw.getWidth() - 5 * scale));
views.get("head_line").vw.setWidth((int)((width * 1) + 0));
views.get("panel1").vw.setTop((int)(views.get("head").vw.getHeight()));
views.get("panel1").vw.setHeight((int)(height * 1 - views.get("head").vw.getHeight()));
views.get("scrollview1").vw.setWidth(views.get("panel1").vw.getWidth());
views.get("scrollview1").vw.setHeight(views.get("panel1").vw.getHeight());
// edtext1 leaves room for lbl1 plus a margin equal to its own left on both sides. With width 480,
// lbl1 100 and edtext1 left 10, it gets 360, so lbl1 lands at 370 and ends at 470.
views.get("edtext1").vw.setWidth((int)((width * 1 ) - (views.get("lbl1").vw.getWidth() + views.get("edtext1").vw.getLeft() * 2 )));
views.get("lbl1").vw.setLeft((int)(views.get("edtext1").vw.getLeft() + views.get("edtext1").vw.getWidth()));
// edtext2 takes its margin from lbl2's left rather than its own, and lbl2 is not moved here.
views.get("edtext2").vw.setWidth((int)((width * 1 ) - (views.get("lbl2").vw.getWidth() + views.get("lbl2").vw.getLeft() * 2 )));
}
}
