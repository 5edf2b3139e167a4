package net.alvinor.base.widget.wheelview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.alvinor.base.util.DisplayUtil;

/**
 * @desc 时间选择器adapter
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {
    // Text view resource. Used as a default view for adapter.
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;

    // No resource constant.
    protected static final int NO_RESOURCE = 0;

    // Default text color
    public static final int DEFAULT_TEXT_COLOR = 0xFF000000;

    // Label color
    public static final int LABEL_COLOR = 0xFF700070;

    //默认字体大小
    public static final int DEFAULT_TEXT_SIZE = 28;

    // Text settings
    private int textColor = DEFAULT_TEXT_COLOR;
    private int textSize = DEFAULT_TEXT_SIZE;
    private int textGravity = Gravity.LEFT;

    // Current context
    protected Context context;
    // Layout inflater
    protected LayoutInflater inflater;

    // Items resources
    protected int itemResourceId;
    protected int itemTextResourceId;
    /**
     * Never set by a constructor, so it stays NO_RESOURCE (0) and getEmptyItem yields null until
     * setEmptyItemResource is called.
     */
    protected int emptyItemResourceId;

    /**
     * Constructor
     *
     * @param context           the current context
     * @param itemResource      the resource ID for a layout file containing a TextView to use when instantiating views
     * @param itemTextResource  the resource ID for a text view in the item layout
     */
    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        itemResourceId = itemResource;
        itemTextResourceId = itemTextResource;

        // The context must be non-null. The inflater is used only for real layout ids, never for
        // the -1 and 0 sentinels.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public void setTextGravity(int textGravity) {
        this.textGravity = textGravity;
    }

    /**
     * Constructor
     *
     * @param context the current context
     */
    protected AbstractWheelTextAdapter(Context context) {
        // With TEXT_VIEW_ITEM_RESOURCE and NO_RESOURCE as the text id, each item is a plain
        // TextView created in code. That view is itself the text view and gets the
        // configureTextView styling.
        this(context, TEXT_VIEW_ITEM_RESOURCE);
    }

    /**
     * Constructor
     *
     * @param context      the current context
     * @param itemResource the resource ID for a layout file containing a TextView to use when instantiating views
     */
    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, NO_RESOURCE);
    }

    /**
     * Gets text color
     *
     * @return the text color
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * Sets text color
     *
     * @param textColor the text color to set
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Gets text size
     *
     * @return the text size
     */
    public int getTextSize() {
        return textSize;
    }

    /**
     * Sets text size
     *
     * @param textSize the text size to set
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Gets resource Id for items views
     *
     * @return the item resource Id
     */
    public int getItemResource() {
        return itemResourceId;
    }

    /**
     * Sets resource Id for items views
     *
     * @param itemResource the resource Id to set
     */
    public void setItemResource(int itemResource) {
        this.itemResourceId = itemResource;
    }

    /**
     * Gets resource Id for text view in item layout
     *
     * @return the item text resource Id
     */
    public int getItemTextResource() {
        return itemTextResourceId;
    }

    /**
     * Sets resource Id for text view in item layout
     *
     * @param itemTextResource the item text resource Id to set
     */
    public void setItemTextResource(int itemTextResource) {
        this.itemTextResourceId = itemTextResource;
    }

    /**
     * Gets resource Id for empty items views
     *
     * @return the empty item resource Id
     */
    public int getEmptyItemResource() {
        return emptyItemResourceId;
    }

    /**
     * Sets resource Id for empty items views
     *
     * @param emptyItemResource the empty item resource Id to set
     */
    public void setEmptyItemResource(int emptyItemResource) {
        this.emptyItemResourceId = emptyItemResource;
    }

    /**
     * Returns null for an index outside 0..getItemsCount()-1. A recycled convertView is rebound
     * rather than replaced.
     */
    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                convertView = getView(itemResourceId, parent);
            }
            TextView textView = getTextView(convertView, itemTextResourceId);
            if (textView != null) {
                CharSequence text = getItemText(index);
                // A null item text is shown as an empty string.
                if (text == null) {
                    text = "";
                }
                textView.setText(text);

                // Styling is applied only to views this adapter builds itself, so inflated layouts
                // keep their own attributes. It runs on every bind, so a setter change also
                // reaches recycled views.
                if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                    configureTextView(textView);
                }
            }
            return convertView;
        }
        return null;
    }

    /**
     * Yields null when emptyItemResourceId is NO_RESOURCE and no convertView is given. The
     * instanceof check means only a reused TextView is styled.
     */
    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getView(emptyItemResourceId, parent);
        }
        if (emptyItemResourceId == TEXT_VIEW_ITEM_RESOURCE && convertView instanceof TextView) {
            configureTextView((TextView)convertView);
        }

        return convertView;
    }

    /**
     * Configures text view. Is called for the TEXT_VIEW_ITEM_RESOURCE views.
     *
     * @param view the text view to be configured
     */
    protected void configureTextView(TextView view) {
        view.setTextColor(textColor);
        view.setGravity(textGravity);
        // The minimum width is 80dp converted to pixels. The vertical padding of 10 is in raw
        // pixels, not dp.
        view.setMinWidth(DisplayUtil.dp2px(context,80));
        // setTextSize takes scaled pixels, so the default 28 gives 28sp text.
        view.setTextSize(textSize);
        // Together with setLines(1), text too long for one line is cut with a trailing ellipsis.
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setLines(1);
        view.setPadding(0,10,0,10);
    }

    /**
     * Loads a text view from view
     * @param view the text view or layout containing it
     * @param textResource the text resource Id in layout
     * @return the loaded text view
     */
    public TextView getTextView(View view, int textResource) {
        // With NO_RESOURCE the view itself must be the TextView; any other view gives null rather
        // than an exception. An id that is not found also gives null.
        TextView text = null;
        try {
            if (textResource == NO_RESOURCE && view instanceof TextView) {
                text = (TextView) view;
            } else if (textResource != NO_RESOURCE) {
                text = (TextView) view.findViewById(textResource);
            }
        } catch (ClassCastException e) {
            Log.e("AbstractWheelAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException(
                    "AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }

        return text;
    }

    /**
     * Loads view from resources
     * @param resource the resource Id         布局文件
     * @return the loaded view or null if resource is not set
     */
    public View getView(int resource, ViewGroup parent) {
        // The sentinels are checked first: 0 means no view (null) and -1 means a new TextView, so
        // neither reaches the inflater.
        switch (resource) {
            case NO_RESOURCE:
                return null;
            case TEXT_VIEW_ITEM_RESOURCE:
                return new TextView(context);
        }

        // attachToRoot is false, so the parent supplies layout params but the caller decides where
        // the view is added.
        return inflater.inflate(resource, parent, false);
    }

    /**
     * Returns text for specified item
     * @param index the item index
     * @return the text of specified items
     */
    protected abstract CharSequence getItemText(int index);

}
