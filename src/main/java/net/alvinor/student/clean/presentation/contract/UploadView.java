/*
 * View callbacks for an upload, covering start, byte progress, failure with a message, success,
 * completion, and a submit call with ids.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface UploadView extends BaseView {

    void onUploadStart();

    void updateProgress(long uploadedBytes, long totalBytes);

    void onUploadFailure(String errMsg);

    void onSubmit(String studentId, String classId, String teachId, String paperId, Boolean delete);

    void onUploadSuccess();

    void onUploadComplete();
}
