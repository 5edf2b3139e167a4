// Stands in for SmartRefreshLayout 1.x: com.scwang.smartrefresh.layout.api.RefreshLayout.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as headers, footers and listeners see it. */
public interface RefreshLayout {
    /** Sets the theme colours from colour resources; they go to the header and footer. */
    RefreshLayout setPrimaryColorsId(int... primaryColorIds);
}
