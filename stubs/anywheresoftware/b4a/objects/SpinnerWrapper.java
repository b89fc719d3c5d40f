// Replacement of the B4A runtime's SpinnerWrapper: a drop-down list of strings. Raises
// "<event>_itemclick"(int position, Object value) when the user picks another item (not when the
// program selects one). Add, Clear, IndexOf, Get/SetSelectedIndex and setTextSize serve the project
// class spinners.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    @Override
    Spinner createView(Context context) {
        Spinner v = new Spinner(context, Spinner.MODE_DROPDOWN);
        v.setAdapter(new Adapter(context));
        return v;
    }

    @Override
    void addEvents(final Spinner v) {
        if (hasSub("_itemclick"))
            v.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == adapter().selected)
                        return;
                    adapter().selected = position;
                    ba.raiseEvent(v, eventName + "_itemclick", position, v.getItemAtPosition(position));
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
    }

    Adapter adapter() {
        return (Adapter) getObject().getAdapter();
    }

    public void Add(String item) {
        boolean wasEmpty = adapter().getCount() == 0;
        adapter().add(item);
        if (wasEmpty)
            setSelectedIndex(0);
    }

    /** The first items added to an empty list leave item 0 selected. */
    public void AddAll(List items) {
        boolean wasEmpty = adapter().getCount() == 0;
        for (int i = 0; i < items.getSize(); i++)
            adapter().add(String.valueOf(items.Get(i)));
        if (wasEmpty && adapter().getCount() > 0)
            setSelectedIndex(0);
    }

    public void Clear() {
        adapter().clear();
        adapter().selected = -1;
    }

    /** The position of the item, or -1. */
    public int IndexOf(String item) {
        return adapter().getPosition(item);
    }

    /** -1 when nothing is selected. */
    public int getSelectedIndex() {
        return adapter().getCount() == 0 ? -1 : getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        adapter().selected = index;
        getObject().setSelection(index);
    }

    public String getSelectedItem() {
        Object o = getSelectedIndex() < 0 ? null : getObject().getSelectedItem();
        return o == null ? "" : o.toString();
    }

    public int getSize() {
        return adapter().getCount();
    }

    /** Text size of the items, in sp. */
    public float getTextSize() {
        return adapter().textSize;
    }

    public void setTextSize(float size) {
        adapter().textSize = size;
        adapter().notifyDataSetChanged();
    }

    static class Adapter extends ArrayAdapter<String> {
        float textSize = 16;
        int selected = -1; // the position last selected, by the program or the user

        Adapter(Context context) {
            super(context, android.R.layout.simple_spinner_item);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return sized(super.getView(position, convertView, parent));
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return sized(super.getDropDownView(position, convertView, parent));
        }

        private View sized(View v) {
            if (v instanceof TextView)
                ((TextView) v).setTextSize(textSize);
            return v;
        }
    }
}
