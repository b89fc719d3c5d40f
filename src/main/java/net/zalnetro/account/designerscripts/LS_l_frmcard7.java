/*
 * Stacks three bands: the header, panel1 directly under it at its scaled height, and panel2
 * filling everything from panel1's bottom to the screen's bottom.
 */
package net.zalnetro.account.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_frmcard7 extends Object{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("head").vw.setWidth((int)((width * 1) + 0));
views.get("img_logo").vw.setLeft((int)(width * 1 - views.get("img_logo").vw.getWidth()));
views.get("l_title").vw.setWidth((int)((width * 1) - views.get("img_logo").vw.getWidth() - 5 * scale));
views.get("head_line").vw.setWidth((int)((width * 1) + 0));
views.get("panel1").vw.setTop((int)(views.get("head").vw.getHeight()));
views.get("panel2").vw.setTop((int)(views.get("head").vw.getHeight() + views.get("panel1").vw.getHeight()));
// With height 800, head 60 and panel1 200, panel2 starts at 260 and is 540 tall, ending at 800.
views.get("panel2").vw.setHeight((int)(height * 1 - views.get("panel1").vw.getHeight() - views.get("head").vw.getHeight()));
}
}
