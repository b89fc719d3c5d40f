// Replacement of the B4A runtime's ListViewWrapper: a ListView of single-line items and items with a
// bitmap and a text, drawn after the templates getSingleLineLayout() / getTwoLinesAndBitmap() (place,
// size, colours and text size of their ImageView and Label). Raises "<event>_itemclick"(int position,
// Object value); the value of a single-line item is its text.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ListViewWrapper extends ViewWrapper<ListView> {
    @Override
    ListView createView(Context context) {
        ListView v = new ListView(context);
        v.setAdapter(new Adapter(context));
        return v;
    }

    @Override
    void addEvents(final ListView v) {
        if (hasSub("_itemclick"))
            v.setOnItemClickListener((parent, view, position, id) ->
                    ba.raiseEvent(v, eventName + "_itemclick", position, adapter().items.get(position)[3]));
    }

    private Adapter adapter() {
        return (Adapter) getObject().getAdapter();
    }

    public void AddSingleLine(CharSequence text) {
        adapter().add(new Object[] {text, null, null, text});
    }

    public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
        adapter().add(new Object[] {text1, text2, bitmap, value});
    }

    public void Clear() {
        adapter().items.clear();
        adapter().notifyDataSetChanged();
    }

    public SingleLineLayout getSingleLineLayout() {
        return adapter().single;
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return adapter().two;
    }

    /** Look of the single-line items: their background and height; the text fills the item. */
    public static class SingleLineLayout {
        public Drawable Background;
        /**
         * B4A's SingleLineLayout exposes this template as the public field Label; here it is
         * package-private, so only the adapter sets its look.
         */
        final LabelWrapper label = new LabelWrapper();
        int itemHeight;

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    /** Look of the items with a bitmap: the ImageView and Label templates and the item height. */
    public static class TwoLinesAndBitmapLayout {
        /**
         * B4A's TwoLinesAndBitmapLayout also has SecondLabel and Background members; this stub
         * lacks both, so rows with a bitmap never get a second text line or a background.
         */
        public ImageViewWrapper ImageView = new ImageViewWrapper();
        public LabelWrapper Label = new LabelWrapper();
        int itemHeight;

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    /** Items are {text1, text2, bitmap, value}; text2 is kept but not shown. */
    static class Adapter extends BaseAdapter {
        final List<Object[]> items = new ArrayList<>();
        final SingleLineLayout single = new SingleLineLayout();
        final TwoLinesAndBitmapLayout two = new TwoLinesAndBitmapLayout();
        final Context context;

        Adapter(Context context) {
            this.context = context;
            AbsObjectWrapper.ConvertToWrapper(single.label, new TextView(context));
            single.label.getObject().setLayoutParams(new BALayout.LayoutParams(dip(context, 5), 0, -1, -1));
            single.label.setGravity(android.view.Gravity.CENTER_VERTICAL);
            single.itemHeight = dip(context, 50);
            AbsObjectWrapper.ConvertToWrapper(two.ImageView, new ImageView(context));
            two.ImageView.getObject().setLayoutParams(new BALayout.LayoutParams(dip(context, 5), dip(context, 5),
                    dip(context, 50), dip(context, 50)));
            two.ImageView.getObject().setScaleType(ImageView.ScaleType.FIT_XY);
            AbsObjectWrapper.ConvertToWrapper(two.Label, new TextView(context));
            two.Label.getObject().setLayoutParams(new BALayout.LayoutParams(dip(context, 60), dip(context, 5),
                    -1, dip(context, 50)));
            two.Label.setGravity(android.view.Gravity.CENTER_VERTICAL);
            two.itemHeight = dip(context, 60);
        }

        void add(Object[] item) {
            items.add(item);
            notifyDataSetChanged();
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position)[3];
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position)[2] == null && items.get(position)[1] == null ? 0 : 1;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Object[] item = items.get(position);
            boolean isSingle = getItemViewType(position) == 0;
            BALayout row = new BALayout(context);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    isSingle ? single.itemHeight : two.itemHeight));
            if (isSingle) {
                if (single.Background != null && single.Background.getConstantState() != null)
                    row.setBackground(single.Background.getConstantState().newDrawable());
            } else {
                ImageView t = two.ImageView.getObject();
                ImageView iv = new ImageView(context);
                iv.setScaleType(t.getScaleType());
                iv.setImageBitmap((Bitmap) item[2]);
                row.addView(iv, copy(t));
            }
            TextView t = (isSingle ? single.label : two.Label).getObject();
            TextView tv = new TextView(context);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
            tv.setTextColor(t.getTextColors());
            tv.setGravity(t.getGravity());
            tv.setTypeface(t.getTypeface());
            tv.setText((CharSequence) item[0]);
            row.addView(tv, copy(t));
            return row;
        }

        private static BALayout.LayoutParams copy(View template) {
            BALayout.LayoutParams p = (BALayout.LayoutParams) template.getLayoutParams();
            return new BALayout.LayoutParams(p.left, p.top, p.width, p.height);
        }
    }
}
