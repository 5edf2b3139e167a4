/*
 * Abstract RecyclerView view holder that adds a no-op destroy hook for subclasses.
 */
package net.alvinor.base.clean.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base view holder for recyclerView
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

  public BaseViewHolder(View itemView) {
    super(itemView);
  }

  public void destroy() {}
}
