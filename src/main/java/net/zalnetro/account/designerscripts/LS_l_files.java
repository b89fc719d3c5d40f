/*
 * Lays out a file-list screen: a header stretched to the screen width and a full-width panel1 band
 * under it. Inside panel1, content is inset by label1's left offset on both sides. panel2 fills
 * the remaining height, and scrollview1 is given panel2's size.
 */
package net.zalnetro.account.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_files extends Object{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("head").vw.setWidth((int)((width * 1) + 0));
views.get("img_logo").vw.setLeft((int)(width * 1 - views.get("img_logo").vw.getWidth()));
views.get("l_title").vw.setWidth((int)((width * 1) - views.get("img_logo").vw.getWidth() - 5 * scale));
views.get("head_line").vw.setWidth((int)((width * 1) + 0));
views.get("panel1").vw.setWidth((int)((width * 1) + 0));
// label1's own left margin is reused as the right margin for label1, label2 and database_list, so
// width 480 with left 10 gives width 460.
views.get("label1").vw.setWidth((int)((width * 1) - views.get("label1").vw.getLeft() * 2));
views.get("label2").vw.setWidth((int)((width * 1) - views.get("label1").vw.getLeft() * 2));
views.get("database_list").vw.setWidth((int)((width * 1) - views.get("label1").vw.getLeft() * 2));
views.get("panel2").vw.setWidth((int)((width * 1) + 0));
// panel2 starts under the header plus panel1, and its height takes whatever remains, so it reaches
// the screen's bottom edge.
views.get("panel2").vw.setTop((int)(views.get("head").vw.getHeight() + views.get("panel1").vw.getHeight()));
views.get("panel2").vw.setHeight((int)(height * 1 - views.get("head").vw.getHeight() - views.get("panel1").vw.getHeight()));
views.get("scrollview1").vw.setWidth(views.get("panel2").vw.getWidth());
views.get("scrollview1").vw.setHeight(views.get("panel2").vw.getHeight());
}
}
