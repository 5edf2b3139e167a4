package net.alvinor.base.clean.presentation.javabean;

import android.databinding.BaseObservable;

/**
 * Base of the data beans; observable so bound views follow their bindable properties.
 */
public class BaseBean extends BaseObservable {
}
