/*
 * Sizes a form screen with a header across the top, a bottom panel with two buttons, and a middle
 * panel between them. It also sets four input fields with equal side margins and four controls
 * centred at 80% of the width. Scaling runs on all views before any explicit size is set. panel2
 * is placed before panel1's height reads it.
 */
package net.zalnetro.account.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_hosting  {
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
 {
LayoutBuilder.scaleAll(views);
views.get("head").vw.setWidth((int)((1.0 * width)));
views.get("img_logo").vw.setLeft((int)((1.0 * width)-views.get("img_logo").vw.getWidth()));
views.get("l_title").vw.setWidth((int)((1.0 * width)-views.get("img_logo").vw.getWidth()-5.0 * scale));
views.get("head_line").vw.setWidth((int)((1.0 * width)));
views.get("panel2").vw.setTop((int)((1.0 * height)-views.get("panel2").vw.getHeight()));
views.get("panel1").vw.setTop(views.get("head").vw.getHeight());
views.get("panel1").vw.setHeight((int)((1.0 * height)-views.get("head").vw.getHeight()-views.get("panel2").vw.getHeight()));
// Width minus twice the field's own left keeps the right margin equal to the left one: a width of
// 720 with a left of 20 gives 680.
views.get("hostname").vw.setWidth((int)((1.0 * width)-views.get("hostname").vw.getLeft()*2.0));
views.get("databasename").vw.setWidth((int)((1.0 * width)-views.get("databasename").vw.getLeft()*2.0));
views.get("username").vw.setWidth((int)((1.0 * width)-views.get("username").vw.getLeft()*2.0));
views.get("password").vw.setWidth((int)((1.0 * width)-views.get("password").vw.getLeft()*2.0));
// The buttons split panel2 as on the other two-button screens, with a gap equal to btn01's left
// margin between them and at each edge.
views.get("btn01").vw.setWidth((int)((views.get("panel2").vw.getWidth() / 2.0)-(views.get("btn01").vw.getLeft()+views.get("btn01").vw.getLeft() / 2.0)) );
views.get("btn02").vw.setWidth((int)((views.get("panel2").vw.getWidth() / 2.0)-(views.get("btn01").vw.getLeft()+views.get("btn01").vw.getLeft() / 2.0)) );
views.get("btn02").vw.setLeft((int)((views.get("btn01").vw.getWidth()+views.get("btn01").vw.getLeft())+views.get("btn01").vw.getLeft()) );
views.get("option1").vw.setWidth((int)((0.8 * width)));
views.get("option2").vw.setWidth((int)((0.8 * width)));
// A left at 10% with a width of 80% centres the control; on a 720-wide screen that is 72 and 576,
// leaving 72 on the right.
views.get("option1").vw.setLeft((int)((0.1 * width)));
views.get("option2").vw.setLeft((int)((0.1 * width)));
views.get("btn03").vw.setWidth((int)((0.8 * width)));
views.get("btn03").vw.setLeft((int)((0.1 * width)));
views.get("btn04").vw.setWidth((int)((0.8 * width)));
views.get("btn04").vw.setLeft((int)((0.1 * width)));
 }
}
}
