/*
 * A ViewPager adapter that builds each page from an IItem, inflating and binding it through
 * ItemViewHolder, and uses the page's root view as the key object. Because getItemPosition always
 * returns POSITION_NONE, each notifyDataSetChanged rebuilds every page.
 */
package net.alvinor.base.widget.multiTypeAdapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MultiTypePageAdapter<T extends IItem> extends PagerAdapter {

    private List<T> items;
    private View IItemCurrentView;

    public MultiTypePageAdapter() {
        super();
        items = new ArrayList<>();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Records the page the pager marks as current, for getPrimaryItem; it stays null until the
        // pager first calls this.
        IItemCurrentView=(View) object;
    }
    public View getPrimaryItem() {
        return IItemCurrentView;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        ItemViewHolder holder = ItemViewHolder.create(container,
                items.get(position).getLayout()
        );
        holder.bindTo(items.get(position), position);
        container.addView(holder.itemView);
        return holder.itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-create each page on every notify, so list
        // changes always show.
        return POSITION_NONE;
    }


    public List<T> getItems() {
        return items;
    }

    public int findPos(T item) {
        return items.indexOf(item);
    }

    public void setItem(T item) {
        clearItems();
        addItem(item);
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        clearItems();
        addItems(items);
    }

    /**
     * addItem and removeItem do not notify, so the caller must call notifyDataSetChanged
     * afterwards; setItem, addItems and clearItems do notify.
     */
    public void addItem(T item) {
        items.add(item);
    }

    public void addItem(T item, int position) {
        items.add(position, item);
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the position before removal, or -1 if absent, and removes the first equal element.
     */
    public int removeItem(T item) {
        int pos = findPos(item);
        items.remove(item);
        return pos;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }
}
