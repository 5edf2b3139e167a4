package net.alvinor.student.clean.presentation.ui.model;

import net.alvinor.base.widget.multiTypeAdapter.BaseItem;

/**
 * Base of the student screens' data-bound models, so each model is an item that
 * MultiTypeAdapter binds to its layout as "model".
 */
public abstract class S_BaseModel extends BaseItem {
}
