package net.alvinor.base.clean.presentation;

import android.content.Context;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 * In this case is used as a generic way to represent any kind of View.
 */
public interface BaseView {
    Context context();

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    /**
     * Activities satisfy this with Activity.finish.
     */
    void finish();
}
