/*
 * Splits the area under the header into panel1, a quarter of the width, and panel2, three quarters
 * of it. Both panels are as tall as the screen minus the header, and their tops and lefts keep
 * their scaled values.
 */
package net.zalnetro.account.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_frmcard8 extends Object{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("head").vw.setWidth((int)((width * 1) + 0));
views.get("img_logo").vw.setLeft((int)(width * 1 - views.get("img_logo").vw.getWidth()));
views.get("l_title").vw.setWidth((int)((width * 1) - views.get("img_logo").vw.getWidth() - 5 * scale));
views.get("head_line").vw.setWidth((int)((width * 1) + 0));
views.get("panel1").vw.setHeight((int)(height * 1 - views.get("head").vw.getHeight()));
views.get("panel2").vw.setHeight((int)(height * 1 - views.get("head").vw.getHeight()));
views.get("panel1").vw.setWidth((int)(0.25 * width));
views.get("panel2").vw.setWidth((int)(0.75 * width));
// userlist is sized after panel1, so it uses panel1's new size minus 4*scale in each dimension.
views.get("userlist").vw.setWidth((int)(views.get("panel1").vw.getWidth() - scale * 4));
views.get("userlist").vw.setHeight((int)(views.get("panel1").vw.getHeight() - scale * 4));
}
}
